/*
 * Holds typed references to the id-bearing views of the use screen (keypad-style buttons button0
 * to button9, radio buttons, text and image views, guidelines and ConstraintLayouts), and offers
 * factory methods to inflate or look up R.layout.activity_dream_use. Layout variants differ in
 * which views they contain, so each implementation passes null for the views its layout lacks, and
 * those fields are marked @Nullable. ActivityDreamUseBindingJaPortImpl, for example, leaves 12 of
 * the 54 fields null. The inflate and bind overloads all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the default
 * component is used where none is given.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.activity_dream_use, set once in the constructor.
 */
public abstract class ActivityDreamUseBinding extends ViewDataBinding {
  /**
   * Null in a binding built by ActivityDreamUseBindingJaPortImpl, so callers must check it before
   * use.
   */
  @Nullable
  public final TextView appNameTv10;

  /**
   * Also null in the JaPort variant; code shared across layout variants needs a null check here.
   */
  @Nullable
  public final TextView appNameTv13;

  /**
   * Null in the JaPort variant, like appNameTv10 and appNameTv13.
   */
  @Nullable
  public final TextView appNameTv20;

  /**
   * Marked nullable even though the JaPort variant supplies it, so shared code should still check
   * it.
   */
  @Nullable
  public final TextView appNameTv21;

  @NonNull
  public final Button bsBtn;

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
   * Null in the JaPort variant, which maps no view with this id.
   */
  @Nullable
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView couponDscAmtTv;

  /**
   * Null in the JaPort variant; the same holds for dreamGuideline and stampGuideline.
   */
  @Nullable
  public final Guideline couponGuideline;

  @NonNull
  public final TextView couponSelectTv;

  @NonNull
  public final Button drPwRgInfoBtn;

  @Nullable
  public final Guideline dreamGuideline;

  @NonNull
  public final ConstraintLayout giveCouponCslt;

  /**
   * Marked nullable, yet the JaPort variant supplies it from slot 20 while leaving the other three
   * guidelines null.
   */
  @Nullable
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

  /**
   * Null in the JaPort variant, so an image set on it must be guarded.
   */
  @Nullable
  public final ImageView logoIv;

  @NonNull
  public final TextView pinNoTv;

  @NonNull
  public final ImageView smnsQrIv;

  @NonNull
  public final TextView stampDscAmtTv;

  @Nullable
  public final Guideline stampGuideline;

  @NonNull
  public final TextView stampLblaTv;

  @NonNull
  public final TextView stampLblbTv;

  @NonNull
  public final TextView stampLblcTv;

  @NonNull
  public final TextView textView10;

  /**
   * Nullable but supplied by the JaPort variant; textView105, textView107, textView112 and
   * textView12 that follow are null there.
   */
  @Nullable
  public final TextView textView102;

  @Nullable
  public final TextView textView105;

  @Nullable
  public final TextView textView107;

  @Nullable
  public final TextView textView112;

  @Nullable
  public final TextView textView12;

  /**
   * Nullable but supplied by the JaPort variant, as is textView91.
   */
  @Nullable
  public final TextView textView40;

  @Nullable
  public final TextView textView91;

  @NonNull
  public final TextView usableCoinAmtTv;

  @NonNull
  public final RadioButton useCouponRb;

  @NonNull
  public final RadioButton useDreamRb;

  @NonNull
  public final ConstraintLayout usePointCslt;

  @NonNull
  public final TextView useStampCntTv;

  @NonNull
  public final ConstraintLayout useStampCslt;

  @NonNull
  public final RadioButton useStampRb;

  @NonNull
  public final Button verificationBtn;

  protected ActivityDreamUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameTv10, TextView appNameTv13, TextView appNameTv20, TextView appNameTv21,
      Button bsBtn, Button button0, Button button1, Button button2, Button button3, Button button4,
      Button button5, Button button6, Button button7, Button button8, Button button9,
      Button cancelBtn, Button clearBtn, Button confirmBtn, ConstraintLayout constraintLayout5,
      TextView couponDscAmtTv, Guideline couponGuideline, TextView couponSelectTv,
      Button drPwRgInfoBtn, Guideline dreamGuideline, ConstraintLayout giveCouponCslt,
      Guideline guideline, ConstraintLayout headerCslt, ImageView imageView15,
      ImageView imageView16, ImageView imageView9, ConstraintLayout inputTelNoCslt,
      ImageView logoIv, TextView pinNoTv, ImageView smnsQrIv, TextView stampDscAmtTv,
      Guideline stampGuideline, TextView stampLblaTv, TextView stampLblbTv, TextView stampLblcTv,
      TextView textView10, TextView textView102, TextView textView105, TextView textView107,
      TextView textView112, TextView textView12, TextView textView40, TextView textView91,
      TextView usableCoinAmtTv, RadioButton useCouponRb, RadioButton useDreamRb,
      ConstraintLayout usePointCslt, TextView useStampCntTv, ConstraintLayout useStampCslt,
      RadioButton useStampRb, Button verificationBtn) {
    // _localFieldCount is 0 from the JaPort variant, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTv10 = appNameTv10;
    this.appNameTv13 = appNameTv13;
    this.appNameTv20 = appNameTv20;
    this.appNameTv21 = appNameTv21;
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
    this.constraintLayout5 = constraintLayout5;
    this.couponDscAmtTv = couponDscAmtTv;
    this.couponGuideline = couponGuideline;
    this.couponSelectTv = couponSelectTv;
    this.drPwRgInfoBtn = drPwRgInfoBtn;
    this.dreamGuideline = dreamGuideline;
    this.giveCouponCslt = giveCouponCslt;
    this.guideline = guideline;
    this.headerCslt = headerCslt;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView9 = imageView9;
    this.inputTelNoCslt = inputTelNoCslt;
    this.logoIv = logoIv;
    this.pinNoTv = pinNoTv;
    this.smnsQrIv = smnsQrIv;
    this.stampDscAmtTv = stampDscAmtTv;
    this.stampGuideline = stampGuideline;
    this.stampLblaTv = stampLblaTv;
    this.stampLblbTv = stampLblbTv;
    this.stampLblcTv = stampLblcTv;
    this.textView10 = textView10;
    this.textView102 = textView102;
    this.textView105 = textView105;
    this.textView107 = textView107;
    this.textView112 = textView112;
    this.textView12 = textView12;
    this.textView40 = textView40;
    this.textView91 = textView91;
    this.usableCoinAmtTv = usableCoinAmtTv;
    this.useCouponRb = useCouponRb;
    this.useDreamRb = useDreamRb;
    this.usePointCslt = usePointCslt;
    this.useStampCntTv = useStampCntTv;
    this.useStampCslt = useStampCslt;
    this.useStampRb = useStampRb;
    this.verificationBtn = verificationBtn;
  }

  @NonNull
  public static ActivityDreamUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent(), which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDreamUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The framework chooses the layout variant for the current configuration, and the
    // implementation for that variant decides which @Nullable fields end up null.
    return ViewDataBinding.<ActivityDreamUseBinding>inflateInternal(inflater, R.layout.activity_dream_use, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDreamUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDreamUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view is detached.
    return ViewDataBinding.<ActivityDreamUseBinding>inflateInternal(inflater, R.layout.activity_dream_use, null, false, component);
  }

  public static ActivityDreamUseBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDreamUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_dream_use, since the base method picks the
    // implementation by this layout id.
    return (ActivityDreamUseBinding)bind(component, view, R.layout.activity_dream_use);
  }
}
