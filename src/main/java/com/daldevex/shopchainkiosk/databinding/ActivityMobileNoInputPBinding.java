/*
 * Base binding for R.layout.activity_mobile_no_input_p. It has no view fields, so callers reach
 * the layout only through the root view. The static inflate and bind methods go through
 * ViewDataBinding, which creates the concrete subclass for this layout. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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
 * Views of R.layout.activity_mobile_no_input_p, set once in the constructor.
 */
public abstract class ActivityMobileNoInputPBinding extends ViewDataBinding {

  protected ActivityMobileNoInputPBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only forwards to ViewDataBinding, since there are no views to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMobileNoInputPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobileNoInputPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMobileNoInputPBinding>inflateInternal(inflater, R.layout.activity_mobile_no_input_p, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileNoInputPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobileNoInputPBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false for attaching return the inflated view unattached.
    return ViewDataBinding.<ActivityMobileNoInputPBinding>inflateInternal(inflater, R.layout.activity_mobile_no_input_p, null, false, component);
  }

  public static ActivityMobileNoInputPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileNoInputPBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityMobileNoInputPBinding)bind(component, view, R.layout.activity_mobile_no_input_p);
  }
}
