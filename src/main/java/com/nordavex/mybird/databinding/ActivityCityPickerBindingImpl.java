/*
 * Wires the city picker screen's CitySelectView and its included top navigation bar to fields on
 * the parent binding. mapBindings fills a three-slot array from the root view, and the private
 * constructor hands slots 1 and 2 to the parent. invalidateAll then marks the binding dirty so the
 * runtime schedules executeBindings, which just clears the flag.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordavex.city.view.CitySelectView;
import com.nordavex.mybird.R;

public class ActivityCityPickerBindingImpl extends ActivityCityPickerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.city_select_view, 1);
        sViewsWithIds.put(R.id.include_city_picker_navi, 2);
    }
    @NonNull
    private final View mboundView0;

    public ActivityCityPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCityPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the include's root view, and wrapping it gives a nested
        // CommonNaviTopBinding. If that view is missing, the field is null instead of the bind
        // call failing.
        super(bindingComponent, root, 0
            , (CitySelectView) bindings[1]
            , (bindings[2] != null) ? CommonNaviTopBinding.bind((View) bindings[2]) : null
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
        // Reports every variable id as accepted without storing it, so setting any variable never
        // changes what executeBindings does.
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
