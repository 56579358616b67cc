/*
 * Declares typed references to the views of the activity_pay layout, along with static methods
 * that either inflate that layout or attach to an existing view of it. A subclass passes each view
 * to the protected constructor, which stores it in a public final field that callers read.
 * Overloads without a component parameter forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;

public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameTv11;

  @NonNull
  public final TextView appNameTv6;

  /**
   * Typed as a plain View, so only View methods are available on the divider fields.
   */
  @NonNull
  public final View divider14;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider5;

  @NonNull
  public final ConstraintLayout headerCslt;

  /**
   * Only the RecyclerView reference is held here; no adapter is set in this class.
   */
  @NonNull
  public final RecyclerView orderDoneRcv;

  @NonNull
  public final TextView orderMethodTv;

  @NonNull
  public final FrameLayout payDtlFlt;

  @NonNull
  public final TextView sumAmtTv;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView47;

  /**
   * Held as a Guideline, so callers can move the constraint it defines.
   */
  @NonNull
  public final Guideline widthGl;

  /**
   * _localFieldCount is the number of observed fields the superclass will track. Each view
   * argument is stored as given in the field of the same name.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameTv11, TextView appNameTv6, View divider14, View divider15, View divider5,
      ConstraintLayout headerCslt, RecyclerView orderDoneRcv, TextView orderMethodTv,
      FrameLayout payDtlFlt, TextView sumAmtTv, TextView textView43, TextView textView47,
      Guideline widthGl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTv11 = appNameTv11;
    this.appNameTv6 = appNameTv6;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.divider5 = divider5;
    this.headerCslt = headerCslt;
    this.orderDoneRcv = orderDoneRcv;
    this.orderMethodTv = orderMethodTv;
    this.payDtlFlt = payDtlFlt;
    this.sumAmtTv = sumAmtTv;
    this.textView43 = textView43;
    this.textView47 = textView47;
    this.widthGl = widthGl;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pay and returns the binding created for it, cast to this type.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  public static ActivityPayBinding bind(@NonNull View view) {
    // Attaches to an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the activity_pay layout id and casts the result.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
