/*
 * Wraps the item_msg_data_none_item layout, exposing its ConstraintLayout root and the
 * tv_msg_data_none text view. Both inflate overloads send the new tree to bind, which also serves
 * callers that already hold an inflated view. bind casts the root, looks up tv_msg_data_none and
 * returns the holder, or throws a NullPointerException whose message names the missing id.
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

public final class ItemMsgDataNoneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final TextView tvMsgDataNone;

  private ItemMsgDataNoneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem, @NonNull TextView tvMsgDataNone) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.tvMsgDataNone = tvMsgDataNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgDataNoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater does not apply the root's XML layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgDataNoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_data_none_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgDataNoneItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // constraintItem is the root itself, not a separate child.
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.tv_msg_data_none;
      TextView tvMsgDataNone = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDataNone == null) {
        break missingId;
      }

      return new ItemMsgDataNoneItemBinding((ConstraintLayout) rootView, constraintItem,
          tvMsgDataNone);
    }
    // Because there is only one lookup, the message always names tv_msg_data_none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
