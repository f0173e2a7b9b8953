/*
 * Holds typed references to the views of the activity_msg_location_show layout: a header
 * container, a return image, a map view from the com.amap.api.maps library and three text views.
 * Callers get an instance in one of two ways: an inflate overload inflates the layout fresh, and
 * bind wraps a root that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.activity_msg_location_show to ViewDataBinding.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.nordavex.mybird.R;

/**
 * Being abstract, instances come only from a subclass, reached here through the inflate and bind
 * helpers.
 */
public abstract class ActivityMsgLocationShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final ImageView ivLocationReturn;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSnippet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view once; the fields are final, so these references never change for the life of
   * the binding. _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityMsgLocationShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintItem, ImageView ivLocationReturn,
      MapView mapView, TextView tvLocation, TextView tvSnippet, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItem = constraintItem;
    this.ivLocationReturn = ivLocationReturn;
    this.mapView = mapView;
    this.tvLocation = tvLocation;
    this.tvSnippet = tvSnippet;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMsgLocationShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is process-wide and is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgLocationShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityMsgLocationShowBinding>inflateInternal(inflater, R.layout.activity_msg_location_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgLocationShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgLocationShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the hierarchy is created detached and without
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityMsgLocationShowBinding>inflateInternal(inflater, R.layout.activity_msg_location_show, null, false, component);
  }

  public static ActivityMsgLocationShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgLocationShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the view already carries a binding, DataBindingUtil returns that one instead of making
    // another; the cast assumes the view is the root of activity_msg_location_show.
    return (ActivityMsgLocationShowBinding)bind(component, view, R.layout.activity_msg_location_show);
  }
}
