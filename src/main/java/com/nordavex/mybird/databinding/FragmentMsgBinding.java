/*
 * Holds the views of the fragment_msg layout: an ImageView, a SlidingTabLayout, a plain View and a
 * ViewPager. The static inflate and bind factories all resolve to ViewDataBinding with
 * R.layout.fragment_msg and fill these final fields through the protected constructor of a
 * concrete subclass. Nothing here links the tab layout to the pager, so the caller has to connect
 * them.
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

public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMsgMore;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final View viewLineTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns each view once after ViewDataBinding's constructor runs; the fields are final and
   * never replaced.
   */
  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMsgMore, SlidingTabLayout tabLayout, View viewLineTab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsgMore = ivMsgMore;
    this.tabLayout = tabLayout;
    this.viewLineTab = viewLineTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise root only lends layout parameters.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned tree is detached until the caller adds it.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
  }

  public static FragmentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_msg.
    return (FragmentMsgBinding)bind(component, view, R.layout.fragment_msg);
  }
}
