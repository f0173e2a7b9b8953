/*
 * Binds item_change_item_item, a ConstraintLayout root with three TextViews. The root is also
 * exposed as constraintItem, so two references reach one object. inflate returns the layout root,
 * unattached unless the caller asks, after bind has checked it. bind resolves tv_price,
 * tv_price_tip_bottom and tv_price_tip_top in that order and throws a NullPointerException naming
 * the first that is missing.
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

public final class ItemChangeItemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTipBottom;

  @NonNull
  public final TextView tvPriceTipTop;

  private ItemChangeItemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTipBottom, @NonNull TextView tvPriceTipTop) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.tvPrice = tvPrice;
    this.tvPriceTipBottom = tvPriceTipBottom;
    this.tvPriceTipTop = tvPriceTipTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the value given to bind as the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.item_change_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeItemItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to the missing-view error below.
    int id;
    missingId: {
      // The root doubles as constraintItem, so no lookup is needed for it. The cast throws
      // ClassCastException before any ID check if the root is not a ConstraintLayout.
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;
      // This is the first point that can break out, and id is assigned here, so the error path
      // always has a defined ID.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tip_bottom;
      TextView tvPriceTipBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTipBottom == null) {
        break missingId;
      }

      id = R.id.tv_price_tip_top;
      TextView tvPriceTipTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTipTop == null) {
        break missingId;
      }

      // The same ConstraintLayout fills both the rootView and constraintItem slots.
      return new ItemChangeItemItemBinding((ConstraintLayout) rootView, constraintItem, tvPrice,
          tvPriceTipBottom, tvPriceTipTop);
    }
    // Reached only by a break, so id is the ID that was not found; for example, a missing
    // tv_price_tip_top yields its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
