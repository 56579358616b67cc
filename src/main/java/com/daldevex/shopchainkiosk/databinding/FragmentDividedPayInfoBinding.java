/*
 * Declares the view references shared by the bindings of the divided payment layout, plus the
 * static entry points that inflate that layout or attach to a view already inflated from it.
 * Concrete subclasses locate the views and pass them to the protected constructor in the exact
 * order of its parameters, which is also the order of the fields. The inflate overloads without a
 * component read the default component from DataBindingUtil and delegate to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal with R.layout.fragment_divided_pay_info,
 * while bind goes through ViewDataBinding's lookup on an existing view.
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
 * Every field is final and assigned once in the constructor; the class declares no binding
 * variables, only these view references.
 */
public abstract class FragmentDividedPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button cardPaymentBtn;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final View divider9;

  @NonNull
  public final TextView doPayCountdownTv;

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

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final Button kakaoPayBtn;

  @NonNull
  public final ImageView kakaopayIv;

  @NonNull
  public final TextView orderAmtTv;

  @NonNull
  public final TextView payAmtTv;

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

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button qrBtn;

  @NonNull
  public final TextView selPayMthTv;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView478;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  /**
   * Despite the annotation, FragmentDividedPayInfoBindingPortImpl passes null for this field, so
   * code that may hold that binding must check before use.
   */
  @NonNull
  public final TextView textView61;

  /**
   * Also null when built by FragmentDividedPayInfoBindingPortImpl, as with textView61.
   */
  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final Button zeroPayBtn;

  @NonNull
  public final ImageView zeropayIv;

  /**
   * Parameters follow the field order, and each subclass casts its slots in this same order.
   * Inserting or reordering a parameter means changing every subclass call at the same position. A
   * swap between two parameters of the same type, such as two TextViews, still compiles but puts
   * the wrong view in a field.
   */
  protected FragmentDividedPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cardPaymentBtn, TextView countdownTv, View divider9, TextView doPayCountdownTv,
      ConstraintLayout doPaymentIngCslt, TextView doingPayInfoTv, ConstraintLayout doingPaymentCslt,
      TextView dreamAmtTv, ConstraintLayout dreamCslt, ImageView imageView12, ImageView imageView13,
      ImageView imageView14, Button kakaoPayBtn, ImageView kakaopayIv, TextView orderAmtTv,
      TextView payAmtTv, Spinner payPrdSp, TextView payStatInfoTv, TextView payTimeTv,
      Button paycoBtn, Button paycoCancelBtn, ConstraintLayout paycoIngCslt, ImageView paycoIv,
      Button paycoNetCancelBtn, Button paycoPayReqBtn, TextView paycoPromoInfoTv,
      ConstraintLayout paycoUseInfoCslt, EditText phoneNumEt, ProgressBar progressBar, Button qrBtn,
      TextView selPayMthTv, TextView textView35, TextView textView478, TextView textView52,
      TextView textView53, TextView textView55, TextView textView56, TextView textView61,
      TextView textView62, TextView textView63, TextView textView69, TextView textView70,
      TextView textView8, TextView textView9, Button zeroPayBtn, ImageView zeropayIv) {
    // _localFieldCount is the number of observable fields the subclass tracks; both subclasses
    // pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPaymentBtn = cardPaymentBtn;
    this.countdownTv = countdownTv;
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
    this.kakaoPayBtn = kakaoPayBtn;
    this.kakaopayIv = kakaopayIv;
    this.orderAmtTv = orderAmtTv;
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
    this.textView35 = textView35;
    this.textView478 = textView478;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.zeroPayBtn = zeroPayBtn;
    this.zeropayIv = zeropayIv;
  }

  @NonNull
  public static FragmentDividedPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDividedPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the binding the library creates for that layout.
    return ViewDataBinding.<FragmentDividedPayInfoBinding>inflateInternal(inflater, R.layout.fragment_divided_pay_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDividedPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDividedPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent and no
    // parent-generated layout params.
    return ViewDataBinding.<FragmentDividedPayInfoBinding>inflateInternal(inflater, R.layout.fragment_divided_pay_info, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the default component is used.
   */
  public static FragmentDividedPayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDividedPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from fragment_divided_pay_info; the library returns the
    // binding already on that view or creates one.
    return (FragmentDividedPayInfoBinding)bind(component, view, R.layout.fragment_divided_pay_info);
  }
}
