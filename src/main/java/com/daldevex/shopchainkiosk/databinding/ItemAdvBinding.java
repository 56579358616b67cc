/*
 * Exposes five views of R.layout.item_adv as public final fields: two image buttons, a button, a
 * text view and an image view. The static inflate overloads funnel into inflateInternal with this
 * layout id, and the bind overloads into the base bind. The shorter overloads add
 * DataBindingUtil.getDefaultComponent(). The views are supplied once through the protected
 * constructor.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.item_adv, set once in the constructor.
 */
public abstract class ItemAdvBinding extends ViewDataBinding {
  /**
   * Assigned from slot 1 and never reassigned.
   */
  @NonNull
  public final ImageButton addImgBtn;

  /**
   * The only plain Button among the fields, taken from slot 2.
   */
  @NonNull
  public final Button addOmApBtn;

  @NonNull
  public final TextView advInfoTV;

  @NonNull
  public final ImageView advIv;

  @NonNull
  public final ImageButton delAigImgBtn;

  /**
   * The argument order matches the subclass's slots 1 to 5; _localFieldCount is the subclass's
   * observable field count.
   */
  protected ItemAdvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addImgBtn, Button addOmApBtn, TextView advInfoTV, ImageView advIv,
      ImageButton delAigImgBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImgBtn = addImgBtn;
    this.addOmApBtn = addOmApBtn;
    this.advInfoTV = advInfoTV;
    this.advIv = advIv;
    this.delAigImgBtn = delAigImgBtn;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static ItemAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root of this layout, cast to this type.
    return ViewDataBinding.<ItemAdvBinding>inflateInternal(inflater, R.layout.item_adv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null, the root's XML layout parameters are not applied.
    return ViewDataBinding.<ItemAdvBinding>inflateInternal(inflater, R.layout.item_adv, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_adv layout.
   */
  public static ItemAdvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the base bind builds.
    return (ItemAdvBinding)bind(component, view, R.layout.item_adv);
  }
}
