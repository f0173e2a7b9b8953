/*
 * Binds the bird_video_recyclerview_item layout, whose only looked-up child is playerView, of the
 * app's BirdVideoView2 type. Both inflate overloads create the layout and pass its root to bind,
 * which either returns a binding holding the root and that view or throws, naming the missing id.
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
import com.nordavex.mybird.widget.BirdVideoView2;

public final class BirdVideoRecyclerviewItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Non-null on every built binding, because bind throws rather than construct one without it.
   */
  public final BirdVideoView2 playerView;

  private BirdVideoRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BirdVideoView2 playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirdVideoRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirdVideoRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters for the root; attachment is left to addView, so
    // the layout's root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.bird_video_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirdVideoRecyclerviewItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.player_view;
      // A player_view of a class other than BirdVideoView2 fails the generic cast at this
      // assignment with ClassCastException.
      BirdVideoView2 playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after the lookup has succeeded.
      return new BirdVideoRecyclerviewItemBinding((ConstraintLayout) rootView, playerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
