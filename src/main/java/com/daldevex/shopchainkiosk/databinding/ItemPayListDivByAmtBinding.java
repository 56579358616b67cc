/*
 * Holds fixed references to two Buttons and one TextView from the item_pay_list_div_by_amt layout,
 * which a subclass passes in through the protected constructor. There is a default subclass and
 * one for the layout-en variant, and both satisfy this type. The inflate overloads create the
 * views from R.layout.item_pay_list_div_by_amt, and the bind overloads wrap an existing view tree.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that take one.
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
 * Views of R.layout.item_pay_list_div_by_amt, set once in the constructor.
 */
public abstract class ItemPayListDivByAmtBinding extends ViewDataBinding {
  @NonNull
  public final Button divAmtBtn;

  @NonNull
  public final TextView doneTv;

  @NonNull
  public final Button payBtn;

  /**
   * The parameter order (Button, TextView, Button) matches the casts of slots 1 to 3 in both
   * subclasses.
   */
  protected ItemPayListDivByAmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button divAmtBtn, TextView doneTv, Button payBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divAmtBtn = divAmtBtn;
    this.doneTv = doneTv;
    this.payBtn = payBtn;
  }

  @NonNull
  public static ItemPayListDivByAmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayListDivByAmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The resource id, together with the current configuration, decides whether the default or the
    // layout-en file is inflated.
    return ViewDataBinding.<ItemPayListDivByAmtBinding>inflateInternal(inflater, R.layout.item_pay_list_div_by_amt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayListDivByAmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayListDivByAmtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<ItemPayListDivByAmtBinding>inflateInternal(inflater, R.layout.item_pay_list_div_by_amt, null, false, component);
  }

  public static ItemPayListDivByAmtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayListDivByAmtBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast only succeeds for views inflated from item_pay_list_div_by_amt.
    return (ItemPayListDivByAmtBinding)bind(component, view, R.layout.item_pay_list_div_by_amt);
  }
}
