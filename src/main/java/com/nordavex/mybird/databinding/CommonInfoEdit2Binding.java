/*
 * Binds the common_info_edit_2 layout to typed fields. Both inflate overloads create the layout
 * and pass its root to bind, which takes the root itself as constraintInfo and then looks up seven
 * children in a fixed order, throwing on the first one missing. The root is therefore reachable
 * both through getRoot and as constraintInfo, which refer to the same object.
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

public final class CommonInfoEdit2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the cast root, not from a lookup.
   */
  public final ConstraintLayout constraintInfo;

  public final ClearEditText etInfoContent;

  public final ImageView ivInfoBack;

  public final ImageView ivInfoHead;

  /**
   * Declared as plain View, so the layout may use any view class for this id without a cast
   * failure.
   */
  public final View ivLineHorBottom;

  public final TextView tvInfoContent;

  public final TextView tvInfoTitle;

  public final TextView tvInfoVoice;

  private CommonInfoEdit2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfo, @NonNull ClearEditText etInfoContent,
      @NonNull ImageView ivInfoBack, @NonNull ImageView ivInfoHead, @NonNull View ivLineHorBottom,
      @NonNull TextView tvInfoContent, @NonNull TextView tvInfoTitle, @NonNull TextView tvInfoVoice) {
    this.rootView = rootView;
    this.constraintInfo = constraintInfo;
    this.etInfoContent = etInfoContent;
    this.ivInfoBack = ivInfoBack;
    this.ivInfoHead = ivInfoHead;
    this.ivLineHorBottom = ivLineHorBottom;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoVoice = tvInfoVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInfoEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInfoEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters while
    // leaving attachment to the addView call below.
    View root = inflater.inflate(R.layout.common_info_edit_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInfoEdit2Binding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken from the root directly because findChildViewById searches only below rootView. This
      // cast runs first, so a root that is not a ConstraintLayout throws ClassCastException before
      // any lookup is tried.
      ConstraintLayout constraintInfo = (ConstraintLayout) rootView;

      id = R.id.et_info_content;
      // etInfoContent must be the app's ClearEditText or a subclass; any other class with this id
      // fails the cast at this assignment.
      ClearEditText etInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (etInfoContent == null) {
        break missingId;
      }

      id = R.id.iv_info_back;
      ImageView ivInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBack == null) {
        break missingId;
      }

      // Example: if iv_info_head is absent, the iv_info_back lookup succeeds, id holds
      // R.id.iv_info_head at this break, and the message names it even when later ids are missing
      // too.
      id = R.id.iv_info_head;
      ImageView ivInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoHead == null) {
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

      id = R.id.tv_info_voice;
      TextView tvInfoVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoVoice == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as constraintInfo.
      return new CommonInfoEdit2Binding((ConstraintLayout) rootView, constraintInfo, etInfoContent,
          ivInfoBack, ivInfoHead, ivLineHorBottom, tvInfoContent, tvInfoTitle, tvInfoVoice);
    }
    // getResourceName renders the failing id as its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
