/*
 * Holds final references to the views of R.layout.activity_date_order_reject_cancel, including a
 * ClearEditText, a RecyclerView, several TextViews and an included top bar binding. Static inflate
 * and bind factories create the binding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding.inflateInternal or bind and cast the result to this type.
 * The fields are set once, in the constructor, and are only read afterward.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.ClearEditText;

public abstract class ActivityDateOrderRejectCancelBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etReason;

  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvReasonNum;

  @NonNull
  public final TextView tvReasonTip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Since the fields are final, a subclass must resolve every view before this call; each argument
   * is stored exactly as given.
   */
  protected ActivityDateOrderRejectCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etReason, CommonNaviTopBinding includeNaviTop,
      RecyclerView rcvView, TextView tvReasonNum, TextView tvReasonTip, TextView tvSubmit,
      TextView tvTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.includeNaviTop = includeNaviTop;
    this.rcvView = rcvView;
    this.tvReasonNum = tvReasonNum;
    this.tvReasonTip = tvReasonTip;
    this.tvSubmit = tvSubmit;
    this.tvTitleTip = tvTitleTip;
  }

  @NonNull
  public static ActivityDateOrderRejectCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; when root is null, nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateOrderRejectCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDateOrderRejectCancelBinding>inflateInternal(inflater, R.layout.activity_date_order_reject_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateOrderRejectCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateOrderRejectCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ActivityDateOrderRejectCancelBinding>inflateInternal(inflater, R.layout.activity_date_order_reject_cancel, null, false, component);
  }

  public static ActivityDateOrderRejectCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateOrderRejectCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so view has to be the root of this layout.
    return (ActivityDateOrderRejectCancelBinding)bind(component, view, R.layout.activity_date_order_reject_cancel);
  }
}
