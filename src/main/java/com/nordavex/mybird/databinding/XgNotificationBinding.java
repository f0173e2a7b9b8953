/*
 * Wraps the xg_notification layout: a RelativeLayout root holding four ImageViews and three
 * TextViews. bind looks up these seven children by id in field order, then reuses the root as
 * xgRootView, so xgRootView and getRoot return the same RelativeLayout. Any missing child stops
 * binding with an exception naming its id. inflate builds the tree, may attach it to a parent, and
 * then binds it.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class XgNotificationBinding implements ViewBinding {
  /**
   * Private root, also exposed publicly as xgRootView; both point to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView xgNotificationAudioPlay;

  @NonNull
  public final ImageView xgNotificationAudioStop;

  @NonNull
  public final ImageView xgNotificationBg;

  @NonNull
  public final TextView xgNotificationDate;

  @NonNull
  public final ImageView xgNotificationIcon;

  @NonNull
  public final TextView xgNotificationStyleContent;

  @NonNull
  public final TextView xgNotificationStyleTitle;

  /**
   * Not a separate view: bind fills it with the root, because the child lookup searches only the
   * root's descendants and would never return the root.
   */
  @NonNull
  public final RelativeLayout xgRootView;

  /**
   * Private so only bind builds it, after all seven lookups have succeeded.
   */
  private XgNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView xgNotificationAudioPlay, @NonNull ImageView xgNotificationAudioStop,
      @NonNull ImageView xgNotificationBg, @NonNull TextView xgNotificationDate,
      @NonNull ImageView xgNotificationIcon, @NonNull TextView xgNotificationStyleContent,
      @NonNull TextView xgNotificationStyleTitle, @NonNull RelativeLayout xgRootView) {
    this.rootView = rootView;
    this.xgNotificationAudioPlay = xgNotificationAudioPlay;
    this.xgNotificationAudioStop = xgNotificationAudioStop;
    this.xgNotificationBg = xgNotificationBg;
    this.xgNotificationDate = xgNotificationDate;
    this.xgNotificationIcon = xgNotificationIcon;
    this.xgNotificationStyleContent = xgNotificationStyleContent;
    this.xgNotificationStyleTitle = xgNotificationStyleTitle;
    this.xgRootView = xgRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, no parent-based layout params are applied, and the caller
    // must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The add below runs only when attachToParent is true,
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.xg_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XgNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id carries the id of the current lookup, so a break reports that view. The audio play id
    // comes first, so it is the one named when several are missing.
    missingId: {
      id = R.id.xg_notification_audio_play;
      ImageView xgNotificationAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (xgNotificationAudioPlay == null) {
        break missingId;
      }

      id = R.id.xg_notification_audio_stop;
      ImageView xgNotificationAudioStop = ViewBindings.findChildViewById(rootView, id);
      if (xgNotificationAudioStop == null) {
        break missingId;
      }

      id = R.id.xg_notification_bg;
      ImageView xgNotificationBg = ViewBindings.findChildViewById(rootView, id);
      if (xgNotificationBg == null) {
        break missingId;
      }

      id = R.id.xg_notification_date;
      TextView xgNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (xgNotificationDate == null) {
        break missingId;
      }

      id = R.id.xg_notification_icon;
      ImageView xgNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (xgNotificationIcon == null) {
        break missingId;
      }

      id = R.id.xg_notification_style_content;
      TextView xgNotificationStyleContent = ViewBindings.findChildViewById(rootView, id);
      if (xgNotificationStyleContent == null) {
        break missingId;
      }

      id = R.id.xg_notification_style_title;
      TextView xgNotificationStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (xgNotificationStyleTitle == null) {
        break missingId;
      }

      // The notification's root container is the root view itself
      RelativeLayout xgRootView = (RelativeLayout) rootView;

      // Here the root is cast again for the rootView field; both this cast and the xgRootView one
      // assume a RelativeLayout root.
      return new XgNotificationBinding((RelativeLayout) rootView, xgNotificationAudioPlay,
          xgNotificationAudioStop, xgNotificationBg, xgNotificationDate, xgNotificationIcon,
          xgNotificationStyleContent, xgNotificationStyleTitle, xgRootView);
    }
    // Looks up the resource name of the failed id, for example one ending in
    // id/xg_notification_date, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
