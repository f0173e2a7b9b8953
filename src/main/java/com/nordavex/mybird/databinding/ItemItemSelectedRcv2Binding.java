/*
 * Holds the views of item_item_selected_rcv_2 for a caller to set up. inflate builds the tree from
 * that layout, optionally against a parent, and bind validates it. The root must be a
 * ConstraintLayout and must contain tv_item, otherwise a NullPointerException names the missing
 * id. The returned holder exposes the root through getRoot and constraintItem, and the text view
 * through tvItem.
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

public final class ItemItemSelectedRcv2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final TextView tvItem;

  private ItemItemSelectedRcv2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemSelectedRcv2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own XML layout params are not applied, since the inflater has
    // nothing to build them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemSelectedRcv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_selected_rcv_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemSelectedRcv2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the labelled block early, so no holder is built with a missing view.
      if (tvItem == null) {
        break missingId;
      }

      return new ItemItemSelectedRcv2Binding((ConstraintLayout) rootView, constraintItem, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
