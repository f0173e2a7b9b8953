/*
 * Binds the coin item layout: it inflates the layout, looks up each child view by ID once, and
 * keeps the results in final fields so callers avoid repeated lookups. Both `inflate` overloads
 * end in `bind`. `bind` either returns a complete binding or throws, so a caller never gets one
 * with a null view field. The root is a ConstraintLayout and also fills `constraintItemOuter`.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class ItemCoinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItemInner;

  @NonNull
  public final ConstraintLayout constraintItemOuter;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCoinPrice;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvPriceTipTop;

  private ItemCoinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItemInner,
      @NonNull ConstraintLayout constraintItemOuter, @NonNull TextView tvCoinNum,
      @NonNull TextView tvCoinPrice, @NonNull TextView tvCoinTip,
      @NonNull TextView tvPriceTipTop) {
    this.rootView = rootView;
    this.constraintItemInner = constraintItemInner;
    this.constraintItemOuter = constraintItemOuter;
    this.tvCoinNum = tvCoinNum;
    this.tvCoinPrice = tvCoinPrice;
    this.tvCoinTip = tvCoinTip;
    this.tvPriceTipTop = tvPriceTipTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that it takes the parent's layout params
    // but is not yet added. It is then added by hand only when asked, so `bind` always sees the
    // inflated root itself.
    View root = inflater.inflate(R.layout.item_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path. `id` always holds
    // the last ID tried, so the exception names the view that was missing.
    missingId: {
      id = R.id.constraint_item_inner;
      ConstraintLayout constraintItemInner = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemInner == null) {
        break missingId;
      }

      // No lookup is needed here because the outer container is the root view itself, so the same
      // object sits in both `rootView` and this field.
      ConstraintLayout constraintItemOuter = (ConstraintLayout) rootView;

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_coin_price;
      TextView tvCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinPrice == null) {
        break missingId;
      }

      id = R.id.tv_coin_tip;
      TextView tvCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinTip == null) {
        break missingId;
      }

      id = R.id.tv_price_tip_top;
      TextView tvPriceTipTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTipTop == null) {
        break missingId;
      }

      return new ItemCoinItemBinding((ConstraintLayout) rootView, constraintItemInner,
          constraintItemOuter, tvCoinNum, tvCoinPrice, tvCoinTip, tvPriceTipTop);
    }
    // The numeric ID is turned into its resource name so the message reads as a layout entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
