/*
 * Plain view binding for item_age_gender, whose root must be a LinearLayout holding a
 * ConstraintLayout and two TextViews. Both inflate overloads inflate without attaching and then
 * call bind on the layout's own root. bind checks the three children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. ItemAttentionBinding also calls bind
 * directly on an included copy of this layout.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class ItemAgeGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGenderAge;

  @NonNull
  public final TextView tvInfoAge;

  @NonNull
  public final TextView tvInfoGender;

  private ItemAgeGenderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintGenderAge, @NonNull TextView tvInfoAge,
      @NonNull TextView tvInfoGender) {
    this.rootView = rootView;
    this.constraintGenderAge = constraintGenderAge;
    this.tvInfoAge = tvInfoAge;
    this.tvInfoGender = tvInfoGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgeGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgeGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; false makes inflate
    // return the layout's root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_age_gender, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgeGenderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to the missing-view error below.
    int id;
    // id is assigned just before each lookup, so after a break it holds the view that was absent.
    // For example, if tv_info_age is missing, constraint_gender_age has passed and id equals
    // R.id.tv_info_age.
    missingId: {
      id = R.id.constraint_gender_age;
      ConstraintLayout constraintGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (constraintGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_info_age;
      TextView tvInfoAge = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAge == null) {
        break missingId;
      }

      id = R.id.tv_info_gender;
      TextView tvInfoGender = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoGender == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout ends in a
      // ClassCastException here rather than in the missing-view error.
      return new ItemAgeGenderBinding((LinearLayout) rootView, constraintGenderAge, tvInfoAge,
          tvInfoGender);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
