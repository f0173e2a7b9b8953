/*
 * Concrete binding for activity_date_search: it walks the inflated tree once, turns each included
 * sub-layout's root into its own binding, and hands everything to the parent constructor.
 * mapBindings fills a 16-slot array, using the id table for slots 1 to 15 and a tag on the root
 * container for slot 0. After construction the binding is marked dirty and a rebind is scheduled.
 * The layout has no variables, so the later executeBindings only resets the flags.
 */
package com.nordavex.mybird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public class ActivityDateSearchBindingImpl extends ActivityDateSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array that the private constructor reads; changing one
        // here means changing the matching bindings[...] read there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_top, 1);
        sViewsWithIds.put(R.id.include_date_sort_condition_publishing, 2);
        sViewsWithIds.put(R.id.include_date_sort_condition_near, 3);
        sViewsWithIds.put(R.id.include_date_sort_condition_person_new, 4);
        sViewsWithIds.put(R.id.include_date_sort_gender_all, 5);
        sViewsWithIds.put(R.id.include_date_sort_gender_man, 6);
        sViewsWithIds.put(R.id.include_date_sort_gender_woman, 7);
        sViewsWithIds.put(R.id.include_date_city, 8);
        sViewsWithIds.put(R.id.include_date_service, 9);
        sViewsWithIds.put(R.id.include_date_time, 10);
        sViewsWithIds.put(R.id.tv_date_sort_condition, 11);
        sViewsWithIds.put(R.id.view_line_first, 12);
        sViewsWithIds.put(R.id.tv_date_sort_gender, 13);
        sViewsWithIds.put(R.id.view_line_second, 14);
        sViewsWithIds.put(R.id.tv_search_search, 15);
    }
    /**
     * Starts with all bits set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDateSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot in sViewsWithIds, so slot 15 fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDateSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each include is bound only when its root view was found; a missing one yields null for
        // that field.
        super(bindingComponent, root, 0
            , (bindings[8] != null) ? CommonInfoWatchBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[9] != null) ? CommonInfoWatchBinding.bind((android.view.View) bindings[9]) : null
            , (bindings[3] != null) ? ItemItemSelectedSearchDateBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? ItemItemSelectedSearchDateBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[2] != null) ? ItemItemSelectedSearchDateBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[5] != null) ? ItemItemSelectedSearchDateBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[6] != null) ? ItemItemSelectedSearchDateBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[7] != null) ? ItemItemSelectedSearchDateBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[10] != null) ? CommonInfoWatchBinding.bind((android.view.View) bindings[10]) : null
            , (bindings[1] != null) ? CommonNaviTopBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the layout left on the root container, so it is not read again as a
        // binding marker.
        this.mboundView0.setTag(null);
        // Records this binding on root, so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a rebind as pending, which is exactly what
            // hasPendingBindings checks.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Sets the flags to zero under the lock, so an invalidateAll that runs concurrently is not
        // lost. There are no expressions to apply, so clearing the flags completes the rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
