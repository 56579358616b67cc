/*
 * Abstract binding type for the fragment_order_complete_dialog layout, extended by both
 * FragmentOrderCompleteDialogBindingImpl and FragmentOrderCompleteDialogBindingPortImpl, which
 * differ in which app-name text view exists. It holds sixteen views as public final fields, set
 * once by the protected constructor. Its static inflate and bind overloads all resolve through
 * ViewDataBinding using this one layout id, and the short forms substitute DataBindingUtil's
 * default component.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

public abstract class FragmentOrderCompleteDialogBinding extends ViewDataBinding {
  /**
   * Nullable because FragmentOrderCompleteDialogBindingPortImpl passes null here. Check it for
   * null before use, and fall back to appNameTv8 when it is null.
   */
  @Nullable
  public final TextView appNameTv16;

  /**
   * Nullable for the mirror reason: FragmentOrderCompleteDialogBindingImpl passes null here, so in
   * each of the two subclasses exactly one of appNameTv8 and appNameTv16 is set.
   */
  @Nullable
  public final TextView appNameTv8;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView countCnt;

  @NonNull
  public final View divider28;

  @NonNull
  public final View divider29;

  @NonNull
  public final View divider48;

  @NonNull
  public final View divider49;

  @NonNull
  public final View divider50;

  @NonNull
  public final ConstraintLayout headerCslt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final Button rcpPrintBtn;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView7;

  protected FragmentOrderCompleteDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appNameTv16, TextView appNameTv8, Button completeBtn,
      ConstraintLayout constraintLayout3, TextView countCnt, View divider28, View divider29,
      View divider48, View divider49, View divider50, ConstraintLayout headerCslt,
      ImageView imageView, TextView orderNoTv, Button rcpPrintBtn, TextView textView11,
      TextView textView7) {
    // All sixteen views are stored exactly as passed, so a null app-name view from a subclass
    // stays null.
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTv16 = appNameTv16;
    this.appNameTv8 = appNameTv8;
    this.completeBtn = completeBtn;
    this.constraintLayout3 = constraintLayout3;
    this.countCnt = countCnt;
    this.divider28 = divider28;
    this.divider29 = divider29;
    this.divider48 = divider48;
    this.divider49 = divider49;
    this.divider50 = divider50;
    this.headerCslt = headerCslt;
    this.imageView = imageView;
    this.orderNoTv = orderNoTv;
    this.rcpPrintBtn = rcpPrintBtn;
    this.textView11 = textView11;
    this.textView7 = textView7;
  }

  @NonNull
  public static FragmentOrderCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters for the root, and the root
    // is returned unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCompleteDialogBinding>inflateInternal(inflater, R.layout.fragment_order_complete_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOrderCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so no layout parameters from a container are applied to the root.
    return ViewDataBinding.<FragmentOrderCompleteDialogBinding>inflateInternal(inflater, R.layout.fragment_order_complete_dialog, null, false, component);
  }

  @NonNull
  public static FragmentOrderCompleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCompleteDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind wraps an already inflated view instead of inflating one. The layout id tells it which
    // layout that view came from.
    return (FragmentOrderCompleteDialogBinding)bind(component, view, R.layout.fragment_order_complete_dialog);
  }
}
