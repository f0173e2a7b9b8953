/*
 * Provides typed access to the three TextViews of the dialog_go_to_login layout through the data
 * binding library. Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.dialog_go_to_login. The overloads that omit a component use DataBindingUtil's default
 * one.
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

public abstract class DialogGoToLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOkay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * tvOkay, tvTitle and tvTitleTip are fixed here once and never reassigned, so a binding always
   * points at the views of its own inflated tree.
   */
  protected DialogGoToLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOkay, TextView tvTitle, TextView tvTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOkay = tvOkay;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  @NonNull
  public static DialogGoToLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout becomes a child of root. Root may be null, in
    // which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoToLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGoToLoginBinding>inflateInternal(inflater, R.layout.dialog_go_to_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoToLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoToLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGoToLoginBinding>inflateInternal(inflater, R.layout.dialog_go_to_login, null, false, component);
  }

  @NonNull
  public static DialogGoToLoginBinding bind(@NonNull View view) {
    // Use this for a view already inflated from dialog_go_to_login, such as one created outside
    // these inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoToLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type.
    return (DialogGoToLoginBinding)bind(component, view, R.layout.dialog_go_to_login);
  }
}
