/*
 * Binds the item_info_msg_item_dialog_text_audio layout to a RecyclerView and a TextView. The IDs
 * rcv_view_text and tv_add are the same ones ItemInfoMsgItemDialogOthersBinding uses, but this
 * class inflates its own layout. Both inflate overloads pass into bind, which throws on the first
 * missing child and otherwise builds the binding around a root cast to ConstraintLayout.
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

public final class ItemInfoMsgItemDialogTextAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view is bound only; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rcvViewText;

  @NonNull
  public final TextView tvAdd;

  private ItemInfoMsgItemDialogTextAudioBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemInfoMsgItemDialogTextAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoMsgItemDialogTextAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the inflated item itself, since attachToRoot is false even when parent
    // is given.
    View root = inflater.inflate(R.layout.item_info_msg_item_dialog_text_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMsgItemDialogTextAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A missing rcv_view_text stops the search with id pointing at it, so tv_add is not checked.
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
      return new ItemInfoMsgItemDialogTextAudioBinding((ConstraintLayout) rootView, rcvViewText,
          tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the failed ID's full resource name, e.g.
    // "com.nordavex.mybird:id/tv_add".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
