/*
 * Gives typed access to the addPriceTv TextView and the selectOptionRadioBtn RadioButton of the
 * item_options_item_list_radio layout. Static factories inflate that layout or bind to a view
 * already inflated from it. Every factory ends in a ViewDataBinding call that names
 * R.layout.item_options_item_list_radio. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The two fields are final and assigned only in the
 * constructor.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.item_options_item_list_radio, set once in the constructor.
 */
public abstract class ItemOptionsItemListRadioBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPriceTv;

  @NonNull
  public final RadioButton selectOptionRadioBtn;

  /**
   * A subclass passes the views in this order: the TextView first, then the RadioButton.
   */
  protected ItemOptionsItemListRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPriceTv, RadioButton selectOptionRadioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPriceTv = addPriceTv;
    this.selectOptionRadioBtn = selectOptionRadioBtn;
  }

  @NonNull
  public static ItemOptionsItemListRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionsItemListRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false keeps it detached, using root, if not
    // null, for layout parameters.
    return ViewDataBinding.<ItemOptionsItemListRadioBinding>inflateInternal(inflater, R.layout.item_options_item_list_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOptionsItemListRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionsItemListRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ItemOptionsItemListRadioBinding>inflateInternal(inflater, R.layout.item_options_item_list_radio, null, false, component);
  }

  public static ItemOptionsItemListRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionsItemListRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_options_item_list_radio.
    return (ItemOptionsItemListRadioBinding)bind(component, view, R.layout.item_options_item_list_radio);
  }
}
