/*
 * Binds the activity_npo_get_mobile_info_p layout to the fields of
 * ActivityNpoGetMobileInfoPBinding without any data expressions. mapBindings uses the static id
 * table to fill a 25-entry array from the root view. The constructor casts every slot to its
 * widget type and passes it up, then tags the root and marks the binding dirty. Since no variables
 * or observed fields exist, executeBindings only clears the flag.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNpoGetMobileInfoPBindingImpl extends ActivityNpoGetMobileInfoPBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 24 ids take slots 1 to 24 and slot 0 is the root. For example, textView10 is slot 1
        // and confirmBtn is slot 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.textView10, 1);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.giveCoinAmtTv, 2);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.textView12, 3);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.textView46, 4);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.showLocSrvTermsBtn, 5);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.showPrivacyBtn, 6);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.showTermsBtn, 7);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.toOrderBtn, 8);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.cancelBtn, 9);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.inputTelNoCslt, 10);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.telNoTv, 11);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button4, 12);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button5, 13);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button6, 14);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button1, 15);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button3, 16);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button2, 17);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button7, 18);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.clearBtn, 19);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.bsBtn, 20);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button8, 21);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button0, 22);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.button9, 23);
        sViewsWithIds.put(com.daldevex.shopchainkiosk.R.id.confirmBtn, 24);
    }
    /**
     * The root ConstraintLayout from slot 0, kept in this class only.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mDirtyFlags
     * Nonzero while a rebind is pending; cleared in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityNpoGetMobileInfoPBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot, 24, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityNpoGetMobileInfoPBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameters bsBtn through toOrderBtn. Every slot from
        // 1 to 24 is passed exactly once, and none is null. For example, bsBtn comes from slot 20
        // and toOrderBtn from slot 8. Each cast requires the view under that id to have the stated
        // type.
        super(bindingComponent, root, 0
            , ((android.widget.Button) bindings[20])
            , ((android.widget.Button) bindings[22])
            , ((android.widget.Button) bindings[15])
            , ((android.widget.Button) bindings[17])
            , ((android.widget.Button) bindings[16])
            , ((android.widget.Button) bindings[12])
            , ((android.widget.Button) bindings[13])
            , ((android.widget.Button) bindings[14])
            , ((android.widget.Button) bindings[18])
            , ((android.widget.Button) bindings[21])
            , ((android.widget.Button) bindings[23])
            , ((android.widget.Button) bindings[9])
            , ((android.widget.Button) bindings[19])
            , ((android.widget.Button) bindings[24])
            , ((android.widget.TextView) bindings[2])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[10])
            , ((android.widget.Button) bindings[5])
            , ((android.widget.Button) bindings[6])
            , ((android.widget.Button) bindings[7])
            , ((android.widget.TextView) bindings[11])
            , ((android.widget.TextView) bindings[1])
            , ((android.widget.TextView) bindings[3])
            , ((android.widget.TextView) bindings[4])
            , ((android.widget.Button) bindings[8])
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag so that the binding tag from setRootTag is what identifies
        // the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed last, after every field is assigned, so the scheduled pass runs on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit used here, replacing the starting -1.
                mDirtyFlags = 0x1L;
        }
        // The flag is already set when the pass is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock shared with invalidateAll and executeBindings, and returns true
            // from construction until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, because no variable fields exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the pass only resets the flag until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
