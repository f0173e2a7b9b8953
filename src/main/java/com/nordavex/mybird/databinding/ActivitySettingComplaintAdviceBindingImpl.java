/*
 * Finds the views of activity_setting_complaint_advice once and passes them up to the abstract
 * binding. The public constructor lets mapBindings fill a nine-slot array from the view tree using
 * the id-to-slot table. The private constructor hands those views on and wraps the navigation
 * include with CommonNaviTopBinding.bind. A single dirty bit records whether a binding pass is
 * pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public class ActivitySettingComplaintAdviceBindingImpl extends ActivitySettingComplaintAdviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are assigned here, and slot 0 is held for the root, so the array needs 9
        // entries, the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_navi_top, 1);
        sViewsWithIds.put(R.id.et_advice, 2);
        sViewsWithIds.put(R.id.tv_advice_title_num, 3);
        sViewsWithIds.put(R.id.tv_title_upload, 4);
        sViewsWithIds.put(R.id.rcv_view_photo, 5);
        sViewsWithIds.put(R.id.tv_title_feedback, 6);
        sViewsWithIds.put(R.id.rcv_view_feedback, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingComplaintAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingComplaintAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order. rcvViewFeedback takes
        // bindings[7] and rcvViewPhoto takes bindings[5], matching rcv_view_feedback and
        // rcv_view_photo in the table. If the include_navi_top slot is empty, includeNaviTop is
        // null.
        super(bindingComponent, root, 0
            , (com.nordavex.mybird.widget.ClearEditText) bindings[2]
            , (bindings[1] != null) ? com.nordavex.mybird.databinding.CommonNaviTopBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag has served mapBindings, so it is cleared. setRootTag then stores this
        // binding on the root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 0x1 and schedules the first binding pass.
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
        // Stays true until executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
