/*
 * Holds typed references to the views of the fragment_config layout, and offers static entry
 * points that either inflate that layout or attach to a hierarchy that is already inflated. Every
 * inflate and bind path ends in a ViewDataBinding helper given R.layout.fragment_config, which
 * resolves to a concrete subclass whose constructor fills the public view fields. The fields are
 * final and set once, so callers read them directly after inflate or bind returns, and no other
 * state is kept here. The overloads without a component forward to the component overloads,
 * passing DataBindingUtil's default component.
 */
package com.daldevex.shopchainkiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.R;

public abstract class FragmentConfigBinding extends ViewDataBinding {
  /**
   * Fields are declared in string order of their names, which is also the order of the constructor
   * parameters. Adding a view means adding the field, the parameter and the assignment, each at
   * the matching position.
   */
  @NonNull
  public final RadioButton advWtRb;

  @NonNull
  public final RadioButton allRb;

  @NonNull
  public final RadioButton autoRcvRb;

  @NonNull
  public final RadioButton avacastWtRb;

  @NonNull
  public final RadioButton byCntRb;

  @NonNull
  public final RadioButton byGoodsRb;

  @NonNull
  public final CheckBox catSelUseCbx;

  @NonNull
  public final ImageButton delTidImgBtn;

  /**
   * The twenty divider fields are typed as plain View, so a caller needs a cast before using any
   * subtype method on them.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider16;

  @NonNull
  public final View divider20;

  @NonNull
  public final View divider21;

  @NonNull
  public final View divider22;

  @NonNull
  public final View divider27;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider30;

  @NonNull
  public final View divider33;

  @NonNull
  public final View divider34;

  @NonNull
  public final View divider35;

  @NonNull
  public final View divider36;

  @NonNull
  public final View divider37;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider53;

  @NonNull
  public final View divider54;

  @NonNull
  public final View divider56;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final CheckBox dreamGiveYnCbx;

  @NonNull
  public final CheckBox dreamUseYnCbx;

  @NonNull
  public final CheckBox dutchPayUseCbx;

  @NonNull
  public final RadioButton firstRb;

  @NonNull
  public final ImageButton fstDelOpImgBtn;

  @NonNull
  public final Button fstOpBtn;

  @NonNull
  public final ImageButton fthDelOpImgBtn;

  @NonNull
  public final Button fthOpBtn;

  @NonNull
  public final CheckBox inStoreOrderUseCbx;

  @NonNull
  public final Button ipSaveBtn;

  @NonNull
  public final RadioButton kdsRb;

  @NonNull
  public final RadioButton landscapeRb;

  @NonNull
  public final CheckBox mealTicketCbx;

  @NonNull
  public final RadioButton menuAtypeRb;

  @NonNull
  public final RadioButton menuBtypeRb;

  @NonNull
  public final Button mngAdvtImgBtn;

  /**
   * The RadioGroup and RadioButton fields are separate references. Which buttons sit in which
   * group is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup mtRadioGroup;

  @NonNull
  public final CheckBox multiLangUseCbx;

  @NonNull
  public final CheckBox mustInputMobileNoCbx;

  @NonNull
  public final RadioButton notPayRb;

  @NonNull
  public final CheckBox orderNoMemoPrintCbx;

  /**
   * orderPrnCslt and tableLayoutCslt reference ConstraintLayout containers inside the layout. The
   * subclass fills them from slots 48 and 63, not from the root in slot 0, so neither is the
   * binding's root view.
   */
  @NonNull
  public final ConstraintLayout orderPrnCslt;

  @NonNull
  public final CheckBox packedOrderUseCbx;

  @NonNull
  public final EditText portEt;

  @NonNull
  public final RadioButton portraitRb;

  @NonNull
  public final RadioButton posRb;

  @NonNull
  public final RadioButton prePayRb;

  @NonNull
  public final RadioGroup prePayYnRb;

  @NonNull
  public final Button printConfigBtn;

  @NonNull
  public final Button prnTestBtn;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioGroup radioGroup3;

  @NonNull
  public final RadioGroup radioGroup4;

  @NonNull
  public final RadioGroup radioGroup5;

  @NonNull
  public final RadioGroup radioGroup6;

  @NonNull
  public final CheckBox rcpAutoPrintCbx;

  @NonNull
  public final Button selTidBtn;

  @NonNull
  public final Button setTbloBtn;

  @NonNull
  public final ImageButton sndDelOpImgBtn;

  @NonNull
  public final Button sndOpBtn;

  @NonNull
  public final ConstraintLayout tableLayoutCslt;

  /**
   * The twenty TextView fields are ordered by name as strings, so textView13 comes before
   * textView5. The constructor parameters follow the same order.
   */
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final ImageButton trdDelOpImgBtn;

  @NonNull
  public final Button trdOpBtn;

  @NonNull
  public final EditText wifiPrintIpEt;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, and each view argument
   * is then stored in the field of the same name. Twenty parameters share the type View and twenty
   * share TextView. Swapping two of them still compiles but stores the wrong view, so a subclass
   * must pass its arguments strictly in this name order. No argument is checked for null here.
   */
  protected FragmentConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton advWtRb, RadioButton allRb, RadioButton autoRcvRb, RadioButton avacastWtRb,
      RadioButton byCntRb, RadioButton byGoodsRb, CheckBox catSelUseCbx, ImageButton delTidImgBtn,
      View divider10, View divider11, View divider16, View divider20, View divider21,
      View divider22, View divider27, View divider3, View divider30, View divider33,
      View divider34, View divider35, View divider36, View divider37, View divider4,
      View divider53, View divider54, View divider56, View divider6, View divider7,
      CheckBox dreamGiveYnCbx, CheckBox dreamUseYnCbx, CheckBox dutchPayUseCbx,
      RadioButton firstRb, ImageButton fstDelOpImgBtn, Button fstOpBtn,
      ImageButton fthDelOpImgBtn, Button fthOpBtn, CheckBox inStoreOrderUseCbx, Button ipSaveBtn,
      RadioButton kdsRb, RadioButton landscapeRb, CheckBox mealTicketCbx, RadioButton menuAtypeRb,
      RadioButton menuBtypeRb, Button mngAdvtImgBtn, RadioGroup mtRadioGroup,
      CheckBox multiLangUseCbx, CheckBox mustInputMobileNoCbx, RadioButton notPayRb,
      CheckBox orderNoMemoPrintCbx, ConstraintLayout orderPrnCslt, CheckBox packedOrderUseCbx,
      EditText portEt, RadioButton portraitRb, RadioButton posRb, RadioButton prePayRb,
      RadioGroup prePayYnRb, Button printConfigBtn, Button prnTestBtn, RadioGroup radioGroup2,
      RadioGroup radioGroup3, RadioGroup radioGroup4, RadioGroup radioGroup5,
      RadioGroup radioGroup6, CheckBox rcpAutoPrintCbx, Button selTidBtn, Button setTbloBtn,
      ImageButton sndDelOpImgBtn, Button sndOpBtn, ConstraintLayout tableLayoutCslt,
      TextView textView13, TextView textView15, TextView textView21, TextView textView22,
      TextView textView23, TextView textView24, TextView textView25, TextView textView26,
      TextView textView28, TextView textView29, TextView textView32, TextView textView34,
      TextView textView37, TextView textView39, TextView textView5, TextView textView54,
      TextView textView57, TextView textView6, TextView textView73, TextView textView74,
      ImageButton trdDelOpImgBtn, Button trdOpBtn, EditText wifiPrintIpEt) {
    // ViewDataBinding records the component and root here, and sizes its per-field observer slots
    // from _localFieldCount. The subclass shown passes 0, so no observer slots are created.
    super(_bindingComponent, _root, _localFieldCount);
    this.advWtRb = advWtRb;
    this.allRb = allRb;
    this.autoRcvRb = autoRcvRb;
    this.avacastWtRb = avacastWtRb;
    this.byCntRb = byCntRb;
    this.byGoodsRb = byGoodsRb;
    this.catSelUseCbx = catSelUseCbx;
    this.delTidImgBtn = delTidImgBtn;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider16 = divider16;
    this.divider20 = divider20;
    this.divider21 = divider21;
    this.divider22 = divider22;
    this.divider27 = divider27;
    this.divider3 = divider3;
    this.divider30 = divider30;
    this.divider33 = divider33;
    this.divider34 = divider34;
    this.divider35 = divider35;
    this.divider36 = divider36;
    this.divider37 = divider37;
    this.divider4 = divider4;
    this.divider53 = divider53;
    this.divider54 = divider54;
    this.divider56 = divider56;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.dreamGiveYnCbx = dreamGiveYnCbx;
    this.dreamUseYnCbx = dreamUseYnCbx;
    this.dutchPayUseCbx = dutchPayUseCbx;
    this.firstRb = firstRb;
    this.fstDelOpImgBtn = fstDelOpImgBtn;
    this.fstOpBtn = fstOpBtn;
    this.fthDelOpImgBtn = fthDelOpImgBtn;
    this.fthOpBtn = fthOpBtn;
    this.inStoreOrderUseCbx = inStoreOrderUseCbx;
    this.ipSaveBtn = ipSaveBtn;
    this.kdsRb = kdsRb;
    this.landscapeRb = landscapeRb;
    this.mealTicketCbx = mealTicketCbx;
    this.menuAtypeRb = menuAtypeRb;
    this.menuBtypeRb = menuBtypeRb;
    this.mngAdvtImgBtn = mngAdvtImgBtn;
    this.mtRadioGroup = mtRadioGroup;
    this.multiLangUseCbx = multiLangUseCbx;
    this.mustInputMobileNoCbx = mustInputMobileNoCbx;
    this.notPayRb = notPayRb;
    this.orderNoMemoPrintCbx = orderNoMemoPrintCbx;
    this.orderPrnCslt = orderPrnCslt;
    this.packedOrderUseCbx = packedOrderUseCbx;
    this.portEt = portEt;
    this.portraitRb = portraitRb;
    this.posRb = posRb;
    this.prePayRb = prePayRb;
    this.prePayYnRb = prePayYnRb;
    this.printConfigBtn = printConfigBtn;
    this.prnTestBtn = prnTestBtn;
    this.radioGroup2 = radioGroup2;
    this.radioGroup3 = radioGroup3;
    this.radioGroup4 = radioGroup4;
    this.radioGroup5 = radioGroup5;
    this.radioGroup6 = radioGroup6;
    this.rcpAutoPrintCbx = rcpAutoPrintCbx;
    this.selTidBtn = selTidBtn;
    this.setTbloBtn = setTbloBtn;
    this.sndDelOpImgBtn = sndDelOpImgBtn;
    this.sndOpBtn = sndOpBtn;
    this.tableLayoutCslt = tableLayoutCslt;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView5 = textView5;
    this.textView54 = textView54;
    this.textView57 = textView57;
    this.textView6 = textView6;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.trdDelOpImgBtn = trdDelOpImgBtn;
    this.trdOpBtn = trdOpBtn;
    this.wifiPrintIpEt = wifiPrintIpEt;
  }

  /**
   * LayoutInflater rules apply. With attachToRoot true the new hierarchy is added to root. With a
   * non-null root and false, root only supplies layout params for the inflated root view. The
   * component is DataBindingUtil's default, which stays null unless the app sets one.
   */
  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation for the three-argument overload. inflateInternal inflates
   * R.layout.fragment_config and returns the binding created for it, typed through the explicit
   * type argument.
   */
  @Deprecated
  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigBinding>inflateInternal(inflater, R.layout.fragment_config, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent to build LayoutParams
   * from. The caller attaches getRoot() to a container later.
   */
  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses null for root and false for attachToRoot, since there is nothing to attach to.
    return ViewDataBinding.<FragmentConfigBinding>inflateInternal(inflater, R.layout.fragment_config, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_config, which should be the root of that
   * hierarchy. The lookup below is keyed by R.layout.fragment_config.
   */
  public static FragmentConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind with the layout id and casts the result to
    // this type.
    return (FragmentConfigBinding)bind(component, view, R.layout.fragment_config);
  }
}
