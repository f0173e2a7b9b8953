/*
 * Binds the home "add more" item: three DrawableLeftRightCenterTextView entries and two divider
 * views under a ConstraintLayout root. `inflate` gives the detached or attached root to `bind`,
 * which finds each child by ID. `bind` returns a binding only when all five are present and
 * otherwise throws, naming the first missing one.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.commonlibrary.utils.DrawableLeftRightCenterTextView;
import com.nordavex.mybird.R;

public final class ItemHomeAddMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's DrawableLeftRightCenterTextView rather than TextView, so the lookup's
   * generic return is inferred as that class.
   */
  @NonNull
  public final DrawableLeftRightCenterTextView tvAddDate;

  @NonNull
  public final DrawableLeftRightCenterTextView tvAddTrend;

  @NonNull
  public final DrawableLeftRightCenterTextView tvAddVideo;

  /**
   * Typed as plain View because only its position or visibility is reachable through this binding.
   */
  @NonNull
  public final View viewLineDate;

  @NonNull
  public final View viewLineVideo;

  private ItemHomeAddMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableLeftRightCenterTextView tvAddDate,
      @NonNull DrawableLeftRightCenterTextView tvAddTrend,
      @NonNull DrawableLeftRightCenterTextView tvAddVideo, @NonNull View viewLineDate,
      @NonNull View viewLineVideo) {
    this.rootView = rootView;
    this.tvAddDate = tvAddDate;
    this.tvAddTrend = tvAddTrend;
    this.tvAddVideo = tvAddVideo;
    this.viewLineDate = viewLineDate;
    this.viewLineVideo = viewLineVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after a detached inflate means `root` is always the item layout, whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.item_home_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAddMoreBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order: date, trend and video entries, then the date and video dividers. `id` is
    // updated before each lookup, so a failure reports the right name.
    missingId: {
      id = R.id.tv_add_date;
      // `findChildViewById` searches below `rootView`, and the result is checked for null just
      // below.
      DrawableLeftRightCenterTextView tvAddDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDate == null) {
        break missingId;
      }

      id = R.id.tv_add_trend;
      DrawableLeftRightCenterTextView tvAddTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTrend == null) {
        break missingId;
      }

      id = R.id.tv_add_video;
      DrawableLeftRightCenterTextView tvAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVideo == null) {
        break missingId;
      }

      id = R.id.view_line_date;
      View viewLineDate = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDate == null) {
        break missingId;
      }

      id = R.id.view_line_video;
      View viewLineVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVideo == null) {
        break missingId;
      }

      // The root is cast here because none of the five lookups covers the container itself.
      return new ItemHomeAddMoreBinding((ConstraintLayout) rootView, tvAddDate, tvAddTrend,
          tvAddVideo, viewLineDate, viewLineVideo);
    }
    // Reached only by `break missingId`, so `id` is always the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
