/*
 * Connects the dialog_vip_des layout to sixteen final view references: four ConstraintLayouts,
 * four ImageViews and eight TextViews. Callers create it either by inflating
 * R.layout.dialog_vip_des through inflate, which ends in ViewDataBinding.inflateInternal, or by
 * binding an existing root through bind, which ends in ViewDataBinding.bind. The overloads that
 * omit the component fetch DataBindingUtil.getDefaultComponent() and delegate, so each pair shares
 * one implementation.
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

public abstract class DialogVipDesBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintCoin;

  @NonNull
  public final ConstraintLayout constraintFront;

  @NonNull
  public final ConstraintLayout constraintNickname;

  @NonNull
  public final ConstraintLayout constraintRecord;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNicknameVipMark;

  @NonNull
  public final ImageView ivShade;

  @NonNull
  public final TextView tvCoinAdd;

  /**
   * Declared as an ImageView while the other tv-prefixed fields are TextViews, so only ImageView
   * methods such as setImageResource apply to it.
   */
  @NonNull
  public final ImageView tvFront;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameTip;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvSeeTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The sixteen view parameters are stored by position, and several share a type, so a swapped
   * pair of ConstraintLayout or TextView arguments would compile yet bind the wrong views.
   */
  protected DialogVipDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintCoin, ConstraintLayout constraintFront,
      ConstraintLayout constraintNickname, ConstraintLayout constraintRecord, ImageView ivHead,
      ImageView ivNicknameVipMark, ImageView ivShade, TextView tvCoinAdd, ImageView tvFront,
      TextView tvInfo, TextView tvNickname, TextView tvNicknameTip, TextView tvRight,
      TextView tvSeeNum, TextView tvSeeTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintCoin = constraintCoin;
    this.constraintFront = constraintFront;
    this.constraintNickname = constraintNickname;
    this.constraintRecord = constraintRecord;
    this.ivHead = ivHead;
    this.ivNicknameVipMark = ivNicknameVipMark;
    this.ivShade = ivShade;
    this.tvCoinAdd = tvCoinAdd;
    this.tvFront = tvFront;
    this.tvInfo = tvInfo;
    this.tvNickname = tvNickname;
    this.tvNicknameTip = tvNicknameTip;
    this.tvRight = tvRight;
    this.tvSeeNum = tvSeeNum;
    this.tvSeeTip = tvSeeTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVipDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipDesBinding>inflateInternal(inflater, R.layout.dialog_vip_des, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) gets the default component, then inflate(inflater, component) calls
    // inflateInternal with root null and attachToRoot false, and returns a detached tree for the
    // caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipDesBinding>inflateInternal(inflater, R.layout.dialog_vip_des, null, false, component);
  }

  public static DialogVipDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a dialog_vip_des layout for the cast to this type
    // to hold.
    return (DialogVipDesBinding)bind(component, view, R.layout.dialog_vip_des);
  }
}
