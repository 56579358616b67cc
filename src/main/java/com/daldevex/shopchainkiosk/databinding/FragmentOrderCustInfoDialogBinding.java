/*
 * Abstract binding type for the fragment_order_cust_info_dialog layout. It holds eighteen views,
 * among them two EditTexts, a RecyclerView, two Buttons and an ImageButton, as public final fields
 * that a subclass supplies once through the protected constructor. The static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and bind wraps an existing view;
 * each returns this type. The versions without a component argument pass DataBindingUtil's default
 * component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;

public abstract class FragmentOrderCustInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText addrDtlEt;

  @NonNull
  public final EditText addrEt;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are attached to it, and
   * this binding attaches neither.
   */
  @NonNull
  public final RecyclerView addrListRcv;

  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Button delCustBtn;

  @NonNull
  public final View divider40;

  @NonNull
  public final View divider42;

  @NonNull
  public final TextView gibunAddrTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final Button searchAddrBtn;

  @NonNull
  public final TextView telNoTv;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView114;

  protected FragmentOrderCustInfoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addrDtlEt, EditText addrEt, RecyclerView addrListRcv,
      ImageButton closeImgBtn, ConstraintLayout constraintLayout2, Button delCustBtn,
      View divider40, View divider42, TextView gibunAddrTv, TextView nickNameTv,
      Button searchAddrBtn, TextView telNoTv, TextView textView100, TextView textView108,
      TextView textView109, TextView textView110, TextView textView111, TextView textView114) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields and is chosen by the
    // subclass. Each assignment below is a plain store of the given view.
    super(_bindingComponent, _root, _localFieldCount);
    this.addrDtlEt = addrDtlEt;
    this.addrEt = addrEt;
    this.addrListRcv = addrListRcv;
    this.closeImgBtn = closeImgBtn;
    this.constraintLayout2 = constraintLayout2;
    this.delCustBtn = delCustBtn;
    this.divider40 = divider40;
    this.divider42 = divider42;
    this.gibunAddrTv = gibunAddrTv;
    this.nickNameTv = nickNameTv;
    this.searchAddrBtn = searchAddrBtn;
    this.telNoTv = telNoTv;
    this.textView100 = textView100;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.textView114 = textView114;
  }

  @NonNull
  public static FragmentOrderCustInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean decides whether the inflated root is added to parent; when it is false, parent
    // only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderCustInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCustInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_order_cust_info_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOrderCustInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: inflates with a null parent and attachToParent false, through the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderCustInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCustInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_order_cust_info_dialog, null, false, component);
  }

  @NonNull
  public static FragmentOrderCustInfoDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCustInfoDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind call returns the base ViewDataBinding type, hence the cast,
    // and the layout id selects which binding to build.
    return (FragmentOrderCustInfoDialogBinding)bind(component, view, R.layout.fragment_order_cust_info_dialog);
  }
}
