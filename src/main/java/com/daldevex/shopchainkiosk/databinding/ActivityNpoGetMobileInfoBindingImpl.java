/*
 * Binds the default variant of the mobile-info layout to the view fields of
 * ActivityNpoGetMobileInfoBinding, with no data expressions. This variant also maps a guideline
 * and appNameTv13, so it fills two superclass arguments that the portrait variants leave null. The
 * flow is: the id table drives mapBindings, the constructor casts the mapped slots and hands them
 * up, and then the root is tagged and the binding is marked dirty. A binding pass has nothing to
 * compute and only clears the dirty flag.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNpoGetMobileInfoBindingImpl extends ActivityNpoGetMobileInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are 25 ids in slots 1 to 25, with slot 0 left for the root. Unlike the portrait
        // tables, mnRegInfoTv takes slot 24 and imageView9 takes slot 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.guideline, 1);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.headerCslt, 2);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.appNameTv13, 3);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.cancelBtn, 4);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.textView10, 5);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.giveCoinAmtTv, 6);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.textView12, 7);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.toOrderBtn, 8);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.inputTelNoCslt, 9);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.telNoTv, 10);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button4, 11);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button5, 12);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button6, 13);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button1, 14);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button3, 15);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button2, 16);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button7, 17);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.clearBtn, 18);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.bsBtn, 19);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button8, 20);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button0, 21);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button9, 22);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.confirmBtn, 23);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.mnRegInfoTv, 24);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.imageView9, 25);
    }
    /**
     * The root ConstraintLayout from slot 0, held only by this class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mDirtyFlags
     * Nonzero while a rebind is pending; cleared in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityNpoGetMobileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 26, which is the highest slot (25, imageView9) plus one for zero-based
        // indexing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNpoGetMobileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass constructor. appNameTv13 from slot 3 comes first and
        // the guideline from slot 1 follows giveCoinAmtTv. The second view argument is null
        // because this table has no appNameTv5. Each cast assumes the view under that id has the
        // stated type; for example, slot 25 must hold an ImageView.
        super(bindingComponent, root, 0
            , ((android.widget.TextView) bindings[3])
            , null
            , ((android.widget.Button) bindings[19])
            , ((android.widget.Button) bindings[21])
            , ((android.widget.Button) bindings[14])
            , ((android.widget.Button) bindings[16])
            , ((android.widget.Button) bindings[15])
            , ((android.widget.Button) bindings[11])
            , ((android.widget.Button) bindings[12])
            , ((android.widget.Button) bindings[13])
            , ((android.widget.Button) bindings[17])
            , ((android.widget.Button) bindings[20])
            , ((android.widget.Button) bindings[22])
            , ((android.widget.Button) bindings[4])
            , ((android.widget.Button) bindings[18])
            , ((android.widget.Button) bindings[23])
            , ((android.widget.TextView) bindings[6])
            , ((androidx.constraintlayout.widget.Guideline) bindings[1])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2])
            , ((android.widget.ImageView) bindings[25])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[9])
            , ((android.widget.TextView) bindings[24])
            , ((android.widget.TextView) bindings[10])
            , ((android.widget.TextView) bindings[5])
            , ((android.widget.TextView) bindings[7])
            , ((android.widget.Button) bindings[8])
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag before setRootTag attaches this binding to the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after all fields are assigned, so the scheduled pass never sees an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit this class uses, replacing the -1 the field starts
                // with.
                mDirtyFlags = 0x1L;
        }
        // Asks the superclass to schedule executeBindings; the flag is already set at this point.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, so a reader on
            // another thread sees the latest flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value, because no variables exist to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass, and the binding stays
            // clean until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
