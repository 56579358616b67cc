/*
 * Exposes the views of R.layout.activity_get_mobile_info_p through public final fields and offers
 * static factories for the binding. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding.inflateInternal or bind. The field set matches ActivityGetMobileInfoBinding, but
 * this type only fits views inflated from the _p layout.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.activity_get_mobile_info_p, set once in the constructor.
 */
public abstract class ActivityGetMobileInfoPBinding extends ViewDataBinding {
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
  public final Button showLocSrvTermsBtn;

  @NonNull
  public final Button showPrivacyBtn;

  @NonNull
  public final Button showTermsBtn;

  @NonNull
  public final TextView telNoTv;

  @NonNull
  public final Button toPayBtn;

  /**
   * Parameter order is the contract with the subclass. Of the twenty views most are Button, so a
   * misordered argument is not caught by the compiler.
   */
  protected ActivityGetMobileInfoPBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bsBtn, Button button0, Button button1, Button button2, Button button3, Button button4,
      Button button5, Button button6, Button button7, Button button8, Button button9,
      Button cancelBtn, Button clearBtn, Button confirmBtn, TextView giveCoinAmtTv,
      Button showLocSrvTermsBtn, Button showPrivacyBtn, Button showTermsBtn, TextView telNoTv,
      Button toPayBtn) {
    // The super call must run before the fields are assigned, and the count sets how many observed
    // fields the base class tracks.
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
    this.showLocSrvTermsBtn = showLocSrvTermsBtn;
    this.showPrivacyBtn = showPrivacyBtn;
    this.showTermsBtn = showTermsBtn;
    this.telNoTv = telNoTv;
    this.toPayBtn = toPayBtn;
  }

  @NonNull
  public static ActivityGetMobileInfoPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetMobileInfoPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding belongs to the layout's root view, and attachToRoot decides whether
    // that view is added to root.
    return ViewDataBinding.<ActivityGetMobileInfoPBinding>inflateInternal(inflater, R.layout.activity_get_mobile_info_p, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetMobileInfoPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetMobileInfoPBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout parameters are generated from a parent and the
    // caller must attach the view.
    return ViewDataBinding.<ActivityGetMobileInfoPBinding>inflateInternal(inflater, R.layout.activity_get_mobile_info_p, null, false, component);
  }

  public static ActivityGetMobileInfoPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetMobileInfoPBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in has to come from activity_get_mobile_info_p, because the cast to this
    // type relies on the library building the binding for that layout.
    return (ActivityGetMobileInfoPBinding)bind(component, view, R.layout.activity_get_mobile_info_p);
  }
}
