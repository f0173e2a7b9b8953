/*
 * Holds final references to the views of the fragment_me layout, including a SwipeRefreshLayout, a
 * ConstraintLayout, two ImageViews, thirteen TextViews, four plain Views and eight included
 * layouts. Seven of the includes share the CommonInfoSettingBinding type and one uses
 * ItemAgeGenderBinding, so each include's inner views are reached through its nested binding.
 * Callers obtain an instance through the static inflate or bind factories, which resolve to
 * ViewDataBinding with R.layout.fragment_me. The concrete subclass then supplies every view in the
 * protected constructor's fixed parameter order.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordavex.mybird.R;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintVip;

  /**
   * Each CommonInfoSettingBinding field wraps a separate instance of the same included layout, so
   * identical child field names inside them refer to different views.
   */
  @NonNull
  public final CommonInfoSettingBinding includeAccount;

  @NonNull
  public final CommonInfoSettingBinding includeCompanyEnter;

  @NonNull
  public final CommonInfoSettingBinding includeDateSendMe;

  /**
   * Nested binding for the one include that is typed ItemAgeGenderBinding instead of
   * CommonInfoSettingBinding.
   */
  @NonNull
  public final ItemAgeGenderBinding includeInfoAge;

  @NonNull
  public final CommonInfoSettingBinding includeService;

  @NonNull
  public final CommonInfoSettingBinding includeSetting;

  @NonNull
  public final CommonInfoSettingBinding includeShare;

  @NonNull
  public final CommonInfoSettingBinding includeWelfare;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVipStatus;

  /**
   * FragmentMeBindingImpl fills this from slot 0 of its mapped bindings array, the one slot cast
   * to SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvInfoEdit;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNumAttention;

  @NonNull
  public final TextView tvNumDate;

  @NonNull
  public final TextView tvNumDateNum;

  @NonNull
  public final TextView tvNumFun;

  @NonNull
  public final TextView tvNumSee;

  @NonNull
  public final TextView tvRich;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvVipDateLimited;

  @NonNull
  public final TextView tvVipOpen;

  @NonNull
  public final TextView tvVipTip;

  /**
   * These four are typed only as View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View viewLineHead;

  @NonNull
  public final View viewSpaceAccount;

  @NonNull
  public final View viewSpacePraise;

  @NonNull
  public final View viewSpaceTop;

  /**
   * Parameter order is fixed and differs from the slot order in FragmentMeBindingImpl, so a
   * subclass must pass views in exactly this sequence. Many neighbours share a type, for example
   * the seven CommonInfoSettingBinding parameters or ivHead next to ivVipStatus, so a swap would
   * still compile but fill the wrong field.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintVip, CommonInfoSettingBinding includeAccount,
      CommonInfoSettingBinding includeCompanyEnter, CommonInfoSettingBinding includeDateSendMe,
      ItemAgeGenderBinding includeInfoAge, CommonInfoSettingBinding includeService,
      CommonInfoSettingBinding includeSetting, CommonInfoSettingBinding includeShare,
      CommonInfoSettingBinding includeWelfare, ImageView ivHead, ImageView ivVipStatus,
      SwipeRefreshLayout swipeLayout, TextView tvCharm, TextView tvInfoEdit, TextView tvNickname,
      TextView tvNumAttention, TextView tvNumDate, TextView tvNumDateNum, TextView tvNumFun,
      TextView tvNumSee, TextView tvRich, TextView tvSignature, TextView tvVipDateLimited,
      TextView tvVipOpen, TextView tvVipTip, View viewLineHead, View viewSpaceAccount,
      View viewSpacePraise, View viewSpaceTop) {
    // Lets ViewDataBinding set up its own state first; each field is then written exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintVip = constraintVip;
    this.includeAccount = includeAccount;
    this.includeCompanyEnter = includeCompanyEnter;
    this.includeDateSendMe = includeDateSendMe;
    this.includeInfoAge = includeInfoAge;
    this.includeService = includeService;
    this.includeSetting = includeSetting;
    this.includeShare = includeShare;
    this.includeWelfare = includeWelfare;
    this.ivHead = ivHead;
    this.ivVipStatus = ivVipStatus;
    this.swipeLayout = swipeLayout;
    this.tvCharm = tvCharm;
    this.tvInfoEdit = tvInfoEdit;
    this.tvNickname = tvNickname;
    this.tvNumAttention = tvNumAttention;
    this.tvNumDate = tvNumDate;
    this.tvNumDateNum = tvNumDateNum;
    this.tvNumFun = tvNumFun;
    this.tvNumSee = tvNumSee;
    this.tvRich = tvRich;
    this.tvSignature = tvSignature;
    this.tvVipDateLimited = tvVipDateLimited;
    this.tvVipOpen = tvVipOpen;
    this.tvVipTip = tvVipTip;
    this.viewLineHead = viewLineHead;
    this.viewSpaceAccount = viewSpaceAccount;
    this.viewSpacePraise = viewSpacePraise;
    this.viewSpaceTop = viewSpaceTop;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches DataBindingUtil's default component, null unless one has been set, and forwards it
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_me; with attachToRoot true the tree is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the returned tree detached for the
    // caller to add.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast to FragmentMeBinding assumes that view came from
    // fragment_me.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
