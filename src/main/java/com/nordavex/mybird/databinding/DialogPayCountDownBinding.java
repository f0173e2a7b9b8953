/*
 * Inflates or attaches to the dialog_pay_count_down layout and exposes four of its TextViews as
 * final fields for direct access. Every entry point ends in one of two ViewDataBinding helpers:
 * inflateInternal builds a new view tree, and bind wraps a tree that already exists. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated ones, so all paths use the same layout id.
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

public abstract class DialogPayCountDownBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvMultipleLeft;

  @NonNull
  public final TextView tvMultipleRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete subclass once it has located the views; _localFieldCount tells
   * ViewDataBinding how many observable fields it must track for this layout.
   */
  protected DialogPayCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMultipleLeft, TextView tvMultipleRight, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMultipleLeft = tvMultipleLeft;
    this.tvMultipleRight = tvMultipleRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPayCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets the inflater apply the root's layout
    // params to the new tree, but does not add the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayCountDownBinding>inflateInternal(inflater, R.layout.dialog_pay_count_down, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPayCountDownBinding>inflateInternal(inflater, R.layout.dialog_pay_count_down, null, false, component);
  }

  public static DialogPayCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayCountDownBinding)bind(component, view, R.layout.dialog_pay_count_down);
  }
}
