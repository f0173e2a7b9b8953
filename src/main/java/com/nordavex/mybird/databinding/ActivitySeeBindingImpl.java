/*
 * Binds this layout's thirteen views to typed fields, among them two included layouts, a
 * SmartRefreshLayout with a MaterialHeader, and two list views. The ids are numbered 1 to 13 in
 * order of id name, mapBindings fills a fourteen-slot array from the root view, and the private
 * constructor casts plain views and wraps the two included roots in their own bindings. No
 * variables are declared, so the binding methods only set and clear a dirty bit.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.commonlibrary.databinding.CommonDataNoneBinding;
import com.nordavex.mybird.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivitySeeBindingImpl extends ActivitySeeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_vip_not, 1);
        // include_data_none and include_navi_top take slots 2 and 3. These are the two slots that
        // are wrapped rather than cast.
        sViewsWithIds.put(R.id.include_data_none, 2);
        sViewsWithIds.put(R.id.include_navi_top, 3);
        sViewsWithIds.put(R.id.iv_heart, 4);
        sViewsWithIds.put(R.id.iv_shade, 5);
        sViewsWithIds.put(R.id.material_header, 6);
        // rcv_view becomes the SwipeRecyclerView in slot 7, and rcv_view_shade is a plain
        // RecyclerView in slot 8.
        sViewsWithIds.put(R.id.rcv_view, 7);
        sViewsWithIds.put(R.id.rcv_view_shade, 8);
        sViewsWithIds.put(R.id.smart_layout, 9);
        sViewsWithIds.put(R.id.tv_see_num, 10);
        sViewsWithIds.put(R.id.tv_see_tip, 11);
        sViewsWithIds.put(R.id.tv_vip_open, 12);
        sViewsWithIds.put(R.id.tv_vip_open_tip, 13);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus thirteen ids. Any new id needs this count raised to
        // match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to CommonDataNoneBinding.bind from the common library and slot 3 to
        // CommonNaviTopBinding.bind. Each yields null when mapBindings found no view for that id,
        // and the other slots are direct casts in table order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (bindings[2] != null) ? CommonDataNoneBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? CommonNaviTopBinding.bind((View) bindings[3]) : null
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (MaterialHeader) bindings[6]
            , (SwipeRecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root view's plain tag; setRootTag on the next line links this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 under the lock marks a pending rebind, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings resets the flag to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but invalidateAll in the constructor replaces it with 1 before any other
     * method runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
