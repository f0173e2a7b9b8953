/*
 * Maps the item_info_common_msg_photo layout to typed fields: the root (reused as constraintItem),
 * two ImageViews and two TextViews. Either inflate overload creates the view tree and calls bind.
 * bind casts the root first, then finds iv_photo, iv_start, tv_photo_label and tv_setting in that
 * order, and throws a NullPointerException naming the first one absent.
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

public final class ItemInfoCommonMsgPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvPhotoLabel;

  @NonNull
  public final TextView tvSetting;

  private ItemInfoCommonMsgPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivStart, @NonNull TextView tvPhotoLabel, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.ivPhoto = ivPhoto;
    this.ivStart = ivStart;
    this.tvPhotoLabel = tvPhotoLabel;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoCommonMsgPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoCommonMsgPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so bind receives the item root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_info_common_msg_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoCommonMsgPhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in "id".
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException even when every child exists.
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tv_photo_label;
      TextView tvPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoLabel == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // rootView and constraintItem are passed as the same object under two parameters.
      return new ItemInfoCommonMsgPhotoBinding((ConstraintLayout) rootView, constraintItem, ivPhoto,
          ivStart, tvPhotoLabel, tvSetting);
    }
    // Example: with iv_start missing, id holds R.id.iv_start, and the message names it even if
    // later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
