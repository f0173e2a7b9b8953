/*
 * Gives typed access to the dialog_coin_add layout: a RecyclerView, five TextViews and two
 * DrawableLeftRightCenterTextViews from the common library. The fields are final and set once by
 * the protected constructor. Instances come from the static inflate and bind methods. Those
 * without a component argument use DataBindingUtil.getDefaultComponent() and delegate to
 * Object-typed overloads, which give R.layout.dialog_coin_add to ViewDataBinding.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.commonlibrary.utils.DrawableLeftRightCenterTextView;
import com.nordavex.mybird.R;

public abstract class DialogCoinAddBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvCoinAdd;

  @NonNull
  public final TextView tvCoinLeft;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final DrawableLeftRightCenterTextView tvPayWechat;

  @NonNull
  public final DrawableLeftRightCenterTextView tvPayZhifubao;

  @NonNull
  public final TextView tvTitleTip;

  protected DialogCoinAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvView, TextView tvCoinAdd, TextView tvCoinLeft, TextView tvPayTitle,
      DrawableLeftRightCenterTextView tvPayWechat, DrawableLeftRightCenterTextView tvPayZhifubao,
      TextView tvTitleTip) {
    // The superclass receives the root and local field count before any field is assigned. The
    // field values then stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    // Nothing in this class sets an adapter on rcvView.
    this.rcvView = rcvView;
    this.tvCoinAdd = tvCoinAdd;
    this.tvCoinLeft = tvCoinLeft;
    this.tvPayTitle = tvPayTitle;
    this.tvPayWechat = tvPayWechat;
    this.tvPayZhifubao = tvPayZhifubao;
    this.tvTitleTip = tvTitleTip;
  }

  @NonNull
  public static DialogCoinAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCoinAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout joins root at once. Either way root, when
    // given, supplies the top view's layout parameters.
    return ViewDataBinding.<DialogCoinAddBinding>inflateInternal(inflater, R.layout.dialog_coin_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoinAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCoinAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the inflated view stands alone until the caller adds it to a container.
    return ViewDataBinding.<DialogCoinAddBinding>inflateInternal(inflater, R.layout.dialog_coin_add, null, false, component);
  }

  @NonNull
  public static DialogCoinAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DialogCoinAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding created for the view is not a
    // DialogCoinAddBinding.
    return (DialogCoinAddBinding)bind(component, view, R.layout.dialog_coin_add);
  }
}
