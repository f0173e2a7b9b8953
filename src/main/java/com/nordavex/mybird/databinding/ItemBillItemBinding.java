/*
 * Binds item_bill_item, a ConstraintLayout root with four TextViews and two plain Views.
 * constraintItem is the root itself, so getRoot() and constraintItem return the same object. Each
 * inflate call creates the layout unattached, optionally adds it to the parent, and hands it to
 * bind. bind checks the six children in a fixed order and throws a NullPointerException naming the
 * first missing ID.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class ItemBillItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewLineHorBottom;

  @NonNull
  public final View viewLineHorMiddle;

  private ItemBillItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItem, @NonNull TextView tvBottom,
      @NonNull TextView tvDate, @NonNull TextView tvRight, @NonNull TextView tvTop,
      @NonNull View viewLineHorBottom, @NonNull View viewLineHorMiddle) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.tvBottom = tvBottom;
    this.tvDate = tvDate;
    this.tvRight = tvRight;
    this.tvTop = tvTop;
    this.viewLineHorBottom = viewLineHorBottom;
    this.viewLineHorMiddle = viewLineHorMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; attachToParent is applied manually,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to the missing-view error below.
    int id;
    missingId: {
      // constraintItem is the root, not a child, so it needs no lookup and cannot trigger the
      // error path. No break can happen before id is first set on the next line, which is why the
      // error path may read id.
      ConstraintLayout constraintItem = (ConstraintLayout) rootView;
      // Lookups run in this order: tv_bottom, tv_date, tv_right, tv_top, view_line_hor_bottom,
      // view_line_hor_middle. When several are missing, only the first in this order is reported.
      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_line_hor_bottom;
      View viewLineHorBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHorBottom == null) {
        break missingId;
      }

      id = R.id.view_line_hor_middle;
      View viewLineHorMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHorMiddle == null) {
        break missingId;
      }

      // rootView and constraintItem are passed as the same ConstraintLayout.
      return new ItemBillItemBinding((ConstraintLayout) rootView, constraintItem, tvBottom, tvDate,
          tvRight, tvTop, viewLineHorBottom, viewLineHorMiddle);
    }
    // The resource name of the failed ID, such as the entry for view_line_hor_middle when only
    // that line is missing, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
