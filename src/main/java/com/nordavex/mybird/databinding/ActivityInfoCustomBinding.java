/*
 * Holds typed references to the views of the activity_info_custom layout and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. Every
 * factory ends in one of two ViewDataBinding calls, inflateInternal or bind, always with
 * R.layout.activity_info_custom. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). No binding variables are declared, so callers reach the
 * views only through the public final fields.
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

public abstract class ActivityInfoCustomBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etJobTitle;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobTitleNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewLineHor;

  /**
   * Stores each view exactly as passed, and hands the three leading arguments to ViewDataBinding
   * unchanged, so a subclass must supply the views already looked up.
   */
  protected ActivityInfoCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etJobTitle, TextView tvJobTitle, TextView tvJobTitleNum, TextView tvSave,
      View viewLineHor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etJobTitle = etJobTitle;
    this.tvJobTitle = tvJobTitle;
    this.tvJobTitleNum = tvJobTitleNum;
    this.tvSave = tvSave;
    this.viewLineHor = viewLineHor;
  }

  @NonNull
  public static ActivityInfoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new root view is not
    // added to it, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityInfoCustomBinding>inflateInternal(inflater, R.layout.activity_info_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and gets
    // no parent layout parameters.
    return ViewDataBinding.<ActivityInfoCustomBinding>inflateInternal(inflater, R.layout.activity_info_custom, null, false, component);
  }

  public static ActivityInfoCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityInfoCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass call returns a plain ViewDataBinding for this layout id, which is then
    // narrowed to this type by the cast.
    return (ActivityInfoCustomBinding)bind(component, view, R.layout.activity_info_custom);
  }
}
