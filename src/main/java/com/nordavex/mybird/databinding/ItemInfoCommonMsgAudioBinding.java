/*
 * Exposes the views of the item_info_common_msg_audio layout through final fields: a nested
 * ConstraintLayout, an ImageView, three TextViews, and the root itself under a second name.
 * Inflation goes through bind, which checks each child ID in order and throws a
 * NullPointerException naming the first missing one. The constructor only receives a complete set.
 * Because constraintItem is the root, it is the same object that getRoot returns.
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

public final class ItemInfoCommonMsgAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found by ID, distinct from the root, unlike constraintItem.
   */
  @NonNull
  public final ConstraintLayout constraintInfoVoice;

  /**
   * An alias of rootView, filled in bind from the root cast.
   */
  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final ImageView ivInfoVoice;

  @NonNull
  public final TextView tvInfoVoice;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvVoiceLabel;

  private ItemInfoCommonMsgAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfoVoice, @NonNull ConstraintLayout constraintItem,
      @NonNull ImageView ivInfoVoice, @NonNull TextView tvInfoVoice, @NonNull TextView tvSetting,
      @NonNull TextView tvVoiceLabel) {
    this.rootView = rootView;
    this.constraintInfoVoice = constraintInfoVoice;
    this.constraintItem = constraintItem;
    this.ivInfoVoice = ivInfoVoice;
    this.tvInfoVoice = tvInfoVoice;
    this.tvSetting = tvSetting;
    this.tvVoiceLabel = tvVoiceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoCommonMsgAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoCommonMsgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params only, and attached below when asked,
    // so root stays the item view.
    View root = inflater.inflate(R.layout.item_info_common_msg_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoCommonMsgAudioBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in "id".
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing constraint_info_voice is reported as a
      // NullPointerException even if the root is not a ConstraintLayout.
      id = R.id.constraint_info_voice;
      ConstraintLayout constraintInfoVoice = ViewBindings.findChildViewById(rootView, id);
      if (constraintInfoVoice == null) {
        break missingId;
      }

      // This cast sets no id. A wrong root type is only detected after constraint_info_voice has
      // been found.
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      id = R.id.iv_info_voice;
      ImageView ivInfoVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoVoice == null) {
        break missingId;
      }

      id = R.id.tv_info_voice;
      TextView tvInfoVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoVoice == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_voice_label;
      TextView tvVoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLabel == null) {
        break missingId;
      }

      return new ItemInfoCommonMsgAudioBinding((ConstraintLayout) rootView, constraintInfoVoice,
          constraintItem, ivInfoVoice, tvInfoVoice, tvSetting, tvVoiceLabel);
    }
    // Example: if tv_setting is absent, id is R.id.tv_setting here, and tv_voice_label was never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
