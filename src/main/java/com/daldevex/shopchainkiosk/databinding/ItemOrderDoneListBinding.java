/*
 * Holds fixed references to seven views of the item_order_done_list layout: four TextViews and
 * three ImageButtons, which a concrete subclass hands to the protected constructor. Callers get an
 * instance in one of two ways. The inflate overloads build a new view tree from
 * R.layout.item_order_done_list through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view tree that has already been inflated. Either way the data binding library picks the
 * subclass for the layout variant in use. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads, so both sets of
 * overloads reach the same path.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.item_order_done_list, set once in the constructor.
 */
public abstract class ItemOrderDoneListBinding extends ViewDataBinding {
  @NonNull
  public final TextView amtTv;

  @NonNull
  public final ImageButton delItemImgBtn;

  @NonNull
  public final TextView itemCntTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemOptionTv;

  @NonNull
  public final ImageButton itmAddImgBtn;

  @NonNull
  public final ImageButton itmRemvImgBtn;

  /**
   * The view parameters arrive in the same order the subclass casts its bindings array. Swapping
   * two arguments of the same type, such as two TextViews, would attach each field to the wrong
   * view with no error.
   */
  protected ItemOrderDoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amtTv, ImageButton delItemImgBtn, TextView itemCntTv, TextView itemNameTv,
      TextView itemOptionTv, ImageButton itmAddImgBtn, ImageButton itmRemvImgBtn) {
    // The local field count is the number of observable fields the base class tracks. Subclasses
    // pass 0 because the layout has no such fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.amtTv = amtTv;
    this.delItemImgBtn = delItemImgBtn;
    this.itemCntTv = itemCntTv;
    this.itemNameTv = itemNameTv;
    this.itemOptionTv = itemOptionTv;
    this.itmAddImgBtn = itmAddImgBtn;
    this.itmRemvImgBtn = itmRemvImgBtn;
  }

  @NonNull
  public static ItemOrderDoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so a caller only decides the parent and whether to attach to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the new view is left unattached.
    return ViewDataBinding.<ItemOrderDoneListBinding>inflateInternal(inflater, R.layout.item_order_done_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root gets no layout parameters from a parent until someone
    // adds it to one.
    return ViewDataBinding.<ItemOrderDoneListBinding>inflateInternal(inflater, R.layout.item_order_done_list, null, false, component);
  }

  public static ItemOrderDoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDoneListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a ViewDataBinding, so the result is cast. The cast only
    // succeeds if the view was inflated from item_order_done_list.
    return (ItemOrderDoneListBinding)bind(component, view, R.layout.item_order_done_list);
  }
}
