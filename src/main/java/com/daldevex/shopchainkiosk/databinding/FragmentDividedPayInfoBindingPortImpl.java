/*
 * Builds a second binding on the same base class as FragmentDividedPayInfoBindingImpl, for a
 * variant of the layout with two fewer views. It maps 44 view ids plus the root into a 45-slot
 * array and casts the slots in the base constructor's parameter order. It passes null where the
 * absent views would go. After tagging the root it schedules one rebind, which, as in the other
 * variant, only clears a single dirty flag.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Port 레이아웃용 바인딩 구현 (textView61, textView62 는 없음)
 * */
public class FragmentDividedPayInfoBindingPortImpl extends FragmentDividedPayInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Same ids and slots as FragmentDividedPayInfoBindingImpl up to slot 30; from imageView12
        // onward each slot is two lower, ending at 44.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paycoPromoInfoTv, 1);
        sViewsWithIds.put(R.id.cardPaymentBtn, 2);
        sViewsWithIds.put(R.id.qrBtn, 3);
        sViewsWithIds.put(R.id.phoneNumEt, 4);
        sViewsWithIds.put(R.id.payPrdSp, 5);
        sViewsWithIds.put(R.id.payAmtTv, 6);
        sViewsWithIds.put(R.id.textView8, 7);
        sViewsWithIds.put(R.id.textView9, 8);
        sViewsWithIds.put(R.id.payStatInfoTv, 9);
        sViewsWithIds.put(R.id.paycoBtn, 10);
        sViewsWithIds.put(R.id.kakaoPayBtn, 11);
        sViewsWithIds.put(R.id.zeroPayBtn, 12);
        sViewsWithIds.put(R.id.dreamCslt, 13);
        sViewsWithIds.put(R.id.textView52, 14);
        sViewsWithIds.put(R.id.textView55, 15);
        sViewsWithIds.put(R.id.textView53, 16);
        sViewsWithIds.put(R.id.textView56, 17);
        sViewsWithIds.put(R.id.orderAmtTv, 18);
        sViewsWithIds.put(R.id.dreamAmtTv, 19);
        sViewsWithIds.put(R.id.divider9, 20);
        sViewsWithIds.put(R.id.selPayMthTv, 21);
        sViewsWithIds.put(R.id.paycoIv, 22);
        sViewsWithIds.put(R.id.kakaopayIv, 23);
        sViewsWithIds.put(R.id.zeropayIv, 24);
        sViewsWithIds.put(R.id.doingPaymentCslt, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
        sViewsWithIds.put(R.id.payTimeTv, 27);
        sViewsWithIds.put(R.id.doingPayInfoTv, 28);
        sViewsWithIds.put(R.id.paycoIngCslt, 29);
        sViewsWithIds.put(R.id.paycoUseInfoCslt, 30);
        // imageView12 takes slot 31 here against 33 in the other variant, so the constructor below
        // must cast 31, 32 and 33 for the three image views.
        sViewsWithIds.put(R.id.imageView12, 31);
        sViewsWithIds.put(R.id.imageView13, 32);
        sViewsWithIds.put(R.id.imageView14, 33);
        sViewsWithIds.put(R.id.textView63, 34);
        sViewsWithIds.put(R.id.textView69, 35);
        sViewsWithIds.put(R.id.textView70, 36);
        sViewsWithIds.put(R.id.paycoNetCancelBtn, 37);
        sViewsWithIds.put(R.id.paycoCancelBtn, 38);
        sViewsWithIds.put(R.id.paycoPayReqBtn, 39);
        sViewsWithIds.put(R.id.textView478, 40);
        sViewsWithIds.put(R.id.countdownTv, 41);
        sViewsWithIds.put(R.id.doPaymentIngCslt, 42);
        sViewsWithIds.put(R.id.textView35, 43);
        sViewsWithIds.put(R.id.doPayCountdownTv, 44);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDividedPayInfoBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 slots: the root at 0 plus indices 1 to 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentDividedPayInfoBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers: countdownTv, the
        // second argument, takes slot 41 here. The two null arguments fill textView61 and
        // textView62, so those fields stay null for the life of this binding.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[39]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , null
            , null
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[24]);
        // The root view, placed at slot 0 by mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root after the plain tag is cleared, so later lookups on
        // that view return this object.
        setRootTag(root);
        // Marks the binding dirty only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, and again after each
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 completes the pass; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
