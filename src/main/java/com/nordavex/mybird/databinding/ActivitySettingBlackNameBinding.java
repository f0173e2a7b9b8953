/*
 * Declares typed handles for the blacklist settings screen. It holds the top bar and an
 * empty-state view as included sub-bindings, plus a SmartRefreshLayout with its MaterialHeader and
 * a SwipeRecyclerView. The empty-state binding comes from the shared commonlibrary module rather
 * than this package. inflate builds the tree from R.layout.activity_setting_black_name, and bind
 * wraps an existing view. Both return the library-chosen subclass, and the protected constructor
 * assigns each final field once.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.commonlibrary.databinding.CommonDataNoneBinding;
import com.nordavex.mybird.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitySettingBlackNameBinding extends ViewDataBinding {
  @NonNull
  public final CommonDataNoneBinding includeDataNone;

  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final SwipeRecyclerView rcvView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Order matches the subclass's slots: the empty-state include, the top bar, then the header,
   * list and refresh layout. _localFieldCount counts observed fields.
   */
  protected ActivitySettingBlackNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonDataNoneBinding includeDataNone,
      CommonNaviTopBinding includeNaviTop, MaterialHeader materialHeader, SwipeRecyclerView rcvView,
      SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDataNone = includeDataNone;
    this.includeNaviTop = includeNaviTop;
    this.materialHeader = materialHeader;
    this.rcvView = rcvView;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ActivitySettingBlackNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot decides whether the tree is added to
    // root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBlackNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBlackNameBinding>inflateInternal(inflater, R.layout.activity_setting_black_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBlackNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and outer layout parameters are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBlackNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class returned.
    return ViewDataBinding.<ActivitySettingBlackNameBinding>inflateInternal(inflater, R.layout.activity_setting_black_name, null, false, component);
  }

  /**
   * Wraps an already inflated blacklist view with the default component.
   */
  public static ActivitySettingBlackNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBlackNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the helper's ViewDataBinding result to this type.
    return (ActivitySettingBlackNameBinding)bind(component, view, R.layout.activity_setting_black_name);
  }
}
