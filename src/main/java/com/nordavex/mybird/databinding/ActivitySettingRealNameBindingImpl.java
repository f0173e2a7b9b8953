/*
 * Binds the real-name verification screen. One mapBindings pass resolves the root and eighteen
 * id-bearing views into a nineteen-slot array, and each slot is then cast to the type its
 * superclass field expects. The three included rows, the navigation bar and two account rows, are
 * wrapped by their own binding classes. No variables or observable fields are bound, so the only
 * state is a dirty-flag word: invalidateAll sets it and requests a rebind, executeBindings clears
 * it under the same lock, and hasPendingBindings reports whether it is nonzero.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

/**
 * 实名认证
 * <p>
 */

public class ActivitySettingRealNameBindingImpl extends ActivitySettingRealNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix the indexes read in the private constructor; renumbering one
        // entry without changing the matching cast there hands the wrong view to a field.
        sViewsWithIds.put(R.id.include_navi_top, 1);
        sViewsWithIds.put(R.id.include_account_real_name, 2);
        sViewsWithIds.put(R.id.include_account_identify_id, 3);
        sViewsWithIds.put(R.id.tv_id_title, 4);
        sViewsWithIds.put(R.id.constraint_id_front, 5);
        sViewsWithIds.put(R.id.tv_id_title_front, 6);
        sViewsWithIds.put(R.id.iv_id_front_photo, 7);
        sViewsWithIds.put(R.id.iv_id_front_example, 8);
        sViewsWithIds.put(R.id.constraint_id_back, 9);
        sViewsWithIds.put(R.id.tv_id_title_back, 10);
        sViewsWithIds.put(R.id.iv_id_back_photo, 11);
        sViewsWithIds.put(R.id.iv_id_back_example, 12);
        sViewsWithIds.put(R.id.tv_photo_title, 13);
        sViewsWithIds.put(R.id.iv_photo_self, 14);
        sViewsWithIds.put(R.id.tv_tip, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
        sViewsWithIds.put(R.id.iv_agreement_service_private, 17);
        sViewsWithIds.put(R.id.tv_agreement_service_private, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySettingRealNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 19 is one root slot plus the eighteen ids above, so it covers the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySettingRealNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument, constraintIdBack, reads slot 9, which the table above
        // assigns to R.id.constraint_id_back; a view of any other type in that slot fails the cast
        // with ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[5]
            , bindings[3] != null ? CommonInfoSettingAccountBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? CommonInfoSettingAccountBinding.bind((View) bindings[2]) : null
            , bindings[1] != null ? CommonNaviTopBinding.bind((View) bindings[1]) : null
            , (ImageView) bindings[17]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings stays true until the first
        // executeBindings runs.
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
        // Stores nothing and returns true for any id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
