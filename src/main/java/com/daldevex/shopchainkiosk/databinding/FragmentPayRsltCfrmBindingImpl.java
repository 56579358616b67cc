/*
 * Builds a FragmentPayRsltCfrmBinding from an inflated view tree by finding 23 views by id and
 * passing each one to the superclass constructor. mapBindings walks the tree once and puts each
 * view whose id appears in sViewsWithIds into the matching slot of a 24-slot array; slot 0 holds
 * the root ConstraintLayout. A single dirty flag is the only state: the constructor's
 * invalidateAll sets it and schedules a pass, and executeBindings clears it without writing to any
 * view.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldevex.shopchainkiosk.R;

public class FragmentPayRsltCfrmBindingImpl extends FragmentPayRsltCfrmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers follow this table, while the superclass takes views in field-name order, so
        // the constructor reorders them. For example, R.id.button3 gets slot 13, and bindings[13]
        // is passed as the first argument, becoming button3.
        sViewsWithIds.put(R.id.paymentAmt, 1);
        sViewsWithIds.put(R.id.textView64, 2);
        sViewsWithIds.put(R.id.divider31, 3);
        sViewsWithIds.put(R.id.pointAmtTv, 4);
        sViewsWithIds.put(R.id.textView80, 5);
        sViewsWithIds.put(R.id.textView68, 6);
        sViewsWithIds.put(R.id.textView76, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.prRadioBtn, 9);
        sViewsWithIds.put(R.id.coRadioBtn, 10);
        sViewsWithIds.put(R.id.cashRcpBtn, 11);
        sViewsWithIds.put(R.id.withOrderDtCbx, 12);
        sViewsWithIds.put(R.id.button3, 13);
        sViewsWithIds.put(R.id.elecRcpBtn, 14);
        sViewsWithIds.put(R.id.completeBtn, 15);
        sViewsWithIds.put(R.id.divider103, 16);
        sViewsWithIds.put(R.id.cashRcpMustRuleInfoTv, 17);
        sViewsWithIds.put(R.id.subPayDeviceCbx, 18);
        sViewsWithIds.put(R.id.divider158, 19);
        sViewsWithIds.put(R.id.rcvCashLblTv, 20);
        sViewsWithIds.put(R.id.rcvCashAmtTv, 21);
        sViewsWithIds.put(R.id.changeAmtTv, 22);
        sViewsWithIds.put(R.id.changeAmtLblTv, 23);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPayRsltCfrmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover the root at slot 0 plus ids 1 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentPayRsltCfrmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast before the superclass sees it, so a view of a different type fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.Button) bindings[15]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[3]
                , (android.widget.Button) bindings[14]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioGroup) bindings[8]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.CheckBox) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.CheckBox) bindings[12]
        );
        // Slot 0 is always the root, kept here and its tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can later be found from the view.
        setRootTag(root);
        // Leaves hasPendingBindings true until the scheduled pass clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps updates to the flag consistent between threads that invalidate the
        // binding and the rebind pass.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
