/*
 * Binds the item_job_selected_type layout, whose one looked-up child uses the id tv_job_title and
 * is held in tvJobTitle. inflate builds and optionally attaches the tree, then bind checks for
 * that child and wraps it with the root. If the child is missing, bind throws a
 * NullPointerException that names the id.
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

public final class ItemJobSelectedTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvJobTitle;

  private ItemJobSelectedTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvJobTitle) {
    this.rootView = rootView;
    this.tvJobTitle = tvJobTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobSelectedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobSelectedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so attachToParent true adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_job_selected_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobSelectedTypeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      // Casting the root only here means the child lookup is checked first, and a root of another
      // type then throws ClassCastException.
      return new ItemJobSelectedTypeBinding((ConstraintLayout) rootView, tvJobTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
