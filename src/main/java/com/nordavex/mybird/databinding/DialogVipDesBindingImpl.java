/*
 * Binds the VipDes dialog layout, the largest here, with sixteen views found by id: four
 * ConstraintLayouts, four ImageViews and eight TextViews. These go to the parent, and the root is
 * kept here. The static map gives each id a slot, mapBindings scans the tree once into a
 * seventeen-entry array, and the constructor casts each slot to the type the parent expects at
 * that position. There are no variables or observed fields, so mDirtyFlags is the only shared
 * state, and executeBindings only clears it.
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

public class DialogVipDesBindingImpl extends DialogVipDesBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the id order below. tv_coin_add in slot 8 is cast to TextView, but tv_front
        // in slot 9 is cast to ImageView, so the layout must declare tv_front as an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_coin, 1);
        sViewsWithIds.put(R.id.constraint_front, 2);
        sViewsWithIds.put(R.id.constraint_nickname, 3);
        sViewsWithIds.put(R.id.constraint_record, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.iv_nickname_vip_mark, 6);
        sViewsWithIds.put(R.id.iv_shade, 7);
        sViewsWithIds.put(R.id.tv_coin_add, 8);
        sViewsWithIds.put(R.id.tv_front, 9);
        sViewsWithIds.put(R.id.tv_info, 10);
        sViewsWithIds.put(R.id.tv_nickname, 11);
        sViewsWithIds.put(R.id.tv_nickname_tip, 12);
        sViewsWithIds.put(R.id.tv_right, 13);
        sViewsWithIds.put(R.id.tv_see_num, 14);
        sViewsWithIds.put(R.id.tv_see_tip, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
    }
    @NonNull
    private final View mboundView0;

    public DialogVipDesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 mapped ids plus slot 0 for the root; adding an id to the map requires
        // raising this size and adding a matching parent parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogVipDesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 1 to 16. Many parameters share a type, so a misordered slot
        // would still compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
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
        // Reports every variable id as handled and stores nothing, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, because no view value depends on data.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
