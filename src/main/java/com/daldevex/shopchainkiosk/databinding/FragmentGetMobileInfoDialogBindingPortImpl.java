/*
 * Wires the views of a dialog layout to the fields declared by FragmentGetMobileInfoDialogBinding,
 * for the layout variant this class is built for. The public constructor asks the data binding
 * library's mapBindings to walk the inflated view tree and fill a 25-slot array, with
 * sViewsWithIds saying which view ID goes in which slot. The private constructor then casts each
 * slot to its widget type and hands it to the superclass. The layout binds no variables or
 * observable fields, so the dirty-flag methods only track whether a rebind was requested, and
 * executeBindings does nothing beyond clearing that flag.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

public class FragmentGetMobileInfoDialogBindingPortImpl extends FragmentGetMobileInfoDialogBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and looks up views by ID only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the IDs take slots 1 through 24 and the array needs 25 entries. Example: the view
        // with ID bsBtn lands in slot 18 and is later read as bindings[18].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerCslt, 1);
        sViewsWithIds.put(R.id.appNameTv7, 2);
        sViewsWithIds.put(R.id.cancelBtn, 3);
        sViewsWithIds.put(R.id.textView10, 4);
        sViewsWithIds.put(R.id.giveCoinAmtTv, 5);
        sViewsWithIds.put(R.id.textView12, 6);
        sViewsWithIds.put(R.id.toPayBtn, 7);
        sViewsWithIds.put(R.id.inputTelNoCslt, 8);
        sViewsWithIds.put(R.id.telNoTv, 9);
        sViewsWithIds.put(R.id.button4, 10);
        sViewsWithIds.put(R.id.button5, 11);
        sViewsWithIds.put(R.id.button6, 12);
        sViewsWithIds.put(R.id.button1, 13);
        sViewsWithIds.put(R.id.button3, 14);
        sViewsWithIds.put(R.id.button2, 15);
        sViewsWithIds.put(R.id.button7, 16);
        sViewsWithIds.put(R.id.clearBtn, 17);
        sViewsWithIds.put(R.id.bsBtn, 18);
        sViewsWithIds.put(R.id.button8, 19);
        sViewsWithIds.put(R.id.button0, 20);
        sViewsWithIds.put(R.id.button9, 21);
        sViewsWithIds.put(R.id.confirmBtn, 22);
        sViewsWithIds.put(R.id.imageView9, 23);
        sViewsWithIds.put(R.id.mnRegInfoTv, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll first runs.
     * invalidateAll, hasPendingBindings and executeBindings read or write it only while holding
     * the lock on this binding.
     */
    private long mDirtyFlags = -1L;

    public FragmentGetMobileInfoDialogBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentGetMobileInfoDialogBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, and a
        // local field count of 0 means no observable objects are watched. Two arguments receive
        // null, the first view argument and the EditText, because this layout's ID map has no view
        // for them.
        super(bindingComponent, root, 0
            , null
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view, so a later
        // bind or DataBindingUtil lookup on the same root finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, the only flag this binding uses; any nonzero value counts as
                // pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
