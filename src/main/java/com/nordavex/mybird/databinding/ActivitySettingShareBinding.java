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
import com.nordavex.mybird.widget.MyScrollView;
import com.nordavex.mybird.widget.MyViewPager;
import com.nordavex.tablayout.SlidingTabLayout;

/**
 * 分享
 * <p>
 */

public abstract class ActivitySettingShareBinding extends ViewDataBinding {

    // Field
    @NonNull public final ConstraintLayout constraintShareBottom;
    @NonNull public final ConstraintLayout constraintShareCopy;
    /**
     * Three ConstraintLayouts are passed next to each other, so only argument order tells them
     * apart.
     */
    @NonNull public final ConstraintLayout constraintShareTop;
    @NonNull public final CommonNaviTopBinding includeTop;
    @NonNull public final MyScrollView scrollView;
    /**
     * The tab layout comes from com.nordavex.tablayout, not from androidx.
     */
    @NonNull public final SlidingTabLayout tabLayout;
    @NonNull public final TextView tvRightTip;
    @NonNull public final TextView tvRightTitle;
    @NonNull public final TextView tvShareCode;
    @NonNull public final TextView tvShareCopy;
    @NonNull public final TextView tvShareLink;
    @NonNull public final TextView tvSharePhoto;
    @NonNull public final TextView tvShareTip;
    /**
     * Typed ImageView, while viewSpaceLeft and viewSpaceRight are plain View.
     */
    @NonNull public final ImageView viewBg;
    @NonNull public final MyViewPager viewPager;
    @NonNull public final View viewSpaceLeft;
    @NonNull public final View viewSpaceRight;
    // Init
    protected ActivitySettingShareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout constraintShareBottom
            , ConstraintLayout constraintShareCopy
            , ConstraintLayout constraintShareTop
            , CommonNaviTopBinding includeTop
            , MyScrollView scrollView
            , SlidingTabLayout tabLayout
            , TextView tvRightTip
            , TextView tvRightTitle
            , TextView tvShareCode
            , TextView tvShareCopy
            , TextView tvShareLink
            , TextView tvSharePhoto
            , TextView tvShareTip
            , ImageView viewBg
            , MyViewPager viewPager
            , View viewSpaceLeft
            , View viewSpaceRight
    ) {
        // Fields are assigned in the order received. Seven TextViews and three ConstraintLayouts
        // are passed back to back, so a caller that swaps two of the same type compiles but points
        // fields at the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintShareBottom = constraintShareBottom;
        this.constraintShareCopy = constraintShareCopy;
        this.constraintShareTop = constraintShareTop;
        this.includeTop = includeTop;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.tvRightTip = tvRightTip;
        this.tvRightTitle = tvRightTitle;
        this.tvShareCode = tvShareCode;
        this.tvShareCopy = tvShareCopy;
        this.tvShareLink = tvShareLink;
        this.tvSharePhoto = tvSharePhoto;
        this.tvShareTip = tvShareTip;
        this.viewBg = viewBg;
        this.viewPager = viewPager;
        this.viewSpaceLeft = viewSpaceLeft;
        this.viewSpaceRight = viewSpaceRight;
    }
    // Bind
    /**
    * @param inflater The LayoutInflater used to inflate the binding. 
    * @param root The root view the binding is attached to. This needs to be a ViewGroup for merge layouts.
    * @return The new ViewDataBinding object for the {@link R.layout#activity_setting_share} View.*/
    @NonNull
    public static ActivitySettingShareBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot 
    ) {
        // Delegates with the component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingShareBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup root, boolean attachToRoot, 
        @Nullable Object component
    ) {
        // The cast relies on R.layout.activity_setting_share resolving to this binding class. A
        // different layout id would fail the cast.
        return (ActivitySettingShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_share, root, attachToRoot, component);
    }
    /**
    * @param inflater The LayoutInflater used to inflate the binding. 
    * @return The new ViewDataBinding object for the {@link R.layout#activity_setting_share} View.*/
    @NonNull
    public static ActivitySettingShareBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingShareBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable Object component
    ) {
        // There is no parent and attach is false, so a parent's layout params are not applied to
        // the inflated root.
        return (ActivitySettingShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_share, null, false, component);
    }
    /**
    * @param view The root view of the inflated layout. 
    * @return The ViewDataBinding that is bound to the given View. 
    * @throws IllegalArgumentException when view does not have the right root tag.*/
    public static ActivitySettingShareBinding bind(
        @NonNull View view 
    ) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingShareBinding bind(
        @NonNull View view, 
        @Nullable Object component
    ) {
        // The view must be the root of this layout, or the lookup fails as described above.
        return (ActivitySettingShareBinding)bind(component, view, R.layout.activity_setting_share);
    }
}
