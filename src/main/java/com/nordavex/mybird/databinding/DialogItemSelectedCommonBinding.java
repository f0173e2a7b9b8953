/*
 * Wraps the dialog_item_selected_common layout for data binding, holding a RecyclerView, two
 * TextViews and two plain Views as final public fields. No adapter is set in this class; the
 * inflate and bind overloads only produce the binding. Each overload reaches ViewDataBinding with
 * R.layout.dialog_item_selected_common, using the default component when none is given.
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

import com.nordavex.mybird.R;

public abstract class DialogItemSelectedCommonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineHor;

  @NonNull
  public final View viewLineHorTitle;

  /**
   * The five references are assigned once and remain tied to this binding's inflated tree.
   */
  protected DialogItemSelectedCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvView, TextView tvCancel, TextView tvTitle,
      View viewLineHor, View viewLineHorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvView = rcvView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewLineHor = viewLineHor;
    this.viewLineHorTitle = viewLineHorTitle;
  }

  @NonNull
  public static DialogItemSelectedCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params for the inflated top view. It becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemSelectedCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemSelectedCommonBinding>inflateInternal(inflater, R.layout.dialog_item_selected_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemSelectedCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemSelectedCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout params until the caller places
    // it.
    return ViewDataBinding.<DialogItemSelectedCommonBinding>inflateInternal(inflater, R.layout.dialog_item_selected_common, null, false, component);
  }

  @NonNull
  public static DialogItemSelectedCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogItemSelectedCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type for the given root, so the cast holds for a view
    // inflated from this layout.
    return (DialogItemSelectedCommonBinding)bind(component, view, R.layout.dialog_item_selected_common);
  }
}
