/*
 * Exposes the two views of R.layout.fragment_terms_dialog, an image button and a WebView, as
 * public final fields. It also offers static inflate and bind entry points. Each inflate overload
 * ends in inflateInternal with this layout id, and each bind overload ends in the base bind. The
 * one- and three-argument forms fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies the views through the protected constructor.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.fragment_terms_dialog, set once in the constructor.
 */
public abstract class FragmentTermsDialogBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass's slot 1 and never reassigned.
   */
  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final WebView termsWv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast, in the subclass's slot order.
   */
  protected FragmentTermsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeImgBtn, WebView termsWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImgBtn = closeImgBtn;
    this.termsWv = termsWv;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentTermsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for the inflated root of this layout, cast to this type.
    return ViewDataBinding.<FragmentTermsDialogBinding>inflateInternal(inflater, R.layout.fragment_terms_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentTermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout parameters on the layout root are not applied, so the caller
    // must set them when it adds the view.
    return ViewDataBinding.<FragmentTermsDialogBinding>inflateInternal(inflater, R.layout.fragment_terms_dialog, null, false, component);
  }

  /**
   * The view must be the root of an already inflated R.layout.fragment_terms_dialog; the default
   * component is filled in.
   */
  public static FragmentTermsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build; its result is cast to this type.
    return (FragmentTermsDialogBinding)bind(component, view, R.layout.fragment_terms_dialog);
  }
}
