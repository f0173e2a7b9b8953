/*
 * Fills the bank settings binding from an inflated tree. sViewsWithIds assigns slots 1 to 10 to
 * view ids, mapBindings collects the matching views into an array indexed by slot, and the private
 * constructor passes plain views through by cast and wraps include slots in child bindings. No
 * variables or observed fields exist, so the only state is a dirty flag that is set on
 * construction and cleared by the first executeBindings pass.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordavex.mybird.R;

public class ActivitySettingBankBindingImpl extends ActivitySettingBankBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the parent constructor's parameter order. The ConstraintLayout is
        // slot 1, the three account rows are slots 2 to 4, the top bar is slot 5, and the image
        // and texts are slots 6 to 10.
        sViewsWithIds.put(R.id.constraint_item, 1);
        sViewsWithIds.put(R.id.include_bank_id, 2);
        sViewsWithIds.put(R.id.include_bank_type, 3);
        sViewsWithIds.put(R.id.include_bank_username, 4);
        sViewsWithIds.put(R.id.include_navi_top, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_bank_id, 7);
        sViewsWithIds.put(R.id.tv_bank_name, 8);
        sViewsWithIds.put(R.id.tv_bank_tip, 9);
        sViewsWithIds.put(R.id.tv_okay, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: ten ids plus slot 0 for the root, which the constructor reads as a
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Plain views are cast straight from their slots and are null when absent. Include slots
        // are null-checked first because bind needs a real view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (bindings[2] != null) ? CommonInfoSettingAccountBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? CommonInfoSettingAccountBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? CommonInfoSettingAccountBinding.bind((View) bindings[4]) : null
            , (bindings[5] != null) ? CommonNaviTopBinding.bind((View) bindings[5]) : null
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view after the root's marker tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the single flag. Setting it makes hasPendingBindings return true until
            // executeBindings clears it.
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
        // Ignores the id and value and still reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields (the parent was given a count of 0),
        // so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initial all-ones value, replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
