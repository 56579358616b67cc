/*
 * Holds typed references to four views of the item_options_list layout: three TextViews and the
 * optionItemList RecyclerView. Static factories inflate that layout or bind to a view already
 * inflated from it. The factories end in ViewDataBinding calls that name
 * R.layout.item_options_list, using DataBindingUtil.getDefaultComponent() when no component is
 * passed. The fields are final and set only in the constructor.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.item_options_list, set once in the constructor.
 */
public abstract class ItemOptionsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView mustSelTv;

  @NonNull
  public final TextView optSelTv;

  @NonNull
  public final RecyclerView optionItemList;

  @NonNull
  public final TextView optionNameTv;

  /**
   * Three of the four parameters are TextViews, so a subclass must keep this alphabetical order or
   * it would wire the wrong view without a compile error.
   */
  protected ItemOptionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mustSelTv, TextView optSelTv, RecyclerView optionItemList, TextView optionNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mustSelTv = mustSelTv;
    this.optSelTv = optSelTv;
    this.optionItemList = optionItemList;
    this.optionNameTv = optionNameTv;
  }

  @NonNull
  public static ItemOptionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached, with root, if
    // given, used only for layout parameters.
    return ViewDataBinding.<ItemOptionsListBinding>inflateInternal(inflater, R.layout.item_options_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<ItemOptionsListBinding>inflateInternal(inflater, R.layout.item_options_list, null, false, component);
  }

  public static ItemOptionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_options_list.
    return (ItemOptionsListBinding)bind(component, view, R.layout.item_options_list);
  }
}
