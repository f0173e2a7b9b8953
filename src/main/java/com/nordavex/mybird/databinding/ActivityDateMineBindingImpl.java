/*
 * Builds the "my dates" binding. Unlike the plain view slots, the list layout is declared in
 * IncludedLayouts, so mapBindings places a ready binding for it in slot 2. The constructor
 * registers that child as observed local field 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the child, so parent and child are
 * refreshed together. Changes reported by the child set bit 0x1 through onFieldChange.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public class ActivityDateMineBindingImpl extends ActivityDateMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the bindings array. Index 0 says the include sits under the root view,
        // with its tag name, target slot 2 and layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"common_smart_layout_recyclerview"},
            new int[] {2},
            new int[] {R.layout.common_smart_layout_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_navi_top, 1);
        sViewsWithIds.put(R.id.tv_date_publish, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDateMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDateMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included binding is tracked as field 0. Slot 2 already holds a
        // binding, so it is cast, not bound.
        super(bindingComponent, root, 1
            , (com.nordavex.mybird.databinding.CommonSmartLayoutRecyclerviewBinding) bindings[2]
            , bindings[1] != null ? CommonNaviTopBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child so its change notifications reach onFieldChange.
        setContainedBinding(this.includeDateMine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the child is invalidated too so both rebind.
                mDirtyFlags = 0x2L;
        }
        includeDateMine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending if the included layout still has work, even when this binding's flags are
        // 0.
        if (includeDateMine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner as this binding.
        includeDateMine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only local field, the included list binding; any other id returns
                // false.
                return onChangeIncludeDateMine((com.nordavex.mybird.databinding.CommonSmartLayoutRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDateMine(com.nordavex.mybird.databinding.CommonSmartLayoutRecyclerviewBinding IncludeDateMine, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the child's bit, e.g. 0x0 becomes 0x1; returning true tells the base
                    // class a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes to specific fields of the child do not affect this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass as this one.
        executeBindingsOn(includeDateMine);
    }
    // dirty flag: 0x1L includeDateMine, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
