/*
 * Binds the dialog_operating_tip layout, exposing four TextViews and two plain Views as final
 * public fields. The entry points split into inflating a new tree and binding an existing one, and
 * both reach ViewDataBinding with R.layout.dialog_operating_tip. The overloads lacking a component
 * argument pass DataBindingUtil's default component.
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

public abstract class DialogOperatingTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOkay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final View viewLineHor;

  @NonNull
  public final View viewVer;

  /**
   * The six references are fixed here. No text or listeners are set, so any text or click handling
   * is applied by callers after creation.
   */
  protected DialogOperatingTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvOkay, TextView tvTitle, TextView tvTitleTip, View viewLineHor,
      View viewVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOkay = tvOkay;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
    this.viewLineHor = viewLineHor;
    this.viewVer = viewVer;
  }

  @NonNull
  public static DialogOperatingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null. When present it supplies layout params, and attachToRoot decides whether
    // the layout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOperatingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOperatingTipBinding>inflateInternal(inflater, R.layout.dialog_operating_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOperatingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOperatingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view stays detached until the caller places it.
    return ViewDataBinding.<DialogOperatingTipBinding>inflateInternal(inflater, R.layout.dialog_operating_tip, null, false, component);
  }

  @NonNull
  public static DialogOperatingTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOperatingTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated dialog_operating_tip tree. The layout id selects this binding
    // type, so the cast holds.
    return (DialogOperatingTipBinding)bind(component, view, R.layout.dialog_operating_tip);
  }
}
