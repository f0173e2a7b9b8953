/*
 * Binds the common_info_watch layout: a ConstraintLayout root with two images and two text views.
 * inflate builds the tree and hands the root to bind. bind finds iv_info_back, iv_line_hor_bottom,
 * tv_info_content and tv_info_title in that order and creates the binding only when all four
 * exist. The root is kept both as rootView and as constraintInfo.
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

public final class CommonInfoWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final ImageView ivInfoBack;

  /**
   * Typed as ImageView, so the view under iv_line_hor_bottom in this layout must be an ImageView.
   * The other info bindings hold a view under the same ID as a plain View.
   */
  @NonNull
  public final ImageView ivLineHorBottom;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvInfoTitle;

  private CommonInfoWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfo, @NonNull ImageView ivInfoBack,
      @NonNull ImageView ivLineHorBottom, @NonNull TextView tvInfoContent,
      @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.constraintInfo = constraintInfo;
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
  public static CommonInfoWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInfoWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. When attachToParent is true, the next branch
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_info_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInfoWatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout constraintInfo = (ConstraintLayout) rootView;

      id = R.id.iv_info_back;
      ImageView ivInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBack == null) {
        break missingId;
      }

      id = R.id.iv_line_hor_bottom;
      // The generic lookup casts to ImageView on assignment, so a non-image view with this ID
      // throws ClassCastException instead of breaking out.
      ImageView ivLineHorBottom = ViewBindings.findChildViewById(rootView, id);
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

      return new CommonInfoWatchBinding((ConstraintLayout) rootView, constraintInfo, ivInfoBack,
          ivLineHorBottom, tvInfoContent, tvInfoTitle);
    }
    // id holds the ID whose lookup came back null, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
