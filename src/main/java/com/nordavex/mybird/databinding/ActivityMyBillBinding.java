/*
 * Exposes the activity_my_bill layout as two nested bindings instead of single views: one for the
 * top navigation bar and one for a list area. Instances come from the inflate overloads, which
 * inflate the layout fresh, or from bind, which attaches to an existing root. The overloads
 * without a component forward to the deprecated ones that take it.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public abstract class ActivityMyBillBinding extends ViewDataBinding {
  /**
   * Binding of the included common_smart_layout_recyclerview layout; ActivityMyBillBindingImpl
   * registers it as a contained binding, so its changes reach the outer binding.
   */
  @NonNull
  public final CommonSmartLayoutRecyclerviewBinding includeList;

  /**
   * Made by CommonNaviTopBinding.bind on a view found by id, so unlike includeList it is not
   * invalidated or executed along with this binding.
   */
  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  protected ActivityMyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSmartLayoutRecyclerviewBinding includeList, CommonNaviTopBinding includeNaviTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeList = includeList;
    this.includeNaviTop = includeNaviTop;
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBillBinding>inflateInternal(inflater, R.layout.activity_my_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the hierarchy with no parent and unattached, leaving the caller to add the root
    // where needed.
    return ViewDataBinding.<ActivityMyBillBinding>inflateInternal(inflater, R.layout.activity_my_bill, null, false, component);
  }

  public static ActivityMyBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding when the view already has one; the cast expects the root of
    // activity_my_bill.
    return (ActivityMyBillBinding)bind(component, view, R.layout.activity_my_bill);
  }
}
