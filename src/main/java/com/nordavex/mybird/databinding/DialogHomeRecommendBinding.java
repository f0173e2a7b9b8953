/*
 * Binds the dialog_home_recommend layout, exposing a ConstraintLayout, an ImageView, a
 * RecyclerView and a TextView as final public fields. The RecyclerView is only referenced here; no
 * adapter or layout manager is set in this class. Inflate and bind calls all end in
 * ViewDataBinding with the same layout id, and the short overloads add DataBindingUtil's default
 * component.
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

public abstract class DialogHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvOkay;

  /**
   * Stores the four child views once. The base constructor keeps the root and the local field
   * count used by the data binding library.
   */
  protected DialogHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItem, ImageView ivDelete, RecyclerView rcvView, TextView tvOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItem = constraintItem;
    this.ivDelete = ivDelete;
    this.rcvView = rcvView;
    this.tvOkay = tvOkay;
  }

  @NonNull
  public static DialogHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null. When it is not, it also supplies the layout params for the inflated top
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeRecommendBinding>inflateInternal(inflater, R.layout.dialog_home_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root stays detached.
    return ViewDataBinding.<DialogHomeRecommendBinding>inflateInternal(inflater, R.layout.dialog_home_recommend, null, false, component);
  }

  @NonNull
  public static DialogHomeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching binding for the given root, so the cast
    // succeeds for a view inflated from dialog_home_recommend.
    return (DialogHomeRecommendBinding)bind(component, view, R.layout.dialog_home_recommend);
  }
}
