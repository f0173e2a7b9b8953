/*
 * Holds typed references to the views of the activity_info_update layout and offers static ways to
 * obtain them. The inflate overloads inflate the layout and return its concrete binding, while
 * bind wraps a view tree that already exists. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overload that takes one. The
 * constructor only stores the views a subclass resolves from the layout, and every field is final
 * and set once.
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
import com.nordavex.easybanner.Banner;
import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.ScrollCollapsingToolbarLayout;
import com.nordavex.tablayout.SlidingTabLayout;

public abstract class ActivityInfoUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintInfoVoice;

  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * Holds the binding of an included layout rather than a plain view; its own fields reach the
   * views inside that include.
   */
  @NonNull
  public final ItemAgeGenderBinding includeInfoAgeBanner;

  /**
   * Holds a second binding of the same included layout type, attached to a different include than
   * includeInfoAgeBanner.
   */
  @NonNull
  public final ItemAgeGenderBinding includeInfoAgeTop;

  @NonNull
  public final ImageView ivInfoBack;

  /**
   * Typed as the Banner widget. The subclass casts the layout view to this type, so the layout
   * must declare that class here.
   */
  @NonNull
  public final Banner ivInfoBanner;

  @NonNull
  public final ImageView ivInfoHeadTop;

  @NonNull
  public final ImageView ivInfoVoice;

  @NonNull
  public final ImageView ivTrendDatePublish;

  @NonNull
  public final LinearLayout llyTop;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ScrollCollapsingToolbarLayout toolBarLayout;

  @NonNull
  public final TextView tvInfoAlbumAdd;

  @NonNull
  public final TextView tvInfoBottom;

  @NonNull
  public final TextView tvInfoCharm;

  @NonNull
  public final TextView tvInfoEdit;

  @NonNull
  public final TextView tvInfoNickname;

  @NonNull
  public final TextView tvInfoNicknameTop;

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
   * _localFieldCount sizes the base class's table of observed fields. Each view is stored as
   * given, in parameter order. Many parameters share a type, such as the nine TextViews, so a
   * caller that shifts arguments assigns views to the wrong fields with no error.
   */
  protected ActivityInfoUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout constraintInfoVoice,
      ConstraintLayout constraintTop, ItemAgeGenderBinding includeInfoAgeBanner,
      ItemAgeGenderBinding includeInfoAgeTop, ImageView ivInfoBack, Banner ivInfoBanner,
      ImageView ivInfoHeadTop, ImageView ivInfoVoice, ImageView ivTrendDatePublish,
      LinearLayout llyTop, NestedScrollView nestScrollView, SlidingTabLayout tabLayout,
      ScrollCollapsingToolbarLayout toolBarLayout, TextView tvInfoAlbumAdd, TextView tvInfoBottom,
      TextView tvInfoCharm, TextView tvInfoEdit, TextView tvInfoNickname,
      TextView tvInfoNicknameTop, TextView tvInfoRich, TextView tvInfoVoice, View viewLineHorFirst,
      ViewPager viewPager, View viewSpaceHor, View viewSpacePull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constraintInfoVoice = constraintInfoVoice;
    this.constraintTop = constraintTop;
    this.includeInfoAgeBanner = includeInfoAgeBanner;
    this.includeInfoAgeTop = includeInfoAgeTop;
    this.ivInfoBack = ivInfoBack;
    this.ivInfoBanner = ivInfoBanner;
    this.ivInfoHeadTop = ivInfoHeadTop;
    this.ivInfoVoice = ivInfoVoice;
    this.ivTrendDatePublish = ivTrendDatePublish;
    this.llyTop = llyTop;
    this.nestScrollView = nestScrollView;
    this.tabLayout = tabLayout;
    this.toolBarLayout = toolBarLayout;
    this.tvInfoAlbumAdd = tvInfoAlbumAdd;
    this.tvInfoBottom = tvInfoBottom;
    this.tvInfoCharm = tvInfoCharm;
    this.tvInfoEdit = tvInfoEdit;
    this.tvInfoNickname = tvInfoNickname;
    this.tvInfoNicknameTop = tvInfoNicknameTop;
    this.tvInfoRich = tvInfoRich;
    this.tvInfoVoice = tvInfoVoice;
    this.viewLineHorFirst = viewLineHorFirst;
    this.viewPager = viewPager;
    this.viewSpaceHor = viewSpaceHor;
    this.viewSpacePull = viewSpacePull;
  }

  /**
   * Supplies the default component. With attachToRoot false, root only provides layout parameters
   * for the new tree.
   */
  @NonNull
  public static ActivityInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding registered for it. The
    // type argument only fixes the return type.
    return ViewDataBinding.<ActivityInfoUpdateBinding>inflateInternal(inflater, R.layout.activity_info_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the tree detached, so no parent layout parameters are
    // applied.
    return ViewDataBinding.<ActivityInfoUpdateBinding>inflateInternal(inflater, R.layout.activity_info_update, null, false, component);
  }

  @NonNull
  public static ActivityInfoUpdateBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, such as content set on an activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view. The cast assumes the view came
    // from activity_info_update.
    return (ActivityInfoUpdateBinding)bind(component, view, R.layout.activity_info_update);
  }
}
