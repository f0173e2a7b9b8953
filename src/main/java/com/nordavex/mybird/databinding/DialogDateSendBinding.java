/*
 * Maps the dialog_date_send layout to five final fields: an ImageView and four TextViews. Callers
 * get an instance only through the static methods. inflate(inflater, root, attach),
 * inflate(inflater) and bind(view) fill in DataBindingUtil.getDefaultComponent(). They then call
 * the deprecated overloads that accept the component as Object. Those overloads pass
 * R.layout.dialog_date_send to ViewDataBinding and cast the result to this abstract type.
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

public abstract class DialogDateSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDateTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  protected DialogDateSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDateTop, TextView tvContent, TextView tvLeft, TextView tvRight, TextView tvTitle) {
    // Java requires the superclass to be set up before these fields are assigned. Each field takes
    // the constructor argument of the same name, once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDateTop = ivDateTop;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDateSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDateSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds. With attachToRoot true the layout is added to root;
    // with false, root only shapes its layout parameters.
    return ViewDataBinding.<DialogDateSendBinding>inflateInternal(inflater, R.layout.dialog_date_send, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDateSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container before it
    // is shown.
    return ViewDataBinding.<DialogDateSendBinding>inflateInternal(inflater, R.layout.dialog_date_send, null, false, component);
  }

  @NonNull
  public static DialogDateSendBinding bind(@NonNull View view) {
    // The view passed in should come from dialog_date_send, since the layout ID handed on below
    // names that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DialogDateSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDateSendBinding)bind(component, view, R.layout.dialog_date_send);
  }
}
