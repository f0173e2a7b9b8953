/*
 * Gives typed access to the views of activity_setting_complaint_advice: a ClearEditText input, two
 * RecyclerViews, four TextViews and the shared top navigation bar binding, each as a public final
 * field. inflate builds a new view tree from the layout, and bind wraps one that already exists.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * component-taking forms. A subclass supplies the views through the protected constructor, which
 * assigns each field once.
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
import com.nordavex.mybird.widget.ClearEditText;

public abstract class ActivitySettingComplaintAdviceBinding extends ViewDataBinding {
  /**
   * Typed as the app's ClearEditText, so its own methods are reachable without a cast.
   */
  @NonNull
  public final ClearEditText etAdvice;

  @NonNull
  public final CommonNaviTopBinding includeNaviTop;

  /**
   * This class sets no adapter on either RecyclerView, so callers attach one to each.
   */
  @NonNull
  public final RecyclerView rcvViewFeedback;

  @NonNull
  public final RecyclerView rcvViewPhoto;

  @NonNull
  public final TextView tvAdviceTitleNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleFeedback;

  @NonNull
  public final TextView tvTitleUpload;

  /**
   * The arguments are taken positionally. Swapping the two RecyclerViews, or two of the four
   * TextViews, compiles without complaint but wires the wrong view to the field.
   */
  protected ActivitySettingComplaintAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etAdvice, CommonNaviTopBinding includeNaviTop,
      RecyclerView rcvViewFeedback, RecyclerView rcvViewPhoto, TextView tvAdviceTitleNum,
      TextView tvSubmit, TextView tvTitleFeedback, TextView tvTitleUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAdvice = etAdvice;
    this.includeNaviTop = includeNaviTop;
    this.rcvViewFeedback = rcvViewFeedback;
    this.rcvViewPhoto = rcvViewPhoto;
    this.tvAdviceTitleNum = tvAdviceTitleNum;
    this.tvSubmit = tvSubmit;
    this.tvTitleFeedback = tvTitleFeedback;
    this.tvTitleUpload = tvTitleUpload;
  }

  @NonNull
  public static ActivitySettingComplaintAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingComplaintAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the returned root without a parent, so the caller adds
    // it to a container.
    return ViewDataBinding.<ActivitySettingComplaintAdviceBinding>inflateInternal(inflater, R.layout.activity_setting_complaint_advice, null, false, component);
  }

  @NonNull
  public static ActivitySettingComplaintAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingComplaintAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySettingComplaintAdviceBinding>inflateInternal(inflater, R.layout.activity_setting_complaint_advice, root, attachToRoot, component);
  }

  /**
   * The view must be the root of activity_setting_complaint_advice, as that layout id travels with
   * the call to select the binding.
   */
  public static ActivitySettingComplaintAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingComplaintAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingComplaintAdviceBinding)bind(component, view, R.layout.activity_setting_complaint_advice);
  }
}
