/*
 * Concrete binding for activity_my_bill. The constructor walks the inflated tree once with
 * mapBindings, which fills a three-slot array with the root, the navigation bar view and the
 * included list binding, and hands these to the abstract parent. The list binding is registered as
 * contained, so its changes come back through onFieldChange and set bits in mDirtyFlags, which is
 * guarded by synchronizing on this. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also forward to includeList, so the nested layout refreshes along with this
 * one.
 */
package com.nordavex.mybird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.BR;
import com.nordavex.mybird.R;

public class ActivityMyBillBindingImpl extends ActivityMyBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot plan: index 0 is the root, and the list layout included under it lands in slot 2;
        // slot 1 gets the view whose id is include_navi_top.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_smart_layout_recyclerview"},
            new int[] {2},
            new int[] {R.layout.common_smart_layout_recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_navi_top, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot, id 0, used by includeList. When
        // no view had the navigation bar id, slot 1 is null and includeNaviTop stays null.
        super(bindingComponent, root, 1
            , (com.nordavex.mybird.databinding.CommonSmartLayoutRecyclerviewBinding) bindings[2]
            , (bindings[1] != null) ? com.nordavex.mybird.databinding.CommonNaviTopBinding.bind((android.view.View) bindings[1]) : null
            );
        // Without this call, changes in includeList would never reach onFieldChange here.
        setContainedBinding(this.includeList);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared because mapBindings has already read it to find the root; setRootTag
        // then ties this binding to root, so later bind calls return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped; for example 0x1 becomes 0x2.
            mDirtyFlags = 0x2L;
        }
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the nested list still has some.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Ignores both arguments and returns true for every id.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeList((com.nordavex.mybird.databinding.CommonSmartLayoutRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeList(com.nordavex.mybird.databinding.CommonSmartLayoutRecyclerviewBinding IncludeList, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0 and returns true; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives while bindings
            // run sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_list
        flag 1 (0x2L): null
    flag mapping end*/
}
