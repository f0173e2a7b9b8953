/*
 * Ties the attention layout to its two includes and relays rebinding to the list include.
 * Construction maps views into a three-slot array. Slot 0 is the root, slot 1 the navigation bar,
 * which gets a plain bind, and slot 2 the list include, which is observed as local field 0. A
 * 64-bit dirty mask records pending work: any change or invalidation sets bits and requests a
 * rebind, and executeBindings clears the mask before running the list's own bindings. Every read
 * and write of the mask holds the object's lock, because change notices may arrive off the thread
 * that runs bindings.
 */
package com.nordavex.mybird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordavex.mybird.BR;
import com.nordavex.mybird.R;

public class ActivityAttentionBindingImpl extends ActivityAttentionBinding {

    /**
     * Declares that array slot 2, under root slot 0, holds an included
     * common_smart_layout_recyclerview. Slot 2 is therefore built as a binding, not a plain view.
     */
    @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps the id include_navi_top to slot 1, so that view is captured as a raw View and bound
   * separately in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"common_smart_layout_recyclerview"},
        new int[] {2},
        new int[] {R.layout.common_smart_layout_recyclerview});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_navi_top, 1);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, -1, so a fresh binding always reports pending work. Bit 0 is an
   * includeData change and bit 1 is a full invalidation.
   */
  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1, value 2. Calling this right after construction therefore replaces the
        // initial -1 with 2, and the binding still reports pending work.
        mDirtyFlags = 2L;
    }
    // Invalidates the include as well, so its views refresh in the same pass.
    includeData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the list include counts too, even when this binding's own mask is 0.
    if (includeData.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so LiveData bindings inside the include observe the same lifecycle.
    includeData.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is includeData, registered by setContainedBinding in the constructor.
      case 0 :
        return onChangeIncludeData((com.nordavex.mybird.databinding.CommonSmartLayoutRecyclerviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeData(com.nordavex.mybird.databinding.CommonSmartLayoutRecyclerviewBinding IncludeData, int fieldId) {
    // Only a whole-object notice marks work. For example, with the mask at 2, it becomes 3, and
    // true tells the base class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

    public ActivityAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 gives one observed local field. A null slot 1, meaning the id is absent from
        // the layout, yields a null includeNaviTop instead of a failed bind.
        super(bindingComponent, root, 1
            , (com.nordavex.mybird.databinding.CommonSmartLayoutRecyclerviewBinding) bindings[2]
            , (bindings[1] != null) ? com.nordavex.mybird.databinding.CommonNaviTopBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag stops it from being mistaken for a layout tag on a later bind.
        this.mboundView0.setTag(null);
        // Hooks includeData into slot 0, so its changes reach onFieldChange.
        setContainedBinding(this.includeData);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches includeData.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change that arrives during the pass
            // sets fresh bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeData);
    }
    /* flag mapping
        flag 0 (0x1L): includeData
        flag 1 (0x2L): null
    flag mapping end*/
}
