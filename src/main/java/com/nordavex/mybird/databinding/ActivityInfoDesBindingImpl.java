/*
 * Concrete binding for activity_info_des that finds every view of the inflated tree in one pass
 * and hands them to ActivityInfoDesBinding's constructor. The public constructor calls mapBindings
 * with sViewsWithIds and a slot count of 33, which fills an Object array holding each view at its
 * slot. The private constructor then casts each slot to its field type, wraps the two included
 * layouts in ItemAgeGenderBinding, clears lookup tags and registers itself on the root. With no
 * variables or observed fields, the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings applies nothing.
 */
package com.nordavex.mybird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public class ActivityInfoDesBindingImpl extends ActivityInfoDesBinding  {

    /**
     * Null, so no include is resolved through an IncludedLayouts table; both includes are found by
     * id through sViewsWithIds and bound in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are left out because
        // those views are found by their binding tags, so the ids start at slot 3. The highest
        // slot is 32, for iv_info_more, which is why mapBindings is asked for 33 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_info_age_banner, 3);
        sViewsWithIds.put(R.id.include_info_age_top, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.tool_bar_layout, 6);
        sViewsWithIds.put(R.id.iv_info_banner, 7);
        sViewsWithIds.put(R.id.iv_info_head, 8);
        sViewsWithIds.put(R.id.tv_info_album_num, 9);
        sViewsWithIds.put(R.id.view_space_hor, 10);
        sViewsWithIds.put(R.id.view_space_pull, 11);
        sViewsWithIds.put(R.id.view_line_hor_first, 12);
        sViewsWithIds.put(R.id.tv_info_attention, 13);
        sViewsWithIds.put(R.id.constraint_info_voice, 14);
        sViewsWithIds.put(R.id.iv_info_voice, 15);
        sViewsWithIds.put(R.id.tv_info_voice, 16);
        sViewsWithIds.put(R.id.tv_info_nickname, 17);
        sViewsWithIds.put(R.id.tv_info_charm, 18);
        sViewsWithIds.put(R.id.tv_info_rich, 19);
        sViewsWithIds.put(R.id.tv_info_bottom, 20);
        sViewsWithIds.put(R.id.tv_info_online_tip, 21);
        sViewsWithIds.put(R.id.tab_layout, 22);
        sViewsWithIds.put(R.id.nest_scroll_view, 23);
        sViewsWithIds.put(R.id.view_pager, 24);
        sViewsWithIds.put(R.id.tv_info_praise, 25);
        sViewsWithIds.put(R.id.tv_info_date, 26);
        sViewsWithIds.put(R.id.tv_info_chat, 27);
        sViewsWithIds.put(R.id.constraint_top, 28);
        sViewsWithIds.put(R.id.iv_info_back, 29);
        sViewsWithIds.put(R.id.iv_info_head_top, 30);
        sViewsWithIds.put(R.id.tv_info_nickname_top, 31);
        sViewsWithIds.put(R.id.iv_info_more, 32);
    }
    /**
     * The root FrameLayout at slot 0 and a ConstraintLayout at slot 1 have no field in the base
     * class; they are kept here so their tags can be cleared.
     */
    private final android.widget.FrameLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityInfoDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityInfoDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange watching nothing. Arguments follow
        // the parent's parameter order, not slot order: slot 5 becomes appBarLayout, the first
        // parameter, and slot 32 becomes ivInfoMore, the tenth. Slots 3 and 4 become
        // ItemAgeGenderBinding objects only when mapBindings found a view there.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , bindings[3] != null ? ItemAgeGenderBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? ItemAgeGenderBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[29]
            , (com.nordavex.easybanner.Banner) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (com.nordavex.tablayout.SlidingTabLayout) bindings[22]
            , (com.nordavex.mybird.widget.ScrollCollapsingToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.nordavex.commonlibrary.utils.DrawableLeftRightCenterTextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.nordavex.commonlibrary.utils.DrawableLeftRightCenterTextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that located slots 2, 0 and 1, so they don't stay on the views.
        this.llyTop.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes happen under this object's lock, so they cannot interleave with the
        // read-and-clear in executeBindings.
        synchronized(this) {
                // A single bit is enough because the layout has no variables; any nonzero value
                // means a rebind is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can ever call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock consumes the pending bits. There are no
            // expressions to evaluate afterwards, but hasPendingBindings now returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // all bits set: every binding starts out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
