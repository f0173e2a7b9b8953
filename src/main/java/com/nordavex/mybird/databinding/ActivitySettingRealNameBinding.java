/*
 * Declares the view handles for the real-name verification screen and the static ways to obtain
 * them. inflate builds a new view tree from activity_setting_real_name, while bind wraps a tree
 * that already exists. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the overload that takes one. Every path therefore ends in
 * inflateInternal or the ViewDataBinding bind lookup, cast to this abstract type. Subclasses
 * supply the actual views through the protected constructor, whose parameter order matches the
 * field order below.
 */
package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

/**
 * 实名认证
 * <p>
 */

public abstract class ActivitySettingRealNameBinding extends ViewDataBinding {

    // Field
    @NonNull public final ConstraintLayout constraintIdBack;
    @NonNull public final ConstraintLayout constraintIdFront;
    /**
     * The two account rows share one included layout type, CommonInfoSettingAccountBinding, and
     * are told apart only by which field holds them.
     */
    @NonNull public final CommonInfoSettingAccountBinding includeAccountIdentifyId;
    @NonNull public final CommonInfoSettingAccountBinding includeAccountRealName;
    @NonNull public final CommonNaviTopBinding includeNaviTop;
    /**
     * The binding only holds these image views; nothing in it sets their content.
     */
    @NonNull public final ImageView ivAgreementServicePrivate;
    @NonNull public final ImageView ivIdBackExample;
    @NonNull public final ImageView ivIdBackPhoto;
    @NonNull public final ImageView ivIdFrontExample;
    @NonNull public final ImageView ivIdFrontPhoto;
    @NonNull public final ImageView ivPhotoSelf;
    @NonNull public final TextView tvAgreementServicePrivate;
    @NonNull public final TextView tvIdTitle;
    @NonNull public final TextView tvIdTitleBack;
    @NonNull public final TextView tvIdTitleFront;
    @NonNull public final TextView tvPhotoTitle;
    @NonNull public final TextView tvSubmit;
    @NonNull public final TextView tvTip;
    // Init
    protected ActivitySettingRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout constraintIdBack
            , ConstraintLayout constraintIdFront
            , CommonInfoSettingAccountBinding includeAccountIdentifyId
            , CommonInfoSettingAccountBinding includeAccountRealName
            , CommonNaviTopBinding includeNaviTop
            , ImageView ivAgreementServicePrivate
            , ImageView ivIdBackExample
            , ImageView ivIdBackPhoto
            , ImageView ivIdFrontExample
            , ImageView ivIdFrontPhoto
            , ImageView ivPhotoSelf
            , TextView tvAgreementServicePrivate
            , TextView tvIdTitle
            , TextView tvIdTitleBack
            , TextView tvIdTitleFront
            , TextView tvPhotoTitle
            , TextView tvSubmit
            , TextView tvTip
    ) {
        // The local field count is passed on to ViewDataBinding; the implementation in this
        // document passes 0, which matches an onFieldChange that handles no field.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintIdBack = constraintIdBack;
        this.constraintIdFront = constraintIdFront;
        this.includeAccountIdentifyId = includeAccountIdentifyId;
        this.includeAccountRealName = includeAccountRealName;
        this.includeNaviTop = includeNaviTop;
        this.ivAgreementServicePrivate = ivAgreementServicePrivate;
        this.ivIdBackExample = ivIdBackExample;
        this.ivIdBackPhoto = ivIdBackPhoto;
        this.ivIdFrontExample = ivIdFrontExample;
        this.ivIdFrontPhoto = ivIdFrontPhoto;
        this.ivPhotoSelf = ivPhotoSelf;
        this.tvAgreementServicePrivate = tvAgreementServicePrivate;
        this.tvIdTitle = tvIdTitle;
        this.tvIdTitleBack = tvIdTitleBack;
        this.tvIdTitleFront = tvIdTitleFront;
        this.tvPhotoTitle = tvPhotoTitle;
        this.tvSubmit = tvSubmit;
        // Every field is final and set exactly once here, so the order of these assignments does
        // not matter.
        this.tvTip = tvTip;
    }
    // Bind
    /**
    * @param inflater The LayoutInflater used to inflate the binding. 
    * @param root The root view the binding is attached to. This needs to be a ViewGroup for merge layouts.
    * @return The new ViewDataBinding object for the {@link R.layout#activity_setting_real_name} View.*/
    @NonNull
    public static ActivitySettingRealNameBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot 
    ) {
        // Fetches the default component at call time, so a component later set through
        // DataBindingUtil.setDefaultComponent is used by later inflations.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingRealNameBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot, 
        @Nullable Object component
    ) {
        // Inflates the fixed layout id against the given parent so that its layout params can be
        // resolved; attachToRoot decides whether the new tree is also added to that parent.
        return (ActivitySettingRealNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_real_name, root, attachToRoot, component);
    }
    /**
    * @param inflater The LayoutInflater used to inflate the binding. 
    * @return The new ViewDataBinding object for the {@link R.layout#activity_setting_real_name} View.*/
    @NonNull
    public static ActivitySettingRealNameBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingRealNameBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable Object component
    ) {
        // Passes a null parent and false, so the new tree is neither attached nor given layout
        // params from a parent.
        return (ActivitySettingRealNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_real_name, null, false, component);
    }
    /**
    * @param view The root view of the inflated layout. 
    * @return The ViewDataBinding that is bound to the given View. 
    * @throws IllegalArgumentException when view does not have the right root tag.*/
    public static ActivitySettingRealNameBinding bind(
        @NonNull View view 
    ) {
        // Looks up or creates the binding for an already inflated view rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingRealNameBinding bind(
        @NonNull View view, 
        @Nullable Object component
    ) {
        // The layout id passed here is the only thing checked, so the view must have come from
        // activity_setting_real_name.
        return (ActivitySettingRealNameBinding)bind(component, view, R.layout.activity_setting_real_name);
    }
}
