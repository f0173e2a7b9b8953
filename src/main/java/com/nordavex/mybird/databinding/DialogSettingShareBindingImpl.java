/*
 * Binds the share dialog layout with ten slots: the root, one ConstraintLayout, three ImageViews
 * and five TextViews, each found by id through sViewsWithIds. mapBindings scans the tree once into
 * that array. The private constructor passes slots 1 to 9 to the parent in order, then tags the
 * root and marks the binding dirty. The layout has no variables, so executeBindings does nothing
 * beyond clearing mDirtyFlags, the only state the methods share.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordavex.mybird.R;

public class DialogSettingShareBindingImpl extends DialogSettingShareBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order below: iv_cancel, iv_poster and iv_qr_code take slots 2 to
        // 4, which line up with the parent's ImageView parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_item, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.iv_poster, 3);
        sViewsWithIds.put(R.id.iv_qr_code, 4);
        sViewsWithIds.put(R.id.tv_share_circle, 5);
        sViewsWithIds.put(R.id.tv_share_link_download, 6);
        sViewsWithIds.put(R.id.tv_share_qq, 7);
        sViewsWithIds.put(R.id.tv_share_qq_circle, 8);
        sViewsWithIds.put(R.id.tv_share_wechat, 9);
    }
    @NonNull
    private final View mboundView0;

    public DialogSettingShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 is the 9 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSettingShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a rebind; since no expressions exist, the rebind only resets the dirty flag.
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
