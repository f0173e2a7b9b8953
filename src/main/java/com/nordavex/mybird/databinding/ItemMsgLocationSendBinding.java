/*
 * Binds the item_msg_location_send layout, whose ConstraintLayout root holds an image view
 * iv_selected and two text views, tv_snippet and tv_title. inflate builds and optionally attaches
 * the tree, then bind looks up the three children one by one. It builds the holder only when all
 * three are found. The first missing one stops the search and is named in a NullPointerException.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class ItemMsgLocationSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvSnippet;

  @NonNull
  public final TextView tvTitle;

  private ItemMsgLocationSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem, @NonNull ImageView ivSelected,
      @NonNull TextView tvSnippet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.ivSelected = ivSelected;
    this.tvSnippet = tvSnippet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgLocationSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgLocationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflation, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.item_msg_location_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgLocationSendBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // id is reassigned before each lookup so that, on a break, it holds the id that came back
    // null.
    missingId: {
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Example: with iv_selected found and tv_snippet missing, the break happens here, tv_title
      // is never searched, and the message names tv_snippet.
      id = R.id.tv_snippet;
      TextView tvSnippet = ViewBindings.findChildViewById(rootView, id);
      if (tvSnippet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMsgLocationSendBinding((ConstraintLayout) rootView, constraintItem, ivSelected,
          tvSnippet, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
