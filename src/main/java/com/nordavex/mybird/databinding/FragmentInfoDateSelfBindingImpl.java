/*
 * Binds the layout's ConstraintLayout, an included no-data view, a MaterialHeader, a
 * SwipeRecyclerView and a SmartRefreshLayout to FragmentInfoDateSelfBinding. One mapBindings pass
 * returns the views by slot. The included view is turned into a CommonDataNoneBinding from the
 * common library, and the rest are cast to their widget types. No variables or observed fields
 * exist, so the dirty flag set at construction is the only state, and the first rebind clears it.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nordavex.commonlibrary.databinding.CommonDataNoneBinding;
import com.nordavex.mybird.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentInfoDateSelfBindingImpl extends FragmentInfoDateSelfBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 5 in the order the private constructor reads them; slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.constraint_info_trend_date, 1);
        sViewsWithIds.put(R.id.include_data_none, 2);
        sViewsWithIds.put(R.id.material_header, 3);
        sViewsWithIds.put(R.id.rcv_view, 4);
        sViewsWithIds.put(R.id.smart_layout, 5);
    }
    @NonNull
    private final View mboundView0;

    public FragmentInfoDateSelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInfoDateSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (bindings[2] != null) ? CommonDataNoneBinding.bind((View) bindings[2]) : null
            , (MaterialHeader) bindings[3]
            , (SwipeRecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[5]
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
