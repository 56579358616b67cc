/*
 * Connects the Japanese-portrait variant of the use layout to ActivityDreamUseBinding. mapBindings
 * fills a 44-slot array: the root ConstraintLayout at 0 and 43 id-mapped views at 1 to 43. The
 * constructor casts those views into the superclass parameters in order and passes null for the 12
 * views this variant lacks. After construction, the object only tracks a pending rebind through
 * mDirtyFlags under its own monitor.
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
 * Binds layout-ja-port/activity_dream_use.xml. No variables or expressions: the only state is the dirty flag.
 */
public class ActivityDreamUseBindingJaPortImpl extends ActivityDreamUseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow the superclass parameter order with the missing views skipped. appNameTv21
    // takes slot 1 because appNameTv10, appNameTv13 and appNameTv20 receive null instead of a
    // slot.
    sViewsWithIds.put(R.id.appNameTv21, 1);
    sViewsWithIds.put(R.id.bsBtn, 2);
    sViewsWithIds.put(R.id.button0, 3);
    sViewsWithIds.put(R.id.button1, 4);
    sViewsWithIds.put(R.id.button2, 5);
    sViewsWithIds.put(R.id.button3, 6);
    sViewsWithIds.put(R.id.button4, 7);
    sViewsWithIds.put(R.id.button5, 8);
    sViewsWithIds.put(R.id.button6, 9);
    sViewsWithIds.put(R.id.button7, 10);
    sViewsWithIds.put(R.id.button8, 11);
    sViewsWithIds.put(R.id.button9, 12);
    sViewsWithIds.put(R.id.cancelBtn, 13);
    sViewsWithIds.put(R.id.clearBtn, 14);
    sViewsWithIds.put(R.id.confirmBtn, 15);
    // Slot 16 follows confirmBtn at 15 directly, because constraintLayout5 between them in the
    // parameter list is passed as null.
    sViewsWithIds.put(R.id.couponDscAmtTv, 16);
    sViewsWithIds.put(R.id.couponSelectTv, 17);
    sViewsWithIds.put(R.id.drPwRgInfoBtn, 18);
    sViewsWithIds.put(R.id.giveCouponCslt, 19);
    // guideline gets slot 20, while couponGuideline, dreamGuideline and stampGuideline are absent
    // and receive null.
    sViewsWithIds.put(R.id.guideline, 20);
    sViewsWithIds.put(R.id.headerCslt, 21);
    sViewsWithIds.put(R.id.imageView15, 22);
    sViewsWithIds.put(R.id.imageView16, 23);
    sViewsWithIds.put(R.id.imageView9, 24);
    sViewsWithIds.put(R.id.inputTelNoCslt, 25);
    // pinNoTv is 26 right after inputTelNoCslt at 25, since logoIv, which sits between them as a
    // parameter, is null here.
    sViewsWithIds.put(R.id.pinNoTv, 26);
    sViewsWithIds.put(R.id.smnsQrIv, 27);
    sViewsWithIds.put(R.id.stampDscAmtTv, 28);
    sViewsWithIds.put(R.id.stampLblaTv, 29);
    sViewsWithIds.put(R.id.stampLblbTv, 30);
    sViewsWithIds.put(R.id.stampLblcTv, 31);
    sViewsWithIds.put(R.id.textView10, 32);
    sViewsWithIds.put(R.id.textView102, 33);
    // textView40 takes 34 right after textView102 at 33, skipping the four null text views
    // textView105, textView107, textView112 and textView12.
    sViewsWithIds.put(R.id.textView40, 34);
    sViewsWithIds.put(R.id.textView91, 35);
    sViewsWithIds.put(R.id.usableCoinAmtTv, 36);
    sViewsWithIds.put(R.id.useCouponRb, 37);
    sViewsWithIds.put(R.id.useDreamRb, 38);
    sViewsWithIds.put(R.id.usePointCslt, 39);
    sViewsWithIds.put(R.id.useStampCntTv, 40);
    sViewsWithIds.put(R.id.useStampCslt, 41);
    sViewsWithIds.put(R.id.useStampRb, 42);
    // The highest slot is 43, so the array size passed to mapBindings must be at least 44.
    sViewsWithIds.put(R.id.verificationBtn, 43);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityDreamUseBindingJaPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 44 slots: the root at 0 plus the 43 entries put in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }

  private ActivityDreamUseBindingJaPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each null fills a @Nullable parameter for a view this layout does not contain. Inserting or
    // removing a slot shifts every later cast, which fails with a ClassCastException once
    // neighbouring types differ, for example if a TextView slot lands on a Button parameter.
    super(bindingComponent, root, 0
        , null
        , null
        , null
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[15]
        , null
        , (android.widget.TextView) bindings[16]
        , null
        , (android.widget.TextView) bindings[17]
        , (android.widget.Button) bindings[18]
        , null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , null
        , (android.widget.TextView) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , null
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , null
        , null
        , null
        , null
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.RadioButton) bindings[37]
        , (android.widget.RadioButton) bindings[38]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
        , (android.widget.RadioButton) bindings[42]
        , (android.widget.Button) bindings[43]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root tag that mapBindings used to find it; setRootTag then stores this binding on
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding pending until the scheduled pass reaches executeBindings.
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
        // Nonzero covers both the value 1 set by invalidateAll and the all-bits-set start value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and keeps nothing, because the layout declares no variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable field registered, no change notice can cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the flag is reset; the views keep whatever the activity code set on them.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
