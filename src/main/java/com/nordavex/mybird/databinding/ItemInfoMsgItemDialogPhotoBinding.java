/*
 * Binds the item_info_msg_item_dialog_photo layout to two ImageView fields. Both inflate overloads
 * create the tree and pass it to bind. bind resolves iv_item and then iv_selected under the root,
 * throwing with the first missing ID. When both are found it wraps them with the root, which must
 * be a ConstraintLayout because it is cast.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

/**
 * Every field is final and non-null, set only by bind through the private constructor.
 */
public final class ItemInfoMsgItemDialogPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivSelected;

  private ItemInfoMsgItemDialogPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItem, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoMsgItemDialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoMsgItemDialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for LayoutParams; attaching, if asked,
    // happens on the next line.
    View root = inflater.inflate(R.layout.item_info_msg_item_dialog_photo, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before any child lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMsgItemDialogPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Order matters for the report: with both views missing, only iv_item is named.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a ConstraintLayout.
      return new ItemInfoMsgItemDialogPhotoBinding((ConstraintLayout) rootView, ivItem, ivSelected);
    }
    // id still holds the ID whose lookup failed. The message names it in full, e.g.
    // "com.nordavex.mybird:id/iv_selected".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
