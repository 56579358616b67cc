/*
 * Gives typed access to the views of the fragment_add_cust_phone_num_dialog layout. It creates or
 * attaches them through ViewDataBinding. The inflate and bind overloads without a component
 * forward with DataBindingUtil.getDefaultComponent(). The final step is inflateInternal, which
 * inflates by layout id, or bind, which wraps an existing view. A subclass locates the views and
 * passes them to the protected constructor, which keeps them in final fields for the dialog's code
 * to use.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Only a subclass that knows each view's place in the layout can construct this type; callers
 * obtain instances from the static factories.
 */
public abstract class FragmentAddCustPhoneNumDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final View divider40;

  @NonNull
  public final TextView giveCoinAmtTv2;

  @NonNull
  public final Button paymentProcBtn;

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final Button showLocSrvTermsBtn2;

  @NonNull
  public final Button showPrivacyBtn2;

  @NonNull
  public final Button showTermsBtn2;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView4;

  /**
   * The view parameters arrive in the same order as the fields, and each must belong to this
   * layout.
   */
  protected FragmentAddCustPhoneNumDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeImgBtn, View divider40, TextView giveCoinAmtTv2,
      Button paymentProcBtn, EditText phoneNumEt, Button showLocSrvTermsBtn2,
      Button showPrivacyBtn2, Button showTermsBtn2, TextView textView100, TextView textView17,
      TextView textView18, TextView textView19, TextView textView20, TextView textView4) {
    // Base-class setup with the component, root and tracked-field count comes before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImgBtn = closeImgBtn;
    this.divider40 = divider40;
    this.giveCoinAmtTv2 = giveCoinAmtTv2;
    this.paymentProcBtn = paymentProcBtn;
    this.phoneNumEt = phoneNumEt;
    this.showLocSrvTermsBtn2 = showLocSrvTermsBtn2;
    this.showPrivacyBtn2 = showPrivacyBtn2;
    this.showTermsBtn2 = showTermsBtn2;
    this.textView100 = textView100;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView4 = textView4;
  }

  @NonNull
  public static FragmentAddCustPhoneNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCustPhoneNumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Using null and false here means the inflated root is neither attached nor given parent-based
    // layout parameters.
    return ViewDataBinding.<FragmentAddCustPhoneNumDialogBinding>inflateInternal(inflater, R.layout.fragment_add_cust_phone_num_dialog, null, false, component);
  }

  @NonNull
  public static FragmentAddCustPhoneNumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, root becomes the parent of
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCustPhoneNumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here with the same layout id.
    return ViewDataBinding.<FragmentAddCustPhoneNumDialogBinding>inflateInternal(inflater, R.layout.fragment_add_cust_phone_num_dialog, root, attachToRoot, component);
  }

  public static FragmentAddCustPhoneNumDialogBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCustPhoneNumDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (FragmentAddCustPhoneNumDialogBinding)bind(component, view, R.layout.fragment_add_cust_phone_num_dialog);
  }
}
