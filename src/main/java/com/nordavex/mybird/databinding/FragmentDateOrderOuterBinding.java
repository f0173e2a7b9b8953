/*
 * Binds the fragment_date_order_outer layout, which holds a SlidingTabLayout, a separator-sized
 * View field and a ViewPager, all kept in final fields set by the protected constructor. The
 * inflate overloads create that layout and bind wraps an already inflated one. Both use
 * R.layout.fragment_date_order_outer with DataBindingUtil's default component unless one is
 * supplied.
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

import com.nordavex.mybird.R;
import com.nordavex.tablayout.SlidingTabLayout;

public abstract class FragmentDateOrderOuterBinding extends ViewDataBinding {
  /**
   * This is SlidingTabLayout from com.nordavex.tablayout rather than the Material TabLayout used
   * in FragmentDateBinding, so the tab-setup code for the two is not interchangeable.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View viewLineTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass passes tabLayout, viewLineTab and viewPager in that order; each type differs, so a
   * mismatch fails to compile.
   */
  protected FragmentDateOrderOuterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, View viewLineTab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewLineTab = viewLineTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDateOrderOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateOrderOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flags go unchanged to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<FragmentDateOrderOuterBinding>inflateInternal(inflater, R.layout.fragment_date_order_outer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateOrderOuterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateOrderOuterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDateOrderOuterBinding>inflateInternal(inflater, R.layout.fragment_date_order_outer, null, false, component);
  }

  public static FragmentDateOrderOuterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateOrderOuterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that is resolved for fragment_date_order_outer.
    return (FragmentDateOrderOuterBinding)bind(component, view, R.layout.fragment_date_order_outer);
  }
}
