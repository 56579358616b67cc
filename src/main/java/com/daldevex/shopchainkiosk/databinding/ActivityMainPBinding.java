/*
 * Declares the typed view fields for the activity_main_p layout and the static factories that
 * create a binding for it. The inflate overloads fill in the default DataBindingUtil component and
 * inflate R.layout.activity_main_p through ViewDataBinding. The bind overloads wrap an already
 * inflated view. A subclass supplies the views through the protected constructor, whose parameter
 * order matches the field order.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.daldevex.shopchainkiosk.R;

public abstract class ActivityMainPBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the set of views is fixed
   * for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout6;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView categoryRcv;

  @NonNull
  public final Button delOrderBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider17;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider23;

  /**
   * A Guideline is a ConstraintLayout positioning helper; like barrier, it is kept as a field even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button inStoreBtn;

  /**
   * The Spinner is the only input widget in this set besides the buttons.
   */
  @NonNull
  public final Spinner menuColNumSp;

  @NonNull
  public final ImageButton menuLeftScrImgBtn;

  @NonNull
  public final RecyclerView menuRcv;

  @NonNull
  public final ImageButton menuRightScrImgBtn;

  @NonNull
  public final RecyclerView orderPaperRcv;

  @NonNull
  public final TextView sumAmtTv;

  @NonNull
  public final Button takeOutBtn;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters come in the same alphabetical order as the fields. A subclass must pass its
   * casted views in exactly this order, or it will bind a view to the wrong field, or a cast will
   * fail.
   */
  protected ActivityMainPBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout6, Barrier barrier, RecyclerView categoryRcv, Button delOrderBtn,
      View divider, View divider17, View divider2, View divider23, Guideline guideline,
      ImageView imageView2, Button inStoreBtn, Spinner menuColNumSp,
      ImageButton menuLeftScrImgBtn, RecyclerView menuRcv, ImageButton menuRightScrImgBtn,
      RecyclerView orderPaperRcv, TextView sumAmtTv, Button takeOutBtn, TextView textView3,
      Toolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    // ActivityMainPBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout6 = appBarLayout6;
    this.barrier = barrier;
    this.categoryRcv = categoryRcv;
    this.delOrderBtn = delOrderBtn;
    this.divider = divider;
    this.divider17 = divider17;
    this.divider2 = divider2;
    this.divider23 = divider23;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.inStoreBtn = inStoreBtn;
    this.menuColNumSp = menuColNumSp;
    this.menuLeftScrImgBtn = menuLeftScrImgBtn;
    this.menuRcv = menuRcv;
    this.menuRightScrImgBtn = menuRightScrImgBtn;
    this.orderPaperRcv = orderPaperRcv;
    this.sumAmtTv = sumAmtTv;
    this.takeOutBtn = takeOutBtn;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the new layout as a detached view tree wrapped
    // in the binding.
    return ViewDataBinding.<ActivityMainPBinding>inflateInternal(inflater, R.layout.activity_main_p, null, false, component);
  }

  @NonNull
  public static ActivityMainPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPBinding>inflateInternal(inflater, R.layout.activity_main_p, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainPBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_main_p, which is the layout id passed
    // here.
    return (ActivityMainPBinding)bind(component, view, R.layout.activity_main_p);
  }
}
