/*
 * Exposes the six views of dialog_date_show, two ImageViews and four TextViews, as final fields
 * assigned once in the constructor. The static factories are the way in. inflate with a parent,
 * inflate without one, and bind on an existing view each add
 * DataBindingUtil.getDefaultComponent(). They then forward to a deprecated Object-typed overload.
 * That overload passes R.layout.dialog_date_show to ViewDataBinding and returns the binding cast
 * to this class.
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

import com.nordavex.mybird.R;

public abstract class DialogDateShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDateDelete;

  @NonNull
  public final ImageView ivDateHead;

  @NonNull
  public final TextView tvDateLeft;

  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvDateTip;

  @NonNull
  public final TextView tvDateTitle;

  protected DialogDateShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDateDelete, ImageView ivDateHead, TextView tvDateLeft, TextView tvDateRight,
      TextView tvDateTip, TextView tvDateTitle) {
    // The superclass call comes first by Java's rules. The six arguments are stored in declaration
    // order, so a change to the layout's views must update both lists together.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDateDelete = ivDateDelete;
    this.ivDateHead = ivDateHead;
    this.tvDateLeft = tvDateLeft;
    this.tvDateRight = tvDateRight;
    this.tvDateTip = tvDateTip;
    this.tvDateTitle = tvDateTitle;
  }

  @NonNull
  public static DialogDateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only provides
    // layout parameters for the layout's top view.
    return ViewDataBinding.<DialogDateShowBinding>inflateInternal(inflater, R.layout.dialog_date_show, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the top view's XML layout_ attributes unapplied until it is
    // placed in a container.
    return ViewDataBinding.<DialogDateShowBinding>inflateInternal(inflater, R.layout.dialog_date_show, null, false, component);
  }

  @NonNull
  public static DialogDateShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DialogDateShowBinding bind(@NonNull View view, @Nullable Object component) {
    // A ClassCastException results if the binding made for the view is not a
    // DialogDateShowBinding.
    return (DialogDateShowBinding)bind(component, view, R.layout.dialog_date_show);
  }
}
