/*
 * Declares the binding type for the date-details layout, holding each id'd view and included
 * layout as a public final field, plus static factories. The inflate overloads without a component
 * forward to the default DataBindingComponent. Those with one inflate the activity_date_des layout
 * through inflateInternal. bind looks up a binding for an existing view against the same layout
 * and casts it. A subclass supplies the concrete views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.mybird.R;

public abstract class ActivityDateDesBinding extends ViewDataBinding {
  @NonNull
  public final CommonInfoSetting2SwitchBinding includeDateDate;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeDateDuration;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeDatePrice;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeDateTime;

  @NonNull
  public final ItemAgeGenderBinding includeInfoAge;

  @Nullable
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final ImageView ivDateFlagIcon;

  @NonNull
  public final ImageView ivDateHead;

  @NonNull
  public final ImageView ivDateTip;

  /**
   * Exposed as-is; any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvDateDistance;

  @NonNull
  public final TextView tvDateLocationCity;

  @NonNull
  public final TextView tvDateNickname;

  @NonNull
  public final TextView tvDateOkay;

  @NonNull
  public final TextView tvDateTip;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final View viewLineHead;

  @NonNull
  public final View viewLineOkay;

  @NonNull
  public final View viewSpaceOkay;

  @NonNull
  public final View viewSpaceRcv;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Parameters are in
   * alphabetical order of field name, so a subclass must pass views in this order and not by slot
   * number.
   */
  protected ActivityDateDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonInfoSetting2SwitchBinding includeDateDate,
      CommonInfoSetting2SwitchBinding includeDateDuration,
      CommonInfoSetting2SwitchBinding includeDatePrice, CommonInfoSetting2SwitchBinding includeDateTime,
      ItemAgeGenderBinding includeInfoAge, CommonNaviTopBinding includeNaviTop, ImageView ivDateFlagIcon,
      ImageView ivDateHead, ImageView ivDateTip, RecyclerView rcvView, TextView tvDateDistance,
      TextView tvDateLocationCity, TextView tvDateNickname, TextView tvDateOkay, TextView tvDateTip,
      TextView tvDateTitle, View viewLineHead, View viewLineOkay, View viewSpaceOkay, View viewSpaceRcv) {
    // The base constructor must run first; it records the root view that every later lookup relies
    // on.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDateDate = includeDateDate;
    this.includeDateDuration = includeDateDuration;
    this.includeDatePrice = includeDatePrice;
    this.includeDateTime = includeDateTime;
    this.includeInfoAge = includeInfoAge;
    this.includeNaviTop = includeNaviTop;
    this.ivDateFlagIcon = ivDateFlagIcon;
    this.ivDateHead = ivDateHead;
    this.ivDateTip = ivDateTip;
    this.rcvView = rcvView;
    this.tvDateDistance = tvDateDistance;
    this.tvDateLocationCity = tvDateLocationCity;
    this.tvDateNickname = tvDateNickname;
    this.tvDateOkay = tvDateOkay;
    this.tvDateTip = tvDateTip;
    this.tvDateTitle = tvDateTitle;
    this.viewLineHead = viewLineHead;
    this.viewLineOkay = viewLineOkay;
    this.viewSpaceOkay = viewSpaceOkay;
    this.viewSpaceRcv = viewSpaceRcv;
  }

  @NonNull
  public static ActivityDateDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDateDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout resource lets inflateInternal pick the matching binding class for
    // activity_date_des.
    return ViewDataBinding.<ActivityDateDesBinding>inflateInternal(inflater, R.layout.activity_date_des, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDateDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's XML layout parameters are not applied until the caller adds
    // the view somewhere.
    return ViewDataBinding.<ActivityDateDesBinding>inflateInternal(inflater, R.layout.activity_date_des, null, false, component);
  }

  public static ActivityDateDesBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for view; the result is cast to
    // this type.
    return (ActivityDateDesBinding)bind(component, view, R.layout.activity_date_des);
  }
}
