/*
 * Fills ActivityMobileNoInputBinding for the portrait layout by finding 62 views by id and passing
 * them positionally to the superclass constructor. mapBindings walks the inflated tree once into a
 * 63-slot array: slot 0 holds the root, and each id in sViewsWithIds fills the slot it maps to.
 * Every slot from 1 to 62 is passed on, and no argument is replaced by null here. After
 * construction the only state is mDirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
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
 * Binds layout-port/activity_mobile_no_input.xml. No variables or expressions: the only state is the dirty flag.
 */
public class ActivityMobileNoInputBindingPortImpl extends ActivityMobileNoInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids are listed in sorted name order and numbered 1 to 62 in that order. The constructor
    // depends on these numbers, so inserting an id shifts every later slot and requires
    // renumbering both here and in the constructor call.
    sViewsWithIds.put(R.id.appNameTv4, 1);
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
    sViewsWithIds.put(R.id.constraintLayout4, 16);
    sViewsWithIds.put(R.id.couponDscAmtTv, 17);
    sViewsWithIds.put(R.id.couponGiveAmtTv, 18);
    sViewsWithIds.put(R.id.couponGuideline, 19);
    sViewsWithIds.put(R.id.couponNoticeTv, 20);
    sViewsWithIds.put(R.id.couponPeriodTv, 21);
    sViewsWithIds.put(R.id.dreamGuideline, 22);
    sViewsWithIds.put(R.id.giveAmtTv, 23);
    sViewsWithIds.put(R.id.giveCoinAmtTv, 24);
    sViewsWithIds.put(R.id.giveCouponCslt, 25);
    sViewsWithIds.put(R.id.giveStampCntTv, 26);
    sViewsWithIds.put(R.id.giveStampCslt, 27);
    sViewsWithIds.put(R.id.guideline, 28);
    sViewsWithIds.put(R.id.headerCslt, 29);
    sViewsWithIds.put(R.id.imageView15, 30);
    sViewsWithIds.put(R.id.imageView16, 31);
    // Sorting compares characters, not numbers, so imageView9 comes after imageView16 and takes
    // slot 32.
    sViewsWithIds.put(R.id.imageView9, 32);
    sViewsWithIds.put(R.id.inputTelNoCslt, 33);
    sViewsWithIds.put(R.id.logoIv, 34);
    sViewsWithIds.put(R.id.mnRegInfoTv, 35);
    sViewsWithIds.put(R.id.noticeGiveTv, 36);
    sViewsWithIds.put(R.id.pointCslt, 37);
    sViewsWithIds.put(R.id.stampDscAmtTv, 38);
    sViewsWithIds.put(R.id.stampGuideline, 39);
    sViewsWithIds.put(R.id.stampLblaTv, 40);
    sViewsWithIds.put(R.id.stampLblbTv, 41);
    sViewsWithIds.put(R.id.stampLblcTv, 42);
    sViewsWithIds.put(R.id.telNoTv, 43);
    sViewsWithIds.put(R.id.textView101, 44);
    sViewsWithIds.put(R.id.textView102, 45);
    sViewsWithIds.put(R.id.textView103, 46);
    sViewsWithIds.put(R.id.textView104, 47);
    sViewsWithIds.put(R.id.textView113, 48);
    sViewsWithIds.put(R.id.textView115, 49);
    sViewsWithIds.put(R.id.textView117, 50);
    sViewsWithIds.put(R.id.textView118, 51);
    sViewsWithIds.put(R.id.textView119, 52);
    // For the same reason textView12 sits between textView119 and textView87, at slot 53.
    sViewsWithIds.put(R.id.textView12, 53);
    sViewsWithIds.put(R.id.textView87, 54);
    sViewsWithIds.put(R.id.textView89, 55);
    sViewsWithIds.put(R.id.textView92, 56);
    sViewsWithIds.put(R.id.textView93, 57);
    sViewsWithIds.put(R.id.textView95, 58);
    sViewsWithIds.put(R.id.textView97, 59);
    sViewsWithIds.put(R.id.toPayBtn, 60);
    sViewsWithIds.put(R.id.useStampCntInfoTv, 61);
    sViewsWithIds.put(R.id.wonTv, 62);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMobileNoInputBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 62 mapped ids plus the root gives 63. This count must stay one more than the highest index
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
  }

  private ActivityMobileNoInputBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each bindings[i] is cast to the type the superclass expects at that position, so slot 1
    // (appNameTv4) must be a TextView and slot 60 (toPayBtn) a Button. A view of another type in
    // the layout throws ClassCastException here.
    super(bindingComponent, root, 0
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
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (androidx.constraintlayout.widget.Guideline) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (androidx.constraintlayout.widget.Guideline) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (androidx.constraintlayout.widget.Guideline) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[59]
        , (android.widget.Button) bindings[60]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[62]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag was only needed for mapping. Clearing it and then calling setRootTag leaves
    // the root pointing at this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and requests a rebind, so a first executeBindings pass happens even though it
    // updates no views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take. requestRebind runs after the lock is released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending. After construction only bit 0 is ever set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is reported as set, and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so this callback never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind; no view is touched.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
