/*
 * Concrete binding for the activity_date_publish layout: it locates every view in the inflated
 * tree, passes them to the parent class's fields, and keeps the dirty-flag bookkeeping that
 * ViewDataBinding drives. The static table maps view ids to slots in an array, which mapBindings
 * fills in one walk of the tree; the private constructor then reads the slots by index.
 * Construction ends with invalidateAll, which marks the binding dirty and schedules a rebind, and
 * executeBindings later clears the flag. There are no variables or observable fields, so
 * setVariable and onFieldChange do no work.
 */
package com.nordavex.mybird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public class ActivityDatePublishBindingImpl extends ActivityDatePublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are array indexes read back in the private constructor. Slots 0 and 1
        // have no entry in this table; mapBindings places those two ConstraintLayouts from tags on
        // the views themselves.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_date_date, 2);
        sViewsWithIds.put(R.id.include_date_time, 3);
        sViewsWithIds.put(R.id.tv_date_cancel, 4);
        sViewsWithIds.put(R.id.view_line_hor, 5);
        sViewsWithIds.put(R.id.tv_date_type, 6);
        sViewsWithIds.put(R.id.flow_date_type, 7);
        sViewsWithIds.put(R.id.view_line_date_type, 8);
        sViewsWithIds.put(R.id.tv_date_going, 9);
        sViewsWithIds.put(R.id.rg_date_going, 10);
        sViewsWithIds.put(R.id.rbt_going_out, 11);
        sViewsWithIds.put(R.id.rbt_going_int, 12);
        sViewsWithIds.put(R.id.view_line_date_going, 13);
        sViewsWithIds.put(R.id.tv_date_intro, 14);
        sViewsWithIds.put(R.id.et_date_intro, 15);
        sViewsWithIds.put(R.id.tv_date_intro_num, 16);
        sViewsWithIds.put(R.id.view_line_date_intro, 17);
        sViewsWithIds.put(R.id.tv_date_photo, 18);
        sViewsWithIds.put(R.id.rcv_view, 19);
        sViewsWithIds.put(R.id.view_line_date_rcv_view, 20);
        sViewsWithIds.put(R.id.view_space_duration, 21);
        sViewsWithIds.put(R.id.tv_date_duration_title, 22);
        sViewsWithIds.put(R.id.iv_date_add_duration, 23);
        sViewsWithIds.put(R.id.tv_date_duration, 24);
        sViewsWithIds.put(R.id.iv_date_minus_duration, 25);
        sViewsWithIds.put(R.id.view_line_date_duration, 26);
        sViewsWithIds.put(R.id.view_space_num, 27);
        sViewsWithIds.put(R.id.tv_date_num_title, 28);
        sViewsWithIds.put(R.id.iv_date_add_num, 29);
        sViewsWithIds.put(R.id.tv_date_num, 30);
        sViewsWithIds.put(R.id.iv_date_minus_num, 31);
        sViewsWithIds.put(R.id.view_line_date_num, 32);
        sViewsWithIds.put(R.id.view_line_publish, 33);
        sViewsWithIds.put(R.id.tv_date_publish, 34);
        sViewsWithIds.put(R.id.iv_agreement_date_known, 35);
        sViewsWithIds.put(R.id.tv_agreement_date_known, 36);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * replaces the value with the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDatePublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 37 covers slots 0 through 36; it must be larger than 36, the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityDatePublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An included layout is bound only if mapBindings found its root view; otherwise null is
        // passed for that field.
        super(bindingComponent, root, 0
            , (com.nordavex.mybird.widget.ClearEditText) bindings[15]
            , (com.nordavex.mybird.widget.FlowLayout) bindings[7]
            , (bindings[2] != null) ? CommonInfoSetting2SwitchBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? CommonInfoSetting2SwitchBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[27]
            );
        // Slot 0 and slot 1 each hold a ConstraintLayout that has no public field. Clearing their
        // tags removes the binding markers the layout put on them, so later tag reads do not see
        // those markers.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses a single bit as the only flag; any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a concurrent executeBindings cannot clear
        // the flag during the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, since the layout declares no variables;
        // callers always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no view needs updating after an observed
        // change; no observables are registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a change that arrives during the
        // rebind sets them again. There are no binding expressions to apply, so clearing the flags
        // is the whole rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
