/*
 * Concrete binding for the fragment_sel_tid_dialog layout that hands six views to its superclass:
 * five found by id and the root itself. The public constructor runs mapBindings over the root, and
 * the private one casts the slots and passes them on. It then registers the binding on the root
 * and queues a first rebind. Since the layout binds no data, the only state is the dirty flag,
 * which invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Binds layout/fragment_sel_tid_dialog.xml. No variables or expressions: the only state is the dirty flag.
 */
public class FragmentSelTidDialogBindingImpl extends FragmentSelTidDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The slot numbers run 1 to 5 for closeImgBtn, divider30, popupCslt, tidRcv and titleTv, and
   * slot 0 is kept for the root view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.closeImgBtn, 1);
    sViewsWithIds.put(R.id.divider30, 2);
    sViewsWithIds.put(R.id.popupCslt, 3);
    sViewsWithIds.put(R.id.tidRcv, 4);
    sViewsWithIds.put(R.id.titleTv, 5);
  }

  public FragmentSelTidDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 6 is the root plus the five ids above; this array size must grow with any id
    // added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSelTidDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Unlike the other dialogs here, the root (slot 0) is not kept in a private field; it is
    // passed to the superclass as the third view, between the divider and popupCslt.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Clears the root's lookup tag first, then ties this binding to the root so that a later
    // lookup from the view finds it.
    setRootTag(root);
    // Leaves a rebind pending right after construction, so hasPendingBindings returns true until
    // the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses only bit 0, and the lock keeps this write from interleaving with the reset in
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock that writers take, so it sees the latest value from
        // another thread.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Both arguments are ignored, and true is returned whatever id arrives.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observed field exists to change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view receives a value, so executing the bindings only marks them clean.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
