/*
 * Maps the dialog_input_text layout with the plain view binding library rather than data binding.
 * inflate builds the tree and hands its root to bind. bind looks up each child by id in a fixed
 * order and either returns a binding holding all of them or throws NullPointerException naming the
 * first id it could not find. The root itself must be a ConstraintLayout and doubles as
 * constraintItem.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class DialogInputTextBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same ConstraintLayout that
   * constraintItem refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final TextView tvCharNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewLineFirst;

  @NonNull
  public final View viewLineSecond;

  private DialogInputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem, @NonNull EditText etComment,
      @NonNull ImageView ivEmoji, @NonNull TextView tvCharNum, @NonNull TextView tvSend,
      @NonNull View viewLineFirst, @NonNull View viewLineSecond) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.etComment = etComment;
    this.ivEmoji = ivEmoji;
    this.tvCharNum = tvCharNum;
    this.tvSend = tvSend;
    this.viewLineFirst = viewLineFirst;
    this.viewLineSecond = viewLineSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller adds getRoot to a dialog or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root here is the layout's own top view
    // rather than parent. Attaching happens next, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root doubles as constraintItem, and the cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;

      // Each lookup sets id before searching so the path below the block can report exactly which
      // view was absent. For example, if etComment is found but ivEmoji is not, id equals
      // R.id.iv_emoji when the block is left.
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.tv_char_num;
      TextView tvCharNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCharNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_line_first;
      View viewLineFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFirst == null) {
        break missingId;
      }

      id = R.id.view_line_second;
      View viewLineSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSecond == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new DialogInputTextBinding((ConstraintLayout) rootView, constraintItem, etComment,
          ivEmoji, tvCharNum, tvSend, viewLineFirst, viewLineSecond);
    }
    // id still holds the first id that was not found. Its resource name has the form
    // package:type/entry, such as com.nordavex.mybird:id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
