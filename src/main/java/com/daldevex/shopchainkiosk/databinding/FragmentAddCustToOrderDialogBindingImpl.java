/*
 * Builds the to-order dialog binding by mapping the inflated tree into a 7-slot array. The root
 * sits in slot 0, and the six ids in the static table fill slots 1 to 6. The private constructor
 * casts each slot to its view type. A dirty-flag word marks pending passes, which do nothing but
 * clear it because the layout has no variables.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daldevex.shopchainkiosk.R;

public class FragmentAddCustToOrderDialogBindingImpl extends FragmentAddCustToOrderDialogBinding {

    /**
     * No included layouts, so mapBindings gets null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers begin at 1 because the root takes 0. For example, R.id.searchCustByTelNoSv
        // maps to 3, and bindings[3] becomes the SearchView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider66, 1);
        sViewsWithIds.put(R.id.textView96, 2);
        sViewsWithIds.put(R.id.searchCustByTelNoSv, 3);
        sViewsWithIds.put(R.id.addAsNewBtn, 4);
        sViewsWithIds.put(R.id.custSearchRsltRcv, 5);
        sViewsWithIds.put(R.id.closeImgBtn, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAddCustToOrderDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddCustToOrderDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order: addAsNewBtn reads slot 4 and
        // closeImgBtn reads slot 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.SearchView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero flags, including the initial all-ones value, count as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id returns true and nothing is stored.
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
            // A pass only resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
