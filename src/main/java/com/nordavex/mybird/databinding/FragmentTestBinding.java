/*
 * Exposes the single TextView of the fragment_test layout as tvTest. The object is created through
 * static inflate or bind factories that all resolve to ViewDataBinding with
 * R.layout.fragment_test.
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

public abstract class FragmentTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTest;

  /**
   * Stores the TextView once, after ViewDataBinding's constructor has run with the given
   * component, root and local field count.
   */
  protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTest = tvTest;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and forwards it to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_test.
    return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
  }
}
