/*
 * Typed access to the two views of the activity_photo_zoom layout: a RecyclerView and the TextView
 * that shows position over total. Callers use inflate for a new tree or bind for one already in
 * the hierarchy. Every path ends in ViewDataBinding with R.layout.activity_photo_zoom and a
 * component, which is the default one unless the caller passes its own.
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

public abstract class ActivityPhotoZoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvViewPhotoZoom;

  @NonNull
  public final TextView tvPositionTotal;

  /**
   * The subclass passes both views after locating them, and they are stored once as final fields.
   */
  protected ActivityPhotoZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvViewPhotoZoom, TextView tvPositionTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvViewPhotoZoom = rcvViewPhotoZoom;
    this.tvPositionTotal = tvPositionTotal;
  }

  @NonNull
  public static ActivityPhotoZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the inflated tree is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this binding goes through here, or through the parentless overload below.
    return ViewDataBinding.<ActivityPhotoZoomBinding>inflateInternal(inflater, R.layout.activity_photo_zoom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout params until it is
    // attached.
    return ViewDataBinding.<ActivityPhotoZoomBinding>inflateInternal(inflater, R.layout.activity_photo_zoom, null, false, component);
  }

  public static ActivityPhotoZoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoZoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; a view from another layout makes this cast fail.
    return (ActivityPhotoZoomBinding)bind(component, view, R.layout.activity_photo_zoom);
  }
}
