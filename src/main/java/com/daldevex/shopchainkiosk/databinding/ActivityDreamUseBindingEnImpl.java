/*
 * Binds a ConstraintLayout-rooted screen to typed view references. The static table gives each
 * view id a slot, mapBindings fills a 44-slot array from the view tree, and the private
 * constructor passes those slots to the ActivityDreamUseBinding constructor in its parameter
 * order. No variables or observable fields are held, so a binding pass only clears the dirty flag.
 * invalidateAll sets mDirtyFlags and requests a rebind, executeBindings resets it to zero, and
 * hasPendingBindings reports whether that reset is still due; each touches the flag only under the
 * lock on this object.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldevex.shopchainkiosk.R;

public class ActivityDreamUseBindingEnImpl extends ActivityDreamUseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array; slot 0 is not listed here because
     * the constructor reads the root view from it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 43 with no gaps, and every slot must stay below the count of 44
        // handed to mapBindings, since that count sets the array length.
        sViewsWithIds.put(R.id.smnsQrIv, 1);
        sViewsWithIds.put(R.id.drPwRgInfoBtn, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.headerCslt, 4);
        sViewsWithIds.put(R.id.cancelBtn, 5);
        sViewsWithIds.put(R.id.logoIv, 6);
        sViewsWithIds.put(R.id.textView10, 7);
        sViewsWithIds.put(R.id.usePointCslt, 8);
        sViewsWithIds.put(R.id.imageView9, 9);
        sViewsWithIds.put(R.id.useDreamRb, 10);
        sViewsWithIds.put(R.id.usableCoinAmtTv, 11);
        sViewsWithIds.put(R.id.textView40, 12);
        sViewsWithIds.put(R.id.useStampCslt, 13);
        sViewsWithIds.put(R.id.imageView16, 14);
        sViewsWithIds.put(R.id.stampLblaTv, 15);
        sViewsWithIds.put(R.id.useStampCntTv, 16);
        sViewsWithIds.put(R.id.stampLblbTv, 17);
        sViewsWithIds.put(R.id.stampLblcTv, 18);
        sViewsWithIds.put(R.id.stampDscAmtTv, 19);
        sViewsWithIds.put(R.id.useStampRb, 20);
        sViewsWithIds.put(R.id.giveCouponCslt, 21);
        sViewsWithIds.put(R.id.useCouponRb, 22);
        sViewsWithIds.put(R.id.imageView15, 23);
        sViewsWithIds.put(R.id.couponSelectTv, 24);
        sViewsWithIds.put(R.id.couponDscAmtTv, 25);
        sViewsWithIds.put(R.id.textView102, 26);
        sViewsWithIds.put(R.id.inputTelNoCslt, 27);
        sViewsWithIds.put(R.id.pinNoTv, 28);
        sViewsWithIds.put(R.id.verificationBtn, 29);
        sViewsWithIds.put(R.id.button4, 30);
        sViewsWithIds.put(R.id.button5, 31);
        sViewsWithIds.put(R.id.button6, 32);
        sViewsWithIds.put(R.id.button1, 33);
        sViewsWithIds.put(R.id.button3, 34);
        sViewsWithIds.put(R.id.button2, 35);
        sViewsWithIds.put(R.id.button7, 36);
        sViewsWithIds.put(R.id.clearBtn, 37);
        sViewsWithIds.put(R.id.bsBtn, 38);
        sViewsWithIds.put(R.id.button8, 39);
        sViewsWithIds.put(R.id.button0, 40);
        sViewsWithIds.put(R.id.button9, 41);
        sViewsWithIds.put(R.id.confirmBtn, 42);
        sViewsWithIds.put(R.id.textView107, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDreamUseBindingEnImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root to collect the mapped views. For example, R.id.cancelBtn maps to 5, so the
        // cancel button ends up in bindings[5] and is cast to Button for the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityDreamUseBindingEnImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match the base parameter type at its position, or a mapped view
        // of another type throws ClassCastException here. The explicit nulls cover views this
        // layout does not map, including the first four view parameters, two of which other
        // ActivityDreamUseBinding subclasses fill.
        super(bindingComponent, root, 0
            , null, null, null, null
            , (android.widget.Button) bindings[38], (android.widget.Button) bindings[40], (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[35], (android.widget.Button) bindings[34], (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[31], (android.widget.Button) bindings[32], (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[39], (android.widget.Button) bindings[41], (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[37], (android.widget.Button) bindings[42], (androidx.constraintlayout.widget.ConstraintLayout) null
            , (android.widget.TextView) bindings[25], (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.TextView) bindings[24], (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) null, (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[23], (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[28], (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[19], (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[26]
            , (android.widget.TextView) null, (android.widget.TextView) bindings[43], (android.widget.TextView) null
            , (android.widget.TextView) null, (android.widget.TextView) bindings[12]
            , (android.widget.TextView) null, (android.widget.TextView) bindings[11], (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RadioButton) bindings[20], (android.widget.Button) bindings[29]
            );
        // The root view comes from slot 0 and is kept in this class's own field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later binding lookup for that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the field starts at all ones, and this narrows it to 1,
                // which is still non-zero and so still counts as pending.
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

    /**
     * Returns true for any variableId and keeps nothing, as the class has no variable fields to
     * assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only zeroes mDirtyFlags, after which
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
