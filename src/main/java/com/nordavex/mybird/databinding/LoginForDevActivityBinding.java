/*
 * Wraps the login_for_dev_activity layout in an object whose fields hold its views, so callers
 * skip repeated id lookups. inflate builds the view tree, may attach it to a parent, and passes it
 * to bind. bind finds each required child by id and hands them all to the private constructor. If
 * it cannot find an id, it fails with an exception naming the first one missing.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.mybird.R;

public final class LoginForDevActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView demoLoginLanguage;

  @NonNull
  public final TextView demoLoginTheme;

  @NonNull
  public final LinearLayout languageArea;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText loginUser;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout modifyTheme;

  /**
   * Private, so every instance comes from bind, which calls this only after all seven lookups
   * succeed; each field is therefore non-null.
   */
  private LoginForDevActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView demoLoginLanguage, @NonNull TextView demoLoginTheme,
      @NonNull LinearLayout languageArea, @NonNull TextView loginBtn, @NonNull EditText loginUser,
      @NonNull ImageView logo, @NonNull LinearLayout modifyTheme) {
    this.rootView = rootView;
    this.demoLoginLanguage = demoLoginLanguage;
    this.demoLoginTheme = demoLoginTheme;
    this.languageArea = languageArea;
    this.loginBtn = loginBtn;
    this.loginUser = loginUser;
    this.logo = logo;
    this.modifyTheme = modifyTheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginForDevActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so it stays detached and its root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginForDevActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.login_for_dev_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginForDevActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that came back null, and
    // the code after the block reports that one. Lookups stop at the first miss.
    missingId: {
      id = R.id.demo_login_language;
      TextView demoLoginLanguage = ViewBindings.findChildViewById(rootView, id);
      if (demoLoginLanguage == null) {
        break missingId;
      }

      id = R.id.demo_login_theme;
      TextView demoLoginTheme = ViewBindings.findChildViewById(rootView, id);
      if (demoLoginTheme == null) {
        break missingId;
      }

      id = R.id.language_area;
      LinearLayout languageArea = ViewBindings.findChildViewById(rootView, id);
      if (languageArea == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_user;
      EditText loginUser = ViewBindings.findChildViewById(rootView, id);
      if (loginUser == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.modify_theme;
      LinearLayout modifyTheme = ViewBindings.findChildViewById(rootView, id);
      if (modifyTheme == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so this assumes the layout's root is a
      // RelativeLayout.
      return new LoginForDevActivityBinding((RelativeLayout) rootView, demoLoginLanguage,
          demoLoginTheme, languageArea, loginBtn, loginUser, logo, modifyTheme);
    }
    // Turns the numeric id into its full resource name, for example one ending in id/logo, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
