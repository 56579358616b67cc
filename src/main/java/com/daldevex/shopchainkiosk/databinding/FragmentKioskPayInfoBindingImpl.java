/*
 * Builds the view holder for the kiosk pay info layout by finding each view inside an already
 * inflated root and passing typed references to the superclass. A static table maps view resource
 * IDs to slots in a 60-entry array that mapBindings fills by walking the root. The private
 * constructor then casts each slot to the type its superclass parameter expects. The layout
 * declares no variables or observable fields, so binding state is a single dirty bit:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldevex.shopchainkiosk.R;

public class FragmentKioskPayInfoBindingImpl extends FragmentKioskPayInfoBinding {

    /**
     * There are no included sublayouts, so only the ID table below guides mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once when the class loads; keys are view IDs and values are indices into the bindings
     * array, and index 0 never appears because the constructor reads the root from it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers only mean something together with the casts in the private constructor:
        // R.id.qrBtn lands in slot 11 and is read back as bindings[11] cast to Button, so
        // renumbering one side alone hands over the wrong view or throws ClassCastException.
        sViewsWithIds.put(R.id.paycoPromoInfoTv, 1);
        sViewsWithIds.put(R.id.barcodeTestEt, 2);
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.button2, 4);
        sViewsWithIds.put(R.id.phoneNumEt, 5);
        sViewsWithIds.put(R.id.payPrdSp, 6);
        sViewsWithIds.put(R.id.payAmtTv, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.payStatInfoTv, 10);
        sViewsWithIds.put(R.id.qrBtn, 11);
        sViewsWithIds.put(R.id.paycoBtn, 12);
        sViewsWithIds.put(R.id.kakaoPayBtn, 13);
        sViewsWithIds.put(R.id.zeroPayBtn, 14);
        sViewsWithIds.put(R.id.dreamCslt, 15);
        sViewsWithIds.put(R.id.textView52, 16);
        sViewsWithIds.put(R.id.useDreamLblTv, 17);
        sViewsWithIds.put(R.id.stampDscLblTv, 18);
        sViewsWithIds.put(R.id.couponDscTv, 19);
        sViewsWithIds.put(R.id.textView53, 20);
        sViewsWithIds.put(R.id.useDreamWonTv, 21);
        sViewsWithIds.put(R.id.stampDscWonTv, 22);
        sViewsWithIds.put(R.id.orderAmtTv, 23);
        sViewsWithIds.put(R.id.dreamAmtTv, 24);
        sViewsWithIds.put(R.id.stampDscAmtTv, 25);
        sViewsWithIds.put(R.id.couponDscAmtTv, 26);
        sViewsWithIds.put(R.id.couponDscWonTv, 27);
        sViewsWithIds.put(R.id.divider9, 28);
        sViewsWithIds.put(R.id.selPayMthTv, 29);
        sViewsWithIds.put(R.id.paycoIv, 30);
        sViewsWithIds.put(R.id.kakaopayIv, 31);
        sViewsWithIds.put(R.id.zeropayIv, 32);
        sViewsWithIds.put(R.id.ingAlarmCslt, 33);
        sViewsWithIds.put(R.id.textView75, 34);
        sViewsWithIds.put(R.id.doingPaymentCslt, 35);
        sViewsWithIds.put(R.id.progressBar, 36);
        sViewsWithIds.put(R.id.payTimeTv, 37);
        sViewsWithIds.put(R.id.doingPayInfoTv, 38);
        sViewsWithIds.put(R.id.paycoIngCslt, 39);
        sViewsWithIds.put(R.id.paycoUseInfoCslt, 40);
        sViewsWithIds.put(R.id.textView61, 41);
        sViewsWithIds.put(R.id.textView62, 42);
        sViewsWithIds.put(R.id.imageView12, 43);
        sViewsWithIds.put(R.id.imageView13, 44);
        sViewsWithIds.put(R.id.imageView14, 45);
        sViewsWithIds.put(R.id.textView63, 46);
        sViewsWithIds.put(R.id.textView69, 47);
        sViewsWithIds.put(R.id.textView70, 48);
        sViewsWithIds.put(R.id.paycoNetCancelBtn, 49);
        sViewsWithIds.put(R.id.paycoCancelBtn, 50);
        sViewsWithIds.put(R.id.paycoPayReqBtn, 51);
        sViewsWithIds.put(R.id.textView478, 52);
        sViewsWithIds.put(R.id.countdownTv, 53);
        sViewsWithIds.put(R.id.doPaymentIngCslt, 54);
        sViewsWithIds.put(R.id.textView35, 55);
        sViewsWithIds.put(R.id.doPayCountdownTv, 56);
        sViewsWithIds.put(R.id.ingOrderTransferCslt, 57);
        sViewsWithIds.put(R.id.orderTransProgressBar, 58);
        sViewsWithIds.put(R.id.ingOrderTransferInfoTv, 59);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 60 is the array length, one more than the highest slot, 59, so every index in the table
     * fits.
     */
    public FragmentKioskPayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments to super follow the superclass constructor's parameter order, not slot order,
     * which is why the indices jump around.
     */
    private FragmentKioskPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable local field count; the single literal null, just after
        // textView53, leaves that superclass field null for this layout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ProgressBar) bindings[58]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[51]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , null
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[32]
            );
        // Slot 0 is the root ConstraintLayout; no superclass parameter takes it, so it is kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that the array has been filled.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is set, because it schedules executeBindings; here that
        // pass only resets the dirty bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads share this object's monitor, so a set here and a clear in
        // executeBindings cannot interleave.
        synchronized(this) {
                // Bit 0 is the only flag, so this replaces the initial all-ones value with 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Right after construction the flags read 0x1, so this returns true until the scheduled
        // pass sets them to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are ignored and true is returned
        // anyway.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; clearing the flags is what makes
        // hasPendingBindings turn false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
