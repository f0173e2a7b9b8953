/*
 * Abstract data-binding base for R.layout.activity_trend_publish, exposing a ClearEditText, an
 * ImageView, a RecyclerView, four TextViews and three plain Views as final fields that the
 * subclass constructor fills. The static inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, each with
 * this layout ID. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.ClearEditText;

public abstract class ActivityTrendPublishBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etTrendTitle;

  @NonNull
  public final ImageView ivLocationSelected;

  @NonNull
  public final RecyclerView rcvPhoto;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTrendCancel;

  @NonNull
  public final TextView tvTrendPublish;

  @NonNull
  public final TextView tvTrendTitleNum;

  /**
   * These three fields are typed only as View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View viewLineHor;

  @NonNull
  public final View viewLineRcvPhoto;

  @NonNull
  public final View viewSpaceRcvPhoto;

  /**
   * Subclasses pass views by position; four TextView parameters and three View parameters share a
   * type, so swapping two of them compiles yet binds the wrong views.
   */
  protected ActivityTrendPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etTrendTitle, ImageView ivLocationSelected, RecyclerView rcvPhoto,
      TextView tvLocation, TextView tvTrendCancel, TextView tvTrendPublish,
      TextView tvTrendTitleNum, View viewLineHor, View viewLineRcvPhoto, View viewSpaceRcvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTrendTitle = etTrendTitle;
    this.ivLocationSelected = ivLocationSelected;
    this.rcvPhoto = rcvPhoto;
    this.tvLocation = tvLocation;
    this.tvTrendCancel = tvTrendCancel;
    this.tvTrendPublish = tvTrendPublish;
    this.tvTrendTitleNum = tvTrendTitleNum;
    this.viewLineHor = viewLineHor;
    this.viewLineRcvPhoto = viewLineRcvPhoto;
    this.viewSpaceRcvPhoto = viewSpaceRcvPhoto;
  }

  @NonNull
  public static ActivityTrendPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that a DataBindingComponent set globally through
    // DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result; inflation and construction of the concrete binding
    // happen inside inflateInternal.
    return ViewDataBinding.<ActivityTrendPublishBinding>inflateInternal(inflater, R.layout.activity_trend_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrendPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with false leaves the XML root's layout params unresolved until the caller adds
    // the view.
    return ViewDataBinding.<ActivityTrendPublishBinding>inflateInternal(inflater, R.layout.activity_trend_publish, null, false, component);
  }

  public static ActivityTrendPublishBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding class from this layout ID, and the cast relies on it being an
    // ActivityTrendPublishBinding.
    return (ActivityTrendPublishBinding)bind(component, view, R.layout.activity_trend_publish);
  }
}
