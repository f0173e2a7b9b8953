/*
 * Binds the fragment_video_new layout through ViewDataBinding. It exposes four views: an
 * ImageView, a SlidingTabLayout from the com.nordavex.tablayout package, a plain View and a
 * ViewPager. The inflate and bind overloads without a component parameter supply DataBindingUtil's
 * default component and delegate to the deprecated variants. Those variants pass
 * R.layout.fragment_video_new to the library, so every path produces the library's concrete
 * subclass for that one layout.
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

import com.nordavex.mybird.R;
import com.nordavex.tablayout.SlidingTabLayout;

public abstract class FragmentVideoNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDatePublish;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View viewLineTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Invoked by the generated subclass once it has located the four views. The first three
   * arguments are bookkeeping for ViewDataBinding, and the views are stored unchanged.
   */
  protected FragmentVideoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDatePublish, SlidingTabLayout tabLayout, View viewLineTab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDatePublish = ivDatePublish;
    this.tabLayout = tabLayout;
    this.viewLineTab = viewLineTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is fixed here, so a caller cannot pick a different layout through this class.
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<FragmentVideoNewBinding>inflateInternal(inflater, R.layout.fragment_video_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned root is detached and carries no layout params
    // from a parent.
    return ViewDataBinding.<FragmentVideoNewBinding>inflateInternal(inflater, R.layout.fragment_video_new, null, false, component);
  }

  public static FragmentVideoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree instead of inflating one; the inherited bind result is cast to
    // this type.
    return (FragmentVideoNewBinding)bind(component, view, R.layout.fragment_video_new);
  }
}
