/*
 * Binds item_item_des_info, a ConstraintLayout that holds two nested ConstraintLayouts, two
 * FlowLayouts, a LinearLayout, a photo RecyclerView and two text views. inflate builds the tree
 * and hands its root to bind. bind casts the root, then checks eight descendants in a fixed order,
 * which here follows the ID names alphabetically, and throws for the first one missing. The
 * constructor only stores references, so the binding configures none of these views.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.FlowLayout;

public final class ItemItemDesInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, taken from the root in bind rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final ConstraintLayout constraintSpaceFavorite;

  @NonNull
  public final ConstraintLayout constraintSpaceInfo;

  @NonNull
  public final FlowLayout flowInfoFavorite;

  @NonNull
  public final FlowLayout flowInfoInfo;

  @NonNull
  public final LinearLayout llyInfoInfo;

  @NonNull
  public final RecyclerView rcvViewPhoto;

  @NonNull
  public final TextView tvInfoFavorite;

  @NonNull
  public final TextView tvInfoInfoTitle;

  private ItemItemDesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfo,
      @NonNull ConstraintLayout constraintSpaceFavorite,
      @NonNull ConstraintLayout constraintSpaceInfo, @NonNull FlowLayout flowInfoFavorite,
      @NonNull FlowLayout flowInfoInfo, @NonNull LinearLayout llyInfoInfo,
      @NonNull RecyclerView rcvViewPhoto, @NonNull TextView tvInfoFavorite,
      @NonNull TextView tvInfoInfoTitle) {
    this.rootView = rootView;
    this.constraintInfo = constraintInfo;
    this.constraintSpaceFavorite = constraintSpaceFavorite;
    this.constraintSpaceInfo = constraintSpaceInfo;
    this.flowInfoFavorite = flowInfoFavorite;
    this.flowInfoInfo = flowInfoInfo;
    this.llyInfoInfo = llyInfoInfo;
    this.rcvViewPhoto = rcvViewPhoto;
    this.tvInfoFavorite = tvInfoFavorite;
    this.tvInfoInfoTitle = tvInfoInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemDesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemDesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root layout params that suit that parent. A
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_item_des_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemDesInfoBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the missing view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any ID is
      // checked.
      ConstraintLayout constraintInfo = (ConstraintLayout) rootView;

      id = R.id.constraint_space_favorite;
      ConstraintLayout constraintSpaceFavorite = ViewBindings.findChildViewById(rootView, id);
      if (constraintSpaceFavorite == null) {
        break missingId;
      }

      id = R.id.constraint_space_info;
      ConstraintLayout constraintSpaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintSpaceInfo == null) {
        break missingId;
      }

      id = R.id.flow_info_favorite;
      // findChildViewById is generic, so its result is cast to FlowLayout on assignment. A view
      // with this ID but a different class throws ClassCastException instead of taking the
      // missing-view path.
      FlowLayout flowInfoFavorite = ViewBindings.findChildViewById(rootView, id);
      if (flowInfoFavorite == null) {
        break missingId;
      }

      id = R.id.flow_info_info;
      FlowLayout flowInfoInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowInfoInfo == null) {
        break missingId;
      }

      id = R.id.lly_info_info;
      LinearLayout llyInfoInfo = ViewBindings.findChildViewById(rootView, id);
      if (llyInfoInfo == null) {
        break missingId;
      }

      id = R.id.rcv_view_photo;
      // The RecyclerView is handed over exactly as inflated. This binding sets no adapter or
      // layout manager, so callers must configure it.
      RecyclerView rcvViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvViewPhoto == null) {
        break missingId;
      }

      id = R.id.tv_info_favorite;
      TextView tvInfoFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoFavorite == null) {
        break missingId;
      }

      id = R.id.tv_info_info_title;
      TextView tvInfoInfoTitle = ViewBindings.findChildViewById(rootView, id);
      // Because the lookups are ordered, a layout missing both flow_info_info and
      // tv_info_info_title reports only flow_info_info.
      if (tvInfoInfoTitle == null) {
        break missingId;
      }

      return new ItemItemDesInfoBinding((ConstraintLayout) rootView, constraintInfo,
          constraintSpaceFavorite, constraintSpaceInfo, flowInfoFavorite, flowInfoInfo,
          llyInfoInfo, rcvViewPhoto, tvInfoFavorite, tvInfoInfoTitle);
    }
    // The numeric ID left in id after the break is resolved to its resource name, which is then
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
