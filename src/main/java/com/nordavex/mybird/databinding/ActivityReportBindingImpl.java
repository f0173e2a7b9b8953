/*
 * Concrete binding for the report screen, built from the array that mapBindings fills for ten
 * slots. Slot 0 is the root ConstraintLayout and slots 1 to 9 come from the id table. The
 * constructor casts the slots in the order ActivityReportBinding expects, binds the included top
 * bar from slot 1, tags the root and calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings share one lock-guarded long of dirty flags. No variables or observable fields
 * exist here.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordavex.mybird.R;

@SuppressWarnings("unchecked")
public class ActivityReportBindingImpl extends ActivityReportBinding  {

    /**
     * Null, so mapBindings handles no included layouts itself; slot 1 is turned into
     * CommonNaviTopBinding by hand below.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots, starting at 1 because slot 0 is the root;
        // for example, et_des_content goes to bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_navi_top, 1);
        sViewsWithIds.put(R.id.tv_reason_title, 2);
        sViewsWithIds.put(R.id.view_reason_space, 3);
        sViewsWithIds.put(R.id.tv_reason_content, 4);
        sViewsWithIds.put(R.id.tv_des_title, 5);
        sViewsWithIds.put(R.id.et_des_content, 6);
        sViewsWithIds.put(R.id.tv_short_title, 7);
        sViewsWithIds.put(R.id.rcv_view, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The casts follow the parent's parameter order:
        // bindings[6] first as the ClearEditText, then the top bar built from bindings[1], or null
        // if that slot is empty.
        super(bindingComponent, root, 0
            , (com.nordavex.mybird.widget.ClearEditText) bindings[6]
            , (bindings[1] != null) ? com.nordavex.mybird.databinding.CommonNaviTopBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that the root ConstraintLayout carried during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a lookup on that view returns it.
        setRootTag(root);
        // Sets the flags and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with the writers, so the read sees a complete value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is known; every call returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the answer is always that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset are one locked step, so an invalidateAll that races with it is either
            // consumed here or left pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
