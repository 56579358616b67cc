/*
 * Finds the sixteen named views of the activity_pin_no_input layout in one mapBindings walk, casts
 * them into the ActivityPinNoInputBinding constructor in slot order and marks the binding dirty.
 * The dirty flag is the only mutable state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the binding's lock.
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
 * Binds layout/activity_pin_no_input.xml. No variables or expressions: the only state is the dirty flag.
 */
public class ActivityPinNoInputBindingImpl extends ActivityPinNoInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id's number is its slot in the bindings array and also its position in the constructor
   * call: R.id.button0 maps to 2, so bindings[2] becomes the button0 argument. Slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bsBtn, 1);
    sViewsWithIds.put(R.id.button0, 2);
    sViewsWithIds.put(R.id.button1, 3);
    sViewsWithIds.put(R.id.button2, 4);
    sViewsWithIds.put(R.id.button3, 5);
    sViewsWithIds.put(R.id.button4, 6);
    sViewsWithIds.put(R.id.button5, 7);
    sViewsWithIds.put(R.id.button6, 8);
    sViewsWithIds.put(R.id.button7, 9);
    sViewsWithIds.put(R.id.button8, 10);
    sViewsWithIds.put(R.id.button9, 11);
    sViewsWithIds.put(R.id.cancelBtn, 12);
    sViewsWithIds.put(R.id.clearBtn, 13);
    sViewsWithIds.put(R.id.confirmBtn, 14);
    sViewsWithIds.put(R.id.drPwRgInfoBtn, 15);
    sViewsWithIds.put(R.id.pinNoTv, 16);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPinNoInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root plus the 16 ids above; an id not found in the tree leaves a null slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityPinNoInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose class differs from its cast, for instance a non-Button at R.id.cancelBtn, fails
    // here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[15]
        , (android.widget.TextView) bindings[16]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requested after all fields are set, so the first rebind runs on a complete object.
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
    // Returns true for every id without storing the value, since no variables exist.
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
        // Nothing else is bound, so clearing the flag completes the pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
