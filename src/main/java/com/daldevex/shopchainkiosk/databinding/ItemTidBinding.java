/*
 * Exposes the three TextViews of item_tid (banCdTv, tidNoTv and tidTv) as final fields set by the
 * constructor; the root view is not among them. inflate creates the views from R.layout.item_tid
 * via ViewDataBinding.inflateInternal, while bind attaches to a view tree that already exists. The
 * overloads without a component argument supply DataBindingUtil's default component and call the
 * deprecated ones.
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

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.item_tid, set once in the constructor.
 */
public abstract class ItemTidBinding extends ViewDataBinding {
  @NonNull
  public final TextView banCdTv;

  @NonNull
  public final TextView tidNoTv;

  @NonNull
  public final TextView tidTv;

  /**
   * The parameter order must match the order in which the subclass passes the mapped views: all
   * three are TextViews, so a swap would still compile but would fill the wrong fields.
   */
  protected ItemTidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView banCdTv, TextView tidNoTv, TextView tidTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banCdTv = banCdTv;
    this.tidNoTv = tidNoTv;
    this.tidTv = tidTv;
  }

  @NonNull
  public static ItemTidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTidBinding>inflateInternal(inflater, R.layout.item_tid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTidBinding>inflateInternal(inflater, R.layout.item_tid, null, false, component);
  }

  public static ItemTidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTidBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.item_tid.
    return (ItemTidBinding)bind(component, view, R.layout.item_tid);
  }
}
