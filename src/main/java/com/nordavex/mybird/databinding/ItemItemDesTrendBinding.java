/*
 * Binds item_item_des_trend, a LinearLayout root that holds two ConstraintLayout sections, a head
 * image, a back image, a divider, a RecyclerView, many text views and one included layout. inflate
 * builds the tree and passes its root to bind. bind runs eighteen ID lookups in a fixed order,
 * wraps the included layout in its own ItemAgeGenderBinding partway through, and captures the root
 * as llyTrend after the image lookups. The first missing ID ends the walk with a
 * NullPointerException naming it.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class ItemItemDesTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItemOthers;

  @NonNull
  public final ConstraintLayout constraintItemSelf;

  /**
   * Held as a nested binding rather than a raw View, so callers reach the included layout's
   * children through that binding's fields.
   */
  @NonNull
  public final ItemAgeGenderBinding includeInfoAge;

  @NonNull
  public final ImageView ivBackOthers;

  @NonNull
  public final ImageView ivHead;

  /**
   * This is the same LinearLayout object as rootView. It is cast from the root during bind, not
   * found by ID.
   */
  @NonNull
  public final LinearLayout llyTrend;

  @NonNull
  public final RecyclerView rcvViewTrend;

  @NonNull
  public final TextView tvInfoCharm;

  @NonNull
  public final TextView tvInfoNickname;

  @NonNull
  public final TextView tvInfoRich;

  @NonNull
  public final TextView tvInfoTrend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeSelf;

  @NonNull
  public final TextView tvTrendChat;

  @NonNull
  public final TextView tvTrendCity;

  @NonNull
  public final TextView tvTrendContent;

  @NonNull
  public final TextView tvTrendDeleteSelf;

  @NonNull
  public final TextView tvTrendPraise;

  /**
   * Typed as plain View, so any View subclass carrying view_line_hor_head satisfies the lookup.
   */
  @NonNull
  public final View viewLineHorHead;

  private ItemItemDesTrendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintItemOthers,
      @NonNull ConstraintLayout constraintItemSelf, @NonNull ItemAgeGenderBinding includeInfoAge,
      @NonNull ImageView ivBackOthers, @NonNull ImageView ivHead, @NonNull LinearLayout llyTrend,
      @NonNull RecyclerView rcvViewTrend, @NonNull TextView tvInfoCharm,
      @NonNull TextView tvInfoNickname, @NonNull TextView tvInfoRich, @NonNull TextView tvInfoTrend,
      @NonNull TextView tvTime, @NonNull TextView tvTimeSelf, @NonNull TextView tvTrendChat,
      @NonNull TextView tvTrendCity, @NonNull TextView tvTrendContent,
      @NonNull TextView tvTrendDeleteSelf, @NonNull TextView tvTrendPraise,
      @NonNull View viewLineHorHead) {
    this.rootView = rootView;
    this.constraintItemOthers = constraintItemOthers;
    this.constraintItemSelf = constraintItemSelf;
    this.includeInfoAge = includeInfoAge;
    this.ivBackOthers = ivBackOthers;
    this.ivHead = ivHead;
    this.llyTrend = llyTrend;
    this.rcvViewTrend = rcvViewTrend;
    this.tvInfoCharm = tvInfoCharm;
    this.tvInfoNickname = tvInfoNickname;
    this.tvInfoRich = tvInfoRich;
    this.tvInfoTrend = tvInfoTrend;
    this.tvTime = tvTime;
    this.tvTimeSelf = tvTimeSelf;
    this.tvTrendChat = tvTrendChat;
    this.tvTrendCity = tvTrendCity;
    this.tvTrendContent = tvTrendContent;
    this.tvTrendDeleteSelf = tvTrendDeleteSelf;
    this.tvTrendPraise = tvTrendPraise;
    this.viewLineHorHead = viewLineHorHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemDesTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemDesTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. If attachToParent is true, the parent must
    // not be null because of the addView call.
    View root = inflater.inflate(R.layout.item_item_des_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemDesTrendBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the missing view.
    int id;
    missingId: {
      // Unlike the sibling bindings, no root cast comes first. With a non-LinearLayout root, a
      // missing constraint_item_others still yields the missing-view exception, while a root with
      // all IDs present fails later at the llyTrend cast.
      id = R.id.constraint_item_others;
      ConstraintLayout constraintItemOthers = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemOthers == null) {
        break missingId;
      }

      id = R.id.constraint_item_self;
      ConstraintLayout constraintItemSelf = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemSelf == null) {
        break missingId;
      }

      id = R.id.include_info_age;
      // The included layout is first found as a plain View so that it can be wrapped below.
      View includeInfoAge = ViewBindings.findChildViewById(rootView, id);
      if (includeInfoAge == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws therefore surfaces
      // ahead of a missing iv_back_others or any later view.
      ItemAgeGenderBinding binding_includeInfoAge = ItemAgeGenderBinding.bind(includeInfoAge);

      id = R.id.iv_back_others;
      ImageView ivBackOthers = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOthers == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. If constraint_item_others,
      // constraint_item_self, include_info_age, iv_back_others and iv_head are all present but the
      // root is another type, ClassCastException is thrown here.
      LinearLayout llyTrend = (LinearLayout) rootView;

      id = R.id.rcv_view_trend;
      RecyclerView rcvViewTrend = ViewBindings.findChildViewById(rootView, id);
      if (rcvViewTrend == null) {
        break missingId;
      }

      id = R.id.tv_info_charm;
      TextView tvInfoCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCharm == null) {
        break missingId;
      }

      id = R.id.tv_info_nickname;
      TextView tvInfoNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNickname == null) {
        break missingId;
      }

      id = R.id.tv_info_rich;
      TextView tvInfoRich = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRich == null) {
        break missingId;
      }

      id = R.id.tv_info_trend;
      TextView tvInfoTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTrend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_time and tv_time_self are separate IDs, so each must be present on its own for bind to
      // succeed.
      id = R.id.tv_time_self;
      TextView tvTimeSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSelf == null) {
        break missingId;
      }

      id = R.id.tv_trend_chat;
      TextView tvTrendChat = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendChat == null) {
        break missingId;
      }

      id = R.id.tv_trend_city;
      TextView tvTrendCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendCity == null) {
        break missingId;
      }

      id = R.id.tv_trend_content;
      TextView tvTrendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendContent == null) {
        break missingId;
      }

      id = R.id.tv_trend_delete_self;
      TextView tvTrendDeleteSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendDeleteSelf == null) {
        break missingId;
      }

      id = R.id.tv_trend_praise;
      TextView tvTrendPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendPraise == null) {
        break missingId;
      }

      id = R.id.view_line_hor_head;
      // This is the last lookup. If only this divider is missing, all seventeen earlier lookups
      // and the nested bind have already run before the exception is thrown.
      View viewLineHorHead = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHorHead == null) {
        break missingId;
      }

      return new ItemItemDesTrendBinding((LinearLayout) rootView, constraintItemOthers,
          constraintItemSelf, binding_includeInfoAge, ivBackOthers, ivHead, llyTrend, rcvViewTrend,
          tvInfoCharm, tvInfoNickname, tvInfoRich, tvInfoTrend, tvTime, tvTimeSelf, tvTrendChat,
          tvTrendCity, tvTrendContent, tvTrendDeleteSelf, tvTrendPraise, viewLineHorHead);
    }
    // The resource name of the ID that failed becomes part of the message, for example ending in
    // id/tv_trend_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
