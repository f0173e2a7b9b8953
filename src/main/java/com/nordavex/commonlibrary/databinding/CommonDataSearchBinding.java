/*
 * Wraps an inflated common_data_search layout, exposing its ConstraintLayout root and the
 * ed_search edit text. Both inflate overloads end in bind, which finds the edit text by id and
 * returns a new holder, or throws a NullPointerException naming the id when it is absent.
 */
package com.nordavex.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.commonlibrary.R;

/**
 * DataBinding for R.layout.common_data_search
 */
public final class CommonDataSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edSearch;

  private CommonDataSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edSearch) {
    this.rootView = rootView;
    this.edSearch = edSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDataSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching while parent still supplies layout params; addView runs below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.common_data_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDataSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-id error.
      return new CommonDataSearchBinding((ConstraintLayout) rootView, edSearch);
    }
    // Reached only when ed_search was not found, so id holds that resource id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
