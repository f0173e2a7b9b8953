/*
 * Maps a message dialog's container, radio group and its three buttons, text views and top image
 * into DialogInfoMsgBinding. The public constructor collects the root and nine id-bearing views
 * with mapBindings. The private constructor casts slots 1 to 9 in order. No data expressions
 * exist, so the rebind cycle kept by invalidateAll, hasPendingBindings and executeBindings only
 * sets, reads and clears one flag.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordavex.mybird.R;

public class DialogInfoMsgBindingImpl extends DialogInfoMsgBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Despite its name, view_space_top is slot 9 and is cast to ImageView below. The slot
        // number, not the name, decides the type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lly_content, 1);
        sViewsWithIds.put(R.id.rbt_msg_audio, 2);
        sViewsWithIds.put(R.id.rbt_msg_photo, 3);
        sViewsWithIds.put(R.id.rbt_msg_text, 4);
        sViewsWithIds.put(R.id.rg_btn, 5);
        sViewsWithIds.put(R.id.tv_chat, 6);
        sViewsWithIds.put(R.id.tv_msg_tip, 7);
        sViewsWithIds.put(R.id.tv_msg_title, 8);
        sViewsWithIds.put(R.id.view_space_top, 9);
    }
    @NonNull
    private final View mboundView0;

    public DialogInfoMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogInfoMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three RadioButton slots (2 to 4) and the RadioGroup (5) are passed separately, each
        // by its own index.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The last constructor step marks the binding dirty so a first pass is scheduled.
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
        // Nothing is stored for any id, and the answer is always true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no views to update, so the work is only clearing the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
