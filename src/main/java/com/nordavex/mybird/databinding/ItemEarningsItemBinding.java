/*
 * Binds the earnings list item: the inner container and two TextViews are looked up by ID, and the
 * root itself serves as the outer container. `inflate` hands the inflated root to `bind`, which
 * checks each lookup in a fixed order. `bind` stops at the first missing view and throws, naming
 * it.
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

public final class ItemEarningsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by lookup under the root, unlike `constraintItemOuter`.
   */
  @NonNull
  public final ConstraintLayout constraintItemInner;

  /**
   * Same object as `rootView`. It is assigned from the root and not from a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintItemOuter;

  @NonNull
  public final TextView tvEarningsMoney;

  @NonNull
  public final TextView tvEarningsScore;

  private ItemEarningsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItemInner,
      @NonNull ConstraintLayout constraintItemOuter, @NonNull TextView tvEarningsMoney,
      @NonNull TextView tvEarningsScore) {
    this.rootView = rootView;
    this.constraintItemInner = constraintItemInner;
    this.constraintItemOuter = constraintItemOuter;
    this.tvEarningsMoney = tvEarningsMoney;
    this.tvEarningsScore = tvEarningsScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that layout params come from `parent`, then added only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_earnings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: inner container, money text, score text. Only the first missing
    // one is reported, because each failure exits the block right away.
    missingId: {
      id = R.id.constraint_item_inner;
      ConstraintLayout constraintItemInner = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemInner == null) {
        break missingId;
      }

      // No null check is needed here, since the root passed in is used directly.
      ConstraintLayout constraintItemOuter = (ConstraintLayout) rootView;

      id = R.id.tv_earnings_money;
      TextView tvEarningsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsMoney == null) {
        break missingId;
      }

      id = R.id.tv_earnings_score;
      TextView tvEarningsScore = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsScore == null) {
        break missingId;
      }

      return new ItemEarningsItemBinding((ConstraintLayout) rootView, constraintItemInner,
          constraintItemOuter, tvEarningsMoney, tvEarningsScore);
    }
    // `id` holds the ID of the lookup that failed, which gives the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
