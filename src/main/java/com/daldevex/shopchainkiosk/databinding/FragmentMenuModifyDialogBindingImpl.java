/*
 * Concrete binding for the menu-modify dialog layout. It finds the thirteen id-bearing views and
 * the root ConstraintLayout in one pass over the inflated tree and hands them to the base class
 * constructor as typed fields. No variables are bound, so its only state is a dirty flag: the
 * constructor sets it, requestRebind schedules against it, and executeBindings clears it.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldevex.shopchainkiosk.R;

public class FragmentMenuModifyDialogBindingImpl extends FragmentMenuModifyDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id is paired with its slot in the array that mapBindings returns. Slot 0 is kept
        // for the root, so ids start at 1, and the highest slot, 13, fits the array size of 14
        // passed below.
        sViewsWithIds.put(R.id.divider43, 1);
        sViewsWithIds.put(R.id.saveBtn, 2);
        sViewsWithIds.put(R.id.delMenuBtn, 3);
        sViewsWithIds.put(R.id.quantityEt, 4);
        sViewsWithIds.put(R.id.closeImgBtn, 5);
        sViewsWithIds.put(R.id.minusBtn, 6);
        sViewsWithIds.put(R.id.plusBtn, 7);
        sViewsWithIds.put(R.id.menuNmTv, 8);
        sViewsWithIds.put(R.id.textView45, 9);
        sViewsWithIds.put(R.id.textView202, 10);
        sViewsWithIds.put(R.id.textView203, 11);
        sViewsWithIds.put(R.id.discountTiet, 12);
        sViewsWithIds.put(R.id.menoTiet, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public FragmentMenuModifyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must stay one more than the largest slot used in sViewsWithIds, or that
        // view would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMenuModifyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[5]
        // (closeImgBtn) comes first and bindings[1] (divider43) fourth. The 0 means no observable
        // fields are tracked, which is why onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.view.View) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, because hasPendingBindings only
                // tests for zero.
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
