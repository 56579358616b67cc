/*
 * Concrete binding for the menu info dialog. mapBindings walks the root into a six-slot array
 * guided by a five-entry ID table, and the private constructor passes the typed views to the
 * abstract parent. The root itself is the outterCslt field in slot 0, so no separate root field is
 * kept. No variables are declared, so rebinding only toggles a dirty bit.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldevex.shopchainkiosk.R;

public class FragmentMenuInfoDialogBindingImpl extends FragmentMenuInfoDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // popupCslt through divider44 fill slots 1 to 5; slot 0 is the root and is not listed.
        sViewsWithIds.put(R.id.popupCslt, 1);
        sViewsWithIds.put(R.id.goodsNmTv, 2);
        sViewsWithIds.put(R.id.bigoTv, 3);
        sViewsWithIds.put(R.id.closeImgBtn, 4);
        sViewsWithIds.put(R.id.divider44, 5);
    }

    public FragmentMenuInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMenuInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (bigoTv, closeImgBtn, divider44,
        // goodsNmTv, outterCslt, popupCslt), so bindings[3] comes first and bindings[0] fifth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // outterCslt is the root view, so its tag is cleared through that field.
        this.outterCslt.setTag(null);
        setRootTag(root);
        // Called after the parent has stored every view, since it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no view updates; it only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
