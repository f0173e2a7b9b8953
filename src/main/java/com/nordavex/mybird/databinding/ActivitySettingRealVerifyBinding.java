package com.nordavex.mybird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.CircleSurfaceView;

/**
 * 实名认证
 * <p>
 */

public abstract class ActivitySettingRealVerifyBinding extends ViewDataBinding {

    // Field
    @NonNull public final CommonNaviTopBinding includeNaviTop;
    /**
     * The layout must place a CircleSurfaceView at this id for the subclass's cast to succeed.
     */
    @NonNull public final CircleSurfaceView surfaceView;
    @NonNull public final TextView tvTip;
    @NonNull public final TextView tvVerify;
    // Init
    protected ActivitySettingRealVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonNaviTopBinding includeNaviTop
            , CircleSurfaceView surfaceView
            , TextView tvTip
            , TextView tvVerify
    ) {
        // Fields are assigned in parameter order. tvTip and tvVerify share a type, so swapping
        // them in a caller still compiles but binds each field to the other view.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeNaviTop = includeNaviTop;
        this.surfaceView = surfaceView;
        this.tvTip = tvTip;
        this.tvVerify = tvVerify;
    }
    // Bind
    /**
    * @param inflater The LayoutInflater used to inflate the binding. 
    * @param root The root view the binding is attached to. This needs to be a ViewGroup for merge layouts.
    * @return The new ViewDataBinding object for the {@link R.layout#activity_setting_real_verify} View.*/
    @NonNull
    public static ActivitySettingRealVerifyBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot 
    ) {
        // The default component from DataBindingUtil is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingRealVerifyBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot, 
        @Nullable Object component
    ) {
        // The cast is valid only because the layout id belongs to this binding. Another id would
        // yield a different binding class.
        return (ActivitySettingRealVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_real_verify, root, attachToRoot, component);
    }
    /**
    * @param inflater The LayoutInflater used to inflate the binding. 
    * @return The new ViewDataBinding object for the {@link R.layout#activity_setting_real_verify} View.*/
    @NonNull
    public static ActivitySettingRealVerifyBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingRealVerifyBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable Object component
    ) {
        // There is no parent and no attach, so no parent layout params are applied to the root.
        return (ActivitySettingRealVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_real_verify, null, false, component);
    }
    /**
    * @param view The root view of the inflated layout. 
    * @return The ViewDataBinding that is bound to the given View. 
    * @throws IllegalArgumentException when view does not have the right root tag.*/
    public static ActivitySettingRealVerifyBinding bind(
        @NonNull View view 
    ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingRealVerifyBinding bind(
        @NonNull View view, 
        @Nullable Object component
    ) {
        // The view must have been inflated from this same layout for the lookup to match.
        return (ActivitySettingRealVerifyBinding)bind(component, view, R.layout.activity_setting_real_verify);
    }
}
