/*
 * Builds the phone-number dialog binding from an inflated view tree in a single pass. A static id
 * table assigns each view a slot from 1 to 14. mapBindings fills a 15-slot array with the root in
 * slot 0, and the private constructor casts the slots into the parent's fields. One dirty-flag
 * word tracks whether a pass is pending. With no variables or observed fields, executeBindings
 * only resets that word.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daldevex.shopchainkiosk.R;

public class FragmentAddCustPhoneNumDialogBindingImpl extends FragmentAddCustPhoneNumDialogBinding {

    /**
     * Null, because this layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so numbering starts at 1. For example, R.id.phoneNumEt maps
        // to 6, and bindings[6] is later cast to EditText for phoneNumEt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider40, 1);
        sViewsWithIds.put(R.id.showTermsBtn2, 2);
        sViewsWithIds.put(R.id.showPrivacyBtn2, 3);
        sViewsWithIds.put(R.id.showLocSrvTermsBtn2, 4);
        sViewsWithIds.put(R.id.paymentProcBtn, 5);
        sViewsWithIds.put(R.id.phoneNumEt, 6);
        sViewsWithIds.put(R.id.closeImgBtn, 7);
        sViewsWithIds.put(R.id.textView20, 8);
        sViewsWithIds.put(R.id.textView19, 9);
        sViewsWithIds.put(R.id.textView18, 10);
        sViewsWithIds.put(R.id.giveCoinAmtTv2, 11);
        sViewsWithIds.put(R.id.textView17, 12);
        sViewsWithIds.put(R.id.textView100, 13);
        sViewsWithIds.put(R.id.textView4, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAddCustPhoneNumDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the 14 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddCustPhoneNumDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot order. closeImgBtn comes
        // first but reads slot 7, and textView4 comes last but reads slot 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since nothing else is tracked here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value is reported as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is accepted with true and nothing is
        // stored.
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
            // The pass only clears the flags under the lock; the views are left as they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
