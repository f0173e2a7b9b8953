/*
 * Exposes the views of the activity_login_one_key layout as final fields: three ImageViews and
 * three TextViews. Static inflate and bind methods produce the binding either by inflating the
 * layout or by wrapping an existing tree. Overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * inflateInternal or bind.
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

public abstract class ActivityLoginOneKeyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgreementServicePrivate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAgreementServicePrivate;

  @NonNull
  public final TextView tvLoginCodeVerify;

  @NonNull
  public final TextView tvLoginOneKey;

  /**
   * Views arrive in parameter order. Each group of three shares a type, so a misplaced argument
   * would, for example, put the logo view in ivBack without any error.
   */
  protected ActivityLoginOneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAgreementServicePrivate, ImageView ivBack, ImageView ivLogo,
      TextView tvAgreementServicePrivate, TextView tvLoginCodeVerify, TextView tvLoginOneKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgreementServicePrivate = ivAgreementServicePrivate;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.tvAgreementServicePrivate = tvAgreementServicePrivate;
    this.tvLoginCodeVerify = tvLoginCodeVerify;
    this.tvLoginOneKey = tvLoginOneKey;
  }

  @NonNull
  public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters to the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_login_one_key and builds its binding together.
    return ViewDataBinding.<ActivityLoginOneKeyBinding>inflateInternal(inflater, R.layout.activity_login_one_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false inflate a detached tree.
    return ViewDataBinding.<ActivityLoginOneKeyBinding>inflateInternal(inflater, R.layout.activity_login_one_key, null, false, component);
  }

  @NonNull
  public static ActivityLoginOneKeyBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginOneKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created. The cast assumes the view came from
    // activity_login_one_key.
    return (ActivityLoginOneKeyBinding)bind(component, view, R.layout.activity_login_one_key);
  }
}
