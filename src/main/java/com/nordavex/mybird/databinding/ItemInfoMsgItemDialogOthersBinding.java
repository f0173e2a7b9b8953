/*
 * Binds the item_info_msg_item_dialog_others layout to two typed fields, a RecyclerView and a
 * TextView. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * rcv_view_text and then tv_add, throws on the first one missing, and otherwise constructs the
 * binding around a root cast to ConstraintLayout.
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

public final class ItemInfoMsgItemDialogOthersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is bound here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvViewText;

  @NonNull
  public final TextView tvAdd;

  private ItemInfoMsgItemDialogOthersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvViewText, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.rcvViewText = rcvViewText;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoMsgItemDialogOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoMsgItemDialogOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the item view and not parent.
    View root = inflater.inflate(R.layout.item_info_msg_item_dialog_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMsgItemDialogOthersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If rcv_view_text is missing, id stays R.id.rcv_view_text and tv_add is never looked up.
    missingId: {
      id = R.id.rcv_view_text;
      RecyclerView rcvViewText = ViewBindings.findChildViewById(rootView, id);
      if (rcvViewText == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // A top element of any type other than ConstraintLayout throws ClassCastException here.
      return new ItemInfoMsgItemDialogOthersBinding((ConstraintLayout) rootView, rcvViewText,
          tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception keeps a caller from ever holding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
