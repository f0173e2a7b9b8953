/*
 * Binds the withdrawal screen. mapBindings fills a six-slot array with the root and five
 * id-bearing views, and the private constructor wraps the three included rows in their bindings
 * and casts the two text views. Pending work is tracked by one dirty-flag word, read and written
 * only inside synchronized(this); invalidateAll sets it and executeBindings clears it.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

/**
 * 提现
 * <p>
 */

public class ActivitySettingWithdrawBindingImpl extends ActivitySettingWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds include_account_zhifubao and slot 3 holds include_account_real_name; the
        // constructor reads them in reverse order because the superclass takes
        // includeAccountRealName first.
        sViewsWithIds.put(R.id.include_navi_top, 1);
        sViewsWithIds.put(R.id.include_account_zhifubao, 2);
        sViewsWithIds.put(R.id.include_account_real_name, 3);
        sViewsWithIds.put(R.id.tv_account_tip, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySettingWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include is bound only if mapBindings found its view; otherwise the field receives
        // null.
        super(bindingComponent, root, 0
            , bindings[3] != null ? CommonInfoSettingAccountBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? CommonInfoSettingAccountBinding.bind((View) bindings[2]) : null
            , bindings[1] != null ? CommonNaviTopBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field above is assigned.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked step means a concurrent invalidateAll
            // either lands before the copy or leaves a fresh nonzero value for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
