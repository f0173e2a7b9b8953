/*
 * Provides typed fields for the fragment_info_common_msg_item layout: a RecyclerView plus the
 * TextViews tvAdd and tvDataNone, all set once by the protected constructor. Callers either
 * inflate that layout through the inflate overloads or attach to an inflated tree with bind. Each
 * path passes R.layout.fragment_info_common_msg_item to ViewDataBinding, using DataBindingUtil's
 * default component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.mybird.R;

public abstract class FragmentInfoCommonMsgItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDataNone;

  /**
   * tvAdd and tvDataNone share the TextView type, so their order here must match what the subclass
   * passes, or each field would reference the other view.
   */
  protected FragmentInfoCommonMsgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvView, TextView tvAdd, TextView tvDataNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvView = rcvView;
    this.tvAdd = tvAdd;
    this.tvDataNone = tvDataNone;
  }

  @NonNull
  public static FragmentInfoCommonMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoCommonMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Funnels the three-argument overload with the default component. attachToRoot true adds the
    // tree to root.
    return ViewDataBinding.<FragmentInfoCommonMsgItemBinding>inflateInternal(inflater, R.layout.fragment_info_common_msg_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoCommonMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoCommonMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the top element are not turned into layout params.
    return ViewDataBinding.<FragmentInfoCommonMsgItemBinding>inflateInternal(inflater, R.layout.fragment_info_common_msg_item, null, false, component);
  }

  public static FragmentInfoCommonMsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoCommonMsgItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the layout id chooses the concrete binding type that is returned.
    return (FragmentInfoCommonMsgItemBinding)bind(component, view, R.layout.fragment_info_common_msg_item);
  }
}
