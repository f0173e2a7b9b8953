/*
 * Holds typed references to the views of the item_info_trend_item layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by ID in a fixed order and stops at the first one that
 * is absent. The private constructor assigns every reference once, so any instance that is
 * returned has all of its views present.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class ItemInfoTrendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout object as rootView, because bind casts the root itself instead
   * of searching for a child.
   */
  @NonNull
  public final LinearLayout constraintInfo;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvDateSeeNum;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTrendChat;

  @NonNull
  public final TextView tvTrendContent;

  @NonNull
  public final TextView tvTrendPraise;

  @NonNull
  public final TextView tvTrendShare;

  private ItemInfoTrendItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintInfo, @NonNull RecyclerView rcvView,
      @NonNull TextView tvDateSeeNum, @NonNull TextView tvDelete, @NonNull TextView tvTrendChat,
      @NonNull TextView tvTrendContent, @NonNull TextView tvTrendPraise,
      @NonNull TextView tvTrendShare) {
    this.rootView = rootView;
    this.constraintInfo = constraintInfo;
    this.rcvView = rcvView;
    this.tvDateSeeNum = tvDateSeeNum;
    this.tvDelete = tvDelete;
    this.tvTrendChat = tvTrendChat;
    this.tvTrendContent = tvTrendContent;
    this.tvTrendPraise = tvTrendPraise;
    this.tvTrendShare = tvTrendShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params that suit it. Attaching
    // is left to the next step, where it happens through addView.
    View root = inflater.inflate(R.layout.item_info_trend_item, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoTrendItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the missing view.
    int id;
    missingId: {
      // The root is cast to LinearLayout first, so binding a view of another type throws
      // ClassCastException before any lookup runs.
      LinearLayout constraintInfo = (LinearLayout) rootView;

      // id is reassigned before every lookup, so after a break it holds the first ID that was not
      // found. For example, if rcv_view exists but tv_date_see_num does not, the message names
      // tv_date_see_num and the later lookups never run.
      id = R.id.rcv_view;
      RecyclerView rcvView = ViewBindings.findChildViewById(rootView, id);
      if (rcvView == null) {
        break missingId;
      }

      id = R.id.tv_date_see_num;
      TextView tvDateSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSeeNum == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_trend_chat;
      TextView tvTrendChat = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendChat == null) {
        break missingId;
      }

      id = R.id.tv_trend_content;
      TextView tvTrendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendContent == null) {
        break missingId;
      }

      id = R.id.tv_trend_praise;
      TextView tvTrendPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendPraise == null) {
        break missingId;
      }

      id = R.id.tv_trend_share;
      TextView tvTrendShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendShare == null) {
        break missingId;
      }

      return new ItemInfoTrendItemBinding((LinearLayout) rootView, constraintInfo, rcvView,
          tvDateSeeNum, tvDelete, tvTrendChat, tvTrendContent, tvTrendPraise, tvTrendShare);
    }
    // getResourceName turns the numeric ID into its readable package:id/name form, so the message
    // ends with something like id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
