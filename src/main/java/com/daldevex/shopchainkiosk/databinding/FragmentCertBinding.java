/*
 * Holds a Button, a material TextInputEditText and a TextView from the fragment_cert layout and
 * supplies the static inflate and bind entry points. A subclass resolves the three views and
 * passes them to the protected constructor, and callers then read the public fields. Every inflate
 * overload reaches inflateInternal with R.layout.fragment_cert, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.fragment_cert, set once in the constructor.
 */
public abstract class FragmentCertBinding extends ViewDataBinding {
  @NonNull
  public final Button certBtn;

  /**
   * Text is read from this view through its own API; the binding holds no value of its own.
   */
  @NonNull
  public final TextInputEditText pwTiet;

  @NonNull
  public final TextView versionTv;

  /**
   * Stores the views in the order given; that order must match the subclass's casts.
   */
  protected FragmentCertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button certBtn, TextInputEditText pwTiet, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certBtn = certBtn;
    this.pwTiet = pwTiet;
    this.versionTv = versionTv;
  }

  @NonNull
  public static FragmentCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters.
    return ViewDataBinding.<FragmentCertBinding>inflateInternal(inflater, R.layout.fragment_cert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root view gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and false.
    return ViewDataBinding.<FragmentCertBinding>inflateInternal(inflater, R.layout.fragment_cert, null, false, component);
  }

  public static FragmentCertBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_cert inflation; the result is cast to this type.
    return (FragmentCertBinding)bind(component, view, R.layout.fragment_cert);
  }
}
