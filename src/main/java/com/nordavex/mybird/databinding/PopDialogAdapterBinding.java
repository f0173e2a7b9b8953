/*
 * Wraps the pop_dialog_adapter layout, a RelativeLayout holding one required TextView. inflate
 * builds the tree and hands it to bind. bind finds the TextView by id and builds the binding, or
 * throws naming the id if it is absent.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class PopDialogAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popDialogText;

  private PopDialogAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popDialogText) {
    this.rootView = rootView;
    this.popDialogText = popDialogText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the next step adds
    // the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_dialog_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialogAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_dialog_text;
      TextView popDialogText = ViewBindings.findChildViewById(rootView, id);
      if (popDialogText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // throws ClassCastException.
      return new PopDialogAdapterBinding((RelativeLayout) rootView, popDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
