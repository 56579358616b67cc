/*
 * Holds typed references to the countTv text view and stayBtn button of the
 * fragment_pay_cnt_dwn_dialog layout, and offers static factories that produce a binding for that
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * bind wraps a view tree that is already inflated. The shorter overloads fill in DataBindingUtil's
 * default component. Both fields are final and set only by the protected constructor, so a
 * concrete subclass must find and pass both views.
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
 * Views of R.layout.fragment_pay_cnt_dwn_dialog, set once in the constructor.
 */
public abstract class FragmentPayCntDwnDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTv;

  @NonNull
  public final Button stayBtn;

  /**
   * A subclass passes in the views it located in the inflated tree; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentPayCntDwnDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTv, Button stayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.stayBtn = stayBtn;
  }

  @NonNull
  public static FragmentPayCntDwnDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Behaves like the four-argument overload, using whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayCntDwnDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root at most supplies
    // layout parameters and the caller attaches the tree later.
    return ViewDataBinding.<FragmentPayCntDwnDialogBinding>inflateInternal(inflater, R.layout.fragment_pay_cnt_dwn_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayCntDwnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayCntDwnDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentPayCntDwnDialogBinding>inflateInternal(inflater, R.layout.fragment_pay_cnt_dwn_dialog, null, false, component);
  }

  public static FragmentPayCntDwnDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayCntDwnDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, so view must be the root of a
    // fragment_pay_cnt_dwn_dialog layout.
    return (FragmentPayCntDwnDialogBinding)bind(component, view, R.layout.fragment_pay_cnt_dwn_dialog);
  }
}
