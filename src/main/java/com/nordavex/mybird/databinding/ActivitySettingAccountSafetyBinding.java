/*
 * Declares typed handles for the account-safety settings screen: six settings rows and the top
 * navigation bar, each held as an included sub-binding. Callers get an instance either from
 * inflate, which builds the view tree from R.layout.activity_setting_account_safety, or from bind,
 * which wraps a view that is already inflated. Both routes go through the data binding library,
 * which uses the layout id to pick the concrete subclass. The fields are final and set once by the
 * protected constructor, so each always points at the sub-binding found during construction.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public abstract class ActivitySettingAccountSafetyBinding extends ViewDataBinding {
  @NonNull
  public final CommonInfoSetting2SwitchBinding includeAccountBank;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeAccountCancellation;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeAccountPhone;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeAccountRealName;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeAccountReality;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeAccountWithdraw;

  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  /**
   * The include arguments arrive in the same order as their slots in the subclass's id table.
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ActivitySettingAccountSafetyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonInfoSetting2SwitchBinding includeAccountBank,
      CommonInfoSetting2SwitchBinding includeAccountCancellation,
      CommonInfoSetting2SwitchBinding includeAccountPhone,
      CommonInfoSetting2SwitchBinding includeAccountRealName,
      CommonInfoSetting2SwitchBinding includeAccountReality,
      CommonInfoSetting2SwitchBinding includeAccountWithdraw, CommonNaviTopBinding includeNaviTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAccountBank = includeAccountBank;
    this.includeAccountCancellation = includeAccountCancellation;
    this.includeAccountPhone = includeAccountPhone;
    this.includeAccountRealName = includeAccountRealName;
    this.includeAccountReality = includeAccountReality;
    this.includeAccountWithdraw = includeAccountWithdraw;
    this.includeNaviTop = includeNaviTop;
  }

  /**
   * Uses the app-wide default DataBindingComponent. attachToRoot follows LayoutInflater rules: the
   * new tree is added to root only when it is true, and otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySettingAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAccountSafetyBinding>inflateInternal(inflater, R.layout.activity_setting_account_safety, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so layout parameters on the layout's root
   * element are not resolved against any parent.
   */
  @NonNull
  public static ActivitySettingAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAccountSafetyBinding>inflateInternal(inflater, R.layout.activity_setting_account_safety, null, false, component);
  }

  /**
   * Wraps an existing view by way of the default component. The layout id passed in the overload
   * below picks the binding class, and the result is cast to this type.
   */
  public static ActivitySettingAccountSafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAccountSafetyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind helper returns the base ViewDataBinding type.
    return (ActivitySettingAccountSafetyBinding)bind(component, view, R.layout.activity_setting_account_safety);
  }
}
