/*
 * Binds item_item_des_comment, a ConstraintLayout row with an avatar image, three text views and a
 * divider view. inflate creates the tree and passes its root to bind. bind either builds the
 * binding from every child it finds or throws an exception naming the first absent ID. The root
 * also serves as constraintComment, so two fields refer to one object.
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

public final class ItemItemDesCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so changes made through either field affect the same
   * layout.
   */
  @NonNull
  public final ConstraintLayout constraintComment;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNickname;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final View viewLineHor;

  private ItemItemDesCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintComment, @NonNull ImageView ivCommentHead,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentNickname,
      @NonNull TextView tvCommentTime, @NonNull View viewLineHor) {
    this.rootView = rootView;
    this.constraintComment = constraintComment;
    this.ivCommentHead = ivCommentHead;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNickname = tvCommentNickname;
    this.tvCommentTime = tvCommentTime;
    this.viewLineHor = viewLineHor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemDesCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemDesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params here. A true attachToParent needs a
    // non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_item_des_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemDesCommentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the missing view.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of the wrong type throws ClassCastException
      // before any missing-view check.
      ConstraintLayout constraintComment = (ConstraintLayout) rootView;

      // Lookups run in this fixed order. If both iv_comment_head and tv_comment_time are absent,
      // only iv_comment_head is reported.
      id = R.id.iv_comment_head;
      ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_nickname;
      TextView tvCommentNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNickname == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.view_line_hor;
      // The divider is kept as a plain View, so this lookup succeeds whatever View subclass
      // carries the ID.
      View viewLineHor = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHor == null) {
        break missingId;
      }

      return new ItemItemDesCommentBinding((ConstraintLayout) rootView, constraintComment,
          ivCommentHead, tvCommentContent, tvCommentNickname, tvCommentTime, viewLineHor);
    }
    // Java keeps labels and local variables in separate namespaces, so this String can share its
    // name with the block label above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
