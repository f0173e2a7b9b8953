/*
 * Concrete binding for fragment_me. The constructor walks the inflated tree once with mapBindings
 * into a 30-slot array and hands those slots to FragmentMeBinding's constructor. sViewsWithIds
 * tells mapBindings which slot each view id lands in, while slots 0 and 1 are filled without an id
 * entry. The class keeps no variables and no observable fields, so the dirty-flag methods only
 * record that a rebind was requested, and executeBindings clears that record without writing to
 * any view.
 */
package com.nordavex.mybird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordavex.mybird.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_info_age, 2);
        sViewsWithIds.put(R.id.include_welfare, 3);
        sViewsWithIds.put(R.id.include_account, 4);
        sViewsWithIds.put(R.id.include_service, 5);
        sViewsWithIds.put(R.id.include_share, 6);
        sViewsWithIds.put(R.id.include_date_send_me, 7);
        sViewsWithIds.put(R.id.include_company_enter, 8);
        sViewsWithIds.put(R.id.include_setting, 9);
        sViewsWithIds.put(R.id.view_space_top, 10);
        sViewsWithIds.put(R.id.view_line_head, 11);
        sViewsWithIds.put(R.id.tv_info_edit, 12);
        sViewsWithIds.put(R.id.iv_head, 13);
        sViewsWithIds.put(R.id.tv_nickname, 14);
        sViewsWithIds.put(R.id.iv_vip_status, 15);
        sViewsWithIds.put(R.id.tv_charm, 16);
        sViewsWithIds.put(R.id.tv_rich, 17);
        sViewsWithIds.put(R.id.tv_signature, 18);
        sViewsWithIds.put(R.id.view_space_praise, 19);
        sViewsWithIds.put(R.id.tv_num_attention, 20);
        sViewsWithIds.put(R.id.tv_num_date, 21);
        sViewsWithIds.put(R.id.tv_num_date_num, 22);
        sViewsWithIds.put(R.id.tv_num_fun, 23);
        sViewsWithIds.put(R.id.tv_num_see, 24);
        sViewsWithIds.put(R.id.constraint_vip, 25);
        sViewsWithIds.put(R.id.tv_vip_tip, 26);
        sViewsWithIds.put(R.id.tv_vip_open, 27);
        sViewsWithIds.put(R.id.tv_vip_date_limited, 28);
        sViewsWithIds.put(R.id.view_space_account, 29);
    }
    /**
     * Inner ConstraintLayout taken from slot 1; FragmentMeBinding has no public field for it, so
     * it is only kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: slots 0 and 1 plus the 28 id-mapped slots 2 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, in line with onFieldChange reporting nothing. Arguments follow
        // FragmentMeBinding's parameter order, not slot order. Each include is bound only when its
        // slot is non-null; a missing include view yields a null field instead of an exception.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (bindings[4] != null) ? com.nordavex.mybird.databinding.CommonInfoSettingBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[8] != null) ? com.nordavex.mybird.databinding.CommonInfoSettingBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[7] != null) ? com.nordavex.mybird.databinding.CommonInfoSettingBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[2] != null) ? com.nordavex.mybird.databinding.ItemAgeGenderBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[5] != null) ? com.nordavex.mybird.databinding.CommonInfoSettingBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[9] != null) ? com.nordavex.mybird.databinding.CommonInfoSettingBinding.bind((android.view.View) bindings[9]) : null
            , (bindings[6] != null) ? com.nordavex.mybird.databinding.CommonInfoSettingBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[3] != null) ? com.nordavex.mybird.databinding.CommonInfoSettingBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[10]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags on the two views that were found without an id; setRootTag then records
        // this binding on root.
        this.mboundView1.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor guards mDirtyFlags, which executeBindings reads and clears under the same
        // lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind was requested and not yet run: invalidateAll sets
            // 1 and executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; nothing is stored and true is returned for any variableId.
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
        // Reads and clears the flags in one locked step so that an invalidateAll racing with it
        // stays recorded; the captured value goes unused because no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1 once this
     * initializer has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
