/*
 * Holds the views of a layout whose root is a LinearLayout with four included layouts, three bound
 * as CommonInfoSetting2SwitchBinding and one as CommonNaviTopBinding. The public constructor lets
 * mapBindings fill one slot per mapped id. The private constructor then wraps the include roots
 * and hands them to the base class. The dirty flag only tracks whether a rebind is pending, since
 * no variables or fields are bound.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordavex.mybird.R;

public class ActivitySettingCommonBindingImpl extends ActivitySettingCommonBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the four ids take slots 1 to 4 and the array size passed below is
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_common_gift, 1);
        sViewsWithIds.put(R.id.include_common_honor, 2);
        sViewsWithIds.put(R.id.include_common_video, 3);
        sViewsWithIds.put(R.id.include_navi_top, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An include slot stays null when mapBindings finds no such view, so bind runs only on
        // views that exist.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[1]) : null
            , (bindings[2] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? CommonNaviTopBinding.bind((View) bindings[4]) : null
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending; requestRebind then schedules executeBindings, which
            // clears it.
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
