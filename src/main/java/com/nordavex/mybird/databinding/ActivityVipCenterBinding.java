/*
 * Holds typed references to every view of the activity_vip_center layout, so callers can reach
 * them without searching the view tree. Each static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_vip_center. A concrete subclass
 * locates the views and passes them to the protected constructor, which stores them in final
 * fields. Two sections, open and opened, each have a ConstraintLayout container and an included
 * item binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.mybird.R;

public abstract class ActivityVipCenterBinding extends ViewDataBinding {
  /**
   * Container for the not-yet-opened state; constraintVipOpened below is the matching container
   * for the opened state.
   */
  @NonNull
  public final ConstraintLayout constraintVipOpen;

  @NonNull
  public final ConstraintLayout constraintVipOpened;

  /**
   * Wraps the included item layout for the open section; it is built from that include's root view
   * with ItemHonorVipCenterItemBinding.bind, not inflated separately.
   */
  @NonNull
  public final ItemHonorVipCenterItemBinding includeOpenVip;

  @NonNull
  public final ItemHonorVipCenterItemBinding includeOpenedVip;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVipIcon;

  /**
   * RecyclerView for the price list; this binding only exposes it, so the adapter and layout
   * manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rcvViewPrice;

  @NonNull
  public final TextView tvAgreementServicePrivate;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVipContinuing;

  @NonNull
  public final TextView tvVipDueTip;

  @NonNull
  public final TextView tvVipOpen;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final View viewLineHead;

  @NonNull
  public final View viewSpaceVip;

  @NonNull
  public final View viewSpaceWhiteBgOpen;

  @NonNull
  public final View viewSpaceWhiteBgOpened;

  @NonNull
  public final View viewSpaceYellowBg;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks;
   * ActivityVipCenterBindingImpl passes 0. Every other argument is stored as is, in the order of
   * the parameter list.
   */
  protected ActivityVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintVipOpen, ConstraintLayout constraintVipOpened,
      ItemHonorVipCenterItemBinding includeOpenVip, ItemHonorVipCenterItemBinding includeOpenedVip,
      ImageView ivCommonBack, ImageView ivHead, ImageView ivVipIcon, RecyclerView rcvViewPrice,
      TextView tvAgreementServicePrivate, TextView tvCommonTitle, TextView tvNickname,
      TextView tvVipContinuing, TextView tvVipDueTip, TextView tvVipOpen, TextView tvVipTip,
      View viewLineHead, View viewSpaceVip, View viewSpaceWhiteBgOpen, View viewSpaceWhiteBgOpened,
      View viewSpaceYellowBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintVipOpen = constraintVipOpen;
    this.constraintVipOpened = constraintVipOpened;
    this.includeOpenVip = includeOpenVip;
    this.includeOpenedVip = includeOpenedVip;
    this.ivCommonBack = ivCommonBack;
    this.ivHead = ivHead;
    this.ivVipIcon = ivVipIcon;
    this.rcvViewPrice = rcvViewPrice;
    this.tvAgreementServicePrivate = tvAgreementServicePrivate;
    this.tvCommonTitle = tvCommonTitle;
    this.tvNickname = tvNickname;
    this.tvVipContinuing = tvVipContinuing;
    this.tvVipDueTip = tvVipDueTip;
    this.tvVipOpen = tvVipOpen;
    this.tvVipTip = tvVipTip;
    this.viewLineHead = viewLineHead;
    this.viewSpaceVip = viewSpaceVip;
    this.viewSpaceWhiteBgOpen = viewSpaceWhiteBgOpen;
    this.viewSpaceWhiteBgOpened = viewSpaceWhiteBgOpened;
    this.viewSpaceYellowBg = viewSpaceYellowBg;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, LayoutInflater adds the
   * inflated tree to root; with false, root only supplies layout params.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the root-less variant below, so the layout id is fixed
   * to activity_vip_center.
   */
  @Deprecated
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned tree is unattached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_vip_center layout; no new views are
   * created.
   */
  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding returns for this layout id is an
    // ActivityVipCenterBinding.
    return (ActivityVipCenterBinding)bind(component, view, R.layout.activity_vip_center);
  }
}
