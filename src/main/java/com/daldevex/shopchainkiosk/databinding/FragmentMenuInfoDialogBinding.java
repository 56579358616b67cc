/*
 * Abstract binding for the menu info dialog layout; it exposes six of its views as public final
 * fields and offers static factories that inflate the layout or attach to an existing view. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated twin.
 * The twin calls inflateInternal, or the base bind, with R.layout.fragment_menu_info_dialog. The
 * view lookup is done by FragmentMenuInfoDialogBindingImpl, which passes the views into the
 * protected constructor.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

public abstract class FragmentMenuInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView bigoTv;

  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final View divider44;

  @NonNull
  public final TextView goodsNmTv;

  @NonNull
  public final ConstraintLayout outterCslt;

  @NonNull
  public final ConstraintLayout popupCslt;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; each view argument is stored unchanged in
   * its field.
   */
  protected FragmentMenuInfoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bigoTv, ImageButton closeImgBtn, View divider44,
      TextView goodsNmTv, ConstraintLayout outterCslt, ConstraintLayout popupCslt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigoTv = bigoTv;
    this.closeImgBtn = closeImgBtn;
    this.divider44 = divider44;
    this.goodsNmTv = goodsNmTv;
    this.outterCslt = outterCslt;
    this.popupCslt = popupCslt;
  }

  @NonNull
  public static FragmentMenuInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentMenuInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_menu_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false here mean that layout params from a parent are not applied.
    return ViewDataBinding.<FragmentMenuInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_menu_info_dialog, null, false, component);
  }

  public static FragmentMenuInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for R.layout.fragment_menu_info_dialog from view, and the
    // result is cast to this type.
    return (FragmentMenuInfoDialogBinding)bind(component, view, R.layout.fragment_menu_info_dialog);
  }
}
