/*
 * Binds the common_navi_top layout: a top bar with a ConstraintLayout root, two images, three text
 * views and a divider view. inflate builds the tree and passes the root to bind. bind resolves the
 * six children by ID in a fixed order and builds the binding only if all of them exist. The root
 * is exposed as constraintCommon and is also what getRoot returns, so it is one object under two
 * names. All fields are final, so a binding stays tied to the tree it was made from.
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

public final class CommonNaviTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCommon;

  @NonNull
  public final ImageView ivCommonBack;

  @NonNull
  public final ImageView ivCommonOperating;

  @NonNull
  public final TextView tvCommonOperating;

  @NonNull
  public final TextView tvCommonSelected;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final View viewLineHor;

  private CommonNaviTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCommon, @NonNull ImageView ivCommonBack,
      @NonNull ImageView ivCommonOperating, @NonNull TextView tvCommonOperating,
      @NonNull TextView tvCommonSelected, @NonNull TextView tvCommonTitle,
      @NonNull View viewLineHor) {
    this.rootView = rootView;
    this.constraintCommon = constraintCommon;
    this.ivCommonBack = ivCommonBack;
    this.ivCommonOperating = ivCommonOperating;
    this.tvCommonOperating = tvCommonOperating;
    this.tvCommonSelected = tvCommonSelected;
    this.tvCommonTitle = tvCommonTitle;
    this.viewLineHor = viewLineHor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNaviTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is built free-standing, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNaviTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs the layout params here. Attaching is done explicitly below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_navi_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNaviTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so a null result breaks out with id naming that view.
    // For example, a layout lacking view_line_hor passes the five earlier lookups and exits with
    // id equal to R.id.view_line_hor.
    missingId: {
      ConstraintLayout constraintCommon = (ConstraintLayout) rootView;

      id = R.id.iv_common_back;
      ImageView ivCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonBack == null) {
        break missingId;
      }

      id = R.id.iv_common_operating;
      ImageView ivCommonOperating = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonOperating == null) {
        break missingId;
      }

      id = R.id.tv_common_operating;
      TextView tvCommonOperating = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonOperating == null) {
        break missingId;
      }

      id = R.id.tv_common_selected;
      TextView tvCommonSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonSelected == null) {
        break missingId;
      }

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      id = R.id.view_line_hor;
      View viewLineHor = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHor == null) {
        break missingId;
      }

      return new CommonNaviTopBinding((ConstraintLayout) rootView, constraintCommon, ivCommonBack,
          ivCommonOperating, tvCommonOperating, tvCommonSelected, tvCommonTitle, viewLineHor);
    }
    // Only reached through a break, and the resource name of the failing ID is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
