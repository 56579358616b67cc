/*
 * Exposes the five views of the item_options_item_list_check layout as final fields set once by
 * the constructor: two ImageButtons, two TextViews and a CheckBox. Static factories inflate that
 * layout or bind to a view already inflated from it. The inflate overloads call
 * ViewDataBinding.inflateInternal and bind calls ViewDataBinding.bind, each with
 * R.layout.item_options_item_list_check. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.item_options_item_list_check, set once in the constructor.
 */
public abstract class ItemOptionsItemListCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addImgBtn;

  @NonNull
  public final TextView addPriceTv;

  @NonNull
  public final TextView optionCntAmtTv;

  @NonNull
  public final ImageButton removeImgBtn;

  @NonNull
  public final CheckBox selectOptionCbx;

  /**
   * Parameters are in alphabetical order of the view ids. addImgBtn and removeImgBtn share a type,
   * as do addPriceTv and optionCntAmtTv, so swapping either pair would compile but wire the wrong
   * view.
   */
  protected ItemOptionsItemListCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addImgBtn, TextView addPriceTv, TextView optionCntAmtTv,
      ImageButton removeImgBtn, CheckBox selectOptionCbx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImgBtn = addImgBtn;
    this.addPriceTv = addPriceTv;
    this.optionCntAmtTv = optionCntAmtTv;
    this.removeImgBtn = removeImgBtn;
    this.selectOptionCbx = selectOptionCbx;
  }

  @NonNull
  public static ItemOptionsItemListCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionsItemListCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root, possibly
    // null, only supplies layout parameters.
    return ViewDataBinding.<ItemOptionsItemListCheckBinding>inflateInternal(inflater, R.layout.item_options_item_list_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionsItemListCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionsItemListCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places getRoot() into a hierarchy.
    return ViewDataBinding.<ItemOptionsItemListCheckBinding>inflateInternal(inflater, R.layout.item_options_item_list_check, null, false, component);
  }

  public static ItemOptionsItemListCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionsItemListCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_options_item_list_check.
    return (ItemOptionsItemListCheckBinding)bind(component, view, R.layout.item_options_item_list_check);
  }
}
