/*
 * Settings screen for the kiosk: onCreateView reads the stored settings map from LoginPrefManager
 * once, fills in defaults for missing values, sets every radio button, checkbox and section
 * visibility to match, and only then attaches listeners that write each later change straight back
 * to preferences. A change of receipt process is sent to the server through StoreRepository and
 * saved locally only when the server answers true, and the main printer's model name is looked up
 * through UtilRepository. The public methods setPrintInfo, setOpPrintInfo and onSelectTidItx
 * refresh fields and views from new printer or TID values. payYnOrder, kioskRcvTp and
 * kioskDreamGiveYn are tied together: auto receipt forces prepay, and pay-later forces point
 * giving on, which adjustPayYnPointGiveYn keeps in step.
 */
package com.daldevex.shopchainkiosk.ui.config;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.request.RequestOptions;
import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.CustomDialogBinding;
import com.daldevex.shopchainkiosk.databinding.FragmentConfigBinding;
import com.daldevex.shopchainkiosk.model.TidInfoEntity;
import com.daldevex.shopchainkiosk.print.Print42set;
import com.daldevex.shopchainkiosk.print.PrintToIp;
import com.daldevex.shopchainkiosk.print.PrintToUsb;
import com.daldevex.shopchainkiosk.service.LogoutService;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.service.impl.UtilRepository;
import com.daldevex.shopchainkiosk.ui.dialog.SelTidDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.SetOpPrinterDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.SetPrinterDialogFragment;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fragment shown inside ConfigActivity; every setting it edits lives in LoginPrefManager, and the
 * fields below only mirror those values while the view exists.
 */
public class ConfigFragment extends Fragment {

    /**
     * Null until onCreateView inflates the layout; all listeners and the public refresh methods
     * use it, so they must not run before the view is created.
     */
    FragmentConfigBinding binding = null;

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    /**
     * Taken once in onCreate and reused for toasts, preferences and dialogs, so it must be set
     * before onCreateView builds LoginPrefManager from it.
     */
    private Context mContext;
    private UtilRepository utilRepository;
    private StoreRepository storeRepository;

    private LoginPrefManager mLoginPref;

    public ConfigFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ConfigFragment.
     */
    public static ConfigFragment newInstance(String param1, String param2) {
        // Parameters travel in the arguments Bundle rather than fields, because the framework
        // rebuilds fragments with the empty constructor and restores only the arguments.
        ConfigFragment fragment = new ConfigFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // onCreate always runs before onCreateView, which is why mContext and configActivity can
        // be used there without checks.
        mContext = getContext();
        utilRepository = new UtilRepository();
        storeRepository = new StoreRepository();

        // Without this call the framework never invokes onCreateOptionsMenu or
        // onOptionsItemSelected, and the logout item would not appear.
        setHasOptionsMenu(true);

        /**
         * add glide
         */
        options = new RequestOptions();
        options.centerCrop();

        // The host must be a ConfigActivity or this cast throws; onCreateView relies on it to show
        // the logout button.
        configActivity = (ConfigActivity) getActivity();
    }

    /**
     * Value stored under "posId"; it is sent with the receipt-process server call and passed to
     * every dialog and activity opened from here.
     */
    private String posId;
    private String printModel;
    private String connectType;
    /**
     * Line width kept as text; it defaults to "42" and testPrint parses it with Integer.valueOf
     * before passing it to Print42set.setPrintLine.
     */
    private String printlineNum;
    private String testPrnLineNum;

    /**
     * One of "P", "K" or "A", matching posRb, kdsRb and autoRcvRb; any other stored value is shown
     * as "P".
     */
    private String kioskRcvTp;
    private String autoPrintYn;
    private String testConType;
    private String initCatIdx;
    private String scrOrientation;
    private String menuType;
    private String tableOrderYn;

    private String mealTicket;
    private String mealTicketSingleYn;
    private String orderNoMemoPrintYn;
    private String catSelectYn;
    private String inStoreOrderUseYn;
    private String packOrderUseYn;
    private String kioskDreamUseYn;
    private String kioskDreamGiveYn;

    private String waitScrType;

    /**
     * Optional printer slots 1 to 4 each keep a use flag (Yn, "N" means unused), model name, model
     * code, IP, port and a value read from "sp*Ln"; setOpPrintInfo rewrites a slot's fields and
     * its button together.
     */
    private String spFstYn;
    private String spFstNm;
    private String spFstCd;
    private String spFstIp;
    private String spFstPn;
    private String spFstLn;

    private String spSndYn;
    private String spSndNm;
    private String spSndCd;
    private String spSndIp;
    private String spSndPn;
    private String spSndLn;

    private String spTrdYn;
    private String spTrdNm;
    private String spTrdCd;
    private String spTrdIp;
    private String spTrdPn;
    private String spTrdLn;

    private String spFthYn;
    private String spFthNm;
    private String spFthCd;
    private String spFthIp;
    private String spFthPn;
    private String spFthLn;

    /**
     * "Y" selects prePayRb and "N" selects notPayRb; anything missing is treated as "Y".
     */
    private String payYnOrder;
    private String dutchPayUseYn;
    private String mustGetMobileNoYn;
    private String multiLangUseYn;

    private String paperSize;
    private String[] paperSize_array;

    private String wifiPrintIp;
    private String printPort;

    /**
     * Builds the printer command bytes used by testPrint.
     */
    Print42set print42set = new Print42set();

    InputMethodManager imm;

    /**
     * RequestOptions class instance
     */
    RequestOptions options;

    private ConfigActivity configActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Built here from mContext, so each new view reads the current preferences rather than
        // values cached by an earlier view.
        mLoginPref = new LoginPrefManager(mContext);
        scrOrientation = mLoginPref.getScrOrientation();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_config, container, false);
        View view = binding.getRoot();

        configActivity.showLogoutBtn();

        /**
         * Set for closing keyboard.
         */
        imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


        // Snapshot of the stored settings; the fields below are read from it once, and only
        // setPrintInfo reads a fresh map later.
        HashMap<String, String> user = mLoginPref.getStoredData();

        posId = user.get("posId");

        // A missing or empty line width falls back to "42", the same default setPrintInfo applies.
        printlineNum  = user.get("linenum");
        if (printlineNum == null || printlineNum.equals("")) {
            printlineNum = "42";
        }

        // A missing receipt process defaults to "P", which hides the order print section below.
        kioskRcvTp = user.get("kioskRcvTp");
        if (kioskRcvTp == null || kioskRcvTp.equals("")) {
            kioskRcvTp = "P";
        }

        wifiPrintIp = user.get("printIp");
        printPort = user.get("printPort");

        // An empty port becomes "9100" so the port box is never blank; the IP is left as stored,
        // even if null.
        if (printPort == null || printPort.equals("")) {
            printPort = "9100";
        }

        paperSize = user.get("paperSize");

        autoPrintYn = user.get("autoPrintYn");
        if (autoPrintYn == null || autoPrintYn.equals("")) {
            autoPrintYn = "N";
        }

        // The order print section is visible only for "K" and "A"; every other value checks posRb
        // and hides it.
        if (kioskRcvTp.equals("A")) {
            binding.posRb.setChecked(false);
            binding.kdsRb.setChecked(false);
            binding.autoRcvRb.setChecked(true);
            binding.orderPrnCslt.setVisibility(View.VISIBLE);
        } else if (kioskRcvTp.equals("K")) {
            binding.posRb.setChecked(false);
            binding.kdsRb.setChecked(true);
            binding.autoRcvRb.setChecked(false);
            binding.orderPrnCslt.setVisibility(View.VISIBLE);
        } else {
            binding.posRb.setChecked(true);
            binding.kdsRb.setChecked(false);
            binding.autoRcvRb.setChecked(false);
            binding.orderPrnCslt.setVisibility(View.GONE);
        }
        if (autoPrintYn.equals("Y")) {
            binding.rcpAutoPrintCbx.setChecked(true);
        } else {
            binding.rcpAutoPrintCbx.setChecked(false);
        }
        binding.wifiPrintIpEt.setText(wifiPrintIp);
        binding.portEt.setText(printPort);
        // "0" checks allRb and any other stored value checks firstRb; the same two values are
        // written by the allRb and firstRb listeners.
        initCatIdx = user.get("initCategoryIndex");
        if (initCatIdx.equals("0")) {
            binding.allRb.setChecked(true);
        } else {
            binding.firstRb.setChecked(true);
        }
        // Only the exact value "landscape" checks landscapeRb; everything else, including the
        // portrait default, checks portraitRb.
        if (scrOrientation.equals("landscape")) {
            binding.landscapeRb.setChecked(true);
        } else {
            binding.portraitRb.setChecked(true);
        }
        menuType = user.get("menuType");
        if (menuType == null || menuType.equals("")) {
            menuType = "A";
        }
        if (menuType.equals("A")) {
            binding.menuAtypeRb.setChecked(true);
        } else {
            binding.menuBtypeRb.setChecked(true);
        }

        // Only null becomes "N" here; an empty string also fails the "Y" test below, so the table
        // layout section stays hidden.
        tableOrderYn = user.get("kioskTableYn");
        if(tableOrderYn == null) {
            tableOrderYn = "N";
        }
        if(tableOrderYn.equals("Y")) {
            binding.tableLayoutCslt.setVisibility(View.VISIBLE);
        } else {
            binding.tableLayoutCslt.setVisibility(View.GONE);
        }

        mealTicket = user.get("mealTicket");
        mealTicketSingleYn = user.get("mealTicketSingleYn");
        // The meal ticket mode group is shown only while the meal ticket checkbox is on, the same
        // rule its click listener applies.
        binding.mealTicketCbx.setChecked(mealTicket.equals("Y"));
        binding.mtRadioGroup.setVisibility(mealTicket.equals("Y") ? View.VISIBLE : View.GONE);

        // "Y" checks byCntRb and "N" checks byGoodsRb; any other value leaves neither checked.
        binding.byCntRb.setChecked(mealTicketSingleYn.equals("Y"));
        binding.byGoodsRb.setChecked(mealTicketSingleYn.equals("N"));

        orderNoMemoPrintYn = user.get("orderNoMemoPrintYn");
        binding.orderNoMemoPrintCbx.setChecked(orderNoMemoPrintYn.equals("Y"));

        catSelectYn = user.get("catSelectYn");
        binding.catSelUseCbx.setChecked(catSelectYn.equals("Y"));

        inStoreOrderUseYn = user.get("inStoreOrderUseYn");
        binding.inStoreOrderUseCbx.setChecked(inStoreOrderUseYn.equals("Y"));

        packOrderUseYn = user.get("packOrderUseYn");
        binding.packedOrderUseCbx.setChecked(packOrderUseYn.equals("Y"));

        kioskDreamUseYn = user.get("kioskDreamUseYn");
        binding.dreamUseYnCbx.setChecked(kioskDreamUseYn.equals("Y"));

        kioskDreamGiveYn = user.get("kioskDreamGiveYn");
        binding.dreamGiveYnCbx.setChecked(kioskDreamGiveYn.equals("Y"));

        // Reads model, connection type and line width from a fresh map and shows the IP and port
        // inputs only for a network printer; connectType must be set here before testPrint can use
        // it.
        setPrintInfo();

        spFstYn = user.get("spFstYn");
        // isEmptyStr turns a missing flag into "N" and a missing text into "", so setOpPrintInfo
        // can call equals and build button text without null checks.
        spFstYn = isEmptyStr("yn", spFstYn);
        spFstNm = user.get("spFstNm");
        spFstNm = isEmptyStr("empty", spFstNm);
        spFstCd = user.get("spFstCd");
        spFstCd = isEmptyStr("empty", spFstCd);
        spFstIp = user.get("spFstIp");
        spFstIp = isEmptyStr("empty", spFstIp);
        spFstPn = user.get("spFstPn");
        spFstPn = isEmptyStr("empty", spFstPn);
        spFstLn = user.get("spFstLn");
        spFstLn = isEmptyStr("empty", spFstLn);

        // Passing the slot's own values back through setOpPrintInfo reassigns the same fields and
        // sets slot 1's button label and delete icon.
        setOpPrintInfo(spFstYn, 1, spFstNm, spFstCd, spFstIp, spFstPn);

        spSndYn = user.get("spSndYn");
        spSndYn = isEmptyStr("yn", spSndYn);
        spSndNm = user.get("spSndNm");
        spSndNm = isEmptyStr("empty", spSndNm);
        spSndCd = user.get("spSndCd");
        spSndCd = isEmptyStr("empty", spSndCd);
        spSndIp = user.get("spSndIp");
        spSndIp = isEmptyStr("empty", spSndIp);
        spSndPn = user.get("spSndPn");
        spSndPn = isEmptyStr("empty", spSndPn);
        spSndLn = user.get("spSndLn");
        spSndLn = isEmptyStr("empty", spSndLn);

        setOpPrintInfo(spSndYn, 2, spSndNm, spSndCd, spSndIp, spSndPn);

        spTrdYn = user.get("spTrdYn");
        spTrdYn = isEmptyStr("yn", spTrdYn);
        spTrdNm = user.get("spTrdNm");
        spTrdNm = isEmptyStr("empty", spTrdNm);
        spTrdCd = user.get("spTrdCd");
        spTrdCd = isEmptyStr("empty", spTrdCd);
        spTrdIp = user.get("spTrdIp");
        spTrdIp = isEmptyStr("empty", spTrdIp);
        spTrdPn = user.get("spTrdPn");
        spTrdPn = isEmptyStr("empty", spTrdPn);
        spTrdLn = user.get("spTrdLn");
        spTrdLn = isEmptyStr("empty", spTrdLn);

        setOpPrintInfo(spTrdYn, 3, spTrdNm, spTrdCd, spTrdIp, spTrdPn);

        spFthYn = user.get("spFthYn");
        spFthYn = isEmptyStr("yn", spFthYn);
        spFthNm = user.get("spFthNm");
        spFthNm = isEmptyStr("empty", spFthNm);
        spFthCd = user.get("spFthCd");
        spFthCd = isEmptyStr("empty", spFthCd);
        spFthIp = user.get("spFthIp");
        spFthIp = isEmptyStr("empty", spFthIp);
        spFthPn = user.get("spFthPn");
        spFthPn = isEmptyStr("empty", spFthPn);
        spFthLn = user.get("spFthLn");
        spFthLn = isEmptyStr("empty", spFthLn);

        setOpPrintInfo(spFthYn, 4, spFthNm, spFthCd, spFthIp, spFthPn);

        dutchPayUseYn = user.get("dutchPayUseYn");
        binding.dutchPayUseCbx.setChecked(dutchPayUseYn.equals("Y"));

        waitScrType = user.get("waitScrType");
        // "A" checks advWtRb and "V" checks avacastWtRb; any other value leaves both unchecked.
        binding.advWtRb.setChecked(waitScrType.equals("A"));
        binding.avacastWtRb.setChecked(waitScrType.equals("V"));

        payYnOrder = user.get("payYnOrder");
        if(payYnOrder == null || payYnOrder.equals("")) {
            payYnOrder = "Y";
        }
        if(payYnOrder.equals("N")) {
            binding.notPayRb.setChecked(true);
        } else {
            binding.prePayRb.setChecked(true);
        }

        // Must run after both payYnOrder and kioskDreamGiveYn are loaded above, since it compares
        // both; with pay-later stored and point giving off, it turns point giving on and saves it.
        adjustPayYnPointGiveYn();

        // An empty TID means none is chosen: the button shows the selection prompt and the delete
        // icon is hidden.
        mTid = user.get("tid");
        binding.selTidBtn.setText(mTid.equals("") ? "버튼을 눌러 TID를 선택하세요." :  mTid);
        binding.delTidImgBtn.setVisibility(mTid.equals("") ? View.GONE : View.VISIBLE);

        multiLangUseYn = user.get("multiLangYn");
        binding.multiLangUseCbx.setChecked(multiLangUseYn.equals("Y"));

        mustGetMobileNoYn = user.get("mustGetMobileNoYn");
        binding.mustInputMobileNoCbx.setChecked(mustGetMobileNoYn.equals("Y"));

        // Listeners are attached only after the initial checks above, so loading the saved state
        // never fires them; every later change of receipt process goes to the server through
        // setKioskRcvProcess.
        binding.radioGroup4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == binding.posRb.getId()){
                    kioskRcvTp = "P";
                } else if (checkedId == binding.kdsRb.getId()) {
                    kioskRcvTp = "K";
                } else if (checkedId == binding.autoRcvRb.getId()) {
                    // Auto receipt only works with prepay, so payYnOrder is forced to "Y" and
                    // saved at once; the receipt type itself is saved only after the server
                    // accepts it.
                    kioskRcvTp = "A";
                    Toast.makeText(mContext, "결제여부도 결제하고 주문완료로 변경됩니다.", Toast.LENGTH_SHORT).show();
                    payYnOrder = "Y";
                    // Checking prePayRb here also fires the prePayYnRb listener, which saves "Y"
                    // again and runs adjustPayYnPointGiveYn.
                    binding.prePayRb.setChecked(true);
                    mLoginPref.editPayYnOrder(payYnOrder);
                }

                setKioskRcvProcess();
            }
        });

        binding.prePayYnRb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == binding.prePayRb.getId()){
                    payYnOrder = "Y";
                } else if (checkedId == binding.notPayRb.getId()) {
                    // Pay-later is refused while auto receipt is active: checking prePayRb fires
                    // this listener again with the prepay id, which saves "Y", and the return
                    // skips saving "N".
                    if(kioskRcvTp.equals("A")) {
                        Toast.makeText(mContext, "자동완료는 결제하기만 가능합니다.", Toast.LENGTH_SHORT).show();
                        binding.prePayRb.setChecked(true);
                        return;
                    }
                    payYnOrder = "N";
                }

                // Each accepted choice is saved, then the point-giving checkbox and the not-pay
                // option are re-enabled or disabled to match.
                mLoginPref.editPayYnOrder(payYnOrder);
                adjustPayYnPointGiveYn();
            }
        });

        binding.ipSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty inputs are rejected; any other text is saved exactly as typed.
                String newWifiPrintIp = binding.wifiPrintIpEt.getText().toString();
                String newPrintPort = binding.portEt.getText().toString();

                if (newWifiPrintIp.equals("")) {
                    Toast.makeText(mContext, "프린트 IP를 입력해주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (newPrintPort.equals("")) {
                    Toast.makeText(mContext, "프린트 PORT 번호를 입력해주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The fields are updated as well, so the next test print uses the new address
                // without re-reading preferences.
                mLoginPref.editPrintIpInfo(newWifiPrintIp, newPrintPort);
                Toast.makeText(mContext, "프린트 IP가 설정되었습니다.", Toast.LENGTH_SHORT).show();
                wifiPrintIp = newWifiPrintIp;
                printPort = newPrintPort;
            }
        });

        // Opens the main printer dialog with posId and the current model code, which is "" when no
        // printer is set.
        binding.printConfigBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();
                Bundle arg = new Bundle(2);
                arg.putString("posId", posId);
                arg.putString("modelCd", printModel);
                SetPrinterDialogFragment dialog = new SetPrinterDialogFragment();
                dialog.setArguments(arg);
                dialog.show(fragmentManager,"setPrinterDialogFragment");
            }
        });

        // A click listener runs after the checkbox has toggled, so isChecked already reports the
        // new state; programmatic setChecked calls do not reach it.
        binding.rcpAutoPrintCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.rcpAutoPrintCbx.isChecked()) {
                    autoPrintYn = "Y";
                } else {
                    autoPrintYn = "N";
                }

                mLoginPref.editAutoPrintYn(autoPrintYn);
            }
        });

        binding.mealTicketCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mealTicket = binding.mealTicketCbx.isChecked() ? "Y" : "N";
                mLoginPref.editPrefStr("mealTicket", mealTicket);
                binding.mtRadioGroup.setVisibility(mealTicket.equals("Y") ? View.VISIBLE : View.GONE);

            }
        });

        binding.orderNoMemoPrintCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderNoMemoPrintYn = binding.orderNoMemoPrintCbx.isChecked() ? "Y" : "N";
                mLoginPref.editPrefStr("orderNoMemoPrintYn", orderNoMemoPrintYn);
            }
        });

        binding.catSelUseCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving the category-select flag also re-saves the initial category index from
                // whichever radio is checked, "0" for allRb and "1" otherwise.
                catSelectYn = binding.catSelUseCbx.isChecked() ? "Y" : "N";
                mLoginPref.editPrefStr("catSelectYn", catSelectYn);
                mLoginPref.editInitCatIdx(binding.allRb.isChecked() ? "0" : "1");
            }
        });

        binding.prnTestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses connectType from setPrintInfo and the IP and port as last saved with
                // ipSaveBtn, not the text currently in the boxes.
                testPrint(connectType, printlineNum, wifiPrintIp, printPort);
            }
        });

        binding.allRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoginPref.editInitCatIdx("0");
            }
        });
        
        binding.firstRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoginPref.editInitCatIdx("1");
            }
        });
        
        binding.landscapeRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrOrientation = "landscape";
                mLoginPref.editScrOrientation(scrOrientation);
            }
        });
        
        binding.portraitRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrOrientation = "portrait";
                mLoginPref.editScrOrientation(scrOrientation);
            }
        });

        // Every slot button sends its values under the same "spFst*" keys and tells the slots
        // apart only by SubPrintCd, here 1.
        binding.fstOpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();
                Bundle arg = new Bundle(6);
                arg.putInt("SubPrintCd", 1);
                arg.putString("posId", posId);
                arg.putString("spFstCd", spFstCd);
                arg.putString("spFstNm", spFstNm);
                arg.putString("spFstIp", spFstIp);
                arg.putString("spFstPn", spFstPn);

                SetOpPrinterDialogFragment dialog = new SetOpPrinterDialogFragment();
                dialog.setArguments(arg);
                dialog.show(fragmentManager,"setOpPrinterDialog");

            }
        });

        // Only the stored use flag becomes "N" and the button is reset; the in-memory spFst*
        // fields keep their old values, so reopening the dialog still receives the previous model
        // and address.
        binding.fstDelOpImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoginPref.editSubPrintUseYn(1, "N");
                binding.fstOpBtn.setText("1번 프린터 설정");
                binding.fstDelOpImgBtn.setVisibility(View.GONE);
            }
        });

        binding.sndOpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();
                // Slot 2 values go under the shared "spFst*" keys, with SubPrintCd 2 telling them
                // apart.
                Bundle arg = new Bundle(6);
                arg.putInt("SubPrintCd", 2);
                arg.putString("posId", posId);
                arg.putString("spFstCd", spSndCd);
                arg.putString("spFstNm", spSndNm);
                arg.putString("spFstIp", spSndIp);
                arg.putString("spFstPn", spSndPn);

                SetOpPrinterDialogFragment dialog = new SetOpPrinterDialogFragment();
                dialog.setArguments(arg);
                dialog.show(fragmentManager,"setOpPrinterDialog");

            }
        });

        binding.sndDelOpImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoginPref.editSubPrintUseYn(2, "N");
                binding.sndOpBtn.setText("2번 프린터 설정");
                binding.sndDelOpImgBtn.setVisibility(View.GONE);
            }
        });

        binding.trdOpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();
                // Slot 3 values go under the shared "spFst*" keys, with SubPrintCd 3 telling them
                // apart.
                Bundle arg = new Bundle(6);
                arg.putInt("SubPrintCd", 3);
                arg.putString("posId", posId);
                arg.putString("spFstCd", spTrdCd);
                arg.putString("spFstNm", spTrdNm);
                arg.putString("spFstIp", spTrdIp);
                arg.putString("spFstPn", spTrdPn);

                SetOpPrinterDialogFragment dialog = new SetOpPrinterDialogFragment();
                dialog.setArguments(arg);
                dialog.show(fragmentManager,"setOpPrinterDialog");

            }
        });

        binding.trdDelOpImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoginPref.editSubPrintUseYn(3, "N");
                binding.trdOpBtn.setText("3번 프린터 설정");
                binding.trdDelOpImgBtn.setVisibility(View.GONE);
            }
        });

        binding.fthOpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();
                // Slot 4 values go under the shared "spFst*" keys, with SubPrintCd 4 telling them
                // apart.
                Bundle arg = new Bundle(6);
                arg.putInt("SubPrintCd", 4);
                arg.putString("posId", posId);
                arg.putString("spFstCd", spFthCd);
                arg.putString("spFstNm", spFthNm);
                arg.putString("spFstIp", spFthIp);
                arg.putString("spFstPn", spFthPn);

                SetOpPrinterDialogFragment dialog = new SetOpPrinterDialogFragment();
                dialog.setArguments(arg);
                dialog.show(fragmentManager,"setOpPrinterDialog");

            }
        });

        binding.fthDelOpImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoginPref.editSubPrintUseYn(4, "N");
                binding.fthOpBtn.setText("4번 프린터 설정");
                binding.fthDelOpImgBtn.setVisibility(View.GONE);
            }
        });

        binding.menuAtypeRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoginPref.editMenuType("A");
            }
        });

        binding.menuBtypeRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoginPref.editMenuType("B");
            }
        });

        binding.setTbloBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SetTbLotActivity.class);
                Bundle bundle = new Bundle();
                // posId reaches SetTbLotActivity as an intent extra.
                intent.putExtra("posId", posId);
                startActivity(intent);
            }
        });

        /**
         * Advertisement setup.
         */
        binding.mngAdvtImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the host ConfigActivity to switch to the advertisement settings screen.
                ConfigActivity activity = (ConfigActivity) getActivity();
                activity.changeToAdConfigSc();
            }
        });

        binding.dutchPayUseCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is disabled while the flag is written and enabled again afterwards.
                binding.dutchPayUseCbx.setEnabled(false);
                dutchPayUseYn = binding.dutchPayUseCbx.isChecked() ? "Y" : "N";
                mLoginPref.editPrefStr("dutchPayUseYn", dutchPayUseYn);
                binding.dutchPayUseCbx.setEnabled(true);
            }
        });

        binding.inStoreOrderUseCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one of in-store and packed ordering must stay on: with both on,
                // unchecking in-store saves "N"; if packed is then also unchecked, it is
                // re-checked, a toast is shown and nothing is saved.
                if(binding.inStoreOrderUseCbx.isChecked() || binding.packedOrderUseCbx.isChecked()) {
                    mLoginPref.editPrefStr("inStoreOrderUseYn", binding.inStoreOrderUseCbx.isChecked() ? "Y" : "N");
                } else {
                    binding.inStoreOrderUseCbx.setChecked(true);
                    Toast.makeText(mContext, "매장주문과 포장주문중 적어도 하나는 선택해야 합니다.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.packedOrderUseCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule from the packed side: when this uncheck would leave neither option on,
                // packed is re-checked and nothing is saved.
                if(binding.inStoreOrderUseCbx.isChecked() || binding.packedOrderUseCbx.isChecked()) {
                    mLoginPref.editPrefStr("packOrderUseYn", binding.packedOrderUseCbx.isChecked() ? "Y" : "N");
                } else {
                    binding.packedOrderUseCbx.setChecked(true);
                    Toast.makeText(mContext, "매장주문과 포장주문중 적어도 하나는 선택해야 합니다.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.advWtRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waitScrType = "A";
                mLoginPref.editPrefStr("waitScrType", waitScrType);
            }
        });

        binding.avacastWtRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waitScrType = "V";
                mLoginPref.editPrefStr("waitScrType", waitScrType);
            }
        });

        // Opens the TID selection dialog with posId; a chosen TID is applied through
        // onSelectTidItx after the user confirms.
        binding.selTidBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();
                Bundle arg = new Bundle();
                arg.putString("posId", posId);
                SelTidDialogFragment dialog = new SelTidDialogFragment();
                dialog.setArguments(arg);
                dialog.show(fragmentManager,"selTidDialog");
            }
        });

        binding.delTidImgBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                delTid();
            }
        });

        binding.multiLangUseCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.multiLangUseCbx.setEnabled(false);
                multiLangUseYn = binding.multiLangUseCbx.isChecked() ? "Y" : "N";
                mLoginPref.editPrefStr("multiLangYn", multiLangUseYn);
                // Turning multi-language on resets the application language code to "ko" and
                // applies it; turning it off leaves the current language unchanged.
                if(multiLangUseYn.equals("Y")) {
                    KioskApplication.langCd = "ko";
                    KioskApplication.set_language_code(mContext);
                }
                binding.multiLangUseCbx.setEnabled(true);
            }
        });

        // Checked-change listeners also fire for programmatic setChecked calls, which is why they
        // are attached only after the initial state is set above.
        binding.mustInputMobileNoCbx.setOnCheckedChangeListener((compoundButton, b) -> {
            mustGetMobileNoYn = (b) ? "Y" : "N";
            mLoginPref.editPrefStr("mustGetMobileNoYn", mustGetMobileNoYn);
        });

        binding.dreamUseYnCbx.setOnCheckedChangeListener((compoundButton, b) -> {
            kioskDreamUseYn = (b) ? "Y" : "N";
            mLoginPref.editPrefStr("kioskDreamUseYn", kioskDreamUseYn);
        });

        binding.dreamGiveYnCbx.setOnCheckedChangeListener((compoundButton, b) -> {
            kioskDreamGiveYn = (b) ? "Y" : "N";
            mLoginPref.editPrefStr("kioskDreamGiveYn", kioskDreamGiveYn);
            // Rechecks the pay rule after each change: turning point giving off disables the
            // not-pay option, and turning it on enables it again.
            adjustPayYnPointGiveYn();
        });

        binding.mtRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than byCntRb, including byGoodsRb, is saved as "N".
                if(checkedId == binding.byCntRb.getId()) {
                    mealTicketSingleYn = "Y";
                } else {
                    mealTicketSingleYn = "N";
                }
                mLoginPref.editPrefStr("mealTicketSingleYn", mealTicketSingleYn);
            }
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is cleared first so only the items from actionbar_config show while this
        // fragment is visible.
        menu.clear();
        inflater.inflate(R.menu.actionbar_config, menu);
    }

    /**
     * Option Menu Event Process
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Logout starts LogoutService and then has ConfigActivity close the screen; returning true
        // marks the item as handled, and other items go to the default handling.
        if(id == R.id.action_logout) {

            Intent intent = new Intent(getContext(), LogoutService.class);
            getActivity().startService(intent);

            // for logout process
            ConfigActivity activity = (ConfigActivity) getActivity();
            activity.closeView();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Sends the chosen receipt type to the server. Only a success answer of true saves it locally
     * and updates the order print section; false, an error or a failure leaves the preference
     * unchanged while the radio button keeps the user's choice.
     */
    private void setKioskRcvProcess() {
        storeRepository.editKioskRcvTp(posId, kioskRcvTp, new RetroCallback<Boolean>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(mContext, "오류." + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, Boolean eventYn) {
                if(eventYn){
                    mLoginPref.editRcvProcess(kioskRcvTp);

                    // The order print section is hidden only for "P", matching the rule used when
                    // the view is built.
                    binding.orderPrnCslt.setVisibility(kioskRcvTp.equals("P") ? View.GONE : View.VISIBLE);

                    Toast.makeText(mContext, "접수처리가 설정되었습니다.",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(mContext, "오류." + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads a fresh settings map, so printer values saved since the view was built are picked up;
     * it also refreshes printlineNum, connectType and printModel, which testPrint and the printer
     * dialog use.
     */
    public void setPrintInfo() {
        HashMap<String, String> user = mLoginPref.getStoredData();
        printModel = user.get("modelCd");
        connectType = user.get("connectType");
        printlineNum  = user.get("linenum");
        if (printlineNum == null || printlineNum.equals("")) {
            printlineNum = "42";
        }

        // Null model and connection values become "" so the equals checks below and the switch in
        // testPrint never meet null.
        if (printModel == null) {
            printModel = "";
        }
        if (connectType == null) {
            connectType = "";
        }

        // With no model the button offers to add a printer; otherwise setCurSetPrintModelNm
        // replaces its label with the model name when the server answers.
        if (printModel.equals("")) {
            binding.printConfigBtn.setText("프린터 추가");
        } else {
            setCurSetPrintModelNm(printModel);
        }

        // "0" is a network printer, so the IP and port inputs and their save button are shown; "1"
        // or any other value hides them.
        if (connectType.equals("0")) {
            binding.wifiPrintIpEt.setVisibility(View.VISIBLE);
            binding.portEt.setVisibility(View.VISIBLE);
            binding.ipSaveBtn.setVisibility(View.VISIBLE);
        } else {
            binding.wifiPrintIpEt.setVisibility(View.GONE);
            binding.portEt.setVisibility(View.GONE);
            binding.ipSaveBtn.setVisibility(View.GONE);
        }
    }

    private void setCurSetPrintModelNm(String modelCode) {
        // Looks up the display name for the model code; a success sets the main printer button
        // label, while an error or failure code only shows a toast and leaves the label unchanged.
        utilRepository.getPrintModelNm(modelCode, new RetroCallback<String>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(mContext, "오류." + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, String printModelNm) {
                binding.printConfigBtn.setText(printModelNm);
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(mContext, "오류." + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Builds a short test page as a list of byte chunks: reset, font A, normal size, a blank line,
     * a divider, one line of test text, another divider, a paper feed of 4 and a cut. Text is
     * encoded as EUC-KR so the Korean text reaches the printer in that encoding, and the list is
     * then sent over the network or USB depending on connectType.
     */
    private void testPrint(String connectType, String linenum, String printIp, String printPort) {
        print42set.setPrintLine(Integer.valueOf(linenum));
        try {
            ArrayList<byte[]> printCont = new ArrayList<byte[]>();
            printCont.add(print42set.reset);
            printCont.add(print42set.fontA); // font A
            printCont.add(print42set.text_normal_size);
            printCont.add("\n".getBytes("euc-kr"));
            printCont.add(print42set.divLine.getBytes("euc-kr"));
            printCont.add("프린터 테스트 프린터 테스트 프린터 테스트 프린터 테스트\n".getBytes("euc-kr"));
            printCont.add(print42set.divLine.getBytes("euc-kr"));

            // Always true here, so every test page ends with the cut command.
            boolean paperCutYn = true;
            printCont.add(print42set.walkPaper((byte) 4));
            if (paperCutYn) { // paper cut.
                printCont.add(print42set.cutting);
            }

            // "0": network printer, "1": USB printer
            switch (connectType) {
                case "0":
                    PrintToIp prnToIp = new PrintToIp(getContext(), printIp, printPort, printCont);
                    prnToIp.start();
                    break;
                case "1":
                    PrintToUsb printToUsb = new PrintToUsb();
                    printToUsb.Print(this.getContext(), printCont);
                    break;
                default:
                    Toast.makeText(getContext(), "설정된 프린터가 없습니다.", Toast.LENGTH_SHORT).show();
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces a null or blank value with a default chosen by type: "yn" gives "N" and "empty"
     * gives "". For example null with "yn" returns "N" and "  " with "empty" returns "", while "
     * 9100 " is returned untrimmed because it is not blank. Any other type returns the input as it
     * is, null included.
     */
    private String isEmptyStr(String type, String inputStr) {
        String returnStr = inputStr;

        if (returnStr == null || returnStr.trim().equals("")) {
            if (type.equals("yn")) {
                returnStr = "N";
            } else if (type.equals("empty")) {
                returnStr = "";
            }
        }
        return returnStr;
    }
    public void setOpPrintInfo(String yn, int subPrintCd, String modelNm, String modelCd, String printIp, String printPort) {
        switch (subPrintCd) {
            case 1:
                spFstYn = yn;
                spFstNm = modelNm;
                spFstCd = modelCd;
                spFstIp = printIp;
                spFstPn = printPort;
                if (spFstYn.equals("N")) {
                    binding.fstOpBtn.setText("1번 프린터 설정");
                    binding.fstDelOpImgBtn.setVisibility(View.GONE);
                } else {
                    binding.fstOpBtn.setText(spFstNm + "\n" + spFstIp + ":" + spFstPn);
                    binding.fstDelOpImgBtn.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                spSndYn = yn;
                spSndNm = modelNm;
                spSndCd = modelCd;
                spSndIp = printIp;
                spSndPn = printPort;
                if (spSndYn.equals("N")) {
                    binding.sndOpBtn.setText("2번 프린터 설정");
                    binding.sndDelOpImgBtn.setVisibility(View.GONE);
                } else {
                    binding.sndOpBtn.setText(spSndNm + "\n" + spSndIp + ":" + spSndPn);
                    binding.sndDelOpImgBtn.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                spTrdYn = yn;
                spTrdNm = modelNm;
                spTrdCd = modelCd;
                spTrdIp = printIp;
                spTrdPn = printPort;
                if (spTrdYn.equals("N")) {
                    binding.trdOpBtn.setText("3번 프린터 설정");
                    binding.trdDelOpImgBtn.setVisibility(View.GONE);
                } else {
                    binding.trdOpBtn.setText(spTrdNm + "\n" + spTrdIp + ":" + spTrdPn);
                    binding.trdDelOpImgBtn.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                spFthYn = yn;
                spFthNm = modelNm;
                spFthCd = modelCd;
                spFthIp = printIp;
                spFthPn = printPort;
                if (spFthYn.equals("N")) {
                    binding.fthOpBtn.setText("4번 프린터 설정");
                    binding.fthDelOpImgBtn.setVisibility(View.GONE);
                } else {
                    binding.fthOpBtn.setText(spFthNm + "\n" + spFthIp + ":" + spFthPn);
                    binding.fthDelOpImgBtn.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation before clearing the TID. The local binding for the dialog layout hides
     * the field of the same name, which is why the fragment's views are reached through
     * ConfigFragment.this.binding.
     */
    private void delTid() {
        Dialog dialog = new Dialog(mContext);
        // The transparent window background lets the custom dialog layout draw its own shape
        // without the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        CustomDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.custom_dialog, null, false);
        dialog.setContentView(binding.getRoot());

        binding.titleTv.setText("TID 삭제");
        binding.mainMsgTv.setText("TID를 삭제 하시겠습니까?");
        binding.subMsgTv.setVisibility(View.GONE);
        binding.cancelBtn.setText("아니요");
        binding.confirmBtn.setText("예");

        // The close icon and cancel button only dismiss the dialog; only confirm clears the TID.
        binding.closeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.confirmBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                // Clears both the TID and its tidBanCd value in memory and in preferences, then
                // puts the TID button back to its prompt state.
                mTid = "";
                mTidBanCd = "";
                mLoginPref.editPrefStr("tid", mTid);
                mLoginPref.editPrefStr("tidBanCd", mTidBanCd);

                ConfigFragment.this.binding.selTidBtn.setText("버튼을 눌러 TID를 선택하세요.");
                ConfigFragment.this.binding.delTidImgBtn.setVisibility(View.GONE);
            }
        });
        dialog.show();
    }
    private String mTid;
    private String mTidBanCd;
    /**
     * Asks for confirmation before applying a TID picked in the selection dialog. The message is
     * built as HTML so the entry number and TID appear in color, and nothing is saved unless
     * confirm is pressed.
     */
    public void onSelectTidItx(TidInfoEntity tidInfoEntity) {
        Dialog dialog = new Dialog(mContext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        CustomDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.custom_dialog, null, false);
        dialog.setContentView(binding.getRoot());

        binding.titleTv.setText("TID 설정");
        String mainMsgStr = "TID를 <font color='#53278B'>[" + tidInfoEntity.getNo() + "] " + tidInfoEntity.getTid() + "</font> (으)로 설정하시겠습니까?";
        Spanned styledMsg = Html.fromHtml(mainMsgStr);
        binding.mainMsgTv.setText(styledMsg);
        binding.subMsgTv.setVisibility(View.GONE);
        binding.cancelBtn.setText("아니요");
        binding.confirmBtn.setText("예");

        binding.closeImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.confirmBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                // The TID and its ban code are saved together, and the button then shows the new
                // TID with the delete icon visible.
                mTid = tidInfoEntity.getTid();
                mTidBanCd = tidInfoEntity.getBanCd();
                mLoginPref.editPrefStr("tid", mTid);
                mLoginPref.editPrefStr("tidBanCd", mTidBanCd);

                ConfigFragment.this.binding.selTidBtn.setText(mTid);
                ConfigFragment.this.binding.delTidImgBtn.setVisibility(View.VISIBLE);
            }
        });
        dialog.show();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Keeps the rule that pay-later orders always give points: with payYnOrder "N" and point
     * giving "N", point giving is forced to "Y" and saved. Afterwards not-pay can be chosen only
     * while point giving is "Y", and the point-giving checkbox can be changed only under prepay,
     * so under pay-later it stays locked on.
     */
    private void adjustPayYnPointGiveYn() {
        if(payYnOrder.equals("N") && kioskDreamGiveYn.equals("N")) {
            kioskDreamGiveYn = "Y";
            mLoginPref.editPrefStr("kioskDreamGiveYn", "Y");
            binding.dreamGiveYnCbx.setChecked(true);
        }
        binding.notPayRb.setEnabled(kioskDreamGiveYn.equals("Y"));
        binding.dreamGiveYnCbx.setEnabled(payYnOrder.equals("Y"));
    }

}
