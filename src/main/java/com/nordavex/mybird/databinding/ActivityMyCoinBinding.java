/*
 * Holds the views of activity_my_coin: a nested navigation bar binding, a RecyclerView, two text
 * views and a divider view. Callers build it with inflate, which creates the layout, or with bind,
 * which wraps an existing root. The overloads without a component supply DataBindingUtil's default
 * one and forward to the deprecated overloads, which pass R.layout.activity_my_coin to
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.mybird.R;

public abstract class ActivityMyCoinBinding extends ViewDataBinding {
  /**
   * A binding of the included navigation bar layout, not a plain view.
   */
  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  /**
   * Shows no items until a layout manager and adapter are set outside this class.
   */
  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvOperating;

  /**
   * Declared as View, so only View methods can be used without a cast.
   */
  @NonNull
  public final View viewLineHorTop;

  /**
   * Each view is stored once in a final field; only a subclass can call this.
   */
  protected ActivityMyCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonNaviTopBinding includeNaviTop, RecyclerView rcvView, TextView tvCoin,
      TextView tvOperating, View viewLineHorTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNaviTop = includeNaviTop;
    this.rcvView = rcvView;
    this.tvCoin = tvCoin;
    this.tvOperating = tvOperating;
    this.viewLineHorTop = viewLineHorTop;
  }

  @NonNull
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy under root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityMyCoinBinding>inflateInternal(inflater, R.layout.activity_my_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the hierarchy is inflated detached.
    return ViewDataBinding.<ActivityMyCoinBinding>inflateInternal(inflater, R.layout.activity_my_coin, null, false, component);
  }

  public static ActivityMyCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view is already bound, that binding is returned; the cast expects the root of
    // activity_my_coin.
    return (ActivityMyCoinBinding)bind(component, view, R.layout.activity_my_coin);
  }
}
