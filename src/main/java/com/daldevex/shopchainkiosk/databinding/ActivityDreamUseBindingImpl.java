/*
 * Maps the views of a ConstraintLayout-rooted screen into the typed fields of
 * ActivityDreamUseBinding. The static table assigns view ids to slots 1 to 43, mapBindings fills a
 * 44-slot array, and the private constructor hands those slots to the base constructor. Here the
 * button0 to button9, clearBtn, bsBtn and confirmBtn ids take slots 28 to 40, and pinNoTv,
 * verificationBtn and textView91 come last at 41 to 43. Nothing is bound from data, so the dirty
 * flag that invalidateAll sets is simply cleared by the next executeBindings, and
 * hasPendingBindings reports true from that call until then.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldevex.shopchainkiosk.R;

public class ActivityDreamUseBindingImpl extends ActivityDreamUseBinding {

    /**
     * No included layouts are mapped, so mapBindings resolves no include entries.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the bindings array; the root view is absent because it
     * occupies slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.button4, 28);
        sViewsWithIds.put(R.id.button5, 29);
        sViewsWithIds.put(R.id.button6, 30);
        sViewsWithIds.put(R.id.button1, 31);
        sViewsWithIds.put(R.id.button3, 32);
        sViewsWithIds.put(R.id.button2, 33);
        sViewsWithIds.put(R.id.button7, 34);
        sViewsWithIds.put(R.id.clearBtn, 35);
        sViewsWithIds.put(R.id.bsBtn, 36);
        sViewsWithIds.put(R.id.button8, 37);
        sViewsWithIds.put(R.id.button0, 38);
        sViewsWithIds.put(R.id.button9, 39);
        sViewsWithIds.put(R.id.confirmBtn, 40);
        // pinNoTv and verificationBtn sit after confirmBtn at 41 and 42; the constructor still
        // passes verificationBtn, bindings[42], as its last argument.
        sViewsWithIds.put(R.id.pinNoTv, 41);
        sViewsWithIds.put(R.id.verificationBtn, 42);
        // Slot 43 is the highest, which is why the constructor asks mapBindings for 44 entries.
        sViewsWithIds.put(R.id.textView91, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDreamUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.smnsQrIv maps to 1, so that view is found in bindings[1] and reaches
        // the base constructor as an ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityDreamUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fourteen Button arguments after the four leading nulls follow the order bsBtn,
        // button0 through button9, cancelBtn, clearBtn, confirmBtn, so their slots appear as 36,
        // 38, 31 and so on rather than in numeric order. The 0 declares no observed local fields,
        // and a cast that disagrees with the view found in a slot throws ClassCastException while
        // constructing.
        super(bindingComponent, root, 0
            , null, null, null, null
            , (android.widget.Button) bindings[36], (android.widget.Button) bindings[38], (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[33], (android.widget.Button) bindings[32], (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[29], (android.widget.Button) bindings[30], (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[37], (android.widget.Button) bindings[39], (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[35], (android.widget.Button) bindings[40], (androidx.constraintlayout.widget.ConstraintLayout) null
            , (android.widget.TextView) bindings[25], (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.TextView) bindings[24], (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) null, (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[23], (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[41], (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[19], (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26], (android.widget.TextView) null, (android.widget.TextView) null
            , (android.widget.TextView) null, (android.widget.TextView) null
            , (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[11], (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RadioButton) bindings[20], (android.widget.Button) bindings[42]
            );
        // The root view is read from slot 0 into this class's own field.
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
                // Only bit 0 is used; the all-ones starting value is narrowed to 1, still
                // non-zero, so the binding stays pending until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock its writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, as no variable fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist to evaluate, so a pass only zeroes the flag, and hasPendingBindings
        // stays false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
