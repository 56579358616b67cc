/*
 * Offers typed ways to obtain a binding for the activity_pay_p layout: inflate builds a new view
 * tree, bind wraps one that already exists. Each overload without a component forwards to its
 * deprecated twin with the default DataBindingComponent, which passes the layout id to the
 * library.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.activity_pay_p, set once in the constructor.
 */
public abstract class ActivityPayPBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observed fields kept by the subclass;
   * ActivityPayPBindingImpl passes 0.
   */
  protected ActivityPayPBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPayPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with root null no parent layout params
    // are applied.
    return ViewDataBinding.<ActivityPayPBinding>inflateInternal(inflater, R.layout.activity_pay_p, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayPBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityPayPBinding>inflateInternal(inflater, R.layout.activity_pay_p, null, false, component);
  }

  public static ActivityPayPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayPBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_pay_p.
    return (ActivityPayPBinding)bind(component, view, R.layout.activity_pay_p);
  }
}
