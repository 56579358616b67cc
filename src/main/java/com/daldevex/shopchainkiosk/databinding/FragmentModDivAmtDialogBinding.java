/*
 * Abstract binding type for the fragment_mod_div_amt_dialog layout, exposing its six views as
 * public final fields that a concrete subclass fills in through the protected constructor. Each
 * static inflate and bind overload ends in a ViewDataBinding call that names this layout, so
 * callers get a typed binding without doing the id lookup themselves. The overloads without a
 * component argument pass DataBindingUtil's default one.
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

public abstract class FragmentModDivAmtDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final View divider66;

  @NonNull
  public final EditText modAmtEt;

  @NonNull
  public final Button modBtn;

  @NonNull
  public final TextView textView96;

  protected FragmentModDivAmtDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelBtn, ImageButton closeImgBtn, View divider66,
      EditText modAmtEt, Button modBtn, TextView textView96) {
    // _localFieldCount goes straight to ViewDataBinding, and the assignments after it store each
    // view as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.closeImgBtn = closeImgBtn;
    this.divider66 = divider66;
    this.modAmtEt = modAmtEt;
    this.modBtn = modBtn;
    this.textView96 = textView96;
  }

  @NonNull
  public static FragmentModDivAmtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload, so this form also inflates through inflateInternal
    // with this layout id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModDivAmtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentModDivAmtDialogBinding>inflateInternal(inflater, R.layout.fragment_mod_div_amt_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentModDivAmtDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModDivAmtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<FragmentModDivAmtDialogBinding>inflateInternal(inflater, R.layout.fragment_mod_div_amt_dialog, null, false, component);
  }

  @NonNull
  public static FragmentModDivAmtDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModDivAmtDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the static bind which layout the view came from, and its result is cast
    // to this type.
    return (FragmentModDivAmtDialogBinding)bind(component, view, R.layout.fragment_mod_div_amt_dialog);
  }
}
