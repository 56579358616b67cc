/*
 * Shows the result of one share of a divided payment, and lets staff issue a cash receipt, print
 * the share's receipt and finish the share. onCreate loads store settings from LoginPrefManager:
 * terminal codes, main printer settings and up to four extra network printers. onCreateView reads
 * the share's amounts from the fragment arguments, shows them and wires the buttons. A cash
 * receipt request goes to an external payment app, to the hosting DividedPayActivity or to the
 * JTNetPosManager daemon, depending on the code in mInBanCd. Results that return through
 * onActivityResult or the daemon callback are saved by setUpdatePayment. The flags mAutoReceipt
 * and mAutoYn are shared across these paths, and paymentDone reads them to decide whether a
 * receipt is still owed before it returns payYn, divideNo and the share total to the activity.
 */
package com.daldevex.shopchainkiosk.ui.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentDividedPayRsltCfrmBinding;
import com.daldevex.shopchainkiosk.model.PaymentEntity;
import com.daldevex.shopchainkiosk.model.PaymentGoodsEntity;
import com.daldevex.shopchainkiosk.model.ReceiptEntity;
import com.daldevex.shopchainkiosk.print.Print42set;
import com.daldevex.shopchainkiosk.print.PrintToIp;
import com.daldevex.shopchainkiosk.print.PrintToUsb;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.util.WelbeniaSpec;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.RetroCallback;
import com.daldevex.shopchainkiosk.util.jtnet.ApprovalCode;
import com.daldevex.shopchainkiosk.util.jtnet.CashApproval;
import com.daldevex.shopchainkiosk.util.jtnet.RequestCode;
import com.daldevex.shopchainkiosk.util.jtnet.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jt.pos.sdk.JTNetPosManager;

/**
 * Keeps the share and printer state in fields, so the button handlers, activity results and print
 * helpers all work on the same values for the life of the view.
 */
public class DividedPayRsltCfrmFragment extends Fragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    /**
     * mKisCatId is the terminal id from "banConnId" and is never null after onCreate. mInBanCd
     * holds the code actually used for the current cash receipt request, either mBanCd or
     * mSubBanCd, and setUpdatePayment stores it with the approval.
     */
    private String mKisCatId="", mInBanCd="", mBizNo, mBanCd="", mSubBanCd="", mPosId;
    /**
     * Main printer settings from preferences. When printlineNum is missing it becomes "42", and it
     * must parse as an integer because onCreate passes it to Integer.valueOf.
     */
    private String connectType, printlineNum, printModel, printIp, printPort, printPaperSz;
    /**
     * Stays null until onCreateView runs. printByteList and the setUpdatePayment success callback
     * read views through it, so receipts can only be built while the view exists.
     */
    FragmentDividedPayRsltCfrmBinding bnd = null;
    /**
     * mTranType, mCashReceiptGb and mCashReceiptUsbGb are always changed together by the radio
     * group: "p_cash"/"P"/"00" for the first button and "c_cash"/"C"/"01" for the second.
     */
    private String mTranType;
    private String mCashReceiptGb;
    private String mCashReceiptUsbGb;
    /**
     * Becomes true once a cash receipt has been issued or handed off, and for every non-cash
     * share. paymentDone then skips the automatic receipt and finishes directly.
     */
    private boolean mAutoReceipt;
    private PaymentRepository paymentRepository;
    private LoginPrefManager mLoginPref;
    /**
     * mAutoYn is overwritten in onCreate from "cashReceiptAutoYn" and defaults to "N" in
     * onCreateView. Each success handler sets it before calling setUpdatePayment: "N" after a
     * requested receipt, "Y" after an automatic one. Its value is saved with the payment.
     */
    private  String mMobileNo, mCardTp="", mAutoYn ="Y", mOrderDt;

    /**
     * Each row describes one extra network printer: enable flag, code, receipt flag, IP, port and
     * line width. Ip, Pn and Ln are loaded only when the flag is "Y", the code is non-empty and
     * the receipt flag is "Y". printRcpNew tests the same three conditions before it uses them.
     */
    private String spFstYn, spFstCd, spFstRp, spFstIp, spFstPn, spFstLn;
    private String spSndYn, spSndCd, spSndRp, spSndIp, spSndPn, spSndLn;
    private String spTrdYn, spTrdCd, spTrdRp, spTrdIp, spTrdPn, spTrdLn;
    private String spFthYn, spFthCd, spFthRp, spFthIp, spFthPn, spFthLn;

    /**
     * Shared formatter whose width is set once in onCreate from printlineNum. dtlInfoStr,
     * payInfoStr and apprInfoStr format their text lines with it, while printByteList takes its
     * control bytes from its own local instance, sized to each printer.
     */
    Print42set print42set = new Print42set();
    /**
     * payTypeStr, mainPayAmt, pointAmt and vatAmt are written by payInfoStr, apprInfoStr and
     * printByteList as side effects and read back later in printByteList, so the order of those
     * calls matters.
     */
    String payTypeStr="";
    long mainPayAmt;
    long pointAmt;
    long vatAmt;
    private int mOrderNo;
    private int mPaySum;
    private int mUsedPoint;
    private int mSavePoint;
    private int mDcRate;
    private int mVatAmt;
    private int mChangeAmt;
    private int mReceiveAmt;
    /**
     * Share number, 1 when the argument is missing. It is sent back in the result intent and used
     * as a key when saving and fetching the receipt.
     */
    private int mDivideNo;
    /**
     * Copied into KioskApplication.mMenuSelecter when it is 0, 1 or 2. Any other value leaves the
     * selector unchanged.
     */
    private int mViewGb;
    /**
     * Pay type from the arguments. Only "0", the cash case, shows the cash receipt controls, and
     * onCreateView calls equals on it, so the argument must be present.
     */
    private String mPayGb;


    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public DividedPayRsltCfrmFragment() {
        // Required empty public constructor
    }

    /**
     * Stores only param1 and param2. onCreateView also reads divideNo, paySumAmt, orderNo,
     * orderDt, posId, viewGB, usedPoint, savePoint, vatAmt, changeAmt, receiveAmt and payGb from
     * the same arguments bundle, so the caller has to add those to it.
     */
    public static DividedPayRsltCfrmFragment newInstance(String param1, String param2) {
        DividedPayRsltCfrmFragment fragment = new DividedPayRsltCfrmFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // All store settings come from this one map snapshot. Missing keys give null, which the
        // lines below replace with defaults where the code depends on them.
        mLoginPref = new LoginPrefManager(getContext());
        HashMap<String, String> storedData = mLoginPref.getStoredData();
        mBanCd = storedData.get("banCd");
        mSubBanCd = storedData.get("subBanCd");
        mAutoYn = storedData.get("cashReceiptAutoYn");
        printPaperSz = storedData.get("paperSize");
        printlineNum = storedData.get("linenum");
        mKisCatId = storedData.get("banConnId");
        mBizNo = storedData.get("saupNo");
        if(mKisCatId == null || mKisCatId.equals("")){
            mKisCatId = "";
        }
        printModel = storedData.get("modelCd");
        connectType = storedData.get("connectType");
        if(printModel == null) printModel = "";
        if(connectType == null) connectType = "";
        // A missing or empty line width falls back to 42 columns before it is parsed for the
        // shared formatter.
        if(printlineNum == null || printlineNum.equals("")) printlineNum ="42";
        printIp = storedData.get("printIp");
        printPort = storedData.get("printPort");
        print42set.setPrintLine(Integer.valueOf(printlineNum));

        // isEmptyStr turns a null or blank "yn" value into "N" and a blank "empty" value into "".
        // The flag and code fields are therefore never null, and the equals calls below cannot hit
        // null.
        spFstYn = isEmptyStr("yn", storedData.get("spFstYn"));
        spFstCd = isEmptyStr("empty", storedData.get("spFstCd"));
        spFstRp = isEmptyStr("yn", storedData.get("spFstRp"));
        // When this test fails, the IP, port and width stay null. That is harmless only because
        // printRcpNew repeats the exact same test before it reads them.
        if(spFstYn.equals("Y") && !spFstCd.equals("") && "Y".equals(spFstRp)) {
            spFstIp = isEmptyStr("empty", storedData.get("spFstIp"));
            spFstPn = isEmptyStr("empty", storedData.get("spFstPn"));
            spFstLn = isEmptyStr("empty", storedData.get("spFstLn"));
        }
        spSndYn = isEmptyStr("yn", storedData.get("spSndYn"));
        spSndCd = isEmptyStr("empty", storedData.get("spSndCd"));
        spSndRp = isEmptyStr("yn", storedData.get("spSndRp"));
        if(spSndYn.equals("Y") && !spSndCd.equals("") && "Y".equals(spSndRp)) {
            spSndIp = isEmptyStr("empty", storedData.get("spSndIp"));
            spSndPn = isEmptyStr("empty", storedData.get("spSndPn"));
            spSndLn = isEmptyStr("empty", storedData.get("spSndLn"));
        }
        spTrdYn = isEmptyStr("yn", storedData.get("spTrdYn"));
        spTrdCd = isEmptyStr("empty", storedData.get("spTrdCd"));
        spTrdRp = isEmptyStr("yn", storedData.get("spTrdRp"));
        if(spTrdYn.equals("Y") && !spTrdCd.equals("") && "Y".equals(spTrdRp)) {
            spTrdIp = isEmptyStr("empty", storedData.get("spTrdIp"));
            spTrdPn = isEmptyStr("empty", storedData.get("spTrdPn"));
            spTrdLn = isEmptyStr("empty", storedData.get("spTrdLn"));
        }
        spFthYn = isEmptyStr("yn", storedData.get("spFthYn"));
        spFthCd = isEmptyStr("empty", storedData.get("spFthCd"));
        spFthRp = isEmptyStr("yn", storedData.get("spFthRp"));
        if(spFthYn.equals("Y") && !spFthCd.equals("") && "Y".equals(spFthRp)) {
            spFthIp = isEmptyStr("empty", storedData.get("spFthIp"));
            spFthPn = isEmptyStr("empty", storedData.get("spFthPn"));
            spFthLn = isEmptyStr("empty", storedData.get("spFthLn"));
        }
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        bnd = (FragmentDividedPayRsltCfrmBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_divided_pay_rslt_cfrm, container, false);
        View v = bnd.getRoot();

        // Reset on every view creation. The pay-type branch below may set it back to true.
        mAutoReceipt = false;
        // Defaults when preferences are missing: main code "02", sub code "01" and no automatic
        // receipt.
        if(mBanCd == null || mBanCd.equals(""))
            mBanCd = "02";
        if(mSubBanCd == null || mSubBanCd.equals(""))
            mSubBanCd = "01";
        if(mAutoYn == null || mAutoYn.equals(""))
            mAutoYn = "N";
        // The main code is used until cashRcpBtn is pressed and the sub-device checkbox decides.
        mInBanCd = mBanCd;
        // These input fields are hidden, but the code 05 branch still reads their text as the
        // receipt number.
        bnd.telNoEt3.setVisibility(View.INVISIBLE);
        bnd.bzNoEt3.setVisibility(View.INVISIBLE);

        paymentRepository = new PaymentRepository();
        mDivideNo = getArguments().getInt("divideNo", 1);
        mMobileNo = getArguments().getString("mobileNo");
        mPaySum = getArguments().getInt("paySumAmt", 0);
        mOrderNo = getArguments().getInt("orderNo", 0);
        mOrderDt= getArguments().getString("orderDt");
        mPosId= getArguments().getString("posId");
        mViewGb= getArguments().getInt("viewGB", 1);
        mUsedPoint = getArguments().getInt("usedPoint", 0);
        mSavePoint= getArguments().getInt("savePoint", 0);
        mVatAmt = getArguments().getInt("vatAmt", 0);
        mChangeAmt = getArguments().getInt("changeAmt", 0);
        mReceiveAmt = getArguments().getInt("receiveAmt", 0);
        mPayGb= getArguments().getString("payGb");

        // Each int is turned into a long for KioskApplication.df, which formats the shown amounts.
        bnd.paymentAmt.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(mPaySum))));
        bnd.pointAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(mUsedPoint))));
        bnd.textView76.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(mSavePoint))));
        bnd.rcvCashAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(mReceiveAmt))));
        bnd.changeAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(mChangeAmt))));

        // Cash shares get the receipt button and type selector. Other shares hide them and set
        // mAutoReceipt, so paymentDone never starts an automatic receipt for them.
        if(mPayGb.equals("0")) {
            bnd.cashRcpBtn.setVisibility(View.VISIBLE);
            bnd.radioGroup.setVisibility(View.VISIBLE);
            openCashDrawer();
        }else{
            bnd.cashRcpBtn.setVisibility(View.GONE);
            bnd.radioGroup.setVisibility(View.GONE);
            mAutoReceipt = true;
        }

        if(mViewGb == 0) {
            KioskApplication.mMenuSelecter = "0";
        }else if(mViewGb == 1){
            KioskApplication.mMenuSelecter = "1";
        }else if(mViewGb == 2){
            KioskApplication.mMenuSelecter = "2";
        }


        // The listener fires only on later changes, so the three fields are set here by hand to
        // match the button checked by default.
        bnd.radioGroup.check(bnd.prRadioBtn.getId());
        mTranType = "p_cash";
        mCashReceiptGb = "P";
        mCashReceiptUsbGb = "00";
        bnd.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == bnd.prRadioBtn.getId()) {
                    mTranType = "p_cash";
                    mCashReceiptGb = "P";
                    mCashReceiptUsbGb = "00";
                }else if(checkedId == bnd.coRadioBtn.getId()){
                    mTranType = "c_cash";
                    mCashReceiptGb = "C";
                    mCashReceiptUsbGb = "01";
                }
            }
        });

        // Fetches the stored receipt, prints it, and only then calls paymentDone from the success
        // callback. If the fetch fails, a toast is shown and the share does not finish.
        bnd.button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retrieveRcpInfo(mPosId, mOrderDt, String.valueOf(mOrderNo), String.valueOf(mDivideNo));


            }
        });
        // The sub-device checkbox decides which code, and so which payment path, serves this
        // request. The choice is kept in mInBanCd so setUpdatePayment saves the code actually
        // used.
        bnd.cashRcpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bnd.subPayDeviceCbx2.isChecked()) {
                    mCardTp = "sub";
                    mInBanCd = mSubBanCd;
                }else{
                    mCardTp = "main";
                    mInBanCd = mBanCd;
                }
                // The request codes used below must match onActivityResult: 11004 for customer
                // receipts through KICC and 11103 for those through WELBENIA.
                if(mInBanCd.equals("02")) {
                    // Uses "B1" and passes mCashReceiptUsbGb, so the radio selection chooses
                    // between the two receipt types.
                    Intent intent = KioskApplication.setUsbKiccTranData("B1", mPaySum, mVatAmt, "0", "", "", mOrderNo, mMobileNo,mCashReceiptUsbGb);
                    try {
                        startActivityForResult(intent, 11004);
                    } catch (ActivityNotFoundException e) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("EasyCard 결제앱을 설치해주세요.")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.cancel();
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.cancel();
                                    }
                                });
                        final AlertDialog alert = builder.create();
                        alert.setTitle("EasyCard설치필요");
                        alert.show();
                    }
                } else if(mInBanCd.equals("05")) {
                    String cashReceiptNumberYn = "0";
                    String cleanNumber = "";
                    if (mCashReceiptUsbGb.equals("01")) {
                        cashReceiptNumberYn = "1";
                        cleanNumber = bnd.bzNoEt3.getText().toString();
                    } else {
                        cashReceiptNumberYn = "0";
                        cleanNumber = bnd.telNoEt3.getText().toString();
                    }
                    mAutoReceipt = true;
                    ((DividedPayActivity)getActivity()).doSmartroService(mKisCatId, mBizNo, "cash", String.valueOf(mPaySum), String.valueOf(mVatAmt), "", "", cleanNumber, cashReceiptNumberYn, "0", "function", String.valueOf(mOrderNo));
                } else if(mInBanCd.equals("06")){ //WELBENIA
                    String cashReceiptNumberYn = "0";
                    if (mCashReceiptUsbGb.equals("01")) {
                        cashReceiptNumberYn = "1";
                    } else {
                        cashReceiptNumberYn = "0";
                    }
                    Intent intent = KioskApplication.setWelbeniaTranData(mKisCatId, "H1", String.valueOf(mPaySum), String.valueOf(mVatAmt), "00", cashReceiptNumberYn, "K", "", "", "", String.valueOf(mOrderNo), true, "");
                    try {
                        startActivityForResult(intent, 11103);
                    } catch (ActivityNotFoundException e) {
                        kisCardApp();
                    }
                } else if(mInBanCd.equals("07")) { //FinPay
                    String cashReceiptNumberYn = "0";
                    if (mCashReceiptUsbGb.equals("01")) {
                        cashReceiptNumberYn = "1";
                    } else {
                        cashReceiptNumberYn = "0";
                    }
                    Intent intent = KioskApplication.setFirstDataTran("CASH", "2", mPaySum, mVatAmt, "0", cashReceiptNumberYn, "", "", "");
                    mAutoReceipt = true;
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("퍼스트데이터 FinPay 결제앱을 설치해주세요.")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.cancel();
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.cancel();
                                    }
                                });
                        final AlertDialog alert = builder.create();
                        alert.setTitle("FinPay 설치필요");
                        alert.show();
                    }
                } else if(mInBanCd.equals("09")) { //JTNet
                    String cashReceiptNumberYn = "0";
                    if (mCashReceiptUsbGb.equals("01")) {
                        cashReceiptNumberYn = "1";
                    } else {
                        cashReceiptNumberYn = "0";
                    }
                    requestTaskDaemon(ApprovalCode.CASH_START, mPaySum, mVatAmt, cashReceiptNumberYn, String.valueOf(mOrderNo));
                }else {
                    // Every other code uses mTranType ("p_cash" or "c_cash") and shares request
                    // code 11004 with the "02" branch.
                    Intent intent = KioskApplication.setKiccTranData(mTranType, mPaySum, mVatAmt, "0", "", "", mOrderNo, mMobileNo);
                    try {
                        startActivityForResult(intent, 11004);
                    } catch (ActivityNotFoundException e) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("Easy Check 결제앱을 설치해주세요. 마켓으로 이동하시겠습니까?")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        // The Yes button opens the store listing so the missing
                                        // app can be installed.
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("market://details?id=kr.co.kicc.ectablet"));
                                        startActivity(intent);
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.cancel();
                                    }
                                });
                        final AlertDialog alert = builder.create();
                        alert.setTitle("경고");
                        alert.show();
                    }
                }
            }
        });

        bnd.completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentDone();
            }
        });
        bnd.openCashFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //지불완료오디오
        ((DividedPayActivity)getActivity()).payCompleteSound();
        return v;

    }

    /**
     * If mAutoYn is "Y" and no receipt has been issued, this starts an automatic receipt chosen by
     * mBanCd, ignoring mInBanCd and the sub-device checkbox. Those branches do not finish the
     * activity. A later call finishes only once mAutoYn is not "Y" or mAutoReceipt is true. Every
     * other case returns the result and finishes.
     */
    private void paymentDone(){
        if(mAutoYn.equals("Y") && !mAutoReceipt){
            if(mBanCd.equals("02")) {
                // Uses "B3" with the type fixed at "00", regardless of the radio selection. Its
                // result comes back under 11015.
                Intent intent = KioskApplication.setUsbKiccTranData("B3", mPaySum, mVatAmt, "0", "", "", mOrderNo, mMobileNo,"00");
                try {
                    startActivityForResult(intent, 11015);
                } catch (ActivityNotFoundException e) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("EasyCard 결제앱을 설치해주세요.")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int id) {
                                     dialog.cancel();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alert = builder.create();
                    alert.setTitle("EasyCard설치필요");
                    alert.show();
                }
            }else if(mBanCd.equals("05")) {
                ((DividedPayActivity)getActivity()).doSmartroService(mKisCatId, mBizNo, "cash", String.valueOf(mPaySum), String.valueOf(mVatAmt), "", "", "0100001234", "0", "0", "payment", String.valueOf(mOrderNo));
            }else if(mBanCd.equals("06")) {
                // The number and type are fixed here too. The result comes back under 11104, not
                // 11103.
                Intent intent =  KioskApplication.setWelbeniaTranData(mKisCatId, "H1", String.valueOf(mPaySum), String.valueOf(mVatAmt), "00", "0", "K", "0100001234", "", "", String.valueOf(mOrderNo), true, "");
                try {
                    startActivityForResult(intent, 11104);
                } catch (ActivityNotFoundException e) {
                    kisCardApp();
                }
            }
            else if(mBanCd.equals("01")) {
                // Uses "v_cash" and shares request code 11015 with the "02" branch above.
                Intent intent = KioskApplication.setKiccTranData( "v_cash", mPaySum, mVatAmt, "0","","", mOrderNo, mMobileNo );

                try {
                    startActivityForResult(intent, 11015);
                } catch (ActivityNotFoundException e) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("Easy Check 결제앱을 설치해주세요. 마켓으로 이동하시겠습니까?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int id) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("market://details?id=kr.co.kicc.ectablet"));
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alert = builder.create();
                    alert.setTitle("경고");
                    alert.show();
                }
            } else {
                Intent intent = new Intent(getActivity(), DivByAmtPayActivity.class);
                intent.putExtra("payYn", "Y");
                intent.putExtra("divideNo",mDivideNo);
                // Points are added back, so the caller receives the full share. For example,
                // mPaySum 9000 and mUsedPoint 1000 send 10000.
                intent.putExtra("paySumAmt",mPaySum + mUsedPoint );
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        }else{
            // Same result as the no-automatic-path branch, for when no automatic receipt is due.
            Intent intent = new Intent(getActivity(), DivByAmtPayActivity.class);
            intent.putExtra("payYn", "Y");
            intent.putExtra("divideNo",mDivideNo);
            intent.putExtra("paySumAmt",mPaySum + mUsedPoint );
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK replies are handled. Cancelled replies are ignored without a message, and
        // handled replies are expected to carry a non-null data intent.
        super.onActivityResult( requestCode, resultCode, data);

        if( resultCode == Activity.RESULT_OK ) {
            // mAutoYn is set to "N" before setUpdatePayment because that method reads the field
            // and saves it as the issue mode. mAutoReceipt then stops paymentDone from issuing a
            // second receipt.
            if(requestCode == 11004) { //현금영수증 발급 결과
                if("0000".equals(data.getStringExtra("RESULT_CODE"))) { //성공 일때 처리
                    String mCardNo, mCardNm, mAcquirCd, mAcquirNm, mApproveNo, mApproveDt, mInstallment;
                    mCardNo=data.getStringExtra("CARD_NUM");
                    mCardNm=data.getStringExtra("CARD_NAME");
                    mAcquirCd=data.getStringExtra("ACQUIRER_CODE");
                    mAcquirNm=data.getStringExtra("ACQUIRER_NAME");
                    mApproveNo=data.getStringExtra("APPROVAL_NUM");
                    mApproveDt=data.getStringExtra("APPROVAL_DATE");
                    mInstallment=data.getStringExtra("INSTALLMENT");
                    mAutoYn = "N";
                    setUpdatePayment(mCardNo, mCardNm, mAcquirCd, mAcquirNm, mApproveNo, mApproveDt, mInstallment, "Y");
                    mAutoReceipt = true;
                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("현금영수증 발급 실패");
                    builder.setMessage(data.getStringExtra("RESULT_MSG"))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirmation), new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int id) {
                                    mAutoReceipt = false;
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            } else if(requestCode == 11015) { //현금영수증 자진발급 결과
                if ("0000".equals(data.getStringExtra("RESULT_CODE"))) { //성공 일때 처리
                    String mCardNo, mCardNm, mAcquirCd, mAcquirNm, mApproveNo, mApproveDt, mInstallment;
                    mCardNo=data.getStringExtra("CARD_NUM");
                    mCardNm=data.getStringExtra("CARD_NAME");
                    mAcquirCd=data.getStringExtra("ACQUIRER_CODE");
                    mAcquirNm=data.getStringExtra("ACQUIRER_NAME");
                    mApproveNo=data.getStringExtra("APPROVAL_NUM");
                    mApproveDt=data.getStringExtra("APPROVAL_DATE");
                    mInstallment=data.getStringExtra("INSTALLMENT");
                    mAutoYn = "Y";
                    setUpdatePayment(mCardNo, mCardNm, mAcquirCd, mAcquirNm, mApproveNo, mApproveDt, mInstallment, "Y");
                    mAutoReceipt = true;
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("현금영수증 자진발급 실패");
                    builder.setMessage(data.getStringExtra("RESULT_MSG"))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirmation), new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int id) {
                                    mAutoReceipt = false;
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            } else if(requestCode == 11103) { //키스밴 현금영수증 발급 결과
                // WelbeniaSpec parses the reply extras into its out fields. The card name and the
                // acquirer name are both taken from outIssuerName.
                WelbeniaSpec welbeniaSpec = new WelbeniaSpec();
                welbeniaSpec.ResponseData(data);
                String replyCode = data.getStringExtra("outReplyCode");
                // WELBENIA signals success with "0000" in outReplyCode, which may carry padding,
                // hence the trim.
                if( replyCode.trim().equals("0000") ) { //성공 일때 처리
                    String mCardNo, mCardNm, mAcquirCd, mAcquirNm, mApproveNo, mApproveDt, mInstallment, mApproveType;
                    mCardNo=welbeniaSpec.outCardNo;
                    mCardNm=welbeniaSpec.outIssuerName;
                    mAcquirCd=welbeniaSpec.outIssuerCode;
                    mAcquirNm=welbeniaSpec.outIssuerName;
                    mApproveNo=welbeniaSpec.outAuthNo;
                    mApproveDt=welbeniaSpec.outAuthDate;
                    mInstallment=welbeniaSpec.outInstallMent;
                    mApproveType=welbeniaSpec.outWCC;
                    mAutoYn = "N";
                    setUpdatePayment(mCardNo, mCardNm, mAcquirCd, mAcquirNm, mApproveNo, mApproveDt, mInstallment, "Y");
                    mAutoReceipt = true;
                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    // The trimmed reply code is added to the dialog title, so the failing code is
                    // visible to staff.
                    builder.setTitle("현금영수증 발급 실패: " + replyCode.trim());
                    builder.setMessage(data.getStringExtra("RESULT_MSG"))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirmation), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    mAutoReceipt = false;
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            } else if(requestCode == 11104) { //키스밴 현금영수증 자진발급 결과
            // Parsed like 11103. On success it saves with mAutoYn "Y" and sets mAutoReceipt to
            // false.
            WelbeniaSpec welbeniaSpec = new WelbeniaSpec();
            welbeniaSpec.ResponseData(data);
            String replyCode = data.getStringExtra("outReplyCode");
            if( replyCode.trim().equals("0000") ) { //성공 일때 처리
                String cardNo, cardNm, cardIssuCode, cardIssuNm, approvNo, approvDt, installment, approveType;
                cardNo=welbeniaSpec.outCardNo;
                cardNm=welbeniaSpec.outIssuerName;
                cardIssuCode=welbeniaSpec.outIssuerCode;
                cardIssuNm=welbeniaSpec.outIssuerName;
                approvNo=welbeniaSpec.outAuthNo;
                approvDt=welbeniaSpec.outAuthDate;
                installment=welbeniaSpec.outInstallMent;
                approveType=welbeniaSpec.outWCC;
                mAutoYn = "Y";
                setUpdatePayment(cardNo, cardNm, cardIssuCode, cardIssuNm, approvNo, approvDt, installment, "Y");
                mAutoReceipt = false;
            }else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("현금영수증 자진발급 실패: " + replyCode.trim());
                builder.setMessage(data.getStringExtra("RESULT_MSG"))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.confirmation), new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id) {
                                mAutoReceipt = false;
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }


        }
    }

    public void setUpdatePayment(String cardNo, String cardNm, String acquirCd, String acquirNm, String approveNo, String approveDt, String installment, String isSuccess){
        // Besides the approval values, this sends the fragment's mPosId, mOrderDt, mOrderNo,
        // mDivideNo, mInBanCd, mCashReceiptUsbGb and mAutoYn, so callers must set mAutoYn first.
        // Errors and failures only show a toast and leave the receipt controls visible.
        paymentRepository.updatePaymentReceipt(mPosId, mOrderDt, mOrderNo, mDivideNo, isSuccess, installment,  cardNo, cardNm, approveNo, approveDt, acquirCd, acquirNm, mInBanCd, mCashReceiptUsbGb, mAutoYn, new RetroCallback<Boolean>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(getContext(), "Error"+ t.toString(), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onSuccess(int code, Boolean receivedData) {
                // Hides the controls once the save succeeds, so a second receipt cannot be
                // requested for this share.
                bnd.cashRcpBtn.setVisibility(View.GONE);
                bnd.radioGroup.setVisibility(View.GONE);
                Toast.makeText(getContext(), "현금영수증이 발급되었습니다.", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onFailure(int code) {
                Toast.makeText(getContext(), "onFailure"+String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Numbers are passed as strings. On success the receipt prints before paymentDone runs, so the
     * share finishes only after printing has been started.
     */
    private void retrieveRcpInfo(String posId, String orderDt, String orderNo, String divideNo) {

        paymentRepository.getRcpInfo(posId, orderDt, orderNo, divideNo, new RetroCallback<ReceiptEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(getContext(), "Error"+ t.toString(), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onSuccess(int code, ReceiptEntity receivedData) {
                toPrintRcp(connectType, receivedData);
                paymentDone();
            }
            @Override
            public void onFailure(int code) {
                Toast.makeText(getContext(), "onFailure"+String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * "0" and "1" print, "1" over USB and "0" over IP in printRcpNew. Any other value, including
     * the "" default, only shows a toast, and retrieveRcpInfo still goes on to paymentDone.
     */
    private void toPrintRcp(String connectType,  ReceiptEntity rcpEntity){

        if(connectType.equals("0") || connectType.equals("1")){   //USB, IP
            printRcpNew(connectType, rcpEntity);
        } else{
            Toast.makeText(getContext(), "설정된 프린터가 없습니다. 상점 설정에서 프린터를 추가해 주세요.", Toast.LENGTH_SHORT).show();
        }

    }

    private void printRcpNew(String connectType, ReceiptEntity rcpEntity){

        if(printlineNum == null || printlineNum.equals("")){
            printlineNum ="42";
        }
        // The main printer gets a byte list built at its own width. Each extra printer below gets
        // a fresh list at its width.
        ArrayList<byte[]> printSrc = printByteList(Integer.valueOf(printlineNum), rcpEntity);


        if (connectType.equals("1")) {   //USB
            PrintToUsb pUsb = new PrintToUsb();
            pUsb.Print(getContext(), printSrc);
        } else {
            PrintToIp pIp = new PrintToIp(getContext(), printIp, printPort, printSrc);
            // The IP printer job runs through start() rather than inline.
            pIp.start();
        }

        // The same three-part test as in onCreate, so spFstIp and spFstPn were loaded whenever
        // this branch runs. A missing width defaults to 42.
        if(spFstYn.equals("Y") && !spFstCd.equals("") && "Y".equals(spFstRp)){
            if (spFstLn == null || spFstLn.equals("")){
                spFstLn = "42";
            }
            printSrc = printByteList(Integer.valueOf(spFstLn), rcpEntity);
            PrintToIp pFst = new PrintToIp(getContext(), spFstIp, spFstPn, printSrc);
            pFst.start();
        }

        if(spSndYn.equals("Y") && !spSndCd.equals("") && "Y".equals(spSndRp)){
            if (spSndLn == null || spSndLn.equals("")){
                spSndLn = "42";
            }
            printSrc = printByteList(Integer.valueOf(spSndLn), rcpEntity);
            PrintToIp pFst = new PrintToIp(getContext(), spSndIp, spSndPn, printSrc);
            pFst.start();
        }

        if(spTrdYn.equals("Y") && !spTrdCd.equals("") && "Y".equals(spTrdRp)){
            if (spTrdLn == null || spTrdLn.equals("")){
                spTrdLn = "42";
            }
            printSrc = printByteList(Integer.valueOf(spTrdLn), rcpEntity);
            PrintToIp pFst = new PrintToIp(getContext(), spTrdIp, spTrdPn, printSrc);
            pFst.start();
        }

        if(spFthYn.equals("Y") && !spFthCd.equals("") && "Y".equals(spFthRp)){
            if (spFthLn == null || spFthLn.equals("")){
                spFthLn = "42";
            }
            printSrc = printByteList(Integer.valueOf(spFthLn), rcpEntity);
            PrintToIp pFst = new PrintToIp(getContext(), spFthIp, spFthPn, printSrc);
            pFst.start();
        }

    }

    /**
     * Builds the receipt as an ordered list of control bytes and EUC-KR text. Any exception stops
     * the building and returns the partial list, which the caller still prints.
     */
    private ArrayList<byte[]> printByteList(int printLine, ReceiptEntity rcpEntity){

        ArrayList<byte[]> params = new ArrayList<byte[]>();

        PaymentEntity payEntity = rcpEntity.getMst();
        List<PaymentGoodsEntity> goodsEntityList = rcpEntity.getDtl();

        // The local formatter supplies control bytes at this printer's width, while the text
        // helpers use the shared field formatter.
        Print42set print42set = new Print42set();
        print42set.setPrintLine(printLine);

        try {
            vatAmt = Long.parseLong(payEntity.getVatAmt());

            params.add(print42set.reset);
            params.add(print42set.fontA);
            params.add(print42set.text_big_size);
            params.add(print42set.center);
            params.add("영수증\n".getBytes("euc-kr"));

            params.add(print42set.text_normal_size);
            params.add(print42set.left);
            params.add(print42set.pubStr().getBytes("euc-kr"));

            params.add(("매출일 : " + payEntity.getPayDtm() + "\n").getBytes("euc-kr"));
            params.add(("영수NO : " + payEntity.getOrderDt() + "-[" + payEntity.getOrderNo() + "]-"+ payEntity.getDivideNo() + "\n").getBytes("euc-kr"));

            // Item lines are included only when the on-screen checkbox is ticked.
            if(bnd.withOrderDtCbx.isChecked()){
                params.add(dtlInfoStr(goodsEntityList).getBytes("euc-kr"));
            }

            // payInfoStr must run before the payTypeStr check and before apprInfoStr, because it
            // sets payTypeStr and mainPayAmt for them.
            params.add(payInfoStr(payEntity).getBytes("euc-kr"));

            params.add(print42set.center);
            // Only the plain cash label skips the approval block, so a cash receipt sale, whose
            // label has a suffix, prints approval details. For example, with mainPayAmt 11000 and
            // vatAmt 1000, the cash branch prints 10000 and 1000.
            if(!payTypeStr.equals("현금")){
                params.add(print42set.titleApInfo.getBytes("euc-kr"));
                params.add(print42set.left);
                params.add(apprInfoStr(payEntity).getBytes("euc-kr"));
            }else{
                params.add(print42set.left);
                params.add((print42set.lineStr("판매  금액 : ", mainPayAmt - vatAmt) + "\n").getBytes("euc-kr"));
                params.add((print42set.lineStr("부  가  세 : ", vatAmt) + "\n").getBytes("euc-kr"));
            }

            params.add((print42set.divLine + print42set.infoRcp).getBytes("euc-kr"));

            // Feeds paper before the cut so the last lines clear the cutter.
            params.add(print42set.walkPaper((byte)0x04));
            params.add(print42set.cutting);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Each item prints its name, an optional note in parentheses and " x count", followed by its
     * amount. Note, discount and amount values must be non-null, numeric strings.
     */
    private String dtlInfoStr(List<PaymentGoodsEntity> goodsEntityList){


        int listSize = goodsEntityList.size();
        String pubInfo = print42set.divLine2 + print42set.goodsListTitle + print42set.divLine;
        for(int i=0; i < listSize; i++) {
            String nmStr = goodsEntityList.get(i).getGoodsNm();
            if(!goodsEntityList.get(i).getBigo().trim().equals("")){
                nmStr += "(" + goodsEntityList.get(i).getBigo() + ")";
            }
            nmStr += " x "+ goodsEntityList.get(i).getGoodsCnt();
            long goodsPrice = Long.parseLong(goodsEntityList.get(i).getGoodsAmt());
            pubInfo += print42set.lineStr(nmStr, goodsPrice) + "\n";
            // Only a discount string that is exactly "0" after trimming is skipped. Otherwise the
            // amount is negated, so "500" prints as -500.
            if(!goodsEntityList.get(i).getDcAmt().trim().equals("0")){
                long dcPrice = Long.parseLong(goodsEntityList.get(i).getDcAmt()) * -1;
                pubInfo += print42set.lineStr("할인", dcPrice) + "\n";
            }

        }
        return pubInfo;

    }

    private String payInfoStr(PaymentEntity payEntity){

        // The pay amount is printed twice, first under the shared total label and then as the paid
        // amount.
        String payAmtStr = print42set.divLine + print42set.lineStr(print42set.textSumInfo, Long.parseLong(payEntity.getPayAmt())) + "\n";

        payAmtStr += print42set.lineStr("결 제 금 액", Long.parseLong(payEntity.getPayAmt())) + "\n";
        payAmtStr += print42set.divLine;

        // Pay type "0" adds the received cash and change lines. The label gets a suffix when the
        // cash receipt flag is "Y".
        if(payEntity.getPayGb().equals("0")){
            payTypeStr = "현금";
            if(payEntity.getCashReceiptGb().equals("Y")){
                payTypeStr = payTypeStr+"영수증";
            }

            payAmtStr += print42set.lineStr("받은 현금", Long.parseLong(payEntity.getReceivedAmt())) + "\n";
            payAmtStr += print42set.lineStr("거스름돈", Long.parseLong(payEntity.getChangeAmt())) + "\n";

        }else{

            payTypeStr = "신용카드";
        }
        // The string must be exactly "0" for the no-point path. Otherwise the points are split
        // out. For example, payAmt 10000 with 2000 points prints 8000 on the pay-type line and
        // 2000 on the point line.
        if(payEntity.getUsePointAmt().equals("0")){
            mainPayAmt = Long.parseLong(payEntity.getPayAmt());
            payAmtStr += print42set.lineStr(payTypeStr, mainPayAmt) + "\n";
            payAmtStr += print42set.divLine;
        }else{
            pointAmt = Long.parseLong(payEntity.getUsePointAmt());
            mainPayAmt = Long.parseLong(payEntity.getPayAmt()) - pointAmt;
            payAmtStr += print42set.lineStr(payTypeStr, mainPayAmt) + "\n";
            payAmtStr += print42set.lineStr("드림", pointAmt) + "\n";
            payAmtStr += print42set.divLine;

        }
        return payAmtStr;
    }

    /**
     * Relies on mainPayAmt from payInfoStr. For example, mainPayAmt 11000 and VAT 1000 give a sale
     * of 10000 and an approval amount of 11000.
     */
    private String apprInfoStr(PaymentEntity payEntity){


        vatAmt = Long.parseLong(payEntity.getVatAmt());

        String apprInfoStr = "카드  종류 : " + payEntity.getCardNm() + "\n";

        // A card number of four characters or more shows its first four characters followed by
        // eight asterisks. Shorter numbers are fully masked.
        if(payEntity.getCardNo().length() > 3){
            apprInfoStr += "카드  번호 : " + payEntity.getCardNo().substring(0,4) + "********\n";
        }else{
            apprInfoStr += "카드  번호 : " + "************\n";
        }
        apprInfoStr += print42set.lineStr("판매  금액 : ", mainPayAmt - vatAmt) + "\n";
        apprInfoStr += print42set.lineStr("부  가  세 : ", vatAmt) + "\n";
        apprInfoStr += print42set.lineStr("승인  금액 : ", mainPayAmt) + "\n";
        apprInfoStr += "승인  번호 : " + payEntity.getApproveNo() + "\n";
        apprInfoStr += "승인  일시 : " + apprDateFormat(payEntity.getApproveDt()) + "\n";
        return apprInfoStr;
    }

    /**
     * Reformats by length only. With 13 characters the first 12 are read as yyMMddHHmmss and the
     * last one is dropped. 14 characters are read as yyyyMMddHHmmss, 8 as yyyyMMdd and 6 as
     * yyMMdd. Any other length returns an empty string, and a null input is not allowed.
     */
    private String apprDateFormat(String dateStr){

        String retStr = "";

        if(dateStr.length() == 13){// 20yy-MM-dd hh : mm : ss
            retStr = "20" + dateStr.substring(0,2) + "-" + dateStr.substring(2,4) + "-" + dateStr.substring(4,6) + " " + dateStr.substring(6,8) + " : " + dateStr.substring(8,10) + " : " + dateStr.substring(10,12);
        }else if(dateStr.length() == 14){ // yyyy-MM-dd hh:mm:ss
            retStr = dateStr.substring(0,4) + "-" + dateStr.substring(4,6) + "-" + dateStr.substring(6,8) + " " + dateStr.substring(8,10) + ":" + dateStr.substring(10,12) + ":" + dateStr.substring(12);
        }else if(dateStr.length() == 8){// yyyy-MM-dd
            retStr = dateStr.substring(0,4) + "-" + dateStr.substring(4,6) + "-" + dateStr.substring(6,8);
        }else if(dateStr.length() == 6){ //yy-MM-dd
            retStr = "20" + dateStr.substring(0,2) + "-" + dateStr.substring(2,4) + "-" + dateStr.substring(4,6);
        }
        return retStr;
    }

    /**
     * Install prompt shared by both code 06 paths. Both buttons just close it.
     */
    private void kisCardApp( ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("KIS_ANDAGT 결제앱을 설치해주세요.")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.setTitle("KIS_ANDAGT 설치필요");
        alert.show();
    }


    /**
     * A non-blank value is returned unchanged and untrimmed, so ("yn", "Y") stays "Y" and ("yn", "
     * ") becomes "N". An unknown kind leaves a blank value as it was.
     */
    private String isEmptyStr(String kind, String str) {

        if (str == null || str.trim().equals("")) {
            if(kind.equals("yn")){
                str = "N"; // 미사용
            } else if(kind.equals("empty")){
                str = "";
            }
        }
        return str;
    }

    private void requestTaskDaemon(RequestCode requestCode, int payPrice, int vatAmt, String cashReceiptType, String orderNo) {

        int request_code;
        byte[] requestData = null;
        try {
            // A requestCode that is not an ApprovalCode throws ClassCastException here. The method
            // then shows a toast and returns before anything is sent to the daemon.
            request_code = ((ApprovalCode) requestCode).getRequestCode();
            requestData = getRequestByteArr(requestCode, payPrice, vatAmt, cashReceiptType, orderNo);
        } catch (ClassCastException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "포스앱 오류", Toast.LENGTH_LONG).show();
            return;
        }

        // The reply arrives in a Message bundle under "RESPONSE_MSG". A null payload is ignored
        // without any message.
        JTNetPosManager.getInstance().jtdmProcess(request_code, requestData, new JTNetPosManager.RequestCallback() {
            @Override
            public void onResponse(Message msg) {
                Bundle data = msg.getData();
                byte[] responseBytes = data.getByteArray("RESPONSE_MSG");
                String response;
                if (responseBytes != null) {
                    response = StringUtil.byteArrayToString(responseBytes);
                    // A reply of 100 characters or fewer, or a declined one (not "O" at 100), is
                    // shown to the user as a message, and nothing is saved.
                    if (response.length() > 100 && response.substring(100,101).equals("O")) {
                        // Fixed offsets: the approval number is at 105 to 117, the date at 117 to
                        // 123, the card name at 141 to 161 and the card number at 450 to 470. The
                        // reply must be at least 470 characters long, or substring throws.
                        String resDataS = response.substring(100,101);
                        String resData = response.substring(101,105);
                        String iCardNo = response.substring(450,470);
                        String iCardNm = response.substring(141,161);
                        String iAcquirCd = "";
                        String iAcquirNm = "";
                        String iApproveNo = response.substring(105,117);
                        String iApproveDt = response.substring(117,123);
                        Log.d("resDataS: ", resDataS);
                        Log.d("resData: ", resData);
                        Log.d("iCardNm: ", iCardNm);
                        Log.d("iAcquirCd: ", iAcquirCd);
                        Log.d("iAcquirNm: ", iAcquirNm);
                        Log.d("iApproveNo: ", iApproveNo);
                        Log.d("iApproveDt: ", iApproveDt);
                        // mAutoYn is set to "N" before saving. The installment is fixed at "0" and
                        // the acquirer fields are empty for this path.
                        mAutoYn="N";
                        setUpdatePayment(iCardNo.trim(), iCardNm.trim(), iAcquirCd.trim(), iAcquirNm.trim(), iApproveNo.trim(), iApproveDt.trim(), "0", "Y");
                        mAutoReceipt = true;
                    } else {
                        Toast.makeText(getContext(), response, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

    }


    /**
     * 주문 정보를 포함한 요청 byte[] 를 반환한다.
     */
    public byte[] getRequestByteArr(RequestCode requestCode, int payPrice, int vatAmt, String cashReceiptType, String orderNo) throws ClassCastException {

        // The cast fails with ClassCastException for any RequestCode that is not an ApprovalCode,
        // and requestTaskDaemon catches it.
        return createCashArr((ApprovalCode) requestCode, payPrice, vatAmt, cashReceiptType, orderNo);
    }

    /* 현금영수증 발급  전문생성
     */
    private byte[] createCashArr(ApprovalCode requestCode, int payPrice, int vatAmt, String cashReceiptType, String orderNo) {
        // The header is the approval code's own string. Each field below is padded to a fixed
        // width so the message keeps its layout.
        byte[] header = requestCode.getCode().getBytes();
        String transDate = "";
        String approvalNo = "";
        // Both outcomes are empty, so the original-terminal field always goes out as 100 spaces.
        String originTID = requestCode==ApprovalCode.CASH_CANCEL ? "" : "";
        String terminalId = mKisCatId; //단말기 ID
        Log.d("단말기 ID:", mKisCatId);
        String orderNum = orderNo;

        byte[] tId = StringUtil.getRPadSpace(10, terminalId).getBytes();
        byte[] deliverNum = StringUtil.getRPadSpace(12, orderNum).getBytes();
        byte[] issueNum = StringUtil.getRPadSpace(1, " ").getBytes();
        byte[] oTID = StringUtil.getRPadSpace(100, originTID).getBytes();
        // Amounts are zero-padded to nine digits. For example, payPrice 11000 and vatAmt 1000 give
        // "000010000" for the supply amount, "000001000" for tax and "000000000" for tip.
        byte[] cashOrderAmt = StringUtil.getLPadZero(9, String.valueOf(payPrice-vatAmt).trim()).getBytes();
        byte[] taxAmount = StringUtil.getLPadZero(9, String.valueOf(vatAmt).trim()).getBytes();
        byte[] tipAmount = StringUtil.getLPadZero(9, "0").getBytes();

        // The one-character type comes from the caller's "0" or "1". The date and approval number
        // are empty, so they are sent as spaces.
        byte[] issueType = StringUtil.getRPadSpace(1, cashReceiptType).getBytes();
        byte[] trDate = StringUtil.getRPadSpace(6, transDate).getBytes();
        byte[] apprNum = StringUtil.getRPadSpace(12, approvalNo).getBytes();

        // CashApproval joins the fields in constructor order into the final request bytes.
        CashApproval approval = new CashApproval(header, tId, deliverNum, issueNum, oTID, cashOrderAmt, taxAmount, tipAmount, issueType, trDate, apprNum);
        return approval.create();
    }

    /**
     * Public entry that resends the code 05 request in "payment" mode with a receipt number and
     * type given by the caller. mAutoReceipt is set first, so paymentDone will not start an
     * automatic receipt afterwards.
     */
    public void setSmartroCashNumber(String cashReceiptNumber, String cashReceiptNumberYn){
        mAutoReceipt = true;
        ((DividedPayActivity)getActivity()).doSmartroService(mKisCatId, mBizNo, "cash", String.valueOf(mPaySum), String.valueOf(mVatAmt), "", "", cashReceiptNumber, cashReceiptNumberYn, "0", "payment", String.valueOf(mOrderNo));
    }

    /**
     * Callback contract for a host that takes a Uri.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    private void openCashDrawer() {
    }
}
