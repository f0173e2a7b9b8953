/*
 * Binds the views of a coin top-up style dialog layout into the typed fields of
 * DialogCoinAddBinding, with no data expressions involved. Construction first maps all id-bearing
 * views in one pass with mapBindings, then casts them by index into the superclass. The flag
 * methods carry the standard rebind contract, so callers can still invalidate and execute
 * bindings. Here executeBindings only clears the flag.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.commonlibrary.utils.DrawableLeftRightCenterTextView;
import com.nordavex.mybird.R;

public class DialogCoinAddBindingImpl extends DialogCoinAddBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rcv_view is given slot 1, so bindings[1] is cast to RecyclerView as the first view
        // argument. The casts fail at runtime if a slot's view is not of the expected type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_view, 1);
        sViewsWithIds.put(R.id.tv_coin_add, 2);
        sViewsWithIds.put(R.id.tv_coin_left, 3);
        sViewsWithIds.put(R.id.tv_pay_title, 4);
        sViewsWithIds.put(R.id.tv_pay_wechat, 5);
        sViewsWithIds.put(R.id.tv_pay_zhifubao, 6);
        sViewsWithIds.put(R.id.tv_title_tip, 7);
    }
    @NonNull
    private final View mboundView0;

    public DialogCoinAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCoinAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (DrawableLeftRightCenterTextView) bindings[5]
            , (DrawableLeftRightCenterTextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the fresh binding dirty and schedules the first pass. Until that pass clears the
        // flag, hasPendingBindings reports true.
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
        // The lock keeps this read consistent with the writes in invalidateAll and executeBindings
        // when they happen on different threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything and always reports it as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
