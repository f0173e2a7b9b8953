/*
 * Binds the common_info_setting_account_qr_code layout: a ConstraintLayout root holding a
 * ClearEditText and two text views. inflate creates the tree and calls bind. bind finds et_info,
 * tv_code_send and tv_info_title in that order, then builds the binding, with the root standing in
 * as constraintInfo. A missing view stops the lookup and throws, so a returned binding always has
 * every field set.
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

public final class CommonInfoSettingAccountQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final ClearEditText etInfo;

  @NonNull
  public final TextView tvCodeSend;

  @NonNull
  public final TextView tvInfoTitle;

  private CommonInfoSettingAccountQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfo, @NonNull ClearEditText etInfo,
      @NonNull TextView tvCodeSend, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.constraintInfo = constraintInfo;
    this.etInfo = etInfo;
    this.tvCodeSend = tvCodeSend;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInfoSettingAccountQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInfoSettingAccountQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout params that fit it. The
    // explicit addView below then attaches the root only when the caller asks.
    View root = inflater.inflate(R.layout.common_info_setting_account_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInfoSettingAccountQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes first, so a wrong root type fails with ClassCastException before the
      // missing-ID path can run.
      ConstraintLayout constraintInfo = (ConstraintLayout) rootView;

      id = R.id.et_info;
      ClearEditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      // The lookup order matters only for the message: if both tv_code_send and tv_info_title were
      // absent, the exception would name tv_code_send.
      id = R.id.tv_code_send;
      TextView tvCodeSend = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSend == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      return new CommonInfoSettingAccountQrCodeBinding((ConstraintLayout) rootView, constraintInfo,
          etInfo, tvCodeSend, tvInfoTitle);
    }
    // Here id is the last ID assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
