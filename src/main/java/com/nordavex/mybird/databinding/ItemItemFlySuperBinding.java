/*
 * Wraps item_item_fly_super, whose only bound view is its FrameLayout root. bind therefore does no
 * child lookups; it checks for null, casts and builds the binding.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordavex.mybird.R;

public final class ItemItemFlySuperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same FrameLayout object as rootView, so flyContent and getRoot return one view.
   */
  @NonNull
  public final FrameLayout flyContent;

  private ItemItemFlySuperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flyContent) {
    this.rootView = rootView;
    this.flyContent = flyContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemFlySuperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemFlySuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_item_fly_super, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemFlySuperBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and yield a binding with null fields
    // despite the NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout flyContent = (FrameLayout) rootView;

    return new ItemItemFlySuperBinding((FrameLayout) rootView, flyContent);
  }
}
