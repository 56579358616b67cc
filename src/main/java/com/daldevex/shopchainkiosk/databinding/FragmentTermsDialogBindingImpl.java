/*
 * Holds the close button and WebView of R.layout.fragment_terms_dialog. mapBindings collects the
 * root and both id views into a three-slot array. The private constructor casts the slots for the
 * base class, tags the root and schedules a rebind. A rebind only clears the dirty flag.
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
 * Binds layout/fragment_terms_dialog.xml. No variables or expressions: the only state is the dirty flag.
 */
public class FragmentTermsDialogBindingImpl extends FragmentTermsDialogBinding {

  /**
   * Null because the layout has no included sub-layouts for mapBindings to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * closeImgBtn takes slot 1 and termsWv takes slot 2; slot 0 is the root. The constructor's casts
   * follow these numbers.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.closeImgBtn, 1);
    sViewsWithIds.put(R.id.termsWv, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentTermsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 is two id views plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentTermsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields; slot 2 must be a WebView in the XML, or the cast throws.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.webkit.WebView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's plain tag is cleared once mapping is done.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root under a keyed tag, so it can be retrieved from the view.
    setRootTag(root);
    // Turns the all-ones initial flags into 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules pending bindings; here they only reach executeBindings, which clears the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero flags mean a rebind has been requested but executeBindings has not yet run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Keeps nothing and reports success for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, no observable change is ever routed here to trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole rebind, since no view depends on a value.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
