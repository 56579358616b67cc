/*
 * Exposes the close button and text view of the origin-info dialog layout as final fields, with
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Each non-deprecated overload fetches DataBindingUtil's default component and forwards to its
 * deprecated twin, which passes the layout id to ViewDataBinding. The concrete subclass then fills
 * the fields through the protected constructor.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.fragment_fr_origin_info_dialog, set once in the constructor.
 */
public abstract class FragmentFrOriginInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final TextView originInfoTv;

  protected FragmentFrOriginInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeImgBtn, TextView originInfoTv) {
    // Fields are assigned once after super, so they stay fixed for the binding's lifetime;
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImgBtn = closeImgBtn;
    this.originInfoTv = originInfoTv;
  }

  @NonNull
  public static FragmentFrOriginInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFrOriginInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFrOriginInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_fr_origin_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrOriginInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFrOriginInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentFrOriginInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_fr_origin_info_dialog, null, false, component);
  }

  public static FragmentFrOriginInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFrOriginInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding maps the layout id to a concrete binding, and the result is cast to this
    // type.
    return (FragmentFrOriginInfoDialogBinding)bind(component, view, R.layout.fragment_fr_origin_info_dialog);
  }
}
