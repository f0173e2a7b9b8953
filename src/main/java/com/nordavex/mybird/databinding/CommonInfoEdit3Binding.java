/*
 * Binds the common_info_edit_3 layout to typed fields. Both inflate overloads create the layout
 * and pass its root to bind, which takes the root itself as constraintItem and then looks up five
 * children in a fixed order, throwing on the first one missing. constraintItem and the object
 * returned by getRoot are the same view.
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
import com.nordavex.mybird.widget.ClearEditText;

public final class CommonInfoEdit3Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the cast root, not from a lookup.
   */
  public final ConstraintLayout constraintItem;

  public final ClearEditText etInfoContent;

  public final ImageView ivInfoBack;

  /**
   * Declared as plain View, so any view class with this id satisfies it.
   */
  public final View ivLineHorBottom;

  public final TextView tvInfoContent;

  public final TextView tvInfoTitle;

  private CommonInfoEdit3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem, @NonNull ClearEditText etInfoContent,
      @NonNull ImageView ivInfoBack, @NonNull View ivLineHorBottom,
      @NonNull TextView tvInfoContent, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.etInfoContent = etInfoContent;
    this.ivInfoBack = ivInfoBack;
    this.ivLineHorBottom = ivLineHorBottom;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInfoEdit3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInfoEdit3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; the root joins it through addView when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.common_info_edit_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInfoEdit3Binding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById does not match rootView itself, hence the direct cast; a root that is
      // not a ConstraintLayout throws here before any lookup.
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.et_info_content;
      ClearEditText etInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (etInfoContent == null) {
        break missingId;
      }

      // Example: with et_info_content present but iv_info_back absent, id holds R.id.iv_info_back
      // at this break and the exception names it, whatever else is missing.
      id = R.id.iv_info_back;
      ImageView ivInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBack == null) {
        break missingId;
      }

      id = R.id.iv_line_hor_bottom;
      View ivLineHorBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLineHorBottom == null) {
        break missingId;
      }

      id = R.id.tv_info_content;
      TextView tvInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as constraintItem.
      return new CommonInfoEdit3Binding((ConstraintLayout) rootView, constraintItem, etInfoContent,
          ivInfoBack, ivLineHorBottom, tvInfoContent, tvInfoTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
