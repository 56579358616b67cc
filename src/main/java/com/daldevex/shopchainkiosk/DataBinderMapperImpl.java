/*
 * Maps Android layout resource ids and view tags to the concrete data binding classes for each
 * layout in this package, filling in the androidx DataBinderMapper contract. A layout resource id
 * is first turned into a small internal id through a sparse table filled when the class loads.
 * That internal id picks a switch case, and the root view's tag, which names the resource folder
 * variant, then picks the binding class, so portrait, English or Japanese versions of one layout
 * each get their own class. Two nested holder classes serve the reverse lookups: tag string to
 * layout id, and binding-property id to name.
 */
package com.daldevex.shopchainkiosk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevex.shopchainkiosk.databinding.ActivityAdvtBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityAdvtBindingPortImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityCatSelectBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityConfigBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityDivByAmtPayBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityDivByAmtPayBindingPortImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityDividedPayBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityDreamUseBindingEnImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityDreamUseBindingEnPortImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityDreamUseBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityDreamUseBindingJaImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityDreamUseBindingJaPortImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityDreamUseBindingPortImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityGetMobileInfoBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityGetMobileInfoPBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityIntroBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityLoginBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityMainBindingEnPortImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityMainBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityMainBindingPortImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityMainPBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityMobileNoInputBindingEnImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityMobileNoInputBindingEnPortImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityMobileNoInputBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityMobileNoInputBindingJaImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityMobileNoInputBindingJaPortImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityMobileNoInputBindingPortImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityMobileNoInputPBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityNpoGetMobileInfoBindingEnImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityNpoGetMobileInfoBindingEnPortImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityNpoGetMobileInfoBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityNpoGetMobileInfoBindingPortImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityNpoGetMobileInfoPBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityPayBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityPayBindingPortImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityPayPBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivityPinNoInputBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivitySelectPayBrnBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ActivitySetTbLotBindingImpl;
import com.daldevex.shopchainkiosk.databinding.CustomDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.CustomToastMenuBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentAdConfigBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentAddCustConfirmDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentAddCustPhoneNumDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentAddCustToOrderDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentAddrSearchDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentCertBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentCoDialogBindingEnImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentCoDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentCocoDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentConfigBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentCouponSelectDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentDividedPayInfoBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentDividedPayInfoBindingPortImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentDividedPayRsltCfrmBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentFrOriginInfoDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentGetMobileInfoDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentGetMobileInfoDialogBindingPortImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentGetMobileInfoDialogPBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentKioskPayInfoBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentKioskPayInfoBindingPortImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentMenuInfoDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentMenuModifyDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentModDivAmtDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentOrderCompleteDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentOrderCompleteDialogBindingPortImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentOrderCustInfoDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentPayCnfmDialogBindingEnImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentPayCnfmDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentPayCntDwnDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentPayInfoBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentPayRsltCfrmBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentQrPayDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentSelTidDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentSelectLangDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentSelectLangDialogBindingPortImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentSelectMenuOptionsDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentSelectTableDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentSetOpPrinterDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentSetPrinterDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentSignPadDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentTelNoInputDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.FragmentTermsDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemAddrListBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemAdvBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemCategoryInfoBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemCouponListBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemCustAddrListBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemCustListBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemCustomViewTestBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemMenuListAltBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemMenuListBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemOptionsItemListCheckBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemOptionsItemListRadioBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemOptionsListBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemOrderDoneListBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemOrderListBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemOrderListBindingPortImpl;
import com.daldevex.shopchainkiosk.databinding.ItemOrderMenuCategoryListBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemPayListDivByAmtBindingEnImpl;
import com.daldevex.shopchainkiosk.databinding.ItemPayListDivByAmtBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemSelectableTableBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemTableBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemTblEtcBindingImpl;
import com.daldevex.shopchainkiosk.databinding.ItemTidBindingImpl;
import com.daldevex.shopchainkiosk.databinding.SelectLangDialogBindingImpl;
import com.daldevex.shopchainkiosk.databinding.SlidingStoreAdImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is a static field filled once during class or nested-class
 * initialization, so all instances read the same shared tables and behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 80, one per layout file however many folder variants it has. 0 is
   * left unused because SparseIntArray.get returns 0 for an absent key, which getDataBinder reads
   * as "not one of these layouts". Each value must stay unique and positive.
   */
  private static final int LAYOUT_ACTIVITYADVT = 1;

  private static final int LAYOUT_ACTIVITYCATSELECT = 2;

  private static final int LAYOUT_ACTIVITYCONFIG = 3;

  private static final int LAYOUT_ACTIVITYDIVBYAMTPAY = 4;

  private static final int LAYOUT_ACTIVITYDIVIDEDPAY = 5;

  /**
   * activity_dream_use has six folder variants (default, port, en, en-port, ja, ja-port) but, like
   * every layout here, only one internal id; the variants are told apart later, and only by the
   * view tag.
   */
  private static final int LAYOUT_ACTIVITYDREAMUSE = 6;

  private static final int LAYOUT_ACTIVITYGETMOBILEINFO = 7;

  private static final int LAYOUT_ACTIVITYGETMOBILEINFOP = 8;

  private static final int LAYOUT_ACTIVITYINTRO = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  /**
   * activity_main and activity_main_p are different layout files with ids 11 and 12. The _p file
   * has only a default-folder tag, while activity_main has three variants.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMAINP = 12;

  private static final int LAYOUT_ACTIVITYMOBILENOINPUT = 13;

  private static final int LAYOUT_ACTIVITYMOBILENOINPUTP = 14;

  private static final int LAYOUT_ACTIVITYNPOGETMOBILEINFO = 15;

  private static final int LAYOUT_ACTIVITYNPOGETMOBILEINFOP = 16;

  private static final int LAYOUT_ACTIVITYPAY = 17;

  private static final int LAYOUT_ACTIVITYPAYP = 18;

  private static final int LAYOUT_ACTIVITYPINNOINPUT = 19;

  private static final int LAYOUT_ACTIVITYSELECTPAYBRN = 20;

  private static final int LAYOUT_ACTIVITYSETTBLOT = 21;

  private static final int LAYOUT_CUSTOMDIALOG = 22;

  private static final int LAYOUT_CUSTOMTOASTMENU = 23;

  /**
   * Fragment layouts take 24 to 58, spanning both switches: 24 to 50 have cases in getDataBinder,
   * and 51 to 58 have cases in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTADCONFIG = 24;

  private static final int LAYOUT_FRAGMENTADDCUSTCONFIRMDIALOG = 25;

  private static final int LAYOUT_FRAGMENTADDCUSTPHONENUMDIALOG = 26;

  private static final int LAYOUT_FRAGMENTADDCUSTTOORDERDIALOG = 27;

  private static final int LAYOUT_FRAGMENTADDRSEARCHDIALOG = 28;

  private static final int LAYOUT_FRAGMENTCERT = 29;

  /**
   * COCODIALOG is declared before CODIALOG yet holds 31 against 30. The values, not the
   * declaration order, decide which case label matches, and both sit in the first switch because
   * each is at most 50.
   */
  private static final int LAYOUT_FRAGMENTCOCODIALOG = 31;

  private static final int LAYOUT_FRAGMENTCODIALOG = 30;

  private static final int LAYOUT_FRAGMENTCONFIG = 32;

  private static final int LAYOUT_FRAGMENTCOUPONSELECTDIALOG = 33;

  private static final int LAYOUT_FRAGMENTDIVIDEDPAYINFO = 34;

  private static final int LAYOUT_FRAGMENTDIVIDEDPAYRSLTCFRM = 35;

  private static final int LAYOUT_FRAGMENTFRORIGININFODIALOG = 36;

  private static final int LAYOUT_FRAGMENTGETMOBILEINFODIALOG = 37;

  private static final int LAYOUT_FRAGMENTGETMOBILEINFODIALOGP = 38;

  private static final int LAYOUT_FRAGMENTKIOSKPAYINFO = 39;

  private static final int LAYOUT_FRAGMENTMENUINFODIALOG = 40;

  private static final int LAYOUT_FRAGMENTMENUMODIFYDIALOG = 41;

  private static final int LAYOUT_FRAGMENTMODDIVAMTDIALOG = 42;

  private static final int LAYOUT_FRAGMENTORDERCOMPLETEDIALOG = 43;

  private static final int LAYOUT_FRAGMENTORDERCUSTINFODIALOG = 44;

  private static final int LAYOUT_FRAGMENTPAYCNFMDIALOG = 45;

  private static final int LAYOUT_FRAGMENTPAYCNTDWNDIALOG = 46;

  private static final int LAYOUT_FRAGMENTPAYINFO = 47;

  private static final int LAYOUT_FRAGMENTPAYRSLTCFRM = 48;

  private static final int LAYOUT_FRAGMENTQRPAYDIALOG = 49;

  /**
   * SELECTLANGDIALOG is 51 while SELTIDDIALOG, declared later, is 50, so the tid dialog has its
   * case in the public getDataBinder switch and the language dialog in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSELECTLANGDIALOG = 51;

  private static final int LAYOUT_FRAGMENTSELECTMENUOPTIONSDIALOG = 52;

  private static final int LAYOUT_FRAGMENTSELECTTABLEDIALOG = 53;

  /**
   * Which switch holds a case does not affect the result: any id without a case in the first
   * switch is passed on to the second. So a case placed in either method is found, as long as it
   * exists in one of them.
   */
  private static final int LAYOUT_FRAGMENTSELTIDDIALOG = 50;

  private static final int LAYOUT_FRAGMENTSETOPPRINTERDIALOG = 54;

  private static final int LAYOUT_FRAGMENTSETPRINTERDIALOG = 55;

  private static final int LAYOUT_FRAGMENTSIGNPADDIALOG = 56;

  private static final int LAYOUT_FRAGMENTTELNOINPUTDIALOG = 57;

  private static final int LAYOUT_FRAGMENTTERMSDIALOG = 58;

  /**
   * Item layouts occupy 59 to 78, all with their cases in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMADDRLIST = 59;

  private static final int LAYOUT_ITEMADV = 60;

  private static final int LAYOUT_ITEMCATEGORYINFO = 61;

  private static final int LAYOUT_ITEMCOUPONLIST = 62;

  private static final int LAYOUT_ITEMCUSTADDRLIST = 63;

  private static final int LAYOUT_ITEMCUSTLIST = 64;

  private static final int LAYOUT_ITEMCUSTOMVIEWTEST = 65;

  private static final int LAYOUT_ITEMMENULIST = 66;

  private static final int LAYOUT_ITEMMENULISTALT = 67;

  private static final int LAYOUT_ITEMOPTIONSITEMLISTCHECK = 68;

  private static final int LAYOUT_ITEMOPTIONSITEMLISTRADIO = 69;

  private static final int LAYOUT_ITEMOPTIONSLIST = 70;

  private static final int LAYOUT_ITEMORDERDONELIST = 71;

  private static final int LAYOUT_ITEMORDERLIST = 72;

  private static final int LAYOUT_ITEMORDERMENUCATEGORYLIST = 73;

  private static final int LAYOUT_ITEMPAYLISTDIVBYAMT = 74;

  private static final int LAYOUT_ITEMSELECTABLETABLE = 75;

  private static final int LAYOUT_ITEMTABLE = 76;

  private static final int LAYOUT_ITEMTBLETC = 77;

  private static final int LAYOUT_ITEMTID = 78;

  private static final int LAYOUT_SELECTLANGDIALOG = 79;

  /**
   * 80 is the highest internal id. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * the number of puts in the static block below.
   */
  private static final int LAYOUT_SLIDINGSTOREADIMAGE = 80;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The capacity of 80
   * matches the entries put below, so the table is sized for all of them at once; a lookup of any
   * other key yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table. The
    // switches branch on the internal id stored here, not on the R.layout value, so each case
    // label is one of the constants declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advt, LAYOUT_ACTIVITYADVT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cat_select, LAYOUT_ACTIVITYCATSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_div_by_amt_pay, LAYOUT_ACTIVITYDIVBYAMTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_divided_pay, LAYOUT_ACTIVITYDIVIDEDPAY);
    // There is one entry per layout file, so the six dream_use variants share
    // R.layout.activity_dream_use and therefore share internal id 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dream_use, LAYOUT_ACTIVITYDREAMUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_mobile_info, LAYOUT_ACTIVITYGETMOBILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_mobile_info_p, LAYOUT_ACTIVITYGETMOBILEINFOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_p, LAYOUT_ACTIVITYMAINP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_no_input, LAYOUT_ACTIVITYMOBILENOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_no_input_p, LAYOUT_ACTIVITYMOBILENOINPUTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_npo_get_mobile_info, LAYOUT_ACTIVITYNPOGETMOBILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_npo_get_mobile_info_p, LAYOUT_ACTIVITYNPOGETMOBILEINFOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_p, LAYOUT_ACTIVITYPAYP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_no_input, LAYOUT_ACTIVITYPINNOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_pay_brn, LAYOUT_ACTIVITYSELECTPAYBRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_tb_lot, LAYOUT_ACTIVITYSETTBLOT);
    // custom_dialog and custom_toast_menu get ids 22 and 23 like any other layout; nothing in the
    // table depends on the activity_, fragment_ or item_ name prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast_menu, LAYOUT_CUSTOMTOASTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_config, LAYOUT_FRAGMENTADCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cust_confirm_dialog, LAYOUT_FRAGMENTADDCUSTCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cust_phone_num_dialog, LAYOUT_FRAGMENTADDCUSTPHONENUMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_cust_to_order_dialog, LAYOUT_FRAGMENTADDCUSTTOORDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_addr_search_dialog, LAYOUT_FRAGMENTADDRSEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cert, LAYOUT_FRAGMENTCERT);
    // fragment_co_dialog maps to 30 and fragment_coco_dialog to 31. Swapping these two constants
    // would send each view to the other layout's case, whose tag check would then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_co_dialog, LAYOUT_FRAGMENTCODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coco_dialog, LAYOUT_FRAGMENTCOCODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config, LAYOUT_FRAGMENTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_select_dialog, LAYOUT_FRAGMENTCOUPONSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_divided_pay_info, LAYOUT_FRAGMENTDIVIDEDPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_divided_pay_rslt_cfrm, LAYOUT_FRAGMENTDIVIDEDPAYRSLTCFRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fr_origin_info_dialog, LAYOUT_FRAGMENTFRORIGININFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_mobile_info_dialog, LAYOUT_FRAGMENTGETMOBILEINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_mobile_info_dialog_p, LAYOUT_FRAGMENTGETMOBILEINFODIALOGP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kiosk_pay_info, LAYOUT_FRAGMENTKIOSKPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_info_dialog, LAYOUT_FRAGMENTMENUINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_modify_dialog, LAYOUT_FRAGMENTMENUMODIFYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mod_div_amt_dialog, LAYOUT_FRAGMENTMODDIVAMTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_complete_dialog, LAYOUT_FRAGMENTORDERCOMPLETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_cust_info_dialog, LAYOUT_FRAGMENTORDERCUSTINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_cnfm_dialog, LAYOUT_FRAGMENTPAYCNFMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_cnt_dwn_dialog, LAYOUT_FRAGMENTPAYCNTDWNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_info, LAYOUT_FRAGMENTPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_rslt_cfrm, LAYOUT_FRAGMENTPAYRSLTCFRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_pay_dialog, LAYOUT_FRAGMENTQRPAYDIALOG);
    // fragment_sel_tid_dialog gets 50, the last id with its case in the public method's own
    // switch; the entry after it gets 51, the first id handled by the private method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sel_tid_dialog, LAYOUT_FRAGMENTSELTIDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_lang_dialog, LAYOUT_FRAGMENTSELECTLANGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_menu_options_dialog, LAYOUT_FRAGMENTSELECTMENUOPTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_table_dialog, LAYOUT_FRAGMENTSELECTTABLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_op_printer_dialog, LAYOUT_FRAGMENTSETOPPRINTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_printer_dialog, LAYOUT_FRAGMENTSETPRINTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_pad_dialog, LAYOUT_FRAGMENTSIGNPADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tel_no_input_dialog, LAYOUT_FRAGMENTTELNOINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_dialog, LAYOUT_FRAGMENTTERMSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addr_list, LAYOUT_ITEMADDRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adv, LAYOUT_ITEMADV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_info, LAYOUT_ITEMCATEGORYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_list, LAYOUT_ITEMCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cust_addr_list, LAYOUT_ITEMCUSTADDRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cust_list, LAYOUT_ITEMCUSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_view_test, LAYOUT_ITEMCUSTOMVIEWTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_list, LAYOUT_ITEMMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_list_alt, LAYOUT_ITEMMENULISTALT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_options_item_list_check, LAYOUT_ITEMOPTIONSITEMLISTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_options_item_list_radio, LAYOUT_ITEMOPTIONSITEMLISTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_options_list, LAYOUT_ITEMOPTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_done_list, LAYOUT_ITEMORDERDONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_menu_category_list, LAYOUT_ITEMORDERMENUCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_list_div_by_amt, LAYOUT_ITEMPAYLISTDIVBYAMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectable_table, LAYOUT_ITEMSELECTABLETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table, LAYOUT_ITEMTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tbl_etc, LAYOUT_ITEMTBLETC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tid, LAYOUT_ITEMTID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_lang_dialog, LAYOUT_SELECTLANGDIALOG);
    // This is the last of the 80 entries. A new layout needs a put here as well as a constant, a
    // case, and its tags in InnerLayoutIdLookup; without the put, getDataBinder returns null for
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sliding_store_ad_image, LAYOUT_SLIDINGSTOREADIMAGE);
  }

  /**
   * Builds the binding for a single root view: the resource id becomes an internal id, and the
   * view's tag then picks the variant. It returns null when layoutId is not one of the 80 mapped
   * ids, throws RuntimeException when the view has no tag, and throws IllegalArgumentException
   * when the tag matches none of that layout's variants. Example: R.layout.activity_pay with tag
   * "layout-port/activity_pay_0" gives internal id 17 and an ActivityPayBindingPortImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An absent key returns 0, which the next check treats as unknown. Because no internal id is
    // 0, no mapped layout can be mistaken for an absent one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, so a view of an unmapped
      // layout returns null even without a tag. view must be non-null here, since getTag is called
      // on it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view without a tag cannot be matched to any variant. This check runs before the
        // dispatch, so it applies to every mapped layout, including those whose cases are in
        // internalGetViewDataBinding1.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with String.equals against the exact tag of every folder
      // variant of that layout, and the first equal one decides the binding class. The tags are
      // distinct strings, so the order of checks inside a case does not change the result. No case
      // falls through: each one returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVT: {
          // This is the default-folder variant. A tag such as "layout-en/activity_advt_0" matches
          // neither check in this case and reaches the throw.
          if ("layout/activity_advt_0".equals(tag)) {
            return new ActivityAdvtBindingImpl(component, view);
          }
          if ("layout-port/activity_advt_0".equals(tag)) {
            return new ActivityAdvtBindingPortImpl(component, view);
          }
          // The message names the layout and echoes the received tag, for example "The tag for
          // activity_advt is invalid. Received: layout-en/activity_advt_0", since activity_advt
          // has no en variant.
          throw new IllegalArgumentException("The tag for activity_advt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATSELECT: {
          // A single-variant layout accepts only its default-folder tag; any qualified tag, even
          // one naming the same file, throws.
          if ("layout/activity_cat_select_0".equals(tag)) {
            return new ActivityCatSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cat_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIG: {
          if ("layout/activity_config_0".equals(tag)) {
            return new ActivityConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIVBYAMTPAY: {
          // The portrait variant is checked before the default one here, the reverse of
          // activity_advt; because the tags differ, either order gives the same class.
          if ("layout-port/activity_div_by_amt_pay_0".equals(tag)) {
            return new ActivityDivByAmtPayBindingPortImpl(component, view);
          }
          if ("layout/activity_div_by_amt_pay_0".equals(tag)) {
            return new ActivityDivByAmtPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_div_by_amt_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIVIDEDPAY: {
          if ("layout/activity_divided_pay_0".equals(tag)) {
            return new ActivityDividedPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_divided_pay is invalid. Received: " + tag);
        }
        // Six variants. For the tag "layout-ja-port/activity_dream_use_0", the port, en, en-port
        // and default checks fail and the fifth returns ActivityDreamUseBindingJaPortImpl. A plain
        // "layout-ja" tag returns ActivityDreamUseBindingJaImpl instead, so language and
        // orientation together choose among six classes.
        case  LAYOUT_ACTIVITYDREAMUSE: {
          if ("layout-port/activity_dream_use_0".equals(tag)) {
            return new ActivityDreamUseBindingPortImpl(component, view);
          }
          if ("layout-en/activity_dream_use_0".equals(tag)) {
            return new ActivityDreamUseBindingEnImpl(component, view);
          }
          if ("layout-en-port/activity_dream_use_0".equals(tag)) {
            return new ActivityDreamUseBindingEnPortImpl(component, view);
          }
          if ("layout/activity_dream_use_0".equals(tag)) {
            return new ActivityDreamUseBindingImpl(component, view);
          }
          if ("layout-ja-port/activity_dream_use_0".equals(tag)) {
            return new ActivityDreamUseBindingJaPortImpl(component, view);
          }
          if ("layout-ja/activity_dream_use_0".equals(tag)) {
            return new ActivityDreamUseBindingJaImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dream_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETMOBILEINFO: {
          if ("layout/activity_get_mobile_info_0".equals(tag)) {
            return new ActivityGetMobileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_mobile_info is invalid. Received: " + tag);
        }
        // activity_get_mobile_info_p is checked under its own id 8, separately from
        // activity_get_mobile_info at 7; a tag naming one file never matches the other's case.
        case  LAYOUT_ACTIVITYGETMOBILEINFOP: {
          if ("layout/activity_get_mobile_info_p_0".equals(tag)) {
            return new ActivityGetMobileInfoPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_mobile_info_p is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main has an en-port variant but no plain en one, so "layout-en/activity_main_0"
        // throws rather than falling back to the default binding. No case in this class falls back
        // from one variant to another.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout-en-port/activity_main_0".equals(tag)) {
            return new ActivityMainBindingEnPortImpl(component, view);
          }
          if ("layout-port/activity_main_0".equals(tag)) {
            return new ActivityMainBindingPortImpl(component, view);
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINP: {
          if ("layout/activity_main_p_0".equals(tag)) {
            return new ActivityMainPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_p is invalid. Received: " + tag);
        }
        // These are the same six variants as activity_dream_use, checked in a different order;
        // each tag still maps to exactly one class.
        case  LAYOUT_ACTIVITYMOBILENOINPUT: {
          if ("layout-en-port/activity_mobile_no_input_0".equals(tag)) {
            return new ActivityMobileNoInputBindingEnPortImpl(component, view);
          }
          if ("layout-port/activity_mobile_no_input_0".equals(tag)) {
            return new ActivityMobileNoInputBindingPortImpl(component, view);
          }
          if ("layout-en/activity_mobile_no_input_0".equals(tag)) {
            return new ActivityMobileNoInputBindingEnImpl(component, view);
          }
          if ("layout/activity_mobile_no_input_0".equals(tag)) {
            return new ActivityMobileNoInputBindingImpl(component, view);
          }
          if ("layout-ja/activity_mobile_no_input_0".equals(tag)) {
            return new ActivityMobileNoInputBindingJaImpl(component, view);
          }
          if ("layout-ja-port/activity_mobile_no_input_0".equals(tag)) {
            return new ActivityMobileNoInputBindingJaPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_no_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILENOINPUTP: {
          if ("layout/activity_mobile_no_input_p_0".equals(tag)) {
            return new ActivityMobileNoInputPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_no_input_p is invalid. Received: " + tag);
        }
        // Four variants: default, port, en and en-port. Ja tags throw for this layout, although
        // activity_mobile_no_input accepts them.
        case  LAYOUT_ACTIVITYNPOGETMOBILEINFO: {
          if ("layout-port/activity_npo_get_mobile_info_0".equals(tag)) {
            return new ActivityNpoGetMobileInfoBindingPortImpl(component, view);
          }
          if ("layout-en/activity_npo_get_mobile_info_0".equals(tag)) {
            return new ActivityNpoGetMobileInfoBindingEnImpl(component, view);
          }
          if ("layout/activity_npo_get_mobile_info_0".equals(tag)) {
            return new ActivityNpoGetMobileInfoBindingImpl(component, view);
          }
          if ("layout-en-port/activity_npo_get_mobile_info_0".equals(tag)) {
            return new ActivityNpoGetMobileInfoBindingEnPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_npo_get_mobile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNPOGETMOBILEINFOP: {
          if ("layout/activity_npo_get_mobile_info_p_0".equals(tag)) {
            return new ActivityNpoGetMobileInfoPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_npo_get_mobile_info_p is invalid. Received: " + tag);
        }
        // Here the default tag is checked first and the port tag second; for any given tag, the
        // order has no effect on which class is returned.
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          if ("layout-port/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYP: {
          if ("layout/activity_pay_p_0".equals(tag)) {
            return new ActivityPayPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_p is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINNOINPUT: {
          if ("layout/activity_pin_no_input_0".equals(tag)) {
            return new ActivityPinNoInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_no_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPAYBRN: {
          if ("layout/activity_select_pay_brn_0".equals(tag)) {
            return new ActivitySelectPayBrnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_pay_brn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTBLOT: {
          if ("layout/activity_set_tb_lot_0".equals(tag)) {
            return new ActivitySetTbLotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_tb_lot is invalid. Received: " + tag);
        }
        // custom_dialog goes through the same non-null tag requirement and exact-match check as
        // every activity and fragment layout.
        case  LAYOUT_CUSTOMDIALOG: {
          if ("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOASTMENU: {
          if ("layout/custom_toast_menu_0".equals(tag)) {
            return new CustomToastMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADCONFIG: {
          if ("layout/fragment_ad_config_0".equals(tag)) {
            return new FragmentAdConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCUSTCONFIRMDIALOG: {
          if ("layout/fragment_add_cust_confirm_dialog_0".equals(tag)) {
            return new FragmentAddCustConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_cust_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCUSTPHONENUMDIALOG: {
          if ("layout/fragment_add_cust_phone_num_dialog_0".equals(tag)) {
            return new FragmentAddCustPhoneNumDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_cust_phone_num_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCUSTTOORDERDIALOG: {
          if ("layout/fragment_add_cust_to_order_dialog_0".equals(tag)) {
            return new FragmentAddCustToOrderDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_cust_to_order_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRSEARCHDIALOG: {
          if ("layout/fragment_addr_search_dialog_0".equals(tag)) {
            return new FragmentAddrSearchDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_addr_search_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCERT: {
          if ("layout/fragment_cert_0".equals(tag)) {
            return new FragmentCertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cert is invalid. Received: " + tag);
        }
        // fragment_co_dialog accepts default and en tags, while fragment_coco_dialog, the next
        // case, accepts only the default one.
        case  LAYOUT_FRAGMENTCODIALOG: {
          if ("layout/fragment_co_dialog_0".equals(tag)) {
            return new FragmentCoDialogBindingImpl(component, view);
          }
          if ("layout-en/fragment_co_dialog_0".equals(tag)) {
            return new FragmentCoDialogBindingEnImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_co_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOCODIALOG: {
          if ("layout/fragment_coco_dialog_0".equals(tag)) {
            return new FragmentCocoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coco_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIG: {
          if ("layout/fragment_config_0".equals(tag)) {
            return new FragmentConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPONSELECTDIALOG: {
          if ("layout/fragment_coupon_select_dialog_0".equals(tag)) {
            return new FragmentCouponSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_select_dialog is invalid. Received: " + tag);
        }
        // Portrait and default variants, each returning its own class. A tag with a language
        // qualifier is not accepted here.
        case  LAYOUT_FRAGMENTDIVIDEDPAYINFO: {
          if ("layout-port/fragment_divided_pay_info_0".equals(tag)) {
            return new FragmentDividedPayInfoBindingPortImpl(component, view);
          }
          if ("layout/fragment_divided_pay_info_0".equals(tag)) {
            return new FragmentDividedPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_divided_pay_info is invalid. Received: " + tag);
        }
        // Unlike fragment_divided_pay_info just above, this layout has one variant only, so a port
        // tag throws here.
        case  LAYOUT_FRAGMENTDIVIDEDPAYRSLTCFRM: {
          if ("layout/fragment_divided_pay_rslt_cfrm_0".equals(tag)) {
            return new FragmentDividedPayRsltCfrmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_divided_pay_rslt_cfrm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRORIGININFODIALOG: {
          if ("layout/fragment_fr_origin_info_dialog_0".equals(tag)) {
            return new FragmentFrOriginInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fr_origin_info_dialog is invalid. Received: " + tag);
        }
        // fragment_get_mobile_info_dialog has port and default variants, whereas
        // fragment_get_mobile_info_dialog_p at id 38 accepts only its default tag.
        case  LAYOUT_FRAGMENTGETMOBILEINFODIALOG: {
          if ("layout-port/fragment_get_mobile_info_dialog_0".equals(tag)) {
            return new FragmentGetMobileInfoDialogBindingPortImpl(component, view);
          }
          if ("layout/fragment_get_mobile_info_dialog_0".equals(tag)) {
            return new FragmentGetMobileInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_mobile_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETMOBILEINFODIALOGP: {
          if ("layout/fragment_get_mobile_info_dialog_p_0".equals(tag)) {
            return new FragmentGetMobileInfoDialogPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_mobile_info_dialog_p is invalid. Received: " + tag);
        }
        // Port and default variants; "layout-port/fragment_kiosk_pay_info_0" yields
        // FragmentKioskPayInfoBindingPortImpl.
        case  LAYOUT_FRAGMENTKIOSKPAYINFO: {
          if ("layout-port/fragment_kiosk_pay_info_0".equals(tag)) {
            return new FragmentKioskPayInfoBindingPortImpl(component, view);
          }
          if ("layout/fragment_kiosk_pay_info_0".equals(tag)) {
            return new FragmentKioskPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kiosk_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUINFODIALOG: {
          if ("layout/fragment_menu_info_dialog_0".equals(tag)) {
            return new FragmentMenuInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_info_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUMODIFYDIALOG: {
          if ("layout/fragment_menu_modify_dialog_0".equals(tag)) {
            return new FragmentMenuModifyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_modify_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODDIVAMTDIALOG: {
          if ("layout/fragment_mod_div_amt_dialog_0".equals(tag)) {
            return new FragmentModDivAmtDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mod_div_amt_dialog is invalid. Received: " + tag);
        }
        // Port and default variants of the order-complete dialog, checked port first.
        case  LAYOUT_FRAGMENTORDERCOMPLETEDIALOG: {
          if ("layout-port/fragment_order_complete_dialog_0".equals(tag)) {
            return new FragmentOrderCompleteDialogBindingPortImpl(component, view);
          }
          if ("layout/fragment_order_complete_dialog_0".equals(tag)) {
            return new FragmentOrderCompleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_complete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCUSTINFODIALOG: {
          if ("layout/fragment_order_cust_info_dialog_0".equals(tag)) {
            return new FragmentOrderCustInfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_cust_info_dialog is invalid. Received: " + tag);
        }
        // The en variant is checked first. A ja or port tag for this dialog is not among the
        // accepted tags and throws.
        case  LAYOUT_FRAGMENTPAYCNFMDIALOG: {
          if ("layout-en/fragment_pay_cnfm_dialog_0".equals(tag)) {
            return new FragmentPayCnfmDialogBindingEnImpl(component, view);
          }
          if ("layout/fragment_pay_cnfm_dialog_0".equals(tag)) {
            return new FragmentPayCnfmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_cnfm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYCNTDWNDIALOG: {
          if ("layout/fragment_pay_cnt_dwn_dialog_0".equals(tag)) {
            return new FragmentPayCntDwnDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_cnt_dwn_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYINFO: {
          if ("layout/fragment_pay_info_0".equals(tag)) {
            return new FragmentPayInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYRSLTCFRM: {
          if ("layout/fragment_pay_rslt_cfrm_0".equals(tag)) {
            return new FragmentPayRsltCfrmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_rslt_cfrm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRPAYDIALOG: {
          if ("layout/fragment_qr_pay_dialog_0".equals(tag)) {
            return new FragmentQrPayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_pay_dialog is invalid. Received: " + tag);
        }
        // This is the last case of this switch, with internal id 50. Ids 51 to 80 find no case
        // above and continue to the call below with the same component, view and tag.
        case  LAYOUT_FRAGMENTSELTIDDIALOG: {
          if ("layout/fragment_sel_tid_dialog_0".equals(tag)) {
            return new FragmentSelTidDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sel_tid_dialog is invalid. Received: " + tag);
        }
      }
      // Layout ids above 50 are resolved by the second lookup
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. For such ids there is no tag
    // check and no binding, and the caller gets null.
    return null;
  }

  /**
   * Second half of the dispatch, called only from getDataBinder after the tag is known to be
   * non-null. internalId values 51 to 80 each have a case here; any other value returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Follows the same pattern as the first switch: each case returns a binding for an exact tag
    // match or throws IllegalArgumentException naming the layout and the received tag.
    switch(internalId) {
      // fragment_select_lang_dialog has default and port variants. select_lang_dialog at id 79 is
      // a different layout file with one variant and its own binding class.
      case  LAYOUT_FRAGMENTSELECTLANGDIALOG: {
        if ("layout-port/fragment_select_lang_dialog_0".equals(tag)) {
          return new FragmentSelectLangDialogBindingPortImpl(component, view);
        }
        if ("layout/fragment_select_lang_dialog_0".equals(tag)) {
          return new FragmentSelectLangDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_lang_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTMENUOPTIONSDIALOG: {
        if ("layout/fragment_select_menu_options_dialog_0".equals(tag)) {
          return new FragmentSelectMenuOptionsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_menu_options_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTABLEDIALOG: {
        if ("layout/fragment_select_table_dialog_0".equals(tag)) {
          return new FragmentSelectTableDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_table_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETOPPRINTERDIALOG: {
        if ("layout/fragment_set_op_printer_dialog_0".equals(tag)) {
          return new FragmentSetOpPrinterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_op_printer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETPRINTERDIALOG: {
        if ("layout/fragment_set_printer_dialog_0".equals(tag)) {
          return new FragmentSetPrinterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_printer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNPADDIALOG: {
        if ("layout/fragment_sign_pad_dialog_0".equals(tag)) {
          return new FragmentSignPadDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_pad_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTELNOINPUTDIALOG: {
        if ("layout/fragment_tel_no_input_dialog_0".equals(tag)) {
          return new FragmentTelNoInputDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tel_no_input_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMSDIALOG: {
        if ("layout/fragment_terms_dialog_0".equals(tag)) {
          return new FragmentTermsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_dialog is invalid. Received: " + tag);
      }
      // From here, the item layouts (ids 59 to 78) each accept a single default-folder tag, except
      // item_order_list, which also accepts port, and item_pay_list_div_by_amt, which also accepts
      // en.
      case  LAYOUT_ITEMADDRLIST: {
        if ("layout/item_addr_list_0".equals(tag)) {
          return new ItemAddrListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addr_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADV: {
        if ("layout/item_adv_0".equals(tag)) {
          return new ItemAdvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYINFO: {
        if ("layout/item_category_info_0".equals(tag)) {
          return new ItemCategoryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPONLIST: {
        if ("layout/item_coupon_list_0".equals(tag)) {
          return new ItemCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTADDRLIST: {
        if ("layout/item_cust_addr_list_0".equals(tag)) {
          return new ItemCustAddrListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cust_addr_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTLIST: {
        if ("layout/item_cust_list_0".equals(tag)) {
          return new ItemCustListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cust_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMVIEWTEST: {
        if ("layout/item_custom_view_test_0".equals(tag)) {
          return new ItemCustomViewTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_view_test is invalid. Received: " + tag);
      }
      // item_menu_list and item_menu_list_alt are separate files with ids 66 and 67 and separate
      // binding classes; neither has folder variants.
      case  LAYOUT_ITEMMENULIST: {
        if ("layout/item_menu_list_0".equals(tag)) {
          return new ItemMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENULISTALT: {
        if ("layout/item_menu_list_alt_0".equals(tag)) {
          return new ItemMenuListAltBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_list_alt is invalid. Received: " + tag);
      }
      // The check and radio option-item layouts are distinct files, 68 and 69, each matched by its
      // own default tag only.
      case  LAYOUT_ITEMOPTIONSITEMLISTCHECK: {
        if ("layout/item_options_item_list_check_0".equals(tag)) {
          return new ItemOptionsItemListCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_options_item_list_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONSITEMLISTRADIO: {
        if ("layout/item_options_item_list_radio_0".equals(tag)) {
          return new ItemOptionsItemListRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_options_item_list_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONSLIST: {
        if ("layout/item_options_list_0".equals(tag)) {
          return new ItemOptionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_options_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDONELIST: {
        if ("layout/item_order_done_list_0".equals(tag)) {
          return new ItemOrderDoneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_done_list is invalid. Received: " + tag);
      }
      // For item_order_list, a port tag gives ItemOrderListBindingPortImpl and the default tag
      // gives ItemOrderListBindingImpl.
      case  LAYOUT_ITEMORDERLIST: {
        if ("layout-port/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingPortImpl(component, view);
        }
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERMENUCATEGORYLIST: {
        if ("layout/item_order_menu_category_list_0".equals(tag)) {
          return new ItemOrderMenuCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_menu_category_list is invalid. Received: " + tag);
      }
      // Default and en variants. An en-port or ja tag is not among them and throws.
      case  LAYOUT_ITEMPAYLISTDIVBYAMT: {
        if ("layout/item_pay_list_div_by_amt_0".equals(tag)) {
          return new ItemPayListDivByAmtBindingImpl(component, view);
        }
        if ("layout-en/item_pay_list_div_by_amt_0".equals(tag)) {
          return new ItemPayListDivByAmtBindingEnImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_list_div_by_amt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTABLETABLE: {
        if ("layout/item_selectable_table_0".equals(tag)) {
          return new ItemSelectableTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLE: {
        if ("layout/item_table_0".equals(tag)) {
          return new ItemTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTBLETC: {
        if ("layout/item_tbl_etc_0".equals(tag)) {
          return new ItemTblEtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tbl_etc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTID: {
        if ("layout/item_tid_0".equals(tag)) {
          return new ItemTidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tid is invalid. Received: " + tag);
      }
      // select_lang_dialog uses id 79 and is matched only by its default tag, unlike
      // fragment_select_lang_dialog at 51.
      case  LAYOUT_SELECTLANGDIALOG: {
        if ("layout/select_lang_dialog_0".equals(tag)) {
          return new SelectLangDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_lang_dialog is invalid. Received: " + tag);
      }
      // This is the highest internal id, 80, and the last entry put into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_SLIDINGSTOREADIMAGE: {
        if ("layout/sliding_store_ad_image_0".equals(tag)) {
          return new SlidingStoreAdImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sliding_store_ad_image is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here. Such an id cannot come from the lookup
    // table, since every value in it is 1 to 80, each of 51 to 80 has a case above, and for 1 to
    // 50 the first switch has already returned or thrown.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. It returns null for a null or empty
   * array; otherwise, when the layout is mapped, it checks only that views[0] has a tag. No case
   * here builds a binding from several roots, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown for a mapped layout whose first root view has no tag, with the same message as
        // the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unmapped layouts and, once the tag check passes, for mapped ones as well.
    return null;
  }

  /**
   * Reverse of the tag matching in getDataBinder: turns a view tag string into its R.layout id,
   * returning 0 for a null or unknown tag. Several tags give the same id; both
   * "layout/activity_pay_0" and "layout-port/activity_pay_0" give R.layout.activity_pay.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is read. The map is never given a null key, so the
    // result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys here runs InnerLayoutIdLookup's static initializer and builds the
    // 107-entry map; until then the map is never built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed to int, and a miss becomes 0, matching the null case, so callers test a
    // single value for "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-property id to its name through InnerBrLookup. Only id 0, named "_all", is
   * known; any other id returns null because SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static initializer, so that table is built on
    // demand.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the data binding
   * library's base adapters mapper. The data binding runtime can consult that mapper for ids this
   * class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM runs its static block only when sKeys is first read, so this table is
   * built on the first convertBrIdToString call, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding-property id this class can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, built lazily on first read like
   * InnerBrLookup. Keys are the same exact tag strings the switches in getDataBinder compare
   * against, so a tag added to a case must also be added here for getLayoutId to know it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 107 is the number of puts below, one per folder variant. That is more than the 80 layouts
     * because each layout with several variants adds one key per variant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // activity_advt contributes two keys, default and port, and both map to
      // R.layout.activity_advt.
      sKeys.put("layout/activity_advt_0", com.daldevex.shopchainkiosk.R.layout.activity_advt);
      sKeys.put("layout-port/activity_advt_0", com.daldevex.shopchainkiosk.R.layout.activity_advt);
      sKeys.put("layout/activity_cat_select_0", com.daldevex.shopchainkiosk.R.layout.activity_cat_select);
      sKeys.put("layout/activity_config_0", com.daldevex.shopchainkiosk.R.layout.activity_config);
      sKeys.put("layout-port/activity_div_by_amt_pay_0", com.daldevex.shopchainkiosk.R.layout.activity_div_by_amt_pay);
      sKeys.put("layout/activity_div_by_amt_pay_0", com.daldevex.shopchainkiosk.R.layout.activity_div_by_amt_pay);
      sKeys.put("layout/activity_divided_pay_0", com.daldevex.shopchainkiosk.R.layout.activity_divided_pay);
      // The six activity_dream_use variants give six keys for one layout id, so getLayoutId's
      // result cannot show which variant the tag named.
      sKeys.put("layout-port/activity_dream_use_0", com.daldevex.shopchainkiosk.R.layout.activity_dream_use);
      sKeys.put("layout-en/activity_dream_use_0", com.daldevex.shopchainkiosk.R.layout.activity_dream_use);
      sKeys.put("layout-en-port/activity_dream_use_0", com.daldevex.shopchainkiosk.R.layout.activity_dream_use);
      sKeys.put("layout/activity_dream_use_0", com.daldevex.shopchainkiosk.R.layout.activity_dream_use);
      sKeys.put("layout-ja-port/activity_dream_use_0", com.daldevex.shopchainkiosk.R.layout.activity_dream_use);
      sKeys.put("layout-ja/activity_dream_use_0", com.daldevex.shopchainkiosk.R.layout.activity_dream_use);
      sKeys.put("layout/activity_get_mobile_info_0", com.daldevex.shopchainkiosk.R.layout.activity_get_mobile_info);
      sKeys.put("layout/activity_get_mobile_info_p_0", com.daldevex.shopchainkiosk.R.layout.activity_get_mobile_info_p);
      sKeys.put("layout/activity_intro_0", com.daldevex.shopchainkiosk.R.layout.activity_intro);
      sKeys.put("layout/activity_login_0", com.daldevex.shopchainkiosk.R.layout.activity_login);
      // activity_main has three keys. "layout-en/activity_main_0" is absent here, just as in the
      // getDataBinder case, so getLayoutId returns 0 for it.
      sKeys.put("layout-en-port/activity_main_0", com.daldevex.shopchainkiosk.R.layout.activity_main);
      sKeys.put("layout-port/activity_main_0", com.daldevex.shopchainkiosk.R.layout.activity_main);
      sKeys.put("layout/activity_main_0", com.daldevex.shopchainkiosk.R.layout.activity_main);
      sKeys.put("layout/activity_main_p_0", com.daldevex.shopchainkiosk.R.layout.activity_main_p);
      sKeys.put("layout-en-port/activity_mobile_no_input_0", com.daldevex.shopchainkiosk.R.layout.activity_mobile_no_input);
      sKeys.put("layout-port/activity_mobile_no_input_0", com.daldevex.shopchainkiosk.R.layout.activity_mobile_no_input);
      sKeys.put("layout-en/activity_mobile_no_input_0", com.daldevex.shopchainkiosk.R.layout.activity_mobile_no_input);
      sKeys.put("layout/activity_mobile_no_input_0", com.daldevex.shopchainkiosk.R.layout.activity_mobile_no_input);
      sKeys.put("layout-ja/activity_mobile_no_input_0", com.daldevex.shopchainkiosk.R.layout.activity_mobile_no_input);
      sKeys.put("layout-ja-port/activity_mobile_no_input_0", com.daldevex.shopchainkiosk.R.layout.activity_mobile_no_input);
      sKeys.put("layout/activity_mobile_no_input_p_0", com.daldevex.shopchainkiosk.R.layout.activity_mobile_no_input_p);
      sKeys.put("layout-port/activity_npo_get_mobile_info_0", com.daldevex.shopchainkiosk.R.layout.activity_npo_get_mobile_info);
      sKeys.put("layout-en/activity_npo_get_mobile_info_0", com.daldevex.shopchainkiosk.R.layout.activity_npo_get_mobile_info);
      sKeys.put("layout/activity_npo_get_mobile_info_0", com.daldevex.shopchainkiosk.R.layout.activity_npo_get_mobile_info);
      sKeys.put("layout-en-port/activity_npo_get_mobile_info_0", com.daldevex.shopchainkiosk.R.layout.activity_npo_get_mobile_info);
      sKeys.put("layout/activity_npo_get_mobile_info_p_0", com.daldevex.shopchainkiosk.R.layout.activity_npo_get_mobile_info_p);
      sKeys.put("layout/activity_pay_0", com.daldevex.shopchainkiosk.R.layout.activity_pay);
      sKeys.put("layout-port/activity_pay_0", com.daldevex.shopchainkiosk.R.layout.activity_pay);
      sKeys.put("layout/activity_pay_p_0", com.daldevex.shopchainkiosk.R.layout.activity_pay_p);
      sKeys.put("layout/activity_pin_no_input_0", com.daldevex.shopchainkiosk.R.layout.activity_pin_no_input);
      sKeys.put("layout/activity_select_pay_brn_0", com.daldevex.shopchainkiosk.R.layout.activity_select_pay_brn);
      sKeys.put("layout/activity_set_tb_lot_0", com.daldevex.shopchainkiosk.R.layout.activity_set_tb_lot);
      sKeys.put("layout/custom_dialog_0", com.daldevex.shopchainkiosk.R.layout.custom_dialog);
      sKeys.put("layout/custom_toast_menu_0", com.daldevex.shopchainkiosk.R.layout.custom_toast_menu);
      sKeys.put("layout/fragment_ad_config_0", com.daldevex.shopchainkiosk.R.layout.fragment_ad_config);
      sKeys.put("layout/fragment_add_cust_confirm_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_add_cust_confirm_dialog);
      sKeys.put("layout/fragment_add_cust_phone_num_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_add_cust_phone_num_dialog);
      sKeys.put("layout/fragment_add_cust_to_order_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_add_cust_to_order_dialog);
      sKeys.put("layout/fragment_addr_search_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_addr_search_dialog);
      sKeys.put("layout/fragment_cert_0", com.daldevex.shopchainkiosk.R.layout.fragment_cert);
      sKeys.put("layout/fragment_co_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_co_dialog);
      // The en variant of fragment_co_dialog shares its layout id with the default one.
      sKeys.put("layout-en/fragment_co_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_co_dialog);
      sKeys.put("layout/fragment_coco_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_coco_dialog);
      sKeys.put("layout/fragment_config_0", com.daldevex.shopchainkiosk.R.layout.fragment_config);
      sKeys.put("layout/fragment_coupon_select_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_coupon_select_dialog);
      sKeys.put("layout-port/fragment_divided_pay_info_0", com.daldevex.shopchainkiosk.R.layout.fragment_divided_pay_info);
      sKeys.put("layout/fragment_divided_pay_info_0", com.daldevex.shopchainkiosk.R.layout.fragment_divided_pay_info);
      sKeys.put("layout/fragment_divided_pay_rslt_cfrm_0", com.daldevex.shopchainkiosk.R.layout.fragment_divided_pay_rslt_cfrm);
      sKeys.put("layout/fragment_fr_origin_info_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_fr_origin_info_dialog);
      sKeys.put("layout-port/fragment_get_mobile_info_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_get_mobile_info_dialog);
      sKeys.put("layout/fragment_get_mobile_info_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_get_mobile_info_dialog);
      sKeys.put("layout/fragment_get_mobile_info_dialog_p_0", com.daldevex.shopchainkiosk.R.layout.fragment_get_mobile_info_dialog_p);
      sKeys.put("layout-port/fragment_kiosk_pay_info_0", com.daldevex.shopchainkiosk.R.layout.fragment_kiosk_pay_info);
      sKeys.put("layout/fragment_kiosk_pay_info_0", com.daldevex.shopchainkiosk.R.layout.fragment_kiosk_pay_info);
      sKeys.put("layout/fragment_menu_info_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_menu_info_dialog);
      sKeys.put("layout/fragment_menu_modify_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_menu_modify_dialog);
      sKeys.put("layout/fragment_mod_div_amt_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_mod_div_amt_dialog);
      sKeys.put("layout-port/fragment_order_complete_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_order_complete_dialog);
      sKeys.put("layout/fragment_order_complete_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_order_complete_dialog);
      sKeys.put("layout/fragment_order_cust_info_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_order_cust_info_dialog);
      sKeys.put("layout-en/fragment_pay_cnfm_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_pay_cnfm_dialog);
      sKeys.put("layout/fragment_pay_cnfm_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_pay_cnfm_dialog);
      sKeys.put("layout/fragment_pay_cnt_dwn_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_pay_cnt_dwn_dialog);
      sKeys.put("layout/fragment_pay_info_0", com.daldevex.shopchainkiosk.R.layout.fragment_pay_info);
      sKeys.put("layout/fragment_pay_rslt_cfrm_0", com.daldevex.shopchainkiosk.R.layout.fragment_pay_rslt_cfrm);
      sKeys.put("layout/fragment_qr_pay_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_qr_pay_dialog);
      // This map holds only R.layout values and tags; it does not use the internal ids, so their
      // order or values play no part in getLayoutId.
      sKeys.put("layout/fragment_sel_tid_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_sel_tid_dialog);
      sKeys.put("layout-port/fragment_select_lang_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_select_lang_dialog);
      sKeys.put("layout/fragment_select_lang_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_select_lang_dialog);
      sKeys.put("layout/fragment_select_menu_options_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_select_menu_options_dialog);
      sKeys.put("layout/fragment_select_table_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_select_table_dialog);
      sKeys.put("layout/fragment_set_op_printer_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_set_op_printer_dialog);
      sKeys.put("layout/fragment_set_printer_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_set_printer_dialog);
      sKeys.put("layout/fragment_sign_pad_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_sign_pad_dialog);
      sKeys.put("layout/fragment_tel_no_input_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_tel_no_input_dialog);
      sKeys.put("layout/fragment_terms_dialog_0", com.daldevex.shopchainkiosk.R.layout.fragment_terms_dialog);
      sKeys.put("layout/item_addr_list_0", com.daldevex.shopchainkiosk.R.layout.item_addr_list);
      sKeys.put("layout/item_adv_0", com.daldevex.shopchainkiosk.R.layout.item_adv);
      sKeys.put("layout/item_category_info_0", com.daldevex.shopchainkiosk.R.layout.item_category_info);
      sKeys.put("layout/item_coupon_list_0", com.daldevex.shopchainkiosk.R.layout.item_coupon_list);
      sKeys.put("layout/item_cust_addr_list_0", com.daldevex.shopchainkiosk.R.layout.item_cust_addr_list);
      sKeys.put("layout/item_cust_list_0", com.daldevex.shopchainkiosk.R.layout.item_cust_list);
      sKeys.put("layout/item_custom_view_test_0", com.daldevex.shopchainkiosk.R.layout.item_custom_view_test);
      sKeys.put("layout/item_menu_list_0", com.daldevex.shopchainkiosk.R.layout.item_menu_list);
      sKeys.put("layout/item_menu_list_alt_0", com.daldevex.shopchainkiosk.R.layout.item_menu_list_alt);
      sKeys.put("layout/item_options_item_list_check_0", com.daldevex.shopchainkiosk.R.layout.item_options_item_list_check);
      sKeys.put("layout/item_options_item_list_radio_0", com.daldevex.shopchainkiosk.R.layout.item_options_item_list_radio);
      sKeys.put("layout/item_options_list_0", com.daldevex.shopchainkiosk.R.layout.item_options_list);
      sKeys.put("layout/item_order_done_list_0", com.daldevex.shopchainkiosk.R.layout.item_order_done_list);
      // item_order_list has a port key and a default key, both giving R.layout.item_order_list.
      sKeys.put("layout-port/item_order_list_0", com.daldevex.shopchainkiosk.R.layout.item_order_list);
      sKeys.put("layout/item_order_list_0", com.daldevex.shopchainkiosk.R.layout.item_order_list);
      sKeys.put("layout/item_order_menu_category_list_0", com.daldevex.shopchainkiosk.R.layout.item_order_menu_category_list);
      sKeys.put("layout/item_pay_list_div_by_amt_0", com.daldevex.shopchainkiosk.R.layout.item_pay_list_div_by_amt);
      sKeys.put("layout-en/item_pay_list_div_by_amt_0", com.daldevex.shopchainkiosk.R.layout.item_pay_list_div_by_amt);
      sKeys.put("layout/item_selectable_table_0", com.daldevex.shopchainkiosk.R.layout.item_selectable_table);
      sKeys.put("layout/item_table_0", com.daldevex.shopchainkiosk.R.layout.item_table);
      sKeys.put("layout/item_tbl_etc_0", com.daldevex.shopchainkiosk.R.layout.item_tbl_etc);
      sKeys.put("layout/item_tid_0", com.daldevex.shopchainkiosk.R.layout.item_tid);
      sKeys.put("layout/select_lang_dialog_0", com.daldevex.shopchainkiosk.R.layout.select_lang_dialog);
      // This is the final entry. A tag missing from this map still builds a binding in
      // getDataBinder if its case matches, but getLayoutId returns 0 for it, so the map and the
      // switches must list the same tags.
      sKeys.put("layout/sliding_store_ad_image_0", com.daldevex.shopchainkiosk.R.layout.sliding_store_ad_image);
    }
  }
}
