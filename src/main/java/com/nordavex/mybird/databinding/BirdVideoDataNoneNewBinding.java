/*
 * Binds the views of the bird_video_data_none_new layout to typed public fields so callers can
 * reach them without their own lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up 27 child ids in a fixed order and builds the binding only when every
 * lookup returns a view; otherwise it throws, naming the first id it could not find. The resulting
 * object holds only final references, set once in the private constructor, and getRoot returns the
 * ConstraintLayout that the lookups searched.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.FlowLayout;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * Instances come only from bind, because the constructor is private, and bind never constructs one
 * while any lookup is null, so each public field is non-null on a built binding.
 */
public final class BirdVideoDataNoneNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object bind received, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView back;

  public final ImageView backTiny;

  public final ProgressBar bottomProgressbar;

  public final TextView current;

  public final FlowLayout flowVideoFavorite;

  public final ImageView fullscreen;

  public final ImageView ivVideoHead;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutTop;

  public final ENDownloadView loading;

  public final ImageView lockScreen;

  public final SeekBar progress;

  public final ImageView smallClose;

  public final ENPlayView start;

  public final FrameLayout surfaceContainer;

  public final RelativeLayout thumb;

  public final ImageView thumbImage;

  public final TextView title;

  public final TextView total;

  public final TextView tvVideoAttention;

  public final TextView tvVideoChat;

  public final TextView tvVideoComment;

  public final TextView tvVideoDate;

  public final TextView tvVideoDes;

  public final TextView tvVideoNickname;

  public final TextView tvVideoPraise;

  public final TextView tvVideoShare;

  /**
   * The parameter order must match the call at the end of bind, since most parameters share a type
   * and a swapped pair would still compile; the constructor only stores references and checks
   * nothing itself.
   */
  private BirdVideoDataNoneNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull FlowLayout flowVideoFavorite,
      @NonNull ImageView fullscreen, @NonNull ImageView ivVideoHead,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull ImageView smallClose, @NonNull ENPlayView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvVideoAttention, @NonNull TextView tvVideoChat,
      @NonNull TextView tvVideoComment, @NonNull TextView tvVideoDate,
      @NonNull TextView tvVideoDes, @NonNull TextView tvVideoNickname,
      @NonNull TextView tvVideoPraise, @NonNull TextView tvVideoShare) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.flowVideoFavorite = flowVideoFavorite;
    this.fullscreen = fullscreen;
    this.ivVideoHead = ivVideoHead;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tvVideoAttention = tvVideoAttention;
    this.tvVideoChat = tvVideoChat;
    this.tvVideoComment = tvVideoComment;
    this.tvVideoDate = tvVideoDate;
    this.tvVideoDes = tvVideoDes;
    this.tvVideoNickname = tvVideoNickname;
    this.tvVideoPraise = tvVideoPraise;
    this.tvVideoShare = tvVideoShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returning ConstraintLayout instead of View narrows the ViewBinding return type, so callers
    // need no cast to use layout-specific methods.
    return rootView;
  }

  @NonNull
  public static BirdVideoDataNoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until something
    // later adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirdVideoDataNoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters for the root
    // while leaving attachment to addView below, so the inflater returns the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.bird_video_data_none_new, parent, false);
    // A true attachToParent needs a non-null parent; the root is added before bind runs, so if
    // bind throws, the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirdVideoDataNoneNewBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent only the first one reached is
      // reported; findChildViewById searches the views below rootView, not rootView itself.
      id = R.id.back;
      // The generic lookup is cast to the declared type at this assignment, so a view with this id
      // but of another class throws ClassCastException here instead of reaching the break.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.flow_video_favorite;
      // flowVideoFavorite must be the app's FlowLayout or a subclass of it in the layout, for the
      // same assignment-time cast reason.
      FlowLayout flowVideoFavorite = ViewBindings.findChildViewById(rootView, id);
      if (flowVideoFavorite == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_video_head;
      ImageView ivVideoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHead == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_video_attention;
      TextView tvVideoAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAttention == null) {
        break missingId;
      }

      // Example: if only tv_video_chat is absent, the twenty lookups before it succeed, id still
      // holds R.id.tv_video_chat when this break runs, and the exception names that id.
      id = R.id.tv_video_chat;
      TextView tvVideoChat = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoChat == null) {
        break missingId;
      }

      id = R.id.tv_video_comment;
      TextView tvVideoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoComment == null) {
        break missingId;
      }

      id = R.id.tv_video_date;
      TextView tvVideoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDate == null) {
        break missingId;
      }

      id = R.id.tv_video_des;
      TextView tvVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDes == null) {
        break missingId;
      }

      id = R.id.tv_video_nickname;
      TextView tvVideoNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNickname == null) {
        break missingId;
      }

      id = R.id.tv_video_praise;
      TextView tvVideoPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPraise == null) {
        break missingId;
      }

      id = R.id.tv_video_share;
      TextView tvVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoShare == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout, and with any other root it throws ClassCastException here, after every
      // lookup has already run.
      return new BirdVideoDataNoneNewBinding((ConstraintLayout) rootView, back, backTiny,
          bottomProgressbar, current, flowVideoFavorite, fullscreen, ivVideoHead, layoutBottom,
          layoutTop, loading, lockScreen, progress, smallClose, start, surfaceContainer, thumb,
          thumbImage, title, total, tvVideoAttention, tvVideoChat, tvVideoComment, tvVideoDate,
          tvVideoDes, tvVideoNickname, tvVideoPraise, tvVideoShare);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; this
    // line runs only after a break, so id holds the failing lookup's id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
