/*
 * Binds the custom info screen: a ClearEditText, three text views and a divider view are located
 * by id and passed to the parent as fields. The root slot is kept only to clear its tag. After
 * that, setRootTag stores this binding and invalidateAll sets the dirty flag, which the later,
 * otherwise empty executeBindings clears.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.ClearEditText;

public class ActivityInfoCustomBindingImpl extends ActivityInfoCustomBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 5 with no gaps, matching the size 6 given to mapBindings. A
        // duplicate id key would overwrite the earlier slot in the SparseIntArray.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_job_title, 1);
        sViewsWithIds.put(R.id.tv_job_title, 2);
        sViewsWithIds.put(R.id.tv_job_title_num, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
        sViewsWithIds.put(R.id.view_line_hor, 5);
    }
    @NonNull
    private final View mboundView0;

    public ActivityInfoCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInfoCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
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
     * Starts with all bits set, and the constructor then narrows it to 0x1. Any nonzero value
     * means a rebind is still pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
