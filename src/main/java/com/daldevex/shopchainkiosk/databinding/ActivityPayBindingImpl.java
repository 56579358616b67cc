/*
 * Connects the pay screen's inflated views to the fields of ActivityPayBinding. The public
 * constructor walks the view tree once through mapBindings; the private constructor casts each
 * slot to its view class, passes the views to the superclass and marks the binding dirty. Rebind
 * passes then only clear that flag, because executeBindings has no view values to write.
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
 * Binds layout/activity_pay.xml. No variables or expressions: the only state is the dirty flag.
 */
public class ActivityPayBindingImpl extends ActivityPayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots of the bindings array; slot 0 is kept for the root, so the 13 ids take
   * slots 1 to 13.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appNameTv11, 1);
    sViewsWithIds.put(R.id.appNameTv6, 2);
    sViewsWithIds.put(R.id.divider14, 3);
    sViewsWithIds.put(R.id.divider15, 4);
    sViewsWithIds.put(R.id.divider5, 5);
    sViewsWithIds.put(R.id.headerCslt, 6);
    sViewsWithIds.put(R.id.orderDoneRcv, 7);
    sViewsWithIds.put(R.id.orderMethodTv, 8);
    sViewsWithIds.put(R.id.payDtlFlt, 9);
    sViewsWithIds.put(R.id.sumAmtTv, 10);
    sViewsWithIds.put(R.id.textView43, 11);
    sViewsWithIds.put(R.id.textView47, 12);
    sViewsWithIds.put(R.id.widthGl, 13);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 14 is the root slot plus the 13 mapped ids; an id missing from the inflated tree leaves
    // its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, which is why onFieldChange never reports a
    // change. Each cast must match the view class in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later bind for the same view returns it instead of
    // mapping again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; schedules the pass that ends in executeBindings resetting the flag
    // to 0.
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
