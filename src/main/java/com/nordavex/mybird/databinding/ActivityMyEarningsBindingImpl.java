/*
 * Binds this layout's views to typed fields: ten ids, mostly TextViews for titles and contents,
 * plus a list, two dividers and an included layout. The static table numbers the ids 1 to 10 in
 * order of id name, mapBindings fills an eleven-slot array from the root view, and the private
 * constructor casts each slot in that order. With no variables, the remaining methods only manage
 * one dirty bit.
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

public class ActivityMyEarningsBindingImpl extends ActivityMyEarningsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids are listed in name order, which fixes the argument order below. For example,
        // tv_recharge_content sorts before tv_recharge_title and so takes slot 5.
        sViewsWithIds.put(R.id.include_navi_top, 1);
        sViewsWithIds.put(R.id.rcv_view, 2);
        sViewsWithIds.put(R.id.tv_earnings_tip, 3);
        sViewsWithIds.put(R.id.tv_operating, 4);
        sViewsWithIds.put(R.id.tv_recharge_content, 5);
        sViewsWithIds.put(R.id.tv_recharge_title, 6);
        sViewsWithIds.put(R.id.tv_score_content, 7);
        sViewsWithIds.put(R.id.tv_score_title, 8);
        sViewsWithIds.put(R.id.view_line_hor_top_recharge, 9);
        sViewsWithIds.put(R.id.view_line_hor_top_score, 10);
    }
    @NonNull
    private final View mboundView0;

    public ActivityMyEarningsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root slot plus ten ids. Adding an id here requires raising this count
        // and adding a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyEarningsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 8 are all TextViews, so only their slot numbers keep them apart. Swapping two
        // table entries would silently swap those fields rather than fail a cast.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? CommonNaviTopBinding.bind((View) bindings[1]) : null
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the flag is set so the scheduled pass sees pending work.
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
        // Never triggers a rebind, because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialized to all ones, then reset to 1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
