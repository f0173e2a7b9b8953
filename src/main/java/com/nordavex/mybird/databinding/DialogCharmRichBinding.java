/*
 * Holds the views of the dialog_charm_rich layout in thirteen final fields: three ImageViews, six
 * TextViews and four plain Views. Every public inflate and bind overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent(). It then forwards to a deprecated
 * overload that takes the component as Object. That overload calls ViewDataBinding.inflateInternal
 * or bind with R.layout.dialog_charm_rich and returns the result typed as this class. Being
 * abstract, the class is never constructed directly by callers.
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

public abstract class DialogCharmRichBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadCrown;

  @NonNull
  public final TextView tvGradeContent;

  @NonNull
  public final TextView tvGradeTitle;

  @NonNull
  public final TextView tvScoreContent;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvSignContent;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final View viewLineHorCrown;

  @NonNull
  public final View viewLineVer;

  @NonNull
  public final View viewSpaceBottom;

  @NonNull
  public final View viewSpaceTop;

  protected DialogCharmRichBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivHead, ImageView ivHeadCrown, TextView tvGradeContent,
      TextView tvGradeTitle, TextView tvScoreContent, TextView tvScoreTitle,
      TextView tvSignContent, TextView tvSignTitle, View viewLineHorCrown, View viewLineVer,
      View viewSpaceBottom, View viewSpaceTop) {
    // The superclass call must come first. Each of the thirteen arguments is then stored in the
    // field of the same name, so adding or removing a view in the layout changes this parameter
    // list and its order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivHeadCrown = ivHeadCrown;
    this.tvGradeContent = tvGradeContent;
    this.tvGradeTitle = tvGradeTitle;
    this.tvScoreContent = tvScoreContent;
    this.tvScoreTitle = tvScoreTitle;
    this.tvSignContent = tvSignContent;
    this.tvSignTitle = tvSignTitle;
    this.viewLineHorCrown = viewLineHorCrown;
    this.viewLineVer = viewLineVer;
    this.viewSpaceBottom = viewSpaceBottom;
    this.viewSpaceTop = viewSpaceTop;
  }

  @NonNull
  public static DialogCharmRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCharmRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. False uses root only to build layout
    // parameters, which lets a dialog add the view itself later.
    return ViewDataBinding.<DialogCharmRichBinding>inflateInternal(inflater, R.layout.dialog_charm_rich, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCharmRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogCharmRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the XML root's layout_ attributes are not applied until
    // the view is placed in a container.
    return ViewDataBinding.<DialogCharmRichBinding>inflateInternal(inflater, R.layout.dialog_charm_rich, null, false, component);
  }

  @NonNull
  public static DialogCharmRichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DialogCharmRichBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through untouched. The cast fails with ClassCastException if the
    // binding built for the view is of another type.
    return (DialogCharmRichBinding)bind(component, view, R.layout.dialog_charm_rich);
  }
}
