/*
 * Holds final, typed references to the controls of the fragment_pay_info layout. These include
 * card and cash sections, a virtual-payment section, point fields, customer buttons, image views,
 * dividers and labels. A subclass passes every view to the protected constructor, and nothing
 * reassigns them after that. The static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with this layout id, while bind wraps an existing tree. The
 * shorter forms of each fill in DataBindingUtil's default component. Code that uses these fields
 * can read or change the views directly, because the binding itself sets no values on them.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.fragment_pay_info, set once in the constructor.
 */
public abstract class FragmentPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addCustImgBtn;

  @NonNull
  public final CheckBox adtlPayDeviceCbx;

  /**
   * apprDtEt, apprNoEt and cardNoEt are Material TextInputEditText fields, whereas rcvCashEt and
   * toUsePointEt are plain EditText; code that needs Material-specific behaviour must use the
   * first group.
   */
  @NonNull
  public final TextInputEditText apprDtEt;

  @NonNull
  public final TextInputEditText apprNoEt;

  @NonNull
  public final TextView canUsePointTv;

  @NonNull
  public final Spinner cardCpmSp;

  /**
   * cardCslt, cashCslt and vrPayCstl are ConstraintLayout containers, so showing or hiding one
   * affects every child view inside it at once.
   */
  @NonNull
  public final ConstraintLayout cardCslt;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final TextInputEditText cardNoEt;

  @NonNull
  public final Button cardPaymentBtn;

  @NonNull
  public final ConstraintLayout cashCslt;

  @NonNull
  public final Button cashPaymentBtn;

  /**
   * Despite its suffix, changeEt is typed as a TextView, not an EditText, so only TextView methods
   * are available on it.
   */
  @NonNull
  public final TextView changeEt;

  @NonNull
  public final ImageButton chkCustImgBtn;

  @NonNull
  public final ImageButton custDelImgBtn;

  @NonNull
  public final TextView custTelNoTv;

  /**
   * divider125, divider126 and divider26 are typed only as View, so only generic View operations
   * apply to them.
   */
  @NonNull
  public final View divider125;

  @NonNull
  public final View divider126;

  @NonNull
  public final View divider26;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final Button mocCardCancelBtn;

  @NonNull
  public final Button mocCardPayBtn;

  @NonNull
  public final ImageView mockCardIv;

  @NonNull
  public final TextView paySumAmtTv;

  /**
   * Holds the typed cash amount as text; any numeric parsing and validation is left to the code
   * that reads it.
   */
  @NonNull
  public final EditText rcvCashEt;

  @NonNull
  public final TextView storePointBalanceTv;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView197;

  @NonNull
  public final TextView textView198;

  @NonNull
  public final TextView textView199;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final EditText toUsePointEt;

  @NonNull
  public final Button usePointBtn;

  @NonNull
  public final TextView usePointTv;

  @NonNull
  public final Button virtualPaymentBtn;

  @NonNull
  public final ConstraintLayout vrPayCstl;

  /**
   * The parameters follow the alphabetical order of the field names, and a subclass must pass its
   * views in exactly this order; two swapped arguments of the same type, such as two TextViews,
   * would compile but bind the wrong view.
   */
  protected FragmentPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addCustImgBtn, CheckBox adtlPayDeviceCbx, TextInputEditText apprDtEt,
      TextInputEditText apprNoEt, TextView canUsePointTv, Spinner cardCpmSp,
      ConstraintLayout cardCslt, ImageView cardIv, TextInputEditText cardNoEt,
      Button cardPaymentBtn, ConstraintLayout cashCslt, Button cashPaymentBtn, TextView changeEt,
      ImageButton chkCustImgBtn, ImageButton custDelImgBtn, TextView custTelNoTv, View divider125,
      View divider126, View divider26, ImageView imageView4, ImageView imageView5,
      Button mocCardCancelBtn, Button mocCardPayBtn, ImageView mockCardIv, TextView paySumAmtTv,
      EditText rcvCashEt, TextView storePointBalanceTv, TextView textView106, TextView textView197,
      TextView textView198, TextView textView199, TextView textView44, TextView textView50,
      TextView textView51, TextView textView65, TextView textView66, TextView textView67,
      EditText toUsePointEt, Button usePointBtn, TextView usePointTv, Button virtualPaymentBtn,
      ConstraintLayout vrPayCstl) {
    // Runs before any field is assigned, so the ViewDataBinding state already exists while the 42
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustImgBtn = addCustImgBtn;
    this.adtlPayDeviceCbx = adtlPayDeviceCbx;
    this.apprDtEt = apprDtEt;
    this.apprNoEt = apprNoEt;
    this.canUsePointTv = canUsePointTv;
    this.cardCpmSp = cardCpmSp;
    this.cardCslt = cardCslt;
    this.cardIv = cardIv;
    this.cardNoEt = cardNoEt;
    this.cardPaymentBtn = cardPaymentBtn;
    this.cashCslt = cashCslt;
    this.cashPaymentBtn = cashPaymentBtn;
    this.changeEt = changeEt;
    this.chkCustImgBtn = chkCustImgBtn;
    this.custDelImgBtn = custDelImgBtn;
    this.custTelNoTv = custTelNoTv;
    this.divider125 = divider125;
    this.divider126 = divider126;
    this.divider26 = divider26;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.mocCardCancelBtn = mocCardCancelBtn;
    this.mocCardPayBtn = mocCardPayBtn;
    this.mockCardIv = mockCardIv;
    this.paySumAmtTv = paySumAmtTv;
    this.rcvCashEt = rcvCashEt;
    this.storePointBalanceTv = storePointBalanceTv;
    this.textView106 = textView106;
    this.textView197 = textView197;
    this.textView198 = textView198;
    this.textView199 = textView199;
    this.textView44 = textView44;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.toUsePointEt = toUsePointEt;
    this.usePointBtn = usePointBtn;
    this.usePointTv = usePointTv;
    this.virtualPaymentBtn = virtualPaymentBtn;
    this.vrPayCstl = vrPayCstl;
  }

  @NonNull
  public static FragmentPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the result is typed as the abstract class even though
    // the object is a concrete subclass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // caller must add the tree itself.
    return ViewDataBinding.<FragmentPayInfoBinding>inflateInternal(inflater, R.layout.fragment_pay_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that have no parent at hand, such as dialogs that set their content view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached tree without parent layout parameters.
    return ViewDataBinding.<FragmentPayInfoBinding>inflateInternal(inflater, R.layout.fragment_pay_info, null, false, component);
  }

  public static FragmentPayInfoBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_pay_info layout.
    return (FragmentPayInfoBinding)bind(component, view, R.layout.fragment_pay_info);
  }
}
