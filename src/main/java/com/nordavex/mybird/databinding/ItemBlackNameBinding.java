/*
 * Binds item_black_name: a ConstraintLayout root holding an ImageView, two TextViews and a plain
 * View. Both inflate overloads return the unattached layout root, optionally added to the parent,
 * after passing it through bind. bind resolves the four children in declaration order and throws a
 * NullPointerException naming the first that is absent, so an instance always holds all four
 * views.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class ItemBlackNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLineHead;

  private ItemBlackNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvNickname, @NonNull TextView tvTime, @NonNull View viewLineHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.viewLineHead = viewLineHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root; the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_black_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackNameBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to the missing-view error below.
    int id;
    missingId: {
      // id is set before each search so the error path can name whichever lookup broke out. If
      // only tv_time is missing, for example, the two lookups before it succeed and id ends as
      // R.id.tv_time.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      // findChildViewById looks up the ID among rootView's descendants; the typed local relies on
      // the layout declaring a TextView under this ID.
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line_head;
      View viewLineHead = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHead == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout; any other root fails
      // with ClassCastException after all four lookups succeed.
      return new ItemBlackNameBinding((ConstraintLayout) rootView, ivHead, tvNickname, tvTime,
          viewLineHead);
    }
    // getResourceName converts the failing integer ID into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
