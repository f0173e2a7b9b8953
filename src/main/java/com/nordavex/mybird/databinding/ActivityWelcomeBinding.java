/*
 * Exposes the single tvPass view of the activity_welcome layout. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and bind wraps an already inflated root view,
 * both with R.layout.activity_welcome.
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

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPass;

  /**
   * Stores the one view reference; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPass = tvPass;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params. Both
   * use the default component.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_welcome layout, and the returned binding
   * reads its views rather than creating new ones.
   */
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
