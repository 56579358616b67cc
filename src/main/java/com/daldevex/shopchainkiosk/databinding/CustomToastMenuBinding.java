/*
 * Holds the LinearLayout container of the custom_toast_menu layout and offers static entry points
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in inflateInternal with R.layout.custom_toast_menu, and the overloads without a
 * component fill in DataBindingUtil's default one. Subclasses resolve the container and hand it to
 * the protected constructor along with the root and the observer count ViewDataBinding needs.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.custom_toast_menu, set once in the constructor.
 */
public abstract class CustomToastMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customToastContainer;

  protected CustomToastMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout customToastContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and assigned once, so the field stays tied to the view resolved at construction.
    this.customToastContainer = customToastContainer;
  }

  @NonNull
  public static CustomToastMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToastMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<CustomToastMenuBinding>inflateInternal(inflater, R.layout.custom_toast_menu, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflated root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToastMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false are the parentless case of the four-argument form.
    return ViewDataBinding.<CustomToastMenuBinding>inflateInternal(inflater, R.layout.custom_toast_menu, null, false, component);
  }

  public static CustomToastMenuBinding bind(@NonNull View view) {
    // Uses the default component, like the short inflate forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a custom_toast_menu inflation; the result is cast to this type.
    return (CustomToastMenuBinding)bind(component, view, R.layout.custom_toast_menu);
  }
}
