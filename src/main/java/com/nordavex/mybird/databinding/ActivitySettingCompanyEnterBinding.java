/*
 * Gives typed access to the views of the activity_setting_company_enter layout, so callers never
 * look views up by id. Each public final field holds either one view or the binding of an included
 * layout. The static inflate overloads build a new view tree from that layout and return the
 * binding, and bind wraps a view tree that already exists. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the forms that take one. A subclass fills every
 * field once through the protected constructor, and the fields are never reassigned.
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
import com.nordavex.mybird.widget.ClearEditText;

public abstract class ActivitySettingCompanyEnterBinding extends ViewDataBinding {
  /**
   * Typed as the app's ClearEditText, so its own methods are reachable without a cast; it is the
   * only editable input held directly by this binding.
   */
  @NonNull
  public final ClearEditText etDatePriceContent;

  /**
   * The four CommonInfoEdit3Binding fields each wrap a separate include of the same row layout, so
   * each has its own view tree and changing one row leaves the others as they are.
   */
  @NonNull
  public final CommonInfoEdit3Binding includeCompanyLoginPhone;

  @NonNull
  public final CommonInfoEdit3Binding includeCompanyManagerNickname;

  @NonNull
  public final CommonInfoEdit3Binding includeCompanyName;

  @NonNull
  public final CommonInfoEdit3Binding includeDateType;

  /**
   * The same CommonNaviTopBinding type serves as the top bar in the other setting screens'
   * bindings here, so code written against it can be shared.
   */
  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final ImageView ivDateAddDuration;

  @NonNull
  public final ImageView ivDateMinusDuration;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvCompanyEnter;

  @NonNull
  public final TextView tvDateDuration;

  @NonNull
  public final TextView tvDateDurationContent;

  @NonNull
  public final TextView tvDateDurationTitle;

  @NonNull
  public final TextView tvDateDurationUnit;

  @NonNull
  public final TextView tvDatePriceContent;

  @NonNull
  public final TextView tvDatePriceTitle;

  @NonNull
  public final TextView tvDatePriceUnit;

  @NonNull
  public final TextView tvQrTip;

  @NonNull
  public final View viewLineDateDuration;

  @NonNull
  public final View viewSpaceDuration;

  @NonNull
  public final View viewSpacePrice;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The other arguments are taken positionally in field order. Many share a type:
   * eight are TextViews, four are CommonInfoEdit3Binding and three are ImageViews. Swapping two of
   * the same type still compiles but wires the wrong view to the field.
   */
  protected ActivitySettingCompanyEnterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etDatePriceContent,
      CommonInfoEdit3Binding includeCompanyLoginPhone,
      CommonInfoEdit3Binding includeCompanyManagerNickname,
      CommonInfoEdit3Binding includeCompanyName, CommonInfoEdit3Binding includeDateType,
      CommonNaviTopBinding includeNaviTop, ImageView ivDateAddDuration,
      ImageView ivDateMinusDuration, ImageView ivQrCode, TextView tvCompanyEnter,
      TextView tvDateDuration, TextView tvDateDurationContent, TextView tvDateDurationTitle,
      TextView tvDateDurationUnit, TextView tvDatePriceContent, TextView tvDatePriceTitle,
      TextView tvDatePriceUnit, TextView tvQrTip, View viewLineDateDuration,
      View viewSpaceDuration, View viewSpacePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDatePriceContent = etDatePriceContent;
    this.includeCompanyLoginPhone = includeCompanyLoginPhone;
    this.includeCompanyManagerNickname = includeCompanyManagerNickname;
    this.includeCompanyName = includeCompanyName;
    this.includeDateType = includeDateType;
    this.includeNaviTop = includeNaviTop;
    this.ivDateAddDuration = ivDateAddDuration;
    this.ivDateMinusDuration = ivDateMinusDuration;
    this.ivQrCode = ivQrCode;
    this.tvCompanyEnter = tvCompanyEnter;
    this.tvDateDuration = tvDateDuration;
    this.tvDateDurationContent = tvDateDurationContent;
    this.tvDateDurationTitle = tvDateDurationTitle;
    this.tvDateDurationUnit = tvDateDurationUnit;
    this.tvDatePriceContent = tvDatePriceContent;
    this.tvDatePriceTitle = tvDatePriceTitle;
    this.tvDatePriceUnit = tvDatePriceUnit;
    this.tvQrTip = tvQrTip;
    this.viewLineDateDuration = viewLineDateDuration;
    this.viewSpaceDuration = viewSpaceDuration;
    this.viewSpacePrice = viewSpacePrice;
  }

  /**
   * Uses the default binding component, then inflates with no parent.
   */
  @NonNull
  public static ActivitySettingCompanyEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingCompanyEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the returned root has no parent and gets no layout
    // params from one, so the caller must add it to a container.
    return ViewDataBinding.<ActivitySettingCompanyEnterBinding>inflateInternal(inflater, R.layout.activity_setting_company_enter, null, false, component);
  }

  /**
   * root supplies the parent whose layout params the inflated tree receives. With attachToRoot
   * true the tree is also added to root, and with false the caller adds it later.
   */
  @NonNull
  public static ActivitySettingCompanyEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingCompanyEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingCompanyEnterBinding>inflateInternal(inflater, R.layout.activity_setting_company_enter, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one. The view must be the root of
   * activity_setting_company_enter, because that layout id travels with the call to select the
   * matching binding.
   */
  public static ActivitySettingCompanyEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingCompanyEnterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingCompanyEnterBinding)bind(component, view, R.layout.activity_setting_company_enter);
  }
}
