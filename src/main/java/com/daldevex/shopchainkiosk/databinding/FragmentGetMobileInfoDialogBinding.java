/*
 * Holds the views of the mobile-info dialog layout as public final fields: twenty-six views,
 * fifteen of them buttons (including button0 through button9), plus text views, an edit text, an
 * image and two ConstraintLayouts. The static inflate and bind overloads reach ViewDataBinding
 * with the layout id, using DataBindingUtil's default component when none is given. A subclass
 * supplies the views through the protected constructor, which sets every field once. Three fields
 * are marked nullable, so callers must test them before use.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.fragment_get_mobile_info_dialog, set once in the constructor.
 */
public abstract class FragmentGetMobileInfoDialogBinding extends ViewDataBinding {
  @Nullable
  public final TextView appNameTv13;

  /**
   * The FragmentGetMobileInfoDialogBindingImpl constructor passes null here, so through that
   * subclass this field is always null.
   */
  @Nullable
  public final TextView appNameTv7;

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

  /**
   * Nullable like the two appNameTv fields. FragmentGetMobileInfoDialogBindingImpl fills it from
   * slot 17, but the annotation still obliges callers to check it.
   */
  @Nullable
  public final EditText hdnInputEt;

  @NonNull
  public final ConstraintLayout headerCslt;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout inputTelNoCslt;

  @NonNull
  public final TextView mnRegInfoTv;

  @NonNull
  public final TextView telNoTv;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final Button toPayBtn;

  /**
   * Parameters are positional, so a subclass passing them out of order would silently swap
   * same-typed views, such as two Buttons, between fields.
   */
  protected FragmentGetMobileInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameTv13, TextView appNameTv7, Button bsBtn, Button button0, Button button1,
      Button button2, Button button3, Button button4, Button button5, Button button6,
      Button button7, Button button8, Button button9, Button cancelBtn, Button clearBtn,
      Button confirmBtn, TextView giveCoinAmtTv, EditText hdnInputEt, ConstraintLayout headerCslt,
      ImageView imageView9, ConstraintLayout inputTelNoCslt, TextView mnRegInfoTv,
      TextView telNoTv, TextView textView10, TextView textView12, Button toPayBtn) {
    // The base class is set up with the local field count first; every field is then assigned
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTv13 = appNameTv13;
    this.appNameTv7 = appNameTv7;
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
    this.hdnInputEt = hdnInputEt;
    this.headerCslt = headerCslt;
    this.imageView9 = imageView9;
    this.inputTelNoCslt = inputTelNoCslt;
    this.mnRegInfoTv = mnRegInfoTv;
    this.telNoTv = telNoTv;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.toPayBtn = toPayBtn;
  }

  @NonNull
  public static FragmentGetMobileInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetMobileInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetMobileInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_get_mobile_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetMobileInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGetMobileInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<FragmentGetMobileInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_get_mobile_info_dialog, null, false, component);
  }

  public static FragmentGetMobileInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetMobileInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast assumes the layout id
    // resolves to a binding of this type.
    return (FragmentGetMobileInfoDialogBinding)bind(component, view, R.layout.fragment_get_mobile_info_dialog);
  }
}
