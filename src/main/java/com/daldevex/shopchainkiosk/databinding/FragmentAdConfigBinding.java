/*
 * Holds typed references to six views of the fragment_ad_config layout and provides the static
 * inflate and bind entry points for it. The six views are a RecyclerView, a Spinner, an
 * ImageButton, an inner ConstraintLayout and two TextViews. A subclass resolves these views and
 * passes them to the protected constructor, after which callers use the public fields instead of
 * searching the view tree. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_ad_config, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.fragment_ad_config, set once in the constructor.
 */
public abstract class FragmentAdConfigBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView advRcv;

  @NonNull
  public final Spinner biChgSecSp;

  @NonNull
  public final ImageButton closeImgBtn;

  /**
   * An inner ConstraintLayout with its own id, separate from the layout's root view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView imgSzInfoTv;

  @NonNull
  public final TextView pointBalancdTv;

  /**
   * Arguments are stored as given, so their order must match the casts in the subclass's super
   * call; a swap of same-typed TextViews would compile and silently mix them up.
   */
  protected FragmentAdConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView advRcv, Spinner biChgSecSp, ImageButton closeImgBtn,
      ConstraintLayout constraintLayout, TextView imgSzInfoTv, TextView pointBalancdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advRcv = advRcv;
    this.biChgSecSp = biChgSecSp;
    this.closeImgBtn = closeImgBtn;
    this.constraintLayout = constraintLayout;
    this.imgSzInfoTv = imgSzInfoTv;
    this.pointBalancdTv = pointBalancdTv;
  }

  @NonNull
  public static FragmentAdConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters.
    return ViewDataBinding.<FragmentAdConfigBinding>inflateInternal(inflater, R.layout.fragment_ad_config, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no layout parameters come from a parent and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and false.
    return ViewDataBinding.<FragmentAdConfigBinding>inflateInternal(inflater, R.layout.fragment_ad_config, null, false, component);
  }

  public static FragmentAdConfigBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ad_config inflation; the result is cast to this
    // type.
    return (FragmentAdConfigBinding)bind(component, view, R.layout.fragment_ad_config);
  }
}
