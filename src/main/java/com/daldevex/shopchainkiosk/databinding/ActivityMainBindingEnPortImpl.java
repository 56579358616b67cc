/*
 * Fills ActivityMainBinding for the English portrait layout. mapBindings walks the view tree once,
 * putting the root at index 0 and each id in sViewsWithIds at its mapped index. The private
 * constructor then casts those slots into the superclass fields and passes null for fields whose
 * views this layout lacks. Afterwards the binding tracks only a dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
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
 * Binds layout-en-port/activity_main.xml. No variables or expressions: the only state is the dirty flag.
 */
public class ActivityMainBindingEnPortImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers run 1 to 27 in the order the ids appear here. The constructor reads the same
    // numbers, so a change here must be matched there.
    sViewsWithIds.put(R.id.barrier, 1);
    sViewsWithIds.put(R.id.btCatImgBtn, 2);
    sViewsWithIds.put(R.id.categoryRcv, 3);
    sViewsWithIds.put(R.id.configImgBtn, 4);
    sViewsWithIds.put(R.id.divider24, 5);
    sViewsWithIds.put(R.id.divider39, 6);
    sViewsWithIds.put(R.id.divider41, 7);
    sViewsWithIds.put(R.id.divider45, 8);
    sViewsWithIds.put(R.id.divider46, 9);
    sViewsWithIds.put(R.id.divider47, 10);
    sViewsWithIds.put(R.id.headerCslt, 11);
    sViewsWithIds.put(R.id.inStoreBtn, 12);
    sViewsWithIds.put(R.id.logoIv, 13);
    sViewsWithIds.put(R.id.menuLeftScrImgBtn, 14);
    sViewsWithIds.put(R.id.menuRcv, 15);
    sViewsWithIds.put(R.id.menuRightScrImgBtn, 16);
    sViewsWithIds.put(R.id.orderPaperRcv, 17);
    sViewsWithIds.put(R.id.salesDtTv, 18);
    sViewsWithIds.put(R.id.sumAmtTv, 19);
    sViewsWithIds.put(R.id.takeOutBtn, 20);
    sViewsWithIds.put(R.id.textView2, 21);
    sViewsWithIds.put(R.id.textView58, 22);
    sViewsWithIds.put(R.id.textView59, 23);
    sViewsWithIds.put(R.id.vc3Btn, 24);
    sViewsWithIds.put(R.id.vc4Btn, 25);
    sViewsWithIds.put(R.id.vc5Btn, 26);
    sViewsWithIds.put(R.id.viewOriginBtn, 27);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMainBindingEnPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 slots: 27 mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingEnPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ActivityMainBinding's parameter order. The four null entries fill
    // bottomBtnBarrier, divider19, divider32 and divider38, which this layout does not map.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[1]
        , null
        , (android.widget.ImageButton) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , null
        , (android.view.View) bindings[5]
        , null
        , null
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageButton) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.ImageButton) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.Button) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.Button) bindings[24]
        , (android.widget.Button) bindings[25]
        , (android.widget.Button) bindings[26]
        , (android.widget.Button) bindings[27]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root tag used during mapping; setRootTag then records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty so that a first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. requestRebind is called after the lock is released.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and drops the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of 0 means nothing is observed, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to apply to the views. Clearing the flags is what makes
        // hasPendingBindings return false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
