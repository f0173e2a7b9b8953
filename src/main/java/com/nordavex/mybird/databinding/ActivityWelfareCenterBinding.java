/*
 * Holds typed references to the activity_welfare_center layout: three section containers, a
 * sign-in list, a task list, their titles, and two included task items of different binding types.
 * The inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing root, both with R.layout.activity_welfare_center. A subclass locates
 * the views and hands them to the protected constructor, whose parameter order fixes which view
 * lands in which field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.mybird.R;

public abstract class ActivityWelfareCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintFirst;

  @NonNull
  public final ConstraintLayout constraintSecond;

  @NonNull
  public final ConstraintLayout constraintThird;

  /**
   * Uses ItemWelfareCenterTaskNewerBinding, unlike includeShare, so the two includes come from
   * different item layouts and expose different views.
   */
  @NonNull
  public final ItemWelfareCenterTaskNewerBinding includeInvite;

  @NonNull
  public final ItemWelfareCenterTaskBinding includeShare;

  @NonNull
  public final ImageView ivBack;

  /**
   * Two separate RecyclerViews, one for sign-in and one for tasks; adapters and layout managers
   * are attached by the caller.
   */
  @NonNull
  public final RecyclerView rcvViewSign;

  @NonNull
  public final RecyclerView rcvViewTask;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvSignDays;

  @NonNull
  public final TextView tvSignOperating;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSpaceTopRed;

  /**
   * Parameter order is the contract with subclasses: each argument is assigned to the field of the
   * same name, so a subclass that swaps two arguments of the same type silently binds the wrong
   * views.
   */
  protected ActivityWelfareCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintFirst, ConstraintLayout constraintSecond,
      ConstraintLayout constraintThird, ItemWelfareCenterTaskNewerBinding includeInvite,
      ItemWelfareCenterTaskBinding includeShare, ImageView ivBack, RecyclerView rcvViewSign,
      RecyclerView rcvViewTask, TextView tvShareTitle, TextView tvSignDays, TextView tvSignOperating,
      TextView tvSignTitle, TextView tvTaskTitle, TextView tvTitle, View viewSpaceTopRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintFirst = constraintFirst;
    this.constraintSecond = constraintSecond;
    this.constraintThird = constraintThird;
    this.includeInvite = includeInvite;
    this.includeShare = includeShare;
    this.ivBack = ivBack;
    this.rcvViewSign = rcvViewSign;
    this.rcvViewTask = rcvViewTask;
    this.tvShareTitle = tvShareTitle;
    this.tvSignDays = tvSignDays;
    this.tvSignOperating = tvSignOperating;
    this.tvSignTitle = tvSignTitle;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTitle = tvTitle;
    this.viewSpaceTopRed = viewSpaceTopRed;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout params. The default
   * component is filled in.
   */
  @NonNull
  public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the root-less variant, so the layout id is always
    // activity_welfare_center.
    return ViewDataBinding.<ActivityWelfareCenterBinding>inflateInternal(inflater, R.layout.activity_welfare_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelfareCenterBinding>inflateInternal(inflater, R.layout.activity_welfare_center, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout instead of creating views.
   */
  @NonNull
  public static ActivityWelfareCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelfareCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is an ActivityWelfareCenterBinding.
    return (ActivityWelfareCenterBinding)bind(component, view, R.layout.activity_welfare_center);
  }
}
