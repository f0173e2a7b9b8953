/*
 * Declares the typed handles for the main settings screen: the top navigation bar, eight settings
 * rows held as included sub-bindings, and the logout text view. Instances come from inflate, which
 * builds the tree from R.layout.activity_setting, or from bind, which wraps an existing view. In
 * both cases the library picks the concrete subclass by layout id and returns it cast to this
 * type. The protected constructor sets each final field once, and the subclass supplies the values
 * in the slot order of its id table.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeSettingAboutMe;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeSettingAccountSafety;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeSettingBlackName;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeSettingComment;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeSettingComplaintAdvice;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeSettingFee;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeSettingInfoMsg;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeSettingMsgNotification;

  @NonNull
  public final TextView tvSettingLogout;

  /**
   * Argument order must match the slots the subclass assigns: the top bar first, then the eight
   * rows, then the logout text. _localFieldCount is passed in as 0 by the subclass.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonNaviTopBinding includeNaviTop, CommonInfoSetting2SwitchBinding includeSettingAboutMe,
      CommonInfoSetting2SwitchBinding includeSettingAccountSafety,
      CommonInfoSetting2SwitchBinding includeSettingBlackName,
      CommonInfoSetting2SwitchBinding includeSettingComment,
      CommonInfoSetting2SwitchBinding includeSettingComplaintAdvice,
      CommonInfoSetting2SwitchBinding includeSettingFee,
      CommonInfoSetting2SwitchBinding includeSettingInfoMsg,
      CommonInfoSetting2SwitchBinding includeSettingMsgNotification, TextView tvSettingLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNaviTop = includeNaviTop;
    this.includeSettingAboutMe = includeSettingAboutMe;
    this.includeSettingAccountSafety = includeSettingAccountSafety;
    this.includeSettingBlackName = includeSettingBlackName;
    this.includeSettingComment = includeSettingComment;
    this.includeSettingComplaintAdvice = includeSettingComplaintAdvice;
    this.includeSettingFee = includeSettingFee;
    this.includeSettingInfoMsg = includeSettingInfoMsg;
    this.includeSettingMsgNotification = includeSettingMsgNotification;
    this.tvSettingLogout = tvSettingLogout;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent. With attachToRoot true the new tree becomes a child
    // of root; with false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting and returns the binding created for it,
    // typed by the explicit generic argument.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the next overload uses a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means layout parameters declared on the layout's outer element are not applied.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns a base ViewDataBinding, so the result is cast here.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
