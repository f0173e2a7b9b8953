/*
 * Holds typed references to the views of the dialog_vip_leave layout (a RecyclerView and three
 * TextViews), each set once by the protected constructor and never reassigned. Callers get an
 * instance either by inflating the layout with an inflate overload or by wrapping an already
 * inflated view with bind. Each path ends in ViewDataBinding with R.layout.dialog_vip_leave, using
 * DataBindingUtil's default component unless one is passed in.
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

public abstract class DialogVipLeaveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass the views in exactly this parameter order, since the fields are final and
   * are assigned only here.
   */
  protected DialogVipLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvView, TextView tvLeft, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvView = rcvView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVipLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipLeaveBinding>inflateInternal(inflater, R.layout.dialog_vip_leave, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the tree has no parent: layout_ attributes on its
    // top element get no parent params, and the caller attaches getRoot() itself.
    return ViewDataBinding.<DialogVipLeaveBinding>inflateInternal(inflater, R.layout.dialog_vip_leave, null, false, component);
  }

  public static DialogVipLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from dialog_vip_leave; the cast narrows the base
    // ViewDataBinding that is returned for that layout id.
    return (DialogVipLeaveBinding)bind(component, view, R.layout.dialog_vip_leave);
  }
}
