/*
 * Holds typed references for the activity_info_setting layout: sixteen nested
 * CommonInfoEdit2Binding objects, one for each inclusion of the same layout, plus three TextViews
 * and a plain View. Static factories inflate the layout or bind an existing view, and all of them
 * end in ViewDataBinding.inflateInternal or bind with R.layout.activity_info_setting. The
 * overloads without a component substitute DataBindingUtil.getDefaultComponent(). No variables are
 * declared, so screens read and fill each row through that nested binding's fields.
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

public abstract class ActivityInfoSettingBinding extends ViewDataBinding {
  /**
   * Every includeInfo field has the type CommonInfoEdit2Binding, so a row is told apart only by
   * which field holds it. Changing that shared layout changes all sixteen rows at once.
   */
  @NonNull
  public final CommonInfoEdit2Binding includeInfoBirthday;

  @NonNull
  public final CommonInfoEdit2Binding includeInfoCar;

  @NonNull
  public final CommonInfoEdit2Binding includeInfoCity;

  @NonNull
  public final CommonInfoEdit2Binding includeInfoGender;

  @NonNull
  public final CommonInfoEdit2Binding includeInfoHead;

  @NonNull
  public final CommonInfoEdit2Binding includeInfoHeight;

  @NonNull
  public final CommonInfoEdit2Binding includeInfoHouse;

  @NonNull
  public final CommonInfoEdit2Binding includeInfoJob;

  @NonNull
  public final CommonInfoEdit2Binding includeInfoLove;

  @NonNull
  public final CommonInfoEdit2Binding includeInfoNickname;

  @NonNull
  public final CommonInfoEdit2Binding includeInfoPhone;

  @NonNull
  public final CommonInfoEdit2Binding includeInfoSalary;

  @NonNull
  public final CommonInfoEdit2Binding includeInfoSchool;

  @NonNull
  public final CommonInfoEdit2Binding includeInfoSignature;

  @NonNull
  public final CommonInfoEdit2Binding includeInfoVoice;

  @NonNull
  public final CommonInfoEdit2Binding includeInfoWeight;

  @NonNull
  public final TextView tvInfoMainlyTitle;

  @NonNull
  public final TextView tvInfoOperating;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final View viewLineInfoFirst;

  /**
   * Sixteen same-typed binding parameters in alphabetical order come first, then three TextViews
   * and a View. The compiler cannot catch two swapped arguments, so a subclass must keep this
   * exact order.
   */
  protected ActivityInfoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonInfoEdit2Binding includeInfoBirthday, CommonInfoEdit2Binding includeInfoCar,
      CommonInfoEdit2Binding includeInfoCity, CommonInfoEdit2Binding includeInfoGender,
      CommonInfoEdit2Binding includeInfoHead, CommonInfoEdit2Binding includeInfoHeight,
      CommonInfoEdit2Binding includeInfoHouse, CommonInfoEdit2Binding includeInfoJob,
      CommonInfoEdit2Binding includeInfoLove, CommonInfoEdit2Binding includeInfoNickname,
      CommonInfoEdit2Binding includeInfoPhone, CommonInfoEdit2Binding includeInfoSalary,
      CommonInfoEdit2Binding includeInfoSchool, CommonInfoEdit2Binding includeInfoSignature,
      CommonInfoEdit2Binding includeInfoVoice, CommonInfoEdit2Binding includeInfoWeight,
      TextView tvInfoMainlyTitle, TextView tvInfoOperating, TextView tvInfoTitle,
      View viewLineInfoFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeInfoBirthday = includeInfoBirthday;
    this.includeInfoCar = includeInfoCar;
    this.includeInfoCity = includeInfoCity;
    this.includeInfoGender = includeInfoGender;
    this.includeInfoHead = includeInfoHead;
    this.includeInfoHeight = includeInfoHeight;
    this.includeInfoHouse = includeInfoHouse;
    this.includeInfoJob = includeInfoJob;
    this.includeInfoLove = includeInfoLove;
    this.includeInfoNickname = includeInfoNickname;
    this.includeInfoPhone = includeInfoPhone;
    this.includeInfoSalary = includeInfoSalary;
    this.includeInfoSchool = includeInfoSchool;
    this.includeInfoSignature = includeInfoSignature;
    this.includeInfoVoice = includeInfoVoice;
    this.includeInfoWeight = includeInfoWeight;
    this.tvInfoMainlyTitle = tvInfoMainlyTitle;
    this.tvInfoOperating = tvInfoOperating;
    this.tvInfoTitle = tvInfoTitle;
    this.viewLineInfoFirst = viewLineInfoFirst;
  }

  @NonNull
  public static ActivityInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree is returned
    // unattached.
    return ViewDataBinding.<ActivityInfoSettingBinding>inflateInternal(inflater, R.layout.activity_info_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view without parent layout
    // parameters.
    return ViewDataBinding.<ActivityInfoSettingBinding>inflateInternal(inflater, R.layout.activity_info_setting, null, false, component);
  }

  public static ActivityInfoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityInfoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (ActivityInfoSettingBinding)bind(component, view, R.layout.activity_info_setting);
  }
}
