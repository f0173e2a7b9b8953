/*
 * Wraps the item_honor layout, whose root must be a ConstraintLayout holding a TextView with ID
 * tv_honor, in a holder exposing that text view. The inflate overloads create the layout and pass
 * it to bind. bind throws a NullPointerException naming tv_honor if it is absent.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class ItemHonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHonor;

  private ItemHonorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHonor) {
    this.rootView = rootView;
    this.tvHonor = tvHonor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but added by hand, so bind always gets
    // the item root.
    View root = inflater.inflate(R.layout.item_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHonorBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only break path leaves id as R.id.tv_honor.
    missingId: {
      id = R.id.tv_honor;
      TextView tvHonor = ViewBindings.findChildViewById(rootView, id);
      if (tvHonor == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new ItemHonorBinding((ConstraintLayout) rootView, tvHonor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
