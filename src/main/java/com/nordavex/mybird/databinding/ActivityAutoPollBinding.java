/*
 * Holds typed references to the views of layout activity_auto_poll: a logo, an agreement icon and
 * its text, an AutoPollRecyclerView and three login option text views. The class is abstract, and
 * the data-binding runtime builds the concrete subclass by layout id. No nested bindings are
 * included. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones that take a component.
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
import com.nordavex.mybird.widget.AutoPollRecyclerView;

public abstract class ActivityAutoPollBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgreementServicePrivate;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AutoPollRecyclerView rcvViewAutoPoll;

  @NonNull
  public final TextView tvAgreementServicePrivate;

  @NonNull
  public final TextView tvLoginCodeVerify;

  @NonNull
  public final TextView tvLoginOneKey;

  @NonNull
  public final TextView tvLoginWechat;

  /**
   * The concrete subclass resolves the seven views and passes them in the order declared here. The
   * constructor stores them without checks.
   */
  protected ActivityAutoPollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAgreementServicePrivate, ImageView ivLogo, AutoPollRecyclerView rcvViewAutoPoll,
      TextView tvAgreementServicePrivate, TextView tvLoginCodeVerify, TextView tvLoginOneKey,
      TextView tvLoginWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgreementServicePrivate = ivAgreementServicePrivate;
    this.ivLogo = ivLogo;
    this.rcvViewAutoPoll = rcvViewAutoPoll;
    this.tvAgreementServicePrivate = tvAgreementServicePrivate;
    this.tvLoginCodeVerify = tvLoginCodeVerify;
    this.tvLoginOneKey = tvLoginOneKey;
    this.tvLoginWechat = tvLoginWechat;
  }

  @NonNull
  public static ActivityAutoPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the runtime, which inflates and attaches the view to root when attachToRoot is
    // true and root is non-null.
    return ViewDataBinding.<ActivityAutoPollBinding>inflateInternal(inflater, R.layout.activity_auto_poll, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created without container layout params and left
    // detached.
    return ViewDataBinding.<ActivityAutoPollBinding>inflateInternal(inflater, R.layout.activity_auto_poll, null, false, component);
  }

  public static ActivityAutoPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoPollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_auto_poll.
    return (ActivityAutoPollBinding)bind(component, view, R.layout.activity_auto_poll);
  }
}
