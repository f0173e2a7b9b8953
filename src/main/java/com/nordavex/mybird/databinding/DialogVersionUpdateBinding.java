/*
 * Holds typed references into the dialog_version_update layout: a ProgressBar, four TextViews and
 * two plain Views. The static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or bind to an existing root through ViewDataBinding.bind. Both
 * use R.layout.dialog_version_update, and the overloads without a component substitute
 * DataBindingUtil's default. The fields are final and marked non-null, so after construction a
 * caller can update progressBar and the text views directly, with no null checks.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public abstract class DialogVersionUpdateBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOkay;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final View viewLineHor;

  @NonNull
  public final View viewVer;

  /**
   * Does no view lookup of its own: each argument is stored as given, after the superclass has
   * taken the root and the count of local observable fields.
   */
  protected DialogVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvCancel, TextView tvOkay, TextView tvProgress,
      TextView tvTitle, TextView tvTitleTip, View viewLineHor, View viewVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvOkay = tvOkay;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
    this.viewLineHor = viewLineHor;
    this.viewVer = viewVer;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_version_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned binding's root stays
    // detached until the caller places it somewhere.
    return ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_version_update, null, false, component);
  }

  public static DialogVersionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVersionUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVersionUpdateBinding)bind(component, view, R.layout.dialog_version_update);
  }
}
