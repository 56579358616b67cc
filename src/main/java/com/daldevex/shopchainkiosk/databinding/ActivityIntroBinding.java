/*
 * Holds the single TextView of R.layout.activity_intro and the static factories that inflate or
 * bind that layout. Overloads without a component forward with DataBindingUtil's default component
 * to the deprecated ones, which call into ViewDataBinding with this layout id.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.activity_intro, set once in the constructor.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView fullscreenContent;

  /**
   * A subclass supplies the view after casting it from its binding array, and it is stored once in
   * the final field.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fullscreenContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreenContent = fullscreenContent;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, and the binding is returned
    // either way.
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_intro, since the cast expects this binding
    // type.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
