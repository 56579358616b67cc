/*
 * Holds the views of R.layout.activity_login, including two Material text inputs and a Spinner,
 * and provides the static inflate and bind factories. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones. Those give the layout id to
 * ViewDataBinding.inflateInternal or bind. A subclass fills the fields once through the
 * constructor.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.activity_login, set once in the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button bzNoCertBtn;

  @NonNull
  public final TextInputEditText idTiet;

  @NonNull
  public final ConstraintLayout ingCslt;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextInputEditText pwTiet;

  @NonNull
  public final Spinner selectStoreNmSp;

  /**
   * Arguments arrive already cast by a subclass. idTiet and pwTiet share a type, so passing them
   * in swapped order compiles but binds each field to the other view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bzNoCertBtn, TextInputEditText idTiet, ConstraintLayout ingCslt, Button loginBtn,
      TextInputEditText pwTiet, Spinner selectStoreNmSp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bzNoCertBtn = bzNoCertBtn;
    this.idTiet = idTiet;
    this.ingCslt = ingCslt;
    this.loginBtn = loginBtn;
    this.pwTiet = pwTiet;
    this.selectStoreNmSp = selectStoreNmSp;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the root view to a hierarchy.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_login for the cast to this type to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
