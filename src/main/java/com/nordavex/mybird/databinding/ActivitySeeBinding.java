/*
 * Typed references to the thirteen entries of the activity_see layout. These are two nested
 * bindings for the included top bar and empty-data view, a SmartRefreshLayout with its
 * MaterialHeader, a SwipeRecyclerView, a second RecyclerView with a shade ImageView, a heart
 * ImageView, four TextViews and a ConstraintLayout. inflate builds a new tree from
 * R.layout.activity_see, and bind wraps an existing one; each short overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a component.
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

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.nordavex.commonlibrary.databinding.CommonDataNoneBinding;
import com.nordavex.mybird.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitySeeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintVipNot;

  /**
   * A binding object from another module's layout rather than a View; the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final CommonDataNoneBinding includeDataNone;

  /**
   * Also a nested binding, for the shared top bar, typed as CommonNaviTopBinding from this
   * package.
   */
  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivShade;

  /**
   * Held separately from smartLayout, so callers can reach the header without a lookup through the
   * refresh layout.
   */
  @NonNull
  public final MaterialHeader materialHeader;

  /**
   * Typed as SwipeRecyclerView, not RecyclerView, so callers get that class's methods without a
   * cast.
   */
  @NonNull
  public final SwipeRecyclerView rcvView;

  @NonNull
  public final RecyclerView rcvViewShade;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvSeeTip;

  @NonNull
  public final TextView tvVipOpen;

  @NonNull
  public final TextView tvVipOpenTip;

  /**
   * Thirteen references arrive in alphabetical field order, and each is stored once in a final
   * field.
   */
  protected ActivitySeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintVipNot, CommonDataNoneBinding includeDataNone,
      CommonNaviTopBinding includeNaviTop, ImageView ivHeart, ImageView ivShade,
      MaterialHeader materialHeader, SwipeRecyclerView rcvView, RecyclerView rcvViewShade,
      SmartRefreshLayout smartLayout, TextView tvSeeNum, TextView tvSeeTip, TextView tvVipOpen,
      TextView tvVipOpenTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintVipNot = constraintVipNot;
    this.includeDataNone = includeDataNone;
    this.includeNaviTop = includeNaviTop;
    this.ivHeart = ivHeart;
    this.ivShade = ivShade;
    this.materialHeader = materialHeader;
    this.rcvView = rcvView;
    this.rcvViewShade = rcvViewShade;
    this.smartLayout = smartLayout;
    this.tvSeeNum = tvSeeNum;
    this.tvSeeTip = tvSeeTip;
    this.tvVipOpen = tvVipOpen;
    this.tvVipOpenTip = tvVipOpenTip;
  }

  @NonNull
  public static ActivitySeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation of this binding goes through here or the parentless overload, always with
    // R.layout.activity_see.
    return ViewDataBinding.<ActivitySeeBinding>inflateInternal(inflater, R.layout.activity_see, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, so the caller must attach its root view.
    return ViewDataBinding.<ActivitySeeBinding>inflateInternal(inflater, R.layout.activity_see, null, false, component);
  }

  public static ActivitySeeBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view is the root of activity_see, because the layout id picks the
    // binding class.
    return (ActivitySeeBinding)bind(component, view, R.layout.activity_see);
  }
}
