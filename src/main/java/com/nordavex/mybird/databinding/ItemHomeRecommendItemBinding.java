/*
 * Binds the five child views of the item_home_recommend_item layout (two ImageViews, a TextView
 * and two plain Views) to final fields. Both inflate overloads hand the new view tree to bind.
 * bind resolves each child by ID in a fixed order and throws a NullPointerException naming the
 * first one absent. Only a complete set reaches the private constructor, and getRoot returns the
 * root it was given.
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

public final class ItemHomeRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvCity;

  /**
   * These two line fields are typed only as View, so the layout may use any widget class for them.
   */
  @NonNull
  public final View viewLineHor;

  @NonNull
  public final View viewLineVer;

  private ItemHomeRecommendItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivSelected, @NonNull TextView tvCity, @NonNull View viewLineHor,
      @NonNull View viewLineVer) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSelected = ivSelected;
    this.tvCity = tvCity;
    this.viewLineHor = viewLineHor;
    this.viewLineVer = viewLineVer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent to get layout params, but is not attached. Attaching it
    // below instead keeps root as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.item_home_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in "id".
    int id;
    // Example: if view_line_hor is absent, id holds R.id.view_line_hor at the break, view_line_ver
    // is never looked up, and the message names view_line_hor.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.view_line_hor;
      View viewLineHor = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHor == null) {
        break missingId;
      }

      id = R.id.view_line_ver;
      View viewLineVer = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found, so a missing
      // child is reported before a wrong root type.
      return new ItemHomeRecommendItemBinding((ConstraintLayout) rootView, ivHead, ivSelected,
          tvCity, viewLineHor, viewLineVer);
    }
    // This line is reached only through a break, with id holding the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
