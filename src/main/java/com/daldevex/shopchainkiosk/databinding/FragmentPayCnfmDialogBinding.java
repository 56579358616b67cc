/*
 * Exposes the cancel and confirm buttons of the payment-confirmation dialog layout as final
 * fields, with static helpers to inflate that layout or bind an existing view. Overloads without a
 * component fetch DataBindingUtil's default and delegate to the deprecated ones, which hand the
 * layout id to ViewDataBinding. Both FragmentPayCnfmDialogBindingImpl and
 * FragmentPayCnfmDialogBindingEnImpl extend this class, so callers see the same two fields
 * whichever layout variant was inflated.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.fragment_pay_cnfm_dialog, set once in the constructor.
 */
public abstract class FragmentPayCnfmDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  protected FragmentPayCnfmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button confirmBtn) {
    // The buttons are stored after the base class is constructed and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
  }

  @NonNull
  public static FragmentPayCnfmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayCnfmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to the inflater: false uses root only for layout
    // parameters, and true also adds the inflated view to it.
    return ViewDataBinding.<FragmentPayCnfmDialogBinding>inflateInternal(inflater, R.layout.fragment_pay_cnfm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayCnfmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayCnfmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayCnfmDialogBinding>inflateInternal(inflater, R.layout.fragment_pay_cnfm_dialog, null, false, component);
  }

  public static FragmentPayCnfmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayCnfmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayCnfmDialogBinding)bind(component, view, R.layout.fragment_pay_cnfm_dialog);
  }
}
