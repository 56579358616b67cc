/*
 * Wires the views of the fragment_get_mobile_info_dialog_p layout into
 * FragmentGetMobileInfoDialogPBinding. The public constructor has mapBindings walk the inflated
 * tree into a 25-slot array, with sViewsWithIds saying which view ID fills which slot and slot 0
 * holding the root ConstraintLayout. The private constructor casts each slot and passes it to the
 * superclass in that class's parameter order. The layout has no variables or observable fields, so
 * the dirty flag only records that a rebind was requested.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

public class FragmentGetMobileInfoDialogPBindingImpl extends FragmentGetMobileInfoDialogPBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs take slots 1 to 24. For example, showTermsBtn sits in slot 7, and the constructor
        // passes bindings[7] as the 19th view argument, which is the showTermsBtn parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView10, 1);
        sViewsWithIds.put(R.id.giveCoinAmtTv, 2);
        sViewsWithIds.put(R.id.textView12, 3);
        sViewsWithIds.put(R.id.textView46, 4);
        sViewsWithIds.put(R.id.showLocSrvTermsBtn, 5);
        sViewsWithIds.put(R.id.showPrivacyBtn, 6);
        sViewsWithIds.put(R.id.showTermsBtn, 7);
        sViewsWithIds.put(R.id.toPayBtn, 8);
        sViewsWithIds.put(R.id.cancelBtn, 9);
        sViewsWithIds.put(R.id.inputTelNoCslt, 10);
        sViewsWithIds.put(R.id.telNoTv, 11);
        sViewsWithIds.put(R.id.button4, 12);
        sViewsWithIds.put(R.id.button5, 13);
        sViewsWithIds.put(R.id.button6, 14);
        sViewsWithIds.put(R.id.button1, 15);
        sViewsWithIds.put(R.id.button3, 16);
        sViewsWithIds.put(R.id.button2, 17);
        sViewsWithIds.put(R.id.button7, 18);
        sViewsWithIds.put(R.id.clearBtn, 19);
        sViewsWithIds.put(R.id.bsBtn, 20);
        sViewsWithIds.put(R.id.button8, 21);
        sViewsWithIds.put(R.id.button0, 22);
        sViewsWithIds.put(R.id.button9, 23);
        sViewsWithIds.put(R.id.confirmBtn, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at start, so hasPendingBindings is true before the first invalidateAll.
     * Every read and write of this flag holds the lock on this binding.
     */
    private long mDirtyFlags = -1L;

    public FragmentGetMobileInfoDialogPBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentGetMobileInfoDialogPBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every view parameter gets a slot from the map and none receives null. The 0 tells the
        // superclass that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag and stores this binding on the root, so later lookups on that view
        // return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, forcing one initial binding pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any ID is reported as set, though nothing is stored, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
