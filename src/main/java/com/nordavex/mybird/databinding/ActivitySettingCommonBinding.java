/*
 * Declares typed handles for the common settings screen: three settings rows for gift, honor and
 * video, plus the top navigation bar, all held as included sub-bindings. inflate builds the tree
 * from R.layout.activity_setting_common, and bind wraps a view already inflated from it. Both
 * return the concrete subclass the data binding library chooses for that layout. The protected
 * constructor sets each final field once.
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

public abstract class ActivitySettingCommonBinding extends ViewDataBinding {
  @NonNull
  public final CommonInfoSetting2SwitchBinding includeCommonGift;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeCommonHonor;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeCommonVideo;

  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  /**
   * The subclass passes the three rows and the top bar in its slot order, along with an
   * observed-field count.
   */
  protected ActivitySettingCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonInfoSetting2SwitchBinding includeCommonGift,
      CommonInfoSetting2SwitchBinding includeCommonHonor,
      CommonInfoSetting2SwitchBinding includeCommonVideo, CommonNaviTopBinding includeNaviTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCommonGift = includeCommonGift;
    this.includeCommonHonor = includeCommonHonor;
    this.includeCommonVideo = includeCommonVideo;
    this.includeNaviTop = includeNaviTop;
  }

  @NonNull
  public static ActivitySettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the tree to root; false only
    // uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_setting_common and returns its binding, typed through the
    // explicit generic argument.
    return ViewDataBinding.<ActivitySettingCommonBinding>inflateInternal(inflater, R.layout.activity_setting_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment give a detached tree without outer layout parameters.
    return ViewDataBinding.<ActivitySettingCommonBinding>inflateInternal(inflater, R.layout.activity_setting_common, null, false, component);
  }

  public static ActivitySettingCommonBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the helper's ViewDataBinding result to this type.
    return (ActivitySettingCommonBinding)bind(component, view, R.layout.activity_setting_common);
  }
}
