/*
 * Provides typed fields for the views of the fragment_addr_search_dialog layout: a search box, a
 * results list, a close button, a divider and one text view. The static inflate and bind overloads
 * create or attach those views through ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the full form. A subclass locates the views
 * and hands them to the protected constructor, which stores them as final fields.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;

/**
 * Abstract; callers get instances only through inflate or bind.
 */
public abstract class FragmentAddrSearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final SearchView addrSechStrSv;

  @NonNull
  public final RecyclerView addrSrchRsltListRcv;

  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final View divider67;

  @NonNull
  public final TextView textView79;

  /**
   * The five view arguments follow the field order and must come from this layout.
   */
  protected FragmentAddrSearchDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchView addrSechStrSv, RecyclerView addrSrchRsltListRcv,
      ImageButton closeImgBtn, View divider67, TextView textView79) {
    // The base class is initialised before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addrSechStrSv = addrSechStrSv;
    this.addrSrchRsltListRcv = addrSrchRsltListRcv;
    this.closeImgBtn = closeImgBtn;
    this.divider67 = divider67;
    this.textView79 = textView79;
  }

  @NonNull
  public static FragmentAddrSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddrSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout without attaching it.
    return ViewDataBinding.<FragmentAddrSearchDialogBinding>inflateInternal(inflater, R.layout.fragment_addr_search_dialog, null, false, component);
  }

  @NonNull
  public static FragmentAddrSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddrSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddrSearchDialogBinding>inflateInternal(inflater, R.layout.fragment_addr_search_dialog, root, attachToRoot, component);
  }

  public static FragmentAddrSearchDialogBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddrSearchDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the base call to this type.
    return (FragmentAddrSearchDialogBinding)bind(component, view, R.layout.fragment_addr_search_dialog);
  }
}
