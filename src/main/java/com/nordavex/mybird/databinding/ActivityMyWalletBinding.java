/*
 * Holds the views of activity_my_wallet: a nested navigation bar binding, a VIP block inside a
 * ConstraintLayout with its image, titles and tip, a SwipeRefreshLayout wrapping the content, a
 * RecyclerView, text views for coin, change, score and service, and several plain spacer and line
 * views. Callers obtain it by inflate, which builds the layout, or by bind, which wraps an
 * existing root. The overloads without a component fetch DataBindingUtil's default one and forward
 * to the deprecated overloads, which pass R.layout.activity_my_wallet to ViewDataBinding. The
 * binding only holds references; click handling and data loading happen in code outside this
 * class.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordavex.mybird.R;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  /**
   * Container of the VIP block, which holds ivWalletVip and the VIP text views.
   */
  @NonNull
  public final ConstraintLayout constraintVip;

  /**
   * A binding of the included navigation bar layout rather than a view.
   */
  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  /**
   * Despite the prefix it is typed as View, not ImageView, so image methods need a cast.
   */
  @NonNull
  public final View ivLineHorWalletVip;

  @NonNull
  public final ImageView ivWalletVip;

  /**
   * Needs a layout manager and adapter from outside before it shows rows.
   */
  @NonNull
  public final RecyclerView rcvView;

  /**
   * Its refresh gesture has effect only once a listener is set outside this class, which must also
   * end the refresh.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvCoinBuy;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvMyChange;

  @NonNull
  public final TextView tvMyCoin;

  @NonNull
  public final TextView tvScoreSee;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvVipRightTitle;

  @NonNull
  public final TextView tvVipSee;

  @NonNull
  public final TextView tvWalletVipTip;

  @NonNull
  public final TextView tvWalletVipTitle;

  /**
   * These three fields are plain View, used as a line and spacers, so only View methods apply
   * without a cast.
   */
  @NonNull
  public final View viewLineVerWallet;

  @NonNull
  public final View viewSpaceWalletInnerBottom;

  @NonNull
  public final View viewSpaceWalletOuterTop;

  /**
   * Takes all the located views in field order and stores each once in a final field; only a
   * subclass can call this.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintVip, CommonNaviTopBinding includeNaviTop, View ivLineHorWalletVip,
      ImageView ivWalletVip, RecyclerView rcvView, SwipeRefreshLayout swipeLayout,
      TextView tvCoinBuy, TextView tvContactService, TextView tvMyChange, TextView tvMyCoin,
      TextView tvScoreSee, TextView tvScoreTitle, TextView tvVipRightTitle, TextView tvVipSee,
      TextView tvWalletVipTip, TextView tvWalletVipTitle, View viewLineVerWallet,
      View viewSpaceWalletInnerBottom, View viewSpaceWalletOuterTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintVip = constraintVip;
    this.includeNaviTop = includeNaviTop;
    this.ivLineHorWalletVip = ivLineHorWalletVip;
    this.ivWalletVip = ivWalletVip;
    this.rcvView = rcvView;
    this.swipeLayout = swipeLayout;
    this.tvCoinBuy = tvCoinBuy;
    this.tvContactService = tvContactService;
    this.tvMyChange = tvMyChange;
    this.tvMyCoin = tvMyCoin;
    this.tvScoreSee = tvScoreSee;
    this.tvScoreTitle = tvScoreTitle;
    this.tvVipRightTitle = tvVipRightTitle;
    this.tvVipSee = tvVipSee;
    this.tvWalletVipTip = tvWalletVipTip;
    this.tvWalletVipTitle = tvWalletVipTitle;
    this.viewLineVerWallet = viewLineVerWallet;
    this.viewSpaceWalletInnerBottom = viewSpaceWalletInnerBottom;
    this.viewSpaceWalletOuterTop = viewSpaceWalletOuterTop;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the hierarchy a child of root; false only uses root for layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller must attach the root itself.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the view's existing binding when it has one; the cast expects the root of
    // activity_my_wallet.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
