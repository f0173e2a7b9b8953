/*
 * Holds ten views of a layout: a ClearEditText, an ImageView, a RecyclerView, four TextViews and
 * three plain Views. The public constructor lets mapBindings find the mapped views in one walk
 * into an eleven-slot array. The private constructor casts slots 1 to 10 in order into the
 * base-class fields before tagging the root with this binding. Nothing is data-bound, so the
 * remaining methods only manage the pending-rebind flag.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.ClearEditText;

public class ActivityTrendPublishBindingImpl extends ActivityTrendPublishBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are put in slot order, and the constructor's casts depend on it, so et_trend_title
        // in slot 1 must stay a ClearEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_trend_title, 1);
        sViewsWithIds.put(R.id.iv_location_selected, 2);
        sViewsWithIds.put(R.id.rcv_photo, 3);
        sViewsWithIds.put(R.id.tv_location, 4);
        sViewsWithIds.put(R.id.tv_trend_cancel, 5);
        sViewsWithIds.put(R.id.tv_trend_publish, 6);
        sViewsWithIds.put(R.id.tv_trend_title_num, 7);
        sViewsWithIds.put(R.id.view_line_hor, 8);
        sViewsWithIds.put(R.id.view_line_rcv_photo, 9);
        sViewsWithIds.put(R.id.view_space_rcv_photo, 10);
    }
    @NonNull
    private final View mboundView0;

    public ActivityTrendPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: ten ids and the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTrendPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing view leaves its slot null, and the cast passes null to the base field without
        // failing.
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        this.mboundView0 = (View) bindings[0];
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
        // Read under the same lock as the writers so another thread sees the latest flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set while storing nothing, since this binding has no
        // variable fields.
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
