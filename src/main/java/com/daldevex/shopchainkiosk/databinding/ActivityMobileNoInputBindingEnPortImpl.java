/*
 * Resolves the views of another variant of activity_mobile_no_input into a 56-slot array and
 * passes them to the ActivityMobileNoInputBinding constructor. sViewsWithIds numbers each known
 * view id from 1 to 55, mapBindings walks the root to fill the array, and slot 0 is the root
 * ConstraintLayout. Once the fields are set, invalidateAll sets the dirty flag and requests a
 * rebind; executeBindings only clears it, and hasPendingBindings reads it. No variables or
 * observed fields exist, so rebinding never changes a view's content.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

public class ActivityMobileNoInputBindingEnPortImpl extends ActivityMobileNoInputBinding {

    /**
     * No included layouts here, so mapBindings gets null for the includes argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each R.id a slot in the bindings array, from 1 (headerCslt) to 55 (confirmBtn); slot 0
     * is reserved for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once at class load, before any constructor can read it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerCslt, 1);
        sViewsWithIds.put(R.id.cancelBtn, 2);
        sViewsWithIds.put(R.id.logoIv, 3);
        sViewsWithIds.put(R.id.constraintLayout4, 4);
        sViewsWithIds.put(R.id.textView101, 5);
        sViewsWithIds.put(R.id.textView104, 6);
        sViewsWithIds.put(R.id.pointCslt, 7);
        sViewsWithIds.put(R.id.dreamGuideline, 8);
        sViewsWithIds.put(R.id.imageView9, 9);
        sViewsWithIds.put(R.id.giveCoinAmtTv, 10);
        sViewsWithIds.put(R.id.textView12, 11);
        sViewsWithIds.put(R.id.giveStampCslt, 12);
        sViewsWithIds.put(R.id.stampGuideline, 13);
        sViewsWithIds.put(R.id.imageView16, 14);
        sViewsWithIds.put(R.id.stampLblaTv, 15);
        sViewsWithIds.put(R.id.giveStampCntTv, 16);
        sViewsWithIds.put(R.id.stampLblbTv, 17);
        sViewsWithIds.put(R.id.stampLblcTv, 18);
        sViewsWithIds.put(R.id.useStampCntInfoTv, 19);
        sViewsWithIds.put(R.id.stampDscAmtTv, 20);
        sViewsWithIds.put(R.id.textView92, 21);
        sViewsWithIds.put(R.id.textView93, 22);
        sViewsWithIds.put(R.id.textView95, 23);
        sViewsWithIds.put(R.id.giveCouponCslt, 24);
        sViewsWithIds.put(R.id.couponGuideline, 25);
        sViewsWithIds.put(R.id.imageView15, 26);
        sViewsWithIds.put(R.id.textView113, 27);
        sViewsWithIds.put(R.id.couponGiveAmtTv, 28);
        sViewsWithIds.put(R.id.textView97, 29);
        sViewsWithIds.put(R.id.couponDscAmtTv, 30);
        sViewsWithIds.put(R.id.textView102, 31);
        sViewsWithIds.put(R.id.textView103, 32);
        sViewsWithIds.put(R.id.couponPeriodTv, 33);
        sViewsWithIds.put(R.id.wonTv, 34);
        sViewsWithIds.put(R.id.couponNoticeTv, 35);
        sViewsWithIds.put(R.id.giveAmtTv, 36);
        sViewsWithIds.put(R.id.textView115, 37);
        sViewsWithIds.put(R.id.textView117, 38);
        sViewsWithIds.put(R.id.toPayBtn, 39);
        sViewsWithIds.put(R.id.inputTelNoCslt, 40);
        sViewsWithIds.put(R.id.telNoTv, 41);
        sViewsWithIds.put(R.id.button4, 42);
        sViewsWithIds.put(R.id.button5, 43);
        sViewsWithIds.put(R.id.button6, 44);
        sViewsWithIds.put(R.id.button1, 45);
        sViewsWithIds.put(R.id.button3, 46);
        sViewsWithIds.put(R.id.button2, 47);
        sViewsWithIds.put(R.id.button7, 48);
        sViewsWithIds.put(R.id.clearBtn, 49);
        sViewsWithIds.put(R.id.bsBtn, 50);
        sViewsWithIds.put(R.id.button8, 51);
        sViewsWithIds.put(R.id.button0, 52);
        sViewsWithIds.put(R.id.button9, 53);
        sViewsWithIds.put(R.id.mnRegInfoTv, 54);
        sViewsWithIds.put(R.id.confirmBtn, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 56 is the highest slot, 55, plus one, which makes room for the root at slot 0; a new id with
     * a higher slot needs a larger count here.
     */
    public ActivityMobileNoInputBindingEnPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order and read the slot each id was given, e.g. bsBtn
     * is slot 50, cancelBtn slot 2 and constraintLayout4 slot 4; the seven fields this variant
     * does not map, appNameTv4, guideline, noticeGiveTv, textView118, textView119, textView87 and
     * textView89, receive null.
     */
    private ActivityMobileNoInputBindingEnPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[54]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , null
            , null
            , (android.widget.TextView) bindings[11]
            , null
            , null
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Button) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            );
        // The root view sits at slot 0 and has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag, then setRootTag attaches this binding to the root so a
        // later lookup from that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag at once so a single rebind is queued after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags against the reset in executeBindings; 0x1 is the only bit this class
        // sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings has run, since mDirtyFlags starts as
        // all ones and is only zeroed there.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Treats every variableId as handled and keeps nothing, as the class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the dirty flag under the lock and nothing more; the views keep the content set by
        // the layout and the activity.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
