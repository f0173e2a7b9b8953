/*
 * Gives typed access to the city picker layout, activity_city_picker, which holds a CitySelectView
 * and a nested navigation bar binding. The class is abstract, and the concrete subclass comes from
 * the data-binding runtime, keyed by the layout id. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * directly.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.city.view.CitySelectView;
import com.nordavex.mybird.R;

public abstract class ActivityCityPickerBinding extends ViewDataBinding {
  @NonNull
  public final CitySelectView citySelectView;

  @NonNull
  public final CommonNaviTopBinding includeCityPickerNavi;

  /**
   * includeCityPickerNavi is itself a binding, so callers reach the bar's views through it rather
   * than through this class.
   */
  protected ActivityCityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CitySelectView citySelectView, CommonNaviTopBinding includeCityPickerNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citySelectView = citySelectView;
    this.includeCityPickerNavi = includeCityPickerNavi;
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the runtime adds the inflated view to root.
    return ViewDataBinding.<ActivityCityPickerBinding>inflateInternal(inflater, R.layout.activity_city_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent for layout params.
    return ViewDataBinding.<ActivityCityPickerBinding>inflateInternal(inflater, R.layout.activity_city_picker, null, false, component);
  }

  public static ActivityCityPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_city_picker.
    return (ActivityCityPickerBinding)bind(component, view, R.layout.activity_city_picker);
  }
}
