/*
 * Supplies the concrete binding for the set op printer dialog. A static table maps each view id to
 * a slot, mapBindings fills an 18-slot array by walking the inflated tree, and the constructor
 * passes those slots to the base class in its field order. With no variables or observed fields,
 * the rebind cycle only moves a dirty flag: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

public class FragmentSetOpPrinterDialogBindingImpl extends FragmentSetOpPrinterDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root view, so ids start at 1; for example R.id.ipEt maps to 15, and
     * bindings[15] becomes ipEt.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popupCslt, 1);
        sViewsWithIds.put(R.id.textView213, 2);
        sViewsWithIds.put(R.id.closeImgBtn, 3);
        sViewsWithIds.put(R.id.divider52, 4);
        sViewsWithIds.put(R.id.textView214, 5);
        sViewsWithIds.put(R.id.textView399, 6);
        sViewsWithIds.put(R.id.textView400, 7);
        sViewsWithIds.put(R.id.divider133, 8);
        sViewsWithIds.put(R.id.modelSp, 9);
        sViewsWithIds.put(R.id.imageView10, 10);
        sViewsWithIds.put(R.id.testUsbConnectionBtn, 11);
        sViewsWithIds.put(R.id.applyBtn, 12);
        sViewsWithIds.put(R.id.cancelBtn, 13);
        sViewsWithIds.put(R.id.subPrnNmEt, 14);
        sViewsWithIds.put(R.id.ipEt, 15);
        sViewsWithIds.put(R.id.portEt, 16);
        sViewsWithIds.put(R.id.printTestBtn, 17);
    }

    public FragmentSetOpPrinterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slot 0 for the root plus the 17 ids in sViewsWithIds, giving slots
        // 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSetOpPrinterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers: applyBtn comes first
        // but is read from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.Spinner) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag, which the runtime used to identify the layout; setRootTag then
        // stores this binding on the root so a later lookup on that view finds it.
        this.outterCslt.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so the dirty flags go from all ones to 1 here and a
        // rebind is scheduled.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and every change is
        // reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags, and hasPendingBindings stays
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
