/*
 * Abstract binding for the menu modify dialog layout that exposes thirteen of its views as public
 * final fields. Among them are a quantity EditText with minus and plus buttons, two
 * TextInputEditText inputs, and save and delete buttons. The protected constructor passes the
 * binding component, root and local field count to ViewDataBinding, then stores the views a
 * subclass supplies. Static inflate and bind factories use R.layout.fragment_menu_modify_dialog;
 * the overloads without a component supply DataBindingUtil's default and forward to their
 * deprecated twins.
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

import com.google.android.material.textfield.TextInputEditText;
import com.daldevex.shopchainkiosk.R;

public abstract class FragmentMenuModifyDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final Button delMenuBtn;

  @NonNull
  public final TextInputEditText discountTiet;

  @NonNull
  public final View divider43;

  @NonNull
  public final TextInputEditText menoTiet;

  @NonNull
  public final TextView menuNmTv;

  @NonNull
  public final ImageButton minusBtn;

  @NonNull
  public final ImageButton plusBtn;

  @NonNull
  public final EditText quantityEt;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView textView202;

  @NonNull
  public final TextView textView203;

  @NonNull
  public final TextView textView45;

  /**
   * Callers must pass views in exactly this parameter order; swapping two of the same type, such
   * as minusBtn and plusBtn, still compiles but wires the wrong button to the field.
   */
  protected FragmentMenuModifyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeImgBtn, Button delMenuBtn,
      TextInputEditText discountTiet, View divider43, TextInputEditText menoTiet,
      TextView menuNmTv, ImageButton minusBtn, ImageButton plusBtn, EditText quantityEt,
      Button saveBtn, TextView textView202, TextView textView203, TextView textView45) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImgBtn = closeImgBtn;
    this.delMenuBtn = delMenuBtn;
    this.discountTiet = discountTiet;
    this.divider43 = divider43;
    this.menoTiet = menoTiet;
    this.menuNmTv = menuNmTv;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.quantityEt = quantityEt;
    this.saveBtn = saveBtn;
    this.textView202 = textView202;
    this.textView203 = textView203;
    this.textView45 = textView45;
  }

  @NonNull
  public static FragmentMenuModifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuModifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentMenuModifyDialogBinding>inflateInternal(inflater, R.layout.fragment_menu_modify_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuModifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuModifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false is the unattached case.
    return ViewDataBinding.<FragmentMenuModifyDialogBinding>inflateInternal(inflater, R.layout.fragment_menu_modify_dialog, null, false, component);
  }

  public static FragmentMenuModifyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuModifyDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout from an existing view and casts it to this type.
    return (FragmentMenuModifyDialogBinding)bind(component, view, R.layout.fragment_menu_modify_dialog);
  }
}
