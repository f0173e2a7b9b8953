/*
 * Holds typed references to the views of the activity_honor layout, such as the avatar images, a
 * grade progress bar with its labels, the score and title texts, and an included grade item
 * binding. Instances come either from the inflate overloads or from the bind overloads. The
 * inflate overloads inflate R.layout.activity_honor through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view already inflated from that layout. A concrete subclass
 * constructor supplies every final field.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public abstract class ActivityHonorBinding extends ViewDataBinding {
  /**
   * A child binding over an included layout; the views inside the grade item are reached through
   * it.
   */
  @NonNull
  public final ItemHonorVipCenterItemBinding includeGrade;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadCrown;

  @NonNull
  public final ProgressBar progressBarGrade;

  @NonNull
  public final TextView tvGradeLeft;

  @NonNull
  public final TextView tvGradeRight;

  @NonNull
  public final TextView tvHonorGrade;

  @NonNull
  public final TextView tvHonorScore;

  @NonNull
  public final TextView tvHonorSign;

  @NonNull
  public final TextView tvHonorTitle;

  /**
   * The two divider fields are plain View, so only generic calls such as visibility or layout
   * changes apply to them.
   */
  @NonNull
  public final View viewLineHorFirst;

  @NonNull
  public final View viewLineHorSecond;

  /**
   * Stores views the subclass has already looked up; _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected ActivityHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHonorVipCenterItemBinding includeGrade, ImageView ivHead, ImageView ivHeadCrown,
      ProgressBar progressBarGrade, TextView tvGradeLeft, TextView tvGradeRight,
      TextView tvHonorGrade, TextView tvHonorScore, TextView tvHonorSign, TextView tvHonorTitle,
      View viewLineHorFirst, View viewLineHorSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGrade = includeGrade;
    this.ivHead = ivHead;
    this.ivHeadCrown = ivHeadCrown;
    this.progressBarGrade = progressBarGrade;
    this.tvGradeLeft = tvGradeLeft;
    this.tvGradeRight = tvGradeRight;
    this.tvHonorGrade = tvHonorGrade;
    this.tvHonorScore = tvHonorScore;
    this.tvHonorSign = tvHonorSign;
    this.tvHonorTitle = tvHonorTitle;
    this.viewLineHorFirst = viewLineHorFirst;
    this.viewLineHorSecond = viewLineHorSecond;
  }

  @NonNull
  public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the DataBindingUtil default, or null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityHonorBinding>inflateInternal(inflater, R.layout.activity_honor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no container-derived
    // layout params.
    return ViewDataBinding.<ActivityHonorBinding>inflateInternal(inflater, R.layout.activity_honor, null, false, component);
  }

  public static ActivityHonorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHonorBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class lookup keyed by activity_honor and casts the returned binding to
    // this type.
    return (ActivityHonorBinding)bind(component, view, R.layout.activity_honor);
  }
}
