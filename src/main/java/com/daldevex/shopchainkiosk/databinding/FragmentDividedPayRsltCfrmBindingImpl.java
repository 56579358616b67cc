/*
 * Connects the sixteen id-tagged views of the divided-payment result layout to the fields of its
 * abstract parent and keeps the root ConstraintLayout privately. The public constructor walks the
 * inflated tree once through mapBindings, and the private one casts each slot and hands the views
 * up in slot order. After that, invalidateAll and executeBindings only set and clear the dirty
 * flag, since no data flows into the views.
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
 * Binds layout/fragment_divided_pay_rslt_cfrm.xml. No variables or expressions: the only state is the dirty flag.
 */
public class FragmentDividedPayRsltCfrmBindingImpl extends FragmentDividedPayRsltCfrmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers start at 1 because slot 0 is the root, and each number must match the index the
    // private constructor casts. For example, completeBtn lands in slot 6 and becomes the sixth
    // view argument, cast to Button.
    sViewsWithIds.put(R.id.button3, 1);
    sViewsWithIds.put(R.id.bzNoEt3, 2);
    sViewsWithIds.put(R.id.cashRcpBtn, 3);
    sViewsWithIds.put(R.id.changeAmtTv, 4);
    sViewsWithIds.put(R.id.coRadioBtn, 5);
    sViewsWithIds.put(R.id.completeBtn, 6);
    sViewsWithIds.put(R.id.openCashFb, 7);
    sViewsWithIds.put(R.id.paymentAmt, 8);
    sViewsWithIds.put(R.id.pointAmtTv, 9);
    sViewsWithIds.put(R.id.prRadioBtn, 10);
    sViewsWithIds.put(R.id.radioGroup, 11);
    sViewsWithIds.put(R.id.rcvCashAmtTv, 12);
    sViewsWithIds.put(R.id.subPayDeviceCbx2, 13);
    sViewsWithIds.put(R.id.telNoEt3, 14);
    sViewsWithIds.put(R.id.textView76, 15);
    sViewsWithIds.put(R.id.withOrderDtCbx, 16);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDividedPayRsltCfrmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the array length: the root at index 0 plus the 16 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentDividedPayRsltCfrmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observed local fields, so onFieldChange never has anything to handle.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioGroup) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.CheckBox) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.CheckBox) bindings[16]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The all-ones initializer of mDirtyFlags runs after super returns, so this call replaces it
    // with 1 and schedules the first pass.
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
    // A pass only clears the flags, after which hasPendingBindings reports false until the next
    // invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
