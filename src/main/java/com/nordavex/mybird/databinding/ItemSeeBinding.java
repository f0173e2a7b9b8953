/*
 * Binds the item_see layout: a ConstraintLayout root, one included layout and seven typed views
 * found by id. inflate builds the tree and passes the root to bind. bind wraps the included view
 * in an ItemAgeGenderBinding first, then looks up the rest in a fixed order. It returns a binding
 * once all eight lookups succeed; the first failure throws with that id's resource name.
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

public final class ItemSeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built for the included layout rather than the included View itself.
   */
  @NonNull
  public final ItemAgeGenderBinding includeInfoAge;

  @NonNull
  public final ImageView ivSeeHead;

  /**
   * A custom text view class, so the view with this id must be of that class for bind's typed
   * assignment to succeed.
   */
  @NonNull
  public final DrawableLeftRightCenterTextView tvSeeChat;

  @NonNull
  public final TextView tvSeeDate;

  @NonNull
  public final TextView tvSeeInfo;

  @NonNull
  public final TextView tvSeeNickname;

  @NonNull
  public final TextView tvSeeTime;

  @NonNull
  public final DrawableLeftRightCenterTextView tvSeeVerify;

  private ItemSeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAgeGenderBinding includeInfoAge, @NonNull ImageView ivSeeHead,
      @NonNull DrawableLeftRightCenterTextView tvSeeChat, @NonNull TextView tvSeeDate,
      @NonNull TextView tvSeeInfo, @NonNull TextView tvSeeNickname, @NonNull TextView tvSeeTime,
      @NonNull DrawableLeftRightCenterTextView tvSeeVerify) {
    this.rootView = rootView;
    this.includeInfoAge = includeInfoAge;
    this.ivSeeHead = ivSeeHead;
    this.tvSeeChat = tvSeeChat;
    this.tvSeeDate = tvSeeDate;
    this.tvSeeInfo = tvSeeInfo;
    this.tvSeeNickname = tvSeeNickname;
    this.tvSeeTime = tvSeeTime;
    this.tvSeeVerify = tvSeeVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params; addView attaches on request and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below, with id naming it.
    int id;
    missingId: {
      // The included layout is searched first; if it is absent, id stays R.id.include_info_age and
      // none of the other views are searched.
      id = R.id.include_info_age;
      View includeInfoAge = ViewBindings.findChildViewById(rootView, id);
      if (includeInfoAge == null) {
        break missingId;
      }
      // Whatever ItemAgeGenderBinding.bind does with the included root runs here, before the
      // remaining lookups, so it also runs in calls that later fail on a missing view.
      ItemAgeGenderBinding binding_includeInfoAge = ItemAgeGenderBinding.bind(includeInfoAge);

      id = R.id.iv_see_head;
      ImageView ivSeeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeHead == null) {
        break missingId;
      }

      id = R.id.tv_see_chat;
      // Assigning the generic lookup result to this custom type adds a runtime cast, so a view of
      // another class with this id throws ClassCastException rather than the missing-view error.
      DrawableLeftRightCenterTextView tvSeeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeChat == null) {
        break missingId;
      }

      id = R.id.tv_see_date;
      TextView tvSeeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeDate == null) {
        break missingId;
      }

      id = R.id.tv_see_info;
      TextView tvSeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeInfo == null) {
        break missingId;
      }

      id = R.id.tv_see_nickname;
      TextView tvSeeNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNickname == null) {
        break missingId;
      }

      // Lookups after the included layout run head, chat, date, info, nickname, time, verify; a
      // missing tv_see_time, for example, stops here without tv_see_verify ever being searched.
      id = R.id.tv_see_time;
      TextView tvSeeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTime == null) {
        break missingId;
      }

      id = R.id.tv_see_verify;
      DrawableLeftRightCenterTextView tvSeeVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeVerify == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root is cast last, so a root that is not a
      // ConstraintLayout fails only after all children are found.
      return new ItemSeeBinding((ConstraintLayout) rootView, binding_includeInfoAge, ivSeeHead,
          tvSeeChat, tvSeeDate, tvSeeInfo, tvSeeNickname, tvSeeTime, tvSeeVerify);
    }
    // id holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
