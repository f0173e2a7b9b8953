/*
 * Declares the binding type for the "my dates" layout: one included list layout, an optional
 * navigation bar and a publish text view. Factory methods inflate activity_date_mine or bind an
 * existing view, and the overloads without a component use the default one. A subclass supplies
 * the views through the protected constructor.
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

import com.nordavex.mybird.R;

public abstract class ActivityDateMineBinding extends ViewDataBinding {
  @NonNull
  public final CommonSmartLayoutRecyclerviewBinding includeDateMine;

  @Nullable
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final TextView tvDatePublish;

  /**
   * Parameters are in alphabetical order of field name; the subclass must pass them in this order.
   */
  protected ActivityDateMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSmartLayoutRecyclerviewBinding includeDateMine, CommonNaviTopBinding includeNaviTop,
      TextView tvDatePublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDateMine = includeDateMine;
    this.includeNaviTop = includeNaviTop;
    this.tvDatePublish = tvDatePublish;
  }

  @NonNull
  public static ActivityDateMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDateMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDateMineBinding>inflateInternal(inflater, R.layout.activity_date_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDateMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout parameters are not applied yet.
    return ViewDataBinding.<ActivityDateMineBinding>inflateInternal(inflater, R.layout.activity_date_mine, null, false, component);
  }

  public static ActivityDateMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against activity_date_mine and casts it to this type.
    return (ActivityDateMineBinding)bind(component, view, R.layout.activity_date_mine);
  }
}
