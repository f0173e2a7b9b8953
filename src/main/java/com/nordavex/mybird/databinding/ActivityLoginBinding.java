/*
 * Declares the login screen's seven view fields and the static entry points that produce a
 * concrete binding for R.layout.activity_login. The inflate overloads either attach the new view
 * to a parent or leave it detached. The overloads without a component fill in DataBindingUtil's
 * default component before delegating to inflateInternal, and bind does the same for an already
 * inflated view. Subclasses set the final fields once through the protected constructor, so
 * callers only ever read them.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgreementServicePrivate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAgreementServicePrivate;

  @NonNull
  public final TextView tvCodeSend;

  @NonNull
  public final TextView tvLoginOperating;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the login subclass shown here passes
   * 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, ImageView ivAgreementServicePrivate, ImageView ivBack,
      TextView tvAgreementServicePrivate, TextView tvCodeSend, TextView tvLoginOperating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivAgreementServicePrivate = ivAgreementServicePrivate;
    this.ivBack = ivBack;
    this.tvAgreementServicePrivate = tvAgreementServicePrivate;
    this.tvCodeSend = tvCodeSend;
    this.tvLoginOperating = tvLoginOperating;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the activity_login layout id and casts the result to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
