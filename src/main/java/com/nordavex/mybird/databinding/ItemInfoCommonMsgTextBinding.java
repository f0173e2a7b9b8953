/*
 * Holds the item_info_common_msg_text layout's root, exposed both privately and as constraintItem,
 * plus two TextViews. The inflate overloads build the view tree and hand it to bind. bind casts
 * the root, then looks up tv_item_msg and tv_setting in that order. A missing child raises a
 * NullPointerException naming it, so no holder with absent views is ever built.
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

public final class ItemInfoCommonMsgTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final TextView tvItemMsg;

  @NonNull
  public final TextView tvSetting;

  private ItemInfoCommonMsgTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem, @NonNull TextView tvItemMsg,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.tvItemMsg = tvItemMsg;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoCommonMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoCommonMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only for layout params. The explicit addView below keeps
    // root as the item view.
    View root = inflater.inflate(R.layout.item_info_common_msg_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoCommonMsgTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in "id".
    int id;
    missingId: {
      // The cast runs before the lookups and sets no id, so a wrong root type throws a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.tv_item_msg;
      TextView tvItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMsg == null) {
        break missingId;
      }

      // The tv_setting ID is also looked up by the audio and photo item bindings in this package.
      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      return new ItemInfoCommonMsgTextBinding((ConstraintLayout) rootView, constraintItem,
          tvItemMsg, tvSetting);
    }
    // Reached only after a break, so id holds tv_item_msg or tv_setting, whichever was checked
    // first and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
