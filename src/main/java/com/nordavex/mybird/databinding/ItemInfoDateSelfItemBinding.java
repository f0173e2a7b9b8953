/*
 * Binds the item_info_date_self_item layout, whose eight named children are four ImageViews and
 * four TextViews, to typed fields. Both inflate overloads create the tree and pass it to bind.
 * bind resolves each child under the root in a fixed order and throws on the first one that is
 * absent. Only a complete set reaches the private constructor. The root is cast to
 * ConstraintLayout, so the layout must use one at its top.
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

/**
 * Instances are immutable; each field refers to a view inside the tree given to bind.
 */
public final class ItemInfoDateSelfItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDateDay;

  @NonNull
  public final ImageView ivDateDuration;

  @NonNull
  public final ImageView ivDateFlagIcon;

  @NonNull
  public final ImageView ivDateTime;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateDuration;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDateTitle;

  /**
   * Private, so bind is the only path to an instance, and bind passes only views it found.
   */
  private ItemInfoDateSelfItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDateDay, @NonNull ImageView ivDateDuration,
      @NonNull ImageView ivDateFlagIcon, @NonNull ImageView ivDateTime,
      @NonNull TextView tvDateDay, @NonNull TextView tvDateDuration, @NonNull TextView tvDateTime,
      @NonNull TextView tvDateTitle) {
    this.rootView = rootView;
    this.ivDateDay = ivDateDay;
    this.ivDateDuration = ivDateDuration;
    this.ivDateFlagIcon = ivDateFlagIcon;
    this.ivDateTime = ivDateTime;
    this.tvDateDay = tvDateDay;
    this.tvDateDuration = tvDateDuration;
    this.tvDateTime = tvDateTime;
    this.tvDateTitle = tvDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoDateSelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoDateSelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attachToParent true with a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.item_info_date_self_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was attached stays in parent.
    return bind(root);
  }

  @NonNull
  public static ItemInfoDateSelfItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID is reported when several are missing. If only tv_date_time is
    // absent, the first six lookups succeed, id is left as R.id.tv_date_time, and tv_date_title is
    // never checked.
    missingId: {
      id = R.id.iv_date_day;
      ImageView ivDateDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDateDay == null) {
        break missingId;
      }

      id = R.id.iv_date_duration;
      ImageView ivDateDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDateDuration == null) {
        break missingId;
      }

      id = R.id.iv_date_flag_icon;
      ImageView ivDateFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDateFlagIcon == null) {
        break missingId;
      }

      id = R.id.iv_date_time;
      ImageView ivDateTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDateTime == null) {
        break missingId;
      }

      id = R.id.tv_date_day;
      TextView tvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDay == null) {
        break missingId;
      }

      id = R.id.tv_date_duration;
      TextView tvDateDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDuration == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new ItemInfoDateSelfItemBinding((ConstraintLayout) rootView, ivDateDay, ivDateDuration,
          ivDateFlagIcon, ivDateTime, tvDateDay, tvDateDuration, tvDateTime, tvDateTitle);
    }
    // id still holds the ID whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
