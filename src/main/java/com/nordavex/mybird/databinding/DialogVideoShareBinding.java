/*
 * Gives typed access to the dialog_video_share layout: six TextViews and one plain View. There are
 * two ways to create it: inflate R.layout.dialog_video_share into a new tree through
 * ViewDataBinding.inflateInternal, or attach to an existing tree through ViewDataBinding.bind.
 * Each way has a pair of overloads, where the shorter one looks up
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated longer one. Setting a
 * default component therefore changes the component used by every call that omits it.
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

public abstract class DialogVideoShareBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareQqCircle;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final View viewLineHor;

  /**
   * The fields are final, so they are set exactly once here, and callers can rely on them for the
   * binding's whole lifetime.
   */
  protected DialogVideoShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvShareCircle, TextView tvShareLink, TextView tvShareQq,
      TextView tvShareQqCircle, TextView tvShareWechat, View viewLineHor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvShareCircle = tvShareCircle;
    this.tvShareLink = tvShareLink;
    this.tvShareQq = tvShareQq;
    this.tvShareQqCircle = tvShareQqCircle;
    this.tvShareWechat = tvShareWechat;
    this.viewLineHor = viewLineHor;
  }

  @NonNull
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when root is non-null; with a null root the tree comes back
    // unattached whatever the flag says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoShareBinding>inflateInternal(inflater, R.layout.dialog_video_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoShareBinding>inflateInternal(inflater, R.layout.dialog_video_share, null, false, component);
  }

  public static DialogVideoShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoShareBinding)bind(component, view, R.layout.dialog_video_share);
  }
}
