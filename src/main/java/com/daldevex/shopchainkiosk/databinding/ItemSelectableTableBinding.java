/*
 * Holds fixed references to three TextViews and the ConstraintLayout tblCslt from the
 * item_selectable_table layout, which a subclass passes in through the protected constructor. In
 * the shown subclass, tblCslt is the root of the layout itself rather than a child found by id.
 * The inflate overloads create the views from R.layout.item_selectable_table, and the bind
 * overloads wrap an existing tree. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.item_selectable_table, set once in the constructor.
 */
public abstract class ItemSelectableTableBinding extends ViewDataBinding {
  @NonNull
  public final TextView inUseTv;

  @NonNull
  public final TextView seatCntTv;

  /**
   * Because the subclass fills this field from slot 0, it is the same view as the binding's root,
   * and changes to it apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout tblCslt;

  @NonNull
  public final TextView tblNoTv;

  /**
   * The subclass passes tblCslt third even though it comes from slot 0. The order of the other
   * arguments follows slots 1, 2 and 3.
   */
  protected ItemSelectableTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inUseTv, TextView seatCntTv, ConstraintLayout tblCslt, TextView tblNoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inUseTv = inUseTv;
    this.seatCntTv = seatCntTv;
    this.tblCslt = tblCslt;
    this.tblNoTv = tblNoTv;
  }

  @NonNull
  public static ItemSelectableTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectableTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot set to false only supplies layout parameters.
    return ViewDataBinding.<ItemSelectableTableBinding>inflateInternal(inflater, R.layout.item_selectable_table, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectableTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectableTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a container.
    return ViewDataBinding.<ItemSelectableTableBinding>inflateInternal(inflater, R.layout.item_selectable_table, null, false, component);
  }

  public static ItemSelectableTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectableTableBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast holds only for views inflated from item_selectable_table.
    return (ItemSelectableTableBinding)bind(component, view, R.layout.item_selectable_table);
  }
}
