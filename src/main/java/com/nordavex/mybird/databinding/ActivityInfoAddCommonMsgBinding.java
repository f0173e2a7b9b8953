/*
 * Exposes typed references to the views of the activity_info_add_common_msg layout: a FrameLayout
 * container, a segmented tab strip, two horizontal line views and an included top navigation bar.
 * The inflate overloads inflate R.layout.activity_info_add_common_msg through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. A concrete subclass supplies every field through the protected constructor.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;
import com.nordavex.tablayout.SegmentTabLayout;

public abstract class ActivityInfoAddCommonMsgBinding extends ViewDataBinding {
  /**
   * A FrameLayout slot that other code can fill with content, for example on tab changes.
   */
  @NonNull
  public final FrameLayout flChange;

  /**
   * Child binding over the included navigation bar; its inner views are reached through it.
   */
  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final View viewLineHor;

  @NonNull
  public final View viewSpaceHor;

  /**
   * Stores the resolved views as given; _localFieldCount goes straight to the base class.
   */
  protected ActivityInfoAddCommonMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flChange, CommonNaviTopBinding includeNaviTop,
      SegmentTabLayout tabLayout, View viewLineHor, View viewSpaceHor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChange = flChange;
    this.includeNaviTop = includeNaviTop;
    this.tabLayout = tabLayout;
    this.viewLineHor = viewLineHor;
    this.viewSpaceHor = viewSpaceHor;
  }

  @NonNull
  public static ActivityInfoAddCommonMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoAddCommonMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false only borrows the parent's layout params.
    return ViewDataBinding.<ActivityInfoAddCommonMsgBinding>inflateInternal(inflater, R.layout.activity_info_add_common_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoAddCommonMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoAddCommonMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached.
    return ViewDataBinding.<ActivityInfoAddCommonMsgBinding>inflateInternal(inflater, R.layout.activity_info_add_common_msg, null, false, component);
  }

  public static ActivityInfoAddCommonMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoAddCommonMsgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class for activity_info_add_common_msg through the base class and casts
    // the result.
    return (ActivityInfoAddCommonMsgBinding)bind(component, view, R.layout.activity_info_add_common_msg);
  }
}
