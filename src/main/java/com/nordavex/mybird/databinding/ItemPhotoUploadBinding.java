/*
 * Binds the item_photo_upload layout, whose FrameLayout root holds three ImageViews. The inflate
 * overloads build the tree and defer to bind. bind keeps the root as flyItem, then looks up
 * iv_delete, iv_video_photo and iv_videoPlayIcon in that order. It returns a binding once all are
 * found, and otherwise throws with the first missing id's resource name.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class ItemPhotoUploadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root cast.
   */
  @NonNull
  public final FrameLayout flyItem;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVideoPhoto;

  @NonNull
  public final ImageView ivVideoPlayIcon;

  private ItemPhotoUploadBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flyItem,
      @NonNull ImageView ivDelete, @NonNull ImageView ivVideoPhoto,
      @NonNull ImageView ivVideoPlayIcon) {
    this.rootView = rootView;
    this.flyItem = flyItem;
    this.ivDelete = ivDelete;
    this.ivVideoPhoto = ivVideoPhoto;
    this.ivVideoPlayIcon = ivVideoPlayIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach false so layout params come from it; addView attaches only on
    // request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.item_photo_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below, with id naming it.
    int id;
    missingId: {
      // This cast comes first, so a root of another type fails with ClassCastException before any
      // child lookup.
      FrameLayout flyItem = (FrameLayout) rootView;

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_video_photo;
      ImageView ivVideoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPhoto == null) {
        break missingId;
      }

      // This id mixes camel case with the underscores of its siblings; the layout must declare
      // iv_videoPlayIcon with exactly that spelling for this lookup to succeed.
      id = R.id.iv_videoPlayIcon;
      ImageView ivVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayIcon == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the extra root cast cannot fail here,
      // since the earlier one already succeeded.
      return new ItemPhotoUploadBinding((FrameLayout) rootView, flyItem, ivDelete, ivVideoPhoto,
          ivVideoPlayIcon);
    }
    // With iv_video_photo missing, for example, id is R.id.iv_video_photo and iv_videoPlayIcon is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
