/*
 * Holds the views of the fragment_date layout: two ImageViews, a Material TabLayout, a plain View
 * and a ViewPager. They are assigned once in the protected constructor. Instances come from the
 * inflate overloads, which build the tree from R.layout.fragment_date, or from bind, which wraps
 * an existing tree for that layout. Overloads that take no component pass DataBindingUtil's
 * default one.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordavex.mybird.R;

public abstract class FragmentDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDatePublish;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewLineHor;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass supplies the five views in this fixed order. The two ImageView arguments can be
   * swapped without a compile error.
   */
  protected FragmentDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDatePublish, ImageView ivFilter, TabLayout tabLayout, View viewLineHor,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDatePublish = ivDatePublish;
    this.ivFilter = ivFilter;
    this.tabLayout = tabLayout;
    this.viewLineHor = viewLineHor;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three- and four-argument inflate paths end here, so this is the line that ties them
    // to R.layout.fragment_date.
    return ViewDataBinding.<FragmentDateBinding>inflateInternal(inflater, R.layout.fragment_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<FragmentDateBinding>inflateInternal(inflater, R.layout.fragment_date, null, false, component);
  }

  public static FragmentDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_date, because the layout id passed here selects the binding
    // class to build.
    return (FragmentDateBinding)bind(component, view, R.layout.fragment_date);
  }
}
