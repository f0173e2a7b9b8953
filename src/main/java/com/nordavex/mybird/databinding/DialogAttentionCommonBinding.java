/*
 * Gives typed access to the four TextViews of the dialog_attention_common layout. An instance can
 * come from inflating with or without a parent, or from binding a view that is already inflated.
 * Each non-deprecated entry point adds DataBindingUtil.getDefaultComponent() and forwards to an
 * overload that takes the component as Object. That overload passes
 * R.layout.dialog_attention_common to ViewDataBinding.inflateInternal or bind. The class is
 * abstract, so callers only hold instances returned by those calls.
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

public abstract class DialogAttentionCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMultipleLeft;

  @NonNull
  public final TextView tvMultipleRight;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvTitle;

  protected DialogAttentionCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMultipleLeft, TextView tvMultipleRight, TextView tvSingle, TextView tvTitle) {
    // Java requires the superclass call first. The superclass records the root and the local field
    // count, then each view field is fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMultipleLeft = tvMultipleLeft;
    this.tvMultipleRight = tvMultipleRight;
    this.tvSingle = tvSingle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAttentionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none has been set, and the Object-typed overload
    // accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAttentionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters for the layout's top view.
    return ViewDataBinding.<DialogAttentionCommonBinding>inflateInternal(inflater, R.layout.dialog_attention_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAttentionCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAttentionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAttentionCommonBinding>inflateInternal(inflater, R.layout.dialog_attention_common, null, false, component);
  }

  @NonNull
  public static DialogAttentionCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DialogAttentionCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAttentionCommonBinding)bind(component, view, R.layout.dialog_attention_common);
  }
}
