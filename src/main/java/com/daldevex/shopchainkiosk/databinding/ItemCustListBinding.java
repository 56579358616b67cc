/*
 * Keeps typed references to the three TextViews of the item_cust_list layout. It also offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory ends in a ViewDataBinding library call that names R.layout.item_cust_list. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The view
 * fields are final and filled only by the constructor, so callers read them directly once inflate
 * or bind returns.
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
 * Views of R.layout.item_cust_list, set once in the constructor.
 */
public abstract class ItemCustListBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderCustNameTv;

  @NonNull
  public final TextView orderItemNameTv;

  @NonNull
  public final TextView telNoTv;

  /**
   * Takes views that a subclass has already looked up; _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected ItemCustListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderCustNameTv, TextView orderItemNameTv, TextView telNoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCustNameTv = orderCustNameTv;
    this.orderItemNameTv = orderItemNameTv;
    this.telNoTv = telNoTv;
  }

  @NonNull
  public static ItemCustListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemCustListBinding>inflateInternal(inflater, R.layout.item_cust_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ItemCustListBinding>inflateInternal(inflater, R.layout.item_cust_list, null, false, component);
  }

  public static ItemCustListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing a binding of this type for a view inflated from
    // item_cust_list.
    return (ItemCustListBinding)bind(component, view, R.layout.item_cust_list);
  }
}
