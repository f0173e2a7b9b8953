/*
 * Links the dialog_video_comment layout to a RecyclerView and three TextViews, held as final
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_video_comment, and every bind overload ends in ViewDataBinding.bind with the
 * same id. Paired overloads differ only in whether the caller supplies the binding component or
 * DataBindingUtil's default is used.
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

public abstract class DialogVideoCommentBinding extends ViewDataBinding {

  /**
   * This class sets neither an adapter nor a layout manager on rcvView; a RecyclerView lacking
   * them shows no items, so the caller must set both.
   */
  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentDataNone;

  @NonNull
  public final TextView tvCommentTitle;

  protected DialogVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvView, TextView tvComment, TextView tvCommentDataNone, TextView tvCommentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvView = rcvView;
    this.tvComment = tvComment;
    this.tvCommentDataNone = tvCommentDataNone;
    this.tvCommentTitle = tvCommentTitle;
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegation keeps a single inflation path: this call and inflate(inflater) both reach
    // inflateInternal and differ only in the root and attachToRoot they pass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoCommentBinding>inflateInternal(inflater, R.layout.dialog_video_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoCommentBinding>inflateInternal(inflater, R.layout.dialog_video_comment, null, false, component);
  }

  public static DialogVideoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoCommentBinding)bind(component, view, R.layout.dialog_video_comment);
  }
}
