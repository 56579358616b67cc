/*
 * Binds a layout variant of the kiosk pay info screen with the same superclass contract as the
 * other implementation, but its views are numbered differently and there are fewer of them.
 * mapBindings walks the root into a 58-slot array using the ID table, and the private constructor
 * casts each slot to the superclass parameter it matches. The root ConstraintLayout from slot 0 is
 * held privately. With no variables or observable fields, the only binding state is a dirty bit
 * that invalidateAll sets and executeBindings clears.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldevex.shopchainkiosk.R;

public class FragmentKioskPayInfoBindingPortImpl extends FragmentKioskPayInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots do not line up with the other implementation: qrBtn is slot 3 here and 11 there.
        // Each constructor's casts pair only with its own table.
        sViewsWithIds.put(R.id.barcodeTestEt, 1);
        sViewsWithIds.put(R.id.button, 2);
        sViewsWithIds.put(R.id.qrBtn, 3);
        sViewsWithIds.put(R.id.button2, 4);
        sViewsWithIds.put(R.id.phoneNumEt, 5);
        sViewsWithIds.put(R.id.payPrdSp, 6);
        sViewsWithIds.put(R.id.payAmtTv, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.textView9, 9);
        sViewsWithIds.put(R.id.payStatInfoTv, 10);
        sViewsWithIds.put(R.id.paycoBtn, 11);
        sViewsWithIds.put(R.id.kakaoPayBtn, 12);
        sViewsWithIds.put(R.id.zeroPayBtn, 13);
        sViewsWithIds.put(R.id.dreamCslt, 14);
        sViewsWithIds.put(R.id.textView52, 15);
        sViewsWithIds.put(R.id.useDreamLblTv, 16);
        sViewsWithIds.put(R.id.stampDscLblTv, 17);
        sViewsWithIds.put(R.id.couponDscTv, 18);
        sViewsWithIds.put(R.id.couponDscAmtTv, 19);
        sViewsWithIds.put(R.id.couponDscWonTv, 20);
        sViewsWithIds.put(R.id.textView53, 21);
        // textView56 appears only in this table; it is read back as bindings[22] and passed right
        // after textView53, in the position the other implementation fills with null.
        sViewsWithIds.put(R.id.textView56, 22);
        sViewsWithIds.put(R.id.orderAmtTv, 23);
        sViewsWithIds.put(R.id.dreamAmtTv, 24);
        sViewsWithIds.put(R.id.stampDscAmtTv, 25);
        sViewsWithIds.put(R.id.stampDscWonTv, 26);
        sViewsWithIds.put(R.id.divider9, 27);
        sViewsWithIds.put(R.id.selPayMthTv, 28);
        sViewsWithIds.put(R.id.paycoIv, 29);
        sViewsWithIds.put(R.id.kakaopayIv, 30);
        sViewsWithIds.put(R.id.zeropayIv, 31);
        // paycoPromoInfoTv moves from slot 1 in the other table to 32 here, yet it feeds the same
        // superclass parameter.
        sViewsWithIds.put(R.id.paycoPromoInfoTv, 32);
        sViewsWithIds.put(R.id.ingAlarmCslt, 33);
        sViewsWithIds.put(R.id.textView75, 34);
        sViewsWithIds.put(R.id.doingPaymentCslt, 35);
        sViewsWithIds.put(R.id.progressBar, 36);
        sViewsWithIds.put(R.id.payTimeTv, 37);
        sViewsWithIds.put(R.id.doingPayInfoTv, 38);
        sViewsWithIds.put(R.id.paycoIngCslt, 39);
        sViewsWithIds.put(R.id.paycoUseInfoCslt, 40);
        sViewsWithIds.put(R.id.imageView12, 41);
        sViewsWithIds.put(R.id.imageView13, 42);
        sViewsWithIds.put(R.id.imageView14, 43);
        sViewsWithIds.put(R.id.textView63, 44);
        sViewsWithIds.put(R.id.textView69, 45);
        sViewsWithIds.put(R.id.textView70, 46);
        sViewsWithIds.put(R.id.paycoNetCancelBtn, 47);
        sViewsWithIds.put(R.id.paycoCancelBtn, 48);
        sViewsWithIds.put(R.id.paycoPayReqBtn, 49);
        sViewsWithIds.put(R.id.textView478, 50);
        sViewsWithIds.put(R.id.countdownTv, 51);
        sViewsWithIds.put(R.id.doPaymentIngCslt, 52);
        sViewsWithIds.put(R.id.textView35, 53);
        sViewsWithIds.put(R.id.doPayCountdownTv, 54);
        sViewsWithIds.put(R.id.ingOrderTransferCslt, 55);
        sViewsWithIds.put(R.id.orderTransProgressBar, 56);
        sViewsWithIds.put(R.id.ingOrderTransferInfoTv, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 58 is one past the highest slot, 57, and slot 0 holds the root.
     */
    public FragmentKioskPayInfoBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order is fixed by the superclass constructor, so each position gets the same
     * view as in the other implementation, only read from a different slot.
     */
    private FragmentKioskPayInfoBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three parameters get a literal null: the two after textView56 and the one after
        // useDreamLblTv. Those superclass fields stay null in this variant, so code using them
        // must allow for that.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ProgressBar) bindings[56]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[49]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , null
            , null
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , null
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[31]
            );
        // The root has no matching superclass parameter, so it is kept in this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view for later lookup.
        setRootTag(root);
        // Schedules the first pass only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial 0xffffffffffffffff with 0x1, the one flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        // The rebind the base class schedules ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that executeBindings uses to clear the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised, yet the call still reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, nothing can trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only marks the binding clean; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
