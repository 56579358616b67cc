/*
 * Binds the views of one variant of activity_mobile_no_input by resolving them into an array and
 * handing them to the ActivityMobileNoInputBinding constructor. The static table sViewsWithIds
 * gives each view id a slot; the public constructor has mapBindings walk the root and fill a
 * 53-element array, with slot 0 being the root ConstraintLayout, and the private constructor casts
 * slots into fields. After that, invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings clears the dirty flag, and hasPendingBindings reports whether the flag is still
 * set. The class holds no variables and observes no fields, so a rebind writes to no view.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

public class ActivityMobileNoInputBindingEnImpl extends ActivityMobileNoInputBinding {

    /**
     * This variant has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to a slot in the bindings array; slots run from 1 to 52 without gaps,
     * leaving slot 0 for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads, before any instance exists, so every constructor call
        // sees the complete table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.headerCslt, 2);
        sViewsWithIds.put(R.id.cancelBtn, 3);
        sViewsWithIds.put(R.id.logoIv, 4);
        sViewsWithIds.put(R.id.pointCslt, 5);
        sViewsWithIds.put(R.id.imageView9, 6);
        sViewsWithIds.put(R.id.giveCoinAmtTv, 7);
        sViewsWithIds.put(R.id.textView12, 8);
        sViewsWithIds.put(R.id.giveStampCslt, 9);
        sViewsWithIds.put(R.id.imageView16, 10);
        sViewsWithIds.put(R.id.stampLblaTv, 11);
        sViewsWithIds.put(R.id.giveStampCntTv, 12);
        sViewsWithIds.put(R.id.stampLblbTv, 13);
        sViewsWithIds.put(R.id.stampLblcTv, 14);
        sViewsWithIds.put(R.id.useStampCntInfoTv, 15);
        sViewsWithIds.put(R.id.stampDscAmtTv, 16);
        sViewsWithIds.put(R.id.textView92, 17);
        sViewsWithIds.put(R.id.textView93, 18);
        sViewsWithIds.put(R.id.textView95, 19);
        sViewsWithIds.put(R.id.giveCouponCslt, 20);
        sViewsWithIds.put(R.id.imageView15, 21);
        sViewsWithIds.put(R.id.textView113, 22);
        sViewsWithIds.put(R.id.couponGiveAmtTv, 23);
        sViewsWithIds.put(R.id.textView97, 24);
        sViewsWithIds.put(R.id.couponDscAmtTv, 25);
        sViewsWithIds.put(R.id.textView102, 26);
        sViewsWithIds.put(R.id.textView103, 27);
        sViewsWithIds.put(R.id.couponPeriodTv, 28);
        sViewsWithIds.put(R.id.couponNoticeTv, 29);
        sViewsWithIds.put(R.id.giveAmtTv, 30);
        sViewsWithIds.put(R.id.noticeGiveTv, 31);
        sViewsWithIds.put(R.id.textView118, 32);
        sViewsWithIds.put(R.id.textView119, 33);
        sViewsWithIds.put(R.id.toPayBtn, 34);
        sViewsWithIds.put(R.id.inputTelNoCslt, 35);
        sViewsWithIds.put(R.id.telNoTv, 36);
        sViewsWithIds.put(R.id.button4, 37);
        sViewsWithIds.put(R.id.button5, 38);
        sViewsWithIds.put(R.id.button6, 39);
        sViewsWithIds.put(R.id.button1, 40);
        sViewsWithIds.put(R.id.button3, 41);
        sViewsWithIds.put(R.id.button2, 42);
        sViewsWithIds.put(R.id.button7, 43);
        sViewsWithIds.put(R.id.clearBtn, 44);
        sViewsWithIds.put(R.id.bsBtn, 45);
        sViewsWithIds.put(R.id.button8, 46);
        sViewsWithIds.put(R.id.button0, 47);
        sViewsWithIds.put(R.id.button9, 48);
        sViewsWithIds.put(R.id.confirmBtn, 49);
        sViewsWithIds.put(R.id.mnRegInfoTv, 50);
        sViewsWithIds.put(R.id.textView87, 51);
        sViewsWithIds.put(R.id.textView89, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 53 is the highest slot, 52, plus one, so slot 0 (the root) and slots 1 to 52 all
     * fit; giving a new id a slot above 52 means raising this count too.
     */
    public ActivityMobileNoInputBindingEnImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot sViewsWithIds gave that id, e.g. bsBtn is slot 45 and cancelBtn
     * slot 3; arguments must follow the superclass parameter order, and null goes to the ten
     * fields this variant lacks: appNameTv4, constraintLayout4, couponGuideline, dreamGuideline,
     * stampGuideline, textView101, textView104, textView115, textView117 and wonTv.
     */
    private ActivityMobileNoInputBindingEnImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[49]
            , null
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , null
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , null
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , null
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , null
            , (android.widget.TextView) bindings[22]
            , null
            , null
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[15]
            , null
            );
        // Slot 0 holds the root view itself, which sViewsWithIds never names.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout, then setRootTag stores this binding on
        // the root so a later lookup from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction so a rebind is scheduled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings; 0x1 is
        // the only dirty bit this class uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, because mDirtyFlags starts as all
        // ones and only executeBindings sets it to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variableId as handled without storing the value; the class has no variable
        // fields to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed object can trigger a rebind; with a local
        // field count of 0 nothing is observed anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets mDirtyFlags under the lock; no view is written, so the views keep whatever
        // the layout and the activity gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
