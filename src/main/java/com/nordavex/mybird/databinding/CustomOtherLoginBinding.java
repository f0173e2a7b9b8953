/*
 * Holds typed references to the custom_other_login layout: its RelativeLayout root and one
 * TextView. Both inflate overloads end in bind, which finds the TextView by ID and throws if it is
 * absent, so a returned binding always has both views.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class CustomOtherLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLoginOthers;

  private CustomOtherLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLoginOthers) {
    this.rootView = rootView;
    this.tvLoginOthers = tvLoginOthers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added afterwards, so bind receives the layout's
    // own root rather than the parent. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOtherLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view jump out with id still set, so the exception names the
    // resource that was not found, such as the full name of tv_login_others. The cast below
    // requires the root to be a RelativeLayout.
    missingId: {
      id = R.id.tv_login_others;
      TextView tvLoginOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOthers == null) {
        break missingId;
      }

      return new CustomOtherLoginBinding((RelativeLayout) rootView, tvLoginOthers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
