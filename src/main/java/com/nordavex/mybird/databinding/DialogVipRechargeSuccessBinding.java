/*
 * Exposes the views of the dialog_vip_recharge_success layout (two ImageViews and three TextViews)
 * through final fields filled by the protected constructor. The static inflate overloads build a
 * new view tree from that layout, while bind attaches to a tree that already exists. Both paths
 * name R.layout.dialog_vip_recharge_success and fall back to DataBindingUtil's default component
 * when none is given.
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

public abstract class DialogVipRechargeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTry;

  /**
   * The argument order is ivBg, ivCoin, tvCoinNum, tvTitle, tvTry. Swapping two arguments of the
   * same type still compiles but binds the wrong view.
   */
  protected DialogVipRechargeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivCoin, TextView tvCoinNum, TextView tvTitle,
      TextView tvTry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCoin = ivCoin;
    this.tvCoinNum = tvCoinNum;
    this.tvTitle = tvTitle;
    this.tvTry = tvTry;
  }

  @NonNull
  public static DialogVipRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, a non-null root only
    // supplies the layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipRechargeSuccessBinding>inflateInternal(inflater, R.layout.dialog_vip_recharge_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the tree unattached, so the caller must add binding.getRoot()
    // wherever it is shown.
    return ViewDataBinding.<DialogVipRechargeSuccessBinding>inflateInternal(inflater, R.layout.dialog_vip_recharge_success, null, false, component);
  }

  public static DialogVipRechargeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipRechargeSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here chooses which concrete binding is built for the view.
    return (DialogVipRechargeSuccessBinding)bind(component, view, R.layout.dialog_vip_recharge_success);
  }
}
