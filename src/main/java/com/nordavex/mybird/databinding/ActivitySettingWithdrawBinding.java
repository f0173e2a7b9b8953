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

/**
 * 提现
 * <p>
 */

public abstract class ActivitySettingWithdrawBinding extends ViewDataBinding {

    // Field
    @NonNull public final CommonInfoSettingAccountBinding includeAccountRealName;
    /**
     * Same type as includeAccountRealName. Only the constructor argument position decides which
     * include fills which field.
     */
    @NonNull public final CommonInfoSettingAccountBinding includeAccountZhifubao;
    @NonNull public final CommonNaviTopBinding includeNaviTop;
    @NonNull public final TextView tvAccountTip;
    @NonNull public final TextView tvSubmit;
    // Init
    protected ActivitySettingWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonInfoSettingAccountBinding includeAccountRealName
            , CommonInfoSettingAccountBinding includeAccountZhifubao
            , CommonNaviTopBinding includeNaviTop
            , TextView tvAccountTip
            , TextView tvSubmit
    ) {
        // Fields are assigned in the order received. Both include bindings and both TextViews
        // share types, so a swapped argument compiles but binds the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeAccountRealName = includeAccountRealName;
        this.includeAccountZhifubao = includeAccountZhifubao;
        this.includeNaviTop = includeNaviTop;
        this.tvAccountTip = tvAccountTip;
        this.tvSubmit = tvSubmit;
    }
    // Bind
    /**
    * @param inflater The LayoutInflater used to inflate the binding. 
    * @param root The root view the binding is attached to. This needs to be a ViewGroup for merge layouts.
    * @return The new ViewDataBinding object for the {@link R.layout#activity_setting_withdraw} View.*/
    @NonNull
    public static ActivitySettingWithdrawBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot 
    ) {
        // The default component is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingWithdrawBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot, 
        @Nullable Object component
    ) {
        // The cast holds only for this binding's own layout id.
        return (ActivitySettingWithdrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_withdraw, root, attachToRoot, component);
    }
    /**
    * @param inflater The LayoutInflater used to inflate the binding. 
    * @return The new ViewDataBinding object for the {@link R.layout#activity_setting_withdraw} View.*/
    @NonNull
    public static ActivitySettingWithdrawBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingWithdrawBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable Object component
    ) {
        // There is no parent and no attach, so parent layout params are not applied.
        return (ActivitySettingWithdrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_withdraw, null, false, component);
    }
    /**
    * @param view The root view of the inflated layout. 
    * @return The ViewDataBinding that is bound to the given View. 
    * @throws IllegalArgumentException when view does not have the right root tag.*/
    public static ActivitySettingWithdrawBinding bind(
        @NonNull View view 
    ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingWithdrawBinding bind(
        @NonNull View view, 
        @Nullable Object component
    ) {
        // The view must come from this layout for the lookup to match.
        return (ActivitySettingWithdrawBinding)bind(component, view, R.layout.activity_setting_withdraw);
    }
}
