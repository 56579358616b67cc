/*
 * Exposes three buttons of the activity_select_pay_brn layout as public final fields, filled by
 * the constructor, and offers inflate and bind overloads that hand this layout's id to the
 * library. Overloads without a component use DataBindingUtil's default one.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.activity_select_pay_brn, set once in the constructor.
 */
public abstract class ActivitySelectPayBrnBinding extends ViewDataBinding {
  @NonNull
  public final Button button10;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button dpBtn;

  /**
   * Argument order must match ActivitySelectPayBrnBindingImpl, which passes bindings[1], [2] and
   * [3] as button10, cancelBtn and dpBtn.
   */
  protected ActivitySelectPayBrnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button10, Button cancelBtn, Button dpBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button10 = button10;
    this.cancelBtn = cancelBtn;
    this.dpBtn = dpBtn;
  }

  @NonNull
  public static ActivitySelectPayBrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPayBrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only uses root, when non-null, for layout
    // params.
    return ViewDataBinding.<ActivitySelectPayBrnBinding>inflateInternal(inflater, R.layout.activity_select_pay_brn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPayBrnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPayBrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against one.
    return ViewDataBinding.<ActivitySelectPayBrnBinding>inflateInternal(inflater, R.layout.activity_select_pay_brn, null, false, component);
  }

  public static ActivitySelectPayBrnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPayBrnBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on view when present.
    return (ActivitySelectPayBrnBinding)bind(component, view, R.layout.activity_select_pay_brn);
  }
}
