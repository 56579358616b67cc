/*
 * Gives final, typed references to the views of the fragment_tel_no_input_dialog layout: button0
 * to button9, bsBtn, clearBtn and confirmBtn, an image button, a divider, the telNoTv and
 * textView96 text views and a ConstraintLayout. The static inflate and bind factories get the
 * binding from the data binding runtime for this layout id. A concrete subclass then passes the
 * views it finds to the protected constructor, which assigns every field once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Abstract, so every instance comes from a subclass that finds the views; callers use this type's
 * fields.
 */
public abstract class FragmentTelNoInputDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button bsBtn;

  @NonNull
  public final Button button0;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final Button clearBtn;

  @NonNull
  public final ImageButton closeImgBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final View divider66;

  @NonNull
  public final ConstraintLayout inputTelNoCslt;

  @NonNull
  public final TextView telNoTv;

  @NonNull
  public final TextView textView96;

  /**
   * Ten Button parameters follow one another, so a subclass passing them out of order still
   * compiles but leaves, say, button3 pointing at another view; the order must match the field
   * list.
   */
  protected FragmentTelNoInputDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bsBtn, Button button0, Button button1, Button button2,
      Button button3, Button button4, Button button5, Button button6, Button button7, Button button8,
      Button button9, Button clearBtn, ImageButton closeImgBtn, Button confirmBtn, View divider66,
      ConstraintLayout inputTelNoCslt, TextView telNoTv, TextView textView96) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsBtn = bsBtn;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.clearBtn = clearBtn;
    this.closeImgBtn = closeImgBtn;
    this.confirmBtn = confirmBtn;
    this.divider66 = divider66;
    this.inputTelNoCslt = inputTelNoCslt;
    this.telNoTv = telNoTv;
    this.textView96 = textView96;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * params, or none when null.
   */
  @NonNull
  public static FragmentTelNoInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_tel_no_input_dialog through inflateInternal with the given component and
   * returns its binding.
   */
  @Deprecated
  @NonNull
  public static FragmentTelNoInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelNoInputDialogBinding>inflateInternal(inflater, R.layout.fragment_tel_no_input_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelNoInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the returned root is detached.
   */
  @Deprecated
  @NonNull
  public static FragmentTelNoInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelNoInputDialogBinding>inflateInternal(inflater, R.layout.fragment_tel_no_input_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentTelNoInputDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelNoInputDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning the binding class registered for this layout id.
    return (FragmentTelNoInputDialogBinding)bind(component, view, R.layout.fragment_tel_no_input_dialog);
  }
}
