/*
 * Wraps the item_item_selected_common layout. Both inflate overloads build the view tree and pass
 * its root to bind, which casts the root to ConstraintLayout and looks up tv_item. It then returns
 * a holder of both views, or throws a NullPointerException naming the id if tv_item is absent.
 * bind can also be called on a view that is already inflated.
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

public final class ItemItemSelectedCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, because bind passes the root view for both fields.
   */
  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final TextView tvItem;

  private ItemItemSelectedCommonBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemItemSelectedCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemSelectedCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params, and attaching is done
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_item_selected_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemSelectedCommonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemItemSelectedCommonBinding((ConstraintLayout) rootView, constraintItem, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
