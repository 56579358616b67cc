/*
 * Exposes the views of the fragment_add_cust_to_order_dialog layout as typed final fields. The
 * static inflate and bind overloads create or attach those views through ViewDataBinding. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the full
 * form. A subclass finds the views and passes them to the protected constructor.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;

/**
 * Abstract; instances come only from the static factories, which resolve to a subclass that knows
 * the layout.
 */
public abstract class FragmentAddCustToOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button addAsNewBtn;

  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final RecyclerView custSearchRsltRcv;

  @NonNull
  public final View divider66;

  @NonNull
  public final SearchView searchCustByTelNoSv;

  @NonNull
  public final TextView textView96;

  /**
   * The view arguments must follow the field order and come from this layout.
   */
  protected FragmentAddCustToOrderDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addAsNewBtn, ImageButton closeImgBtn,
      RecyclerView custSearchRsltRcv, View divider66, SearchView searchCustByTelNoSv,
      TextView textView96) {
    // Base setup comes first, then the six view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAsNewBtn = addAsNewBtn;
    this.closeImgBtn = closeImgBtn;
    this.custSearchRsltRcv = custSearchRsltRcv;
    this.divider66 = divider66;
    this.searchCustByTelNoSv = searchCustByTelNoSv;
    this.textView96 = textView96;
  }

  @NonNull
  public static FragmentAddCustToOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCustToOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated detached.
    return ViewDataBinding.<FragmentAddCustToOrderDialogBinding>inflateInternal(inflater, R.layout.fragment_add_cust_to_order_dialog, null, false, component);
  }

  @NonNull
  public static FragmentAddCustToOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a true attachToRoot adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCustToOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCustToOrderDialogBinding>inflateInternal(inflater, R.layout.fragment_add_cust_to_order_dialog, root, attachToRoot, component);
  }

  public static FragmentAddCustToOrderDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCustToOrderDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (FragmentAddCustToOrderDialogBinding)bind(component, view, R.layout.fragment_add_cust_to_order_dialog);
  }
}
