/*
 * Declares the abstract data-binding type for the date order row: an avatar image and text fields,
 * including two operation labels and a delete label, held as public final fields. A concrete
 * binding created by the data-binding runtime fills them. The `inflate` overloads all end in
 * `inflateInternal` with `R.layout.item_date_order`, and the `bind` overloads end in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil's default.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public abstract class ItemDateOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDateHuman;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOperatingLeft;

  @NonNull
  public final TextView tvOperatingRight;

  @NonNull
  public final TextView tvPriceDurationTime;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvStatus;

  protected ItemDateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvDateHuman, TextView tvDateTime, TextView tvDateTitle,
      TextView tvDelete, TextView tvNickname, TextView tvOperatingLeft, TextView tvOperatingRight,
      TextView tvPriceDurationTime, TextView tvPriceTotal, TextView tvStatus) {
    // The superclass keeps the component, the root and the local field count. The eleven view
    // arguments are stored in the same order they are declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvDateHuman = tvDateHuman;
    this.tvDateTime = tvDateTime;
    this.tvDateTitle = tvDateTitle;
    this.tvDelete = tvDelete;
    this.tvNickname = tvNickname;
    this.tvOperatingLeft = tvOperatingLeft;
    this.tvOperatingRight = tvOperatingRight;
    this.tvPriceDurationTime = tvPriceDurationTime;
    this.tvPriceTotal = tvPriceTotal;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemDateOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this is the normal entry point when no custom component is
    // set up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Returns whatever binding the runtime maps to this layout, already cast to this type, and
    // attaches it to `root` only when attachToRoot is true.
    return ViewDataBinding.<ItemDateOrderBinding>inflateInternal(inflater, R.layout.item_date_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateOrderBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the root's layout params are not taken from any container
    // until it is added later.
    return ViewDataBinding.<ItemDateOrderBinding>inflateInternal(inflater, R.layout.item_date_order, null, false, component);
  }

  public static ItemDateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateOrderBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view having been inflated from `item_date_order`.
    return (ItemDateOrderBinding)bind(component, view, R.layout.item_date_order);
  }
}
