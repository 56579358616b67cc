/*
 * Holds typed references to the two id-bearing views of the divided-payment screen, a cancel
 * button and a FrameLayout, and offers factory methods to inflate or look up that layout. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.activity_divided_pay, and
 * each bind overload reaches ViewDataBinding.bind with the same id. The component-less overloads
 * supply DataBindingUtil.getDefaultComponent(). The protected constructor takes the views from a
 * concrete subclass and assigns the final fields once.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.activity_divided_pay, set once in the constructor.
 */
public abstract class ActivityDividedPayBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final FrameLayout payDtlFlt;

  /**
   * ActivityDividedPayBindingImpl passes 0 for _localFieldCount and the two views in this order.
   */
  protected ActivityDividedPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, FrameLayout payDtlFlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.payDtlFlt = payDtlFlt;
  }

  @NonNull
  public static ActivityDividedPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDividedPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivityDividedPayBinding>inflateInternal(inflater, R.layout.activity_divided_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDividedPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDividedPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view is detached.
    return ViewDataBinding.<ActivityDividedPayBinding>inflateInternal(inflater, R.layout.activity_divided_pay, null, false, component);
  }

  public static ActivityDividedPayBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDividedPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_divided_pay, since the base method picks the
    // implementation by this layout id.
    return (ActivityDividedPayBinding)bind(component, view, R.layout.activity_divided_pay);
  }
}
