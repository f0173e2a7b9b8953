/*
 * Gives typed access to the views of the activity_info_add layout, where the user enters a
 * nickname, birthday and gender. Beside those inputs the layout holds a back image, an avatar
 * image, a confirm text and spacer views. The inflate overloads inflate R.layout.activity_info_add
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated
 * from that layout. In both cases a concrete subclass constructor assigns every field. None of the
 * views come from included layouts, so there are no child bindings.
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
import com.nordavex.mybird.widget.ClearEditText;

public abstract class ActivityInfoAddBinding extends ViewDataBinding {
  /**
   * The nickname input is a ClearEditText from the app's widget package instead of a stock
   * EditText.
   */
  @NonNull
  public final ClearEditText etNickname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfoHead;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayRenew;

  @NonNull
  public final TextView tvBirthdayTitle;

  /**
   * The two gender choices are plain TextViews, so any selected state is kept by whatever code
   * handles their clicks, not by this binding.
   */
  @NonNull
  public final TextView tvGenderMan;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvGenderWoman;

  @NonNull
  public final TextView tvInfoTip;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvNicknameRandom;

  @NonNull
  public final TextView tvNicknameTitle;

  @NonNull
  public final TextView tvOkay;

  /**
   * The divider and spacer fields are plain View objects, used only for their position and size in
   * the layout.
   */
  @NonNull
  public final View viewLineHor;

  @NonNull
  public final View viewSpaceBottom;

  @NonNull
  public final View viewSpaceContent;

  /**
   * Takes views the subclass has already resolved and assigns them unchanged; _localFieldCount
   * passes straight to the base class.
   */
  protected ActivityInfoAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etNickname, ImageView ivBack, ImageView ivInfoHead, TextView tvBirthday,
      TextView tvBirthdayRenew, TextView tvBirthdayTitle, TextView tvGenderMan,
      TextView tvGenderTitle, TextView tvGenderWoman, TextView tvInfoTip, TextView tvInfoTitle,
      TextView tvNicknameRandom, TextView tvNicknameTitle, TextView tvOkay, View viewLineHor,
      View viewSpaceBottom, View viewSpaceContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.ivBack = ivBack;
    this.ivInfoHead = ivInfoHead;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayRenew = tvBirthdayRenew;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvGenderMan = tvGenderMan;
    this.tvGenderTitle = tvGenderTitle;
    this.tvGenderWoman = tvGenderWoman;
    this.tvInfoTip = tvInfoTip;
    this.tvInfoTitle = tvInfoTitle;
    this.tvNicknameRandom = tvNicknameRandom;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvOkay = tvOkay;
    this.viewLineHor = viewLineHor;
    this.viewSpaceBottom = viewSpaceBottom;
    this.viewSpaceContent = viewSpaceContent;
  }

  @NonNull
  public static ActivityInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component, which is null when the app never registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_info_add under root; attachToRoot decides whether the new root is
    // added to that parent or only uses its layout params.
    return ViewDataBinding.<ActivityInfoAddBinding>inflateInternal(inflater, R.layout.activity_info_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root comes back detached, suitable for handing to a container that
    // sets its own layout params.
    return ViewDataBinding.<ActivityInfoAddBinding>inflateInternal(inflater, R.layout.activity_info_add, null, false, component);
  }

  public static ActivityInfoAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through the mapper keyed by activity_info_add and
    // casts it to this type.
    return (ActivityInfoAddBinding)bind(component, view, R.layout.activity_info_add);
  }
}
