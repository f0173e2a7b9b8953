/*
 * Binds this layout's views to typed fields, including a tab strip, a pager and an included
 * layout. A static table numbers five ids 1 to 5, mapBindings fills a six-slot array from the root
 * view, and the private constructor casts each slot. With no variables, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.nordavex.mybird.R;
import com.nordavex.tablayout.SlidingTabLayout;

public class ActivityMyChangeBindingImpl extends ActivityMyChangeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // include_navi_top sorts first among the id names, so the included layout takes slot 1 and
        // leads the constructor's arguments.
        sViewsWithIds.put(R.id.include_navi_top, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tv_change, 3);
        sViewsWithIds.put(R.id.view_line_hor_top, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    private final View mboundView0;

    public ActivityMyChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included layout's root view and is passed through
        // CommonNaviTopBinding.bind, or null when no such view was found. Slots 2 to 5 are plain
        // casts in table order.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? CommonNaviTopBinding.bind((View) bindings[1]) : null
            , (SlidingTabLayout) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (ViewPager) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and calls requestRebind, so hasPendingBindings reports true until the
        // scheduled executeBindings clears it.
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
        // Returns true for any id without storing a value; the layout has no variables to receive
        // one.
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
