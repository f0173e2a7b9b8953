/*
 * Wraps the item_item_selected_flow_black layout. inflate builds the views with the given inflater
 * and optional parent and hands the root to bind. bind requires a ConstraintLayout root with a
 * tv_item child and returns a holder that exposes the root twice, as getRoot and as
 * constraintItem, plus the text view. A missing tv_item ends in a NullPointerException that names
 * the id.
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

public final class ItemItemSelectedFlowBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final TextView tvItem;

  private ItemItemSelectedFlowBlackBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemItemSelectedFlowBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's XML
    // layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemSelectedFlowBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_selected_flow_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemSelectedFlowBlackBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      // Breaking out of the labelled block skips the return and leaves id set to the lookup that
      // failed.
      if (tvItem == null) {
        break missingId;
      }

      return new ItemItemSelectedFlowBlackBinding((ConstraintLayout) rootView, constraintItem,
          tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
