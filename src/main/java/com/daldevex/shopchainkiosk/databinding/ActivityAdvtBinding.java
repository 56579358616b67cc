/*
 * Gives screens typed access to the ad screen's image, info text and pager, whether the layout is
 * inflated anew or bound to a view that already exists. Each inflate or bind overload without a
 * component fills in DataBindingUtil's default component and forwards to the overload that takes
 * one. Those pass R.layout.activity_advt to ViewDataBinding, which builds the binding subclass for
 * the layout variant in use. The three view fields are final, so a binding never points at other
 * views once it is built.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.activity_advt, set once in the constructor.
 */
public abstract class ActivityAdvtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImgView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ViewPager2 storeAdVp;

  /**
   * Subclasses call this with views they have already looked up in the inflated tree;
   * _localFieldCount is the number of observable fields a subclass tracks, and both subclasses
   * pass 0.
   */
  protected ActivityAdvtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImgView, TextView infoTv, ViewPager2 storeAdVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImgView = adImgView;
    this.infoTv = infoTv;
    this.storeAdVp = storeAdVp;
  }

  @NonNull
  public static ActivityAdvtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvtBinding>inflateInternal(inflater, R.layout.activity_advt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityAdvtBinding>inflateInternal(inflater, R.layout.activity_advt, null, false, component);
  }

  public static ActivityAdvtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvtBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, so view should be the
    // root of an activity_advt layout.
    return (ActivityAdvtBinding)bind(component, view, R.layout.activity_advt);
  }
}
