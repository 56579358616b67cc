/*
 * Holds typed references to the views of the activity_mobile_no_input layout and offers static
 * factories that inflate that layout or bind an existing tree of it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_mobile_no_input. The data binding library then returns one of the concrete
 * subclasses, which fills these fields from the views it found. The fields are final and set once
 * in the constructor, so a binding keeps pointing at the tree it was built from. A view absent
 * from the resolved layout variant arrives as null, so code touching such a field must handle
 * every variant.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

public abstract class ActivityMobileNoInputBinding extends ViewDataBinding {
  /**
   * Neither concrete subclass passes a view for this field, so it is null in both of them.
   */
  @NonNull
  public final TextView appNameTv4;

  @NonNull
  public final Button bsBtn;

  /**
   * The ten digit keys button0 to button9 exist in both subclasses but sit in different bindings
   * slots, e.g. button0 is slot 47 in the En subclass and slot 52 in the EnPort one.
   */
  @NonNull
  public final Button button0;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final Button confirmBtn;

  /**
   * Only the EnPort subclass maps this container, so it is null when the En subclass is used.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView couponDscAmtTv;

  @NonNull
  public final TextView couponGiveAmtTv;

  /**
   * couponGuideline, dreamGuideline and stampGuideline are filled only by the EnPort subclass and
   * are null in the En one; guideline further down is the reverse.
   */
  @NonNull
  public final Guideline couponGuideline;

  @NonNull
  public final TextView couponNoticeTv;

  @NonNull
  public final TextView couponPeriodTv;

  @NonNull
  public final Guideline dreamGuideline;

  @NonNull
  public final TextView giveAmtTv;

  @NonNull
  public final TextView giveCoinAmtTv;

  @NonNull
  public final ConstraintLayout giveCouponCslt;

  @NonNull
  public final TextView giveStampCntTv;

  @NonNull
  public final ConstraintLayout giveStampCslt;

  /**
   * Filled only by the En subclass and null with the EnPort one.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout headerCslt;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout inputTelNoCslt;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView mnRegInfoTv;

  /**
   * The EnPort subclass has no slot for this view and passes null.
   */
  @NonNull
  public final TextView noticeGiveTv;

  @NonNull
  public final ConstraintLayout pointCslt;

  @NonNull
  public final TextView stampDscAmtTv;

  @NonNull
  public final Guideline stampGuideline;

  @NonNull
  public final TextView stampLblaTv;

  @NonNull
  public final TextView stampLblbTv;

  @NonNull
  public final TextView stampLblcTv;

  @NonNull
  public final TextView telNoTv;

  /**
   * textView101, textView104, textView115 and textView117 are mapped only by the EnPort subclass
   * and are null in the En one.
   */
  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView117;

  /**
   * textView118 and textView119, like textView87 and textView89, are mapped only by the En
   * subclass and stay null in the EnPort one.
   */
  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final Button toPayBtn;

  @NonNull
  public final TextView useStampCntInfoTv;

  /**
   * Null in the En subclass, which has no slot for it.
   */
  @NonNull
  public final TextView wonTv;

  /**
   * Subclasses call this once with views cast from their bindings array, passing null for any view
   * their layout lacks; _localFieldCount goes straight to ViewDataBinding, and both shown
   * subclasses pass 0.
   */
  protected ActivityMobileNoInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameTv4, Button bsBtn, Button button0, Button button1, Button button2,
      Button button3, Button button4, Button button5, Button button6, Button button7,
      Button button8, Button button9, Button cancelBtn, Button clearBtn, Button confirmBtn,
      ConstraintLayout constraintLayout4, TextView couponDscAmtTv, TextView couponGiveAmtTv,
      Guideline couponGuideline, TextView couponNoticeTv, TextView couponPeriodTv,
      Guideline dreamGuideline, TextView giveAmtTv, TextView giveCoinAmtTv,
      ConstraintLayout giveCouponCslt, TextView giveStampCntTv, ConstraintLayout giveStampCslt,
      Guideline guideline, ConstraintLayout headerCslt, ImageView imageView15, ImageView imageView16,
      ImageView imageView9, ConstraintLayout inputTelNoCslt, ImageView logoIv, TextView mnRegInfoTv,
      TextView noticeGiveTv, ConstraintLayout pointCslt, TextView stampDscAmtTv,
      Guideline stampGuideline, TextView stampLblaTv, TextView stampLblbTv, TextView stampLblcTv,
      TextView telNoTv, TextView textView101, TextView textView102, TextView textView103,
      TextView textView104, TextView textView113, TextView textView115, TextView textView117,
      TextView textView118, TextView textView119, TextView textView12, TextView textView87,
      TextView textView89, TextView textView92, TextView textView93, TextView textView95,
      TextView textView97, Button toPayBtn, TextView useStampCntInfoTv, TextView wonTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored exactly as given with no null check, so a null from a subclass stays
    // null in the field.
    this.appNameTv4 = appNameTv4;
    this.bsBtn = bsBtn;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.cancelBtn = cancelBtn;
    this.clearBtn = clearBtn;
    this.confirmBtn = confirmBtn;
    this.constraintLayout4 = constraintLayout4;
    this.couponDscAmtTv = couponDscAmtTv;
    this.couponGiveAmtTv = couponGiveAmtTv;
    this.couponGuideline = couponGuideline;
    this.couponNoticeTv = couponNoticeTv;
    this.couponPeriodTv = couponPeriodTv;
    this.dreamGuideline = dreamGuideline;
    this.giveAmtTv = giveAmtTv;
    this.giveCoinAmtTv = giveCoinAmtTv;
    this.giveCouponCslt = giveCouponCslt;
    this.giveStampCntTv = giveStampCntTv;
    this.giveStampCslt = giveStampCslt;
    this.guideline = guideline;
    this.headerCslt = headerCslt;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView9 = imageView9;
    this.inputTelNoCslt = inputTelNoCslt;
    this.logoIv = logoIv;
    this.mnRegInfoTv = mnRegInfoTv;
    this.noticeGiveTv = noticeGiveTv;
    this.pointCslt = pointCslt;
    this.stampDscAmtTv = stampDscAmtTv;
    this.stampGuideline = stampGuideline;
    this.stampLblaTv = stampLblaTv;
    this.stampLblbTv = stampLblbTv;
    this.stampLblcTv = stampLblcTv;
    this.telNoTv = telNoTv;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView113 = textView113;
    this.textView115 = textView115;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView119 = textView119;
    this.textView12 = textView12;
    this.textView87 = textView87;
    this.textView89 = textView89;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView95 = textView95;
    this.textView97 = textView97;
    this.toPayBtn = toPayBtn;
    this.useStampCntInfoTv = useStampCntInfoTv;
    this.wonTv = wonTv;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil; root and attachToRoot follow
   * LayoutInflater rules, so with attachToRoot false the root only supplies layout params.
   */
  @NonNull
  public static ActivityMobileNoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileNoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mobile_no_input and builds the binding for
    // whichever variant of that layout the resources resolved to, then returns it typed as this
    // class.
    return ViewDataBinding.<ActivityMobileNoInputBinding>inflateInternal(inflater, R.layout.activity_mobile_no_input, root, attachToRoot, component);
  }

  /**
   * Same as the two-argument overload with the default component; no parent is used, so the new
   * root gets no layout params from one.
   */
  @NonNull
  public static ActivityMobileNoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileNoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the new tree detached; the caller must add getRoot() to
    // a parent or set it as content itself.
    return ViewDataBinding.<ActivityMobileNoInputBinding>inflateInternal(inflater, R.layout.activity_mobile_no_input, null, false, component);
  }

  /**
   * Binds a tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityMobileNoInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileNoInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind builds or finds the binding for this view and layout id;
    // the cast assumes the view was inflated from activity_mobile_no_input.
    return (ActivityMobileNoInputBinding)bind(component, view, R.layout.activity_mobile_no_input);
  }
}
