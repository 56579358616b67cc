/*
 * Holds final references to the four language buttons of the fragment_select_lang_dialog layout:
 * chineseBtn, enBtn, japaneseBtn and koBtn. Instances come from the static inflate and bind
 * methods, which pass this layout id to ViewDataBinding. The default and portrait layout variants
 * each have their own concrete subclass of this type, and both pass the same four views. Callers
 * therefore code against these fields without knowing which variant was inflated. The buttons
 * carry no bound text or listeners from the binding; any behaviour must be attached by the code
 * that uses them.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

/**
 * Views of R.layout.fragment_select_lang_dialog, set once in the constructor.
 */
public abstract class FragmentSelectLangDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button chineseBtn;

  @NonNull
  public final Button enBtn;

  @NonNull
  public final Button japaneseBtn;

  @NonNull
  public final Button koBtn;

  /**
   * All four parameters are Buttons, so their order must match the field order exactly; swapping
   * two of them would compile but wire the wrong button.
   */
  protected FragmentSelectLangDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chineseBtn, Button enBtn, Button japaneseBtn, Button koBtn) {
    // ViewDataBinding is set up first, and only then are the four button references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.chineseBtn = chineseBtn;
    this.enBtn = enBtn;
    this.japaneseBtn = japaneseBtn;
    this.koBtn = koBtn;
  }

  @NonNull
  public static FragmentSelectLangDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the parent and attachment choice from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLangDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is shared by both variants, so the device configuration at
    // inflation time decides which tree, and which subclass, comes back.
    return ViewDataBinding.<FragmentSelectLangDialogBinding>inflateInternal(inflater, R.layout.fragment_select_lang_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectLangDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that uses no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLangDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the tree is returned detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentSelectLangDialogBinding>inflateInternal(inflater, R.layout.fragment_select_lang_dialog, null, false, component);
  }

  public static FragmentSelectLangDialogBinding bind(@NonNull View view) {
    // Binds a tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLangDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_select_lang_dialog tree in one of its variants, or the
    // cast to this type will not hold.
    return (FragmentSelectLangDialogBinding)bind(component, view, R.layout.fragment_select_lang_dialog);
  }
}
