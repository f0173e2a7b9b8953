/*
 * Wires the account-safety layout into its abstract binding. mapBindings walks the root view and
 * places each view whose id is in sViewsWithIds at its slot. The private constructor turns the
 * seven include slots into child bindings and hands them to the parent. Nothing in the layout is
 * observed or bound to a variable, so invalidateAll, hasPendingBindings and executeBindings only
 * set, read and clear a single dirty bit.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordavex.mybird.R;

public class ActivitySettingAccountSafetyBindingImpl extends ActivitySettingAccountSafetyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 7 in the same order as the parent constructor's include
        // parameters. Reordering one list without the other would hand rows to the wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_account_bank, 1);
        sViewsWithIds.put(R.id.include_account_cancellation, 2);
        sViewsWithIds.put(R.id.include_account_phone, 3);
        sViewsWithIds.put(R.id.include_account_real_name, 4);
        sViewsWithIds.put(R.id.include_account_reality, 5);
        sViewsWithIds.put(R.id.include_account_withdraw, 6);
        sViewsWithIds.put(R.id.include_navi_top, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingAccountSafetyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: seven mapped ids plus slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAccountSafetyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include is bound only when its view was found, so a missing row leaves its field
        // null instead of failing inside bind.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[1]) : null
            , (bindings[2] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[4]) : null
            , (bindings[5] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[5]) : null
            , (bindings[6] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[6]) : null
            , (bindings[7] != null) ? CommonNaviTopBinding.bind((View) bindings[7]) : null
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind. hasPendingBindings therefore reports true
        // until the empty executeBindings pass runs.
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
            // No expressions exist to evaluate, so executing bindings only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set before the constructor body runs. invalidateAll replaces this with 1 during
     * construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
