/*
 * Gives typed access to the views of the activity_home_search layout and the static factories that
 * produce that access. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_home_search, and the bind overloads wrap a view already inflated from it.
 * Either way a concrete subclass constructor fills every final field. Six included blocks share
 * the CommonInfoWatchBinding type, and includeTop wraps the navigation bar at the top.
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
import com.nordavex.mybird.widget.ClearEditText;

public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearchContent;

  /**
   * Each CommonInfoWatchBinding field is a child binding over an included layout, so the views
   * inside that block are reached through it and not through this class.
   */
  @NonNull
  public final CommonInfoWatchBinding includeSearchAge;

  @NonNull
  public final CommonInfoWatchBinding includeSearchCity;

  @NonNull
  public final CommonInfoWatchBinding includeSearchGender;

  @NonNull
  public final CommonInfoWatchBinding includeSearchHeight;

  @NonNull
  public final CommonInfoWatchBinding includeSearchSchool;

  @NonNull
  public final CommonInfoWatchBinding includeSearchVerifyStatus;

  @NonNull
  public final CommonNaviTopBinding includeTop;

  @NonNull
  public final TextView tvSearchReset;

  @NonNull
  public final TextView tvSearchSearch;

  /**
   * Receives views the subclass has already resolved; _localFieldCount tells the base class how
   * many observable fields it must watch.
   */
  protected ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearchContent, CommonInfoWatchBinding includeSearchAge,
      CommonInfoWatchBinding includeSearchCity, CommonInfoWatchBinding includeSearchGender,
      CommonInfoWatchBinding includeSearchHeight, CommonInfoWatchBinding includeSearchSchool,
      CommonInfoWatchBinding includeSearchVerifyStatus, CommonNaviTopBinding includeTop,
      TextView tvSearchReset, TextView tvSearchSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.includeSearchAge = includeSearchAge;
    this.includeSearchCity = includeSearchCity;
    this.includeSearchGender = includeSearchGender;
    this.includeSearchHeight = includeSearchHeight;
    this.includeSearchSchool = includeSearchSchool;
    this.includeSearchVerifyStatus = includeSearchVerifyStatus;
    this.includeTop = includeTop;
    this.tvSearchReset = tvSearchReset;
    this.tvSearchSearch = tvSearchSearch;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide component registered with DataBindingUtil, which is null when
    // none was set, and forwards it to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated against root; with attachToRoot false the parent only supplies layout
    // params and the returned root view is not added to it.
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view with no layout params
    // derived from a container.
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, null, false, component);
  }

  public static ActivityHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the data binding mapper for the binding class tied to activity_home_search and casts
    // the result to this type.
    return (ActivityHomeSearchBinding)bind(component, view, R.layout.activity_home_search);
  }
}
