/*
 * Concrete binding for item_tid. The static table places banCdTv, tidNoTv and tidTv at indexes 1
 * to 3 of the array that mapBindings fills, with the root ConstraintLayout at 0. The constructor
 * hands the three TextViews to the base class and keeps the root in a private field. The dirty
 * flag then drives pending state: invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings clears it and hasPendingBindings reports it, all under the lock on this.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Binds layout/item_tid.xml. No variables or expressions: the only state is the dirty flag.
 */
public class ItemTidBindingImpl extends ItemTidBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.banCdTv, 1);
    sViewsWithIds.put(R.id.tidNoTv, 2);
    sViewsWithIds.put(R.id.tidTv, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemTidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 4 slots, the root plus three ids, so every index in sViewsWithIds stays below 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemTidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding on the root.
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
    boolean variableSet = true;
    return variableSet;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
