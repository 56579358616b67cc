/*
 * Gives typed access to the subTv and titleTv TextViews of the item_custom_view_test layout.
 * Static factories inflate that layout or bind to a view already inflated from it. Every path
 * reaches ViewDataBinding with R.layout.item_custom_view_test, and the short overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component. Both fields are final and assigned only
 * in the constructor.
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
 * Views of R.layout.item_custom_view_test, set once in the constructor.
 */
public abstract class ItemCustomViewTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView subTv;

  @NonNull
  public final TextView titleTv;

  /**
   * A subclass must pass subTv before titleTv; both are TextViews, so a swap would compile but
   * wire the wrong view.
   */
  protected ItemCustomViewTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTv = subTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemCustomViewTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomViewTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false it only shapes layout parameters, and when true
    // the new tree is added to it.
    return ViewDataBinding.<ItemCustomViewTestBinding>inflateInternal(inflater, R.layout.item_custom_view_test, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomViewTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomViewTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false, so the result is detached.
    return ViewDataBinding.<ItemCustomViewTestBinding>inflateInternal(inflater, R.layout.item_custom_view_test, null, false, component);
  }

  public static ItemCustomViewTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomViewTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_custom_view_test, the layout named in this call.
    return (ItemCustomViewTestBinding)bind(component, view, R.layout.item_custom_view_test);
  }
}
