/*
 * Builds the main settings binding from an inflated tree. The static table numbers ten view ids,
 * mapBindings gathers the matching views into an 11-slot array, and the private constructor
 * converts each include slot into its child binding before calling the parent. The screen has no
 * variables or observed fields, so rebinding only clears a dirty flag that the constructor sets.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordavex.mybird.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the top bar, slots 2 to 9 are the eight settings rows, and slot 10 is the
        // logout text. This matches the parent's parameter order exactly.
        sViewsWithIds.put(R.id.include_navi_top, 1);
        sViewsWithIds.put(R.id.include_setting_about_me, 2);
        sViewsWithIds.put(R.id.include_setting_account_safety, 3);
        sViewsWithIds.put(R.id.include_setting_black_name, 4);
        sViewsWithIds.put(R.id.include_setting_comment, 5);
        sViewsWithIds.put(R.id.include_setting_complaint_advice, 6);
        sViewsWithIds.put(R.id.include_setting_fee, 7);
        sViewsWithIds.put(R.id.include_setting_info_msg, 8);
        sViewsWithIds.put(R.id.include_setting_msg_notification, 9);
        sViewsWithIds.put(R.id.tv_setting_logout, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = ten mapped ids + slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rows whose view was not found become null fields. bind is only called on a non-null
        // view.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? CommonNaviTopBinding.bind((View) bindings[1]) : null
            , (bindings[2] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[4]) : null
            , (bindings[5] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[5]) : null
            , (bindings[6] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[6]) : null
            , (bindings[7] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[7]) : null
            , (bindings[8] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[8]) : null
            , (bindings[9] != null) ? CommonInfoSetting2SwitchBinding.bind((View) bindings[9]) : null
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag once mapping is done; setRootTag below then stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single pending flag and schedules a rebind pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id, without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with all bits set, then becomes 1 during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
