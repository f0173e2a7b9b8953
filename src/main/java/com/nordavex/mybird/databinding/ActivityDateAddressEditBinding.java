/*
 * Exposes the views of the calendar module's address edit layout, activity_date_address_edit.
 * These are two ConstraintLayout containers, a back icon, title and content text pairs for
 * nickname, phone, city and address, a save button and a nested navigation bar binding. The
 * address content is a ClearEditText, while the other content fields are TextViews. The class is
 * abstract, and the data-binding runtime builds the concrete subclass by layout id. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms that take a component.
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
import com.nordavex.mybird.widget.ClearEditText;

/**
 * 日历模块 地址编辑DataBinding类
 */
public abstract class ActivityDateAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintCity;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ClearEditText tvAddressContent;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCityContent;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvNicknameContent;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final TextView tvPhoneContent;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * The concrete subclass passes the thirteen resolved views positionally, in declaration order.
   * Because many of the parameters share the TextView type, swapping two arguments would still
   * compile but would bind the wrong views.
   */
  protected ActivityDateAddressEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintCity, ConstraintLayout constraintItem,
      CommonNaviTopBinding includeNaviTop, ImageView ivBack, ClearEditText tvAddressContent,
      TextView tvAddressTitle, TextView tvCityContent, TextView tvCityTitle,
      TextView tvNicknameContent, TextView tvNicknameTitle, TextView tvPhoneContent,
      TextView tvPhoneTitle, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintCity = constraintCity;
    this.constraintItem = constraintItem;
    this.includeNaviTop = includeNaviTop;
    this.ivBack = ivBack;
    this.tvAddressContent = tvAddressContent;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCityContent = tvCityContent;
    this.tvCityTitle = tvCityTitle;
    this.tvNicknameContent = tvNicknameContent;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvPhoneContent = tvPhoneContent;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityDateAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class. A non-null root with attachToRoot true
    // receives the inflated view.
    return ViewDataBinding.<ActivityDateAddressEditBinding>inflateInternal(inflater, R.layout.activity_date_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is left detached and gets no container layout params.
    return ViewDataBinding.<ActivityDateAddressEditBinding>inflateInternal(inflater, R.layout.activity_date_address_edit, null, false, component);
  }

  public static ActivityDateAddressEditBinding bind(@NonNull View view) {
    // Supplies the default component, so custom binding adapters registered there apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_date_address_edit.
    return (ActivityDateAddressEditBinding)bind(component, view, R.layout.activity_date_address_edit);
  }
}
