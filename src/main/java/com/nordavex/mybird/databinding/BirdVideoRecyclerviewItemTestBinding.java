/*
 * Binds the bird_video_recyclerview_item_test layout to a binding that holds its root and one
 * child, playerView. It looks up the same player_view id as the item binding but expects the app's
 * BirdVideoView type, so it fits only a layout whose player_view is that class. The inflate
 * overloads feed the inflated root to bind, which throws if the id is absent.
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

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.BirdVideoView;

public final class BirdVideoRecyclerviewItemTestBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Non-null on every built binding, because bind throws rather than construct one without it.
   */
  public final BirdVideoView playerView;

  private BirdVideoRecyclerviewItemTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull BirdVideoView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirdVideoRecyclerviewItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirdVideoRecyclerviewItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.bird_video_recyclerview_item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirdVideoRecyclerviewItemTestBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.player_view;
      // A view with this id of another class throws ClassCastException at this assignment rather
      // than reaching the break.
      BirdVideoView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after the lookup.
      return new BirdVideoRecyclerviewItemTestBinding((ConstraintLayout) rootView, playerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
