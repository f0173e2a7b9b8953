/*
 * Binds the common_info_setting layout: a ConstraintLayout root with a back image and two text
 * views. Callers either inflate through one of the overloads or bind an existing root. bind
 * resolves iv_back, tv_setting and tv_task_coin by ID in that order and passes them to the private
 * constructor. Unlike the other info bindings here, the root field is named constraintSetting, but
 * it is still the same object getRoot returns.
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

public final class CommonInfoSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSetting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTaskCoin;

  private CommonInfoSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSetting, @NonNull ImageView ivBack,
      @NonNull TextView tvSetting, @NonNull TextView tvTaskCoin) {
    this.rootView = rootView;
    this.constraintSetting = constraintSetting;
    this.ivBack = ivBack;
    this.tvSetting = tvSetting;
    this.tvTaskCoin = tvTaskCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the new root carries no layout params from a
    // container until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_info_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonInfoSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is needed for this field: the root itself is cast and reused, and a root that is
      // not a ConstraintLayout throws ClassCastException.
      ConstraintLayout constraintSetting = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_task_coin;
      TextView tvTaskCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCoin == null) {
        break missingId;
      }

      return new CommonInfoSettingBinding((ConstraintLayout) rootView, constraintSetting, ivBack,
          tvSetting, tvTaskCoin);
    }
    // Reached only when a lookup broke out, and the message names that ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
