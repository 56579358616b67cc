/*
 * Holds the main screen's views as public final fields and provides the static inflate and bind
 * entry points that produce a concrete binding for R.layout.activity_main. A subclass for one
 * layout configuration finds the views and passes them to the protected constructor, which only
 * stores them. A view missing from that configuration arrives as null, which is why some fields
 * are @Nullable. The inflate overloads without a component argument forward to the deprecated ones
 * with DataBindingUtil.getDefaultComponent().
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.activity_main, set once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @Nullable
  public final Barrier barrier;

  /**
   * ActivityMainBindingEnPortImpl passes null here, as it also does for divider19, divider32 and
   * divider38.
   */
  @Nullable
  public final Barrier bottomBtnBarrier;

  @NonNull
  public final ImageButton btCatImgBtn;

  @NonNull
  public final RecyclerView categoryRcv;

  @NonNull
  public final ImageView configImgBtn;

  /**
   * Null in the English portrait binding.
   */
  @Nullable
  public final View divider19;

  @NonNull
  public final View divider24;

  @Nullable
  public final View divider32;

  @Nullable
  public final View divider38;

  @NonNull
  public final View divider39;

  @NonNull
  public final View divider41;

  @NonNull
  public final View divider45;

  @Nullable
  public final View divider46;

  @Nullable
  public final View divider47;

  @NonNull
  public final ConstraintLayout headerCslt;

  @NonNull
  public final Button inStoreBtn;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageButton menuLeftScrImgBtn;

  @NonNull
  public final RecyclerView menuRcv;

  @NonNull
  public final ImageButton menuRightScrImgBtn;

  @NonNull
  public final RecyclerView orderPaperRcv;

  @NonNull
  public final TextView salesDtTv;

  @NonNull
  public final TextView sumAmtTv;

  @NonNull
  public final Button takeOutBtn;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final Button vc3Btn;

  @NonNull
  public final Button vc4Btn;

  @NonNull
  public final Button vc5Btn;

  @NonNull
  public final Button viewOriginBtn;

  /**
   * Parameters are positional: each subclass passes its views in exactly this order. Adding,
   * removing or reordering one must be mirrored in every subclass call, or views land in the wrong
   * fields or the call stops compiling.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier bottomBtnBarrier, ImageButton btCatImgBtn, RecyclerView categoryRcv,
      ImageView configImgBtn, View divider19, View divider24, View divider32, View divider38,
      View divider39, View divider41, View divider45, View divider46, View divider47,
      ConstraintLayout headerCslt, Button inStoreBtn, ImageView logoIv,
      ImageButton menuLeftScrImgBtn, RecyclerView menuRcv, ImageButton menuRightScrImgBtn,
      RecyclerView orderPaperRcv, TextView salesDtTv, TextView sumAmtTv, Button takeOutBtn,
      TextView textView2, TextView textView58, TextView textView59, Button vc3Btn, Button vc4Btn,
      Button vc5Btn, Button viewOriginBtn) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ActivityMainBindingEnPortImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomBtnBarrier = bottomBtnBarrier;
    this.btCatImgBtn = btCatImgBtn;
    this.categoryRcv = categoryRcv;
    this.configImgBtn = configImgBtn;
    this.divider19 = divider19;
    this.divider24 = divider24;
    this.divider32 = divider32;
    this.divider38 = divider38;
    this.divider39 = divider39;
    this.divider41 = divider41;
    this.divider45 = divider45;
    this.divider46 = divider46;
    this.divider47 = divider47;
    this.headerCslt = headerCslt;
    this.inStoreBtn = inStoreBtn;
    this.logoIv = logoIv;
    this.menuLeftScrImgBtn = menuLeftScrImgBtn;
    this.menuRcv = menuRcv;
    this.menuRightScrImgBtn = menuRightScrImgBtn;
    this.orderPaperRcv = orderPaperRcv;
    this.salesDtTv = salesDtTv;
    this.sumAmtTv = sumAmtTv;
    this.takeOutBtn = takeOutBtn;
    this.textView2 = textView2;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.vc3Btn = vc3Btn;
    this.vc4Btn = vc4Btn;
    this.vc5Btn = vc5Btn;
    this.viewOriginBtn = viewOriginBtn;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main under root, attaching it only when
    // attachToRoot is true, and returns the binding created for the inflated view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attaching mean the inflated view comes back detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the superclass bind produces for an already inflated view. This holds
    // only when the view was inflated from R.layout.activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
