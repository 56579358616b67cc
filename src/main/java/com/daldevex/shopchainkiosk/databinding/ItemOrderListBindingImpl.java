/*
 * Builds the binding for the default item_order_list layout, whose root is a LinearLayout. The id
 * table assigns the six TextViews to slots 1 to 6. mapBindings fills a seven-slot array from the
 * root, and the constructor sends slots 1 to 6 to the base class and keeps slot 0. The dirty flag
 * is the only state that changes: invalidateAll marks it and requests a rebind, and
 * executeBindings clears it without changing any view.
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
 * Binds layout/item_order_list.xml. No variables or expressions: the only state is the dirty flag.
 */
public class ItemOrderListBindingImpl extends ItemOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives slots 1 to 6, in the same order as the base constructor's parameters.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.dcAmtTv, 1);
    sViewsWithIds.put(R.id.dcLblTv, 2);
    sViewsWithIds.put(R.id.itemCntTv, 3);
    sViewsWithIds.put(R.id.orderItemNameTv, 4);
    sViewsWithIds.put(R.id.orderItemOptionsTv, 5);
    sViewsWithIds.put(R.id.priceTv, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 7 covers slot 0 for the root plus six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's tag after mapping, before setRootTag puts this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the binding with a pending rebind, so hasPendingBindings reports true until the first
    // executeBindings call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set, because nothing else can change.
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
    // Reports success for any variable id, but keeps nothing.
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
        // Clearing the flag is the only effect, so a rebind leaves every view untouched.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
