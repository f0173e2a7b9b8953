/*
 * Gives typed access to the views of activity_setting_fee: three CommonInfoSetting2SwitchBinding
 * rows, the top navigation bar binding and two TextViews, each as a public final field. inflate
 * creates the view tree from the layout, and bind wraps one that already exists. Each overload
 * without a component forwards DataBindingUtil.getDefaultComponent() to its component-taking form.
 * The protected constructor assigns every field once.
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

public abstract class ActivitySettingFeeBinding extends ViewDataBinding {
  /**
   * Each switch-row field wraps its own include of the same row layout, so the three rows are
   * distinct view trees even though they share a type.
   */
  @NonNull
  public final CommonInfoSetting2SwitchBinding includeFeeMsg;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeFeeVideoPrice;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeFeeVoicePrice;

  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final TextView tvFeeTipContent;

  @NonNull
  public final TextView tvFeeTipTitle;

  /**
   * The three row bindings share a type and are passed positionally, so their order here decides
   * which included row each field refers to.
   */
  protected ActivitySettingFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonInfoSetting2SwitchBinding includeFeeMsg,
      CommonInfoSetting2SwitchBinding includeFeeVideoPrice,
      CommonInfoSetting2SwitchBinding includeFeeVoicePrice, CommonNaviTopBinding includeNaviTop,
      TextView tvFeeTipContent, TextView tvFeeTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFeeMsg = includeFeeMsg;
    this.includeFeeVideoPrice = includeFeeVideoPrice;
    this.includeFeeVoicePrice = includeFeeVoicePrice;
    this.includeNaviTop = includeNaviTop;
    this.tvFeeTipContent = tvFeeTipContent;
    this.tvFeeTipTitle = tvFeeTipTitle;
  }

  @NonNull
  public static ActivitySettingFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ActivitySettingFeeBinding>inflateInternal(inflater, R.layout.activity_setting_fee, null, false, component);
  }

  @NonNull
  public static ActivitySettingFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySettingFeeBinding>inflateInternal(inflater, R.layout.activity_setting_fee, root, attachToRoot, component);
  }

  public static ActivitySettingFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_setting_fee, because the layout id is passed along to
   * select the binding.
   */
  @Deprecated
  public static ActivitySettingFeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingFeeBinding)bind(component, view, R.layout.activity_setting_fee);
  }
}
