/*
 * Exposes the views of the activity_job_selected layout as final fields: two RecyclerViews, a
 * title TextView and a divider View. The binding is created either by inflating that layout or by
 * wrapping an already inflated tree. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal or bind with the layout id.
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

public abstract class ActivityJobSelectedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvViewJobTitle;

  @NonNull
  public final RecyclerView rcvViewJobType;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final View viewLineHor;

  /**
   * Stores the views as passed. The two RecyclerView parameters share a type, so a caller must
   * keep their order, or rcvViewJobTitle and rcvViewJobType are swapped silently.
   */
  protected ActivityJobSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvViewJobTitle, RecyclerView rcvViewJobType, TextView tvJobTitle,
      View viewLineHor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvViewJobTitle = rcvViewJobTitle;
    this.rcvViewJobType = rcvViewJobType;
    this.tvJobTitle = tvJobTitle;
    this.viewLineHor = viewLineHor;
  }

  @NonNull
  public static ActivityJobSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_job_selected and builds its binding in one step.
    return ViewDataBinding.<ActivityJobSelectedBinding>inflateInternal(inflater, R.layout.activity_job_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the tree is inflated detached.
    return ViewDataBinding.<ActivityJobSelectedBinding>inflateInternal(inflater, R.layout.activity_job_selected, null, false, component);
  }

  @NonNull
  public static ActivityJobSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built for the view. The cast assumes the view came from
    // activity_job_selected.
    return (ActivityJobSelectedBinding)bind(component, view, R.layout.activity_job_selected);
  }
}
