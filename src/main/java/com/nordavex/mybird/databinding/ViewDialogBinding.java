/*
 * Wraps the view_dialog layout: two Buttons, an ImageView, a title TextView and an inner
 * LinearLayout under a LinearLayout root. bind looks up those five children by id in order. It
 * stores the root twice, as rootView and as llBackground, so both fields refer to the same object.
 * inflate builds the tree, may attach it, and then binds it.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class ViewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout llAlert;

  /**
   * Same object as the root returned by getRoot, so changes made through either one apply to the
   * root.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvTitle;

  private ViewDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
      @NonNull Button btnPos, @NonNull ImageView imgLine, @NonNull LinearLayout llAlert,
      @NonNull LinearLayout llBackground, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.llAlert = llAlert;
    this.llBackground = llBackground;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params only; adding to the parent happens next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_neg;
      Button btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.ll_alert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      // The background container is the root view itself
      LinearLayout llBackground = (LinearLayout) rootView;

      // The background step above needs no lookup or null check, since the child-only search would
      // never return the root itself. tv_title is the last required child.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as llBackground; both casts assume a
      // LinearLayout root.
      return new ViewDialogBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine, llAlert,
          llBackground, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
