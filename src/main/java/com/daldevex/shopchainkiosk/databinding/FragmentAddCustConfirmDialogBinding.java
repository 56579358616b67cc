/*
 * Holds direct references to the views of the fragment_add_cust_confirm_dialog layout, so callers
 * can reach them without findViewById. Every static factory ends in one of two base-class calls.
 * inflateInternal creates the views from the layout resource id. bind wraps a view tree that
 * already exists. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the full form. The concrete subclass finds
 * the views and passes them to the protected constructor, which stores each one in a final field.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;

/**
 * Abstract, so only a subclass that knows where each view sits in the layout can build it; callers
 * get instances from inflate or bind.
 */
public abstract class FragmentAddCustConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button addBtn;

  @NonNull
  public final EditText addrDtlEt;

  @NonNull
  public final EditText addrEt;

  @NonNull
  public final RecyclerView addrListRcv;

  @NonNull
  public final ImageView closeImgBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider40;

  @NonNull
  public final View divider42;

  @NonNull
  public final TextView gibunAddrTv;

  @NonNull
  public final TextView label0001;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final Button searchAddrBtn;

  @NonNull
  public final TextView telNoTv;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView98;

  /**
   * The view parameters follow the field order, and each must come from this layout;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentAddCustConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addBtn, EditText addrDtlEt, EditText addrEt,
      RecyclerView addrListRcv, ImageView closeImgBtn, ConstraintLayout constraintLayout,
      View divider40, View divider42, TextView gibunAddrTv, TextView label0001, TextView nickNameTv,
      Button searchAddrBtn, TextView telNoTv, TextView textView108, TextView textView109,
      TextView textView110, TextView textView111, TextView textView98) {
    // The base class is set up with the component and root first, and only then are the view
    // fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.addrDtlEt = addrDtlEt;
    this.addrEt = addrEt;
    this.addrListRcv = addrListRcv;
    this.closeImgBtn = closeImgBtn;
    this.constraintLayout = constraintLayout;
    this.divider40 = divider40;
    this.divider42 = divider42;
    this.gibunAddrTv = gibunAddrTv;
    this.label0001 = label0001;
    this.nickNameTv = nickNameTv;
    this.searchAddrBtn = searchAddrBtn;
    this.telNoTv = telNoTv;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.textView98 = textView98;
  }

  @NonNull
  public static FragmentAddCustConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached to any view group; the caller must
    // add it somewhere or hand it to a dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCustConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<FragmentAddCustConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_add_cust_confirm_dialog, null, false, component);
  }

  @NonNull
  public static FragmentAddCustConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCustConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the same layout id, so all overloads produce the
    // same view tree.
    return ViewDataBinding.<FragmentAddCustConfirmDialogBinding>inflateInternal(inflater, R.layout.fragment_add_cust_confirm_dialog, root, attachToRoot, component);
  }

  /**
   * For a view tree already inflated from this layout; the default component is supplied.
   */
  public static FragmentAddCustConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCustConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call returns a general ViewDataBinding, so the cast narrows it to this type.
    return (FragmentAddCustConfirmDialogBinding)bind(component, view, R.layout.fragment_add_cust_confirm_dialog);
  }
}
