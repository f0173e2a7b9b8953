/*
 * Binds the item_item_selected_online layout, whose only looked-up child is tv_online of type
 * DrawableLeftRightCenterTextView. inflate creates the tree and calls bind. bind treats the root
 * as a ConstraintLayout, finds tv_online and returns a holder with the root, the same root as
 * constraintItem, and that view. If tv_online is missing it throws a NullPointerException naming
 * it.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.commonlibrary.utils.DrawableLeftRightCenterTextView;
import com.nordavex.mybird.R;

public final class ItemItemSelectedOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final DrawableLeftRightCenterTextView tvOnline;

  private ItemItemSelectedOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem,
      @NonNull DrawableLeftRightCenterTextView tvOnline) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemSelectedOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemSelectedOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_item_selected_online, parent, false);
    // attachToParent true requires a non-null parent, since the view is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemSelectedOnlineBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.tv_online;
      // findChildViewById is generic, so the type check happens at this assignment: a tv_online
      // view of another class throws ClassCastException.
      DrawableLeftRightCenterTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      return new ItemItemSelectedOnlineBinding((ConstraintLayout) rootView, constraintItem,
          tvOnline);
    }
    // id still holds R.id.tv_online, the only lookup, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
