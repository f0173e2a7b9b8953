/*
 * Exposes typed references to the views of the activity_info_des layout, including an app bar with
 * a collapsing toolbar, a Banner, a tab strip, a ViewPager, a NestedScrollView and many text and
 * image views. It also offers static factories that inflate or bind that layout. Two fields are
 * nested ItemAgeGenderBinding objects rather than views, so the layout that is included twice is
 * reached through each nested binding's own fields. Inflation and binding go through
 * ViewDataBinding.inflateInternal and bind with R.layout.activity_info_des, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The constructor only stores what
 * a subclass passes in, and no binding variables are declared.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.nordavex.commonlibrary.utils.DrawableLeftRightCenterTextView;
import com.nordavex.easybanner.Banner;
import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.ScrollCollapsingToolbarLayout;
import com.nordavex.tablayout.SlidingTabLayout;

public abstract class ActivityInfoDesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintInfoVoice;

  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * A nested binding, not a view: the views inside the included ItemAgeGenderBinding layout are
   * read through this object's fields.
   */
  @NonNull
  public final ItemAgeGenderBinding includeInfoAgeBanner;

  /**
   * Same binding type as includeInfoAgeBanner. Code that fills one of the two must be pointed at
   * the right field, because both expose identical member names.
   */
  @NonNull
  public final ItemAgeGenderBinding includeInfoAgeTop;

  @NonNull
  public final ImageView ivInfoBack;

  @NonNull
  public final Banner ivInfoBanner;

  @NonNull
  public final ImageView ivInfoHead;

  @NonNull
  public final ImageView ivInfoHeadTop;

  @NonNull
  public final ImageView ivInfoMore;

  @NonNull
  public final ImageView ivInfoVoice;

  @NonNull
  public final LinearLayout llyTop;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ScrollCollapsingToolbarLayout toolBarLayout;

  @NonNull
  public final TextView tvInfoAlbumNum;

  @NonNull
  public final DrawableLeftRightCenterTextView tvInfoAttention;

  @NonNull
  public final TextView tvInfoBottom;

  @NonNull
  public final TextView tvInfoCharm;

  @NonNull
  public final DrawableLeftRightCenterTextView tvInfoChat;

  @NonNull
  public final TextView tvInfoDate;

  @NonNull
  public final TextView tvInfoNickname;

  @NonNull
  public final TextView tvInfoNicknameTop;

  @NonNull
  public final TextView tvInfoOnlineTip;

  @NonNull
  public final TextView tvInfoPraise;

  @NonNull
  public final TextView tvInfoRich;

  @NonNull
  public final TextView tvInfoVoice;

  @NonNull
  public final View viewLineHorFirst;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSpaceHor;

  @NonNull
  public final View viewSpacePull;

  /**
   * Parameters follow the alphabetical order of the fields, not their place in the layout. A
   * subclass must pass every argument in exactly this position, because swapping two same-typed
   * ones, such as two TextViews, would still compile yet wire the wrong view to a field.
   */
  protected ActivityInfoDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout constraintInfoVoice,
      ConstraintLayout constraintTop, ItemAgeGenderBinding includeInfoAgeBanner,
      ItemAgeGenderBinding includeInfoAgeTop, ImageView ivInfoBack, Banner ivInfoBanner,
      ImageView ivInfoHead, ImageView ivInfoHeadTop, ImageView ivInfoMore, ImageView ivInfoVoice,
      LinearLayout llyTop, NestedScrollView nestScrollView, SlidingTabLayout tabLayout,
      ScrollCollapsingToolbarLayout toolBarLayout, TextView tvInfoAlbumNum,
      DrawableLeftRightCenterTextView tvInfoAttention, TextView tvInfoBottom, TextView tvInfoCharm,
      DrawableLeftRightCenterTextView tvInfoChat, TextView tvInfoDate, TextView tvInfoNickname,
      TextView tvInfoNicknameTop, TextView tvInfoOnlineTip, TextView tvInfoPraise,
      TextView tvInfoRich, TextView tvInfoVoice, View viewLineHorFirst, ViewPager viewPager,
      View viewSpaceHor, View viewSpacePull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constraintInfoVoice = constraintInfoVoice;
    this.constraintTop = constraintTop;
    this.includeInfoAgeBanner = includeInfoAgeBanner;
    this.includeInfoAgeTop = includeInfoAgeTop;
    this.ivInfoBack = ivInfoBack;
    this.ivInfoBanner = ivInfoBanner;
    this.ivInfoHead = ivInfoHead;
    this.ivInfoHeadTop = ivInfoHeadTop;
    this.ivInfoMore = ivInfoMore;
    this.ivInfoVoice = ivInfoVoice;
    this.llyTop = llyTop;
    this.nestScrollView = nestScrollView;
    this.tabLayout = tabLayout;
    this.toolBarLayout = toolBarLayout;
    this.tvInfoAlbumNum = tvInfoAlbumNum;
    this.tvInfoAttention = tvInfoAttention;
    this.tvInfoBottom = tvInfoBottom;
    this.tvInfoCharm = tvInfoCharm;
    this.tvInfoChat = tvInfoChat;
    this.tvInfoDate = tvInfoDate;
    this.tvInfoNickname = tvInfoNickname;
    this.tvInfoNicknameTop = tvInfoNicknameTop;
    this.tvInfoOnlineTip = tvInfoOnlineTip;
    this.tvInfoPraise = tvInfoPraise;
    this.tvInfoRich = tvInfoRich;
    this.tvInfoVoice = tvInfoVoice;
    this.viewLineHorFirst = viewLineHorFirst;
    this.viewPager = viewPager;
    this.viewSpaceHor = viewSpaceHor;
    this.viewSpacePull = viewSpacePull;
  }

  @NonNull
  public static ActivityInfoDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, with the component taken from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // unattached.
    return ViewDataBinding.<ActivityInfoDesBinding>inflateInternal(inflater, R.layout.activity_info_des, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityInfoDesBinding>inflateInternal(inflater, R.layout.activity_info_des, null, false, component);
  }

  public static ActivityInfoDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityInfoDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass looks up the binding for this layout id and returns a ViewDataBinding, which
    // is narrowed to this type by the cast.
    return (ActivityInfoDesBinding)bind(component, view, R.layout.activity_info_des);
  }
}
