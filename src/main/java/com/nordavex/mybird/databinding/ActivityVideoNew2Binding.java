/*
 * Abstract data-binding base for R.layout.activity_video_new_2, exposing two ImageViews, a
 * RecyclerView and a SwipeRefreshLayout as final fields. Every factory passes that layout ID to
 * ViewDataBinding, and overloads without a component use the default one. Fields and constructor
 * match ActivityVideoNewBinding, but the two types are unrelated, so a view inflated from one
 * layout cannot be cast to the other's binding.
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

public abstract class ActivityVideoNew2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final ImageView ivVideoMore;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The two ImageView parameters share a type, so a subclass that swaps them compiles but binds
   * them the wrong way round.
   */
  protected ActivityVideoNew2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoBack, ImageView ivVideoMore, RecyclerView rcvView,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoBack = ivVideoBack;
    this.ivVideoMore = ivVideoMore;
    this.rcvView = rcvView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityVideoNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so that a global one set through DataBindingUtil
    // applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; the binding still refers to the
    // layout's own root.
    return ViewDataBinding.<ActivityVideoNew2Binding>inflateInternal(inflater, R.layout.activity_video_new_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityVideoNew2Binding>inflateInternal(inflater, R.layout.activity_video_new_2, null, false, component);
  }

  public static ActivityVideoNew2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoNew2Binding bind(@NonNull View view, @Nullable Object component) {
    // The mapper chooses the binding class from this layout ID; the cast relies on it matching.
    return (ActivityVideoNew2Binding)bind(component, view, R.layout.activity_video_new_2);
  }
}
