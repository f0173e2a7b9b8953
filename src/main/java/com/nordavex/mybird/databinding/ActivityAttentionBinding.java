/*
 * Exposes the attention screen's two included layouts from activity_attention: a nested navigation
 * bar binding and a refreshable list binding. The concrete form is ActivityAttentionBindingImpl in
 * this package, which resolves both includes and forwards lifecycle and rebind calls to the list.
 * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads pass an explicit component through to ViewDataBinding.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

/**
 * 关注页数据绑定类
 */
public abstract class ActivityAttentionBinding extends ViewDataBinding {
  @NonNull
  public final CommonSmartLayoutRecyclerviewBinding includeData;

  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  /**
   * includeData is the only observed slot in the Impl, which passes 1 for _localFieldCount.
   * includeNaviTop is bound statically and is never observed.
   */
  protected ActivityAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSmartLayoutRecyclerviewBinding includeData, CommonNaviTopBinding includeNaviTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeData = includeData;
    this.includeNaviTop = includeNaviTop;
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the concrete class by layout id, and attachToRoot with a non-null root
    // adds the view to that root.
    return ViewDataBinding.<ActivityAttentionBinding>inflateInternal(inflater, R.layout.activity_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityAttentionBinding>inflateInternal(inflater, R.layout.activity_attention, null, false, component);
  }

  public static ActivityAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_attention, whose concrete
    // binding is the Impl class.
    return (ActivityAttentionBinding)bind(component, view, R.layout.activity_attention);
  }
}
