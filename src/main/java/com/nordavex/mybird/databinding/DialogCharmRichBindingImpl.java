/*
 * Turns an inflated dialog layout into a DialogCharmRichBinding whose fields point at its thirteen
 * id-bearing views. mapBindings fills an array indexed by the numbers in sViewsWithIds. The
 * private constructor casts those slots in order into the superclass arguments. invalidateAll,
 * hasPendingBindings and executeBindings pass one flag between them: set to request a rebind, read
 * to report pending work, cleared when the pass runs.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordavex.mybird.R;

public class DialogCharmRichBindingImpl extends DialogCharmRichBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers here are array indices and must match the cast order in the private
        // constructor. For example, view_space_top is put at 13, so bindings[13] becomes the last
        // View argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_head_crown, 3);
        sViewsWithIds.put(R.id.tv_grade_content, 4);
        sViewsWithIds.put(R.id.tv_grade_title, 5);
        sViewsWithIds.put(R.id.tv_score_content, 6);
        sViewsWithIds.put(R.id.tv_score_title, 7);
        sViewsWithIds.put(R.id.tv_sign_content, 8);
        sViewsWithIds.put(R.id.tv_sign_title, 9);
        sViewsWithIds.put(R.id.view_line_hor_crown, 10);
        sViewsWithIds.put(R.id.view_line_ver, 11);
        sViewsWithIds.put(R.id.view_space_bottom, 12);
        sViewsWithIds.put(R.id.view_space_top, 13);
    }
    @NonNull
    private final View mboundView0;

    public DialogCharmRichBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: index 0 for the root and 1 to 13 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogCharmRichBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch, which agrees
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer of mDirtyFlags. The all-ones start value is
        // therefore replaced by 0x1 before any rebind can read it.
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

    /**
     * Any nonzero value means a rebind is pending. The constructor's invalidateAll narrows the
     * value to 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
