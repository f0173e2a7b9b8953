/*
 * Wraps an inflated common_data_none layout, whose root is a ConstraintLayout, and holds typed
 * references to that root and its tv_data_none text view. Both inflate overloads hand the new view
 * to bind, which can also be called on an existing view; bind finds the child by id and returns a
 * new holder, or throws naming the missing id.
 */
package com.nordavex.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.commonlibrary.R;

/**
 * DataBinding for R.layout.common_data_none
 */
public final class CommonDataNoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintDataNone;

  @NonNull
  public final TextView tvDataNone;

  private CommonDataNoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintDataNone, @NonNull TextView tvDataNone) {
    this.rootView = rootView;
    this.constraintDataNone = constraintDataNone;
    this.tvDataNone = tvDataNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDataNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDataNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params for the root; the view is added to
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.common_data_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDataNoneBinding bind(@NonNull View rootView) {
    // The root itself is exposed as constraintDataNone, so rootView and constraintDataNone end up
    // as the same object; a root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout constraintDataNone = (ConstraintLayout) rootView;

    int id;
    // The labeled block lets a failed lookup jump to the shared error path, with id still holding
    // the resource id that was not found.
    missingId: {
      id = R.id.tv_data_none;
      TextView tvDataNone = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNone == null) {
        break missingId;
      }

      return new CommonDataNoneBinding((ConstraintLayout) rootView, constraintDataNone, tvDataNone);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
