/*
 * Binds the agreement screen's layout to typed view references and keeps a one-bit dirty flag for
 * the data binding runtime. The public constructor walks the root view once, and the private one
 * hands the views it found to the parent class. The constructor then calls invalidateAll, which
 * schedules a rebind. That rebind's executeBindings only clears the flag, because no variables or
 * observable fields are bound.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordavex.mybird.R;

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the array size passed below is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_agreement_navi, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
    }
    @NonNull
    private final View mboundView0;

    public ActivityAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is an included layout, so its root view is wrapped by CommonNaviTopBinding.bind.
        // It stays null when mapBindings found no view for that id.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? CommonNaviTopBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[2]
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

    /**
     * Field initializers run right after the super constructor returns, so every bit reads as
     * dirty until invalidateAll in the constructor narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
