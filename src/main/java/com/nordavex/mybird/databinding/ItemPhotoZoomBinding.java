/*
 * Binds the item_photo_zoom layout: a ConstraintLayout root holding one PhotoView from the
 * PhotoView library. The inflate overloads create the tree and hand it to bind, which finds that
 * view by id and returns a binding, or throws naming the id when it is absent.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.nordavex.mybird.R;

public final class ItemPhotoZoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView ivPhotoZoom;

  /**
   * Keeps the root and the zoomable view as passed; only bind calls this constructor.
   */
  private ItemPhotoZoomBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView ivPhotoZoom) {
    this.rootView = rootView;
    this.ivPhotoZoom = ivPhotoZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; addView attaches when asked and then needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_photo_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoZoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below, with id naming it.
    int id;
    missingId: {
      id = R.id.iv_photo_zoom;
      // The lookup is generic, so assigning it to PhotoView adds a runtime cast: a view of another
      // class with this id throws ClassCastException, not the missing-view error.
      PhotoView ivPhotoZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoZoom == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type surfaces here.
      return new ItemPhotoZoomBinding((ConstraintLayout) rootView, ivPhotoZoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
