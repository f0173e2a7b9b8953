/*
 * Gives typed access to activity_setting_msg_notification, whose public fields are all
 * included-layout bindings: three CommonInfoSetting2SwitchBinding rows and the shared top
 * navigation bar binding. inflate builds the layout's view tree, and bind attaches to an existing
 * one. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * forms that take one. The protected constructor assigns each of the four bindings once.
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

public abstract class ActivitySettingMsgNotificationBinding extends ViewDataBinding {
  /**
   * No plain view of this layout is exposed directly; each row's views are reached through its
   * included binding.
   */
  @NonNull
  public final CommonInfoSetting2SwitchBinding includeMsgAudio;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeMsgDisturbNot;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeMsgVideo;

  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  /**
   * includeMsgAudio, includeMsgDisturbNot and includeMsgVideo share a type, so a subclass must
   * pass them in exactly this order or the fields point at the wrong rows.
   */
  protected ActivitySettingMsgNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonInfoSetting2SwitchBinding includeMsgAudio,
      CommonInfoSetting2SwitchBinding includeMsgDisturbNot,
      CommonInfoSetting2SwitchBinding includeMsgVideo, CommonNaviTopBinding includeNaviTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeMsgAudio = includeMsgAudio;
    this.includeMsgDisturbNot = includeMsgDisturbNot;
    this.includeMsgVideo = includeMsgVideo;
    this.includeNaviTop = includeNaviTop;
  }

  @NonNull
  public static ActivitySettingMsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the returned root without a parent, so the caller must
    // add it to a container.
    return ViewDataBinding.<ActivitySettingMsgNotificationBinding>inflateInternal(inflater, R.layout.activity_setting_msg_notification, null, false, component);
  }

  @NonNull
  public static ActivitySettingMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySettingMsgNotificationBinding>inflateInternal(inflater, R.layout.activity_setting_msg_notification, root, attachToRoot, component);
  }

  public static ActivitySettingMsgNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingMsgNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_setting_msg_notification, because that layout id is
    // sent with the call to choose the binding.
    return (ActivitySettingMsgNotificationBinding)bind(component, view, R.layout.activity_setting_msg_notification);
  }
}
