/*
 * Holds final references to the views of the fragment_sign_pad_dialog layout: cancel and confirm
 * buttons, a ConstraintLayout, a TextView, and spSpv, a SignPadView from the app's util package.
 * Static inflate and bind factories get the binding through the data binding runtime.
 * FragmentSignPadDialogBindingImpl passes the resolved views to the protected constructor, which
 * stores each one once.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.util.SignPadView;

public abstract class FragmentSignPadDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  /**
   * Not the layout root: the Impl fills it from slot 1 and keeps the root from slot 0 in its own
   * field, which this type does not expose.
   */
  @NonNull
  public final ConstraintLayout signPadCslt;

  @NonNull
  public final SignPadView spSpv;

  @NonNull
  public final TextView textView38;

  /**
   * The Impl passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected FragmentSignPadDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelBtn, Button confirmBtn,
      ConstraintLayout signPadCslt, SignPadView spSpv, TextView textView38) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.signPadCslt = signPadCslt;
    this.spSpv = spSpv;
    this.textView38 = textView38;
  }

  /**
   * attachToRoot decides whether the new tree joins root; root may be null when no parent is
   * wanted.
   */
  @NonNull
  public static FragmentSignPadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignPadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignPadDialogBinding>inflateInternal(inflater, R.layout.fragment_sign_pad_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignPadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignPadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignPadDialogBinding>inflateInternal(inflater, R.layout.fragment_sign_pad_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static FragmentSignPadDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignPadDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSignPadDialogBinding)bind(component, view, R.layout.fragment_sign_pad_dialog);
  }
}
