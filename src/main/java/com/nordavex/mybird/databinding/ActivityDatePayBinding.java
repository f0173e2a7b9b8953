/*
 * Declares final references to each view of R.layout.activity_date_pay that has an id: two
 * constraint containers, six included edit-row bindings, an included top bar binding, an
 * ImageView, TextViews and spacer views. The constructor is the only place these fields are set,
 * so a subclass such as ActivityDatePayBindingImpl resolves the views first and passes them in
 * parameter order, which follows the field names alphabetically. Static inflate and bind factories
 * create the binding. Overloads lacking a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout id.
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

import com.nordavex.mybird.R;

public abstract class ActivityDatePayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintAddress;

  @NonNull
  public final ConstraintLayout constraintFee;

  /**
   * Each include field wraps the root of an included layout in CommonInfoEdit2Binding, so its
   * inner views are reached through that binding rather than directly from this one.
   */
  @NonNull
  public final CommonInfoEdit2Binding includeDateDate;

  @NonNull
  public final CommonInfoEdit2Binding includeDateDuration;

  @NonNull
  public final CommonInfoEdit2Binding includeDateMode;

  @NonNull
  public final CommonInfoEdit2Binding includeDatePerson;

  @NonNull
  public final CommonInfoEdit2Binding includeDatePrice;

  @NonNull
  public final CommonInfoEdit2Binding includeDateTime;

  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final ImageView ivBackRight;

  @NonNull
  public final View ivLineHorBottom;

  @NonNull
  public final TextView tvAddressDes;

  @NonNull
  public final TextView tvDateOkay;

  @NonNull
  public final TextView tvFeeContent;

  @NonNull
  public final TextView tvFeeTip;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvNicknamePhone;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final View viewLineAddress;

  @NonNull
  public final View viewLineOkay;

  @NonNull
  public final View viewSpaceOkay;

  /**
   * Callers pass views by position, so the order matters: swapping two TextView parameters would
   * still compile but would bind the wrong views to tvFeeTip and tvFeeTitle, for instance.
   */
  protected ActivityDatePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintAddress, ConstraintLayout constraintFee,
      CommonInfoEdit2Binding includeDateDate, CommonInfoEdit2Binding includeDateDuration,
      CommonInfoEdit2Binding includeDateMode, CommonInfoEdit2Binding includeDatePerson,
      CommonInfoEdit2Binding includeDatePrice, CommonInfoEdit2Binding includeDateTime,
      CommonNaviTopBinding includeNaviTop, ImageView ivBackRight, View ivLineHorBottom,
      TextView tvAddressDes, TextView tvDateOkay, TextView tvFeeContent, TextView tvFeeTip,
      TextView tvFeeTitle, TextView tvNicknamePhone, TextView tvPriceTotal, View viewLineAddress,
      View viewLineOkay, View viewSpaceOkay) {
    // _localFieldCount sizes the observed-field listener table in ViewDataBinding;
    // ActivityDatePayBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintAddress = constraintAddress;
    this.constraintFee = constraintFee;
    this.includeDateDate = includeDateDate;
    this.includeDateDuration = includeDateDuration;
    this.includeDateMode = includeDateMode;
    this.includeDatePerson = includeDatePerson;
    this.includeDatePrice = includeDatePrice;
    this.includeDateTime = includeDateTime;
    this.includeNaviTop = includeNaviTop;
    this.ivBackRight = ivBackRight;
    this.ivLineHorBottom = ivLineHorBottom;
    this.tvAddressDes = tvAddressDes;
    this.tvDateOkay = tvDateOkay;
    this.tvFeeContent = tvFeeContent;
    this.tvFeeTip = tvFeeTip;
    this.tvFeeTitle = tvFeeTitle;
    this.tvNicknamePhone = tvNicknamePhone;
    this.tvPriceTotal = tvPriceTotal;
    this.viewLineAddress = viewLineAddress;
    this.viewLineOkay = viewLineOkay;
    this.viewSpaceOkay = viewSpaceOkay;
  }

  @NonNull
  public static ActivityDatePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDatePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDatePayBinding>inflateInternal(inflater, R.layout.activity_date_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDatePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDatePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<ActivityDatePayBinding>inflateInternal(inflater, R.layout.activity_date_pay, null, false, component);
  }

  public static ActivityDatePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDatePayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and the cast requires view to
    // be this layout's root.
    return (ActivityDatePayBinding)bind(component, view, R.layout.activity_date_pay);
  }
}
