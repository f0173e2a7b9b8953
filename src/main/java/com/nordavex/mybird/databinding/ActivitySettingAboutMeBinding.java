/*
 * Declares the typed view fields of R.layout.activity_setting_about_me and the static entry points
 * that produce them. The inflate variants build a new view tree from that layout, and the bind
 * variants attach to an existing one. Both go through ViewDataBinding, which returns a concrete
 * subclass whose constructor passes in the found views. Five fields hold bindings of included
 * layouts and one holds a TextView, each set once in the constructor.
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

public abstract class ActivitySettingAboutMeBinding extends ViewDataBinding {
  /**
   * Four fields share CommonInfoSetting2SwitchBinding because the same included layout appears
   * four times; each include has its own binding instance.
   */
  @NonNull
  public final CommonInfoSetting2SwitchBinding includeAgreementPrivate;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeAgreementUser;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeDateAgreement;

  /**
   * The binding of the included layout handled by CommonNaviTopBinding.
   */
  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final CommonInfoSetting2SwitchBinding includeVersion;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is passed
   * unchanged to ViewDataBinding together with the component and root.
   */
  protected ActivitySettingAboutMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonInfoSetting2SwitchBinding includeAgreementPrivate,
      CommonInfoSetting2SwitchBinding includeAgreementUser,
      CommonInfoSetting2SwitchBinding includeDateAgreement, CommonNaviTopBinding includeNaviTop,
      CommonInfoSetting2SwitchBinding includeVersion, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAgreementPrivate = includeAgreementPrivate;
    this.includeAgreementUser = includeAgreementUser;
    this.includeDateAgreement = includeDateAgreement;
    this.includeNaviTop = includeNaviTop;
    this.includeVersion = includeVersion;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which is null unless one was
    // set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, the
    // parent only supplies layout parameters and the new tree is not added to it.
    return ViewDataBinding.<ActivitySettingAboutMeBinding>inflateInternal(inflater, R.layout.activity_setting_about_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ActivitySettingAboutMeBinding>inflateInternal(inflater, R.layout.activity_setting_about_me, null, false, component);
  }

  public static ActivitySettingAboutMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAboutMeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_setting_about_me, because this layout id decides which
    // binding class is built before the cast.
    return (ActivitySettingAboutMeBinding)bind(component, view, R.layout.activity_setting_about_me);
  }
}
