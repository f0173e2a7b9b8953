/*
 * Holds the views of the fragment_setting_share_item layout: a MyRecyclerView, three TextViews and
 * a plain View. Every static inflate and bind overload resolves to ViewDataBinding with
 * R.layout.fragment_setting_share_item. The overloads without a component first take
 * DataBindingUtil's default. A concrete subclass supplies the views through the protected
 * constructor.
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
import com.nordavex.mybird.widget.MyRecyclerView;

public abstract class FragmentSettingShareItemBinding extends ViewDataBinding {
  /**
   * Typed as MyRecyclerView, so methods declared by that class are callable without a cast.
   */
  @NonNull
  public final MyRecyclerView rcvView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTipDataNone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineHor;

  /**
   * Parameter order matters: three TextView parameters sit in a row, so swapped arguments would
   * compile but fill the wrong fields.
   */
  protected FragmentSettingShareItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRecyclerView rcvView, TextView tvCoin, TextView tvTipDataNone,
      TextView tvTitle, View viewLineHor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvView = rcvView;
    this.tvCoin = tvCoin;
    this.tvTipDataNone = tvTipDataNone;
    this.tvTitle = tvTitle;
    this.viewLineHor = viewLineHor;
  }

  @NonNull
  public static FragmentSettingShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSettingShareItemBinding>inflateInternal(inflater, R.layout.fragment_setting_share_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentSettingShareItemBinding>inflateInternal(inflater, R.layout.fragment_setting_share_item, null, false, component);
  }

  public static FragmentSettingShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingShareItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_setting_share_item.
    return (FragmentSettingShareItemBinding)bind(component, view, R.layout.fragment_setting_share_item);
  }
}
