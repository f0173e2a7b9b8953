/*
 * Holds the views of activity_my_change_new: a nested navigation bar binding, a RecyclerView, two
 * text views and a divider view. Instances are made by inflate from scratch or by bind on an
 * existing root. The variants without a component pass DataBindingUtil's default one to the
 * deprecated variants, which hand R.layout.activity_my_change_new to ViewDataBinding.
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

public abstract class ActivityMyChangeNewBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, so the bar's views are reached through its own fields.
   */
  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  /**
   * Needs a layout manager and adapter set outside this class before it shows any items.
   */
  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvOperating;

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLineHorTop;

  /**
   * Protected and called only by a subclass that has already found each view.
   */
  protected ActivityMyChangeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonNaviTopBinding includeNaviTop, RecyclerView rcvView, TextView tvChange,
      TextView tvOperating, View viewLineHorTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNaviTop = includeNaviTop;
    this.rcvView = rcvView;
    this.tvChange = tvChange;
    this.tvOperating = tvOperating;
    this.viewLineHorTop = viewLineHorTop;
  }

  @NonNull
  public static ActivityMyChangeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyChangeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the hierarchy is added under root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMyChangeNewBinding>inflateInternal(inflater, R.layout.activity_my_change_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyChangeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyChangeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false create the hierarchy detached.
    return ViewDataBinding.<ActivityMyChangeNewBinding>inflateInternal(inflater, R.layout.activity_my_change_new, null, false, component);
  }

  public static ActivityMyChangeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyChangeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view if there is one; the cast expects the root
    // of activity_my_change_new.
    return (ActivityMyChangeNewBinding)bind(component, view, R.layout.activity_my_change_new);
  }
}
