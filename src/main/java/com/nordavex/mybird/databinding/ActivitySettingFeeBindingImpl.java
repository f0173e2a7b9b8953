/*
 * Finds the views of activity_setting_fee once and passes them up to the abstract binding.
 * mapBindings fills a seven-slot array from the root using the id-to-slot table. The private
 * constructor then wraps the four includes with their binding classes' bind and casts the two
 * TextViews. One dirty bit tracks whether a binding pass is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

public class ActivitySettingFeeBindingImpl extends ActivitySettingFeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 6, with 0 held for the root, so mapBindings gets an array size of 7.
        // Slot order is not parameter order: include_fee_video_price is slot 4 but the second
        // constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_navi_top, 1);
        sViewsWithIds.put(R.id.include_fee_msg, 2);
        sViewsWithIds.put(R.id.include_fee_voice_price, 3);
        sViewsWithIds.put(R.id.include_fee_video_price, 4);
        sViewsWithIds.put(R.id.tv_fee_tip_title, 5);
        sViewsWithIds.put(R.id.tv_fee_tip_content, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each switch row is wrapped with CommonInfoSetting2SwitchBinding.bind only when its slot
        // is filled, and an empty slot leaves that field null. bindings[6] comes before
        // bindings[5] because tvFeeTipContent precedes tvFeeTipTitle in the parameter list.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.nordavex.mybird.databinding.CommonInfoSetting2SwitchBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[4] != null) ? com.nordavex.mybird.databinding.CommonInfoSetting2SwitchBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? com.nordavex.mybird.databinding.CommonInfoSetting2SwitchBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[1] != null) ? com.nordavex.mybird.databinding.CommonNaviTopBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared once mapping is done, and
        // setRootTag then links this binding to the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 0x1 and schedules the first binding pass.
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
        // Stays true until executeBindings resets the flags to 0.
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
        // Copies and zeroes the flags under the lock, so hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
