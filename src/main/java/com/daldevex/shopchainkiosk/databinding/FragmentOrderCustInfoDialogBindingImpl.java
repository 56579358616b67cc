/*
 * Wires the order-customer-info dialog layout into FragmentOrderCustInfoDialogBinding. mapBindings
 * finds eighteen id-tagged views (two edit texts, a RecyclerView, an image button, two buttons, an
 * inner ConstraintLayout, two plain Views and nine text views), and the private constructor casts
 * them in slot order into the parent's constructor. The root ConstraintLayout stays private. No
 * data is bound, so later rebind passes only clear the dirty flag.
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
 * Binds layout/fragment_order_cust_info_dialog.xml. No variables or expressions: the only state is the dirty flag.
 */
public class FragmentOrderCustInfoDialogBindingImpl extends FragmentOrderCustInfoDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots start at 1 because 0 is the root, and each slot must match its cast in the private
    // constructor. For example, searchAddrBtn in slot 11 is cast to Button.
    sViewsWithIds.put(R.id.addrDtlEt, 1);
    sViewsWithIds.put(R.id.addrEt, 2);
    sViewsWithIds.put(R.id.addrListRcv, 3);
    sViewsWithIds.put(R.id.closeImgBtn, 4);
    sViewsWithIds.put(R.id.constraintLayout2, 5);
    sViewsWithIds.put(R.id.delCustBtn, 6);
    sViewsWithIds.put(R.id.divider40, 7);
    sViewsWithIds.put(R.id.divider42, 8);
    sViewsWithIds.put(R.id.gibunAddrTv, 9);
    sViewsWithIds.put(R.id.nickNameTv, 10);
    sViewsWithIds.put(R.id.searchAddrBtn, 11);
    sViewsWithIds.put(R.id.telNoTv, 12);
    sViewsWithIds.put(R.id.textView100, 13);
    sViewsWithIds.put(R.id.textView108, 14);
    sViewsWithIds.put(R.id.textView109, 15);
    sViewsWithIds.put(R.id.textView110, 16);
    sViewsWithIds.put(R.id.textView111, 17);
    sViewsWithIds.put(R.id.textView114, 18);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentOrderCustInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: the root plus the 18 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentOrderCustInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 7 and 8 are cast only to View, so those two fields offer no widget-specific methods.
    // Every other slot is cast to a concrete widget type, which must match the view in the layout.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.Button) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones field-initializer value of mDirtyFlags with 1 and requests the first
    // pass.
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
    // Nothing is stored for any id, yet the call returns true.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing under the same lock that hasPendingBindings takes keeps both methods' view of
        // the flag consistent.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
