/*
 * Binds the item_info_msg_item_dialog_audio layout to four typed fields: a nested
 * ConstraintLayout, two ImageViews and a TextView. Both inflate overloads create the tree and pass
 * it to bind. bind finds each child under the root and builds the instance only if all four exist;
 * otherwise it throws naming the first missing ID. The outer root is also required to be a
 * ConstraintLayout through a cast.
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

public final class ItemInfoMsgItemDialogAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, separate from rootView; getRoot returns the outer one, not
   * this.
   */
  @NonNull
  public final ConstraintLayout constraintInfoVoice;

  @NonNull
  public final ImageView ivAudioSelected;

  @NonNull
  public final ImageView ivInfoVoice;

  @NonNull
  public final TextView tvInfoVoice;

  private ItemInfoMsgItemDialogAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfoVoice, @NonNull ImageView ivAudioSelected,
      @NonNull ImageView ivInfoVoice, @NonNull TextView tvInfoVoice) {
    this.rootView = rootView;
    this.constraintInfoVoice = constraintInfoVoice;
    this.ivAudioSelected = ivAudioSelected;
    this.ivInfoVoice = ivInfoVoice;
    this.tvInfoVoice = tvInfoVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoMsgItemDialogAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoMsgItemDialogAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams; a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_info_msg_item_dialog_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMsgItemDialogAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The checks run in field order, so a missing constraint_info_voice is reported even if later
    // IDs are also absent.
    missingId: {
      id = R.id.constraint_info_voice;
      ConstraintLayout constraintInfoVoice = ViewBindings.findChildViewById(rootView, id);
      if (constraintInfoVoice == null) {
        break missingId;
      }

      id = R.id.iv_audio_selected;
      ImageView ivAudioSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioSelected == null) {
        break missingId;
      }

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

      // rootView itself becomes the root field and is cast, so a non-ConstraintLayout top element
      // fails here.
      return new ItemInfoMsgItemDialogAudioBinding((ConstraintLayout) rootView,
          constraintInfoVoice, ivAudioSelected, ivInfoVoice, tvInfoVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the failed ID, such as
    // "com.nordavex.mybird:id/tv_info_voice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
