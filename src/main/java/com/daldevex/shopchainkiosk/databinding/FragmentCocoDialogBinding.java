/*
 * Supplies the static inflate and bind entry points for the fragment_coco_dialog layout. It
 * exposes no view fields, so callers reach the views only through the binding's root. Each inflate
 * overload ends in inflateInternal with R.layout.fragment_coco_dialog, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.fragment_coco_dialog, set once in the constructor.
 */
public abstract class FragmentCocoDialogBinding extends ViewDataBinding {

  /**
   * Only the root and the observer count are passed; a subclass adds nothing beyond them here.
   */
  protected FragmentCocoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCocoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCocoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters.
    return ViewDataBinding.<FragmentCocoDialogBinding>inflateInternal(inflater, R.layout.fragment_coco_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCocoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root gets no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCocoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and false.
    return ViewDataBinding.<FragmentCocoDialogBinding>inflateInternal(inflater, R.layout.fragment_coco_dialog, null, false, component);
  }

  public static FragmentCocoDialogBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCocoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_coco_dialog inflation; the result is cast to this
    // type.
    return (FragmentCocoDialogBinding)bind(component, view, R.layout.fragment_coco_dialog);
  }
}
