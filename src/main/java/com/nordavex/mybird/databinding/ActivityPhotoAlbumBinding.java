/*
 * Typed view holder for the activity_photo_album layout, with the same five views as the album-add
 * binding: a RecyclerView, three TextViews and a horizontal line View. The inflate overloads build
 * a fresh tree from R.layout.activity_photo_album, optionally under a parent, and bind wraps a
 * tree already inflated. The short overloads fill in the default binding component and delegate to
 * the deprecated ones that take it explicitly.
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

public abstract class ActivityPhotoAlbumBinding extends ViewDataBinding {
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
   * Called only by a subclass, which passes the views it located; every argument goes to one final
   * field.
   */
  protected ActivityPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload of this class produces the
    // activity_photo_album tree.
    return ViewDataBinding.<ActivityPhotoAlbumBinding>inflateInternal(inflater, R.layout.activity_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false means the caller attaches the returned root view later.
    return ViewDataBinding.<ActivityPhotoAlbumBinding>inflateInternal(inflater, R.layout.activity_photo_album, null, false, component);
  }

  public static ActivityPhotoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // If view came from another layout, the binding created for it is not an
    // ActivityPhotoAlbumBinding and this cast fails.
    return (ActivityPhotoAlbumBinding)bind(component, view, R.layout.activity_photo_album);
  }
}
