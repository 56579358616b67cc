/*
 * Holds final references to five views of the fragment_select_menu_options_dialog layout: two text
 * views, a close image button, a recycler view for options and a save button. The protected
 * constructor stores each view once, and the static inflate and bind factories create or wrap the
 * layout through ViewDataBinding with this layout id. Callers fill the views themselves, for
 * example by giving optionListRcv an adapter and layout manager, because the binding binds no data
 * to them. The one- and three-argument factories use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.fragment_select_menu_options_dialog, set once in the constructor.
 */
public abstract class FragmentSelectMenuOptionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView catNotiTv;

  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final TextView menuNmTv;

  /**
   * A RecyclerView shows nothing until the caller gives it a layout manager and an adapter; the
   * binding supplies neither.
   */
  @NonNull
  public final RecyclerView optionListRcv;

  @NonNull
  public final Button saveBtn;

  /**
   * catNotiTv and menuNmTv are both TextViews, so a subclass that swapped their slots would
   * compile yet show text in the wrong place.
   */
  protected FragmentSelectMenuOptionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catNotiTv, ImageButton closeImgBtn, TextView menuNmTv, RecyclerView optionListRcv,
      Button saveBtn) {
    // The superclass is set up before the fields are stored, and _localFieldCount passes through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.catNotiTv = catNotiTv;
    this.closeImgBtn = closeImgBtn;
    this.menuNmTv = menuNmTv;
    this.optionListRcv = optionListRcv;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static FragmentSelectMenuOptionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and the caller's parent and attachment choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectMenuOptionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters; when true, the tree is
    // added to root.
    return ViewDataBinding.<FragmentSelectMenuOptionsDialogBinding>inflateInternal(inflater, R.layout.fragment_select_menu_options_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectMenuOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent at all, which suits dialog content that is attached later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectMenuOptionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentSelectMenuOptionsDialogBinding>inflateInternal(inflater, R.layout.fragment_select_menu_options_dialog, null, false, component);
  }

  public static FragmentSelectMenuOptionsDialogBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectMenuOptionsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this layout.
    return (FragmentSelectMenuOptionsDialogBinding)bind(component, view, R.layout.fragment_select_menu_options_dialog);
  }
}
