/*
 * Binds item_attention, a ConstraintLayout root holding an ImageView, three TextViews, a plain
 * View and an included item_age_gender block. The included block comes back as a nested
 * ItemAgeGenderBinding, not a raw view. inflate always produces the layout root and delegates to
 * bind. bind resolves the include first and then the siblings in order, failing with a
 * NullPointerException on the first ID that cannot be found.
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

public final class ItemAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemAgeGenderBinding includeInfoAge;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAttentionFan;

  @NonNull
  public final TextView tvInfoOfficial;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final View viewLineHead;

  private ItemAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAgeGenderBinding includeInfoAge, @NonNull ImageView ivHead,
      @NonNull TextView tvAttentionFan, @NonNull TextView tvInfoOfficial,
      @NonNull TextView tvNickname, @NonNull View viewLineHead) {
    this.rootView = rootView;
    this.includeInfoAge = includeInfoAge;
    this.ivHead = ivHead;
    this.tvAttentionFan = tvAttentionFan;
    this.tvInfoOfficial = tvInfoOfficial;
    this.tvNickname = tvNickname;
    this.viewLineHead = viewLineHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to the missing-view error below.
    int id;
    missingId: {
      id = R.id.include_info_age;
      // The include is looked up as a generic View because its concrete type comes from the
      // included layout's root.
      View includeInfoAge = ViewBindings.findChildViewById(rootView, id);
      if (includeInfoAge == null) {
        break missingId;
      }
      // Binding the include runs ItemAgeGenderBinding.bind immediately. A missing child inside the
      // include throws from there, naming that inner ID, before any sibling below is checked.
      ItemAgeGenderBinding binding_includeInfoAge = ItemAgeGenderBinding.bind(includeInfoAge);

      // From here the lookups search rootView's own tree; the include was handled above, so an
      // absent iv_head is reported only when the include is intact.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_attention_fan;
      TextView tvAttentionFan = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionFan == null) {
        break missingId;
      }

      id = R.id.tv_info_official;
      TextView tvInfoOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoOfficial == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.view_line_head;
      View viewLineHead = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHead == null) {
        break missingId;
      }

      // The nested binding, not the include's raw view, is stored, so callers reach its children
      // through includeInfoAge. The root cast fails with ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new ItemAttentionBinding((ConstraintLayout) rootView, binding_includeInfoAge, ivHead,
          tvAttentionFan, tvInfoOfficial, tvNickname, viewLineHead);
    }
    // id still holds the last ID assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
