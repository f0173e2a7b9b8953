/*
 * Binds the views of the common_info_edit layout to typed fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up six child views by ID and hands them, with
 * the root, to the private constructor. The root also serves as constraintInfo, so those two
 * fields point at the same ConstraintLayout. If any ID is absent, bind throws instead of returning
 * a partly filled binding.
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

public final class CommonInfoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final ClearEditText etInfoContent;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivInfoBack;

  @NonNull
  public final View ivLineHorBottom;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvInfoTitle;

  private CommonInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfo, @NonNull ClearEditText etInfoContent,
      @NonNull ImageView ivHead, @NonNull ImageView ivInfoBack, @NonNull View ivLineHorBottom,
      @NonNull TextView tvInfoContent, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.constraintInfo = constraintInfo;
    this.etInfoContent = etInfoContent;
    this.ivHead = ivHead;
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
  public static CommonInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can create layout params that suit it, but attachToRoot
    // is false, so attaching is left to the branch below. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.common_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInfoEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before searching, so after a break id names the first view not
    // found. For example, if et_info_content is present but iv_head is not, the block exits with
    // id equal to R.id.iv_head.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup runs.
      ConstraintLayout constraintInfo = (ConstraintLayout) rootView;

      id = R.id.et_info_content;
      ClearEditText etInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (etInfoContent == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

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

      return new CommonInfoEditBinding((ConstraintLayout) rootView, constraintInfo, etInfoContent,
          ivHead, ivInfoBack, ivLineHorBottom, tvInfoContent, tvInfoTitle);
    }
    // This is reached only through a break, and the resource name of the failed ID goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
