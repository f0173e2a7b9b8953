/*
 * Gives typed access to the dialog_info_msg layout: a content LinearLayout, a RadioGroup with
 * three RadioButtons, three TextViews and an ImageView. Each inflate and bind path ends in
 * ViewDataBinding with one layout id. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public abstract class DialogInfoMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llyContent;

  @NonNull
  public final RadioButton rbtMsgAudio;

  @NonNull
  public final RadioButton rbtMsgPhoto;

  @NonNull
  public final RadioButton rbtMsgText;

  /**
   * getCheckedRadioButtonId on this group returns -1 while no child button is checked, so callers
   * must handle that case before comparing it with the button ids.
   */
  @NonNull
  public final RadioGroup rgBtn;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvMsgTip;

  @NonNull
  public final TextView tvMsgTitle;

  /**
   * Declared as an ImageView, so ImageView methods such as setImageResource are available on it
   * directly.
   */
  @NonNull
  public final ImageView viewSpaceTop;

  /**
   * Nine view references are fixed here and never reassigned afterwards.
   */
  protected DialogInfoMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llyContent, RadioButton rbtMsgAudio, RadioButton rbtMsgPhoto,
      RadioButton rbtMsgText, RadioGroup rgBtn, TextView tvChat, TextView tvMsgTip,
      TextView tvMsgTitle, ImageView viewSpaceTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyContent = llyContent;
    this.rbtMsgAudio = rbtMsgAudio;
    this.rbtMsgPhoto = rbtMsgPhoto;
    this.rbtMsgText = rbtMsgText;
    this.rgBtn = rgBtn;
    this.tvChat = tvChat;
    this.tvMsgTip = tvMsgTip;
    this.tvMsgTitle = tvMsgTitle;
    this.viewSpaceTop = viewSpaceTop;
  }

  @NonNull
  public static DialogInfoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // params, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoMsgBinding>inflateInternal(inflater, R.layout.dialog_info_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogInfoMsgBinding>inflateInternal(inflater, R.layout.dialog_info_msg, null, false, component);
  }

  @NonNull
  public static DialogInfoMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_info_msg. The layout id selects this binding type, which
    // makes the cast hold.
    return (DialogInfoMsgBinding)bind(component, view, R.layout.dialog_info_msg);
  }
}
