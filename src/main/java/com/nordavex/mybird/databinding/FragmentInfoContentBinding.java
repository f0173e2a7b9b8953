/*
 * Holds eleven views of the fragment_info_content layout: three ConstraintLayouts, three
 * FlowLayouts from com.nordavex.mybird.widget and five TextViews, all final.
 * FragmentInfoContentBindingImpl supplies them to the constructor by looking each one up in an
 * id-to-index table. The inflate and bind overloads create or wrap that layout through
 * ViewDataBinding with R.layout.fragment_info_content, defaulting the component to
 * DataBindingUtil's.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.FlowLayout;

public abstract class FragmentInfoContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintSpaceComment;

  @NonNull
  public final ConstraintLayout constraintSpaceFavorite;

  @NonNull
  public final ConstraintLayout constraintSpaceInfo;

  /**
   * FlowLayout is the app's own widget type, so the three FlowLayout fields need that class on the
   * classpath to compile.
   */
  @NonNull
  public final FlowLayout flowInfoComment;

  @NonNull
  public final FlowLayout flowInfoFavorite;

  @NonNull
  public final FlowLayout flowInfoSkill;

  @NonNull
  public final TextView tvInfoComment;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvInfoFavorite;

  @NonNull
  public final TextView tvInfoSkill;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * The parameters are ordered by field name, not by position in the layout.
   * FragmentInfoContentBindingImpl passes bindings indices 9, 6, 1, 11, 8, 5, 10, 3, 7, 4, 2 in
   * this same order; for example, constraintSpaceComment receives bindings[9]. Adding or renaming
   * a view means changing this signature and that call together. Arguments of the same type can be
   * swapped without a compile error.
   */
  protected FragmentInfoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintSpaceComment, ConstraintLayout constraintSpaceFavorite,
      ConstraintLayout constraintSpaceInfo, FlowLayout flowInfoComment,
      FlowLayout flowInfoFavorite, FlowLayout flowInfoSkill, TextView tvInfoComment,
      TextView tvInfoContent, TextView tvInfoFavorite, TextView tvInfoSkill, TextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintSpaceComment = constraintSpaceComment;
    this.constraintSpaceFavorite = constraintSpaceFavorite;
    this.constraintSpaceInfo = constraintSpaceInfo;
    this.flowInfoComment = flowInfoComment;
    this.flowInfoFavorite = flowInfoFavorite;
    this.flowInfoSkill = flowInfoSkill;
    this.tvInfoComment = tvInfoComment;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoFavorite = tvInfoFavorite;
    this.tvInfoSkill = tvInfoSkill;
    this.tvInfoTitle = tvInfoTitle;
  }

  @NonNull
  public static FragmentInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here makes inflateInternal produce FragmentInfoContentBindingImpl for this
    // layout.
    return ViewDataBinding.<FragmentInfoContentBinding>inflateInternal(inflater, R.layout.fragment_info_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the NestedScrollView root is returned detached.
    return ViewDataBinding.<FragmentInfoContentBinding>inflateInternal(inflater, R.layout.fragment_info_content, null, false, component);
  }

  public static FragmentInfoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding resolved for fragment_info_content; the view passed in must be
    // that layout's root.
    return (FragmentInfoContentBinding)bind(component, view, R.layout.fragment_info_content);
  }
}
