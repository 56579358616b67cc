/*
 * Shows the result of a finished payment, records a cash receipt through an external payment app,
 * and prints a receipt over the network or USB. onCreate reads printer and terminal settings from
 * the login preferences. onCreateView reads the order from the fragment arguments, fills the
 * screen and wires the buttons. Cash-receipt buttons start the terminal app with a request code,
 * and onActivityResult passes a successful reply to setUpdatePayment, which saves it through
 * PaymentRepository. The print button fetches the receipt, and rcpBytes builds its byte chunks
 * with dtlInfoStr, payInfoStr and apprInfoStr, which share state through instance fields, so they
 * must run in the order rcpBytes calls them.
 */
package com.daldevex.shopchainkiosk.ui.pay;

import static android.app.Activity.RESULT_OK;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentPayRsltCfrmBinding;
import com.daldevex.shopchainkiosk.model.PaymentEntity;
import com.daldevex.shopchainkiosk.model.PaymentGoodsEntity;
import com.daldevex.shopchainkiosk.model.ReceiptEntity;
import com.daldevex.shopchainkiosk.print.Print42set;
import com.daldevex.shopchainkiosk.print.PrintToIp;
import com.daldevex.shopchainkiosk.print.PrintToUsb;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.ui.access.MainActivity;
import com.daldevex.shopchainkiosk.util.WelbeniaSpec;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PayRsltCfrmFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PayRsltCfrmFragment extends Fragment {
    /**
     * Argument keys used only by newInstance and onCreate. onCreateView reads separate keys such
     * as "orderNo" and "paySumAmt" from the same arguments bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    /**
     * Order and amount fields below are filled in onCreateView from the arguments and passed
     * unchanged to the terminal request builders and to updatePaymentReceipt.
     */
    private int mPaySum = 0;
    private int mOrderNo = 0;
    private String mOrderDt;
    private String mMobileNo;

    private PaymentRepository  paymentRepository;

    private String mKisCatId = "";
    private LoginPrefManager mLoginPref;

    /**
     * mInBanCd is the code the last cash-receipt action used, "02", "06" or any other value, and
     * each button click reassigns it from mBanCd or mSubBanCd. mBanCd and mSubBanCd come from
     * preferences and get defaults in onCreateView.
     */
    private String mInBanCd = "";
    private String mBanCd = "";
    private String mSubBanCd = "";

    private String mPayGb;
    private int mReceiveAmt;
    private int mChangeAmt;
    private int mUsedPoint;
    private int mSavePoint;
    private int mVatAmt;

    /**
     * Printer settings from preferences. connectType picks the printer path in toPrintRcp, printIp
     * and printPort are used only for the network path, and printlineNum sets the line width.
     */
    private String printModel;
    private String printPaperSz;
    private String printlineNum;
    private String connectType;
    private String printIp;
    private String printPort;

    /**
     * The three receipt-type values change together in the radio listener: "P"/"00"/"p_cash" or
     * "C"/"01"/"c_cash". mCashReceiptUsbGb is also sent to updatePaymentReceipt.
     */
    private String mCashReceiptGb;
    private String mCashReceiptUsbGb;
    private String mTranType;
    private String mCardTp = "";

    private int mDivideNo;
    private String mPosId;

    private int mViewGb;

    /**
     * True means a cash receipt is no longer needed from the completion button: it starts true for
     * non-cash payments and turns true after a requested cash receipt succeeds. setUpdatePayment's
     * success callback reads it to choose its toast and whether to return to the main screen.
     */
    private boolean mAutoReceipt;
    /**
     * "Y" makes the completion button issue a cash receipt without the customer's data when one
     * hasn't been issued yet. It is reassigned after each successful issuance and sent to
     * updatePaymentReceipt.
     */
    private String mAutoYn = "Y";

    public PayRsltCfrmFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PayRsltCfrmFragment.
     */
    public static PayRsltCfrmFragment newInstance(String param1, String param2) {
        // Stores the two strings under ARG_PARAM1 and ARG_PARAM2. Callers that need onCreateView
        // to find the order must put the other keys into the same arguments bundle.
        PayRsltCfrmFragment fragment = new PayRsltCfrmFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads terminal, receipt and printer settings from the stored login data before the view
     * exists, so onCreateView and the print methods can read them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        mLoginPref = new LoginPrefManager(getContext());
        HashMap<String, String> vloginPrefMap = mLoginPref.getStoredData();

        mBanCd = vloginPrefMap.get("banCd");
        mSubBanCd = vloginPrefMap.get("subBanCd");
        mAutoYn = vloginPrefMap.get("cashReceiptAutoYn");
        printPaperSz = vloginPrefMap.get("paperSize");
        printlineNum = vloginPrefMap.get("linenum");
        mKisCatId = vloginPrefMap.get("banConnId");
        printModel = vloginPrefMap.get("modelCd");
        connectType = vloginPrefMap.get("connectType");
        printIp = vloginPrefMap.get("printIp");
        printPort = vloginPrefMap.get("printPort");

        // An empty printModel or connectType avoids a null in later comparisons; an empty
        // connectType makes toPrintRcp show its "no printer" toast.
        if (printModel == null) printModel = "";
        if (connectType == null) connectType = "";
        if (mKisCatId == null) {
            mKisCatId = "";
        } else if (mKisCatId.equals("")) {
            mKisCatId = "";
        }

        // Defaults to a 42-column line. A stored value must parse as an integer, or
        // Integer.valueOf throws here.
        if (printlineNum == null) printlineNum = "42";
        // print42set is created by its field initializer when the fragment is constructed, so it
        // already exists here even though it is declared further down.
        print42set.setPrintLine(Integer.valueOf(printlineNum));


        setHasOptionsMenu(true);

    }

    /**
     * Binding created in onCreateView and read later by the click listeners, the success callback
     * in setUpdatePayment and rcpBytes, so those run only after the view is inflated.
     */
    FragmentPayRsltCfrmBinding bnd = null;

    /**
     * Reads the order from the arguments, shows the amounts, sets the receipt-type defaults and
     * wires the receipt, cash-receipt and completion buttons.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_rslt_cfrm, container, false);
        View payRslt = bnd.getRoot();

        paymentRepository = new PaymentRepository();

        // Reset on each view creation; the non-cash branch below sets it to true so the completion
        // button skips issuing.
        mAutoReceipt = false;

        // 신용카드 단말기 연결
        if (mBanCd == null) {
            // Missing or empty terminal codes fall back to "02" for the main device and "01" for
            // the sub device, and an unset auto flag falls back to "N".
            mBanCd = "02";
        } else if (mBanCd.equals("")) {
            mBanCd = "02";
        }

        if (mSubBanCd == null) {
            mSubBanCd = "01";
        } else if (mSubBanCd.equals("")) {
            mSubBanCd = "01";
        }

        if (mAutoYn == null) {
            mAutoYn = "N";
        } else if (mAutoYn.equals("")) {
            mAutoYn = "N";
        }

        // Starting value only; both the cash-receipt and completion buttons pick mInBanCd again
        // from the sub-device checkbox.
        mInBanCd = mBanCd;

        // Missing integer arguments fall back to the given defaults; divideNo defaults to 1 and
        // viewGB to 1.
        mDivideNo = getArguments().getInt("divideNo", 1);
        mMobileNo = getArguments().getString("mobileNo");
        mPaySum = getArguments().getInt("paySumAmt", 0);
        mOrderNo = getArguments().getInt("orderNo", 0);
        mOrderDt = getArguments().getString("orderDt");
        mPosId = getArguments().getString("posId");

        mViewGb = getArguments().getInt("viewGB", 1);
        mUsedPoint = getArguments().getInt("usedPoint", 0);
        mSavePoint = getArguments().getInt("savePoint", 0);
        mVatAmt = getArguments().getInt("vatAmt", 0);
        mChangeAmt = getArguments().getInt("changeAmt", 0);
        mReceiveAmt = getArguments().getInt("receiveAmt", 0);
        mPayGb = getArguments().getString("payGb");

        // Each int is turned into a String and parsed to long only to fit the shared
        // KioskApplication.df formatter.
        bnd.paymentAmt.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(mPaySum))));
        bnd.pointAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(mUsedPoint))));
        bnd.textView76.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(mSavePoint))));
        bnd.rcvCashAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(mReceiveAmt))));
        bnd.changeAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(mChangeAmt))));

        // Only pay type "0" shows the cash-receipt button and type radio group; any other pay type
        // hides them and marks the receipt as already handled.
        if (mPayGb.equals("0")) {
            bnd.cashRcpBtn.setVisibility(View.VISIBLE);
            bnd.radioGroup.setVisibility(View.VISIBLE);

        } else {
            bnd.cashRcpBtn.setVisibility(View.GONE);
            bnd.radioGroup.setVisibility(View.GONE);

            mAutoReceipt = true;

        }


        // Publishes the view kind as a string in KioskApplication.mMenuSelecter. Values outside 0
        // to 2 leave the previous selection in place.
        if (mViewGb == 0) {
            KioskApplication.mMenuSelecter = "0";
        } else if (mViewGb == 1) {
            KioskApplication.mMenuSelecter = "1";
        } else if (mViewGb == 2) {
            KioskApplication.mMenuSelecter = "2";
        }

        // Checks the personal option and sets the matching trio directly, because the change
        // listener is attached afterwards and would not fire for this first selection.
        bnd.radioGroup.check(bnd.prRadioBtn.getId());
        mTranType = "p_cash";
        mCashReceiptGb = "P";
        mCashReceiptUsbGb = "00";

        // Keeps the three receipt-type fields in step with the radio choice; an id matching
        // neither button leaves them unchanged.
        bnd.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == bnd.prRadioBtn.getId()) {
                    mTranType = "p_cash";
                    mCashReceiptGb = "P";
                    mCashReceiptUsbGb = "00";
                } else if (checkedId == bnd.coRadioBtn.getId()) {
                    mTranType = "c_cash";
                    mCashReceiptGb = "C";
                    mCashReceiptUsbGb = "01";
                }
            }
        });

        // 영수증 출력 버튼
        bnd.button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the stored receipt for this order and prints it through retrieveRcpInfo
                // and toPrintRcp.
                retrieveRcpInfo(mPosId, mOrderDt, String.valueOf(mOrderNo), String.valueOf(mDivideNo));

            }
        });

        // 현금영수증 발급
        bnd.cashRcpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The sub-device checkbox decides which configured terminal code serves this
                // request, and mCardTp records which one was chosen.
                if (bnd.subPayDeviceCbx.isChecked()) {
                    mCardTp = "sub";
                    mInBanCd = mSubBanCd;
                } else {
                    mCardTp = "main";
                    mInBanCd = mBanCd;
                }

                // Branches on the terminal code: "02" and any unlisted code both use request
                // 11004, and "06" uses 11103, so onActivityResult reads the reply in the matching
                // format.
                if (mInBanCd.equals("02")) {

                    // EasyCard ===================================================================
                    Intent intent = null;

                    // Transaction code "B1" with the radio's mCashReceiptUsbGb, so the personal or
                    // company choice reaches the terminal app.
                    intent = KioskApplication.setUsbKiccTranData("B1", mPaySum, mVatAmt, "0",
                            "", "", mOrderNo, mMobileNo, mCashReceiptUsbGb);

                    try {
                        // If no installed app handles the intent, the catch shows a notice whose
                        // two buttons both just close it.
                        startActivityForResult(intent, 11004);
                    } catch (ActivityNotFoundException e) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("EasyCard 결제앱을 설치해주세요.").setCancelable(false).setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // 다이얼로그를 취소한다
                                dialog.cancel();
                            }
                        });
                        AlertDialog alert = builder.create();
                        // 제목 셋팅
                        alert.setTitle("EasyCard설치필요");
                        alert.show();
                    }
                    // ===========================================================================
                } else if (mInBanCd.equals("06")) {
                    // The "06" terminal takes the receipt type as a flag: "01" (company) maps to
                    // "1", anything else to "0".
                    String cashReceiptFlag = "0";
                    if (mCashReceiptUsbGb.equals("01"))
                        cashReceiptFlag = "1";

                    Intent intent = null;
                    intent = KioskApplication.setWelbeniaTranData(mKisCatId, "H1", String.valueOf(mPaySum), String.valueOf(mVatAmt)
                            , "00", cashReceiptFlag, "K", "", "", "", String.valueOf(mOrderNo), true, "");

                    try {
                        // Missing app is reported through kisCardApp, which only shows a notice.
                        startActivityForResult(intent, 11103);
                    } catch (ActivityNotFoundException e) {
                        kisCardApp();
                    }

                } else {
                    // KICC===================================================================
                    Intent intent = null;
                    // Uses mTranType from the radio group, "p_cash" or "c_cash".
                    intent = KioskApplication.setKiccTranData(mTranType, mPaySum, mVatAmt, "0",
                            "", "", mOrderNo, mMobileNo);

                    try {
                        startActivityForResult(intent, 11004);
                    } catch (ActivityNotFoundException e) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("Easy Check 결제앱을 설치해주세요. 마켓으로 이동하시겠습니까?").setCancelable(false).setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // Market - 이지체크 -Response
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        // The Yes button opens the payment app's store listing so
                                        // it can be installed, unlike the "02" branch, whose Yes
                                        // only closes the notice.
                                        intent.setData(Uri.parse("market://details?id=kr.co.kicc.ectablet"));
                                        startActivity(intent);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // 다이얼로그를 취소한다
                                dialog.cancel();
                            }
                        });
                        AlertDialog alert = builder.create();
                        // 제목 셋팅
                        alert.setTitle("경고");
                        alert.show();
                    }
                    // ===========================================================================
                }
            }
        });

        // The completion button finishes the screen, but first issues a cash receipt without
        // customer data when mAutoYn is "Y" and no receipt has been handled yet.
        bnd.completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a card payment set mAutoReceipt to true in onCreateView, so the button
                // goes straight to MainActivity; a cash payment with mAutoYn "Y" and no receipt
                // yet takes the issuing branch.
                if (mAutoYn.equals("Y") && !mAutoReceipt) {

                    // Terminal choice follows the sub-device checkbox again, so it can differ from
                    // the one used for an earlier cash-receipt attempt.
                    if (bnd.subPayDeviceCbx.isChecked()) {
                        mInBanCd = mSubBanCd;
                    } else {
                        mInBanCd = mBanCd;
                    }

                    if (mInBanCd.equals("02")) {
                        // EasyCard ===================================================================
                        Intent intent = null;

                        // Uses transaction code "B3" and receipt type "00" regardless of the radio
                        // choice, with request 11015 so onActivityResult treats it as a
                        // self-issued receipt.
                        intent = KioskApplication.setUsbKiccTranData("B3", mPaySum, mVatAmt, "0",
                                "", "", mOrderNo, mMobileNo, "00");

                        try {
                            startActivityForResult(intent, 11015);
                        } catch (ActivityNotFoundException e) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setMessage("EasyCard 결제앱을 설치해주세요.").setCancelable(false).setPositiveButton("Yes",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // 다이얼로그를 취소한다
                                    dialog.cancel();
                                }
                            });
                            AlertDialog alert = builder.create();
                            // 제목 셋팅
                            alert.setTitle("EasyCard설치필요");
                            alert.show();
                        }
                        // ===========================================================================
                    } else if (mInBanCd.equals("06")) {
                        Intent intent = null;
                        // Sends fixed receipt type and identification values instead of the radio
                        // choice, with request 11104 for the self-issued case.
                        intent = KioskApplication.setWelbeniaTranData(mKisCatId, "H1", String.valueOf(mPaySum), String.valueOf(mVatAmt)
                                , "00", "0", "K", "0100001234", "", "", String.valueOf(mOrderNo), true, "");

                        try {
                            startActivityForResult(intent, 11104);
                        } catch (ActivityNotFoundException e) {
                            kisCardApp();
                        }

                    } else {
                        // KICC===================================================================
                        Intent intent = null;
                        // The unlisted-code terminal uses transaction code "v_cash" for this
                        // issuance, not mTranType.
                        String mTranCd = "v_cash";
                        intent = KioskApplication.setKiccTranData(mTranCd, mPaySum, mVatAmt, "0",
                                "", "", mOrderNo, mMobileNo);

                        try {
                            startActivityForResult(intent, 11015);
                        } catch (ActivityNotFoundException e) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setMessage("Easy Check 결제앱을 설치해주세요. 마켓으로 이동하시겠습니까?").setCancelable(false).setPositiveButton("Yes",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            // Market - 이지체크 -Response
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse("market://details?id=kr.co.kicc.ectablet"));
                                            startActivity(intent);
                                        }
                                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // 다이얼로그를 취소한다
                                    dialog.cancel();
                                }
                            });
                            AlertDialog alert = builder.create();
                            // 제목 셋팅
                            alert.setTitle("경고");
                            alert.show();
                        }
                        // ===========================================================================
                    }
                } else {

                    // Main 으로 이동
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    // CLEAR_TOP brings an existing MainActivity to the front and clears the
                    // activities above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });

        return payRslt;
    }

    /**
     * Set by payInfoStr and read afterwards in rcpBytes.
     */
    String payTypeStr = "";

    /**
     * Handles replies from the terminal apps. Only RESULT_OK replies are processed, so a cancelled
     * or failed launch result does nothing here. On success each case sets mAutoYn, saves the
     * reply through setUpdatePayment and sets mAutoReceipt; on failure it shows the reply message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Self-issued receipt reply from the completion button for the "02" and
                // unlisted-code terminals.
                case 11015: // 현금영수증 자진발급

                    // Comparing from the literal side means a missing RESULT_CODE gives false and
                    // reaches the failure dialog instead of throwing.
                    if ("0000".equals(data.getStringExtra("RESULT_CODE"))) {

                        String cardNo = data.getStringExtra("CARD_NUM");   //        카드번호
                        String issuerName = data.getStringExtra("CARD_NAME");  //        발급사명               
                        String issuerCode = data.getStringExtra("ACQUIRER_CODE");  //        발급사코드             
                        String acquirerName = data.getStringExtra("ACQUIRER_NAME"); //        매입사명               
                        String authNo = data.getStringExtra("APPROVAL_NUM");    //        승인번호               
                        String authDate = data.getStringExtra("APPROVAL_DATE");   //        승인일시               
                        String installment = data.getStringExtra("INSTALLMENT");    //        할부기간               
                        // mAutoYn is set before setUpdatePayment because that method sends the
                        // field's current value.
                        mAutoYn = "Y";

                        setUpdatePayment(cardNo, issuerName, issuerCode, acquirerName, authNo, authDate, installment, "Y");

                        // False makes the success callback show the self-issued toast and return
                        // to MainActivity.
                        mAutoReceipt = false;
                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("현금영수증 자진발급 실패");
                        builder.setMessage(data.getStringExtra("RESULT_MSG")).setCancelable(false).setPositiveButton(getString(R.string.confirmation),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        mAutoReceipt = false;

                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                    break;

                // Requested receipt reply from the cash-receipt button for the "02" and
                // unlisted-code terminals.
                case 11004: // 현금영수증 발급

                    if ("0000".equals(data.getStringExtra("RESULT_CODE"))) {

                        String cardNo = data.getStringExtra("CARD_NUM");   //        카드번호
                        String issuerName = data.getStringExtra("CARD_NAME");  //        발급사명               
                        String issuerCode = data.getStringExtra("ACQUIRER_CODE");  //        발급사코드             
                        String acquirerName = data.getStringExtra("ACQUIRER_NAME"); //        매입사명               
                        String authNo = data.getStringExtra("APPROVAL_NUM");    //        승인번호               
                        String authDate = data.getStringExtra("APPROVAL_DATE");   //        승인일시               
                        String installment = data.getStringExtra("INSTALLMENT");    //        할부기간               
                        // "N" stops the completion button from issuing a second receipt, and
                        // mAutoReceipt true below keeps the user on this screen after the save.
                        mAutoYn = "N";

                        setUpdatePayment(cardNo, issuerName, issuerCode, acquirerName, authNo, authDate, installment, "Y");

                        mAutoReceipt = true;

                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("현금영수증 발급 실패");
                        builder.setMessage(data.getStringExtra("RESULT_MSG")).setCancelable(false).setPositiveButton(getString(R.string.confirmation),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        mAutoReceipt = false;

                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                    break;

                // Reply from the "06" terminal for the cash-receipt button; the fields are parsed
                // by WelbeniaSpec.ResponseData instead of read as extras one by one.
                case 11103: // 현금영수증 발급

                    WelbeniaSpec welbenia = new WelbeniaSpec();
                    String outReplyCode = "";
                    String outCardNo = "";
                    String outIssuerName = "";
                    String outIssuerCode = "";
                    String outAcquirerName = "";
                    String outAuthNo = "";
                    String outAuthDate = "";
                    String outInstallMent = "";
                    String outWCC = "";

                    // Fills the spec object's out fields from the reply; they are copied out only
                    // when the reply code is "0000".
                    welbenia.ResponseData(data);

                    // The reply code is trimmed before comparison, so padding around "0000" still
                    // counts as success.
                    outReplyCode = data.getStringExtra("outReplyCode");    // Response Code : 0000 성공, 그외실패

                    if (outReplyCode.trim().equals("0000")) {

                        outCardNo = welbenia.outCardNo;              // 카드번호
                        outIssuerName = welbenia.outIssuerName;         // 발급사명
                        outIssuerCode = welbenia.outIssuerCode;         // 발급사코드
                        outAcquirerName = welbenia.outIssuerName;        // 매입사명
                        outAuthNo = welbenia.outAuthNo;
                        outAuthDate = welbenia.outAuthDate;
                        outInstallMent = welbenia.outInstallMent;
                        outWCC = welbenia.outWCC;              // API 처리 Code
                        // Same outcome as the 11004 case: mark the receipt as issued and stay on
                        // this screen.
                        mAutoYn = "N";

                        setUpdatePayment(outCardNo, outIssuerName, outIssuerCode, outAcquirerName, outAuthNo, outAuthDate, outInstallMent, "Y");

                        mAutoReceipt = true;

                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("현금영수증 발급 실패: " + outReplyCode.trim());
                        builder.setMessage(data.getStringExtra("RESULT_MSG")).setCancelable(false).setPositiveButton(getString(R.string.confirmation),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        mAutoReceipt = false;
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }

                    break;

                // Reply from the "06" terminal for the completion button's self-issued receipt; it
                // mirrors the 11015 case and ends with a return to MainActivity.
                case 11104: // 현금영수증 자진 발급

                    WelbeniaSpec welbeniaA = new WelbeniaSpec();
                    String outReplyCodeA = "";
                    String outCardNoA = "";
                    String outIssuerNameA = "";
                    String outIssuerCodeA = "";
                    String outAcquirerNameA = "";
                    String outAuthNoA = "";
                    String outAuthDateA = "";
                    String outInstallMentA = "";
                    String outWCCA = "";

                    welbeniaA.ResponseData(data);

                    outReplyCodeA = data.getStringExtra("outReplyCode");    // Response Code : 0000 성공, 그외실패

                    if (outReplyCodeA.trim().equals("0000")) {

                        outCardNoA = welbeniaA.outCardNo;              // 카드번호
                        outIssuerNameA = welbeniaA.outIssuerName;         // 발급사명
                        outIssuerCodeA = welbeniaA.outIssuerCode;         // 발급사코드
                        outAcquirerNameA = welbeniaA.outIssuerName;        // 매입사명
                        outAuthNoA = welbeniaA.outAuthNo;
                        outAuthDateA = welbeniaA.outAuthDate;
                        outInstallMentA = welbeniaA.outInstallMent;
                        outWCCA = welbeniaA.outWCC;              // API 처리 Code
                        // "Y" with mAutoReceipt false makes the success callback show the
                        // self-issued toast and navigate away.
                        mAutoYn = "Y";


                        setUpdatePayment(outCardNoA, outIssuerNameA, outIssuerCodeA, outAcquirerNameA, outAuthNoA, outAuthDateA, outInstallMentA, "Y");

                        mAutoReceipt = false;

                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("현금영수증 자진발급 실패: " + outReplyCodeA.trim());
                        builder.setMessage(data.getStringExtra("RESULT_MSG")).setCancelable(false).setPositiveButton(getString(R.string.confirmation),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        mAutoReceipt = false;
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                    break;
            }
        }
    }

    /**
     * Saves a terminal reply against this order. The parameters carry the reply values, while the
     * order keys, mInBanCd, mCashReceiptUsbGb and mAutoYn come from the fields as they stand when
     * it is called.
     */
    public void setUpdatePayment(String cardNo, String issuerName, String issuerCode,
                                 String acquirerName, String authNo, String authDate,
                                 String installment, String autoYn) {

        // mCashReceiptUsbGb is sent as last set by the radio group, even for the completion
        // button's requests, which sent "00" or a fixed flag to the terminal.
        paymentRepository.updatePaymentReceipt(mPosId, mOrderDt, mOrderNo, mDivideNo, autoYn, installment,
                cardNo, issuerName, authNo, authDate, issuerCode, acquirerName,
                mInBanCd, mCashReceiptUsbGb, mAutoYn, new RetroCallback<Boolean>() {
                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(getContext(), "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(int code, Boolean receivedData) {

                        // Hides the cash-receipt controls after a save so another receipt can't be
                        // requested from this screen.
                        bnd.cashRcpBtn.setVisibility(View.GONE);
                        bnd.radioGroup.setVisibility(View.GONE);

                        // Example: after request 11004 mAutoReceipt is true, so only a toast
                        // appears; after 11015 it is false, so the toast is followed by a return
                        // to MainActivity.
                        if (mAutoReceipt) {
                            Toast.makeText(getContext(), "현금영수증이 발급되었습니다.", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(getContext(), "현금영수증이 자진 발급되었습니다.", Toast.LENGTH_SHORT).show();

                            // Main 으로 이동
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }

                    }

                    @Override
                    public void onFailure(int code) {
                        Toast.makeText(getContext(), "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Loads the receipt master and item lines for one order split and hands them to toPrintRcp on
     * success; errors and failures only show a toast.
     */
    private void retrieveRcpInfo(String posId, String orderDt, String orderNo, String divideNo) {

        paymentRepository.getRcpInfo(posId, orderDt, orderNo, divideNo, new RetroCallback<ReceiptEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(getContext(), "Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, ReceiptEntity receivedData) {

                // connectType is the value read in onCreate, so a settings change made elsewhere
                // is only seen once the fragment is created again.
                toPrintRcp(connectType, receivedData);

            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(getContext(), "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * "0" prints over the network and "1" over USB; any other value, including the empty default
     * from onCreate, shows a toast and prints nothing.
     */
    private void toPrintRcp(String connType, ReceiptEntity receivedData) {

        switch (connType) {
            case "0":
                printRcp(receivedData);
                break;
            case "1":
                printRcpUsb(receivedData);
                break;
            default:
                Toast.makeText(getContext(), "설정된 프린터가 없습니다. 상점 설정에서 프린터를 추가해 주세요.", Toast.LENGTH_SHORT).show();
                break;
        }

    }

    /**
     * Builds the receipt bytes and sends them to printIp and printPort with PrintToIp; a null from
     * rcpBytes means building failed and nothing is sent.
     */
    private void printRcp(ReceiptEntity receivedData) {
        ArrayList<byte[]> tacSet = rcpBytes(receivedData);
        if (tacSet != null) {
            new PrintToIp(getContext(), printIp, printPort, tacSet).start();
        }
    }

    /**
     * Shared print helper holding command byte arrays, divider strings and lineStr. onCreate sets
     * its line width before any receipt is built.
     */
    Print42set print42set = new Print42set();

    /**
     * Same receipt bytes as printRcp, written through PrintToUsb instead of the network.
     */
    private void printRcpUsb(ReceiptEntity receivedData) {
        ArrayList<byte[]> tacSet = rcpBytes(receivedData);
        if (tacSet != null) {
            PrintToUsb p = new PrintToUsb();
            p.Print(getContext(), tacSet);
        }
    }

    /**
     * The receipt for printRcp and printRcpUsb. The byte chunks are sent in list order, and each
     * command array affects the text after it. Text is encoded as EUC-KR for Korean output. Any
     * exception gives null, so nothing is printed, a stack trace is logged and a toast is shown.
     */
    private ArrayList<byte[]> rcpBytes(ReceiptEntity receivedData) {

        // Master and item data are read before the try, so only failures while building the chunks
        // reach the catch blocks below.
        PaymentEntity paymstData = receivedData.getMst();
        List<PaymentGoodsEntity> paydtlData = receivedData.getDtl();

        try {

            ArrayList<byte[]> tacSet = new ArrayList();

            // vatAmt is needed here for the cash branch, which does not call apprInfoStr.
            vatAmt = Long.parseLong(paymstData.getVatAmt());

            // Header: font, large size and centering are sent first so the title line prints large
            // and centered; the size and alignment then switch back before the body.
            tacSet.add(print42set.fontA);
            tacSet.add(print42set.text_big_size);
            tacSet.add(print42set.center);
            tacSet.add(("영수증\n").getBytes("euc-kr"));

            tacSet.add(print42set.text_normal_size);
            tacSet.add(print42set.left);
            // pubStr is added as it stands, between the title and the sale date line.
            tacSet.add(print42set.pubStr().getBytes("euc-kr"));
            tacSet.add(("매출일 : " + paymstData.getPayDtm() + "\n").getBytes("euc-kr"));
            tacSet.add(("영수NO : " + paymstData.getOrderDt() + "-[" + paymstData.getOrderNo() + "]-" + paymstData.getDivideNo() + "\n").getBytes("euc-kr"));

            // Item lines are printed only when the order-detail checkbox on the screen is ticked.
            if (bnd.withOrderDtCbx.isChecked()) {
                tacSet.add(dtlInfoStr(paydtlData).getBytes("euc-kr"));
            }

            // payInfoStr must run before the branch below because it sets payTypeStr and
            // mainPayAmt, which both branches read.
            tacSet.add(payInfoStr(paymstData).getBytes("euc-kr"));

            tacSet.add(print42set.center);

            // Only the plain value "현금" takes the else branch; "현금영수증" and "신용카드" print the
            // approval block from apprInfoStr.
            if (!payTypeStr.equals("현금")) {

                tacSet.add(print42set.titleApInfo.getBytes("euc-kr"));
                tacSet.add(print42set.left);
                tacSet.add(apprInfoStr(paymstData).getBytes("euc-kr"));

            } else {

                tacSet.add(print42set.left);

                tacSet.add((print42set.lineStr("판매  금액 : ", mainPayAmt - vatAmt) + "\n").getBytes("euc-kr"));
                tacSet.add((print42set.lineStr("부  가  세 : ", vatAmt) + "\n").getBytes("euc-kr"));

            }

            // Footer text and the cut command close the job; the cut comes last so the whole
            // receipt is on the paper before it is cut.
            tacSet.add((print42set.divLine + print42set.infoRcp).getBytes("euc-kr"));

            tacSet.add(print42set.cutting);
            return tacSet;

        } catch (UnsupportedEncodingException e1) {
            // Both catches show the same toast and fall through to return null, which printRcp and
            // printRcpUsb treat as nothing to print.
            e1.printStackTrace();
            Toast.makeText(getContext(), "영수증을 출력할 수 없습니다.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "영수증을 출력할 수 없습니다.", Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    /**
     * These fields carry values between the builder methods: payInfoStr sets mainPayAmt and
     * pointAmt, and rcpBytes and apprInfoStr set vatAmt. dtlInfoStr uses its own local
     * applyAmt.
     */
    long mainPayAmt;
    long pointAmt;
    long applyAmt;
    long vatAmt;

    /**
     * Builds the item section: a title between dividers, then one line per item with its amount
     * and, when discounted, a negative discount line.
     */
    private String dtlInfoStr(List<PaymentGoodsEntity> paydtlData) {

        String mPayDtlInfo;
        String qtyPrice = "";
        long applyAmt;

        // The local applyAmt shadows the field of the same name, so this method leaves the shared
        // field untouched.
        mPayDtlInfo = print42set.divLine2 + print42set.goodsListTitle + print42set.divLine;

        int len = paydtlData.size();

        for (int i = 0; i < len; i++) {

            String itemName = paydtlData.get(i).getGoodsNm();

            // A non-blank remark is added in parentheses after the item name.
            if (!paydtlData.get(i).getBigo().trim().equals("")) {
                itemName += "(" + paydtlData.get(i).getBigo() + ")";
            }

            // The printed amount is getGoodsAmt as stored; the count appears only in the label and
            // is not multiplied in here.
            qtyPrice = itemName + " x " + paydtlData.get(i).getGoodsCnt();
            applyAmt = Long.parseLong(paydtlData.get(i).getGoodsAmt());
            mPayDtlInfo += print42set.lineStr(qtyPrice, applyAmt) + "\n";

            // Discount lines are skipped only for the exact text "0" after trimming. Example:
            // getDcAmt "500" prints a 할인 line of -500.
            if (!paydtlData.get(i).getDcAmt().trim().equals("0")) {
                applyAmt = Long.parseLong(paydtlData.get(i).getDcAmt()) * -1;
                mPayDtlInfo += print42set.lineStr("할인", applyAmt) + "\n";
            }
        }

        return mPayDtlInfo;

    }

    /**
     * Builds the total and payment lines. It also sets payTypeStr and mainPayAmt for rcpBytes
     * and apprInfoStr.
     */
    private String payInfoStr(PaymentEntity paymstData) {

        // Builds the total, cash received and change, and the payment line, and sets payTypeStr
        // and mainPayAmt as a side effect.
        String mPayInfo = "";

        // The total line always shows the full getPayAmt, before points are taken off.
        mPayInfo = print42set.divLine + print42set.lineStr(print42set.textSumInfo, Long.parseLong(paymstData.getPayAmt())) + "\n" + print42set.divLine;

        if (paymstData.getPayGb().equals("0")) {

            payTypeStr = "현금";

            // A cash payment with a cash receipt is labelled "현금영수증", which makes rcpBytes print
            // the approval block.
            if (paymstData.getCashReceiptGb().equals("Y")) {
                payTypeStr += "영수증";
            }

            // Received cash and change lines appear only for pay type "0".
            mPayInfo += print42set.lineStr("받은 현금", Long.parseLong(paymstData.getReceivedAmt())) + "\n" +
                    print42set.lineStr("거스름돈", Long.parseLong(paymstData.getChangeAmt())) + "\n";

        } else {

            payTypeStr = "신용카드";
        }

        // Points are compared as the text "0"; any other text is parsed, so it must be numeric.
        if (paymstData.getUsePointAmt().equals("0")) {

            mainPayAmt = Long.parseLong(paymstData.getPayAmt());
            mPayInfo += print42set.lineStr(payTypeStr, mainPayAmt) + "\n" + print42set.divLine;

        } else {

            pointAmt = Long.parseLong(paymstData.getUsePointAmt());
            // Example: payAmt 11000 with 1000 points gives mainPayAmt 10000 on the payment line
            // and 1000 on the 드림 line.
            mainPayAmt = Long.parseLong(paymstData.getPayAmt()) - pointAmt;

            mPayInfo += print42set.lineStr(payTypeStr, mainPayAmt) + "\n" +
                    print42set.lineStr("드림", pointAmt) + "\n" + print42set.divLine;

        }

        return mPayInfo;

    }

    /**
     * Builds the approval block for non-plain-cash receipts. It reads mainPayAmt, so payInfoStr
     * must already have run for this receipt.
     */
    private String apprInfoStr(PaymentEntity paymstData) {

        String mApprInfo = "";

        // Re-reads VAT from the master data, the same value rcpBytes already stored.
        vatAmt = Long.parseLong(paymstData.getVatAmt());

        mApprInfo = "카드  종류 : " + paymstData.getCardNm() + "\n";
        // Only the first four digits are printed. A card number shorter than four characters
        // throws, and rcpBytes's catch then skips the whole print.
        mApprInfo += "카드  번호 : " + paymstData.getCardNo().substring(0, 4) + "********" + "\n";
        // Sale amount is the amount after points minus VAT, and the approval amount below is the
        // full mainPayAmt.
        mApprInfo += print42set.lineStr("판매  금액 : ", mainPayAmt - vatAmt) + "\n";
        mApprInfo += print42set.lineStr("부  가  세 : ", vatAmt) + "\n";
        mApprInfo += print42set.lineStr("승인  금액 : ", mainPayAmt) + "\n";
        mApprInfo += "승인  번호 : " + paymstData.getApproveNo() + "\n";
        // The approval date is reformatted by apprDateFormat; an unrecognised length prints an
        // empty value.
        mApprInfo += "승인  일시 : " + apprDateFormat(paymstData.getApproveDt()) + "\n";

        return mApprInfo;

    }

    // 날짜 포맷 맞추기
    private String apprDateFormat(String rDate) {

        // Formats an approval date by its length: 14 characters as YYYYMMDDhhmmss, 12 or 13 as
        // YYMMDDhhmmss with "20" prefixed, 8 as YYYYMMDD and 6 as YYMMDD. Any other length returns
        // "".
        String approvalDate = "";

        // With 13 characters the thirteenth is dropped, since only positions 0 to 11 are used.
        if (rDate.length() == 13) {
            approvalDate = "20" + rDate.substring(0, 2) + "-" + rDate.substring(2, 4) + "-" + rDate.substring(4, 6) + " " + rDate.substring(6, 8)
                    + " : " + rDate.substring(8, 10) + " : " + rDate.substring(10, 12);
        } else if (rDate.length() == 14) {
            // The 14-character form joins the time with plain colons, while the 12- and
            // 13-character forms use " : " with spaces.
            approvalDate = rDate.substring(0, 4) + "-" + rDate.substring(4, 6) + "-" + rDate.substring(6, 8) + " " + rDate.substring(8, 10) + ":"
                    + rDate.substring(10, 12) + ":" + rDate.substring(12);
        } else if (rDate.length() == 12) {
            // The 12-character form takes the seconds from position 10 to the end, giving the same
            // layout as the 13-character form.
            approvalDate = "20" + rDate.substring(0, 2) + "-" + rDate.substring(2, 4) + "-" + rDate.substring(4, 6) + " " + rDate.substring(6, 8)
                    + " : " + rDate.substring(8, 10) + " : " + rDate.substring(10);
        } else if (rDate.length() == 8) {
            // Date-only inputs print with no time part.
            approvalDate = rDate.substring(0, 4) + "-" + rDate.substring(4, 6) + "-" + rDate.substring(6, 8);
        } else if (rDate.length() == 6) {
            approvalDate = "20" + rDate.substring(0, 2) + "-" + rDate.substring(2, 4) + "-" + rDate.substring(4, 6);
        }

        // Returns "" when no length matches, so a null would throw on length() but any other
        // unexpected text prints blank.
        return approvalDate;

    }

    /**
     * Notice shown when the app for terminal code "06" is missing; both buttons only close it and
     * nothing is installed or retried.
     */
    private void kisCardApp() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("KIS_ANDAGT 결제앱을 설치해주세요.").setCancelable(false).setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // 다이얼로그를 취소한다
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        // 제목 셋팅
        alert.setTitle("KIS_ANDAGT 설치필요");
        alert.show();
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
}
