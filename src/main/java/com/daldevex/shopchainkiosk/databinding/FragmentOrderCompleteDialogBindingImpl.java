/*
 * Binding for the variant of the order-complete dialog layout that contains appNameTv16. It maps
 * fifteen id views plus the root ConstraintLayout from the inflated tree into the shared base type
 * and leaves appNameTv8 null. Its only runtime state is a dirty flag that is set on construction
 * and cleared by executeBindings, which writes nothing to the views.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

public class FragmentOrderCompleteDialogBindingImpl extends FragmentOrderCompleteDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.headerCslt, 1);
    // Slot 2 holds appNameTv16 here. FragmentOrderCompleteDialogBindingPortImpl puts appNameTv8 in
    // the same slot, so each class passes bindings[2] to a different base parameter.
    sViewsWithIds.put(R.id.appNameTv16, 2);
    sViewsWithIds.put(R.id.constraintLayout3, 3);
    sViewsWithIds.put(R.id.orderNoTv, 4);
    sViewsWithIds.put(R.id.textView7, 5);
    sViewsWithIds.put(R.id.imageView, 6);
    sViewsWithIds.put(R.id.divider29, 7);
    sViewsWithIds.put(R.id.divider28, 8);
    sViewsWithIds.put(R.id.countCnt, 9);
    sViewsWithIds.put(R.id.textView11, 10);
    sViewsWithIds.put(R.id.rcpPrintBtn, 11);
    sViewsWithIds.put(R.id.completeBtn, 12);
    sViewsWithIds.put(R.id.divider48, 13);
    sViewsWithIds.put(R.id.divider49, 14);
    sViewsWithIds.put(R.id.divider50, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  public FragmentOrderCompleteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 16 covers slot 0 for the root and slots 1 to 15 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentOrderCompleteDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The null in the second position fills appNameTv8, which has no slot in this variant. The
    // remaining casts follow the base parameter order, for example completeBtn from bindings[12].
    super(bindingComponent, root, 0, (TextView) bindings[2], null, (Button) bindings[12], (ConstraintLayout) bindings[3], (TextView) bindings[9], (View) bindings[8], (View) bindings[7], (View) bindings[13], (View) bindings[14], (View) bindings[15], (ConstraintLayout) bindings[1], (ImageView) bindings[6], (TextView) bindings[4], (Button) bindings[11], (TextView) bindings[10], (TextView) bindings[5]);
    this.rootConstraintLayout = (ConstraintLayout) bindings[0];
    // Clears the plain tag on the root once it has been found, and setRootTag then ties the root
    // to this binding for later lookups.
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
