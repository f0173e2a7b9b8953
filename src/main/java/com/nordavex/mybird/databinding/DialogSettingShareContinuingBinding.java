/*
 * Gives typed access to the dialog_setting_share_continuing layout, with two ImageViews and three
 * TextViews. The class is abstract and its constructor protected, so callers get instances only
 * through the static inflate and bind methods. Inflating creates a new view tree from
 * R.layout.dialog_setting_share_continuing, while bind reuses a tree that is already inflated.
 * Both accept an optional binding component that defaults to DataBindingUtil's.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public abstract class DialogSettingShareContinuingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPhotoSuccess;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShareAgain;

  @NonNull
  public final TextView tvTitle;

  protected DialogSettingShareContinuingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCancel, ImageView ivPhotoSuccess, TextView tvContent,
      TextView tvShareAgain, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivPhotoSuccess = ivPhotoSuccess;
    this.tvContent = tvContent;
    this.tvShareAgain = tvShareAgain;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSettingShareContinuingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettingShareContinuingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingShareContinuingBinding>inflateInternal(inflater, R.layout.dialog_setting_share_continuing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingShareContinuingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument deprecated overload, which inflates with no parent, so the
    // inflater ignores the layout_ attributes on the layout's root element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSettingShareContinuingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSettingShareContinuingBinding>inflateInternal(inflater, R.layout.dialog_setting_share_continuing, null, false, component);
  }

  public static DialogSettingShareContinuingBinding bind(@NonNull View view) {
    // Same pattern for an existing view: fetch the default component, then bind with
    // R.layout.dialog_setting_share_continuing so the result has this class's type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingShareContinuingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSettingShareContinuingBinding)bind(component, view, R.layout.dialog_setting_share_continuing);
  }
}
