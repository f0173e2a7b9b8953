/*
 * Holds typed references to the views of the item_home_item layout so callers can reach them
 * without repeated lookups. Both inflate overloads create the view tree and end in bind, which
 * also accepts an existing root directly. bind looks up twelve required children by ID and builds
 * the holder only when every one is found. The included age and gender block is stored as its own
 * ItemAgeGenderBinding rather than as a raw view. All fields are final and are set once in the
 * private constructor.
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

import com.nordavex.commonlibrary.utils.DrawableLeftRightCenterTextView;
import com.nordavex.mybird.R;

public final class ItemHomeItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind casts it to ConstraintLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintHomeVoice;

  /**
   * Views inside the include are reached through this nested binding, which bind builds from the
   * included root, not through a raw View.
   */
  @NonNull
  public final ItemAgeGenderBinding includeInfoAge;

  @NonNull
  public final ImageView ivHomeHead;

  @NonNull
  public final ImageView ivHomeVoice;

  @NonNull
  public final ImageView ivVipMark;

  @NonNull
  public final DrawableLeftRightCenterTextView tvHomeChat;

  @NonNull
  public final TextView tvHomeDate;

  @NonNull
  public final TextView tvHomeInfo;

  @NonNull
  public final TextView tvHomeNickname;

  @NonNull
  public final TextView tvHomeSelf;

  @NonNull
  public final DrawableLeftRightCenterTextView tvHomeVerify;

  @NonNull
  public final TextView tvHomeVoice;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after each
   * argument has been found non-null.
   */
  private ItemHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintHomeVoice, @NonNull ItemAgeGenderBinding includeInfoAge,
      @NonNull ImageView ivHomeHead, @NonNull ImageView ivHomeVoice, @NonNull ImageView ivVipMark,
      @NonNull DrawableLeftRightCenterTextView tvHomeChat, @NonNull TextView tvHomeDate,
      @NonNull TextView tvHomeInfo, @NonNull TextView tvHomeNickname, @NonNull TextView tvHomeSelf,
      @NonNull DrawableLeftRightCenterTextView tvHomeVerify, @NonNull TextView tvHomeVoice) {
    this.rootView = rootView;
    this.constraintHomeVoice = constraintHomeVoice;
    this.includeInfoAge = includeInfoAge;
    this.ivHomeHead = ivHomeHead;
    this.ivHomeVoice = ivHomeVoice;
    this.ivVipMark = ivVipMark;
    this.tvHomeChat = tvHomeChat;
    this.tvHomeDate = tvHomeDate;
    this.tvHomeInfo = tvHomeInfo;
    this.tvHomeNickname = tvHomeNickname;
    this.tvHomeSelf = tvHomeSelf;
    this.tvHomeVerify = tvHomeVerify;
    this.tvHomeVoice = tvHomeVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view. The add is done explicitly below, so bind receives the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_home_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID left in "id".
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if both tv_home_date
    // and tv_home_info are absent, only tv_home_date is reported.
    missingId: {
      id = R.id.constraint_home_voice;
      ConstraintLayout constraintHomeVoice = ViewBindings.findChildViewById(rootView, id);
      if (constraintHomeVoice == null) {
        break missingId;
      }

      id = R.id.include_info_age;
      View includeInfoAge = ViewBindings.findChildViewById(rootView, id);
      if (includeInfoAge == null) {
        break missingId;
      }
      // The include is bound as soon as it is found. Any exception from ItemAgeGenderBinding.bind
      // propagates before the remaining views here are checked.
      ItemAgeGenderBinding binding_includeInfoAge = ItemAgeGenderBinding.bind(includeInfoAge);

      id = R.id.iv_home_head;
      ImageView ivHomeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHead == null) {
        break missingId;
      }

      id = R.id.iv_home_voice;
      ImageView ivHomeVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeVoice == null) {
        break missingId;
      }

      id = R.id.iv_vip_mark;
      ImageView ivVipMark = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMark == null) {
        break missingId;
      }

      id = R.id.tv_home_chat;
      DrawableLeftRightCenterTextView tvHomeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeChat == null) {
        break missingId;
      }

      id = R.id.tv_home_date;
      TextView tvHomeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDate == null) {
        break missingId;
      }

      id = R.id.tv_home_info;
      TextView tvHomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeInfo == null) {
        break missingId;
      }

      id = R.id.tv_home_nickname;
      TextView tvHomeNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNickname == null) {
        break missingId;
      }

      id = R.id.tv_home_self;
      TextView tvHomeSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSelf == null) {
        break missingId;
      }

      id = R.id.tv_home_verify;
      DrawableLeftRightCenterTextView tvHomeVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeVerify == null) {
        break missingId;
      }

      id = R.id.tv_home_voice;
      TextView tvHomeVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeVoice == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeed. The cast assumes the layout's
      // top-level element is a ConstraintLayout.
      return new ItemHomeItemBinding((ConstraintLayout) rootView, constraintHomeVoice,
          binding_includeInfoAge, ivHomeHead, ivHomeVoice, ivVipMark, tvHomeChat, tvHomeDate,
          tvHomeInfo, tvHomeNickname, tvHomeSelf, tvHomeVerify, tvHomeVoice);
    }
    // getResourceName turns the numeric ID into its full resource name, ending in something like
    // id/tv_home_date, so the exception names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view means the layout does not match this class. Binding fails outright instead of
    // returning a holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
