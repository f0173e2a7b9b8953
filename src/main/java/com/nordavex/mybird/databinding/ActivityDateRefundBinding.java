/*
 * Exposes the three named parts of the activity_date_refund layout: a top-navigation sub-layout,
 * bound as its own CommonNaviTopBinding, and two text views. Callers get an instance from inflate,
 * which builds the tree, or from bind, which wraps an existing one. Both hand the layout id to
 * ViewDataBinding, which creates the matching concrete binding.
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

import com.nordavex.mybird.R;

public abstract class ActivityDateRefundBinding extends ViewDataBinding {
  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final TextView tvContactOurs;

  @NonNull
  public final TextView tvTip;

  /**
   * Assigns by position, so the concrete subclass must pass arguments in this parameter order;
   * tvContactOurs and tvTip share a type and would swap without any error.
   */
  protected ActivityDateRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonNaviTopBinding includeNaviTop, TextView tvContactOurs, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNaviTop = includeNaviTop;
    this.tvContactOurs = tvContactOurs;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityDateRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the overload that takes a component, using the default component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDateRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDateRefundBinding)inflateInternal(inflater, R.layout.activity_date_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDateRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent container, so the caller must add the returned root view itself.
    return (ActivityDateRefundBinding)inflateInternal(inflater, R.layout.activity_date_refund, null, false, component);
  }

  public static ActivityDateRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDateRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_date_refund tree for the base class to build this
    // binding.
    return (ActivityDateRefundBinding)bind(component, view, R.layout.activity_date_refund);
  }
}
