/*
 * Gives typed access to the fragment_change_item layout's views: an EditText, a RecyclerView and
 * two TextViews, stored in final fields by the protected constructor. The inflate overloads create
 * the layout and bind wraps an existing tree. Each route reaches ViewDataBinding with
 * R.layout.fragment_change_item, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.mybird.R;

public abstract class FragmentChangeItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPriceCustom;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvOperating;

  @NonNull
  public final TextView tvPriceCustom;

  /**
   * The parameter order must match what subclasses pass. The two TextView arguments share a type,
   * so swapping them would compile yet point tvOperating at the price view.
   */
  protected FragmentChangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPriceCustom, RecyclerView rcvView, TextView tvOperating, TextView tvPriceCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPriceCustom = etPriceCustom;
    this.rcvView = rcvView;
    this.tvOperating = tvOperating;
    this.tvPriceCustom = tvPriceCustom;
  }

  @NonNull
  public static FragmentChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, and the layout id decides which concrete
    // subclass inflateInternal produces.
    return ViewDataBinding.<FragmentChangeItemBinding>inflateInternal(inflater, R.layout.fragment_change_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeItemBinding>inflateInternal(inflater, R.layout.fragment_change_item, null, false, component);
  }

  public static FragmentChangeItemBinding bind(@NonNull View view) {
    // Delegates with the default component, so a view bound here and one inflated above share the
    // same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangeItemBinding)bind(component, view, R.layout.fragment_change_item);
  }
}
