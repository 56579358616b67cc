/*
 * Binds the views of one main-activity layout to the typed fields of ActivityMainBinding. A static
 * table maps each view id to a slot in an array, and the constructor casts those slots to their
 * widget types and passes them to the parent constructor. No data variables or observable fields
 * are handled here. invalidateAll sets a dirty flag and requests a rebind, and executeBindings
 * only clears that flag. Every read and write of the flag happens under the instance lock.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldevex.shopchainkiosk.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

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
        sViewsWithIds.put(R.id.logoIv, 9);
        sViewsWithIds.put(R.id.salesDtTv, 10);
        sViewsWithIds.put(R.id.configImgBtn, 11);
        sViewsWithIds.put(R.id.btCatImgBtn, 12);
        sViewsWithIds.put(R.id.categoryRcv, 13);
        sViewsWithIds.put(R.id.orderPaperRcv, 14);
        sViewsWithIds.put(R.id.menuRcv, 15);
        sViewsWithIds.put(R.id.sumAmtTv, 16);
        sViewsWithIds.put(R.id.menuLeftScrImgBtn, 17);
        sViewsWithIds.put(R.id.menuRightScrImgBtn, 18);
        sViewsWithIds.put(R.id.textView2, 19);
        sViewsWithIds.put(R.id.divider19, 20);
        sViewsWithIds.put(R.id.textView58, 21);
        sViewsWithIds.put(R.id.textView59, 22);
        sViewsWithIds.put(R.id.divider32, 23);
        sViewsWithIds.put(R.id.divider45, 24);
        sViewsWithIds.put(R.id.divider38, 25);
        sViewsWithIds.put(R.id.bottomBtnBarrier, 26);
        sViewsWithIds.put(R.id.inStoreBtn, 27);
        sViewsWithIds.put(R.id.takeOutBtn, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, made of one root slot plus the 28 ids in sViewsWithIds. It has to
        // grow whenever an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of ActivityMainBinding, with null wherever this
        // layout has no matching view, so those fields stay null. For example, the first slot is
        // null here, while ActivityMainBindingPortImpl puts its barrier there, and this layout
        // passes bottomBtnBarrier in the second slot.
        super(bindingComponent, root, 0
            , null
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[24]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageButton) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, then setRootTag attaches this binding to the root so that
        // later lookups on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point.
        // invalidateAll narrows it to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings if a
        // rebind is requested from another thread.
        synchronized(this) {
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
     * Returns true for any id and value without storing anything, because this binding has no
     * variable fields.
     */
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
