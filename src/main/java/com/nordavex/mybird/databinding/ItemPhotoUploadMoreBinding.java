/*
 * Binds the item_photo_upload_more layout, a FrameLayout root with one child found by id. inflate
 * builds the tree and calls bind. bind keeps the root as flyItem, finds iv_bg_red, and either
 * returns the binding or throws naming that id.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class ItemPhotoUploadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of rootView, assigned from the root cast.
   */
  @NonNull
  public final FrameLayout flyItem;

  /**
   * Typed as plain View, so any view class carrying iv_bg_red matches; callers need a cast to use
   * subclass methods.
   */
  @NonNull
  public final View ivBgRed;

  private ItemPhotoUploadMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flyItem,
      @NonNull View ivBgRed) {
    this.rootView = rootView;
    this.flyItem = flyItem;
    this.ivBgRed = ivBgRed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoUploadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoUploadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only sets the layout params; addView then attaches on request,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_upload_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoUploadMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below, with id naming it.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails this cast with ClassCastException before the lookup
      // runs.
      FrameLayout flyItem = (FrameLayout) rootView;

      id = R.id.iv_bg_red;
      View ivBgRed = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRed == null) {
        break missingId;
      }

      return new ItemPhotoUploadMoreBinding((FrameLayout) rootView, flyItem, ivBgRed);
    }
    // Only iv_bg_red can be missing, so a thrown message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
