/*
 * Binds item_coin_add_item, a ConstraintLayout root holding an inner ConstraintLayout and three
 * TextViews. The root itself is exposed as constraintItemOuter, while constraintItemInner is a
 * separate child found by ID. inflate always yields the layout root, optionally adds it to the
 * parent, and passes it to bind. bind checks the four child IDs in order and throws a
 * NullPointerException naming the first one that cannot be found.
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

public final class ItemCoinAddItemBinding implements ViewBinding {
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
  public final TextView tvPriceTipTop;

  private ItemCoinAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItemInner, @NonNull ConstraintLayout constraintItemOuter,
      @NonNull TextView tvCoinNum, @NonNull TextView tvCoinPrice, @NonNull TextView tvPriceTipTop) {
    this.rootView = rootView;
    this.constraintItemInner = constraintItemInner;
    this.constraintItemOuter = constraintItemOuter;
    this.tvCoinNum = tvCoinNum;
    this.tvCoinPrice = tvCoinPrice;
    this.tvPriceTipTop = tvPriceTipTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attachToParent is honoured manually, so a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coin_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinAddItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to the missing-view error below.
    int id;
    missingId: {
      // The inner ConstraintLayout is a descendant and is looked up, unlike the outer one. It is
      // checked first, so its absence is reported ahead of any missing TextView.
      id = R.id.constraint_item_inner;
      ConstraintLayout constraintItemInner = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemInner == null) {
        break missingId;
      }

      // The outer ConstraintLayout is the root, taken by cast with no lookup. Because it follows
      // the first lookup, a root of the wrong type throws ClassCastException only after
      // constraint_item_inner was found.
      ConstraintLayout constraintItemOuter = (ConstraintLayout) rootView;
      // The remaining lookups run in the order tv_coin_num, tv_coin_price, tv_price_tip_top.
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

      id = R.id.tv_price_tip_top;
      TextView tvPriceTipTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTipTop == null) {
        break missingId;
      }

      // rootView and constraintItemOuter are the same object; constraintItemInner is a different
      // view inside it.
      return new ItemCoinAddItemBinding((ConstraintLayout) rootView, constraintItemInner,
          constraintItemOuter, tvCoinNum, tvCoinPrice, tvPriceTipTop);
    }
    // id keeps the value from the lookup that broke out. For example, with constraint_item_inner
    // and tv_coin_num present and tv_coin_price absent, the message carries the resource name of
    // tv_coin_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
