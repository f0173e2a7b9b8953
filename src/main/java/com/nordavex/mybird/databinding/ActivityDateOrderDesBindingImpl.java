/*
 * Wires the views of the layout behind ActivityDateOrderDesBinding into that class's final fields.
 * A static id table gives each identified view a slot, and mapBindings fills a 24-entry array by
 * walking the inflated tree. The private constructor hands those slots to the superclass in its
 * parameter order, casting each one or wrapping it as an included-layout binding. One dirty-flag
 * word, guarded by synchronizing on this, records whether a rebind is pending: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.nordavex.mybird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordavex.mybird.R;

public class ActivityDateOrderDesBindingImpl extends ActivityDateOrderDesBinding {

    /**
     * No included layouts are registered here, so the include entries below are found by id like
     * any other view and wrapped afterwards in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 belong to the two
        // containers kept in mboundView0 and mboundView1, so numbering runs from 2 to 23, which is
        // why the array is sized 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_navi_top, 2);
        sViewsWithIds.put(R.id.include_title, 3);
        sViewsWithIds.put(R.id.include_type, 4);
        sViewsWithIds.put(R.id.include_human, 5);
        sViewsWithIds.put(R.id.include_time, 6);
        sViewsWithIds.put(R.id.include_duration_time, 7);
        sViewsWithIds.put(R.id.include_price_each, 8);
        sViewsWithIds.put(R.id.include_price_total, 9);
        sViewsWithIds.put(R.id.constraint_address, 10);
        sViewsWithIds.put(R.id.tv_nickname_phone, 11);
        sViewsWithIds.put(R.id.tv_address_des, 12);
        sViewsWithIds.put(R.id.view_line_address, 13);
        sViewsWithIds.put(R.id.constraint_fee, 14);
        sViewsWithIds.put(R.id.iv_line_hor_bottom, 15);
        sViewsWithIds.put(R.id.tv_fee_title, 16);
        sViewsWithIds.put(R.id.tv_fee_content, 17);
        sViewsWithIds.put(R.id.tv_fee_tip, 18);
        sViewsWithIds.put(R.id.tv_date_order_info, 19);
        sViewsWithIds.put(R.id.view_space_bottom_white, 20);
        sViewsWithIds.put(R.id.tv_operating_right, 21);
        sViewsWithIds.put(R.id.tv_operating_middle, 22);
        sViewsWithIds.put(R.id.tv_operating_left, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDateOrderDesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor because the superclass fields are
        // final and need the resolved views; for example, the view carrying R.id.tv_fee_tip lands
        // in bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDateOrderDesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, matching onFieldChange, which never reacts.
        // Each include slot is wrapped with its layout's binding class only when the view was
        // found, so a missing include leaves that field null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , bindings[7] != null ? CommonInfoSetting2SwitchBinding.bind((android.view.View) bindings[7]) : null
            , bindings[5] != null ? CommonInfoSetting2SwitchBinding.bind((android.view.View) bindings[5]) : null
            , bindings[2] != null ? CommonNaviTopBinding.bind((android.view.View) bindings[2]) : null
            , bindings[8] != null ? CommonInfoSetting2SwitchBinding.bind((android.view.View) bindings[8]) : null
            , bindings[9] != null ? CommonInfoSetting2SwitchBinding.bind((android.view.View) bindings[9]) : null
            , bindings[6] != null ? CommonInfoSetting2SwitchBinding.bind((android.view.View) bindings[6]) : null
            , bindings[3] != null ? CommonInfoSetting2SwitchBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? CommonInfoSetting2SwitchBinding.bind((android.view.View) bindings[4]) : null
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            );
        // mapBindings located these containers by their tags; setting the tags to null leaves the
        // views untagged once they are bound.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs only after every field is assigned, since it requests a rebind of this instance; it
        // also replaces the all-ones initial value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because no variable or observed field has a bit of its
                // own here.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones word, means executeBindings has
            // not yet consumed the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the call reports true for every id and changes no state.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no rebind is needed, since no observable field
        // is registered.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so an invalidateAll that races with this
        // call sets its bit again instead of being lost. With no bound expressions, nothing else
        // is updated afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
