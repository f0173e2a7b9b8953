/*
 * Binds a row whose root is a LinearLayout with one required child, the tv_operating_task text
 * view. inflate creates the layout detached, adds it to the parent only when asked, and passes it
 * to bind, which either builds the binding or throws.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class ItemWelfareCenterTaskNewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOperatingTask;

  private ItemWelfareCenterTaskNewerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOperatingTask) {
    this.rootView = rootView;
    this.tvOperatingTask = tvOperatingTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareCenterTaskNewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareCenterTaskNewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_welfare_center_task_newer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareCenterTaskNewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_operating_task;
      TextView tvOperatingTask = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatingTask == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other root view fails
      // here with a ClassCastException.
      return new ItemWelfareCenterTaskNewerBinding((LinearLayout) rootView, tvOperatingTask);
    }
    // getResourceName gives the full package:id/tv_operating_task form, so the message names the
    // view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
