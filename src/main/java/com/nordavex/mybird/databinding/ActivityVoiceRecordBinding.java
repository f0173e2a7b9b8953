/*
 * Holds typed references to the activity_voice_record layout: a start image, a CircleProgressView,
 * and text views for the title, tips, countdown, save and again actions. Static factories inflate
 * or bind through ViewDataBinding with R.layout.activity_voice_record. A subclass supplies the
 * views to the protected constructor, which keeps them in final fields.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.CircleProgressView;

public abstract class ActivityVoiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVoiceStart;

  /**
   * Typed as the app's CircleProgressView, so the layout's view with this id must be that class or
   * a subclass, or the cast in a concrete binding fails.
   */
  @NonNull
  public final CircleProgressView progressBar;

  @NonNull
  public final TextView tvVoiceAgain;

  @NonNull
  public final TextView tvVoiceCountDown;

  @NonNull
  public final TextView tvVoiceSave;

  @NonNull
  public final TextView tvVoiceStartTip;

  @NonNull
  public final TextView tvVoiceTip;

  @NonNull
  public final TextView tvVoiceTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; each view argument is stored
   * unchanged.
   */
  protected ActivityVoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVoiceStart, CircleProgressView progressBar, TextView tvVoiceAgain,
      TextView tvVoiceCountDown, TextView tvVoiceSave, TextView tvVoiceStartTip, TextView tvVoiceTip,
      TextView tvVoiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoiceStart = ivVoiceStart;
    this.progressBar = progressBar;
    this.tvVoiceAgain = tvVoiceAgain;
    this.tvVoiceCountDown = tvVoiceCountDown;
    this.tvVoiceSave = tvVoiceSave;
    this.tvVoiceStartTip = tvVoiceStartTip;
    this.tvVoiceTip = tvVoiceTip;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  /**
   * Uses the default component. attachToRoot true adds the tree to root; false uses root only for
   * layout params.
   */
  @NonNull
  public static ActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with this fixed layout id, either here or in
    // the root-less form.
    return ViewDataBinding.<ActivityVoiceRecordBinding>inflateInternal(inflater, R.layout.activity_voice_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is unattached.
   */
  @NonNull
  public static ActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceRecordBinding>inflateInternal(inflater, R.layout.activity_voice_record, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityVoiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for activity_voice_record is of this type.
    return (ActivityVoiceRecordBinding)bind(component, view, R.layout.activity_voice_record);
  }
}
