/*
 * Binds the item_see_shade_item layout, a ConstraintLayout root with one ImageView. The inflate
 * overloads build the tree and call bind, which finds iv_item and returns the binding, or throws
 * naming that id when it is missing.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class ItemSeeShadeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItem;

  /**
   * Stores the root and image view as given; bind is the only caller.
   */
  private ItemSeeShadeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeShadeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeShadeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView attaches on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_see_shade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeShadeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below, with id naming it.
    int id;
    missingId: {
      id = R.id.iv_item;
      // A view with this id that is not an ImageView fails the implied cast with
      // ClassCastException instead of breaking out.
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a non-ConstraintLayout root fails only once
      // iv_item has been found.
      return new ItemSeeShadeItemBinding((ConstraintLayout) rootView, ivItem);
    }
    // Only iv_item can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
