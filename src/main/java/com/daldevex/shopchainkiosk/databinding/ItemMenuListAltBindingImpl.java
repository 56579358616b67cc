/*
 * Concrete binding for item_menu_list_alt. The public constructor has mapBindings fill a nine-slot
 * array, with the root ConstraintLayout at index 0 and the eight id-mapped views at indexes 1 to
 * 8. The private constructor casts each slot to the type its superclass field expects.
 * invalidateAll sets mDirtyFlags to 0x1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reads it, all under synchronized(this).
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
 * Binds layout/item_menu_list_alt.xml. No variables or expressions: the only state is the dirty flag.
 */
public class ItemMenuListAltBindingImpl extends ItemMenuListAltBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow the same alphabetical order as the superclass constructor parameters; for
    // example, menuInfoImgBtn at 6 is the slot cast to ImageButton below.
    sViewsWithIds.put(R.id.accentTv, 1);
    sViewsWithIds.put(R.id.adultIv, 2);
    sViewsWithIds.put(R.id.cmtgIv, 3);
    sViewsWithIds.put(R.id.goodsImgView, 4);
    sViewsWithIds.put(R.id.itemNameTv, 5);
    sViewsWithIds.put(R.id.menuInfoImgBtn, 6);
    sViewsWithIds.put(R.id.priceTv, 7);
    sViewsWithIds.put(R.id.tmpOfsTv, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMenuListAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is one root plus eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemMenuListAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root tag left by inflation; setRootTag then stores this binding on the root so it
    // can be found from that view.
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
        // Any nonzero value counts as pending, including the all-ones value the field starts with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every variableId is accepted and reported as set; nothing is kept.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass writes nothing to the views; it only marks the binding clean.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
