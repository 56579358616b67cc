/*
 * Gives callers direct, typed access to five views of the activity_set_tb_lot layout: two buttons,
 * an image button, a spinner and a ConstraintLayout, all assigned once by the constructor. The
 * inflate overloads create the tree and its binding from this layout's id; bind attaches a binding
 * to a tree that already exists.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.activity_set_tb_lot, set once in the constructor.
 */
public abstract class ActivitySetTbLotBinding extends ViewDataBinding {
  @NonNull
  public final Button autoAlgBtn;

  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final Spinner floorSp;

  /**
   * Typed as ConstraintLayout, so the subclass's cast requires that class at R.id.ltCslt.
   */
  @NonNull
  public final ConstraintLayout ltCslt;

  @NonNull
  public final Button saveBtn;

  /**
   * Argument order is shared with ActivitySetTbLotBindingImpl: bindings[1] to [5] arrive as
   * autoAlgBtn, closeImgBtn, floorSp, ltCslt and saveBtn.
   */
  protected ActivitySetTbLotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button autoAlgBtn, ImageButton closeImgBtn, Spinner floorSp, ConstraintLayout ltCslt,
      Button saveBtn) {
    // Fields are assigned after the superclass is set up and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoAlgBtn = autoAlgBtn;
    this.closeImgBtn = closeImgBtn;
    this.floorSp = floorSp;
    this.ltCslt = ltCslt;
    this.saveBtn = saveBtn;
  }

  @NonNull
  public static ActivitySetTbLotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetTbLotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to inflateInternal, which inflates it under root when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySetTbLotBinding>inflateInternal(inflater, R.layout.activity_set_tb_lot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetTbLotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetTbLotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, no attach; the caller adds the returned root to a view tree.
    return ViewDataBinding.<ActivitySetTbLotBinding>inflateInternal(inflater, R.layout.activity_set_tb_lot, null, false, component);
  }

  public static ActivitySetTbLotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetTbLotBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns an existing binding stored on view if any; otherwise the view must come from
    // activity_set_tb_lot for the cast to hold.
    return (ActivitySetTbLotBinding)bind(component, view, R.layout.activity_set_tb_lot);
  }
}
