/*
 * Declares the abstract data-binding type for the date list item. It exposes the item's images,
 * texts, divider and included age/gender block as public final fields, and a concrete subclass
 * fills them. Every `inflate` and `bind` overload either passes the default binding component or
 * takes one explicitly. The work is then handed to ViewDataBinding, which picks the subclass for
 * `R.layout.item_date_item`.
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

public abstract class ItemDateItemBinding extends ViewDataBinding {
  @NonNull
  public final ItemAgeGenderBinding includeInfoAge;

  @NonNull
  public final ImageView ivDateAlbum;

  @NonNull
  public final ImageView ivDateDay;

  @NonNull
  public final ImageView ivDateDuration;

  @NonNull
  public final ImageView ivDateFlagIcon;

  @NonNull
  public final ImageView ivDateHead;

  @NonNull
  public final ImageView ivDateTime;

  @NonNull
  public final ImageView ivDateTip;

  @NonNull
  public final TextView tvDateAlbumNum;

  @NonNull
  public final TextView tvDateDate;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateDistance;

  @NonNull
  public final TextView tvDateDuration;

  @NonNull
  public final TextView tvDateLocationCity;

  @NonNull
  public final TextView tvDateNickname;

  @NonNull
  public final TextView tvDatePrice;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDateTip;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final View viewLineHead;

  /**
   * `_localFieldCount` is passed on to ViewDataBinding, which sizes its observed-field tracking
   * from it. Each remaining argument is stored unchanged in the field of the same name.
   */
  protected ItemDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAgeGenderBinding includeInfoAge, ImageView ivDateAlbum, ImageView ivDateDay,
      ImageView ivDateDuration, ImageView ivDateFlagIcon, ImageView ivDateHead,
      ImageView ivDateTime, ImageView ivDateTip, TextView tvDateAlbumNum, TextView tvDateDate,
      TextView tvDateDay, TextView tvDateDistance, TextView tvDateDuration,
      TextView tvDateLocationCity, TextView tvDateNickname, TextView tvDatePrice,
      TextView tvDateTime, TextView tvDateTip, TextView tvDateTitle, View viewLineHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeInfoAge = includeInfoAge;
    this.ivDateAlbum = ivDateAlbum;
    this.ivDateDay = ivDateDay;
    this.ivDateDuration = ivDateDuration;
    this.ivDateFlagIcon = ivDateFlagIcon;
    this.ivDateHead = ivDateHead;
    this.ivDateTime = ivDateTime;
    this.ivDateTip = ivDateTip;
    this.tvDateAlbumNum = tvDateAlbumNum;
    this.tvDateDate = tvDateDate;
    this.tvDateDay = tvDateDay;
    this.tvDateDistance = tvDateDistance;
    this.tvDateDuration = tvDateDuration;
    this.tvDateLocationCity = tvDateLocationCity;
    this.tvDateNickname = tvDateNickname;
    this.tvDatePrice = tvDatePrice;
    this.tvDateTime = tvDateTime;
    this.tvDateTip = tvDateTip;
    this.tvDateTitle = tvDateTitle;
    this.viewLineHead = viewLineHead;
  }

  @NonNull
  public static ItemDateItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers that never set one
    // still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // `inflateInternal` inflates `item_date_item` and returns the binding object that the
    // data-binding runtime built for that layout, cast to this type.
    return ViewDataBinding.<ItemDateItemBinding>inflateInternal(inflater, R.layout.item_date_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is detached and its layout
    // params come from no parent.
    return ViewDataBinding.<ItemDateItemBinding>inflateInternal(inflater, R.layout.item_date_item, null, false, component);
  }

  public static ItemDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateItemBinding bind(@NonNull View view, Object component) {
    // Binds to an already inflated view. The cast assumes the runtime produced a binding for
    // `item_date_item`.
    return (ItemDateItemBinding)bind(component, view, R.layout.item_date_item);
  }
}
