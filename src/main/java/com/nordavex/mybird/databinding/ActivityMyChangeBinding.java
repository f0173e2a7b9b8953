/*
 * Holds the views of activity_my_change: a nested binding for the top navigation bar, a sliding
 * tab layout, a text view, a divider view and a ViewPager. An instance comes from inflate, which
 * creates the hierarchy, or from bind, which wraps a root that already exists. The overloads
 * without a component look up DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass R.layout.activity_my_change to ViewDataBinding.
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
import androidx.viewpager.widget.ViewPager;

import com.nordavex.mybird.R;
import com.nordavex.tablayout.SlidingTabLayout;

public abstract class ActivityMyChangeBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a plain view; its own fields reach the navigation
   * bar's views.
   */
  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  /**
   * Comes from com.nordavex.tablayout. Any pairing with viewPager is done outside this class.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvChange;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLineHorTop;

  /**
   * The pager shows nothing until an adapter is set outside this class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected, so only a subclass can supply the located views; each is kept in a final field.
   */
  protected ActivityMyChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonNaviTopBinding includeNaviTop, SlidingTabLayout tabLayout, TextView tvChange,
      View viewLineHorTop, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNaviTop = includeNaviTop;
    this.tabLayout = tabLayout;
    this.tvChange = tvChange;
    this.viewLineHorTop = viewLineHorTop;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy becomes a child of root; with false, root only
    // shapes layout parameters, and a null root gives none.
    return ViewDataBinding.<ActivityMyChangeBinding>inflateInternal(inflater, R.layout.activity_my_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, unattached.
    return ViewDataBinding.<ActivityMyChangeBinding>inflateInternal(inflater, R.layout.activity_my_change, null, false, component);
  }

  public static ActivityMyChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // An already bound view yields its existing binding; the cast expects the root of
    // activity_my_change.
    return (ActivityMyChangeBinding)bind(component, view, R.layout.activity_my_change);
  }
}
