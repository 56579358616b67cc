/*
 * Holds typed references to the views of the fragment_kiosk_pay_info layout and offers static
 * inflate and bind entry points for it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_kiosk_pay_info, and bind reaches
 * ViewDataBinding.bind with that same ID. The data binding library then builds the concrete
 * subclass, which finds each view and hands it to the protected constructor. Callers reach the
 * views through the public final fields instead of calling findViewById.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Abstract because the view lookup lives in a subclass chosen by the library for this layout; this
 * class only stores what it is given.
 */
public abstract class FragmentKioskPayInfoBinding extends ViewDataBinding {
  /**
   * Each field is final, set once in the constructor and never reassigned here. The declared
   * widget type lets callers use that type's API, such as getText on an EditText, without a cast.
   */
  @NonNull
  public final EditText barcodeTestEt;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final TextView couponDscAmtTv;

  @NonNull
  public final TextView couponDscTv;

  @NonNull
  public final TextView couponDscWonTv;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider9;

  @NonNull
  public final TextView doPayCountdownTv;

  /**
   * The ConstraintLayout fields wrap groups of views, so changing one's visibility hides or shows
   * all of its children together.
   */
  @NonNull
  public final ConstraintLayout doPaymentIngCslt;

  @NonNull
  public final TextView doingPayInfoTv;

  @NonNull
  public final ConstraintLayout doingPaymentCslt;

  @NonNull
  public final TextView dreamAmtTv;

  @NonNull
  public final ConstraintLayout dreamCslt;

  /**
   * ImageView fields can be given a new picture at run time with setImageResource or
   * setImageDrawable.
   */
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ConstraintLayout ingAlarmCslt;

  @NonNull
  public final ConstraintLayout ingOrderTransferCslt;

  @NonNull
  public final TextView ingOrderTransferInfoTv;

  @NonNull
  public final Button kakaoPayBtn;

  @NonNull
  public final ImageView kakaopayIv;

  @NonNull
  public final TextView orderAmtTv;

  /**
   * ProgressBar fields accept setVisibility and setProgress; nothing in this class calls either.
   */
  @NonNull
  public final ProgressBar orderTransProgressBar;

  @NonNull
  public final TextView payAmtTv;

  /**
   * A Spinner shows no entries until a caller gives it an adapter, and this class supplies none.
   * Selection changes reach callers only through a listener they register.
   */
  @NonNull
  public final Spinner payPrdSp;

  @NonNull
  public final TextView payStatInfoTv;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final Button paycoBtn;

  @NonNull
  public final Button paycoCancelBtn;

  @NonNull
  public final ConstraintLayout paycoIngCslt;

  @NonNull
  public final ImageView paycoIv;

  @NonNull
  public final Button paycoNetCancelBtn;

  @NonNull
  public final Button paycoPayReqBtn;

  @NonNull
  public final TextView paycoPromoInfoTv;

  @NonNull
  public final ConstraintLayout paycoUseInfoCslt;

  /**
   * EditText fields are where users type; callers read the text with getText.
   */
  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button qrBtn;

  @NonNull
  public final TextView selPayMthTv;

  @NonNull
  public final TextView stampDscAmtTv;

  @NonNull
  public final TextView stampDscLblTv;

  @NonNull
  public final TextView stampDscWonTv;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView478;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView useDreamLblTv;

  @NonNull
  public final TextView useDreamWonTv;

  @NonNull
  public final Button zeroPayBtn;

  @NonNull
  public final ImageView zeropayIv;

  /**
   * Parameters must arrive in exactly this order. Many share the type TextView, Button or
   * ConstraintLayout, so a subclass that swapped two would still compile yet wire the wrong views.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  protected FragmentKioskPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText barcodeTestEt, Button button, Button button2, TextView countdownTv,
      TextView couponDscAmtTv, TextView couponDscTv, TextView couponDscWonTv, View divider9,
      TextView doPayCountdownTv, ConstraintLayout doPaymentIngCslt, TextView doingPayInfoTv,
      ConstraintLayout doingPaymentCslt, TextView dreamAmtTv, ConstraintLayout dreamCslt,
      ImageView imageView12, ImageView imageView13, ImageView imageView14,
      ConstraintLayout ingAlarmCslt, ConstraintLayout ingOrderTransferCslt,
      TextView ingOrderTransferInfoTv, Button kakaoPayBtn, ImageView kakaopayIv,
      TextView orderAmtTv, ProgressBar orderTransProgressBar, TextView payAmtTv, Spinner payPrdSp,
      TextView payStatInfoTv, TextView payTimeTv, Button paycoBtn, Button paycoCancelBtn,
      ConstraintLayout paycoIngCslt, ImageView paycoIv, Button paycoNetCancelBtn,
      Button paycoPayReqBtn, TextView paycoPromoInfoTv, ConstraintLayout paycoUseInfoCslt,
      EditText phoneNumEt, ProgressBar progressBar, Button qrBtn, TextView selPayMthTv,
      TextView stampDscAmtTv, TextView stampDscLblTv, TextView stampDscWonTv, TextView textView35,
      TextView textView478, TextView textView52, TextView textView53, TextView textView56,
      TextView textView61, TextView textView62, TextView textView63, TextView textView69,
      TextView textView70, TextView textView75, TextView textView8, TextView textView9,
      TextView useDreamLblTv, TextView useDreamWonTv, Button zeroPayBtn, ImageView zeropayIv) {
    // Java requires the superclass call to come first; the assignments after it only copy the
    // references into fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeTestEt = barcodeTestEt;
    this.button = button;
    this.button2 = button2;
    this.countdownTv = countdownTv;
    this.couponDscAmtTv = couponDscAmtTv;
    this.couponDscTv = couponDscTv;
    this.couponDscWonTv = couponDscWonTv;
    this.divider9 = divider9;
    this.doPayCountdownTv = doPayCountdownTv;
    this.doPaymentIngCslt = doPaymentIngCslt;
    this.doingPayInfoTv = doingPayInfoTv;
    this.doingPaymentCslt = doingPaymentCslt;
    this.dreamAmtTv = dreamAmtTv;
    this.dreamCslt = dreamCslt;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.ingAlarmCslt = ingAlarmCslt;
    this.ingOrderTransferCslt = ingOrderTransferCslt;
    this.ingOrderTransferInfoTv = ingOrderTransferInfoTv;
    this.kakaoPayBtn = kakaoPayBtn;
    this.kakaopayIv = kakaopayIv;
    this.orderAmtTv = orderAmtTv;
    this.orderTransProgressBar = orderTransProgressBar;
    this.payAmtTv = payAmtTv;
    this.payPrdSp = payPrdSp;
    this.payStatInfoTv = payStatInfoTv;
    this.payTimeTv = payTimeTv;
    this.paycoBtn = paycoBtn;
    this.paycoCancelBtn = paycoCancelBtn;
    this.paycoIngCslt = paycoIngCslt;
    this.paycoIv = paycoIv;
    this.paycoNetCancelBtn = paycoNetCancelBtn;
    this.paycoPayReqBtn = paycoPayReqBtn;
    this.paycoPromoInfoTv = paycoPromoInfoTv;
    this.paycoUseInfoCslt = paycoUseInfoCslt;
    this.phoneNumEt = phoneNumEt;
    this.progressBar = progressBar;
    this.qrBtn = qrBtn;
    this.selPayMthTv = selPayMthTv;
    this.stampDscAmtTv = stampDscAmtTv;
    this.stampDscLblTv = stampDscLblTv;
    this.stampDscWonTv = stampDscWonTv;
    this.textView35 = textView35;
    this.textView478 = textView478;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView56 = textView56;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView75 = textView75;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.useDreamLblTv = useDreamLblTv;
    this.useDreamWonTv = useDreamWonTv;
    this.zeroPayBtn = zeroPayBtn;
    this.zeropayIv = zeropayIv;
  }

  /**
   * With a parent and attachToRoot false, the root view is returned unattached but laid out with
   * parameters from root. With true, it is also added to root.
   */
  @NonNull
  public static FragmentKioskPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component. The parent-taking overload above
   * forwards here with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentKioskPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskPayInfoBinding>inflateInternal(inflater, R.layout.fragment_kiosk_pay_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root carries no layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static FragmentKioskPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parent-less inflate; it passes null and false to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentKioskPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskPayInfoBinding>inflateInternal(inflater, R.layout.fragment_kiosk_pay_info, null, false, component);
  }

  /**
   * Attaches this binding type to a view already inflated from fragment_kiosk_pay_info, using the
   * default component.
   */
  public static FragmentKioskPayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns the general binding type for the view and layout ID, and the cast
   * narrows it to this class.
   */
  @Deprecated
  public static FragmentKioskPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKioskPayInfoBinding)bind(component, view, R.layout.fragment_kiosk_pay_info);
  }
}
