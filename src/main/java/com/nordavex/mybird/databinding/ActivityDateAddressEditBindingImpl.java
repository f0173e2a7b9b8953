/*
 * Binds the address-edit screen layout to its views. The static table maps each view id to a slot
 * in a bindings array, and the public constructor walks the inflated tree once with mapBindings to
 * fill that array. The private constructor then passes the slots to the superclass in the order
 * its parameters expect. setVariable and onFieldChange keep no state, so the dirty flag only
 * records whether a first rebind is still pending, and executeBindings just takes and clears it.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public class ActivityDateAddressEditBindingImpl extends ActivityDateAddressEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the 14-element bindings array; slot 0 has no id entry
        // because it holds the root ConstraintLayout read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_navi_top, 1);
        sViewsWithIds.put(R.id.constraint_item, 2);
        sViewsWithIds.put(R.id.tv_nickname_title, 3);
        sViewsWithIds.put(R.id.tv_nickname_content, 4);
        sViewsWithIds.put(R.id.tv_phone_title, 5);
        sViewsWithIds.put(R.id.tv_phone_content, 6);
        sViewsWithIds.put(R.id.constraint_city, 7);
        sViewsWithIds.put(R.id.tv_city_title, 8);
        sViewsWithIds.put(R.id.tv_city_content, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_address_title, 11);
        sViewsWithIds.put(R.id.tv_address_content, 12);
        sViewsWithIds.put(R.id.tv_save, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDateAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length and must stay one more than the highest slot, 13; a new view id
        // needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDateAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Arguments follow the superclass
        // parameter order, not slot order: slot 7 (constraint_city) comes first and slot 13 last.
        // When slot 1 is empty the navi-top binding is null, which its @Nullable field allows.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , bindings[1] != null ? CommonNaviTopBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[10]
            , (com.nordavex.mybird.widget.ClearEditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the mapping step read from the root, before setRootTag attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first binding pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only bit this layout uses.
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
        // Reports every variable id as accepted although nothing is stored.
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
            // The flags are read and reset under the lock, so an invalidateAll arriving after this
            // point sets the flag again and schedules another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
