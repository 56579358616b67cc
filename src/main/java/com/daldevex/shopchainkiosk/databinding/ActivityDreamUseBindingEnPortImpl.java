/*
 * Links the views of a ConstraintLayout-rooted screen to the fields of ActivityDreamUseBinding.
 * The static table assigns view ids to slots 1 to 46, mapBindings collects them into a 47-slot
 * array, and the private constructor casts each slot into the base constructor's parameter order.
 * It maps dreamGuideline, stampGuideline, couponGuideline and appNameTv20, none of which the
 * EnImpl, JaImpl or plain Impl classes map, and it maps neither R.id.guideline nor R.id.logoIv. No
 * variables are held, so executeBindings only clears the flag that invalidateAll set when it
 * requested a rebind; every read and write of that flag takes the lock on this object.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldevex.shopchainkiosk.R;

public class ActivityDreamUseBindingEnPortImpl extends ActivityDreamUseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the bindings array; the root is left out because the
     * constructor reads it from slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smnsQrIv, 1);
        sViewsWithIds.put(R.id.drPwRgInfoBtn, 2);
        sViewsWithIds.put(R.id.headerCslt, 3);
        // Slot 4 holds appNameTv20, which the constructor passes as the third view argument, a
        // position ActivityDreamUseBindingEnImpl fills with null.
        sViewsWithIds.put(R.id.appNameTv20, 4);
        sViewsWithIds.put(R.id.cancelBtn, 5);
        sViewsWithIds.put(R.id.constraintLayout5, 6);
        sViewsWithIds.put(R.id.usePointCslt, 7);
        sViewsWithIds.put(R.id.dreamGuideline, 8);
        sViewsWithIds.put(R.id.useDreamRb, 9);
        sViewsWithIds.put(R.id.imageView9, 10);
        sViewsWithIds.put(R.id.usableCoinAmtTv, 11);
        sViewsWithIds.put(R.id.textView12, 12);
        sViewsWithIds.put(R.id.useStampCslt, 13);
        sViewsWithIds.put(R.id.stampGuideline, 14);
        sViewsWithIds.put(R.id.imageView16, 15);
        sViewsWithIds.put(R.id.stampLblaTv, 16);
        sViewsWithIds.put(R.id.useStampCntTv, 17);
        sViewsWithIds.put(R.id.stampLblbTv, 18);
        sViewsWithIds.put(R.id.stampLblcTv, 19);
        sViewsWithIds.put(R.id.stampDscAmtTv, 20);
        sViewsWithIds.put(R.id.useStampRb, 21);
        sViewsWithIds.put(R.id.giveCouponCslt, 22);
        sViewsWithIds.put(R.id.couponGuideline, 23);
        sViewsWithIds.put(R.id.useCouponRb, 24);
        sViewsWithIds.put(R.id.imageView15, 25);
        sViewsWithIds.put(R.id.couponSelectTv, 26);
        sViewsWithIds.put(R.id.couponDscAmtTv, 27);
        sViewsWithIds.put(R.id.textView112, 28);
        sViewsWithIds.put(R.id.textView105, 29);
        sViewsWithIds.put(R.id.textView10, 30);
        sViewsWithIds.put(R.id.inputTelNoCslt, 31);
        sViewsWithIds.put(R.id.pinNoTv, 32);
        sViewsWithIds.put(R.id.verificationBtn, 33);
        sViewsWithIds.put(R.id.button4, 34);
        sViewsWithIds.put(R.id.button5, 35);
        sViewsWithIds.put(R.id.button6, 36);
        sViewsWithIds.put(R.id.button1, 37);
        sViewsWithIds.put(R.id.button3, 38);
        sViewsWithIds.put(R.id.button2, 39);
        sViewsWithIds.put(R.id.button7, 40);
        sViewsWithIds.put(R.id.clearBtn, 41);
        sViewsWithIds.put(R.id.bsBtn, 42);
        sViewsWithIds.put(R.id.button8, 43);
        sViewsWithIds.put(R.id.button0, 44);
        sViewsWithIds.put(R.id.button9, 45);
        // confirmBtn takes the highest slot, 46, so mapBindings is asked for 47 entries; adding a
        // slot 47 here would also require raising that count.
        sViewsWithIds.put(R.id.confirmBtn, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDreamUseBindingEnPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the mapped views from root in one pass. For example, R.id.couponGuideline maps
        // to 23, so that Guideline is found in bindings[23].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityDreamUseBindingEnPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, matching onFieldChange never reporting a change. Slot
        // numbers belong to this table alone: headerCslt is bindings[3] here but bindings[4] in
        // ActivityDreamUseBindingEnImpl, and the Guideline parameter just before it gets null
        // because R.id.guideline is not mapped. A cast that disagrees with the view found in a
        // slot throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , null, null, (android.widget.TextView) bindings[4]
            , null, (android.widget.Button) bindings[42], (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[37], (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[38], (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[35], (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[40], (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[45], (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[41], (android.widget.Button) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[27], (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[26], (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) null, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[25], (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) null, (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[14], (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30], (android.widget.TextView) null
            , (android.widget.TextView) bindings[29], (android.widget.TextView) null
            , (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[12]
            , (android.widget.TextView) null, (android.widget.TextView) null, (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[24], (android.widget.RadioButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RadioButton) bindings[21], (android.widget.Button) bindings[33]
            );
        // Slot 0 holds the root view, kept in this class's own field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Schedules the first binding pass before construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; the initial all-ones value is narrowed to 1 here,
                // which is still non-zero and so still pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings to query, a non-zero flag is the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId by returning true, while storing nothing, since no variable
        // fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so a pass just zeroes the flag, making
        // hasPendingBindings false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
