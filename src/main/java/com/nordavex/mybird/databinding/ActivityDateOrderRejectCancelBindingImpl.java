/*
 * Binds the reject/cancel layout: a ClearEditText, a navigation include, a RecyclerView and four
 * text views. mapBindings resolves each id to a slot of an eight-entry array, and the private
 * constructor casts the slots in the parent's argument order. Construction ends with
 * invalidateAll, so a rebind is queued. The binding has no variables or observed fields, so its
 * only state is the dirty flag.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.ClearEditText;

public class ActivityDateOrderRejectCancelBindingImpl extends ActivityDateOrderRejectCancelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_reason, 1);
        sViewsWithIds.put(R.id.include_navi_top, 2);
        sViewsWithIds.put(R.id.rcv_view, 3);
        sViewsWithIds.put(R.id.tv_reason_num, 4);
        sViewsWithIds.put(R.id.tv_reason_tip, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
        sViewsWithIds.put(R.id.tv_title_tip, 7);
    }
    @NonNull
    private final View mboundView0;

    public ActivityDateOrderRejectCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDateOrderRejectCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of observable fields this binding watches, which is
        // why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[1]
            , (bindings[2] != null) ? CommonNaviTopBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single dirty bit. requestRebind then asks the runtime to run
            // executeBindings later instead of running it immediately here.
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
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
