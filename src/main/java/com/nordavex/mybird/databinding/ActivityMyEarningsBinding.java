/*
 * Holds the views of activity_my_earnings: a nested navigation bar binding, a RecyclerView, a tip
 * text, an operating text, two title and content pairs of text views for recharge and score, and a
 * divider view for each pair. An instance comes from inflate, which builds the layout, or from
 * bind, which wraps an existing root. The forms without a component supply DataBindingUtil's
 * default and delegate to the deprecated forms, which pass R.layout.activity_my_earnings to
 * ViewDataBinding.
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

public abstract class ActivityMyEarningsBinding extends ViewDataBinding {
  /**
   * Binding of the included navigation bar, reached through its own fields.
   */
  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  /**
   * Displays nothing until a layout manager and adapter are assigned outside this class.
   */
  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvEarningsTip;

  @NonNull
  public final TextView tvOperating;

  /**
   * The recharge pair: a content view with its title just below; their texts are set outside this
   * class.
   */
  @NonNull
  public final TextView tvRechargeContent;

  @NonNull
  public final TextView tvRechargeTitle;

  /**
   * The score pair, set up the same way as the recharge pair.
   */
  @NonNull
  public final TextView tvScoreContent;

  @NonNull
  public final TextView tvScoreTitle;

  /**
   * Both divider fields are typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewLineHorTopRecharge;

  @NonNull
  public final View viewLineHorTopScore;

  /**
   * The parameters arrive in the same order as the fields, and each is stored once in a final
   * field; only a subclass can call this.
   */
  protected ActivityMyEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonNaviTopBinding includeNaviTop, RecyclerView rcvView, TextView tvEarningsTip,
      TextView tvOperating, TextView tvRechargeContent, TextView tvRechargeTitle,
      TextView tvScoreContent, TextView tvScoreTitle, View viewLineHorTopRecharge,
      View viewLineHorTopScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNaviTop = includeNaviTop;
    this.rcvView = rcvView;
    this.tvEarningsTip = tvEarningsTip;
    this.tvOperating = tvOperating;
    this.tvRechargeContent = tvRechargeContent;
    this.tvRechargeTitle = tvRechargeTitle;
    this.tvScoreContent = tvScoreContent;
    this.tvScoreTitle = tvScoreTitle;
    this.viewLineHorTopRecharge = viewLineHorTopRecharge;
    this.viewLineHorTopScore = viewLineHorTopScore;
  }

  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the hierarchy under root; false only takes layout parameters from
    // root, and a null root gives none.
    return ViewDataBinding.<ActivityMyEarningsBinding>inflateInternal(inflater, R.layout.activity_my_earnings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is left unattached.
    return ViewDataBinding.<ActivityMyEarningsBinding>inflateInternal(inflater, R.layout.activity_my_earnings, null, false, component);
  }

  public static ActivityMyEarningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that already has a binding returns it; the cast expects the root of
    // activity_my_earnings.
    return (ActivityMyEarningsBinding)bind(component, view, R.layout.activity_my_earnings);
  }
}
