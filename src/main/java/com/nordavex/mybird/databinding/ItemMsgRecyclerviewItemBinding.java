/*
 * Wraps the item_msg_recyclerview_item layout, whose root is a RecyclerView, in a binding. Both
 * inflate overloads converge on bind, which stores that single root as both rootView and rcvView.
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

public final class ItemMsgRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Alias of rootView, taken from the root cast rather than found by id.
   */
  @NonNull
  public final RecyclerView rcvView;

  private ItemMsgRecyclerviewItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rcvView) {
    this.rootView = rootView;
    this.rcvView = rcvView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets layout params; addView attaches
    // on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.item_msg_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this check gives it a named
    // exception; a non-RecyclerView root instead fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rcvView = (RecyclerView) rootView;

    return new ItemMsgRecyclerviewItemBinding((RecyclerView) rootView, rcvView);
  }
}
