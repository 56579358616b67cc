/*
 * Concrete binding for item_options_list. mapBindings collects five views: index 0 holds the root
 * ConstraintLayout and indexes 1 to 4 hold the ids in sViewsWithIds. The private constructor casts
 * slot 3 to RecyclerView and the other slots to TextView before passing them up. Its rebind cycle
 * touches only mDirtyFlags: invalidateAll sets it to 0x1 and requests a rebind, and
 * executeBindings clears it.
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
 * Binds layout/item_options_list.xml. No variables or expressions: the only state is the dirty flag.
 */
public class ItemOptionsListBindingImpl extends ItemOptionsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.mustSelTv, 1);
    sViewsWithIds.put(R.id.optSelTv, 2);
    // optionItemList takes slot 3, the one cast to RecyclerView in the private constructor.
    sViewsWithIds.put(R.id.optionItemList, 3);
    sViewsWithIds.put(R.id.optionNameTv, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemOptionsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 covers the root plus four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemOptionsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the new binding pending and asks the library to schedule executeBindings.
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
    // Every variableId is reported as set, while nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag; no view is written.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
