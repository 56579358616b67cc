/*
 * Gives screens typed access to the category list's RecyclerView in activity_cat_select, whether
 * the layout is inflated anew or bound to an existing view. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the ones that take it. Those hand
 * R.layout.activity_cat_select to ViewDataBinding, which builds the concrete binding. categoryRcv
 * is the only view exposed.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.activity_cat_select, set once in the constructor.
 */
public abstract class ActivityCatSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRcv;

  /**
   * A subclass passes categoryRcv after finding it in the inflated tree. The field is final and
   * marked non-null, so callers can set its adapter right after inflate.
   */
  protected ActivityCatSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRcv = categoryRcv;
  }

  @NonNull
  public static ActivityCatSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCatSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCatSelectBinding>inflateInternal(inflater, R.layout.activity_cat_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCatSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCatSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCatSelectBinding>inflateInternal(inflater, R.layout.activity_cat_select, null, false, component);
  }

  public static ActivityCatSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCatSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_cat_select layout so that the binding returned is of
    // this type.
    return (ActivityCatSelectBinding)bind(component, view, R.layout.activity_cat_select);
  }
}
