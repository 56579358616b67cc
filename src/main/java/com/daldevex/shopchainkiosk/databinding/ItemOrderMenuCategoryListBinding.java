/*
 * Holds the single Button of the item_order_menu_category_list layout, which a subclass passes to
 * the protected constructor. The inflate overloads create the view tree from
 * R.layout.item_order_menu_category_list, and the bind overloads wrap views that already exist.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to the overload that takes one, which calls ViewDataBinding.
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
 * Views of R.layout.item_order_menu_category_list, set once in the constructor.
 */
public abstract class ItemOrderMenuCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final Button categoryBtn;

  /**
   * The subclass supplies the button already cast from the bindings array.
   */
  protected ItemOrderMenuCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button categoryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryBtn = categoryBtn;
  }

  @NonNull
  public static ItemOrderMenuCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers only choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderMenuCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot set to false, the root is used only to build layout
    // parameters.
    return ViewDataBinding.<ItemOrderMenuCategoryListBinding>inflateInternal(inflater, R.layout.item_order_menu_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderMenuCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderMenuCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters yet.
    return ViewDataBinding.<ItemOrderMenuCategoryListBinding>inflateInternal(inflater, R.layout.item_order_menu_category_list, null, false, component);
  }

  public static ItemOrderMenuCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderMenuCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base class returns. This only works for views inflated
    // from item_order_menu_category_list.
    return (ItemOrderMenuCategoryListBinding)bind(component, view, R.layout.item_order_menu_category_list);
  }
}
