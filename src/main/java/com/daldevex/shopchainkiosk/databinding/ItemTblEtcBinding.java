/*
 * Exposes the three views of item_tbl_etc (a ConstraintLayout, an ImageView and a TextView) as
 * final fields filled by the constructor. inflate builds a new view tree from
 * R.layout.item_tbl_etc through ViewDataBinding.inflateInternal, and bind wraps a view that is
 * already inflated. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated ones.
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
 * Views of R.layout.item_tbl_etc, set once in the constructor.
 */
public abstract class ItemTblEtcBinding extends ViewDataBinding {
  /**
   * In the implementation this is the root view itself, index 0 of the mapped bindings.
   */
  @NonNull
  public final ConstraintLayout etcCslt;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nmTv;

  /**
   * Keeps the view references it is given, which the subclass passes in layout index order.
   */
  protected ItemTblEtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout etcCslt, ImageView iconIv, TextView nmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etcCslt = etcCslt;
    this.iconIv = iconIv;
    this.nmTv = nmTv;
  }

  @NonNull
  public static ItemTblEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTblEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTblEtcBinding>inflateInternal(inflater, R.layout.item_tbl_etc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTblEtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTblEtcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller has to add the returned root to a
    // ViewGroup.
    return ViewDataBinding.<ItemTblEtcBinding>inflateInternal(inflater, R.layout.item_tbl_etc, null, false, component);
  }

  public static ItemTblEtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTblEtcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTblEtcBinding)bind(component, view, R.layout.item_tbl_etc);
  }
}
