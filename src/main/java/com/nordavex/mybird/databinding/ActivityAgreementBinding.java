/*
 * Gives typed access to the agreement screen's included navigation bar binding and a LinearLayout
 * content container from layout activity_agreement. The class is abstract: the data-binding
 * runtime builds a concrete subclass from the layout id. Each overload without a component
 * argument forwards with DataBindingUtil.getDefaultComponent(), and the deprecated overloads take
 * an explicit component.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

/**
 * 协议数据绑定类
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final CommonNaviTopBinding includeAgreementNavi;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Subclasses pass the views they resolved from the layout. _localFieldCount tells the base class
   * how many observed slots to track.
   */
  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonNaviTopBinding includeAgreementNavi, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAgreementNavi = includeAgreementNavi;
    this.llContent = llContent;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id alone decides which concrete subclass the runtime builds. A non-null root with
    // attachToRoot true adds the view to it.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, and this cast relies on the view having been
    // inflated from activity_agreement.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
