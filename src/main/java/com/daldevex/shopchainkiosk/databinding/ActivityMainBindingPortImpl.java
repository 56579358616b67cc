/*
 * Binds a second variant of the main-activity layout to the same ActivityMainBinding fields as
 * ActivityMainBindingImpl, using its own id-to-slot table. The constructor casts each mapped slot
 * into the parent's parameter order and passes null where this layout has no view. The dirty flag
 * starts all ones, is set to 1 by invalidateAll (which requests a rebind), and is cleared by
 * executeBindings under the instance lock. No variables or observable fields take part.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldevex.shopchainkiosk.R;

public class ActivityMainBindingPortImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider41, 1);
        sViewsWithIds.put(R.id.divider39, 2);
        sViewsWithIds.put(R.id.vc5Btn, 3);
        sViewsWithIds.put(R.id.vc4Btn, 4);
        sViewsWithIds.put(R.id.vc3Btn, 5);
        sViewsWithIds.put(R.id.viewOriginBtn, 6);
        sViewsWithIds.put(R.id.divider24, 7);
        sViewsWithIds.put(R.id.headerCslt, 8);
        sViewsWithIds.put(R.id.btCatImgBtn, 9);
        sViewsWithIds.put(R.id.logoIv, 10);
        sViewsWithIds.put(R.id.salesDtTv, 11);
        sViewsWithIds.put(R.id.configImgBtn, 12);
        sViewsWithIds.put(R.id.categoryRcv, 13);
        sViewsWithIds.put(R.id.orderPaperRcv, 14);
        sViewsWithIds.put(R.id.menuRcv, 15);
        sViewsWithIds.put(R.id.inStoreBtn, 16);
        sViewsWithIds.put(R.id.takeOutBtn, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.sumAmtTv, 19);
        sViewsWithIds.put(R.id.menuLeftScrImgBtn, 20);
        sViewsWithIds.put(R.id.menuRightScrImgBtn, 21);
        sViewsWithIds.put(R.id.textView2, 22);
        sViewsWithIds.put(R.id.divider45, 23);
        sViewsWithIds.put(R.id.textView58, 24);
        sViewsWithIds.put(R.id.textView59, 25);
        sViewsWithIds.put(R.id.divider46, 26);
        sViewsWithIds.put(R.id.divider47, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover the root plus the 27 mapped ids, so this count must stay one above the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is this layout's barrier, at slot 18. The second slot, which
        // ActivityMainBindingImpl fills with bottomBtnBarrier, is null here. Three of the divider
        // slots are also null, and divider46 and divider47 fill two slots that the other layout
        // leaves null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , null
            , (android.widget.ImageButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , null
            , (android.view.View) bindings[7]
            , null
            , null
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageButton) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageButton) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It leaves the flag at
        // 1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is locked, so it cannot race the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending. It reads true from construction until the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
