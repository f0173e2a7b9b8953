/*
 * Wraps an inflated item_info_date_item layout so callers reach its fifteen child views through
 * typed final fields instead of repeated lookups. Both inflate overloads pass into bind, which
 * resolves every child once and throws on the first missing ID. Only when every child is found
 * does bind build the instance through the private constructor. The root must be a
 * ConstraintLayout because bind casts it. The object keeps no state beyond these view references.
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
 * Every reference is final and set once in the constructor, so an instance stays tied to the view
 * tree it was bound from; a different tree needs its own bind call.
 */
public final class ItemInfoDateItemBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, so the root can be typed as ConstraintLayout while the
   * ViewBinding interface only promises a View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDateAlbum;

  @NonNull
  public final ImageView ivDateDay;

  @NonNull
  public final ImageView ivDateDuration;

  @NonNull
  public final ImageView ivDateFlagIcon;

  @NonNull
  public final ImageView ivDateTime;

  @NonNull
  public final ImageView ivDateTip;

  @NonNull
  public final TextView tvDateAlbumNum;

  @NonNull
  public final TextView tvDateDate;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateDuration;

  @NonNull
  public final TextView tvDatePriceLeft;

  @NonNull
  public final TextView tvDatePriceRight;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDateTip;

  @NonNull
  public final TextView tvDateTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it actually
   * found.
   */
  private ItemInfoDateItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDateAlbum,
      @NonNull ImageView ivDateDay, @NonNull ImageView ivDateDuration,
      @NonNull ImageView ivDateFlagIcon, @NonNull ImageView ivDateTime,
      @NonNull ImageView ivDateTip, @NonNull TextView tvDateAlbumNum, @NonNull TextView tvDateDate,
      @NonNull TextView tvDateDay, @NonNull TextView tvDateDuration,
      @NonNull TextView tvDatePriceLeft, @NonNull TextView tvDatePriceRight,
      @NonNull TextView tvDateTime, @NonNull TextView tvDateTip, @NonNull TextView tvDateTitle) {
    this.rootView = rootView;
    this.ivDateAlbum = ivDateAlbum;
    this.ivDateDay = ivDateDay;
    this.ivDateDuration = ivDateDuration;
    this.ivDateFlagIcon = ivDateFlagIcon;
    this.ivDateTime = ivDateTime;
    this.ivDateTip = ivDateTip;
    this.tvDateAlbumNum = tvDateAlbumNum;
    this.tvDateDate = tvDateDate;
    this.tvDateDay = tvDateDay;
    this.tvDateDuration = tvDateDuration;
    this.tvDatePriceLeft = tvDatePriceLeft;
    this.tvDatePriceRight = tvDatePriceRight;
    this.tvDateTime = tvDateTime;
    this.tvDateTip = tvDateTip;
    this.tvDateTitle = tvDateTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the top of the inflated tree, on every
   * call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemInfoDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams from the root's
    // layout_ attributes; attaching is always false here and done by hand below, so root is the
    // inflated item rather than the parent.
    View root = inflater.inflate(R.layout.item_info_date_item, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called directly on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemInfoDateItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path with id still
    // set. For example, if iv_date_album and iv_date_day resolve but iv_date_duration does not,
    // the break leaves id as R.id.iv_date_duration and the remaining twelve lookups never run.
    missingId: {
      id = R.id.iv_date_album;
      ImageView ivDateAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivDateAlbum == null) {
        break missingId;
      }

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

      id = R.id.iv_date_tip;
      ImageView ivDateTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDateTip == null) {
        break missingId;
      }

      id = R.id.tv_date_album_num;
      TextView tvDateAlbumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAlbumNum == null) {
        break missingId;
      }

      id = R.id.tv_date_date;
      TextView tvDateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDate == null) {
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

      id = R.id.tv_date_price_left;
      TextView tvDatePriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePriceLeft == null) {
        break missingId;
      }

      id = R.id.tv_date_price_right;
      TextView tvDatePriceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePriceRight == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_date_tip;
      TextView tvDateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTip == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even after every child was found.
      return new ItemInfoDateItemBinding((ConstraintLayout) rootView, ivDateAlbum, ivDateDay,
          ivDateDuration, ivDateFlagIcon, ivDateTime, ivDateTip, tvDateAlbumNum, tvDateDate,
          tvDateDay, tvDateDuration, tvDatePriceLeft, tvDatePriceRight, tvDateTime, tvDateTip,
          tvDateTitle);
    }
    // getResourceName gives the full name, e.g. "com.nordavex.mybird:id/tv_date_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
