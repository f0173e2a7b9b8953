/*
 * Concrete binding for the home search layout that resolves its views into the base class fields
 * and runs an empty binding pass. The public constructor calls mapBindings to gather the root plus
 * ten id-tagged views into an 11-slot array. The private constructor then reads the slots at the
 * indices assigned in the static block. The layout declares no variables or expressions, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings just clears that
 * flag.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.ClearEditText;

public class ActivityHomeSearchBindingImpl extends ActivityHomeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // ConstraintLayout, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_top, 1);
        sViewsWithIds.put(R.id.include_search_gender, 2);
        sViewsWithIds.put(R.id.include_search_verify_status, 3);
        sViewsWithIds.put(R.id.include_search_city, 4);
        sViewsWithIds.put(R.id.include_search_age, 5);
        sViewsWithIds.put(R.id.include_search_height, 6);
        sViewsWithIds.put(R.id.include_search_school, 7);
        sViewsWithIds.put(R.id.et_search_content, 8);
        sViewsWithIds.put(R.id.tv_search_reset, 9);
        sViewsWithIds.put(R.id.tv_search_search, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityHomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root in slot 0 plus slots 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match sViewsWithIds: et_search_content was put at 8, so bindings[8]
        // becomes etSearchContent. Included layouts get their own bind call only when their slot
        // is non-null; otherwise the child binding is null.
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[8]
            , bindings[5] != null ? CommonInfoWatchBinding.bind((View) bindings[5]) : null
            , bindings[4] != null ? CommonInfoWatchBinding.bind((View) bindings[4]) : null
            , bindings[2] != null ? CommonInfoWatchBinding.bind((View) bindings[2]) : null
            , bindings[6] != null ? CommonInfoWatchBinding.bind((View) bindings[6]) : null
            , bindings[7] != null ? CommonInfoWatchBinding.bind((View) bindings[7]) : null
            , bindings[3] != null ? CommonInfoWatchBinding.bind((View) bindings[3]) : null
            , bindings[1] != null ? CommonNaviTopBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once mapping has read it, and setRootTag then stores
        // this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has a single dirty bit; this replaces the
                // field's initial all-ones value during construction.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as the 0x1 set by invalidateAll, reports pending work until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is discarded and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock invalidateAll takes, so an invalidate
        // that races with this pass is either consumed here or left set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
