/*
 * Binds a different arrangement of the layout to ActivityMobileNoInputBinding's fields, with 54
 * mapped view ids in slots 1 to 54 and a 55-slot array. It fills base fields that
 * ActivityMobileNoInputBindingImpl leaves null: appNameTv4, constraintLayout4, three guidelines,
 * textView101, textView104, textView115 and wonTv. It passes null where that class passes
 * guideline, logoIv, noticeGiveTv, textView87 and textView89. mapBindings builds the array, the
 * private constructor casts and hands each slot to the base class, and mDirtyFlags is the only
 * state, set by invalidateAll and cleared by executeBindings without any view update.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

public class ActivityMobileNoInputBindingJaPortImpl extends ActivityMobileNoInputBinding  {

    /**
     * With no included layouts, mapBindings gets null and walks only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slot 0 belongs to the root, so numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots follow this layout's own order, so the same view sits at a different index
        // than in the other two classes. For example, cancelBtn is 3 in all three, but bsBtn is 49
        // here and 20 there. Each index must stay unique, below 55, and match the bindings[n] the
        // private constructor reads.
        sViewsWithIds.put(R.id.headerCslt, 1);
        sViewsWithIds.put(R.id.appNameTv4, 2);
        sViewsWithIds.put(R.id.cancelBtn, 3);
        sViewsWithIds.put(R.id.constraintLayout4, 4);
        sViewsWithIds.put(R.id.pointCslt, 5);
        sViewsWithIds.put(R.id.dreamGuideline, 6);
        sViewsWithIds.put(R.id.imageView9, 7);
        sViewsWithIds.put(R.id.giveCoinAmtTv, 8);
        sViewsWithIds.put(R.id.textView12, 9);
        sViewsWithIds.put(R.id.giveStampCslt, 10);
        sViewsWithIds.put(R.id.stampGuideline, 11);
        sViewsWithIds.put(R.id.imageView16, 12);
        sViewsWithIds.put(R.id.stampLblaTv, 13);
        sViewsWithIds.put(R.id.giveStampCntTv, 14);
        sViewsWithIds.put(R.id.stampLblbTv, 15);
        sViewsWithIds.put(R.id.stampLblcTv, 16);
        sViewsWithIds.put(R.id.useStampCntInfoTv, 17);
        sViewsWithIds.put(R.id.stampDscAmtTv, 18);
        sViewsWithIds.put(R.id.textView92, 19);
        sViewsWithIds.put(R.id.textView93, 20);
        sViewsWithIds.put(R.id.textView95, 21);
        sViewsWithIds.put(R.id.giveCouponCslt, 22);
        sViewsWithIds.put(R.id.couponGuideline, 23);
        sViewsWithIds.put(R.id.imageView15, 24);
        sViewsWithIds.put(R.id.textView113, 25);
        sViewsWithIds.put(R.id.couponGiveAmtTv, 26);
        sViewsWithIds.put(R.id.textView97, 27);
        sViewsWithIds.put(R.id.couponDscAmtTv, 28);
        sViewsWithIds.put(R.id.textView102, 29);
        sViewsWithIds.put(R.id.textView103, 30);
        sViewsWithIds.put(R.id.couponPeriodTv, 31);
        sViewsWithIds.put(R.id.wonTv, 32);
        sViewsWithIds.put(R.id.couponNoticeTv, 33);
        sViewsWithIds.put(R.id.giveAmtTv, 34);
        sViewsWithIds.put(R.id.textView115, 35);
        sViewsWithIds.put(R.id.textView101, 36);
        sViewsWithIds.put(R.id.textView104, 37);
        sViewsWithIds.put(R.id.toPayBtn, 38);
        sViewsWithIds.put(R.id.inputTelNoCslt, 39);
        sViewsWithIds.put(R.id.telNoTv, 40);
        sViewsWithIds.put(R.id.button4, 41);
        sViewsWithIds.put(R.id.button5, 42);
        sViewsWithIds.put(R.id.button6, 43);
        sViewsWithIds.put(R.id.button1, 44);
        sViewsWithIds.put(R.id.button3, 45);
        sViewsWithIds.put(R.id.button2, 46);
        sViewsWithIds.put(R.id.button7, 47);
        sViewsWithIds.put(R.id.clearBtn, 48);
        sViewsWithIds.put(R.id.bsBtn, 49);
        sViewsWithIds.put(R.id.button8, 50);
        sViewsWithIds.put(R.id.button0, 51);
        sViewsWithIds.put(R.id.button9, 52);
        sViewsWithIds.put(R.id.mnRegInfoTv, 53);
        sViewsWithIds.put(R.id.confirmBtn, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Sizes the array at 55, the root's slot plus 54 mapped slots. mapBindings places each listed
     * view at its slot and skips views not in the table.
     */
    public ActivityMobileNoInputBindingJaPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityMobileNoInputBindingJaPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the index read for a field changes
        // with this layout's numbering. For example, confirmBtn is 54, so bindings[54] is the last
        // of the fourteen Buttons, where the other classes read bindings[24]. wonTv at 32 goes to
        // the final parameter, which they set to null. A view of the wrong type throws
        // ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , null
            , (android.widget.TextView) bindings[53]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[9]
            , null
            , null
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            );
        // Slot 0 is the root, which has no table entry and is cast on its own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the plain tag the mapping step read from the root before setRootTag attaches
        // this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so all fields exist before the first rebind is requested. It also turns the
        // all-ones initial flag value into 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variable or observable needs its own bit.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock, and it only schedules a later executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, reports a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does. hasPendingBindings stays false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
