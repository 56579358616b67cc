/*
 * Holds typed references to the three views of fragment_coupon_select_dialog, each set once by the
 * constructor. It offers inflate and bind entry points that are all keyed by
 * R.layout.fragment_coupon_select_dialog, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;

public abstract class FragmentCouponSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final RecyclerView couponDscRcv;

  @NonNull
  public final TextView doNotExistCouponTv;

  /**
   * ViewDataBinding's constructor first takes the component, the root and the local field count.
   * Each view is then stored in the field of the same name, and no argument is checked for null.
   */
  protected FragmentCouponSelectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeBtn, RecyclerView couponDscRcv,
      TextView doNotExistCouponTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.couponDscRcv = couponDscRcv;
    this.doNotExistCouponTv = doNotExistCouponTv;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params. With
   * attachToRoot true, the dialog's views are added to root.
   */
  @NonNull
  public static FragmentCouponSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponSelectDialogBinding>inflateInternal(inflater, R.layout.fragment_coupon_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponSelectDialogBinding>inflateInternal(inflater, R.layout.fragment_coupon_select_dialog, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated fragment_coupon_select_dialog
   * hierarchy. The overload that takes a component does the lookup and casts the result.
   */
  public static FragmentCouponSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponSelectDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCouponSelectDialogBinding)bind(component, view, R.layout.fragment_coupon_select_dialog);
  }
}
