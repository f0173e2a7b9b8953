/*
 * Wraps the item_msg_location_send_list layout, whose root is itself a RecyclerView, in a binding
 * object. Both inflate overloads build the view tree and then call bind, which casts that root and
 * stores it twice, as rootView and as rcvViewEdit.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordavex.mybird.R;

public final class ItemMsgLocationSendListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, because bind takes it from the root; no child lookup by id happens.
   */
  @NonNull
  public final RecyclerView rcvViewEdit;

  private ItemMsgLocationSendListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcvViewEdit) {
    this.rootView = rootView;
    this.rcvViewEdit = rcvViewEdit;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgLocationSendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgLocationSendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params; addView then attaches on request,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_location_send_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgLocationSendListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView rcvViewEdit = (RecyclerView) rootView;

    return new ItemMsgLocationSendListBinding((RecyclerView) rootView, rcvViewEdit);
  }
}
