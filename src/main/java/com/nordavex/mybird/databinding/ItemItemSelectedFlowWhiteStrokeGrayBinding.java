/*
 * Gives typed access to the views of item_item_selected_flow_white_stroke_gray. The inflate
 * overloads produce the view tree from that layout and pass it into bind, the single place that
 * checks the tree. bind treats the root as a ConstraintLayout and finds tv_item beneath it. It
 * either returns a holder with root, constraintItem and tvItem, or throws with the name of the
 * missing id.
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

public final class ItemItemSelectedFlowWhiteStrokeGrayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final TextView tvItem;

  private ItemItemSelectedFlowWhiteStrokeGrayBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemItemSelectedFlowWhiteStrokeGrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemSelectedFlowWhiteStrokeGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater create the root's layout params
    // for that parent without adding the root yet.
    View root = inflater.inflate(R.layout.item_item_selected_flow_white_stroke_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemSelectedFlowWhiteStrokeGrayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemItemSelectedFlowWhiteStrokeGrayBinding((ConstraintLayout) rootView,
          constraintItem, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so any holder that is returned has tvItem set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
