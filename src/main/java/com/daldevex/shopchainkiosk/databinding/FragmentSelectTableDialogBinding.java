/*
 * Holds final references to the cancelBtn button, the floorSp spinner and the tableLayoutCslt
 * container of the fragment_select_table_dialog layout. A subclass passes these views to the
 * protected constructor once, and the static inflate and bind factories produce the binding
 * through ViewDataBinding with this layout id. The overloads without a component use
 * DataBindingUtil's default component. The spinner and container start as they are declared in the
 * layout; the binding sets no entries, children or listeners on them.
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

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.fragment_select_table_dialog, set once in the constructor.
 */
public abstract class FragmentSelectTableDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  /**
   * A Spinner shows no choices until the caller gives it an adapter.
   */
  @NonNull
  public final Spinner floorSp;

  /**
   * Typed as a ConstraintLayout, so child views added to it at run time need ConstraintLayout
   * constraints to be placed anywhere but the top-left corner.
   */
  @NonNull
  public final ConstraintLayout tableLayoutCslt;

  /**
   * The three parameters have different types, so passing them out of order is caught at compile
   * time.
   */
  protected FragmentSelectTableDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Spinner floorSp, ConstraintLayout tableLayoutCslt) {
    // ViewDataBinding is set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.floorSp = floorSp;
    this.tableLayoutCslt = tableLayoutCslt;
  }

  @NonNull
  public static FragmentSelectTableDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and passes the parent and attachment choice through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectTableDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree joins root at once; when false, root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentSelectTableDialogBinding>inflateInternal(inflater, R.layout.fragment_select_table_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectTableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectTableDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree without parent layout parameters.
    return ViewDataBinding.<FragmentSelectTableDialogBinding>inflateInternal(inflater, R.layout.fragment_select_table_dialog, null, false, component);
  }

  public static FragmentSelectTableDialogBinding bind(@NonNull View view) {
    // Wraps an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTableDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_select_table_dialog tree.
    return (FragmentSelectTableDialogBinding)bind(component, view, R.layout.fragment_select_table_dialog);
  }
}
