/*
 * Connects the inflated layout's views to the fields of ActivityMobileNoInputBinding using the
 * same id table, 51-slot size and argument order as ActivityMobileNoInputBindingImpl. mapBindings
 * fills the slot array from the view tree. The private constructor casts each slot and hands it to
 * the base class, with null for fields this layout has no view for. The only state is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * resets it without updating any view.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

public class ActivityMobileNoInputBindingJaImpl extends ActivityMobileNoInputBinding  {

    /**
     * A null include set tells mapBindings to look only for plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from view id to array slot used by mapBindings. Slot 0 is left for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The numbers here are slot indexes that the private constructor reads back as
        // bindings[n]. Reordering or renumbering one means changing the matching argument too, and
        // every index must stay below 51.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.headerCslt, 2);
        sViewsWithIds.put(R.id.cancelBtn, 3);
        sViewsWithIds.put(R.id.logoIv, 4);
        sViewsWithIds.put(R.id.pointCslt, 5);
        sViewsWithIds.put(R.id.imageView9, 6);
        sViewsWithIds.put(R.id.giveCoinAmtTv, 7);
        sViewsWithIds.put(R.id.textView12, 8);
        sViewsWithIds.put(R.id.toPayBtn, 9);
        sViewsWithIds.put(R.id.inputTelNoCslt, 10);
        sViewsWithIds.put(R.id.telNoTv, 11);
        sViewsWithIds.put(R.id.button4, 12);
        sViewsWithIds.put(R.id.button5, 13);
        sViewsWithIds.put(R.id.button6, 14);
        sViewsWithIds.put(R.id.button1, 15);
        sViewsWithIds.put(R.id.button3, 16);
        sViewsWithIds.put(R.id.button2, 17);
        sViewsWithIds.put(R.id.button7, 18);
        sViewsWithIds.put(R.id.clearBtn, 19);
        sViewsWithIds.put(R.id.bsBtn, 20);
        sViewsWithIds.put(R.id.button8, 21);
        sViewsWithIds.put(R.id.button0, 22);
        sViewsWithIds.put(R.id.button9, 23);
        sViewsWithIds.put(R.id.confirmBtn, 24);
        sViewsWithIds.put(R.id.mnRegInfoTv, 25);
        sViewsWithIds.put(R.id.giveStampCslt, 26);
        sViewsWithIds.put(R.id.imageView16, 27);
        sViewsWithIds.put(R.id.stampLblaTv, 28);
        sViewsWithIds.put(R.id.giveStampCntTv, 29);
        sViewsWithIds.put(R.id.stampLblbTv, 30);
        sViewsWithIds.put(R.id.stampLblcTv, 31);
        sViewsWithIds.put(R.id.useStampCntInfoTv, 32);
        sViewsWithIds.put(R.id.stampDscAmtTv, 33);
        sViewsWithIds.put(R.id.textView92, 34);
        sViewsWithIds.put(R.id.textView93, 35);
        sViewsWithIds.put(R.id.textView95, 36);
        sViewsWithIds.put(R.id.giveCouponCslt, 37);
        sViewsWithIds.put(R.id.imageView15, 38);
        sViewsWithIds.put(R.id.textView113, 39);
        sViewsWithIds.put(R.id.couponGiveAmtTv, 40);
        sViewsWithIds.put(R.id.textView97, 41);
        sViewsWithIds.put(R.id.couponDscAmtTv, 42);
        sViewsWithIds.put(R.id.textView102, 43);
        sViewsWithIds.put(R.id.textView103, 44);
        sViewsWithIds.put(R.id.couponPeriodTv, 45);
        sViewsWithIds.put(R.id.couponNoticeTv, 46);
        sViewsWithIds.put(R.id.giveAmtTv, 47);
        sViewsWithIds.put(R.id.noticeGiveTv, 48);
        sViewsWithIds.put(R.id.textView87, 49);
        sViewsWithIds.put(R.id.textView89, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Passes 51 so the array holds the root at 0 plus the 50 mapped slots. Views whose ids are not
     * in the table are not stored.
     */
    public ActivityMobileNoInputBindingJaImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityMobileNoInputBindingJaImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments is set by the base constructor. For example, confirmBtn maps to
        // 24, so bindings[24] goes in as the last Button of the run of fourteen. Each null marks a
        // base field with no matching view in this layout, and a wrongly typed view fails its cast
        // here.
        super(bindingComponent, root, 0
            , null
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[24]
            , null
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , null
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , null
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[33]
            , null
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , null
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , null
            , (android.widget.TextView) bindings[39]
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[32]
            , null
            );
        // The root has no entry in sViewsWithIds and is read from slot 0 on its own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which was only needed while mapping. setRootTag below ties
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, since it requests the first rebind and replaces
        // the all-ones initial flag value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mean a rebind is needed, because no variable or
                // observable is tracked.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It only schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value, keeps neither, and still returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the same lock that invalidateAll uses. No view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
