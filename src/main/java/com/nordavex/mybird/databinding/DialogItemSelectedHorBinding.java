/*
 * Gives typed access to the dialog_item_selected_hor layout: a ConstraintLayout, a RecyclerView
 * and three TextViews. Inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.dialog_item_selected_hor. The ones without a component argument supply
 * DataBindingUtil's default component, and no view content such as a list adapter or text is set
 * here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.mybird.R;

public abstract class DialogItemSelectedHorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvItemOkay;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Each reference is set once during construction, and the base constructor records the root and
   * local field count.
   */
  protected DialogItemSelectedHorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintItem, RecyclerView rcvView,
      TextView tvItemNum, TextView tvItemOkay, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItem = constraintItem;
    this.rcvView = rcvView;
    this.tvItemNum = tvItemNum;
    this.tvItemOkay = tvItemOkay;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public static DialogItemSelectedHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root, if given, only lends layout params. With true, the inflated
    // layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemSelectedHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemSelectedHorBinding>inflateInternal(inflater, R.layout.dialog_item_selected_hor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemSelectedHorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root has no parent yet, for a caller that attaches it later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemSelectedHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogItemSelectedHorBinding>inflateInternal(inflater, R.layout.dialog_item_selected_hor, null, false, component);
  }

  @NonNull
  public static DialogItemSelectedHorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemSelectedHorBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a root inflated from dialog_item_selected_hor. The layout id picks this binding
    // type, which is why the cast holds.
    return (DialogItemSelectedHorBinding)bind(component, view, R.layout.dialog_item_selected_hor);
  }
}
