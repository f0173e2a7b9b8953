/*
 * Builds the concrete binding for activity_info_update. The public constructor has mapBindings
 * walk the inflated tree into a 28-slot array. The private constructor then casts each slot to the
 * type the superclass expects and binds the two include slots as ItemAgeGenderBinding. The layout
 * has no variables or observables, so the dirty-flag methods only track whether a rebind is
 * pending, and executeBindings writes nothing to the views.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.nordavex.easybanner.Banner;
import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.ScrollCollapsingToolbarLayout;
import com.nordavex.tablayout.SlidingTabLayout;

public class ActivityInfoUpdateBindingImpl extends ActivityInfoUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include descriptions are given. The two age includes are reached by id and bound
        // separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 3 to 27. Slots 0 to 2 are missing because the root FrameLayout,
        // the inner ConstraintLayout and llyTop are found through their binding tags, not ids.
        sViewsWithIds.put(R.id.include_info_age_banner, 3);
        sViewsWithIds.put(R.id.include_info_age_top, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.tool_bar_layout, 6);
        sViewsWithIds.put(R.id.iv_info_banner, 7);
        sViewsWithIds.put(R.id.tv_info_album_add, 8);
        sViewsWithIds.put(R.id.view_space_hor, 9);
        sViewsWithIds.put(R.id.view_space_pull, 10);
        sViewsWithIds.put(R.id.view_line_hor_first, 11);
        sViewsWithIds.put(R.id.constraint_info_voice, 12);
        sViewsWithIds.put(R.id.iv_info_voice, 13);
        sViewsWithIds.put(R.id.tv_info_voice, 14);
        sViewsWithIds.put(R.id.tv_info_nickname, 15);
        sViewsWithIds.put(R.id.tv_info_charm, 16);
        sViewsWithIds.put(R.id.tv_info_rich, 17);
        sViewsWithIds.put(R.id.tv_info_bottom, 18);
        sViewsWithIds.put(R.id.tab_layout, 19);
        sViewsWithIds.put(R.id.nest_scroll_view, 20);
        sViewsWithIds.put(R.id.view_pager, 21);
        sViewsWithIds.put(R.id.iv_trend_date_publish, 22);
        sViewsWithIds.put(R.id.constraint_top, 23);
        sViewsWithIds.put(R.id.iv_info_back, 24);
        sViewsWithIds.put(R.id.iv_info_head_top, 25);
        sViewsWithIds.put(R.id.tv_info_nickname_top, 26);
        sViewsWithIds.put(R.id.tv_info_edit, 27);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public ActivityInfoUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indices 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityInfoUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout declares another class for that slot;
        // for example, slot 7 must be a Banner. Include slots 3 and 4 that are null give null
        // bindings. Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[23]
            , bindings[3] != null ? ItemAgeGenderBinding.bind((View) bindings[3]) : null
            , bindings[4] != null ? ItemAgeGenderBinding.bind((View) bindings[4]) : null
            , (ImageView) bindings[24]
            , (Banner) bindings[7]
            , (ImageView) bindings[25]
            , (ImageView) bindings[13]
            , (ImageView) bindings[22]
            , (LinearLayout) bindings[2]
            , (NestedScrollView) bindings[20]
            , (SlidingTabLayout) bindings[19]
            , (ScrollCollapsingToolbarLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[27]
            , (TextView) bindings[15]
            , (TextView) bindings[26]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (View) bindings[11]
            , (ViewPager) bindings[21]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        // llyTop was located by its binding tag, so that tag is cleared here, as the tags of the
        // root and the inner container are below.
        this.llyTop.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root returns
        // it.
        setRootTag(root);
        // Schedules the first rebind. hasPendingBindings stays true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, and 0x1L marks the whole layout dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so every id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
