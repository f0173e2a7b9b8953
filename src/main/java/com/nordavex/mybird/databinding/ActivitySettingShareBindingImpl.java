/*
 * Holds seventeen views of a layout, among them three ConstraintLayouts, an included navigation
 * bar, a MyScrollView, a SlidingTabLayout, a MyViewPager and several TextViews. mapBindings fills
 * an eighteen-slot array in one pass over the inflated tree. The private constructor casts each
 * slot into the matching base-class field in slot order, and the root view is tagged with this
 * binding. No variables or observable fields exist, so setVariable, onFieldChange and
 * executeBindings do no view work and only the dirty flag changes.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.MyScrollView;
import com.nordavex.mybird.widget.MyViewPager;
import com.nordavex.tablayout.SlidingTabLayout;

public class ActivitySettingShareBindingImpl extends ActivitySettingShareBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the argument order in the private constructor: for example
        // scroll_view goes to slot 5, which is passed as the fifth view after the field count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_share_bottom, 1);
        sViewsWithIds.put(R.id.constraint_share_copy, 2);
        sViewsWithIds.put(R.id.constraint_share_top, 3);
        sViewsWithIds.put(R.id.include_top, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.tv_right_tip, 7);
        sViewsWithIds.put(R.id.tv_right_title, 8);
        sViewsWithIds.put(R.id.tv_share_code, 9);
        sViewsWithIds.put(R.id.tv_share_copy, 10);
        sViewsWithIds.put(R.id.tv_share_link, 11);
        sViewsWithIds.put(R.id.tv_share_photo, 12);
        sViewsWithIds.put(R.id.tv_share_tip, 13);
        sViewsWithIds.put(R.id.view_bg, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
        sViewsWithIds.put(R.id.view_space_left, 16);
        sViewsWithIds.put(R.id.view_space_right, 17);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySettingShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the seventeen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is an include, so it is wrapped by CommonNaviTopBinding.bind when present and
        // passed as null otherwise; the other slots are cast directly.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (bindings[4] != null) ? CommonNaviTopBinding.bind((View) bindings[4]) : null
            , (MyScrollView) bindings[5]
            , (SlidingTabLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[14]
            , (MyViewPager) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root; setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x1; either
     * value reads as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
