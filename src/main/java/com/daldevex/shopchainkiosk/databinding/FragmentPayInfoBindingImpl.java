/*
 * Binds a view tree whose root is a ConstraintLayout to the 42 typed view references held by
 * FragmentPayInfoBinding. At construction, mapBindings walks the tree once and uses sViewsWithIds
 * to put each view with a listed id into its slot of a 43-slot array. The private constructor then
 * casts each slot and passes it to the superclass, and keeps the root from slot 0 as mboundView0.
 * No variables or observable fields are wired, so the dirty flag is the only state: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldevex.shopchainkiosk.R;

public class FragmentPayInfoBindingImpl extends FragmentPayInfoBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null here and fills slots only
     * from the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array; the slot, not the id, decides which
     * constructor argument a view becomes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots start at 1 because slot 0 holds the layout root, and they run to 42, so the array
        // needs 43 entries. For example, R.id.usePointBtn lands in bindings[1], which the
        // constructor then casts to a Button.
        sViewsWithIds.put(R.id.usePointBtn, 1);
        sViewsWithIds.put(R.id.usePointTv, 2);
        sViewsWithIds.put(R.id.textView44, 3);
        sViewsWithIds.put(R.id.paySumAmtTv, 4);
        sViewsWithIds.put(R.id.canUsePointTv, 5);
        sViewsWithIds.put(R.id.toUsePointEt, 6);
        sViewsWithIds.put(R.id.divider26, 7);
        sViewsWithIds.put(R.id.textView66, 8);
        sViewsWithIds.put(R.id.textView65, 9);
        sViewsWithIds.put(R.id.custTelNoTv, 10);
        sViewsWithIds.put(R.id.addCustImgBtn, 11);
        sViewsWithIds.put(R.id.chkCustImgBtn, 12);
        sViewsWithIds.put(R.id.custDelImgBtn, 13);
        sViewsWithIds.put(R.id.imageView5, 14);
        sViewsWithIds.put(R.id.textView50, 15);
        sViewsWithIds.put(R.id.virtualPaymentBtn, 16);
        sViewsWithIds.put(R.id.storePointBalanceTv, 17);
        sViewsWithIds.put(R.id.mockCardIv, 18);
        sViewsWithIds.put(R.id.cashCslt, 19);
        sViewsWithIds.put(R.id.imageView4, 20);
        sViewsWithIds.put(R.id.textView51, 21);
        sViewsWithIds.put(R.id.rcvCashEt, 22);
        sViewsWithIds.put(R.id.textView67, 23);
        sViewsWithIds.put(R.id.changeEt, 24);
        sViewsWithIds.put(R.id.cashPaymentBtn, 25);
        sViewsWithIds.put(R.id.cardCslt, 26);
        sViewsWithIds.put(R.id.cardIv, 27);
        sViewsWithIds.put(R.id.adtlPayDeviceCbx, 28);
        sViewsWithIds.put(R.id.cardPaymentBtn, 29);
        sViewsWithIds.put(R.id.vrPayCstl, 30);
        sViewsWithIds.put(R.id.cardCpmSp, 31);
        sViewsWithIds.put(R.id.textView106, 32);
        sViewsWithIds.put(R.id.textView199, 33);
        sViewsWithIds.put(R.id.cardNoEt, 34);
        sViewsWithIds.put(R.id.textView197, 35);
        sViewsWithIds.put(R.id.apprNoEt, 36);
        sViewsWithIds.put(R.id.textView198, 37);
        sViewsWithIds.put(R.id.apprDtEt, 38);
        sViewsWithIds.put(R.id.mocCardPayBtn, 39);
        sViewsWithIds.put(R.id.mocCardCancelBtn, 40);
        sViewsWithIds.put(R.id.divider125, 41);
        sViewsWithIds.put(R.id.divider126, 42);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: builds the slot array from the live view tree and hands it to the
     * private constructor. The count 43 must cover slots 0 through 42 of the id table.
     */
    public FragmentPayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast before the superclass sees it, so a view whose type differs from the cast
     * fails here with ClassCastException at construction. The local field count of 0 tells the
     * base class there are no observable fields to track.
     */
    private FragmentPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[11]
                , (android.widget.CheckBox) bindings[28]
                , (com.google.android.material.textfield.TextInputEditText) bindings[38]
                , (com.google.android.material.textfield.TextInputEditText) bindings[36]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Spinner) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (com.google.android.material.textfield.TextInputEditText) bindings[34]
                , (android.widget.Button) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.Button) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.ImageButton) bindings[12]
                , (android.widget.ImageButton) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[41]
                , (android.view.View) bindings[42]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.Button) bindings[40]
                , (android.widget.Button) bindings[39]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[22]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[23]
                , (android.widget.EditText) bindings[6]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        );
        // Slot 0 is the root ConstraintLayout; its tag is cleared once mapBindings has found it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this object's lock, because invalidateAll can be
        // called from any thread while the rebind pass runs on the UI thread.
        synchronized (this) {
            // Bit 0 is the only flag used; 0x1 means a full rebind is due.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
