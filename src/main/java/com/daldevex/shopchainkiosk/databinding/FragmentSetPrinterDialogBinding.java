/*
 * Exposes the views of the fragment_set_printer_dialog layout as final, typed fields, among them
 * apply, cancel and close buttons, a spinner and the vendorIdTv and productIdTv text views. The
 * static inflate and bind factories hand the layout id to the data binding runtime.
 * FragmentSetPrinterDialogBindingImpl resolves the views from the inflated tree and the protected
 * constructor stores them, after which no field changes.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

public abstract class FragmentSetPrinterDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button applyBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final View divider51;

  @NonNull
  public final ImageView imageView7;

  /**
   * The root ConstraintLayout: the Impl fills it from slot 0, while popupCslt comes from slot 1.
   */
  @NonNull
  public final ConstraintLayout outterCslt;

  @NonNull
  public final ConstraintLayout popupCslt;

  @NonNull
  public final TextView productIdTv;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final Button testUsbConnectionBtn;

  @NonNull
  public final TextView textView213;

  @NonNull
  public final TextView textView214;

  @NonNull
  public final TextView vendorIdTv;

  /**
   * Assigns arguments to fields in parameter order with no checks; swapping two views of the same
   * type, such as applyBtn and cancelBtn, would compile but wire the wrong buttons.
   */
  protected FragmentSetPrinterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button applyBtn, Button cancelBtn, ImageButton closeImgBtn,
      View divider51, ImageView imageView7, ConstraintLayout outterCslt, ConstraintLayout popupCslt,
      TextView productIdTv, Spinner spinner4, Button testUsbConnectionBtn, TextView textView213,
      TextView textView214, TextView vendorIdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.cancelBtn = cancelBtn;
    this.closeImgBtn = closeImgBtn;
    this.divider51 = divider51;
    this.imageView7 = imageView7;
    this.outterCslt = outterCslt;
    this.popupCslt = popupCslt;
    this.productIdTv = productIdTv;
    this.spinner4 = spinner4;
    this.testUsbConnectionBtn = testUsbConnectionBtn;
    this.textView213 = textView213;
    this.textView214 = textView214;
    this.vendorIdTv = vendorIdTv;
  }

  @NonNull
  public static FragmentSetPrinterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared path for the three-argument inflate: inflateInternal inflates
   * fragment_set_printer_dialog into root as attachToRoot directs and returns the binding for the
   * new tree.
   */
  @Deprecated
  @NonNull
  public static FragmentSetPrinterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetPrinterDialogBinding>inflateInternal(inflater, R.layout.fragment_set_printer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetPrinterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetPrinterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and adding it to a
    // container is left to the caller.
    return ViewDataBinding.<FragmentSetPrinterDialogBinding>inflateInternal(inflater, R.layout.fragment_set_printer_dialog, null, false, component);
  }

  public static FragmentSetPrinterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPrinterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds existing views instead of inflating; the cast relies on the runtime returning the
    // binding class for this layout id.
    return (FragmentSetPrinterDialogBinding)bind(component, view, R.layout.fragment_set_printer_dialog);
  }
}
