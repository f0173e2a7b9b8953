/*
 * Abstract data-binding base for R.layout.activity_video_new, exposing two ImageViews, a
 * RecyclerView and a SwipeRefreshLayout as final fields. The factories route through
 * ViewDataBinding with that layout ID, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Its shape matches ActivityVideoNew2Binding, but the types
 * are unrelated, so neither binding can be built from the other's layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordavex.mybird.R;

public abstract class ActivityVideoNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final ImageView ivVideoMore;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The two ImageView parameters share a type, so passing them in swapped order still compiles.
   */
  protected ActivityVideoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoBack, ImageView ivVideoMore, RecyclerView rcvView,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoBack = ivVideoBack;
    this.ivVideoMore = ivVideoMore;
    this.rcvView = rcvView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so that a globally set one applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; the binding still refers to the
    // layout's own root.
    return ViewDataBinding.<ActivityVideoNewBinding>inflateInternal(inflater, R.layout.activity_video_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller adds the returned root to a container itself.
    return ViewDataBinding.<ActivityVideoNewBinding>inflateInternal(inflater, R.layout.activity_video_new, null, false, component);
  }

  public static ActivityVideoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding class from this layout ID; the cast relies on it matching.
    return (ActivityVideoNewBinding)bind(component, view, R.layout.activity_video_new);
  }
}
