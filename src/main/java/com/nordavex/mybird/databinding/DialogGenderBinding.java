/*
 * Wraps the dialog_gender layout for the data binding library, holding three TextViews and two
 * plain Views as final public fields. Inflation and binding both end in ViewDataBinding keyed by
 * R.layout.dialog_gender. The shorter overloads fill in DataBindingUtil's default component before
 * delegating to the component-taking forms.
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

import com.nordavex.mybird.R;

public abstract class DialogGenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGenderCancel;

  @NonNull
  public final TextView tvGenderOkay;

  @NonNull
  public final TextView tvGenderTip;

  @NonNull
  public final View viewLineHor;

  @NonNull
  public final View viewLineVer;

  /**
   * The five view references are set only in this constructor, so code that needs them can use
   * them only after inflate or bind has returned.
   */
  protected DialogGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGenderCancel, TextView tvGenderOkay, TextView tvGenderTip, View viewLineHor,
      View viewLineVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGenderCancel = tvGenderCancel;
    this.tvGenderOkay = tvGenderOkay;
    this.tvGenderTip = tvGenderTip;
    this.viewLineHor = viewLineHor;
    this.viewLineVer = viewLineVer;
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed: nothing is attached and the top view gets no layout params from a
    // container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGenderBinding>inflateInternal(inflater, R.layout.dialog_gender, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the layout detached, so the caller
    // decides where the returned root view is placed.
    return ViewDataBinding.<DialogGenderBinding>inflateInternal(inflater, R.layout.dialog_gender, null, false, component);
  }

  @NonNull
  public static DialogGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree already inflated from dialog_gender. The layout id tells the library
    // which binding to build, which is why the cast to this type holds.
    return (DialogGenderBinding)bind(component, view, R.layout.dialog_gender);
  }
}
