/*
 * Binds the dialog_video_loading layout and exposes its single ImageView, ivVideoAnimation, as a
 * final non-null field. Callers get an instance by inflating R.layout.dialog_video_loading through
 * an inflate overload, which calls ViewDataBinding.inflateInternal, or by wrapping an existing
 * root with bind, which calls ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public abstract class DialogVideoLoadingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivVideoAnimation;

  /**
   * Takes one view argument after the three ViewDataBinding parameters; the superclass receives
   * the root and the local field count before the field is stored.
   */
  protected DialogVideoLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoAnimation = ivVideoAnimation;
  }

  @NonNull
  public static DialogVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoLoadingBinding>inflateInternal(inflater, R.layout.dialog_video_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoLoadingBinding>inflateInternal(inflater, R.layout.dialog_video_loading, null, false, component);
  }

  public static DialogVideoLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is required because the base bind returns ViewDataBinding; the view passed in
    // should be the root of a dialog_video_loading layout.
    return (DialogVideoLoadingBinding)bind(component, view, R.layout.dialog_video_loading);
  }
}
