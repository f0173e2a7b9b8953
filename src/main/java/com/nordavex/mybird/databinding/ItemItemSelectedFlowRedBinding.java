/*
 * Wraps the item_item_selected_flow_red layout in a holder with typed fields. Inflating goes
 * through the three-argument inflate, which keeps the new tree detached during inflation and adds
 * it to the parent only when asked, then calls bind. bind checks that tv_item exists under the
 * ConstraintLayout root and reports a missing one by its resource name.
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

public final class ItemItemSelectedFlowRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final TextView tvItem;

  private ItemItemSelectedFlowRedBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemItemSelectedFlowRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemSelectedFlowRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_selected_flow_red, parent, false);
    // The root is added only after inflation, so with attachToParent true the parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemSelectedFlowRedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // constraintItem is just the root, held in its own field.
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemItemSelectedFlowRedBinding((ConstraintLayout) rootView, constraintItem, tvItem);
    }
    // getResourceName turns the numeric id into a readable name ending in id/tv_item for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
