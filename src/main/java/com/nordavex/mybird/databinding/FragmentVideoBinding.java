/*
 * Holds typed references to three views of the fragment_video layout: an ImageView, a RecyclerView
 * and a SwipeRefreshLayout. It builds on ViewDataBinding rather than plain ViewBinding. Each
 * non-deprecated inflate or bind overload fills in DataBindingUtil's default component and
 * forwards to the deprecated overload that takes the component explicitly. That overload hands
 * R.layout.fragment_video to the data-binding library. The class is abstract, so the instance that
 * comes back is a concrete subclass that the library picks for this layout.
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

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoSearch;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Used only by the concrete subclass, which finds the views and passes them in. The binding
   * component, the root view and the count of locally observed fields go straight to
   * ViewDataBinding.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideoSearch, RecyclerView rcvView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoSearch = ivVideoSearch;
    this.rcvView = rcvView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_video and builds its binding, adding the new root to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties an already-inflated view tree to this layout's binding through the inherited bind, then
    // narrows the result to this type.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
