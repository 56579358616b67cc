/*
 * Holds fixed references to the six TextViews of the item_order_list layout, which a subclass
 * passes in through the protected constructor. Two subclasses exist, one for the default layout
 * and one for the portrait variant, and code that holds this type works with either. The inflate
 * overloads create the views from R.layout.item_order_list, while the bind overloads attach to a
 * view tree that already exists. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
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
 * Views of R.layout.item_order_list, set once in the constructor.
 */
public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dcAmtTv;

  @NonNull
  public final TextView dcLblTv;

  @NonNull
  public final TextView itemCntTv;

  @NonNull
  public final TextView orderItemNameTv;

  @NonNull
  public final TextView orderItemOptionsTv;

  @NonNull
  public final TextView priceTv;

  /**
   * All six parameters are TextViews, so the compiler cannot catch a wrong order. The order must
   * match the casts of slots 1 to 6 in each subclass.
   */
  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dcAmtTv, TextView dcLblTv, TextView itemCntTv, TextView orderItemNameTv,
      TextView orderItemOptionsTv, TextView priceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dcAmtTv = dcAmtTv;
    this.dcLblTv = dcLblTv;
    this.itemCntTv = itemCntTv;
    this.orderItemNameTv = orderItemNameTv;
    this.orderItemOptionsTv = orderItemOptionsTv;
    this.priceTv = priceTv;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which variant is inflated for the current configuration.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  public static ItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast fails if the view did not come from the item_order_list layout.
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
