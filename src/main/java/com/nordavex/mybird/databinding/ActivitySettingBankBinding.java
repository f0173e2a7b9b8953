/*
 * Declares the typed view handles for the bank settings screen. Three account-info rows and the
 * top bar are included sub-bindings, and the rest are plain views: a ConstraintLayout, an image,
 * and four text views. The inflate overloads build the tree from R.layout.activity_setting_bank,
 * while bind wraps a view already inflated from it. Either way, the data binding library returns
 * the concrete subclass for that layout. The protected constructor assigns every final field once,
 * so a caller reads views through these fields instead of looking them up by id.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public abstract class ActivitySettingBankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final CommonInfoSettingAccountBinding includeBankId;

  @NonNull
  public final CommonInfoSettingAccountBinding includeBankType;

  @NonNull
  public final CommonInfoSettingAccountBinding includeBankUsername;

  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvBankId;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankTip;

  @NonNull
  public final TextView tvOkay;

  /**
   * Parameters follow the same order as the subclass's slot table, with plain views passed as cast
   * views and includes passed as child bindings. _localFieldCount counts observed fields.
   */
  protected ActivitySettingBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItem, CommonInfoSettingAccountBinding includeBankId,
      CommonInfoSettingAccountBinding includeBankType,
      CommonInfoSettingAccountBinding includeBankUsername, CommonNaviTopBinding includeNaviTop,
      ImageView ivHead, TextView tvBankId, TextView tvBankName, TextView tvBankTip,
      TextView tvOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItem = constraintItem;
    this.includeBankId = includeBankId;
    this.includeBankType = includeBankType;
    this.includeBankUsername = includeBankUsername;
    this.includeNaviTop = includeNaviTop;
    this.ivHead = ivHead;
    this.tvBankId = tvBankId;
    this.tvBankName = tvBankName;
    this.tvBankTip = tvBankTip;
    this.tvOkay = tvOkay;
  }

  @NonNull
  public static ActivitySettingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is true the inflated
    // tree is added to root; when false root only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<ActivitySettingBankBinding>inflateInternal(inflater, R.layout.activity_setting_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree whose root layout parameters
    // are not applied.
    return ViewDataBinding.<ActivitySettingBankBinding>inflateInternal(inflater, R.layout.activity_setting_bank, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component instead of inflating a new tree.
   */
  public static ActivitySettingBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned by the shared helper to this type.
    return (ActivitySettingBankBinding)bind(component, view, R.layout.activity_setting_bank);
  }
}
