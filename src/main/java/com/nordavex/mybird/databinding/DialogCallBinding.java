/*
 * Wraps the dialog_call layout in typed fields: a DrawableLeftRightCenterTextView from the common
 * library, a TextView, and a plain View. Construction goes through the static inflate and bind
 * methods. The three convenience overloads add DataBindingUtil.getDefaultComponent() and delegate
 * to deprecated overloads taking an Object component. Those overloads give R.layout.dialog_call to
 * ViewDataBinding, which creates the instance and casts it back to this abstract type.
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

import com.nordavex.commonlibrary.utils.DrawableLeftRightCenterTextView;
import com.nordavex.mybird.R;

public abstract class DialogCallBinding extends ViewDataBinding {
  @NonNull
  public final DrawableLeftRightCenterTextView tvPhoneCall;

  @NonNull
  public final TextView tvPhotoCancel;

  @NonNull
  public final View viewLineHor;

  protected DialogCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableLeftRightCenterTextView tvPhoneCall, TextView tvPhotoCancel, View viewLineHor) {
    // The superclass is set up before the fields, as Java requires. The three view references are
    // final, so the same objects serve the binding for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhoneCall = tvPhoneCall;
    this.tvPhotoCancel = tvPhotoCancel;
    this.viewLineHor = viewLineHor;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_call and binds the result in one step. With
    // attachToRoot true the layout is also added to root.
    return ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, R.layout.dialog_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller decides where the inflated root goes and supplies its layout
    // parameters.
    return ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, R.layout.dialog_call, null, false, component);
  }

  @NonNull
  public static DialogCallBinding bind(@NonNull View view) {
    // Use this for a view already inflated from dialog_call; it adds no new views to the
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DialogCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCallBinding)bind(component, view, R.layout.dialog_call);
  }
}
