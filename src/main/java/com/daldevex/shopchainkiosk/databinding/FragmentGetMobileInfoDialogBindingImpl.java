/*
 * Builds FragmentGetMobileInfoDialogBinding from an inflated mobile-info tree. mapBindings
 * collects the root and twenty-five id-tagged views into a 26-slot array, and the private
 * constructor casts each slot into the parent's constructor, passing null for the one parent field
 * that has no id registered here. The root ConstraintLayout is kept privately. The remaining
 * overrides hold no data; they only raise and clear a single dirty bit that tells the framework
 * whether a pass is pending.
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
 * Binds layout/fragment_get_mobile_info_dialog.xml. No variables or expressions: the only state is the dirty flag.
 */
public class FragmentGetMobileInfoDialogBindingImpl extends FragmentGetMobileInfoDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to the slot the constructor reads, and slot 0 is the root. The mapping follows
    // slot numbers, not argument positions, as the casts below show.
    sViewsWithIds.put(R.id.appNameTv13, 1);
    sViewsWithIds.put(R.id.bsBtn, 2);
    sViewsWithIds.put(R.id.button0, 3);
    sViewsWithIds.put(R.id.button1, 4);
    sViewsWithIds.put(R.id.button2, 5);
    sViewsWithIds.put(R.id.button3, 6);
    sViewsWithIds.put(R.id.button4, 7);
    sViewsWithIds.put(R.id.button5, 8);
    sViewsWithIds.put(R.id.button6, 9);
    sViewsWithIds.put(R.id.button7, 10);
    sViewsWithIds.put(R.id.button8, 11);
    sViewsWithIds.put(R.id.button9, 12);
    sViewsWithIds.put(R.id.cancelBtn, 13);
    sViewsWithIds.put(R.id.clearBtn, 14);
    sViewsWithIds.put(R.id.confirmBtn, 15);
    sViewsWithIds.put(R.id.giveCoinAmtTv, 16);
    sViewsWithIds.put(R.id.hdnInputEt, 17);
    sViewsWithIds.put(R.id.headerCslt, 18);
    sViewsWithIds.put(R.id.imageView9, 19);
    sViewsWithIds.put(R.id.inputTelNoCslt, 20);
    sViewsWithIds.put(R.id.mnRegInfoTv, 21);
    sViewsWithIds.put(R.id.telNoTv, 22);
    sViewsWithIds.put(R.id.textView10, 23);
    sViewsWithIds.put(R.id.textView12, 24);
    sViewsWithIds.put(R.id.toPayBtn, 25);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentGetMobileInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the root at index 0 plus the 25 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private FragmentGetMobileInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // After the first view, argument positions drift from slot numbers. appNameTv7 gets null and
    // has no slot, so bsBtn in slot 2 is the third view argument and toPayBtn in slot 25 is the
    // twenty-sixth. Adding a view means updating both the id map and this list.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , null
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
        , (android.widget.TextView) bindings[16]
        , (android.widget.EditText) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.Button) bindings[25]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flag value, which the field initializer sets after super
    // returns, with 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind runs only after the flag write and the lock release, so a pass that follows
    // sees the flag set.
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
