/*
 * Gives typed, final references to the views of the fragment_info_trend_date layout: a
 * ConstraintLayout, a SmartRefreshLayout with a MaterialHeader, a SwipeRecyclerView, and an
 * included layout held as its own CommonDataNoneBinding. Every static inflate and bind overload
 * ends in ViewDataBinding with R.layout.fragment_info_trend_date. The overloads that take no
 * component first fetch DataBindingUtil's default one. The class is abstract, so the object handed
 * back is a subclass that passes the located views into the protected constructor.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.nordavex.commonlibrary.databinding.CommonDataNoneBinding;
import com.nordavex.mybird.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentInfoTrendDateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintInfoTrendDate;

  /**
   * Nested binding for an included layout; the views inside that include are reached through its
   * own fields, not through this class.
   */
  @NonNull
  public final CommonDataNoneBinding includeDataNone;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final SwipeRecyclerView rcvView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Stores each view once; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentInfoTrendDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintInfoTrendDate, CommonDataNoneBinding includeDataNone,
      MaterialHeader materialHeader, SwipeRecyclerView rcvView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintInfoTrendDate = constraintInfoTrendDate;
    this.includeDataNone = includeDataNone;
    this.materialHeader = materialHeader;
    this.rcvView = rcvView;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static FragmentInfoTrendDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoTrendDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentInfoTrendDateBinding>inflateInternal(inflater, R.layout.fragment_info_trend_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoTrendDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoTrendDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the new tree stays detached and its root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentInfoTrendDateBinding>inflateInternal(inflater, R.layout.fragment_info_trend_date, null, false, component);
  }

  public static FragmentInfoTrendDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoTrendDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes that view came from
    // fragment_info_trend_date.
    return (FragmentInfoTrendDateBinding)bind(component, view, R.layout.fragment_info_trend_date);
  }
}
