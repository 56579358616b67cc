/*
 * Exposes two TextViews of the list row R.layout.item_addr_list, numAddrTv and streetAddrTv, as
 * public final fields. The static inflate overloads reach inflateInternal with this layout id, and
 * the bind overloads reach the base bind. The shorter forms supply
 * DataBindingUtil.getDefaultComponent(). The subclass fills the fields through the protected
 * constructor.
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
 * Views of R.layout.item_addr_list, set once in the constructor.
 */
public abstract class ItemAddrListBinding extends ViewDataBinding {
  /**
   * Set once from slot 1 of the subclass and never reassigned.
   */
  @NonNull
  public final TextView numAddrTv;

  @NonNull
  public final TextView streetAddrTv;

  /**
   * The views arrive already cast, in slot order; _localFieldCount counts the observable fields
   * the subclass tracks.
   */
  protected ItemAddrListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numAddrTv, TextView streetAddrTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numAddrTv = numAddrTv;
    this.streetAddrTv = streetAddrTv;
  }

  /**
   * Fills in the default component; when attachToRoot is false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static ItemAddrListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddrListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding created for its root, cast to this type.
    return ViewDataBinding.<ItemAddrListBinding>inflateInternal(inflater, R.layout.item_addr_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddrListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddrListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the row's XML layout parameters unapplied.
    return ViewDataBinding.<ItemAddrListBinding>inflateInternal(inflater, R.layout.item_addr_list, null, false, component);
  }

  /**
   * Expects the root view of an already inflated R.layout.item_addr_list.
   */
  public static ItemAddrListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddrListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind builds.
    return (ItemAddrListBinding)bind(component, view, R.layout.item_addr_list);
  }
}
