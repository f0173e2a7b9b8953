/*
 * Gives typed access to the views of the common_info_setting_2_switch layout: a ConstraintLayout
 * root holding two images, a divider view, a Switch and two text views. inflate builds the tree
 * and delegates to bind. bind resolves each child by ID in a fixed order and constructs the
 * binding only once all six are found. getRoot and constraintInfo return the same root object.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class CommonInfoSetting2SwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivInfoBack;

  @NonNull
  public final View ivLineHorBottom;

  /**
   * Typed as the platform Switch class, so the view under switch_info must be a Switch or a
   * subclass, because the lookup result is cast to this type.
   */
  @NonNull
  public final Switch switchInfo;

  @NonNull
  public final TextView tvInfoRight;

  @NonNull
  public final TextView tvInfoTitle;

  private CommonInfoSetting2SwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfo, @NonNull ImageView ivHead,
      @NonNull ImageView ivInfoBack, @NonNull View ivLineHorBottom, @NonNull Switch switchInfo,
      @NonNull TextView tvInfoRight, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.constraintInfo = constraintInfo;
    this.ivHead = ivHead;
    this.ivInfoBack = ivInfoBack;
    this.ivLineHorBottom = ivLineHorBottom;
    this.switchInfo = switchInfo;
    this.tvInfoRight = tvInfoRight;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInfoSetting2SwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInfoSetting2SwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The root is added by hand
    // below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.common_info_setting_2_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInfoSetting2SwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as an early exit: the first null lookup breaks out with id still
    // holding that view's ID, which skips the constructor call.
    missingId: {
      ConstraintLayout constraintInfo = (ConstraintLayout) rootView;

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

      id = R.id.switch_info;
      // findChildViewById is generic, so a view with this ID that is not a Switch makes this
      // assignment throw ClassCastException rather than break out.
      Switch switchInfo = ViewBindings.findChildViewById(rootView, id);
      if (switchInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_right;
      TextView tvInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRight == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      return new CommonInfoSetting2SwitchBinding((ConstraintLayout) rootView, constraintInfo,
          ivHead, ivInfoBack, ivLineHorBottom, switchInfo, tvInfoRight, tvInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
