/*
 * Exposes the views of the fragment_info_date_self layout: a ConstraintLayout, a nested binding
 * for an included layout, a MaterialHeader and SmartRefreshLayout from the SmartRefreshLayout
 * library, and a SwipeRecyclerView, all final and set in the protected constructor. Instances come
 * from the inflate overloads, which build that layout, or from bind, which wraps an existing tree.
 * Both use R.layout.fragment_info_date_self, with DataBindingUtil's default component when none is
 * given.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.nordavex.commonlibrary.databinding.CommonDataNoneBinding;
import com.nordavex.mybird.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentInfoDateSelfBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintInfoTrendDate;

  /**
   * Nested binding for an included layout from com.nordavex.commonlibrary. Views inside it are
   * reached through this object, not through fields here.
   */
  @NonNull
  public final CommonDataNoneBinding includeDataNone;

  @NonNull
  public final MaterialHeader materialHeader;

  /**
   * Typed as SwipeRecyclerView from com.yanzhenjie.recyclerview, not androidx RecyclerView like
   * rcvView in the sibling bindings, so code shared with those bindings must account for the
   * different type.
   */
  @NonNull
  public final SwipeRecyclerView rcvView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * includeDataNone arrives as a binding object, not a View. Its own root view belongs to this
   * layout's tree, so a subclass must create it before calling this constructor.
   */
  protected FragmentInfoDateSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintInfoTrendDate, CommonDataNoneBinding includeDataNone,
      MaterialHeader materialHeader, SwipeRecyclerView rcvView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintInfoTrendDate = constraintInfoTrendDate;
    this.includeDataNone = includeDataNone;
    this.materialHeader = materialHeader;
    this.rcvView = rcvView;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static FragmentInfoDateSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoDateSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload is where the component argument is actually applied; the newer
    // overloads reach it with the default component.
    return ViewDataBinding.<FragmentInfoDateSelfBinding>inflateInternal(inflater, R.layout.fragment_info_date_self, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoDateSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoDateSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree: no parent is set and nothing is attached.
    return ViewDataBinding.<FragmentInfoDateSelfBinding>inflateInternal(inflater, R.layout.fragment_info_date_self, null, false, component);
  }

  public static FragmentInfoDateSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoDateSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding also resolves the included CommonDataNoneBinding, so the view passed in must contain
    // that included layout.
    return (FragmentInfoDateSelfBinding)bind(component, view, R.layout.fragment_info_date_self);
  }
}
