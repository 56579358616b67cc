/*
 * Holds typed references to the four id-bearing views of the configuration layout, and offers the
 * factory methods that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_config, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the looked-up views to the
 * protected constructor, which assigns each final field once.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.activity_config, set once in the constructor.
 */
public abstract class ActivityConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final FrameLayout subFlt;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityConfigBindingImpl passes 0.
   */
  protected ActivityConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeImgBtn, ConstraintLayout constraintLayout, Button logoutBtn,
      FrameLayout subFlt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImgBtn = closeImgBtn;
    this.constraintLayout = constraintLayout;
    this.logoutBtn = logoutBtn;
    this.subFlt = subFlt;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the new view is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityConfigBinding>inflateInternal(inflater, R.layout.activity_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityConfigBinding>inflateInternal(inflater, R.layout.activity_config, null, false, component);
  }

  public static ActivityConfigBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_config, because the base method picks the
    // implementation by this layout id.
    return (ActivityConfigBinding)bind(component, view, R.layout.activity_config);
  }
}
