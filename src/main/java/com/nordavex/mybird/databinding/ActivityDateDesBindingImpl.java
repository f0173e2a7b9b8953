/*
 * Builds the date-details binding from an inflated activity_date_des tree. A static table maps
 * view ids to slots, mapBindings fills a 22-slot array in one walk, and the private constructor
 * binds each included layout from its root view before passing everything to the superclass. Two
 * untagged ConstraintLayouts in slots 0 and 1 are kept privately. setVariable and onFieldChange
 * keep no state, so the dirty flag only marks whether the first pass is pending.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public class ActivityDateDesBindingImpl extends ActivityDateDesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 21; slots 0 and 1 are the two containers read directly in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_navi_top, 2);
        sViewsWithIds.put(R.id.include_info_age, 3);
        sViewsWithIds.put(R.id.include_date_date, 4);
        sViewsWithIds.put(R.id.include_date_time, 5);
        sViewsWithIds.put(R.id.include_date_duration, 6);
        sViewsWithIds.put(R.id.include_date_price, 7);
        sViewsWithIds.put(R.id.view_line_head, 8);
        sViewsWithIds.put(R.id.iv_date_head, 9);
        sViewsWithIds.put(R.id.tv_date_location_city, 10);
        sViewsWithIds.put(R.id.tv_date_nickname, 11);
        sViewsWithIds.put(R.id.tv_date_distance, 12);
        sViewsWithIds.put(R.id.tv_date_title, 13);
        sViewsWithIds.put(R.id.tv_date_tip, 14);
        sViewsWithIds.put(R.id.iv_date_flag_icon, 15);
        sViewsWithIds.put(R.id.iv_date_tip, 16);
        sViewsWithIds.put(R.id.view_space_rcv, 17);
        sViewsWithIds.put(R.id.rcv_view, 18);
        sViewsWithIds.put(R.id.view_line_okay, 19);
        sViewsWithIds.put(R.id.view_space_okay, 20);
        sViewsWithIds.put(R.id.tv_date_okay, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDateDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21, plus one; it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDateDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include is turned into its own binding by calling bind on the view in its slot, or
        // null if the slot is empty. Order follows superclass parameters: slot 4 date, 6 duration,
        // 7 price, then 5 time.
        super(bindingComponent, root, 0
            , bindings[4] != null ? CommonInfoSetting2SwitchBinding.bind((android.view.View) bindings[4]) : null
            , bindings[6] != null ? CommonInfoSetting2SwitchBinding.bind((android.view.View) bindings[6]) : null
            , bindings[7] != null ? CommonInfoSetting2SwitchBinding.bind((android.view.View) bindings[7]) : null
            , bindings[5] != null ? CommonInfoSetting2SwitchBinding.bind((android.view.View) bindings[5]) : null
            , bindings[3] != null ? ItemAgeGenderBinding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? CommonNaviTopBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The second container's tag is cleared like the root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit used here and is written, not ORed.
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
        // Accepts every variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset together under the lock so no invalidation is lost between
            // read and reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
