/*
 * Abstract data-binding base for layout R.layout.activity_trend_des, exposing two included-layout
 * bindings, a MaterialHeader, a SwipeRecyclerView, a SmartRefreshLayout and a TextView as final
 * fields. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout ID, and the mapper behind them builds the concrete ActivityTrendDesBindingImpl.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.nordavex.commonlibrary.databinding.CommonDataNoneBinding;
import com.nordavex.mybird.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityTrendDesBinding extends ViewDataBinding {
  /**
   * A nested binding object for an included layout, not a View; reach its views through its own
   * fields.
   */
  @NonNull
  public final CommonDataNoneBinding includeDataNone;

  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final SwipeRecyclerView rcvViewComment;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvComment;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ActivityTrendDesBindingImpl passes 0.
   */
  protected ActivityTrendDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonDataNoneBinding includeDataNone, CommonNaviTopBinding includeNaviTop,
      MaterialHeader materialHeader, SwipeRecyclerView rcvViewComment,
      SmartRefreshLayout smartLayout, TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDataNone = includeDataNone;
    this.includeNaviTop = includeNaviTop;
    this.materialHeader = materialHeader;
    this.rcvViewComment = rcvViewComment;
    this.smartLayout = smartLayout;
    this.tvComment = tvComment;
  }

  @NonNull
  public static ActivityTrendDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component keeps any DataBindingComponent set globally through
    // DataBindingUtil in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the returned binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<ActivityTrendDesBinding>inflateInternal(inflater, R.layout.activity_trend_des, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrendDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the XML root's layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityTrendDesBinding>inflateInternal(inflater, R.layout.activity_trend_des, null, false, component);
  }

  public static ActivityTrendDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the data-binding mapper which binding class to build for the view, and
    // the cast relies on that class being an ActivityTrendDesBinding.
    return (ActivityTrendDesBinding)bind(component, view, R.layout.activity_trend_des);
  }
}
