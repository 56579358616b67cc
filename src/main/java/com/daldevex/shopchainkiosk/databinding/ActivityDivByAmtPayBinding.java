/*
 * Holds typed references to the eight id-bearing views of the divide-by-amount payment screen: two
 * image buttons, two buttons, two text views and two RecyclerViews. It also offers the factory
 * methods that inflate or look up such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_div_by_amt_pay, and the bind overloads go
 * through ViewDataBinding.bind with the same id. The landscape and portrait implementations both
 * pass all eight views, so each @NonNull field is set whichever variant was inflated.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.activity_div_by_amt_pay, set once in the constructor.
 */
public abstract class ActivityDivByAmtPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addDivImgBtn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final TextView divideCntTv;

  /**
   * One of two RecyclerViews in the layout; code must not mix it up with recyclerView, since both
   * have the same type and the compiler cannot tell them apart.
   */
  @NonNull
  public final RecyclerView divideListRcv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton rmvDivImgBtn;

  @NonNull
  public final TextView sumAmtTv;

  /**
   * Both ActivityDivByAmtPayBindingImpl and ActivityDivByAmtPayBindingPortImpl pass the eight
   * views in this parameter order and 0 for _localFieldCount.
   */
  protected ActivityDivByAmtPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addDivImgBtn, Button cancelBtn, Button completeBtn, TextView divideCntTv,
      RecyclerView divideListRcv, RecyclerView recyclerView, ImageButton rmvDivImgBtn,
      TextView sumAmtTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDivImgBtn = addDivImgBtn;
    this.cancelBtn = cancelBtn;
    this.completeBtn = completeBtn;
    this.divideCntTv = divideCntTv;
    this.divideListRcv = divideListRcv;
    this.recyclerView = recyclerView;
    this.rmvDivImgBtn = rmvDivImgBtn;
    this.sumAmtTv = sumAmtTv;
  }

  @NonNull
  public static ActivityDivByAmtPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDivByAmtPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivityDivByAmtPayBinding>inflateInternal(inflater, R.layout.activity_div_by_amt_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDivByAmtPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDivByAmtPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityDivByAmtPayBinding>inflateInternal(inflater, R.layout.activity_div_by_amt_pay, null, false, component);
  }

  public static ActivityDivByAmtPayBinding bind(@NonNull View view) {
    // Looks up a binding for a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDivByAmtPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_div_by_amt_pay, since the base method
    // chooses the implementation by this layout id.
    return (ActivityDivByAmtPayBinding)bind(component, view, R.layout.activity_div_by_amt_pay);
  }
}
