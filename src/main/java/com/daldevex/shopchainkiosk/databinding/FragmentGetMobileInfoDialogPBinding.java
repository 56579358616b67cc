/*
 * Declares the view fields for the fragment_get_mobile_info_dialog_p layout and the static entry
 * points that inflate or attach that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_get_mobile_info_dialog_p, and bind ends
 * in ViewDataBinding.bind with the same layout ID. The data binding library then creates the
 * concrete subclass, which looks up each view and passes it to the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

public abstract class FragmentGetMobileInfoDialogPBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the view the subclass found by
   * ID; no method here reassigns any of them.
   */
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

  @NonNull
  public final TextView giveCoinAmtTv;

  @NonNull
  public final ConstraintLayout inputTelNoCslt;

  @NonNull
  public final Button showLocSrvTermsBtn;

  @NonNull
  public final Button showPrivacyBtn;

  @NonNull
  public final Button showTermsBtn;

  @NonNull
  public final TextView telNoTv;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final Button toPayBtn;

  /**
   * The subclass must pass views in exactly this parameter order. Many parameters share the type
   * Button or TextView, so a swapped pair still compiles but would bind the wrong view.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to track.
   */
  protected FragmentGetMobileInfoDialogPBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bsBtn, Button button0, Button button1, Button button2,
      Button button3, Button button4, Button button5, Button button6, Button button7,
      Button button8, Button button9, Button cancelBtn, Button clearBtn, Button confirmBtn,
      TextView giveCoinAmtTv, ConstraintLayout inputTelNoCslt, Button showLocSrvTermsBtn,
      Button showPrivacyBtn, Button showTermsBtn, TextView telNoTv, TextView textView10,
      TextView textView12, TextView textView46, Button toPayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.giveCoinAmtTv = giveCoinAmtTv;
    this.inputTelNoCslt = inputTelNoCslt;
    this.showLocSrvTermsBtn = showLocSrvTermsBtn;
    this.showPrivacyBtn = showPrivacyBtn;
    this.showTermsBtn = showTermsBtn;
    this.telNoTv = telNoTv;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView46 = textView46;
    this.toPayBtn = toPayBtn;
  }

  /**
   * With attachToRoot false, the root view is returned unattached but gets layout parameters from
   * root. With true, it is also added to root, as LayoutInflater does.
   */
  @NonNull
  public static FragmentGetMobileInfoDialogPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component. The parent-taking overload above
   * forwards here with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentGetMobileInfoDialogPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetMobileInfoDialogPBinding>inflateInternal(inflater, R.layout.fragment_get_mobile_info_dialog_p, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static FragmentGetMobileInfoDialogPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parent-less inflate; it passes a null parent and attachToRoot
   * false.
   */
  @Deprecated
  @NonNull
  public static FragmentGetMobileInfoDialogPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGetMobileInfoDialogPBinding>inflateInternal(inflater, R.layout.fragment_get_mobile_info_dialog_p, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentGetMobileInfoDialogPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library returns a general ViewDataBinding for the given view and layout ID, and the cast
   * narrows it to this type.
   */
  @Deprecated
  public static FragmentGetMobileInfoDialogPBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGetMobileInfoDialogPBinding)bind(component, view, R.layout.fragment_get_mobile_info_dialog_p);
  }
}
