/*
 * Holds the views of the item_honor_vip_center_item layout: the root itself, a RecyclerView and a
 * TextView. The inflate overloads inflate the layout and delegate to bind. bind looks up the two
 * children by ID and fails with a NullPointerException naming the first one missing. The root
 * doubles as constraintItem, so that field and getRoot refer to the same object.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class ItemHonorVipCenterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it from the root cast rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvItem;

  private ItemHonorVipCenterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem, @NonNull RecyclerView rcvView,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.rcvView = rcvView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHonorVipCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHonorVipCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so the returned view is the item root
    // that bind expects.
    View root = inflater.inflate(R.layout.item_honor_vip_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHonorVipCenterItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in "id".
    int id;
    missingId: {
      // Taken from the root without a lookup, so it cannot be missing and does not set id. If the
      // root is another type, the cast throws a ClassCastException instead.
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.rcv_view;
      RecyclerView rcvView = ViewBindings.findChildViewById(rootView, id);
      if (rcvView == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // rootView and constraintItem are passed in as the same reference.
      return new ItemHonorVipCenterItemBinding((ConstraintLayout) rootView, constraintItem, rcvView,
          tvItem);
    }
    // Reached only through a break, when id already holds either rcv_view or tv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
