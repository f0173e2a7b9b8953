/*
 * Binds the item_my_wallet_coin_item layout: a ConstraintLayout root and two TextViews. inflate
 * creates the tree and calls bind. bind uses the root itself as constraintItem, then finds
 * tv_coin_num and tv_coin_price in that order. Success yields a binding with four references, two
 * of them to the root; the first failed lookup ends in an exception naming that id.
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

public final class ItemMyWalletCoinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, set from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCoinPrice;

  private ItemMyWalletCoinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem, @NonNull TextView tvCoinNum,
      @NonNull TextView tvCoinPrice) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.tvCoinNum = tvCoinNum;
    this.tvCoinPrice = tvCoinPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWalletCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWalletCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; addView does that only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_wallet_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWalletCoinItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below, with id naming it.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of any missing-view check.
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      // Only reached after tv_coin_num was found, so a failure from here on always reports
      // tv_coin_price.
      id = R.id.tv_coin_price;
      TextView tvCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinPrice == null) {
        break missingId;
      }

      return new ItemMyWalletCoinItemBinding((ConstraintLayout) rootView, constraintItem, tvCoinNum,
          tvCoinPrice);
    }
    // id holds the lookup that failed; with tv_coin_num absent, for example, the message names
    // tv_coin_num and tv_coin_price is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
