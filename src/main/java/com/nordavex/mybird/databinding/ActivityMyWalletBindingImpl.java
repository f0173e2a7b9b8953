/*
 * Concrete binding for the wallet screen. A static table gives nineteen view ids the slots 1 to 19
 * of the array that mapBindings fills while walking the root view; slot 0 is the root
 * ConstraintLayout. The private constructor casts each slot to its widget type, passes them to the
 * ActivityMyWalletBinding constructor, tags the root and calls invalidateAll. One long of dirty
 * flags, guarded by the instance lock, is set by invalidateAll, tested by hasPendingBindings and
 * reset by executeBindings. No variables or observable fields are bound.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordavex.mybird.R;

@SuppressWarnings("unchecked")
public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding  {

    /**
     * Null, so mapBindings gets no included-layout table; the include at slot 1 is bound by hand
     * in the constructor instead.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array, so include_navi_top lands
        // at bindings[1] and tv_contact_service at bindings[19].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_navi_top, 1);
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.view_space_wallet_outer_top, 3);
        sViewsWithIds.put(R.id.view_space_wallet_inner_bottom, 4);
        sViewsWithIds.put(R.id.tv_score_title, 5);
        sViewsWithIds.put(R.id.tv_score_see, 6);
        sViewsWithIds.put(R.id.tv_my_change, 7);
        sViewsWithIds.put(R.id.view_line_ver_wallet, 8);
        sViewsWithIds.put(R.id.tv_my_coin, 9);
        sViewsWithIds.put(R.id.tv_vip_right_title, 10);
        sViewsWithIds.put(R.id.constraint_vip, 11);
        sViewsWithIds.put(R.id.iv_wallet_vip, 12);
        sViewsWithIds.put(R.id.iv_line_hor_wallet_vip, 13);
        sViewsWithIds.put(R.id.tv_wallet_vip_title, 14);
        sViewsWithIds.put(R.id.tv_wallet_vip_tip, 15);
        sViewsWithIds.put(R.id.tv_vip_see, 16);
        sViewsWithIds.put(R.id.tv_coin_buy, 17);
        sViewsWithIds.put(R.id.rcv_view, 18);
        sViewsWithIds.put(R.id.tv_contact_service, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root at index 0 plus the nineteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the superclass parameter
        // order, not slot order; for example, bindings[11] goes first as the VIP ConstraintLayout.
        // Slot 1 is wrapped with CommonNaviTopBinding.bind, and it becomes null if that view was
        // not found.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (bindings[1] != null) ? com.nordavex.mybird.databinding.CommonNaviTopBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout once mapBindings has finished with it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, and it alone means a full rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so it
        // never sees a half-updated value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled; every call returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. An invalidateAll on another
            // thread therefore lands either before and is consumed here, or after and stays
            // pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
