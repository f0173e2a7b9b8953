/*
 * Concrete binding for activity_vip_center. A static table maps view ids to slots, mapBindings
 * fills a 21-slot array by walking the tree from root, and the private constructor casts each slot
 * and passes it to the parent constructor. The layout has no variables, so no view is ever
 * updated. Only the dirty-flag cycle remains: invalidateAll sets a bit and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public class ActivityVipCenterBindingImpl extends ActivityVipCenterBinding {

    /**
     * Null means no include is resolved through the included-layouts table; the two include views
     * are found by id and wrapped by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indexes into the bindings array. Slots 0, 1 and 2 are not listed here; the
        // constructor reads them and clears their tags, which matches views that mapBindings found
        // by tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_open_vip, 3);
        sViewsWithIds.put(R.id.include_opened_vip, 4);
        sViewsWithIds.put(R.id.view_space_vip, 5);
        sViewsWithIds.put(R.id.iv_common_back, 6);
        sViewsWithIds.put(R.id.tv_common_title, 7);
        sViewsWithIds.put(R.id.iv_vip_icon, 8);
        sViewsWithIds.put(R.id.view_space_white_bg_open, 9);
        sViewsWithIds.put(R.id.rcv_view_price, 10);
        sViewsWithIds.put(R.id.tv_agreement_service_private, 11);
        sViewsWithIds.put(R.id.tv_vip_open, 12);
        sViewsWithIds.put(R.id.view_space_white_bg_opened, 13);
        sViewsWithIds.put(R.id.view_space_yellow_bg, 14);
        sViewsWithIds.put(R.id.iv_head, 15);
        sViewsWithIds.put(R.id.view_line_head, 16);
        sViewsWithIds.put(R.id.tv_nickname, 17);
        sViewsWithIds.put(R.id.tv_vip_due_tip, 18);
        sViewsWithIds.put(R.id.tv_vip_continuing, 19);
        sViewsWithIds.put(R.id.tv_vip_tip, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 sizes the array for slots 0 through 20, where 20 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVipCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: for example,
        // ivCommonBack comes from slot 6 and ivHead from slot 15. Include slots 3 and 4 are
        // null-checked before bind, so an include missing from the tree yields a null field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[3] != null) ? ItemHonorVipCenterItemBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? ItemHonorVipCenterItemBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that located these views during mapBindings. setRootTag then records
        // this binding on root, so a later bind on the same view can find it.
        this.constraintVipOpen.setTag(null);
        this.constraintVipOpened.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because there are no variables. This overwrites the
                // all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks under the same lock that invalidateAll and executeBindings use, so it sees either
        // the set or the cleared state, never a partial write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any variable id without storing the value; with no variables,
            // nothing could read it.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (local field count 0), so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock. hasPendingBindings then returns false until the
        // next invalidateAll, and no view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
