/*
 * Declares the binding type for the date-order details layout: address and fee containers, seven
 * included switch rows, an optional navigation bar, and text and divider views, each as a public
 * final field. Factories inflate activity_date_order_des or bind an existing view, using the
 * default component unless one is passed. A subclass supplies the concrete views through the
 * protected constructor.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public abstract class ActivityDateOrderDesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final ConstraintLayout constraintFee;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeDurationTime;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeHuman;

  @Nullable
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includePriceEach;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includePriceTotal;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeTime;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeTitle;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeType;

  @NonNull
  public final View ivLineHorBottom;

  @NonNull
  public final TextView tvAddressDes;

  @NonNull
  public final TextView tvDateOrderInfo;

  @NonNull
  public final TextView tvFeeContent;

  @NonNull
  public final TextView tvFeeTip;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvNicknamePhone;

  @NonNull
  public final TextView tvOperatingLeft;

  @NonNull
  public final TextView tvOperatingMiddle;

  @NonNull
  public final TextView tvOperatingRight;

  @NonNull
  public final View viewLineAddress;

  @NonNull
  public final View viewSpaceBottomWhite;

  /**
   * Parameters are in alphabetical order of field name; a subclass must pass views in this order.
   */
  protected ActivityDateOrderDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintAddress, ConstraintLayout constraintFee,
      CommonInfoSetting2SwitchBinding includeDurationTime, CommonInfoSetting2SwitchBinding includeHuman,
      CommonNaviTopBinding includeNaviTop, CommonInfoSetting2SwitchBinding includePriceEach,
      CommonInfoSetting2SwitchBinding includePriceTotal, CommonInfoSetting2SwitchBinding includeTime,
      CommonInfoSetting2SwitchBinding includeTitle, CommonInfoSetting2SwitchBinding includeType,
      View ivLineHorBottom, TextView tvAddressDes, TextView tvDateOrderInfo, TextView tvFeeContent,
      TextView tvFeeTip, TextView tvFeeTitle, TextView tvNicknamePhone, TextView tvOperatingLeft,
      TextView tvOperatingMiddle, TextView tvOperatingRight, View viewLineAddress,
      View viewSpaceBottomWhite) {
    // The base constructor runs first and records the root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintAddress = constraintAddress;
    this.constraintFee = constraintFee;
    this.includeDurationTime = includeDurationTime;
    this.includeHuman = includeHuman;
    this.includeNaviTop = includeNaviTop;
    this.includePriceEach = includePriceEach;
    this.includePriceTotal = includePriceTotal;
    this.includeTime = includeTime;
    this.includeTitle = includeTitle;
    this.includeType = includeType;
    this.ivLineHorBottom = ivLineHorBottom;
    this.tvAddressDes = tvAddressDes;
    this.tvDateOrderInfo = tvDateOrderInfo;
    this.tvFeeContent = tvFeeContent;
    this.tvFeeTip = tvFeeTip;
    this.tvFeeTitle = tvFeeTitle;
    this.tvNicknamePhone = tvNicknamePhone;
    this.tvOperatingLeft = tvOperatingLeft;
    this.tvOperatingMiddle = tvOperatingMiddle;
    this.tvOperatingRight = tvOperatingRight;
    this.viewLineAddress = viewLineAddress;
    this.viewSpaceBottomWhite = viewSpaceBottomWhite;
  }

  @NonNull
  public static ActivityDateOrderDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDateOrderDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to pick the matching binding class.
    return ViewDataBinding.<ActivityDateOrderDesBinding>inflateInternal(inflater, R.layout.activity_date_order_des, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateOrderDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDateOrderDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout parameters are not applied until the
    // view is added somewhere.
    return ViewDataBinding.<ActivityDateOrderDesBinding>inflateInternal(inflater, R.layout.activity_date_order_des, null, false, component);
  }

  public static ActivityDateOrderDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateOrderDesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against activity_date_order_des and casts it.
    return (ActivityDateOrderDesBinding)bind(component, view, R.layout.activity_date_order_des);
  }
}
