/*
 * Binding for the fragment_msg_msg layout, whose only fields are two nested bindings for included
 * layouts, ItemMsgDataNoneItemBinding and ItemMsgRecyclerviewItemBinding. The views inside those
 * includes are reached through these nested objects. Instances come from the static inflate or
 * bind factories, which all end in ViewDataBinding with R.layout.fragment_msg_msg.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public abstract class FragmentMsgMsgBinding extends ViewDataBinding {
  @NonNull
  public final ItemMsgDataNoneItemBinding includeDataNone;

  @NonNull
  public final ItemMsgRecyclerviewItemBinding includeRcv;

  /**
   * Takes the two nested bindings already created for the includes and stores each once.
   */
  protected FragmentMsgMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMsgDataNoneItemBinding includeDataNone, ItemMsgRecyclerviewItemBinding includeRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDataNone = includeDataNone;
    this.includeRcv = includeRcv;
  }

  @NonNull
  public static FragmentMsgMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMsgMsgBinding>inflateInternal(inflater, R.layout.fragment_msg_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMsgMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached.
    return ViewDataBinding.<FragmentMsgMsgBinding>inflateInternal(inflater, R.layout.fragment_msg_msg, null, false, component);
  }

  public static FragmentMsgMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it comes from fragment_msg_msg.
    return (FragmentMsgMsgBinding)bind(component, view, R.layout.fragment_msg_msg);
  }
}
