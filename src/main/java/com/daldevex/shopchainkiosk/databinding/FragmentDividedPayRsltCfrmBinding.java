/*
 * Holds typed references to sixteen views of the fragment_divided_pay_rslt_cfrm layout and
 * supplies the static inflate and bind entry points. The views are four Buttons, two EditTexts,
 * five TextViews, a RadioGroup with two RadioButtons, and two CheckBoxes. A subclass resolves all
 * sixteen views and passes them in one long constructor call, after which callers read and write
 * them through the public fields. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_divided_pay_rslt_cfrm, and the overloads without a component use
 * DataBindingUtil's default one. The binding holds no values itself; any text or checked state
 * lives in the views.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.fragment_divided_pay_rslt_cfrm, set once in the constructor.
 */
public abstract class FragmentDividedPayRsltCfrmBinding extends ViewDataBinding {
  @NonNull
  public final Button button3;

  @NonNull
  public final EditText bzNoEt3;

  @NonNull
  public final Button cashRcpBtn;

  @NonNull
  public final TextView changeAmtTv;

  /**
   * One of the two RadioButtons exposed with radioGroup. Whether it shares that group's
   * single-choice behavior depends on the layout's nesting.
   */
  @NonNull
  public final RadioButton coRadioBtn;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final Button openCashFb;

  @NonNull
  public final TextView paymentAmt;

  @NonNull
  public final TextView pointAmtTv;

  @NonNull
  public final RadioButton prRadioBtn;

  /**
   * Exposed separately, so a caller can read the checked id with getCheckedRadioButtonId instead
   * of testing each button.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView rcvCashAmtTv;

  /**
   * A CheckBox whose checked state is read straight from the view; the binding does not keep its
   * own copy.
   */
  @NonNull
  public final CheckBox subPayDeviceCbx2;

  @NonNull
  public final EditText telNoEt3;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final CheckBox withOrderDtCbx;

  /**
   * Sixteen parameters are stored in the order given. Several share a type, such as the five
   * TextViews, so a reordered call from a subclass would compile and bind the wrong views.
   */
  protected FragmentDividedPayRsltCfrmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button3, EditText bzNoEt3, Button cashRcpBtn, TextView changeAmtTv,
      RadioButton coRadioBtn, Button completeBtn, Button openCashFb, TextView paymentAmt,
      TextView pointAmtTv, RadioButton prRadioBtn, RadioGroup radioGroup, TextView rcvCashAmtTv,
      CheckBox subPayDeviceCbx2, EditText telNoEt3, TextView textView76, CheckBox withOrderDtCbx) {
    // ViewDataBinding gets the root and the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.bzNoEt3 = bzNoEt3;
    this.cashRcpBtn = cashRcpBtn;
    this.changeAmtTv = changeAmtTv;
    this.coRadioBtn = coRadioBtn;
    this.completeBtn = completeBtn;
    this.openCashFb = openCashFb;
    this.paymentAmt = paymentAmt;
    this.pointAmtTv = pointAmtTv;
    this.prRadioBtn = prRadioBtn;
    this.radioGroup = radioGroup;
    this.rcvCashAmtTv = rcvCashAmtTv;
    this.subPayDeviceCbx2 = subPayDeviceCbx2;
    this.telNoEt3 = telNoEt3;
    this.textView76 = textView76;
    this.withOrderDtCbx = withOrderDtCbx;
  }

  @NonNull
  public static FragmentDividedPayRsltCfrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDividedPayRsltCfrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters.
    return ViewDataBinding.<FragmentDividedPayRsltCfrmBinding>inflateInternal(inflater, R.layout.fragment_divided_pay_rslt_cfrm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDividedPayRsltCfrmBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: nothing is attached and no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDividedPayRsltCfrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and false.
    return ViewDataBinding.<FragmentDividedPayRsltCfrmBinding>inflateInternal(inflater, R.layout.fragment_divided_pay_rslt_cfrm, null, false, component);
  }

  public static FragmentDividedPayRsltCfrmBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDividedPayRsltCfrmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_divided_pay_rslt_cfrm inflation; the result is cast
    // to this type.
    return (FragmentDividedPayRsltCfrmBinding)bind(component, view, R.layout.fragment_divided_pay_rslt_cfrm);
  }
}
