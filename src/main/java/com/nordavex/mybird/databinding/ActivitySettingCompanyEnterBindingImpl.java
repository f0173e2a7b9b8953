/*
 * Locates each view of activity_setting_company_enter once and hands it up to the abstract
 * binding's fields. A static table gives every id-bearing view a numbered slot. The public
 * constructor has mapBindings walk the root view and fill a 22-slot array. The private constructor
 * then reads that array slot by slot, casting plain views and wrapping included layouts with their
 * binding class's bind. No binding variables are stored, so a single dirty bit only records
 * whether a binding pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public class ActivitySettingCompanyEnterBindingImpl extends ActivitySettingCompanyEnterBinding {

    /**
     * Null: the includes are found by id through sViewsWithIds and wrapped with their own bind
     * calls instead of through an included-layouts table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is held for the root
        // ConstraintLayout, so slots run from 1 to 21 and the array needs 22 entries. For example,
        // R.id.et_date_price_content maps to 17, so bindings[17] becomes etDatePriceContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_navi_top, 1);
        sViewsWithIds.put(R.id.include_company_manager_nickname, 2);
        sViewsWithIds.put(R.id.include_company_login_phone, 3);
        sViewsWithIds.put(R.id.include_company_name, 4);
        sViewsWithIds.put(R.id.include_date_type, 5);
        sViewsWithIds.put(R.id.view_space_duration, 6);
        sViewsWithIds.put(R.id.tv_date_duration_title, 7);
        sViewsWithIds.put(R.id.iv_date_add_duration, 8);
        sViewsWithIds.put(R.id.tv_date_duration, 9);
        sViewsWithIds.put(R.id.iv_date_minus_duration, 10);
        sViewsWithIds.put(R.id.tv_date_duration_unit, 11);
        sViewsWithIds.put(R.id.tv_date_duration_content, 12);
        sViewsWithIds.put(R.id.view_line_date_duration, 13);
        sViewsWithIds.put(R.id.view_space_price, 14);
        sViewsWithIds.put(R.id.tv_date_price_title, 15);
        sViewsWithIds.put(R.id.tv_date_price_content, 16);
        sViewsWithIds.put(R.id.et_date_price_content, 17);
        sViewsWithIds.put(R.id.tv_date_price_unit, 18);
        sViewsWithIds.put(R.id.iv_qr_code, 19);
        sViewsWithIds.put(R.id.tv_qr_tip, 20);
        sViewsWithIds.put(R.id.tv_company_enter, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingCompanyEnterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot with the view it finds for that id. The size 22 must stay
        // one more than the highest slot, or slot 21 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the abstract constructor's parameter order, not slot order: bindings[17]
     * comes first because etDatePriceContent is the first parameter. Each include slot is checked
     * and its field is null when mapBindings left the slot empty. The casts assume the layout's
     * view types, so changing a view's type in the layout without changing it here throws
     * ClassCastException during construction.
     */
    private ActivitySettingCompanyEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordavex.mybird.widget.ClearEditText) bindings[17]
            , (bindings[3] != null) ? com.nordavex.mybird.databinding.CommonInfoEdit3Binding.bind((android.view.View) bindings[3]) : null
            , (bindings[2] != null) ? com.nordavex.mybird.databinding.CommonInfoEdit3Binding.bind((android.view.View) bindings[2]) : null
            , (bindings[4] != null) ? com.nordavex.mybird.databinding.CommonInfoEdit3Binding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? com.nordavex.mybird.databinding.CommonInfoEdit3Binding.bind((android.view.View) bindings[5]) : null
            , (bindings[1] != null) ? com.nordavex.mybird.databinding.CommonNaviTopBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            );
        // Slot 0 is always the root view. Its tag has already served mapBindings, so it is
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding(root) return
        // it later.
        setRootTag(root);
        // Runs only after every field is assigned. It replaces the all-ones starting value of
        // mDirtyFlags with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is ever set. The lock keeps this write from racing with executeBindings,
        // which reads and zeroes the same field.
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
