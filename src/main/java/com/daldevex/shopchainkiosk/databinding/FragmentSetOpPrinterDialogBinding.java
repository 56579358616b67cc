/*
 * Gives typed, final references to the views with ids in the fragment_set_op_printer_dialog
 * layout, so dialog code can reach its buttons, edit texts and spinner directly. Callers get
 * instances from the static inflate and bind factories, which pass the layout id to the data
 * binding runtime. FragmentSetOpPrinterDialogBindingImpl then finds the views in the inflated tree
 * and hands them to the protected constructor, which assigns each field once.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Abstract, so every instance is a subclass that finds the views and passes them to the
 * constructor; callers work only through this type's fields and factories.
 */
public abstract class FragmentSetOpPrinterDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button applyBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final View divider133;

  @NonNull
  public final View divider52;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final EditText ipEt;

  @NonNull
  public final Spinner modelSp;

  /**
   * Root of the inflated tree: the Impl constructor fills it from slot 0 of the mapped view array,
   * the slot that holds the root view.
   */
  @NonNull
  public final ConstraintLayout outterCslt;

  @NonNull
  public final ConstraintLayout popupCslt;

  @NonNull
  public final EditText portEt;

  @NonNull
  public final Button printTestBtn;

  @NonNull
  public final EditText subPrnNmEt;

  @NonNull
  public final Button testUsbConnectionBtn;

  @NonNull
  public final TextView textView213;

  @NonNull
  public final TextView textView214;

  @NonNull
  public final TextView textView399;

  @NonNull
  public final TextView textView400;

  /**
   * Stores each argument into the field of the same name without checks, so the views must arrive
   * in exactly this order; the Impl passes 0 for _localFieldCount.
   */
  protected FragmentSetOpPrinterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button applyBtn, Button cancelBtn, ImageButton closeImgBtn,
      View divider133, View divider52, ImageView imageView10, EditText ipEt, Spinner modelSp,
      ConstraintLayout outterCslt, ConstraintLayout popupCslt, EditText portEt, Button printTestBtn,
      EditText subPrnNmEt, Button testUsbConnectionBtn, TextView textView213, TextView textView214,
      TextView textView399, TextView textView400) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.cancelBtn = cancelBtn;
    this.closeImgBtn = closeImgBtn;
    this.divider133 = divider133;
    this.divider52 = divider52;
    this.imageView10 = imageView10;
    this.ipEt = ipEt;
    this.modelSp = modelSp;
    this.outterCslt = outterCslt;
    this.popupCslt = popupCslt;
    this.portEt = portEt;
    this.printTestBtn = printTestBtn;
    this.subPrnNmEt = subPrnNmEt;
    this.testUsbConnectionBtn = testUsbConnectionBtn;
    this.textView213 = textView213;
    this.textView214 = textView214;
    this.textView399 = textView399;
    this.textView400 = textView400;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root, if not null, only
   * supplies layout params. The component is whatever DataBindingUtil holds as default, possibly
   * null.
   */
  @NonNull
  public static FragmentSetOpPrinterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetOpPrinterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetOpPrinterDialogBinding>inflateInternal(inflater, R.layout.fragment_set_op_printer_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no container layout params.
   */
  @NonNull
  public static FragmentSetOpPrinterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetOpPrinterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetOpPrinterDialogBinding>inflateInternal(inflater, R.layout.fragment_set_op_printer_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of building a new tree.
   */
  public static FragmentSetOpPrinterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetOpPrinterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime returns a binding chosen by the layout id, and the cast relies on that id
    // mapping to this type.
    return (FragmentSetOpPrinterDialogBinding)bind(component, view, R.layout.fragment_set_op_printer_dialog);
  }
}
