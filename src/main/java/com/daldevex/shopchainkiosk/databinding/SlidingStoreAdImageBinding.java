/*
 * Binding for sliding_store_ad_image that exposes its single ImageView, adImgView, as a final
 * field set by the constructor. inflate creates the view tree from R.layout.sliding_store_ad_image
 * through ViewDataBinding.inflateInternal, and bind wraps an existing tree. The overloads without
 * a component use DataBindingUtil's default component and call the deprecated overloads.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.sliding_store_ad_image, set once in the constructor.
 */
public abstract class SlidingStoreAdImageBinding extends ViewDataBinding {
  /**
   * Filled from index 1 of the mapped views; the root ConstraintLayout at index 0 is not exposed
   * here.
   */
  @NonNull
  public final ImageView adImgView;

  protected SlidingStoreAdImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImgView = adImgView;
  }

  @NonNull
  public static SlidingStoreAdImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlidingStoreAdImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlidingStoreAdImageBinding>inflateInternal(inflater, R.layout.sliding_store_ad_image, root, attachToRoot, component);
  }

  @NonNull
  public static SlidingStoreAdImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlidingStoreAdImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SlidingStoreAdImageBinding>inflateInternal(inflater, R.layout.sliding_store_ad_image, null, false, component);
  }

  public static SlidingStoreAdImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlidingStoreAdImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.sliding_store_ad_image.
    return (SlidingStoreAdImageBinding)bind(component, view, R.layout.sliding_store_ad_image);
  }
}
