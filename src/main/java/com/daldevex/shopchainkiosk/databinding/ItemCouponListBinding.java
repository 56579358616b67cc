/*
 * Exposes two TextViews of R.layout.item_coupon_list, couponDeadLineTv and couponDscAmtTv, as
 * public final fields. The static inflate overloads reach inflateInternal with this layout id, and
 * the bind overloads reach the base bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the views once through the
 * protected constructor.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.item_coupon_list, set once in the constructor.
 */
public abstract class ItemCouponListBinding extends ViewDataBinding {
  /**
   * Taken from the subclass's slot 1 and never reassigned.
   */
  @NonNull
  public final TextView couponDeadLineTv;

  @NonNull
  public final TextView couponDscAmtTv;

  /**
   * Arguments follow slot order 1 and 2; _localFieldCount is the subclass's observable field
   * count.
   */
  protected ItemCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponDeadLineTv, TextView couponDscAmtTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponDeadLineTv = couponDeadLineTv;
    this.couponDscAmtTv = couponDscAmtTv;
  }

  /**
   * Uses the default component; attachToRoot controls whether the row joins root.
   */
  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout root, cast to this type.
    return ViewDataBinding.<ItemCouponListBinding>inflateInternal(inflater, R.layout.item_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's XML layout parameters are left unapplied.
    return ViewDataBinding.<ItemCouponListBinding>inflateInternal(inflater, R.layout.item_coupon_list, null, false, component);
  }

  /**
   * Expects the root of an already inflated item_coupon_list layout.
   */
  public static ItemCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id determines which binding the base bind creates.
    return (ItemCouponListBinding)bind(component, view, R.layout.item_coupon_list);
  }
}
