/*
 * Binds a layout whose only view is an ImageView that is also its root. `bind` does no child
 * lookup, and `rootView` and `ivDateDesPhoto` hold the same object.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordavex.mybird.R;

public final class ItemDateDesPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivDateDesPhoto;

  private ItemDateDesPhotoBinding(@NonNull ImageView rootView, @NonNull ImageView ivDateDesPhoto) {
    this.rootView = rootView;
    this.ivDateDesPhoto = ivDateDesPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateDesPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateDesPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true, so `bind` gets the
    // image view itself and not the parent.
    View root = inflater.inflate(R.layout.item_date_des_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateDesPhotoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not an ImageView. That is the only
    // check on its shape.
    ImageView ivDateDesPhoto = (ImageView) rootView;

    return new ItemDateDesPhotoBinding((ImageView) rootView, ivDateDesPhoto);
  }
}
