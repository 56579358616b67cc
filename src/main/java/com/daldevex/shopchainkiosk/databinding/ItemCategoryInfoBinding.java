/*
 * Exposes three views of R.layout.item_category_info as public final fields: a TextView, an
 * ImageView and a nested ConstraintLayout. The static inflate overloads end in inflateInternal
 * with this layout id, and the bind overloads end in the base bind. The shorter forms supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the cast views into the
 * protected constructor once.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.item_category_info, set once in the constructor.
 */
public abstract class ItemCategoryInfoBinding extends ViewDataBinding {
  /**
   * Set once from slot 1; never reassigned.
   */
  @NonNull
  public final TextView catNmTv;

  @NonNull
  public final ImageView infoImgView;

  /**
   * An inner ConstraintLayout from slot 3, distinct from the row's root container.
   */
  @NonNull
  public final ConstraintLayout outlineCslt;

  /**
   * The views arrive in slot order, 1 to 3; _localFieldCount counts the observable fields the
   * subclass tracks.
   */
  protected ItemCategoryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catNmTv, ImageView infoImgView, ConstraintLayout outlineCslt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catNmTv = catNmTv;
    this.infoImgView = infoImgView;
    this.outlineCslt = outlineCslt;
  }

  /**
   * Supplies the default component; when attachToRoot is true, the row is added under root.
   */
  @NonNull
  public static ItemCategoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding, cast to this type.
    return ViewDataBinding.<ItemCategoryInfoBinding>inflateInternal(inflater, R.layout.item_category_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's XML layout parameters are not applied, and the caller must set
    // them.
    return ViewDataBinding.<ItemCategoryInfoBinding>inflateInternal(inflater, R.layout.item_category_info, null, false, component);
  }

  /**
   * The view must already be the root of an inflated item_category_info layout.
   */
  public static ItemCategoryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build.
    return (ItemCategoryInfoBinding)bind(component, view, R.layout.item_category_info);
  }
}
