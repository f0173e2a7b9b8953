/*
 * Holds final references to the views of R.layout.activity_date_order_list: a top bar binding, a
 * TabLayout, a divider view and a ViewPager. Static factories create the binding. Each inflate and
 * bind overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. Those overloads call ViewDataBinding.inflateInternal or bind with this
 * layout id and cast the result to this type.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordavex.mybird.R;

public abstract class ActivityDateOrderListBinding extends ViewDataBinding {
  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewLineHor;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Because the fields are final, a subclass must resolve every view before calling this;
   * _localFieldCount sizes the superclass's table of observed fields.
   */
  protected ActivityDateOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonNaviTopBinding includeNaviTop, TabLayout tabLayout, View viewLineHor,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNaviTop = includeNaviTop;
    this.tabLayout = tabLayout;
    this.viewLineHor = viewLineHor;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDateOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDateOrderListBinding>inflateInternal(inflater, R.layout.activity_date_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated without layout params from a
    // container and is not attached anywhere.
    return ViewDataBinding.<ActivityDateOrderListBinding>inflateInternal(inflater, R.layout.activity_date_order_list, null, false, component);
  }

  public static ActivityDateOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityDateOrderListBinding)bind(component, view, R.layout.activity_date_order_list);
  }
}
