/*
 * Connects the dialog_setting_share layout to nine typed view references: one ConstraintLayout,
 * three ImageViews and five TextViews. Instances come from either inflating the layout through the
 * inflate overloads, which end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_setting_share, or binding to an already inflated root through the bind
 * overloads, which end in ViewDataBinding.bind. Each non-deprecated overload differs from its
 * deprecated partner only by supplying DataBindingUtil.getDefaultComponent() as the component.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public abstract class DialogSettingShareBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareLinkDownload;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareQqCircle;

  @NonNull
  public final TextView tvShareWechat;

  /**
   * Arguments are stored by position, so the caller must pass them in this exact order; swapping
   * two ImageView or two TextView arguments compiles but wires the wrong views to the fields.
   */
  protected DialogSettingShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItem, ImageView ivCancel, ImageView ivPoster, ImageView ivQrCode,
      TextView tvShareCircle, TextView tvShareLinkDownload, TextView tvShareQq,
      TextView tvShareQqCircle, TextView tvShareWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItem = constraintItem;
    this.ivCancel = ivCancel;
    this.ivPoster = ivPoster;
    this.ivQrCode = ivQrCode;
    this.tvShareCircle = tvShareCircle;
    this.tvShareLinkDownload = tvShareLinkDownload;
    this.tvShareQq = tvShareQq;
    this.tvShareQqCircle = tvShareQqCircle;
    this.tvShareWechat = tvShareWechat;
  }

  @NonNull
  public static DialogSettingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new tree is added to root at once; with
    // false, the caller must add getRoot() itself later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingShareBinding>inflateInternal(inflater, R.layout.dialog_setting_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSettingShareBinding>inflateInternal(inflater, R.layout.dialog_setting_share, null, false, component);
  }

  public static DialogSettingShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the view passed in
    // should be the root of a dialog_setting_share layout.
    return (DialogSettingShareBinding)bind(component, view, R.layout.dialog_setting_share);
  }
}
