/*
 * Inflates or binds the bird_video_data_none_new_2 layout and resolves each required child by id
 * into a typed final field. Both inflate overloads route through bind, which aborts at the first
 * id it cannot find and otherwise hands every view to the private constructor. It shares the
 * player controls and the nickname and description text of BirdVideoDataNoneBinding. It has no
 * favorite, attention, chat, comment, praise, share or online-status views. Instead it adds
 * tv_date_date, tv_date_video, tv_video_city_distance and view_space_hor.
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

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * Instances are only produced by bind, so every public field is non-null and fixed to the views
 * found at that moment.
 */
public final class BirdVideoDataNoneNew2Binding implements ViewBinding {
  /**
   * Exposed through getRoot; holds the same object passed to bind, already cast to
   * ConstraintLayout.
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
  public final ImageView fullscreen;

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
  public final TextView tvDateDate;

  @NonNull
  public final TextView tvDateVideo;

  @NonNull
  public final TextView tvVideoCityDistance;

  @NonNull
  public final TextView tvVideoDes;

  @NonNull
  public final TextView tvVideoNickname;

  /**
   * Declared as plain View, so any view class under view_space_hor passes the typed lookup; only
   * its absence makes bind fail.
   */
  @NonNull
  public final View viewSpaceHor;

  private BirdVideoDataNoneNew2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backTiny,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull ImageView ivVideoHead,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull ImageView smallClose, @NonNull ENPlayView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvDateDate, @NonNull TextView tvDateVideo,
      @NonNull TextView tvVideoCityDistance, @NonNull TextView tvVideoDes,
      @NonNull TextView tvVideoNickname, @NonNull View viewSpaceHor) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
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
    this.tvDateDate = tvDateDate;
    this.tvDateVideo = tvDateVideo;
    this.tvVideoCityDistance = tvVideoCityDistance;
    this.tvVideoDes = tvVideoDes;
    this.tvVideoNickname = tvVideoNickname;
    this.viewSpaceHor = viewSpaceHor;
  }

  /**
   * Returns the root handed to bind, which for the inflate overloads is the inflated layout root
   * itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the returned root is detached and its layout_* attributes have no
   * container to resolve against until the caller adds it.
   */
  @NonNull
  public static BirdVideoDataNoneNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly in addView.
   */
  @NonNull
  public static BirdVideoDataNoneNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching yields layout params matching the parent's type
    // while keeping the layout root as the returned view.
    View root = inflater.inflate(R.layout.bird_video_data_none_new_2, parent, false);
    // Attaching happens before bind, so a failed lookup leaves the new view already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and casts each to its field type; a wrong class
   * under a known id throws ClassCastException at the assignment rather than reaching the error
   * path.
   */
  @NonNull
  public static BirdVideoDataNoneNew2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so after a break id names exactly the view that was not
    // found.
    missingId: {
      id = R.id.back;
      // A null here means no view with this id exists under rootView, which sends control to the
      // error path.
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

      // The order of checks decides which id is reported; if tv_date_date and tv_date_video are
      // both missing, only tv_date_date appears in the message.
      id = R.id.tv_date_date;
      TextView tvDateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDate == null) {
        break missingId;
      }

      id = R.id.tv_date_video;
      TextView tvDateVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_city_distance;
      TextView tvVideoCityDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCityDistance == null) {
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

      // Final lookup; passing it means the whole layout matched and construction can proceed.
      id = R.id.view_space_hor;
      View viewSpaceHor = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceHor == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all children are found, so a root of another
      // class fails here with ClassCastException.
      return new BirdVideoDataNoneNew2Binding((ConstraintLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, ivVideoHead, layoutBottom, layoutTop, loading,
          lockScreen, progress, smallClose, start, surfaceContainer, thumb, thumbImage, title,
          total, tvDateDate, tvDateVideo, tvVideoCityDistance, tvVideoDes, tvVideoNickname,
          viewSpaceHor);
    }
    // Only reached by a break. getResourceName converts the failing integer id to its
    // package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure always ends in this exception; no binding with missing fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
