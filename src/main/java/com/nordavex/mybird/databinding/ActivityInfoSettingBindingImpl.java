/*
 * Binds the info-setting layout to typed fields. The public constructor has mapBindings walk the
 * inflated tree into a 22-slot array, and the private constructor hands those slots to the
 * superclass as sixteen included-row bindings, three TextViews and one divider View. The layout
 * declares no variables or observables, so the dirty-flag cycle of invalidateAll, requestRebind
 * and executeBindings only sets and clears one bit and writes nothing to the views.
 * hasPendingBindings reports true from construction until the first executeBindings run.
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

public class ActivityInfoSettingBindingImpl extends ActivityInfoSettingBinding {

    /**
     * Null means mapBindings gets no include descriptions, so the include rows are found as plain
     * views through their ids in sViewsWithIds and bound afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, include_info_head goes
        // to slot 2, and the constructor reads bindings[2] to bind that row. Slots 0 and 1 are
        // absent because mapBindings finds those two views by their tags, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_info_head, 2);
        sViewsWithIds.put(R.id.include_info_voice, 3);
        sViewsWithIds.put(R.id.include_info_signature, 4);
        sViewsWithIds.put(R.id.include_info_nickname, 5);
        sViewsWithIds.put(R.id.include_info_gender, 6);
        sViewsWithIds.put(R.id.include_info_birthday, 7);
        sViewsWithIds.put(R.id.include_info_city, 8);
        sViewsWithIds.put(R.id.include_info_height, 9);
        sViewsWithIds.put(R.id.include_info_weight, 10);
        sViewsWithIds.put(R.id.include_info_love, 11);
        sViewsWithIds.put(R.id.include_info_job, 12);
        sViewsWithIds.put(R.id.include_info_school, 13);
        sViewsWithIds.put(R.id.include_info_salary, 14);
        sViewsWithIds.put(R.id.include_info_house, 15);
        sViewsWithIds.put(R.id.include_info_car, 16);
        sViewsWithIds.put(R.id.include_info_phone, 17);
        sViewsWithIds.put(R.id.tv_info_title, 18);
        sViewsWithIds.put(R.id.view_line_info_first, 19);
        sViewsWithIds.put(R.id.tv_info_operating, 20);
        sViewsWithIds.put(R.id.tv_info_mainly_title, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public ActivityInfoSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, covering indices 0 to 21, where 21 is the highest slot mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityInfoSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so the slot numbers are
        // not ascending. A slot that mapBindings left null gives a null included binding instead
        // of a bind call on null. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , bindings[7] != null ? CommonInfoEdit2Binding.bind((View) bindings[7]) : null
            , bindings[16] != null ? CommonInfoEdit2Binding.bind((View) bindings[16]) : null
            , bindings[8] != null ? CommonInfoEdit2Binding.bind((View) bindings[8]) : null
            , bindings[6] != null ? CommonInfoEdit2Binding.bind((View) bindings[6]) : null
            , bindings[2] != null ? CommonInfoEdit2Binding.bind((View) bindings[2]) : null
            , bindings[9] != null ? CommonInfoEdit2Binding.bind((View) bindings[9]) : null
            , bindings[15] != null ? CommonInfoEdit2Binding.bind((View) bindings[15]) : null
            , bindings[12] != null ? CommonInfoEdit2Binding.bind((View) bindings[12]) : null
            , bindings[11] != null ? CommonInfoEdit2Binding.bind((View) bindings[11]) : null
            , bindings[5] != null ? CommonInfoEdit2Binding.bind((View) bindings[5]) : null
            , bindings[17] != null ? CommonInfoEdit2Binding.bind((View) bindings[17]) : null
            , bindings[14] != null ? CommonInfoEdit2Binding.bind((View) bindings[14]) : null
            , bindings[13] != null ? CommonInfoEdit2Binding.bind((View) bindings[13]) : null
            , bindings[4] != null ? CommonInfoEdit2Binding.bind((View) bindings[4]) : null
            , bindings[3] != null ? CommonInfoEdit2Binding.bind((View) bindings[3]) : null
            , bindings[10] != null ? CommonInfoEdit2Binding.bind((View) bindings[10]) : null
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (View) bindings[19]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the tag is free again for other
        // code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root returns
        // this object.
        setRootTag(root);
        // Marks the layout dirty and schedules the first rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the single flag under the lock that hasPendingBindings and executeBindings also
        // take. requestRebind runs outside that lock.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
