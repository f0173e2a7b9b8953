/*
 * Concrete binding for the honor layout that fills the base class fields from the view tree and
 * performs no data binding. The public constructor lets mapBindings collect the root and twelve
 * id-tagged views into a 13-slot array. The private constructor reads each slot at the index set
 * in the static block, wrapping the included grade layout in its own binding. Dirty flags only
 * record whether a pass is pending, and executeBindings clears them without touching any view.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public class ActivityHonorBindingImpl extends ActivityHonorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered from 1 because slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_grade, 1);
        sViewsWithIds.put(R.id.tv_honor_title, 2);
        sViewsWithIds.put(R.id.view_line_hor_first, 3);
        sViewsWithIds.put(R.id.view_line_hor_second, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.iv_head_crown, 6);
        sViewsWithIds.put(R.id.tv_honor_score, 7);
        sViewsWithIds.put(R.id.tv_honor_grade, 8);
        sViewsWithIds.put(R.id.tv_honor_sign, 9);
        sViewsWithIds.put(R.id.progress_bar_grade, 10);
        sViewsWithIds.put(R.id.tv_grade_left, 11);
        sViewsWithIds.put(R.id.tv_grade_right, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityHonorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHonorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: progress_bar_grade was put
        // at 10, so bindings[10] is passed fourth as progressBarGrade. The include in slot 1 is
        // bound only when present and is null otherwise.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ItemHonorVipCenterItemBinding.bind((View) bindings[1]) : null
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout marker tag on the root is dropped after mapping, and setRootTag attaches this
        // binding to the root view for later retrieval.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices since nothing but the whole layout can be invalidated.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so every id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with a local field count of 0, so there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear happens under the lock shared with invalidateAll; the copied flags drive
        // no expressions because the layout has none.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
