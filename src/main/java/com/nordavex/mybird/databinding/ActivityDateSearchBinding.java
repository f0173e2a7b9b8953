/*
 * Gives typed access to the activity_date_search layout, where most content sits in included
 * sub-layouts. Each include is exposed as its own binding object rather than as a plain view.
 * Three fields share CommonInfoWatchBinding, six share ItemItemSelectedSearchDateBinding, and one
 * is the top navigation; plain text views and divider views complete the set. Instances come from
 * inflate, which builds the tree from the layout, or from bind over an existing tree.
 * ViewDataBinding picks the concrete class, which fills every field in the constructor.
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

import com.nordavex.mybird.R;

public abstract class ActivityDateSearchBinding extends ViewDataBinding {
  @NonNull
  public final CommonInfoWatchBinding includeDateCity;

  @NonNull
  public final CommonInfoWatchBinding includeDateService;

  /**
   * The three sort-condition options are includes of one item layout. Each binding holds its own
   * copy of that item's views, so a change made through one does not reach the others.
   */
  @NonNull
  public final ItemItemSelectedSearchDateBinding includeDateSortConditionNear;

  @NonNull
  public final ItemItemSelectedSearchDateBinding includeDateSortConditionPersonNew;

  @NonNull
  public final ItemItemSelectedSearchDateBinding includeDateSortConditionPublishing;

  /**
   * The three gender options are further includes of the same item layout used for the sort
   * conditions.
   */
  @NonNull
  public final ItemItemSelectedSearchDateBinding includeDateSortGenderAll;

  @NonNull
  public final ItemItemSelectedSearchDateBinding includeDateSortGenderMan;

  @NonNull
  public final ItemItemSelectedSearchDateBinding includeDateSortGenderWoman;

  @NonNull
  public final CommonInfoWatchBinding includeDateTime;

  @NonNull
  public final CommonNaviTopBinding includeTop;

  @NonNull
  public final TextView tvDateSortCondition;

  @NonNull
  public final TextView tvDateSortGender;

  @NonNull
  public final TextView tvSearchSearch;

  @NonNull
  public final View viewLineFirst;

  @NonNull
  public final View viewLineSecond;

  /**
   * Fields are filled by position. Nine parameters share a binding type with another parameter, so
   * the concrete subclass must pass them in exactly this order or they land in the wrong fields.
   */
  protected ActivityDateSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonInfoWatchBinding includeDateCity, CommonInfoWatchBinding includeDateService,
      ItemItemSelectedSearchDateBinding includeDateSortConditionNear,
      ItemItemSelectedSearchDateBinding includeDateSortConditionPersonNew,
      ItemItemSelectedSearchDateBinding includeDateSortConditionPublishing,
      ItemItemSelectedSearchDateBinding includeDateSortGenderAll,
      ItemItemSelectedSearchDateBinding includeDateSortGenderMan,
      ItemItemSelectedSearchDateBinding includeDateSortGenderWoman,
      CommonInfoWatchBinding includeDateTime, CommonNaviTopBinding includeTop,
      TextView tvDateSortCondition, TextView tvDateSortGender, TextView tvSearchSearch,
      View viewLineFirst, View viewLineSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDateCity = includeDateCity;
    this.includeDateService = includeDateService;
    this.includeDateSortConditionNear = includeDateSortConditionNear;
    this.includeDateSortConditionPersonNew = includeDateSortConditionPersonNew;
    this.includeDateSortConditionPublishing = includeDateSortConditionPublishing;
    this.includeDateSortGenderAll = includeDateSortGenderAll;
    this.includeDateSortGenderMan = includeDateSortGenderMan;
    this.includeDateSortGenderWoman = includeDateSortGenderWoman;
    this.includeDateTime = includeDateTime;
    this.includeTop = includeTop;
    this.tvDateSortCondition = tvDateSortCondition;
    this.tvDateSortGender = tvDateSortGender;
    this.tvSearchSearch = tvSearchSearch;
    this.viewLineFirst = viewLineFirst;
    this.viewLineSecond = viewLineSecond;
  }

  @NonNull
  public static ActivityDateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_date_search, attaching the tree to root only when
    // attachToRoot is true, and returns the binding created for that layout.
    return (ActivityDateSearchBinding)inflateInternal(inflater, R.layout.activity_date_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the root view gets no container layout parameters
    // until the caller adds it.
    return (ActivityDateSearchBinding)inflateInternal(inflater, R.layout.activity_date_search, null, false, component);
  }

  public static ActivityDateSearchBinding bind(@NonNull View view) {
    // The view passed in must be the root of an activity_date_search tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDateSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies the layout id so the base class matches the view to this binding class.
    return (ActivityDateSearchBinding)bind(component, view, R.layout.activity_date_search);
  }
}
