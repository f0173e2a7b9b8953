/*
 * Binds the message-notification settings screen. The public constructor walks the inflated view
 * tree once through mapBindings and fills a five-slot array with the root and four included rows.
 * The private constructor then hands each row to its own binding's bind method and tags the root.
 * A single dirty-flag word, guarded by synchronizing on this binding, is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;

/**
 * 消息通知
 * <p>
 */

public class ActivitySettingMsgNotificationBindingImpl extends ActivitySettingMsgNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 4 and mapBindings needs a size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_navi_top, 1);
        sViewsWithIds.put(R.id.include_msg_disturb_not, 2);
        sViewsWithIds.put(R.id.include_msg_audio, 3);
        sViewsWithIds.put(R.id.include_msg_video, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySettingMsgNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingMsgNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 3
        // (include_msg_audio) comes first; an include whose view was not found yields null instead
        // of a bound row.
        super(bindingComponent, root, 0
            , bindings[3] != null ? CommonInfoSetting2SwitchBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? CommonInfoSetting2SwitchBinding.bind((View) bindings[2]) : null
            , bindings[4] != null ? CommonInfoSetting2SwitchBinding.bind((View) bindings[4]) : null
            , bindings[1] != null ? CommonNaviTopBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first requested rebind sees a fully built
        // binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a concurrent invalidateAll either
            // lands before the copy or leaves a fresh nonzero value for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
