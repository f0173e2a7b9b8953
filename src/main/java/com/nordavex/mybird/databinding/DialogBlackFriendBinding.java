/*
 * Exposes the six views of dialog_black_friend, an ImageView and five TextViews, as final fields
 * set once in the constructor. Instances come only from the static factories. inflate(inflater,
 * root, attach), inflate(inflater) and bind(view) each add the default component from
 * DataBindingUtil. They then forward to an Object-typed overload that passes
 * R.layout.dialog_black_friend to ViewDataBinding. The component may be null when no default has
 * been set.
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

public abstract class DialogBlackFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvTitle;

  protected DialogBlackFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, TextView tvContent, TextView tvLeft, TextView tvRight, TextView tvSingle,
      TextView tvTitle) {
    // The constructor parameters follow the order in which the fields are declared. A change to
    // the layout's views must keep the parameter list and these assignments in step.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSingle = tvSingle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBlackFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogBlackFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlackFriendBinding>inflateInternal(inflater, R.layout.dialog_black_friend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlackFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogBlackFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the top view's layout_ attributes from XML are not
    // turned into layout parameters until the caller adds the view to a container.
    return ViewDataBinding.<DialogBlackFriendBinding>inflateInternal(inflater, R.layout.dialog_black_friend, null, false, component);
  }

  @NonNull
  public static DialogBlackFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DialogBlackFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast throws ClassCastException if the binding produced for the view is not of this
    // type.
    return (DialogBlackFriendBinding)bind(component, view, R.layout.dialog_black_friend);
  }
}
