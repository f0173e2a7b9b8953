/*
 * Binds the item_msg_screen layout, a ConstraintLayout root plus two TextViews found by id.
 * inflate builds the tree and passes the root to bind. bind reuses the root as constraintMsgHorn,
 * then looks up tv_msg_horn and tv_msg_operating in that order. It returns a binding only if both
 * are found, and otherwise throws with the resource name of the first missing id.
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

public final class ItemMsgScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintMsgHorn;

  @NonNull
  public final TextView tvMsgHorn;

  @NonNull
  public final TextView tvMsgOperating;

  private ItemMsgScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMsgHorn, @NonNull TextView tvMsgHorn,
      @NonNull TextView tvMsgOperating) {
    this.rootView = rootView;
    this.constraintMsgHorn = constraintMsgHorn;
    this.tvMsgHorn = tvMsgHorn;
    this.tvMsgOperating = tvMsgOperating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only shapes the layout params; addView below attaches when asked
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below, with id naming it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before either TextView is searched.
      ConstraintLayout constraintMsgHorn = (ConstraintLayout) rootView;

      id = R.id.tv_msg_horn;
      TextView tvMsgHorn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgHorn == null) {
        break missingId;
      }

      id = R.id.tv_msg_operating;
      TextView tvMsgOperating = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgOperating == null) {
        break missingId;
      }

      return new ItemMsgScreenBinding((ConstraintLayout) rootView, constraintMsgHorn, tvMsgHorn,
          tvMsgOperating);
    }
    // Reached only through a break, with id still holding the lookup that came back null, e.g.
    // R.id.tv_msg_operating when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
