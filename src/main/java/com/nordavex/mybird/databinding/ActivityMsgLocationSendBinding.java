/*
 * Exposes the views of the activity_msg_location_send layout: a ClearEditText search field, an
 * included navigation bar binding, a content LinearLayout and a cancel TextView. Static inflate
 * and bind methods create the binding from a fresh inflation or an existing tree. Overloads
 * without a component forward with DataBindingUtil's default component to the deprecated
 * overloads, which pass the layout id on.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.ClearEditText;

public abstract class ActivityMsgLocationSendBinding extends ViewDataBinding {
  /**
   * Typed as the app's ClearEditText widget, so the layout must declare that class for this view.
   */
  @NonNull
  public final ClearEditText edSearch;

  /**
   * Holds the binding of an included layout, not a plain view; its fields reach the views inside
   * the navigation include.
   */
  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final LinearLayout llyContent;

  @NonNull
  public final TextView tvCancel;

  /**
   * Stores the arguments as given. The included binding is built by the subclass before it reaches
   * this constructor.
   */
  protected ActivityMsgLocationSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edSearch, CommonNaviTopBinding includeNaviTop, LinearLayout llyContent,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.includeNaviTop = includeNaviTop;
    this.llyContent = llyContent;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityMsgLocationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgLocationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgLocationSendBinding>inflateInternal(inflater, R.layout.activity_msg_location_send, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgLocationSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgLocationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the tree detached.
    return ViewDataBinding.<ActivityMsgLocationSendBinding>inflateInternal(inflater, R.layout.activity_msg_location_send, null, false, component);
  }

  @NonNull
  public static ActivityMsgLocationSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgLocationSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build. The cast assumes the view came from
    // activity_msg_location_send.
    return (ActivityMsgLocationSendBinding)bind(component, view, R.layout.activity_msg_location_send);
  }
}
