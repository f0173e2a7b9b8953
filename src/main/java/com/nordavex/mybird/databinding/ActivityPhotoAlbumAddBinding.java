/*
 * Holds typed references to the five views of the activity_photo_album_add layout and gives static
 * ways to get them: inflate a new view tree, with or without a parent, or bind a tree that already
 * exists. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its sibling. That sibling calls inflateInternal, or ViewDataBinding.bind, with
 * R.layout.activity_photo_album_add. The data binding library picks the concrete subclass for that
 * layout id.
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

public abstract class ActivityPhotoAlbumAddBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final TextView tvAlbumTip;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvAlbumUpload;

  @NonNull
  public final View viewLineHor;

  /**
   * The fields are final and set only here, from the subclass constructor; _localFieldCount sizes
   * the parent's table of observed fields.
   */
  protected ActivityPhotoAlbumAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvView, TextView tvAlbumTip, TextView tvAlbumTitle, TextView tvAlbumUpload,
      View viewLineHor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvView = rcvView;
    this.tvAlbumTip = tvAlbumTip;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvAlbumUpload = tvAlbumUpload;
    this.viewLineHor = viewLineHor;
  }

  @NonNull
  public static ActivityPhotoAlbumAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoAlbumAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityPhotoAlbumAddBinding>inflateInternal(inflater, R.layout.activity_photo_album_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoAlbumAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoAlbumAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout params.
    return ViewDataBinding.<ActivityPhotoAlbumAddBinding>inflateInternal(inflater, R.layout.activity_photo_album_add, null, false, component);
  }

  public static ActivityPhotoAlbumAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoAlbumAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_photo_album_add, because the layout id
    // decides which binding class is created.
    return (ActivityPhotoAlbumAddBinding)bind(component, view, R.layout.activity_photo_album_add);
  }
}
