/*
 * Wraps the dialog_photo_album layout and holds one ConstraintLayout, three TextViews and a plain
 * View as final references. A caller either inflates the layout through one of the inflate
 * overloads, which end in ViewDataBinding.inflateInternal, or passes an existing root view to
 * bind, which returns the binding for that view. When no component is given, DataBindingUtil's
 * default component is used, so code that never set one passes whatever that default returns.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public abstract class DialogPhotoAlbumBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintPhotoAlbum;

  @NonNull
  public final TextView tvPhotoAlbum;

  @NonNull
  public final TextView tvPhotoCancel;

  @NonNull
  public final TextView tvPhotoTake;

  @NonNull
  public final View viewLineGray;

  /**
   * Only stores the references; since the fields are final, a binding never points at a different
   * view tree after it is created.
   */
  protected DialogPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintPhotoAlbum, TextView tvPhotoAlbum, TextView tvPhotoCancel,
      TextView tvPhotoTake, View viewLineGray) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintPhotoAlbum = constraintPhotoAlbum;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvPhotoCancel = tvPhotoCancel;
    this.tvPhotoTake = tvPhotoTake;
    this.viewLineGray = viewLineGray;
  }

  @NonNull
  public static DialogPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoAlbumBinding>inflateInternal(inflater, R.layout.dialog_photo_album, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Example trace: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
    // inflateInternal with root null and attachToRoot false, so the caller must add the returned
    // root view to a parent or window itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoAlbumBinding>inflateInternal(inflater, R.layout.dialog_photo_album, null, false, component);
  }

  public static DialogPhotoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPhotoAlbumBinding)bind(component, view, R.layout.dialog_photo_album);
  }
}
