/*
 * Binds item_auto_poll_list, whose whole layout is a single ImageView. rootView and ivAutoPoll
 * therefore refer to the same object, and bind needs no child lookups.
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

public final class ItemAutoPollListBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivAutoPoll;

  private ItemAutoPollListBinding(@NonNull ImageView rootView, @NonNull ImageView ivAutoPoll) {
    this.rootView = rootView;
    this.ivAutoPoll = ivAutoPoll;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoPollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoPollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ImageView itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_auto_poll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoPollListBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, null is caught explicitly and reported with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image itself. A view of any other type throws ClassCastException here
    // instead of a missing-view error.
    ImageView ivAutoPoll = (ImageView) rootView;
    return new ItemAutoPollListBinding((ImageView) rootView, ivAutoPoll);
  }
}
