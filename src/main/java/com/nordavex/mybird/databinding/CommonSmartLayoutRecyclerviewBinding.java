/*
 * Declares the data-binding type for common_smart_layout_recyclerview. It exposes an included
 * CommonDataNoneBinding, a MaterialHeader, a SwipeRecyclerView and a SmartRefreshLayout. The class
 * is abstract: its static inflate and bind methods ask ViewDataBinding to create the concrete
 * instance for this layout ID, passing either a caller-given component or the default from
 * DataBindingUtil. Each non-deprecated overload routes through a deprecated one that takes a
 * component.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.nordavex.commonlibrary.databinding.CommonDataNoneBinding;
import com.nordavex.mybird.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class CommonSmartLayoutRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final CommonDataNoneBinding includeDataNone;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final SwipeRecyclerView rcvView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  protected CommonSmartLayoutRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonDataNoneBinding includeDataNone, MaterialHeader materialHeader,
      SwipeRecyclerView rcvView, SmartRefreshLayout smartLayout) {
    // The component, root view and local field count go straight to ViewDataBinding, which uses
    // the count to size its table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDataNone = includeDataNone;
    this.materialHeader = materialHeader;
    this.rcvView = rcvView;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static CommonSmartLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSmartLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout by ID and returns the binding tied to it, so the type
    // argument must match R.layout.common_smart_layout_recyclerview.
    return ViewDataBinding.<CommonSmartLayoutRecyclerviewBinding>inflateInternal(inflater, R.layout.common_smart_layout_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSmartLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSmartLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root has no parent and no layout params from one.
    return ViewDataBinding.<CommonSmartLayoutRecyclerviewBinding>inflateInternal(inflater, R.layout.common_smart_layout_recyclerview, null, false, component);
  }

  public static CommonSmartLayoutRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSmartLayoutRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the static
    // ViewDataBinding.bind looks up the binding by layout ID.
    return (CommonSmartLayoutRecyclerviewBinding)bind(component, view, R.layout.common_smart_layout_recyclerview);
  }
}
