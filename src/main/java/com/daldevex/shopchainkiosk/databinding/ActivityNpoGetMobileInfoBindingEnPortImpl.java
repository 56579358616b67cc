/*
 * Binds one layout variant of the mobile-info screen to the view fields of
 * ActivityNpoGetMobileInfoBinding, with no data expressions. The static id table gives each view a
 * slot in the array that mapBindings fills by walking the root view. The private constructor casts
 * those slots to their widget types and passes them to the superclass, then tags the root and
 * marks the binding dirty. Since the layout has no variables or observed fields, a binding pass
 * only clears the dirty flag.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNpoGetMobileInfoBindingEnPortImpl extends ActivityNpoGetMobileInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is reserved for the root, so the 24 ids take
        // slots 1 to 24 and the array needs 25 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.headerCslt, 1);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.appNameTv5, 2);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.cancelBtn, 3);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.textView10, 4);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.giveCoinAmtTv, 5);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.textView12, 6);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.toOrderBtn, 7);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.inputTelNoCslt, 8);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.telNoTv, 9);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button4, 10);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button5, 11);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button6, 12);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button1, 13);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button3, 14);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button2, 15);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button7, 16);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.clearBtn, 17);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.bsBtn, 18);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button8, 19);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button0, 20);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button9, 21);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.confirmBtn, 22);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.imageView9, 23);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.mnRegInfoTv, 24);
    }
    /**
     * The root ConstraintLayout, taken from slot 0. It is kept only here and is not passed to the
     * superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mDirtyFlags
     * Nonzero while a rebind is pending; cleared in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityNpoGetMobileInfoBindingEnPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 must equal the highest slot in sViewsWithIds plus one. A new id given slot 25
        // would not fit unless this count is raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityNpoGetMobileInfoBindingEnPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, confirmBtn
        // in slot 22 is passed as a Button. Two view arguments are null: the first one, and the
        // one after giveCoinAmtTv. This table maps neither appNameTv13 nor a guideline, which
        // ActivityNpoGetMobileInfoBindingImpl passes in those positions. A view of another type
        // under one of these ids fails its cast here.
        super(bindingComponent, root, 0
            , null, ((android.widget.TextView) bindings[2])
            , ((android.widget.Button) bindings[18])
            , ((android.widget.Button) bindings[20])
            , ((android.widget.Button) bindings[13])
            , ((android.widget.Button) bindings[15])
            , ((android.widget.Button) bindings[14])
            , ((android.widget.Button) bindings[10])
            , ((android.widget.Button) bindings[11])
            , ((android.widget.Button) bindings[12])
            , ((android.widget.Button) bindings[16])
            , ((android.widget.Button) bindings[19])
            , ((android.widget.Button) bindings[21])
            , ((android.widget.Button) bindings[3])
            , ((android.widget.Button) bindings[17])
            , ((android.widget.Button) bindings[22])
            , ((android.widget.TextView) bindings[5])
            , null
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1])
            , ((android.widget.ImageView) bindings[23])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[8])
            , ((android.widget.TextView) bindings[24])
            , ((android.widget.TextView) bindings[9])
            , ((android.widget.TextView) bindings[4])
            , ((android.widget.TextView) bindings[6])
            , ((android.widget.Button) bindings[7])
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the root carried from the layout before setRootTag stores this
        // binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so every field above is set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and bit 0x1 is the only bit this
                // class sets.
                mDirtyFlags = 0x1L;
        }
        // The flag is written first, under the lock, so the scheduled executeBindings finds it
        // set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under. From
            // construction until the first executeBindings this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted but stores nothing, because this class holds no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
