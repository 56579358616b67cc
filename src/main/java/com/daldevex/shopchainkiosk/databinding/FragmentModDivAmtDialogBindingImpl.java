/*
 * Concrete binding for the amount-modify dialog. It finds the six id-bearing views and the root
 * ConstraintLayout in the inflated tree, passes them to FragmentModDivAmtDialogBinding, and then
 * keeps only a dirty flag. The constructor sets the flag and requests a rebind, and
 * executeBindings clears it without writing to any view.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

public class FragmentModDivAmtDialogBindingImpl extends FragmentModDivAmtDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 6 go to the id views and slot 0 to the root, which matches the array size of 7
    // given to mapBindings.
    sViewsWithIds.put(R.id.divider66, 1);
    sViewsWithIds.put(R.id.textView96, 2);
    sViewsWithIds.put(R.id.closeImgBtn, 3);
    sViewsWithIds.put(R.id.modAmtEt, 4);
    sViewsWithIds.put(R.id.modBtn, 5);
    sViewsWithIds.put(R.id.cancelBtn, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  public FragmentModDivAmtDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentModDivAmtDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's parameter order, so cancelBtn comes from bindings[6] and
    // textView96 from bindings[2]. If a slot and its cast type do not match, construction fails
    // with a ClassCastException.
    super(bindingComponent, root, 0, (Button) bindings[6], (ImageButton) bindings[3], (View) bindings[1], (EditText) bindings[4], (Button) bindings[5], (TextView) bindings[2]);
    this.rootConstraintLayout = (ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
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
    // Returns true for every id and stores nothing.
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
