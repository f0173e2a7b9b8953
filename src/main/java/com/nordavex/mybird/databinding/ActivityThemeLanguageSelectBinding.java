/*
 * Gives typed access to the title bar and the recycler view of layout
 * R.layout.activity_theme_language_select, so callers skip repeated findViewById calls. Both
 * inflate overloads build the view tree and pass it to bind, which looks up each child by ID and
 * fails on the first one that is absent. getRoot returns the LinearLayout that bind received.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.nordavex.mybird.R;

public final class ActivityThemeLanguageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout demoSelectTitleBar;

  @NonNull
  public final RecyclerView themeRecyclerView;

  private ActivityThemeLanguageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout demoSelectTitleBar, @NonNull RecyclerView themeRecyclerView) {
    this.rootView = rootView;
    this.demoSelectTitleBar = demoSelectTitleBar;
    this.themeRecyclerView = themeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand afterwards, so the inflated root, not the
    // parent, is what bind receives; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_theme_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeLanguageSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the message names the first absent view; e.g. title bar found but recycler view
    // missing leaves id = R.id.theme_recycler_view.
    missingId: {
      id = R.id.demo_select_title_bar;
      TitleBarLayout demoSelectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (demoSelectTitleBar == null) {
        break missingId;
      }

      id = R.id.theme_recycler_view;
      RecyclerView themeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themeRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ActivityThemeLanguageSelectBinding((LinearLayout) rootView, demoSelectTitleBar,
          themeRecyclerView);
    }
    // getResourceName turns the int ID into its "package:type/name" form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
