/*
 * References the views of the activity_report layout. These are a ClearEditText for the
 * description, a RecyclerView, five TextViews, a spacer View and the nested CommonNaviTopBinding
 * of the included top bar. The static inflate methods build the tree from
 * R.layout.activity_report, and bind wraps an existing one; the short overloads supply
 * DataBindingUtil.getDefaultComponent(). ActivityReportBindingImpl in this document fills the
 * fields in its constructor.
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

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etDesContent;

  /**
   * A binding for the included top bar, not a View; the subclass passes null if the include view
   * is absent.
   */
  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvReasonContent;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvShortTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewReasonSpace;

  /**
   * Arguments arrive in alphabetical field order, which the subclass keeps when it casts its
   * bindings slots.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etDesContent, CommonNaviTopBinding includeNaviTop, RecyclerView rcvView,
      TextView tvDesTitle, TextView tvReasonContent, TextView tvReasonTitle, TextView tvShortTitle,
      TextView tvSubmit, View viewReasonSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesContent = etDesContent;
    this.includeNaviTop = includeNaviTop;
    this.rcvView = rcvView;
    this.tvDesTitle = tvDesTitle;
    this.tvReasonContent = tvReasonContent;
    this.tvReasonTitle = tvReasonTitle;
    this.tvShortTitle = tvShortTitle;
    this.tvSubmit = tvSubmit;
    this.viewReasonSpace = viewReasonSpace;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless twin, always with
    // R.layout.activity_report.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller decides where the returned root goes.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of activity_report.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
