/*
 * Gives typed access to the views of the dialog_edit_num layout: a ClearEditText and three
 * TextViews held in final public fields. Callers either inflate a new tree or bind an already
 * inflated one, and both paths reach ViewDataBinding with the same layout id. The overloads
 * without a component argument supply DataBindingUtil's default component.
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
import com.nordavex.mybird.widget.ClearEditText;

public abstract class DialogEditNumBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etEdit;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Each view reference is assigned once here and stays fixed for the life of the binding. The
   * base constructor receives the root and the count of observed local fields.
   */
  protected DialogEditNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etEdit, TextView tvEditTitle, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEdit = etEdit;
    this.tvEditTitle = tvEditTitle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static DialogEditNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. Otherwise
    // root, if given, only supplies the layout params for the inflated top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditNumBinding>inflateInternal(inflater, R.layout.dialog_edit_num, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and has no layout params until the
    // caller places it.
    return ViewDataBinding.<DialogEditNumBinding>inflateInternal(inflater, R.layout.dialog_edit_num, null, false, component);
  }

  @NonNull
  public static DialogEditNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type for this root, which is why the cast to
    // DialogEditNumBinding holds.
    return (DialogEditNumBinding)bind(component, view, R.layout.dialog_edit_num);
  }
}
