/*
 * Fills ItemDateItemBinding from one pass over the inflated view tree. `mapBindings` walks the
 * tree and stores each view whose ID is in `sViewsWithIds` at that entry's index, with the root at
 * index 0. The private constructor then casts each slot to its field. The layout declares no
 * variables, so the dirty-flag cycle (`invalidateAll`, `hasPendingBindings`, `executeBindings`)
 * only sets and clears a flag and never writes to a view.
 */
package com.nordavex.mybird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public class ItemDateItemBindingImpl extends ItemDateItemBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to a slot in the array built by `mapBindings`. Slot 0 is reserved for
        // the root, so indexes run 1 to 20, and the array size of 21 passed below must stay one
        // more than the largest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_info_age, 1);
        sViewsWithIds.put(R.id.view_line_head, 2);
        sViewsWithIds.put(R.id.iv_date_head, 3);
        sViewsWithIds.put(R.id.tv_date_location_city, 4);
        sViewsWithIds.put(R.id.iv_date_album, 5);
        sViewsWithIds.put(R.id.tv_date_album_num, 6);
        sViewsWithIds.put(R.id.tv_date_nickname, 7);
        sViewsWithIds.put(R.id.tv_date_distance, 8);
        sViewsWithIds.put(R.id.tv_date_title, 9);
        sViewsWithIds.put(R.id.tv_date_tip, 10);
        sViewsWithIds.put(R.id.tv_date_day, 11);
        sViewsWithIds.put(R.id.tv_date_time, 12);
        sViewsWithIds.put(R.id.tv_date_duration, 13);
        sViewsWithIds.put(R.id.iv_date_flag_icon, 14);
        sViewsWithIds.put(R.id.iv_date_tip, 15);
        sViewsWithIds.put(R.id.iv_date_day, 16);
        sViewsWithIds.put(R.id.iv_date_time, 17);
        sViewsWithIds.put(R.id.iv_date_duration, 18);
        sViewsWithIds.put(R.id.tv_date_date, 19);
        sViewsWithIds.put(R.id.tv_date_price, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the superclass constructor, not the slot numbers. For example,
     * `ivDateAlbum` is second there but reads slot 5. The included layout in slot 1 is wrapped in
     * its own binding through ItemAgeGenderBinding.bind, and null is passed when that slot is
     * empty.
     */
    private ItemDateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? ItemAgeGenderBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then `setRootTag` puts this binding on the root, so a later
        // `bind` on the same view can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty, so `hasPendingBindings` returns true
                // until `executeBindings` runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules `executeBindings` through the runtime instead of running it inline.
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
        // Returns true for any ID without storing anything, because there are no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, matching the local field count of 0 passed to the superclass,
        // so no change is ever handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock keeps a concurrent `invalidateAll`
        // from being lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor calls
     * `invalidateAll`.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
