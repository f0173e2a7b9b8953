/*
 * Concrete binding for activity_welfare_center. mapBindings fills a 16-slot array from the root
 * using the id-to-slot table, and the private constructor passes each slot, cast to its type, to
 * the parent constructor. With no variables, no view is ever updated; only a dirty flag is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public class ActivityWelfareCenterBindingImpl extends ActivityWelfareCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means includes are not resolved through the included-layouts table; include_share
        // and include_invite are found by id and wrapped in the constructor.
        sIncludes = null;
        // Slot numbers index the bindings array. Slots 0 and 1 are absent; the constructor reads
        // them and clears their tags, which matches views found by tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_share, 2);
        sViewsWithIds.put(R.id.include_invite, 3);
        sViewsWithIds.put(R.id.view_space_top_red, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.constraint_first, 7);
        sViewsWithIds.put(R.id.tv_sign_title, 8);
        sViewsWithIds.put(R.id.tv_sign_days, 9);
        sViewsWithIds.put(R.id.rcv_view_sign, 10);
        sViewsWithIds.put(R.id.tv_sign_operating, 11);
        sViewsWithIds.put(R.id.constraint_second, 12);
        sViewsWithIds.put(R.id.tv_task_title, 13);
        sViewsWithIds.put(R.id.rcv_view_task, 14);
        sViewsWithIds.put(R.id.tv_share_title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWelfareCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 through 15, where 15 is the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWelfareCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: constraintFirst is slot
        // 7, constraintSecond slot 12, constraintThird slot 1. includeInvite is slot 3 and
        // includeShare slot 2. Each include is null-checked, so a missing include view leaves its
        // field null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[3] != null) ? ItemWelfareCenterTaskNewerBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? ItemWelfareCenterTaskBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // constraintThird is the only non-root view taken from a tagged slot, so its tag is
        // cleared along with the root's before setRootTag records this binding on root.
        this.constraintThird.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; this replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as the writers; any nonzero value means a rebind is
        // still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every variable id without storing anything, since no expression reads a
            // variable.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked (local field count 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags to zero under the lock. hasPendingBindings then returns false until
        // invalidateAll runs again; no view is changed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
