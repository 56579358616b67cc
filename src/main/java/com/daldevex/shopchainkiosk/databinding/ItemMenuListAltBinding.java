/*
 * Exposes the eight views of the item_menu_list_alt layout as final, typed fields: four TextViews,
 * three ImageViews and one ImageButton. Static factories inflate that layout or bind to a view
 * already inflated from it. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.item_menu_list_alt, and bind calls ViewDataBinding.bind with the same layout. Overloads
 * lacking a component use DataBindingUtil.getDefaultComponent(). The constructor is the only place
 * the fields are set, so they never change for the life of a binding.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.item_menu_list_alt, set once in the constructor.
 */
public abstract class ItemMenuListAltBinding extends ViewDataBinding {
  @NonNull
  public final TextView accentTv;

  @NonNull
  public final ImageView adultIv;

  @NonNull
  public final ImageView cmtgIv;

  @NonNull
  public final ImageView goodsImgView;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final ImageButton menuInfoImgBtn;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tmpOfsTv;

  /**
   * Views arrive in alphabetical order of their ids; several share a type, so a subclass that
   * swapped two of them would still compile but wire the wrong view.
   */
  protected ItemMenuListAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accentTv, ImageView adultIv, ImageView cmtgIv, ImageView goodsImgView,
      TextView itemNameTv, ImageButton menuInfoImgBtn, TextView priceTv, TextView tmpOfsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accentTv = accentTv;
    this.adultIv = adultIv;
    this.cmtgIv = cmtgIv;
    this.goodsImgView = goodsImgView;
    this.itemNameTv = itemNameTv;
    this.menuInfoImgBtn = menuInfoImgBtn;
    this.priceTv = priceTv;
    this.tmpOfsTv = tmpOfsTv;
  }

  @NonNull
  public static ItemMenuListAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuListAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; otherwise root, which may be null, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemMenuListAltBinding>inflateInternal(inflater, R.layout.item_menu_list_alt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuListAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuListAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<ItemMenuListAltBinding>inflateInternal(inflater, R.layout.item_menu_list_alt, null, false, component);
  }

  public static ItemMenuListAltBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuListAltBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this type for a view inflated from item_menu_list_alt.
    return (ItemMenuListAltBinding)bind(component, view, R.layout.item_menu_list_alt);
  }
}
