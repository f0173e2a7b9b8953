/*
 * Inflates or binds the bird_video_data_none layout and holds typed references to its named child
 * views, so callers read them as fields instead of calling findViewById. Both inflate overloads
 * end in bind, which looks each id up under the root and stops at the first one it cannot find.
 * Only when every lookup succeeds does bind pass all the views to the private constructor. So
 * every public field of a built instance refers to a view that was present at bind time. The root
 * must be a ConstraintLayout, because bind casts it.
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

import com.nordavex.commonlibrary.utils.DrawableLeftRightCenterTextView;
import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.FlowLayout;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * Every field is final and set once, so an instance always points at the views found when it was
 * bound; a view later replaced under the same id is not picked up.
 */
public final class BirdVideoDataNoneBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final FlowLayout flowVideoFavorite;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivVideoAttention;

  @NonNull
  public final ImageView ivVideoHead;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ENPlayView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvVideoChat;

  @NonNull
  public final TextView tvVideoComment;

  @NonNull
  public final TextView tvVideoDate;

  @NonNull
  public final TextView tvVideoDes;

  @NonNull
  public final TextView tvVideoNickname;

  /**
   * Typed as DrawableLeftRightCenterTextView, so the view under tv_video_online_status must be
   * that class or a subclass; a plain TextView there fails the typed assignment in bind.
   */
  @NonNull
  public final DrawableLeftRightCenterTextView tvVideoOnlineStatus;

  @NonNull
  public final TextView tvVideoPraise;

  @NonNull
  public final TextView tvVideoShare;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this only after every
   * lookup returned non-null.
   */
  private BirdVideoDataNoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull FlowLayout flowVideoFavorite,
      @NonNull ImageView fullscreen, @NonNull ImageView ivVideoAttention,
      @NonNull ImageView ivVideoHead, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull ENPlayView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView tvVideoChat, @NonNull TextView tvVideoComment,
      @NonNull TextView tvVideoDate, @NonNull TextView tvVideoDes,
      @NonNull TextView tvVideoNickname,
      @NonNull DrawableLeftRightCenterTextView tvVideoOnlineStatus,
      @NonNull TextView tvVideoPraise, @NonNull TextView tvVideoShare) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.flowVideoFavorite = flowVideoFavorite;
    this.fullscreen = fullscreen;
    this.ivVideoAttention = ivVideoAttention;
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
    this.tvVideoChat = tvVideoChat;
    this.tvVideoComment = tvVideoComment;
    this.tvVideoDate = tvVideoDate;
    this.tvVideoDes = tvVideoDes;
    this.tvVideoNickname = tvVideoNickname;
    this.tvVideoOnlineStatus = tvVideoOnlineStatus;
    this.tvVideoPraise = tvVideoPraise;
    this.tvVideoShare = tvVideoShare;
  }

  /**
   * Returns the root given to bind; on the inflate path this is the freshly inflated layout root,
   * never the parent container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes get no container to resolve against and
   * the view is left unattached; the caller must add getRoot() to a container to show it.
   */
  @NonNull
  public static BirdVideoDataNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, because a true flag calls
   * parent.addView directly.
   */
  @NonNull
  public static BirdVideoDataNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToRoot false lets the inflater build layout params for the
    // parent's type, while the returned view is still the layout root rather than the parent.
    View root = inflater.inflate(R.layout.bird_video_data_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Each found view is assigned to a variable of the declared field type; a view present under an
   * id but of another class raises ClassCastException at that assignment, not the
   * NullPointerException below.
   */
  @NonNull
  public static BirdVideoDataNoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // failing lookup's id. Moving an assignment after its lookup would report the previous view's
    // id instead.
    missingId: {
      id = R.id.back;
      // A null result means nothing under rootView carries this id, which triggers the break.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Checks run in a fixed order, so when several views are missing only the earliest one is
      // reported; for example, losing both back and back_tiny reports back.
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
      FlowLayout flowVideoFavorite = ViewBindings.findChildViewById(rootView, id);
      if (flowVideoFavorite == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_video_attention;
      ImageView ivVideoAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAttention == null) {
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

      id = R.id.tv_video_online_status;
      // The match is cast to DrawableLeftRightCenterTextView here, so a wrong view class under
      // this id surfaces on this line.
      DrawableLeftRightCenterTextView tvVideoOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_praise;
      TextView tvVideoPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPraise == null) {
        break missingId;
      }

      // Last check; reaching the constructor below means every earlier lookup succeeded.
      id = R.id.tv_video_share;
      TextView tvVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and that
      // is checked only after all children were found.
      return new BirdVideoDataNoneBinding((ConstraintLayout) rootView, back, backTiny,
          bottomProgressbar, current, flowVideoFavorite, fullscreen, ivVideoAttention, ivVideoHead,
          layoutBottom, layoutTop, loading, lockScreen, progress, smallClose, start,
          surfaceContainer, thumb, thumbImage, title, total, tvVideoChat, tvVideoComment,
          tvVideoDate, tvVideoDes, tvVideoNickname, tvVideoOnlineStatus, tvVideoPraise,
          tvVideoShare);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name, so a missing tv_video_share gives a name ending in
    // id/tv_video_share, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is built or returned; this exception is the only signal that the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
