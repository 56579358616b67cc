/*
 * Binds another layout variant of the mobile-info screen to the fields of
 * ActivityNpoGetMobileInfoBinding, using an id table identical, slot for slot, to
 * ActivityNpoGetMobileInfoBindingEnPortImpl's. mapBindings fills a 25-entry array from the root
 * view. The private constructor casts each entry and passes it to the superclass, leaving null the
 * two arguments this layout does not map. It then tags the root and requests a rebind, and each
 * rebind only clears the dirty flag because there are no expressions.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNpoGetMobileInfoBindingPortImpl extends ActivityNpoGetMobileInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, and these 24 ids fill slots 1 to 24. headerCslt gets 1 and
        // mnRegInfoTv gets 24.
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
     * The root ConstraintLayout, read from slot 0 and kept out of the superclass fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mDirtyFlags
     * Nonzero while a rebind is pending; cleared in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityNpoGetMobileInfoBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 covers slots 0 to 24. Adding an id at slot 25 would also require raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityNpoGetMobileInfoBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass order. For example, bsBtn sits in slot 18 but is the
        // third argument. The first view argument and the one after giveCoinAmtTv are null because
        // no appNameTv13 or guideline id is mapped. A type mismatch between the layout and a cast
        // here throws during construction.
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
        // Removes the layout tag from the root view before setRootTag stores this binding as its
        // tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come after the field assignments, so the requested rebind runs against a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Requests the binding pass after the flag write has left the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized with the two writers of mDirtyFlags. The result stays true from
            // construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, but nothing is stored because the class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0), so this always answers that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions, so resetting the flag is all it does.
            mDirtyFlags = 0;
        }
    }
}
