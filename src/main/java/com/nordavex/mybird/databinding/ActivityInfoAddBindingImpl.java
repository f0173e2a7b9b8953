/*
 * Concrete binding for the info-add layout that copies views found in the tree into the base class
 * fields and runs no data binding. The public constructor lets mapBindings gather the root and
 * seventeen id-tagged views into an 18-slot array. The private constructor then casts each slot at
 * the index set in the static block. The layout has no variables or includes, so dirty-flag
 * handling only marks whether an empty pass is pending.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.mybird.R;
import com.nordavex.mybird.widget.ClearEditText;

public class ActivityInfoAddBindingImpl extends ActivityInfoAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is reserved for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_info_title, 2);
        sViewsWithIds.put(R.id.tv_info_tip, 3);
        sViewsWithIds.put(R.id.view_space_content, 4);
        sViewsWithIds.put(R.id.view_line_hor, 5);
        sViewsWithIds.put(R.id.iv_info_head, 6);
        sViewsWithIds.put(R.id.tv_nickname_title, 7);
        sViewsWithIds.put(R.id.et_nickname, 8);
        sViewsWithIds.put(R.id.tv_nickname_random, 9);
        sViewsWithIds.put(R.id.tv_birthday_title, 10);
        sViewsWithIds.put(R.id.tv_birthday, 11);
        sViewsWithIds.put(R.id.tv_birthday_renew, 12);
        sViewsWithIds.put(R.id.tv_gender_title, 13);
        sViewsWithIds.put(R.id.tv_gender_woman, 14);
        sViewsWithIds.put(R.id.tv_gender_man, 15);
        sViewsWithIds.put(R.id.tv_okay, 16);
        sViewsWithIds.put(R.id.view_space_bottom, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityInfoAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover the root in slot 0 and the seventeen registered ids in slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityInfoAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in base-constructor order: tv_gender_woman was put at 14, so
        // bindings[14] is passed ninth as tvGenderWoman. Without includes every slot is cast
        // directly, with no child bind call.
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (View) bindings[5]
            , (View) bindings[17]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared after mapping, and setRootTag records this binding on
        // the root so it can be fetched from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit; setting it here overrides the all-ones field
                // initializer during construction.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled for later instead of running synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is set, e.g. 0x1 right after construction, and false once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every id returns true and the passed object is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observed change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock that invalidateAll also takes; the local copy is
        // left unused because no view depends on data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
