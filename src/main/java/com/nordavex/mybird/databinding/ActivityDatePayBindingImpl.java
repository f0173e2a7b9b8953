/*
 * Resolves the views of R.layout.activity_date_pay and passes them to the final fields of
 * ActivityDatePayBinding. mapBindings walks the inflated tree into a 23-slot array. Slots 2 to 22
 * come from the static id table, and slots 0 and 1 hold the containers kept in mboundView0 and
 * mboundView1. The private constructor then casts each slot, or wraps included-layout roots in
 * their bindings, in the superclass's parameter order. A dirty-flag word, guarded by synchronizing
 * on this, is set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package com.nordavex.mybird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordavex.mybird.R;

public class ActivityDatePayBindingImpl extends ActivityDatePayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the constructor: R.id.tv_price_total maps to
        // 21, and bindings[21] is cast to TextView and becomes tvPriceTotal.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_navi_top, 2);
        sViewsWithIds.put(R.id.include_date_mode, 3);
        sViewsWithIds.put(R.id.include_date_person, 4);
        sViewsWithIds.put(R.id.include_date_date, 5);
        sViewsWithIds.put(R.id.include_date_time, 6);
        sViewsWithIds.put(R.id.include_date_duration, 7);
        sViewsWithIds.put(R.id.include_date_price, 8);
        sViewsWithIds.put(R.id.constraint_address, 9);
        sViewsWithIds.put(R.id.tv_nickname_phone, 10);
        sViewsWithIds.put(R.id.tv_address_des, 11);
        sViewsWithIds.put(R.id.iv_back_right, 12);
        sViewsWithIds.put(R.id.view_line_address, 13);
        sViewsWithIds.put(R.id.constraint_fee, 14);
        sViewsWithIds.put(R.id.iv_line_hor_bottom, 15);
        sViewsWithIds.put(R.id.tv_fee_title, 16);
        sViewsWithIds.put(R.id.tv_fee_content, 17);
        sViewsWithIds.put(R.id.tv_fee_tip, 18);
        sViewsWithIds.put(R.id.view_line_okay, 19);
        sViewsWithIds.put(R.id.view_space_okay, 20);
        sViewsWithIds.put(R.id.tv_price_total, 21);
        sViewsWithIds.put(R.id.tv_date_okay, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDatePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 covers slots 0 to 22; an id mapped to a higher slot would fall outside the
        // array unless the size were raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDatePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included rows become CommonInfoEdit2Binding, and the top bar becomes
        // CommonNaviTopBinding, only when their slot is non-null; otherwise the field receives
        // null. Zero is passed as the local observed-field count.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , bindings[5] != null ? CommonInfoEdit2Binding.bind((android.view.View) bindings[5]) : null
            , bindings[7] != null ? CommonInfoEdit2Binding.bind((android.view.View) bindings[7]) : null
            , bindings[3] != null ? CommonInfoEdit2Binding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? CommonInfoEdit2Binding.bind((android.view.View) bindings[4]) : null
            , bindings[8] != null ? CommonInfoEdit2Binding.bind((android.view.View) bindings[8]) : null
            , bindings[6] != null ? CommonInfoEdit2Binding.bind((android.view.View) bindings[6]) : null
            , bindings[2] != null ? CommonNaviTopBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        // mapBindings found these containers by tag; the tags are cleared once the containers are
        // held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on root so it can later be retrieved from that view.
        setRootTag(root);
        // Called last so the rebind it requests sees fully assigned fields; it overwrites the
        // all-ones initial mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since no variable or observed field has a bit of
                // its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the word, because both
            // the initial value and 0x1 are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because no observable field is registered.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock lets a concurrent invalidateAll mark the
        // binding again instead of being lost; no expressions are evaluated afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
