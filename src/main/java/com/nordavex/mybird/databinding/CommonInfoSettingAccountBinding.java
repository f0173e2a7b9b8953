/*
 * Binds the common_info_setting_account layout: a ConstraintLayout root with a ClearEditText and a
 * title TextView. bind looks up both by ID, etInfo first, and builds the binding only if both
 * exist. inflate builds the tree and delegates to bind. The root is stored twice, as rootView and
 * as constraintInfo.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.ClearEditText;

public final class CommonInfoSettingAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final ClearEditText etInfo;

  @NonNull
  public final TextView tvInfoTitle;

  private CommonInfoSettingAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfo, @NonNull ClearEditText etInfo,
      @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.constraintInfo = constraintInfo;
    this.etInfo = etInfo;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInfoSettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInfoSettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params, and attaching happens in the next
    // step. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.common_info_setting_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInfoSettingAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw, with id
    // holding whichever of et_info or tv_info_title was missing.
    missingId: {
      ConstraintLayout constraintInfo = (ConstraintLayout) rootView;

      id = R.id.et_info;
      ClearEditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      return new CommonInfoSettingAccountBinding((ConstraintLayout) rootView, constraintInfo, etInfo,
          tvInfoTitle);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
