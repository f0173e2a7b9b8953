/*
 * Holds typed references to the views of the activity_date_publish layout, so callers can reach
 * each widget without calling findViewById. The static inflate methods build the view tree from
 * that layout, and bind wraps a tree that already exists. Both go through ViewDataBinding, which
 * creates the concrete subclass and hands it the views it found. Two included sub-layouts are
 * exposed as their own CommonInfoSetting2SwitchBinding objects rather than as plain views. The
 * layout has no variables, so after construction the fields are the whole interface and nothing
 * needs setting before use.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.ClearEditText;
import com.nordavex.mybird.widget.FlowLayout;

/**
 * Abstract so the concrete subclass can do the view lookup; callers only ever see this type, which
 * inflate and bind return.
 */
public abstract class ActivityDatePublishBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etDateIntro;

  @NonNull
  public final FlowLayout flowDateType;

  /**
   * Binding for an included sub-layout; reach its inner views through this object, not through
   * this class.
   */
  @NonNull
  public final CommonInfoSetting2SwitchBinding includeDateDate;

  /**
   * A second include of the same sub-layout type as includeDateDate, with the same fields but over
   * a separate view subtree.
   */
  @NonNull
  public final CommonInfoSetting2SwitchBinding includeDateTime;

  @NonNull
  public final ImageView ivAgreementDateKnown;

  @NonNull
  public final ImageView ivDateAddDuration;

  @NonNull
  public final ImageView ivDateAddNum;

  @NonNull
  public final ImageView ivDateMinusDuration;

  @NonNull
  public final ImageView ivDateMinusNum;

  @NonNull
  public final RadioButton rbtGoingInt;

  @NonNull
  public final RadioButton rbtGoingOut;

  @NonNull
  public final RecyclerView rcvView;

  /**
   * Parent group of rbtGoingOut and rbtGoingInt; read or change the checked choice here, since the
   * group keeps the two buttons mutually exclusive.
   */
  @NonNull
  public final RadioGroup rgDateGoing;

  @NonNull
  public final TextView tvAgreementDateKnown;

  @NonNull
  public final TextView tvDateCancel;

  @NonNull
  public final TextView tvDateDuration;

  @NonNull
  public final TextView tvDateDurationTitle;

  @NonNull
  public final TextView tvDateGoing;

  @NonNull
  public final TextView tvDateIntro;

  @NonNull
  public final TextView tvDateIntroNum;

  @NonNull
  public final TextView tvDateNum;

  @NonNull
  public final TextView tvDateNumTitle;

  @NonNull
  public final TextView tvDatePhoto;

  @NonNull
  public final TextView tvDatePublish;

  @NonNull
  public final TextView tvDateType;

  @NonNull
  public final View viewLineDateDuration;

  @NonNull
  public final View viewLineDateGoing;

  @NonNull
  public final View viewLineDateIntro;

  @NonNull
  public final View viewLineDateNum;

  @NonNull
  public final View viewLineDateRcvView;

  @NonNull
  public final View viewLineDateType;

  @NonNull
  public final View viewLineHor;

  @NonNull
  public final View viewLinePublish;

  @NonNull
  public final View viewSpaceDuration;

  @NonNull
  public final View viewSpaceNum;

  /**
   * Receives every view already cast to its type and assigns each one by position. The subclass
   * call must pass arguments in exactly this order, because two arguments of the same type in
   * swapped places would land in the wrong fields without any error.
   */
  protected ActivityDatePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etDateIntro, FlowLayout flowDateType,
      CommonInfoSetting2SwitchBinding includeDateDate,
      CommonInfoSetting2SwitchBinding includeDateTime, ImageView ivAgreementDateKnown,
      ImageView ivDateAddDuration, ImageView ivDateAddNum, ImageView ivDateMinusDuration,
      ImageView ivDateMinusNum, RadioButton rbtGoingInt, RadioButton rbtGoingOut,
      RecyclerView rcvView, RadioGroup rgDateGoing, TextView tvAgreementDateKnown,
      TextView tvDateCancel, TextView tvDateDuration, TextView tvDateDurationTitle,
      TextView tvDateGoing, TextView tvDateIntro, TextView tvDateIntroNum, TextView tvDateNum,
      TextView tvDateNumTitle, TextView tvDatePhoto, TextView tvDatePublish, TextView tvDateType,
      View viewLineDateDuration, View viewLineDateGoing, View viewLineDateIntro,
      View viewLineDateNum, View viewLineDateRcvView, View viewLineDateType, View viewLineHor,
      View viewLinePublish, View viewSpaceDuration, View viewSpaceNum) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 0 because the layout has no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDateIntro = etDateIntro;
    this.flowDateType = flowDateType;
    this.includeDateDate = includeDateDate;
    this.includeDateTime = includeDateTime;
    this.ivAgreementDateKnown = ivAgreementDateKnown;
    this.ivDateAddDuration = ivDateAddDuration;
    this.ivDateAddNum = ivDateAddNum;
    this.ivDateMinusDuration = ivDateMinusDuration;
    this.ivDateMinusNum = ivDateMinusNum;
    this.rbtGoingInt = rbtGoingInt;
    this.rbtGoingOut = rbtGoingOut;
    this.rcvView = rcvView;
    this.rgDateGoing = rgDateGoing;
    this.tvAgreementDateKnown = tvAgreementDateKnown;
    this.tvDateCancel = tvDateCancel;
    this.tvDateDuration = tvDateDuration;
    this.tvDateDurationTitle = tvDateDurationTitle;
    this.tvDateGoing = tvDateGoing;
    this.tvDateIntro = tvDateIntro;
    this.tvDateIntroNum = tvDateIntroNum;
    this.tvDateNum = tvDateNum;
    this.tvDateNumTitle = tvDateNumTitle;
    this.tvDatePhoto = tvDatePhoto;
    this.tvDatePublish = tvDatePublish;
    this.tvDateType = tvDateType;
    this.viewLineDateDuration = viewLineDateDuration;
    this.viewLineDateGoing = viewLineDateGoing;
    this.viewLineDateIntro = viewLineDateIntro;
    this.viewLineDateNum = viewLineDateNum;
    this.viewLineDateRcvView = viewLineDateRcvView;
    this.viewLineDateType = viewLineDateType;
    this.viewLineHor = viewLineHor;
    this.viewLinePublish = viewLinePublish;
    this.viewSpaceDuration = viewSpaceDuration;
    this.viewSpaceNum = viewSpaceNum;
  }

  /**
   * When attachToRoot is true, the new tree is added to root. When it is false, root only supplies
   * layout parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityDatePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDatePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_date_publish and creates the binding for it; the
    // cast holds because that layout id maps to this class.
    return (ActivityDatePublishBinding)inflateInternal(inflater, R.layout.activity_date_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDatePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDatePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDatePublishBinding)inflateInternal(inflater, R.layout.activity_date_publish, null, false, component);
  }

  /**
   * Use this when the view tree was inflated elsewhere from the same layout; the view passed in
   * must be the root of an activity_date_publish tree.
   */
  public static ActivityDatePublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDatePublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class builds the binding that matches this layout for the
    // given view.
    return (ActivityDatePublishBinding)bind(component, view, R.layout.activity_date_publish);
  }
}
