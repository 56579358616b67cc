/*
 * Gives typed access to the views of the custom_dialog layout: two buttons, an image button and
 * three text views, each a public final field set by the constructor. inflate creates a new tree
 * and binding from this layout's id, and bind wraps one that exists; the overloads without a
 * component forward with DataBindingUtil's default component.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.custom_dialog, set once in the constructor.
 */
public abstract class CustomDialogBinding extends ViewDataBinding {
  /**
   * Final and public: the reference never changes after construction, though the view itself can
   * be changed by callers.
   */
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView mainMsgTv;

  @NonNull
  public final TextView subMsgTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Subclasses must pass views in this order; the two Buttons and the three TextViews share types,
   * so a swapped argument compiles and puts the wrong view in a field.
   */
  protected CustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, ImageButton closeImgBtn, Button confirmBtn, TextView mainMsgTv,
      TextView subMsgTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.closeImgBtn = closeImgBtn;
    this.confirmBtn = confirmBtn;
    this.mainMsgTv = mainMsgTv;
    this.subMsgTv = subMsgTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; root may be null.
    return ViewDataBinding.<CustomDialogBinding>inflateInternal(inflater, R.layout.custom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach; the caller places getRoot() itself.
    return ViewDataBinding.<CustomDialogBinding>inflateInternal(inflater, R.layout.custom_dialog, null, false, component);
  }

  public static CustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding already stored on view if there is one; the cast assumes view came from
    // custom_dialog.
    return (CustomDialogBinding)bind(component, view, R.layout.custom_dialog);
  }
}
