/*
 * Runs card and barcode payment for one divided share of a kiosk order, records the approved
 * payment on the server, then closes the host activity with the result. The view reads store
 * settings from LoginPrefManager and the share's amounts from the fragment arguments, and computes
 * earned points and VAT. It then sends a card request to the external payment app or to the
 * JTNetPosManager daemon that matches mBanCd. Replies come back through onActivityResult, the
 * daemon callback or RecvFS, and every approval accepted here is recorded through
 * setInsertPayment. The string mCardPayIng holds the flow state ("N" idle, "Y" request sent, "D"
 * re-checking an earlier request whose result never arrived), and barcode payments go through
 * payAutoPayment with a timed network cancel behind them.
 */
package com.daldevex.shopchainkiosk.ui.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.CustomDialogBinding;
import com.daldevex.shopchainkiosk.databinding.FragmentDividedPayInfoBinding;
import com.daldevex.shopchainkiosk.model.InsertPayCoCancelEntity;
import com.daldevex.shopchainkiosk.model.InsertPayCoExtras;
import com.daldevex.shopchainkiosk.model.InsertPayCoGoodsEntity;
import com.daldevex.shopchainkiosk.model.InsertPayEntity;
import com.daldevex.shopchainkiosk.model.InsertPayGoodsEntity;
import com.daldevex.shopchainkiosk.model.ListInsertPayCoEntity;
import com.daldevex.shopchainkiosk.model.ListInsertPayEntity;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.PayCoResultEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.ui.dialog.AddCustConfirmDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.GetDivMobileInfoDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.OrderCustInfoDIalogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.QrDividePayDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.SignPadDialogFragment;
import com.daldevex.shopchainkiosk.util.WelbeniaSpec;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.RetroCallback;
import com.daldevex.shopchainkiosk.util.StringHash;
import com.daldevex.shopchainkiosk.util.jtnet.AbilityCode;
import com.daldevex.shopchainkiosk.util.jtnet.ApprovalCode;
import com.daldevex.shopchainkiosk.util.jtnet.BaseAbility;
import com.daldevex.shopchainkiosk.util.jtnet.CreditApproval;
import com.daldevex.shopchainkiosk.util.jtnet.RequestCode;
import com.daldevex.shopchainkiosk.util.jtnet.StringUtil;

import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import net.jt.pos.sdk.JTNetPosManager;

/**
 * The host activity must be a DividedPayActivity, which onCreate casts to, and must implement
 * OnFragmentInteractionListener, which onAttach enforces by throwing.
 */
public class DividedPayInfoFragment extends Fragment {

    /**
     * These keys are read into mParam1 and mParam2 in onCreate, but the payment inputs themselves
     * are read in onCreateView under their own keys such as "paySumAmt" and "divideNo".
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Customer phone number from the "mobileNo" argument or from setPayData, with "" when absent;
     * a value starting with "01" is treated as a member for point calculation.
     */
    private String mMobileNo;
    private String mCustNickNm;
    /**
     * Total of this divided share from the "paySumAmt" argument; setInsertPayment sends it
     * unchanged as payAmt.
     */
    private int mPaySum;
    private int mOrderNo;
    private String mOrderDt;
    /**
     * Share number, default 1; it selects the goods rows whose divideNo matches and forms the tail
     * of the duplicate-check number dvdOrderNo.
     */
    private int mDivideNo;
    private String mPosId;
    private Context mContext;
    /**
     * Host activity cast in onCreate, used to lock or unlock the back button through setBackYn, to
     * show alerts and to run the code "05" payment service.
     */
    private DividedPayActivity mDividedPayActivity;
    private int mViewGb;
    private String mOrderTp;
    private int mDcRate=0;

    private LoginPrefManager mLoginPref;

    /**
     * Terminal ids. mKisCatId is the "tid" preference when set and "banConnId" otherwise, and goes
     * into most card requests; mWebCatId comes from "kisAppTid" and is used for the alternate
     * retry request and for barcode payment.
     */
    private String mKisCatId="", mWebCatId="";

    /**
     * Base amount for point and VAT calculations; onCreateView sets it equal to mPaySum.
     */
    private int mAfterPaySum = 0;

    private int mDcAmt=0;

    private int mRealUsePoint=0;
    private int mChangeAmt=0;
    private int mReceiveAmt=0;
    /**
     * Share total reported back to the host as the "paySumAmt" result extra, with the used points
     * added to it.
     */
    private int editPaySum;
    /**
     * Points to deduct, kept as a digit string; each calculation turns "" into "0" before
     * Integer.parseInt, which would otherwise throw.
     */
    private String toUsePoint="0";
    /**
     * Points earned on this payment: mSavePoint is split into mGradePoint and mBasicPoint
     * (mBasicPoint = mSavePoint - mGradePoint), and mEmakingPoint is calculated separately from
     * mEmakingRate.
     */
    private int mSavePoint=0;
    private int mBasicPoint=0;
    private int mGradePoint=0;
    private String mGradeRate="0";
    private String mStdRate="0";
    private int mEmakingPoint=0;
    private String mEmakingRate="0";
    private String mOrderRate="0";
    private String mAppRate="0";
    /**
     * Installment months as a string, default "0"; ins_mon turns a single digit into two digits
     * for the requests that need it.
     */
    private String mInstallment="0";

    /**
     * Formatter for nowDtm, the time stamp written into every daemon log line of this view.
     */
    SimpleDateFormat dtf;

    private int mVatAmt=0;
    private String mBizNo= "";
    /**
     * mInBanCd is a copy of mBanCd taken when the card button is pressed; setInsertPayment records
     * it as the payment's banCd.
     */
    private String mInBanCd= "", mBanCd= "", mSubBanCd= "";
    private String mCardTp= "";

    /**
     * Store flags from preferences, each given a default in onCreateView when missing: coinSaveYn
     * "N", flatTp "01", talkGb "0".
     */
    private String coinSaveYn, flatTp, talkGb;
    private String currentStorePoint="0";

    /**
     * Payment type sent with the record: "0" for the card button, "4" once payAutoPayment starts a
     * barcode payment.
     */
    private String mPayTp ="0";

    /**
     * Last charge and VAT worked out by a payment button. The alternate retry dialog resends them,
     * payCoKeySet compares fPayAmt with 50000 to decide on a signature, and the network cancel
     * sends fPayAmt as its amount.
     */
    private int fPayAmt=0;
    private int fVatAmt=0;

    /**
     * Receive type from preferences, default "P"; the value "K" makes the QR dialog's autoYn "Y".
     */
    private String kioskRcvTp ="P";

    /**
     * mTaxfreeAmt holds the tax-free part taken from argsTaxFreeAmt; mAfterTaxfreeAmt is the
     * tax-free part actually in the charge, capped at the charge itself.
     */
    private int mTaxfreeAmt = 0;
    private int mAfterTaxfreeAmt = 0;
    private int mPayVatAmt = 0;

    /**
     * "Y" shows the barcode payment button and image; onCreateView, paydivideButtonCheck and
     * setPayData all check it.
     */
    private String payUseYn;

    private PaymentRepository paymentRepository;
    private StoreRepository storeRepository;

    private String nowDtm;

    /**
     * Tax-free amount from the "taxfreeAmt" argument, default 0; every VAT calculation in this
     * class copies it into mTaxfreeAmt first.
     */
    private int argsTaxFreeAmt;

    /**
     * Fixed at "10" in onCreateView; daouCardPay sends it as the pay code, and setInsertPayment
     * stores it as storeSerialNo for replies marked "DA".
     */
    private String dauPayCd;

    /**
     * When "Y", the base rate becomes 0.1, mEmakingRate becomes 0.0, no save points are recorded
     * and listed declines from codes "06"/"13" open the alternate retry.
     */
    private String specialYn;

    /**
     * Optional terminal id and code from preferences; when non-empty they replace banConnId and
     * banCd.
     */
    private String mTid, mTidBanCd;

    /**
     * Set to false when the daemon is initialised and to true when any daemon response arrives.
     */
    private boolean jtnetServiceTf;

    /**
     * Shared builder for the fixed-width message in daouCardPay, emptied after each use so the
     * next message starts clean; data keeps the last message built.
     */
    StringBuilder sb = new StringBuilder();

    String data;

    /* KCP 결제 전송 관련 코드 */
    private String mUniqueKey;

    /**
     * Mode for codes "06"/"13": "0" sends to mKisCatId with request code 11101; "1" is set after a
     * listed decline and sends to mWebCatId with request code 11106, and it goes back to "0" when
     * an 11106 failure dialog is confirmed.
     */
    private String mKPayPgVanGb;

    private String mBrandCd;

    /**
     * Pattern for a mobile number starting with 010, 011 or 016 to 019, followed by seven or eight
     * more digits.
     */
    private String mRegExp = "^01(?:0|1|[6-9])\\d{3,4}\\d{4}$";

    QrDividePayDialogFragment qrDividePayDialogFragment;

    AddCustConfirmDialogFragment addCustConfirmDialogFragment = new AddCustConfirmDialogFragment();
    OrderCustInfoDIalogFragment orderCustInfoDIalogFragment = new OrderCustInfoDIalogFragment();

    private OnFragmentInteractionListener mListener;

    /**
     * Barcode payment results, reset in onCreateView and before each result is read;
     * setInsertPayment always sends them, so card payments carry "" and 0.
     */
    private String payCoTradeNo, payCoTradeRequestNo;
    private int payCoApprovalAmt, payCoCouponAmt, payCoPointAmt;

    /**
     * Scanned barcode, which must be longer than 12 characters; the network cancel resends it as
     * the pin code.
     */
    private String payCoBarInfo, payCoSignData, payCoSignLen, payCoFileNm;
    /**
     * Signature file path copied from a declined reply, then passed to the alternate retry
     * request.
     */
    private String outSignFilePath;

    SimpleDateFormat paycoDtf;
    /**
     * Millisecond time stamp used as the barcode request's reference key; the network cancel sends
     * it back as the original key so the server can match the two.
     */
    private String paycoNowDtms;
    /**
     * Empty for a new card payment and set to a re-check label when an earlier payment is
     * re-checked; it is stored as the record's banMessage.
     */
    private String mBanMessage;

    String callAddrDialog="";

    /**
     * Fields of the last 0x1C-separated reply split by RecvFS. They are never cleared, so a reply
     * with fewer fields leaves earlier values in place.
     */
    String strRecv01, strRecv02, strRecv03, strRecv04, strRecv05, strRecv06, strRecv07, strRecv08, strRecv09, strRecv10,
            strRecv11, strRecv12, strRecv13, strRecv14, strRecv15, strRecv16, strRecv17, strRecv18, strRecv19, strRecv20,
            strRecv21,strRecv22, strRecv23, strRecv24, strRecv25, strRecv26, strRecv27, strRecv28, strRecv29, strRecv30;

    /**
     * A single timer slot shared by responseTimeLimit and responsePayTimeLimit; starting one
     * replaces the reference to the other, and stop paths cancel whichever is current.
     */
    private CountDownTimer countDownTimer;
    /**
     * Handler bound to the looper of the thread that builds the fragment; it delays
     * payCoNeworkCancel, and every barcode callback and lifecycle stop removes it.
     */
    private Handler dHandler = new Handler();

    /**
     * Card flow state: "N" lets the next tap send a new payment, "Y" marks a payment just sent,
     * and "D" makes the next reply be checked against dvdOrderNo before it is recorded.
     */
    public String mCardPayIng;

    /**
     * Minimum store point balance, loaded from posBasicSetInfo the first time currentStorePoint
     * gets a reply.
     */
    private String mCheckCoinAmt;
    private String[] installment_array;
    private RequestCode requestCode;

    private String mUsePoint;

    public void setmCustNickNm(String mCustNickNm) {
        this.mCustNickNm = mCustNickNm;
    }

    /**
     * Lets the host set the card flow state from outside, for example back to "N".
     */
    public void setmCardPayIng(String mCardPayIng) {
        this.mCardPayIng = mCardPayIng;
    }

    private DecimalFormat  df = new DecimalFormat("#,##0");

    /**
     * View binding set in onCreateView; every method that touches a view goes through it, so they
     * may only run while the view exists.
     */
    FragmentDividedPayInfoBinding bnd = null;

    public DividedPayInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Only param1 and param2 are packed here; onCreateView reads the payment keys straight from
     * getArguments(), so callers must add them to the same bundle.
     */
    public static DividedPayInfoFragment newInstance(String param1, String param2) {
        DividedPayInfoFragment fragment = new DividedPayInfoFragment();

        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Caches the context and the host activity before any view is built; the cast throws
     * ClassCastException if the host is not a DividedPayActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        mContext = getContext();
        mDividedPayActivity = (DividedPayActivity) getActivity();

        setHasOptionsMenu(true);

        // Starting at "N" makes the first card tap send a new payment instead of a re-check.
        mCardPayIng = "N";

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_divided_pay_info, container, false);
        View view = bnd.getRoot();

        // Each view gets its own repositories, used for payment insertion, barcode payment and
        // store points.
        this.paymentRepository = new PaymentRepository();
        storeRepository = new StoreRepository();

        mBanMessage = "";
        // Takes the first 18 characters of a random UUID string (eight hex digits, hyphen, four,
        // hyphen, four) as the unique key for the code "03"/"04" payment app.
        mUniqueKey = UUID.randomUUID().toString().substring(0,18);
        dauPayCd = "10";
        mPayTp = "0";
        mKPayPgVanGb = "0";
        payCoTradeNo = "";
        payCoTradeRequestNo = "";
        payCoApprovalAmt = 0;
        payCoCouponAmt = 0;
        payCoPointAmt = 0;
        payCoSignData = "";
        payCoSignLen = "";
        payCoFileNm = "";
        bnd.paycoPayReqBtn.setVisibility(View.GONE);
        bnd.paycoNetCancelBtn.setVisibility(View.GONE);
        outSignFilePath = "";

        // 완료 요청서 시간 체크
        dtf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Calendar calendar = Calendar.getInstance();
        // The time stamp is taken once, when the view is created, so every log line from this view
        // carries that same time.
        nowDtm = dtf.format(calendar.getTime());

        mLoginPref = new LoginPrefManager(mContext);
        // Store settings come from the preference map; missing entries are defaulted below, except
        // payUseYn and specialYn, which are used as read.
        HashMap<String, String> user = mLoginPref.getStoredData();

        mBrandCd = user.get("brandCd");
        mStdRate = user.get("stdRate");
        mBizNo= user.get("saupNo");
        mBanCd= user.get("banCd");
        mSubBanCd= user.get("subBanCd");
        mKisCatId= user.get("banConnId");

        coinSaveYn= user.get("pointsaveYn");
        flatTp= user.get("flatTp");
        talkGb= user.get("talkGb");
        kioskRcvTp = user.get("kioskRcvTp");
        mWebCatId= user.get("kisAppTid");
        payUseYn= user.get("paycoYn");
        mTid = user.get("tid");
        mTidBanCd = user.get("tidBanCd");
        specialYn = user.get("specialYn");

        // The barcode button is shown only when the store preference is "Y".
        if(payUseYn.equals("Y")){
            bnd.paycoIv.setVisibility(View.VISIBLE);
            bnd.paycoBtn.setVisibility(View.VISIBLE);
        }else{
            bnd.paycoIv.setVisibility(View.GONE);
            bnd.paycoBtn.setVisibility(View.GONE);
        }
        bnd.qrBtn.setVisibility(View.GONE);

        if(kioskRcvTp == null || kioskRcvTp.equals(""))
            kioskRcvTp = "P";

        if(talkGb == null || talkGb.equals(""))
            talkGb = "0";

        if(coinSaveYn == null || coinSaveYn.equals(""))
            coinSaveYn = "N";

        if(flatTp == null || flatTp.equals(""))
            flatTp = "01";

        mEmakingRate =  KioskApplication.posBasicSetInfo.getPointCommissionRate();
        mOrderRate =  KioskApplication.posBasicSetInfo.getPointCommissionRate();
        mAppRate =  "0.8";
        mGradeRate =  KioskApplication.posBasicSetInfo.getEvalPointRatio();

        // A dedicated terminal id, when present, wins over banConnId; the same rule then applies
        // to the terminal code over banCd.
        if(mTid!=null && !mTid.equals(""))
            mKisCatId=mTid;
        else
            mKisCatId= user.get("banConnId");

        if(mTidBanCd!=null && !mTidBanCd.equals(""))
            mBanCd=mTidBanCd;
        else
            mBanCd= user.get("banCd");

        // Fallback defaults: empty terminal id stays "", terminal code becomes "02", sub code "01"
        // and base rate "0".
        if(mKisCatId == null || mKisCatId.equals(""))
            mKisCatId = "";

        if(mBanCd == null || mBanCd.equals(""))
            mBanCd = "02";

        if(mSubBanCd == null || mSubBanCd.equals(""))
            mSubBanCd = "01";

        if(mStdRate == null || mStdRate.equals(""))
            mStdRate = "0";

        // If the commission rate is empty, goods settings are reloaded once and read again, with
        // "0.33" as the last fallback.
        if(mOrderRate == null || mOrderRate.equals("")) {
            KioskApplication.initSetGoodsInfo();
            mOrderRate =  KioskApplication.posBasicSetInfo.getPointCommissionRate();
            if(mOrderRate == null || mOrderRate.equals("")) {
                // 포인트적립 수수료율
                mOrderRate = "0.33";
            }
        }

        if(mAppRate == null || mAppRate.equals(""))
            mAppRate = "0.88";

        // Same reload-then-default pattern for the grade ratio, ending at "0".
        if(mGradeRate == null || mGradeRate.equals("")){
            mGradeRate =  KioskApplication.posBasicSetInfo.getEvalPointRatio();
            if(mGradeRate == null || mGradeRate.equals("")){
                // 포인트적립 수수료율
                mGradeRate = "0";
            }
        }

        if(mBrandCd == null || mBrandCd.equals(""))
            mBrandCd = "";

        // Special stores earn no point on the non-member rate and use a base rate of 0.1, which
        // replaces the preference value.
        if(specialYn.equals("Y")){
            mEmakingRate = "0.0";
            mStdRate = "0.1";
        }

        // Payment inputs come from the arguments bundle, with defaults 0 for amounts and order
        // number and 1 for divideNo and viewGB.
        mMobileNo = getArguments().getString("mobileNo");
        mCustNickNm = getArguments().getString("nickNm");
        mPaySum = getArguments().getInt("paySumAmt", 0);
        mOrderNo = getArguments().getInt("orderNo", 0);
        mOrderDt = getArguments().getString("orderDt");
        mDivideNo = getArguments().getInt("divideNo", 1);
        mPosId = getArguments().getString("posId");
        mViewGb = getArguments().getInt("viewGB", 1);
        mOrderTp = getArguments().getString("orderTp");
        argsTaxFreeAmt = getArguments().getInt("taxfreeAmt", 0);

        // Builds the duplicate-check number by joining orderNo, "0" and divideNo as text: orderNo
        // 123 and divideNo 2 give "12302", then 12302. The joined digits must fit in an int, or
        // parseInt throws.
        Log.d("분할주문번호 세팅",String.valueOf(Integer.parseInt(String.valueOf(mOrderNo) + "0" + String.valueOf(mDivideNo))));

        if (mCustNickNm == null) {
            mCustNickNm = "";
        }

        mDcAmt = 0;
        mDcRate = 0;

        // Points, VAT and the reported total all start from the full share; toUsePoint starts at
        // "0".
        mAfterPaySum = mPaySum;
        editPaySum = mPaySum;
        toUsePoint = "0";

        if (mMobileNo == null) {
            mMobileNo = "";
        }

        bnd.payAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(editPaySum))));

        // Asynchronous check of the store's point balance; a low balance can disable the card
        // button through AlarmPointNoPay.
        currentStorePoint();

        // The daemon manager has to be initialised before requestTaskDaemon can send anything, and
        // only terminal codes "08" and "09" use it.
        if(mBanCd.equals("09") || mBanCd.equals("08")) {
            Log.d("JtNet:", mBanCd);
            jtnetServiceTf = false;
            JTNetPosManager.init(mContext);
        }

        installment_array = getResources().getStringArray(R.array.card_install_gb_value);

        // Opens the phone-number dialog as soon as the view is built, seeded with an estimated
        // point value.
        getMobileInfo();

        // Card button: works out points and the VAT split for this share, then either sends a new
        // payment (state "N") or re-checks the earlier one.
        bnd.cardPaymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All point and tax fields are reset so that values from an earlier tap or from a
                // barcode attempt do not carry over.
                mPayTp = "0";

                mSavePoint = 0;
                mBasicPoint = 0;
                mGradePoint = 0;
                mEmakingPoint = 0;
                mVatAmt = 0;
                mTaxfreeAmt = 0;
                mAfterTaxfreeAmt = 0;
                mPayVatAmt = 0;

                // Member rule. With coinSaveYn "N" only a fixed 1 save point is given, and only
                // when talkGb is not "0"; otherwise points follow the rates.
                if(!mMobileNo.equals("") && mMobileNo.substring(0, 2).equals("01")) {
                    // 기준적립금 적립 및 공제
                    if(coinSaveYn.equals("N")) {
                        mSavePoint = 0;
                        mBasicPoint = 0;
                        mGradePoint = 0;
                        mEmakingPoint = 0;
                        // talkGb가 0이 아니면 1포인트 적립
                        if(!talkGb.equals("0")){
                            mSavePoint = 1;
                            mBasicPoint = 1;
                        }
                    } else {

                        // Example with base rate "1", grade rate "0.5", rate "0.11" and
                        // mAfterPaySum 12000: save 120, grade 60, basic 60, and round(13.2) gives
                        // 13 on the mEmakingRate line.
                        mSavePoint  = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mStdRate) * mAfterPaySum / 100)));
                        mGradePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mGradeRate) * mSavePoint)));
                        mBasicPoint = mSavePoint - mGradePoint;
                        mEmakingPoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * mAfterPaySum / 100)));
                    }
                } else {
                    // Non-member rule: only mEmakingPoint can be non-zero. For order type "P" at a
                    // non-special store the rate is forced to "0.11", and it is written to the
                    // field, so later calculations in this view keep it.
                    mSavePoint = 0;
                    mBasicPoint = 0;
                    mGradePoint = 0;
                    if(coinSaveYn.equals("N")) {
                        mEmakingPoint = 0;
                    } else {
                        if(mOrderTp.equals("P") && specialYn.equals("N")) {
                            mEmakingRate = "0.11";
                        }
                        mEmakingPoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * mAfterPaySum / 100)));
                    }
                }

                // Adds up the VAT of goods rows belonging to this share; the sum is only logged
                // here, and the charge's VAT is computed separately below.
                ListOrderAskGoodsEntity listOrderAskGoodsEntity = KioskApplication.posListOrderAskGoodsEntity;

                for (int i = 0; i < listOrderAskGoodsEntity.getList().size(); i++) {
                    if(listOrderAskGoodsEntity.getList().get(i).getDivideNo() == mDivideNo) {
                        mVatAmt = mVatAmt + listOrderAskGoodsEntity.getList().get(i).getVatAmt();
                    }
                }

                mTaxfreeAmt = argsTaxFreeAmt;

                if(toUsePoint.equals("")) toUsePoint = "0";

                fPayAmt = 0;
                fVatAmt = 0;

                // Charge equals the share total minus the used points, e.g. 15000 - 0 = 15000.
                int tPayAmt = (mAfterPaySum - Integer.parseInt(toUsePoint));

                int VatAmt1 = 0;

                // Tax-free amount 4000 with a 15000 charge: floor(11000 / 1.1 * 0.1) = 1000 VAT,
                // with 4000 tax-free. If tax-free reaches or passes the charge, e.g. 4000 against
                // 3000, VAT is 0 and the whole 3000 counts as tax-free.
                if((tPayAmt - mTaxfreeAmt) <= 0){
                    mAfterTaxfreeAmt = tPayAmt;
                    VatAmt1 = 0;
                } else {
                    VatAmt1 = (int) Math.floor((tPayAmt - mTaxfreeAmt) / 1.1f * 0.1f);
                    mAfterTaxfreeAmt = mTaxfreeAmt;
                }

                Log.d("vatAmt:", String.valueOf(VatAmt1));
                Log.d("MvatAmt:", String.valueOf(mVatAmt));

                // payCardLogic only sends a request when mCardTp is "main", and this handler sets
                // it every time.
                mCardTp = "main";
                mInBanCd = mBanCd;

                Log.d("mInBanCd", mInBanCd);

                Log.d("mCardPayIng", mCardPayIng);

                // Stored so the alternate retry dialog can resend the same amounts later.
                fPayAmt = tPayAmt;
                fVatAmt = VatAmt1;

                // First tap: locks the back button and marks the payment as sent before the app or
                // daemon is called.
                if(mCardPayIng.equals("N")) {
                    // 결제창이 호출된경우 Back버튼 막기
                    mDividedPayActivity.setBackYn("N");
                    mBanMessage = "";
                    mCardPayIng = "Y";
                    payCardLogic(tPayAmt, VatAmt1);
                } else {
                    // Any state other than "N" means a payment's outcome is unknown. The state
                    // becomes "D", and each terminal code asks its app or daemon for the last
                    // transaction instead of charging again, where it can.
                    mBanMessage = "밴사확인";
                    // 진행중이던 결제의 결과를 재확인하는 상태
                    mCardPayIng = "D";

                    int dvdOrderNo = Integer.parseInt(String.valueOf(mOrderNo) + "0" + String.valueOf(mDivideNo));

                    // Code "02" resends through request code 11002 with a different transaction
                    // code; a missing app resets the state to "N" and unlocks the button.
                    if (mInBanCd.equals("02")) {
                        // KICC 단말기 사용시
                        Intent kiccIntent = KioskApplication.setUsbKiccTranData("LA", tPayAmt, VatAmt1, mInstallment, "", "", dvdOrderNo, mMobileNo, "00");
                        try {
                            startActivityForResult(kiccIntent, 11002);
                        } catch (ActivityNotFoundException e) {
                            mCardPayIng = "N";
                            bnd.cardPaymentBtn.setText("카드 결제");
                            bnd.cardPaymentBtn.setEnabled(true);
                            mDividedPayActivity.setBackYn("Y");
                            Toast.makeText(mContext, "EasyCard 결제앱을 설치해주세요.", Toast.LENGTH_LONG).show();
                        }
                    } else if (mInBanCd.equals("01")) {
                        // KICC 결제사 사용시
                        Intent kiccIntent = KioskApplication.setKiccTranData("LA", tPayAmt, VatAmt1, mInstallment, "", "", dvdOrderNo, mMobileNo);
                        try {
                            startActivityForResult(kiccIntent, 11002);
                        } catch (ActivityNotFoundException e) {
                            mCardPayIng = "N";
                            bnd.cardPaymentBtn.setText("카드 결제");
                            bnd.cardPaymentBtn.setEnabled(true);
                            mDividedPayActivity.setBackYn("Y");
                            Toast.makeText(mContext, "Easy Check 결제앱을 설치해주세요.", Toast.LENGTH_LONG).show();
                        }
                    } else if (mInBanCd.equals("03") || mInBanCd.equals("04")) {
                        payCardLogic(tPayAmt, VatAmt1);
                    } else if (mInBanCd.equals("05")) {
                        // 스마트로
                        mDividedPayActivity.doSmartroService(mKisCatId, mBizNo, "credit", String.valueOf(tPayAmt), String.valueOf(VatAmt1), "", "", "", "", mInstallment,
                                "function", String.valueOf(dvdOrderNo));
                    } else if (mInBanCd.equals("06") || mInBanCd.equals("13")) {
                        // KIS 결제사 사용 시
                        if(mKPayPgVanGb.equals("0")) {
                            // Codes "06"/"13" re-check on the terminal that the current mode uses:
                            // mKisCatId with request code 11101 in mode "0", or mWebCatId with the
                            // saved signature path and request code 11106 in mode "1".
                            Intent welbeniaIntent = KioskApplication.setWelbeniaTranData(mKisCatId, "LT", String.valueOf(tPayAmt), String.valueOf(VatAmt1), mInstallment, "", "", "", "", "", String.valueOf(dvdOrderNo), true, "");
                            try {
                                startActivityForResult(welbeniaIntent, 11101);
                            } catch (ActivityNotFoundException e) {

                            }
                        } else {
                            // SDK 앱을 실행 시킨다.
                            Intent welbeniaIntent = KioskApplication.setWelbeniaTranData(mWebCatId, "LT", String.valueOf(tPayAmt), String.valueOf(VatAmt1), mInstallment, "", "", "", "", "", String.valueOf(dvdOrderNo), false, outSignFilePath);
                            try {
                                startActivityForResult(welbeniaIntent, 11106);
                            } catch (ActivityNotFoundException e) {

                            }
                        }
                    } else if (mInBanCd.equals("08") || mInBanCd.equals("09")) {
                        // Codes "08"/"09" ask the daemon for the previous transaction with dblChk
                        // "Y", passing dvdOrderNo padded to 12 digits, e.g. 12302 becomes
                        // "000000012302", so the echoed number can be compared.
                        KioskApplication.dataSaveLog("[" + nowDtm+ "]JTNET-분할결제-직전정보: " + AbilityCode.PRETRANSACTION + " 주문번호:"+ mOrderNo + " 분할이중체크번호:"  +  String.valueOf(dvdOrderNo), "DEMOPOS" + mOrderDt.replaceAll("-", ""));
                        requestTaskDaemon(AbilityCode.PRETRANSACTION, tPayAmt, VatAmt1, StringUtil.getLPadZero(12, String.valueOf(dvdOrderNo).trim()), "Y");
                    } else if (mInBanCd.equals("10")) {
                        // 다우데이터 직전 결제정보 요청
                        daouCardPay("BF", dauPayCd, "", "", "", "", String.valueOf(dvdOrderNo));
                    } else {
                        // Codes with no re-check (such as "07", "11", "12") warn that the earlier
                        // result was lost and then charge again.
                        AlertDoublePaid();
                        payCardLogic(tPayAmt, VatAmt1);
                    }
                }
            }
        });

        // Barcode button: resets the card state to "N", computes points and the VAT split with the
        // same rules as the card path, and opens the scan overlay; nothing is charged until
        // payCoKeySet receives a barcode.
        bnd.paycoBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                mCardPayIng = "N";
                mSavePoint = 0;
                mBasicPoint = 0;
                mGradePoint = 0;
                mEmakingPoint = 0;
                mVatAmt = 0;
                mTaxfreeAmt = 0;
                mAfterTaxfreeAmt = 0;
                mPayVatAmt = 0;

                if(!mMobileNo.equals("") && mMobileNo.substring(0, 2).equals("01")) {
                    Log.d("mMobileNo: ", mMobileNo);
                    Log.d("mMobileNo: ", mMobileNo.substring(0, 2));

                    if(mGradeRate == null || mGradeRate.equals("")) {
                        mGradeRate = KioskApplication.posBasicSetInfo.getEvalPointRatio();
                        if (mGradeRate == null || mGradeRate.equals("")) {
                            // 포인트적립 수수료율
                            mGradeRate = "0";
                        }
                    }

                    // 기준적립금 적립 및 공제
                    if(coinSaveYn.equals("N")) {
                        mSavePoint = 0;
                        mBasicPoint = 0;
                        mGradePoint = 0;
                        mEmakingPoint = 0;
                        // talkGb가 0이 아니면 1포인트 적립
                        if(!talkGb.equals("0")){
                            mSavePoint = 1;
                            mBasicPoint = 1;
                        }
                    } else {
                        mSavePoint  = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mStdRate) * mAfterPaySum / 100)));
                        mGradePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mGradeRate) * mSavePoint)));
                        mBasicPoint = mSavePoint - mGradePoint;
                        mEmakingPoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * mAfterPaySum / 100)));
                    }
                } else {
                    mSavePoint = 0;
                    mBasicPoint = 0;
                    mGradePoint = 0;
                    if(coinSaveYn.equals("N")) {
                        mEmakingPoint = 0;
                    } else {
                        if(mOrderTp.equals("P") && specialYn.equals("N")) {
                            mEmakingRate = "0.11";
                        }
                        mEmakingPoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * mAfterPaySum / 100)));
                    }
                }
                ListOrderAskGoodsEntity listOrderAskGoodsEntity = KioskApplication.posListOrderAskGoodsEntity;

                // The tax-free total added up in this loop is replaced by argsTaxFreeAmt just
                // below, so the argument is what reaches the VAT split.
                for (int i = 0; i < listOrderAskGoodsEntity.getList().size(); i++) {
                    if(listOrderAskGoodsEntity.getList().get(i).getDivideNo() == mDivideNo) {
                        mVatAmt = mVatAmt + listOrderAskGoodsEntity.getList().get(i).getVatAmt();
                        if(listOrderAskGoodsEntity.getList().get(i).getVatAmt() == 0) {
                            mTaxfreeAmt = mTaxfreeAmt + listOrderAskGoodsEntity.getList().get(i).getGoodsAmt();
                        }
                    }
                }

                mTaxfreeAmt = argsTaxFreeAmt;

                if(toUsePoint.equals("")) toUsePoint = "0";

                fPayAmt = 0;

                int tPayAmt = (mAfterPaySum - Integer.parseInt(toUsePoint));
                int VatAmt1 = 0;

                if((tPayAmt - mTaxfreeAmt) <= 0){
                    mAfterTaxfreeAmt = tPayAmt;
                } else {
                    VatAmt1 = (int) Math.floor((tPayAmt - mTaxfreeAmt) / 1.1f * 0.1f);
                    mAfterTaxfreeAmt = mTaxfreeAmt;
                }

                fPayAmt = tPayAmt;

                // The overlay stays up until the cancel button, a server reply or the network
                // cancel hides it.
                bnd.paycoIngCslt.setVisibility(View.VISIBLE);
            }
        });

        // Closing the overlay also clears the barcode, so a later network cancel would send an
        // empty pin code.
        bnd.paycoCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bnd.paycoIngCslt.setVisibility(View.GONE);
                payCoBarInfo = "";
            }
        });

        // Returning true consumes every touch, so controls under the overlay cannot be pressed
        // while it is shown.
        bnd.paycoIngCslt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }
        });

        bnd.paycoPayReqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // QR payment: passes the order keys and the charge (share total minus used points) to the
        // QR dialog; the button is hidden in onCreateView, so only code that makes it visible
        // again lets this run.
        bnd.qrBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                int tPayAmt = (mAfterPaySum - Integer.parseInt(toUsePoint));

                FragmentManager fm = getFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("posId", mPosId);
                bundle.putString("salesDt", mOrderDt);
                bundle.putInt("orderNo", mOrderNo);
                bundle.putInt("divideNo", mDivideNo);
                if(kioskRcvTp.equals("K"))
                    bundle.putString("autoYn", "Y");
                else
                    bundle.putString("autoYn", "N");
                bundle.putString("paySumAmt", String.valueOf(tPayAmt));
                bundle.putString("dreamAmt", toUsePoint);
                bundle.putString("stampAtm", "0");
                bundle.putString("viewGB", String.valueOf(mViewGb));
                bundle.putString("mobileNo", mMobileNo);
                qrDividePayDialogFragment = new QrDividePayDialogFragment();
                qrDividePayDialogFragment.setArguments(bundle);
                qrDividePayDialogFragment.show(fm, "qrPayDialogFragment");

            }
        });

        return view;
    }

    /**
     * Tells the user that the code "03"/"04" payment app is missing; both buttons only close the
     * dialog.
     */
    private void AlertKcpMobile() {
        // 1. 빌더 생성
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // 2. 빌더에 속성 설정
        builder.setMessage("KCP 결제앱을 설치해주세요.")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        // 3. 빌더로 부터 얼럿 생성
        AlertDialog alertDialog = builder.create();
        // 4. 얼럿 출력
        alertDialog.setTitle("KCP 연동앱 설치필요");
        alertDialog.show();
    }

    /**
     * Shown before a code without a re-check sends the payment again, telling the user to ask the
     * payment company whether the card was charged twice.
     */
    private void AlertDoublePaid() {
        // 1. 빌더 생성
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
        // 2. 빌더에 속성 설정
        builder.setMessage( "카드사 결제 앱 오류로 진행중인 결제건의 완료 정보를 받지 못했습니다.\n 결제완료를 위해 다시 카드사로 전송합니다. \n 이중결제 여부를 밴사에 확인하세요.")
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        // 3. 빌더로 부터 얼럿 생성
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        // 4. 얼럿 출력
        alertDialog.setTitle("카드사 결제앱 오류");
        alertDialog.show();
    }

    /**
     * Sends a new card payment for the given charge and VAT to the app or daemon chosen by mBanCd,
     * after starting the 40-second overlay. Results come back through onActivityResult or the
     * daemon callback, except for startActivity paths, which return nothing here.
     */
    private void payCardLogic(int tPayAmt, int vatAmt1) {
        Log.d("분할주문번호 세팅 aa",String.valueOf(Integer.parseInt(String.valueOf(mOrderNo) + "0" + String.valueOf(mDivideNo))));

        int dvdOrderNo = Integer.parseInt(String.valueOf(mOrderNo) + "0" + String.valueOf(mDivideNo));

        bnd.cardPaymentBtn.setText("결제확인을 위해 버튼을 눌러주세요.");

        // Starts the 40-second countdown first, so the button is unlocked again even if the app
        // never answers.
        responsePayTimeLimit();

        if(mCardTp.equals("main")){
            // Code "02": request code 11002. The button is disabled until a result, a timeout or a
            // missing-app error re-enables it.
            if(mBanCd.equals("02")){
                // KICC 단말기 사용시
                bnd.cardPaymentBtn.setEnabled(false);
                Intent kiccIntent = KioskApplication.setUsbKiccTranData("D1", tPayAmt, vatAmt1, mInstallment, "", "", dvdOrderNo, mMobileNo, "00");
                try {
                    startActivityForResult(kiccIntent, 11002);
                } catch (ActivityNotFoundException e) {
                    bnd.cardPaymentBtn.setText("카드 결제");
                    bnd.cardPaymentBtn.setEnabled(true);
                    mDividedPayActivity.setBackYn("Y");
                    // 1. 빌더 생성
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    // 2. 빌더에 속성 설정
                    builder.setMessage("\"EasyCard 결제앱을 설치해주세요.\"")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            });
                    // 3. 빌더로 부터 얼럿 생성
                    AlertDialog alertDialog = builder.create();

                    // 4. 얼럿 출력
                    alertDialog.setTitle("EasyCard설치필요");
                    alertDialog.show();

                }
            } else if (mBanCd.equals("03") || mBanCd.equals("04")){
                // KCP 결제앱 호출
                bnd.cardPaymentBtn.setEnabled(false);
                // Codes "03"/"04" use startActivity, not startActivityForResult, so no result
                // comes back here; the overlay timeout alone unlocks the button. The installment
                // is padded by ins_mon, e.g. "3" becomes "03".
                String uniqueKey = mUniqueKey;
                Log.d("iUniqueKey:", uniqueKey);
                String installment = ins_mon();
                Intent kcpIntent = KioskApplication.setKCPDataTran(mBizNo, mKisCatId, "1", tPayAmt, vatAmt1, mAfterTaxfreeAmt, 0, installment, "", "", "0", "2", uniqueKey);
                try {
                    startActivity(kcpIntent);
                } catch (ActivityNotFoundException e) {
                    bnd.cardPaymentBtn.setText("카드 결제");
                    bnd.cardPaymentBtn.setEnabled(true);
                    mDividedPayActivity.setBackYn("Y");
                    AlertKcpMobile();
                }
            } else if (mBanCd.equals("05")){
                // 스마트로
                mDividedPayActivity.doSmartroService(mKisCatId, mBizNo, "credit", String.valueOf(tPayAmt), String.valueOf(vatAmt1), "", "", "", "", mInstallment,
                        "payment", String.valueOf(dvdOrderNo));
            } else if(mBanCd.equals("06") || mBanCd.equals("13")) {
                // KIS 결제사 사용 시
                bnd.cardPaymentBtn.setEnabled(false);
                // Codes "06"/"13" always start in mode "0" here, through mKisCatId and request
                // code 11101; a listed decline can switch to the alternate terminal later.
                Intent welbeniaIntent = KioskApplication.setWelbeniaTranData(mKisCatId, "D1", String.valueOf(tPayAmt), String.valueOf(vatAmt1), mInstallment, "", "", "", "", "", String.valueOf(dvdOrderNo), true, "");
                try {
                    startActivityForResult(welbeniaIntent, 11101);
                } catch (ActivityNotFoundException e) {
                    mDividedPayActivity.setBackYn("Y");
                    // 1. 빌더 생성
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    // 2. 빌더에 속성 설정
                    builder.setMessage("KIS_ANDAGT 결제앱을 설치해주세요.")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            });
                    // 3. 빌더로 부터 얼럿 생성
                    AlertDialog alertDialog = builder.create();
                    // 4. 얼럿 출력
                    alertDialog.setTitle("KIS_ANDAGT 설치필요");
                    alertDialog.show();
                    bnd.cardPaymentBtn.setText("카드 결제");
                    bnd.cardPaymentBtn.setEnabled(true);
                }
            } else if (mBanCd.equals("08") || mBanCd.equals("09")){
                // Codes "08"/"09" charge through the daemon with dblChk "N", so an approval is
                // recorded without comparing the echoed order number.
                bnd.cardPaymentBtn.setEnabled(false);
                KioskApplication.dataSaveLog("[" + nowDtm+ "]JTNET-분할결제-결제: " + ApprovalCode.CREDIT_START + " 주문번호:"+ mOrderNo + " 분할이중체크번호:"  +  String.valueOf(dvdOrderNo).trim(), "DEMOPOS" + mOrderDt.replaceAll("-", ""));
                requestTaskDaemon(ApprovalCode.CREDIT_START, tPayAmt, vatAmt1, StringUtil.getLPadZero(12, String.valueOf(dvdOrderNo).trim()), "N");
            } else if(mBanCd.equals("10")){
                // Code "10" builds a "CC" fixed-width message with installment "00", the charge,
                // the VAT and the tax-free amount; the reply comes back as request code 11111.
                bnd.cardPaymentBtn.setEnabled(false);
                // 다우데이터 VAN 사
                daouCardPay("CC", dauPayCd, "00",  String.valueOf(tPayAmt), String.valueOf(vatAmt1), String.valueOf(mAfterTaxfreeAmt), String.valueOf(dvdOrderNo));
            } else if(mBanCd.equals("11")){
                // Code "11": request code 11141, whose result is handled before the RESULT_OK test
                // in onActivityResult.
                bnd.cardPaymentBtn.setEnabled(false);
                // KoVAN
                Intent KoVANIntent = KioskApplication.setKoVanDataTran("S0", mKisCatId, "00", tPayAmt, vatAmt1, 0, mAfterTaxfreeAmt, "", "", "", "");
                try {
                    startActivityForResult(KoVANIntent, 11141);
                } catch (ActivityNotFoundException e) {
                    mDividedPayActivity.setBackYn("Y");
                    // 1. 빌더 생성
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    // 2. 빌더에 속성 설정
                    builder.setMessage("KOVAN VPOS 결제앱을 설치해주세요.")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            });
                    // 3. 빌더로 부터 얼럿 생성
                    AlertDialog alertDialog = builder.create();
                    // 4. 얼럿 출력
                    alertDialog.setTitle("KOVAN VPOS 설치필요");
                    alertDialog.show();

                    bnd.cardPaymentBtn.setText("카드 결제");
                    bnd.cardPaymentBtn.setEnabled(true);
                }
            } else if(mBanCd.equals("12")){
                // Code "12": request code 11201. The reply is a 0x1C-separated string that RecvFS
                // splits.
                bnd.cardPaymentBtn.setEnabled(false);
                // NICE 연동
                Intent NiceIntent = KioskApplication.setNiceDataTran("S0", mKisCatId, String.valueOf(tPayAmt), String.valueOf(vatAmt1), "0", "00", String.valueOf(mAfterTaxfreeAmt), "", "", "", "","","","");
                try {
                    startActivityForResult(NiceIntent, 11201);
                } catch (ActivityNotFoundException e) {
                    mDividedPayActivity.setBackYn("Y");
                    AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                    String message = "NICE ANDNVCAT 결제앱을 설치해주세요.";
                    alert.setMessage(message).setCancelable(false).setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alertDialog = alert.create();

                    alertDialog.setTitle("ANDNVCAT 설치필요");
                    alertDialog.show();

                    bnd.cardPaymentBtn.setText("카드 결제");
                    bnd.cardPaymentBtn.setEnabled(true);
                }
            } else if(mBanCd.equals("07")){
                // Code "07" uses startActivity, so, as with "03"/"04", no result returns here.
                bnd.cardPaymentBtn.setEnabled(false);
                // 퍼스트 데이터
                Intent FirstDataIntent = KioskApplication.setFirstDataTran("CARD", "2", tPayAmt, vatAmt1, String.valueOf(mAfterTaxfreeAmt), mInstallment,"", "", "");
                try {
                    startActivity(FirstDataIntent);
                } catch (ActivityNotFoundException e) {
                    final AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                    String message = "퍼스트데이터 FinPay 결제앱을 설치해주세요.";

                    alert.setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alertDialog = alert.create();
                    alertDialog.setTitle("FinPay 설치필요");
                    alertDialog.show();
                    mDividedPayActivity.setBackYn("Y");
                    bnd.cardPaymentBtn.setText("카드 결제");
                    bnd.cardPaymentBtn.setEnabled(true);
                }
            } else {
                // Any other code falls back to request code 11002 and passes mOrderNo instead of
                // dvdOrderNo as the order number.
                bnd.cardPaymentBtn.setEnabled(false);
                Intent welbeniaIntent = KioskApplication.setKiccTranData("credit", tPayAmt, vatAmt1, mInstallment, "", "", mOrderNo, mMobileNo);
                try {
                    startActivityForResult(welbeniaIntent, 11002);
                } catch (ActivityNotFoundException e) {
                    final AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                    String message = "Easy Check 결제앱을 설치해주세요.";

                    alert.setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alertDialog = alert.create();

                    alertDialog.setTitle("경고");

                    alertDialog.show();
                    mDividedPayActivity.setBackYn("Y");
                    bnd.cardPaymentBtn.setText("카드 결제");
                    bnd.cardPaymentBtn.setEnabled(true);
                }
            }

            return;
        }


    }

    /**
     * Forwards to the host's confirmation dialog; does nothing once the fragment is detached.
     */
    public void onButtonPressed(String orderDt, String mobileNo) {
        if (mListener != null) {
            mListener.showOrderConfirmDialog(orderDt, mobileNo);
        }
    }

    /**
     * Fails fast with a RuntimeException if the host does not implement the listener interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Removes the pending network cancel and the countdown so that neither touches the binding
     * after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        dHandler.removeCallbacks(payCoNeworkCancel);

        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The same clean-up on stop; a network cancel that has not yet fired is dropped rather than
     * sent.
     */
    @Override
    public void onStop() {

        super.onStop();
        dHandler.removeCallbacks(payCoNeworkCancel);

        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public interface OnFragmentInteractionListener {
        void showOrderConfirmDialog(String orderDt, String mobileNo);
    }

    /**
     * Called when a reply arrives: cancels the current timer, hides the progress overlay, swaps
     * the status texts back and re-enables the card button.
     */
    public void stopCountDown() {
        bnd.doPaymentIngCslt.setVisibility(View.GONE);

        if(countDownTimer != null) {
            countDownTimer.cancel();
        }

        bnd.selPayMthTv.setVisibility(View.VISIBLE);
        bnd.payStatInfoTv.setVisibility(View.GONE);
        bnd.cardPaymentBtn.setEnabled(true);
    }

    /**
     * Barcode wait: a 10-second on-screen countdown, with payCoNeworkCancel posted for the same
     * moment. A server reply must remove the cancel before then, or the payment is cancelled.
     */
    private void responseTimeLimit() {
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                bnd.countdownTv.setText(String.format(Locale.getDefault(), "%d ", (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                bnd.countdownTv.setText("다시 결제 해주세요.");
            }
        }.start();

        dHandler.postDelayed(payCoNeworkCancel, 10 * 1000);
    }

    /**
     * Card wait: a 40-second countdown. At the end it only unlocks the button and shows the status
     * text; no cancel request is sent.
     */
    private void responsePayTimeLimit() {
        bnd.doPaymentIngCslt.setVisibility(View.VISIBLE);

        countDownTimer = new CountDownTimer(40000, 1000) {
            @Override
            public void onTick(long millisUntilFinished){
            bnd.doPayCountdownTv.setText(String.format(Locale.getDefault(), "%d ", (millisUntilFinished / 1000)));
          }

          @Override
          public void onFinish() {
            bnd.cardPaymentBtn.setEnabled(true);
              bnd.doPaymentIngCslt.setVisibility(View.GONE);
              countDownTimer.cancel();
              bnd.selPayMthTv.setVisibility(View.GONE);
              bnd.payStatInfoTv.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Routes each app result by request code. Code 11141 is tested before RESULT_OK because that
     * app reports success as resultCode 1, which is not RESULT_OK (-1).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 11141){
            // A resultCode of 1 still needs rtn_LEDCode "0000" before the card data is recorded
            // with auth flag "1".
            if (resultCode == 1){
                stopCountDown();
                String rtn_LEDCode = data.getStringExtra("rtn_LEDCode");
                if(rtn_LEDCode.equals("0000")) {
                    setInsertPayment(data.getStringExtra("rtn_CardBinNum"), data.getStringExtra("rtn_IssuerName"), data.getStringExtra("rtn_PurchaseCode"),
                            data.getStringExtra("rtn_PurchaseName"), data.getStringExtra("rtn_Authno"), data.getStringExtra("rtn_SevDate"), data.getStringExtra("rtn_Install"),
                            "1", "");
                } else {
                    mCardPayIng = "N";
                    bnd.cardPaymentBtn.setText("카드 결제");
                    bnd.cardPaymentBtn.setEnabled(true);

                    // 결제 Back버튼 활성화
                    mDividedPayActivity.setBackYn("Y");

                    final AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                    alert.setTitle("결제 실패");
                    alert.setMessage(data.getStringExtra("rtn_ServerMsg1")).setCancelable(false)
                            .setPositiveButton(getString(R.string.confirmation), new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alert2 = alert.create();
                    alert2.show();

                    return;
                }

            } else {
                // Any other 11141 result counts as cancelled; data may be null here, so the
                // message falls back to "".
                stopCountDown();
                String rtnMsg = data != null ? data.getStringExtra("rtn_ServerMsg1") : "";
                mCardPayIng = "N";
                bnd.cardPaymentBtn.setText("카드 결제");
                bnd.cardPaymentBtn.setEnabled(true);

                // 결제 Back버튼 활성화
                mDividedPayActivity.setBackYn("Y");
                mDividedPayActivity.showAlertDialog("결제 진행 취소", rtnMsg + "\n다시 결제해주세요");

                return;
            }
        } else if (resultCode == Activity.RESULT_OK) {
            stopCountDown();
            if (requestCode == 11002) {
                // Request code 11002 counts as approved only when RESULT_CODE is "0000".
                if ("0000".equals(data.getStringExtra("RESULT_CODE"))) {
                    String recvCardNum = data.getStringExtra("CARD_NUM");           // 카드번호
                    String recvCardName = data.getStringExtra("CARD_NAME");         // 카드명
                    String recvAcquirerCode = data.getStringExtra("ACQUIRER_CODE"); // 카드사코드
                    String recvAcquirerName = data.getStringExtra("ACQUIRER_NAME"); // 카드사명
                    String recvApprovalNum = data.getStringExtra("APPROVAL_NUM");   // 승인번호
                    String recvApprovalDate = data.getStringExtra("APPROVAL_DATE"); // 승인일자
                    String recvInstallMent = data.getStringExtra("INSTALLMENT");    // 할부개월
                    String recvTranNo = data.getStringExtra("TRAN_NO");             // 주문번호

                    // TRAN_NO is trimmed before it is compared with dvdOrderNo, and a missing one
                    // becomes "".
                    if(recvTranNo == null) { recvTranNo =""; } else { recvTranNo = data.getStringExtra("TRAN_NO").trim(); }

                    Log.d("TRAN_NO", recvTranNo);
                    Log.d("분할주문번호 세팅 bb",String.valueOf(Integer.parseInt(String.valueOf(mOrderNo) + "0" + String.valueOf(mDivideNo))));

                    int dvdOrderNo = Integer.parseInt(String.valueOf(mOrderNo) + "0" + String.valueOf(mDivideNo));

                    // In re-check state the approval is recorded only if the echoed TRAN_NO equals
                    // dvdOrderNo, e.g. "12302"; a different number means this share was not
                    // charged, and the state goes back to "N".
                    if(mCardPayIng.equals("D")) {
                        Log.d("TRAN_NO", recvTranNo);
                        mCardPayIng = "N";
                        if(String.valueOf(dvdOrderNo).equals(recvTranNo)) {
                            setInsertPayment(recvCardNum, recvCardName, recvAcquirerCode, recvAcquirerName, recvApprovalNum, recvApprovalDate, recvInstallMent,
                                    "1", "");
                        } else {
                            bnd.cardPaymentBtn.setEnabled(true);
                            bnd.cardPaymentBtn.setText("카드 결제");

                            // 결제 Back버튼 활성화
                            mDividedPayActivity.setBackYn("Y");

                            Toast.makeText(mContext, "카드사 사정으로 결제가 되지 않았습니다. 결제버튼을 다시 눌러주세요.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        setInsertPayment(recvCardNum, recvCardName, recvAcquirerCode, recvAcquirerName, recvApprovalNum, recvApprovalDate, recvInstallMent,
                                "1", "");
                    }

                } else {
                    // On a decline the "D" state is kept, so the next tap re-checks again; any
                    // other state resets to "N".
                    if(mCardPayIng.equals("D")) {
                        mCardPayIng = "D";
                        bnd.cardPaymentBtn.setText("결제확인을 위해 버튼을 눌러주세요.");
                    } else {
                        mCardPayIng = "N";
                        bnd.cardPaymentBtn.setText("카드 결제");
                    }
                    bnd.cardPaymentBtn.setEnabled(true);

                    // 결제 Back버튼 활성화
                    mDividedPayActivity.setBackYn("Y");

                    final AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                    alert.setTitle("결제 실패");
                    alert.setMessage(data.getStringExtra("RESULT_MSG")).setCancelable(false)
                            .setPositiveButton(getString(R.string.confirmation), new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alert2 = alert.create();
                    alert2.show();
                }

            } else if (requestCode == 11106) {
                // Request code 11106, the alternate terminal: the reply is parsed into
                // WelbeniaSpec, and approval requires outReplyCode "0000" after trimming.
                WelbeniaSpec welbeniaSpec = new WelbeniaSpec();
                welbeniaSpec.ResponseData(data);

                String outReplyCode = data.getStringExtra("outReplyCode");
                String outReplyMsg1 = data.getStringExtra("outReplyMsg1");

                if (outReplyCode.trim().equals("0000")) {
                    String recvCardNum = welbeniaSpec.outCardNo;              // 카드번호
                    String recvCardName = welbeniaSpec.outIssuerName;         // 카드명
                    String recvAcquirerCode = welbeniaSpec.outAccepterCode;   // 카드사코드
                    String recvAcquirerName = welbeniaSpec.outAccepterName;   // 카드사명
                    String recvApprovalNum = welbeniaSpec.outAuthNo;          // 승인번호
                    // The approval date keeps characters 2 to 7 of outAuthDate, so the value must
                    // be at least 8 characters long.
                    String recvApprovalDate = welbeniaSpec.outAuthDate.substring(2, 8); // 승인일자
                    String recvInstallMent = welbeniaSpec.outInstallMent;     // 할부개월
                    String recvWcc = welbeniaSpec.outWCC;
                    String inPosSerialNo;

                    if(welbeniaSpec.outPosSerialNo == null) {
                        inPosSerialNo = "";
                    } else {
                        inPosSerialNo = welbeniaSpec.outPosSerialNo;
                    }

                    int dvdOrderNo = Integer.parseInt(String.valueOf(mOrderNo) + "0" + String.valueOf(mDivideNo));
                    if(mCardPayIng.equals("D")) {
                        Log.d("inPosSerialNo", inPosSerialNo);
                        mCardPayIng = "N";
                        // A re-check succeeds only if the echoed POS serial equals dvdOrderNo; the
                        // alternate terminal id mWebCatId is stored as the bill number.
                        if(String.valueOf(dvdOrderNo).equals(inPosSerialNo)) {
                            setInsertPayment(recvCardNum, recvCardName, recvAcquirerCode, recvAcquirerName, recvApprovalNum, recvApprovalDate, recvInstallMent,
                                    "1", mWebCatId);
                        } else {
                            bnd.cardPaymentBtn.setEnabled(true);
                            bnd.cardPaymentBtn.setText("카드 결제");

                            // 결제 Back버튼 활성화
                            mDividedPayActivity.setBackYn("Y");

                            Toast.makeText(mContext, "카드사 사정으로 결제가 되지 않았습니다. 결제버튼을 다시 눌러주세요.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        setInsertPayment(recvCardNum, recvCardName, recvAcquirerCode, recvAcquirerName, recvApprovalNum, recvApprovalDate, recvInstallMent,
                                "1", mWebCatId);
                    }
                } else {
                    // On failure the title shows the trimmed reply code and message.
                    if(mCardPayIng.equals("D")) {
                        mCardPayIng = "D";
                        bnd.cardPaymentBtn.setText("결제확인을 위해 버튼을 눌러주세요.");
                    } else {
                        mCardPayIng = "N";
                        bnd.cardPaymentBtn.setText("카드 결제");
                    }

                    bnd.cardPaymentBtn.setEnabled(true);

                    // 결제 Back버튼 활성화
                    mDividedPayActivity.setBackYn("Y");

                    final AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                    alert.setTitle("결제 실패: " + outReplyCode.trim() + " " + outReplyMsg1.trim());
                    alert.setMessage(data.getStringExtra("RESULT_MSG")).setCancelable(false).setPositiveButton(getString(R.string.confirmation),
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    // 재결제 모드 해제
                                    if (mKPayPgVanGb.equals("1")) {
                                        mKPayPgVanGb = "0";
                                    }
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alert2 = alert.create();
                    alert2.show();
                }

            } else if (requestCode == 11101) {
                // Request code 11101, the main terminal; parsing is the same as for 11106, except
                // for how the approval date is read.
                WelbeniaSpec welbeniaSpec = new WelbeniaSpec();
                welbeniaSpec.ResponseData(data);

                String outReplyCode = data.getStringExtra("outReplyCode");
                String outReplyMsg1 = data.getStringExtra("outReplyMsg1");

                if (outReplyCode.trim().equals("0000")) {
                    String recvCardNum = welbeniaSpec.outCardNo;              // 카드번호
                    String recvCardName = welbeniaSpec.outIssuerName;         // 카드명
                    String recvAcquirerCode = welbeniaSpec.outAccepterCode;   // 카드사코드
                    String recvAcquirerName = welbeniaSpec.outAccepterName;   // 카드사명
                    String recvApprovalNum = welbeniaSpec.outAuthNo;          // 승인번호
                    String recvApprovalDate;
                    // With agency code "DL" the approval date is taken from outReqDateTime as it
                    // is; otherwise characters 2 to 7 of outAuthDate are used.
                    if(data.getStringExtra("outAgencyCode") == null) {
                        recvApprovalDate = welbeniaSpec.outAuthDate.substring(2, 8); // 승인일자
                    } else if (data.getStringExtra("outAgencyCode").equals("DL")) {
                        recvApprovalDate = data.getStringExtra("outReqDateTime"); // 승인일자
                        Log.d("outAgencyCode", data.getStringExtra("outAgencyCode"));
                        Log.d("outReqDateTime", data.getStringExtra("outReqDateTime"));
                    } else {
                        recvApprovalDate = welbeniaSpec.outAuthDate.substring(2, 8); // 승인일자
                    }
                    String recvInstallMent = welbeniaSpec.outInstallMent;     // 할부개월
                    String recvWcc = welbeniaSpec.outWCC;
                    String inPosSerialNo;

                    if(welbeniaSpec.outPosSerialNo == null) {
                        inPosSerialNo = "";
                    } else {
                        inPosSerialNo = welbeniaSpec.outPosSerialNo;
                    }
                    int dvdOrderNo = Integer.parseInt(String.valueOf(mOrderNo) + "0" + String.valueOf(mDivideNo));
                    if(mCardPayIng.equals("D")) {
                        Log.d("inPosSerialNo", inPosSerialNo);
                        mCardPayIng = "N";
                        if(String.valueOf(dvdOrderNo).equals(inPosSerialNo)) {
                            setInsertPayment(recvCardNum, recvCardName, recvAcquirerCode, recvAcquirerName, recvApprovalNum, recvApprovalDate, recvInstallMent,
                                    "1", "");
                        } else {
                            bnd.cardPaymentBtn.setEnabled(true);
                            bnd.cardPaymentBtn.setText("카드 결제");

                            // 결제 Back버튼 활성화
                            mDividedPayActivity.setBackYn("Y");

                            Toast.makeText(mContext, "카드사 사정으로 결제가 되지 않았습니다. 결제버튼을 다시 눌러주세요.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        setInsertPayment(recvCardNum, recvCardName, recvAcquirerCode, recvAcquirerName, recvApprovalNum, recvApprovalDate, recvInstallMent,
                                "1", "");
                    }
                } else {
                    // For special stores in mode "0", a decline whose code is in this list does
                    // not end the payment. It opens a retry on the alternate terminal; other codes
                    // fall through to the normal failure alert.
                    if(specialYn.equals("Y") && mKPayPgVanGb.equals("0")) {
                        // 지정된 응답코드인 경우 별도 TID로 재결제 안내
                        if(outReplyCode.trim().equals("8418") || outReplyCode.trim().equals("77F5") ||
                            outReplyCode.trim().equals("8521") || outReplyCode.trim().equals("7421") ||
                            outReplyCode.trim().equals("K501") || outReplyCode.trim().equals("00AB") ||
                            outReplyCode.trim().equals("OOAB") || outReplyCode.trim().equals("0001") ||
                            outReplyCode.trim().equals("00DE") || outReplyCode.trim().equals("81SE") ||
                            outReplyCode.trim().equals("81TO") || outReplyCode.trim().equals("7453") ||
                            outReplyCode.trim().equals("7953") || outReplyCode.trim().equals("0005") ||
                            outReplyCode.trim().equals("0103") || outReplyCode.trim().equals("0104") ||
                            outReplyCode.trim().equals("0106") || outReplyCode.trim().equals("0110") ||
                            outReplyCode.trim().equals("0099") || outReplyCode.trim().equals("0111") ||
                            outReplyCode.trim().equals("0115") || outReplyCode.trim().equals("0116") ||
                            outReplyCode.trim().equals("0135") || outReplyCode.trim().equals("8001") ||
                            outReplyCode.trim().equals("0137") || outReplyCode.trim().equals("0140") ||
                            outReplyCode.trim().equals("0184") || outReplyCode.trim().equals("0186") ||
                            outReplyCode.trim().equals("55PT") || outReplyCode.trim().equals("0191") ||
                            outReplyCode.trim().equals("0197") || outReplyCode.trim().equals("02T1") ||
                            outReplyCode.trim().equals("02JE") || outReplyCode.trim().equals("C065") ||
                            outReplyCode.trim().equals("02JF") || outReplyCode.trim().equals("02KZ") ||
                            outReplyCode.trim().equals("02YZ") || outReplyCode.trim().equals("5130") ||
                            outReplyCode.trim().equals("8373") || outReplyCode.trim().equals("02K9") ||
                            outReplyCode.trim().equals("02KS") || outReplyCode.trim().equals("03U1") ||
                            outReplyCode.trim().equals("7002") || outReplyCode.trim().equals("02KG") ||
                            outReplyCode.trim().equals("0192") || outReplyCode.trim().equals("8807") ||
                            outReplyCode.trim().equals("0462") || outReplyCode.trim().equals("0267") ||
                            outReplyCode.trim().equals("03U2")){
                            Log.d("KIS_0", outReplyCode.trim());
                            // Restarts the 40-second overlay and keeps the button disabled while
                            // the user confirms the retry.
                            responsePayTimeLimit();
                            bnd.cardPaymentBtn.setEnabled(false);
                            mKPayPgVanGb = "1";

                            // 분할 결제 WELBENIA
                            outSignFilePath = welbeniaSpec.outSignFilePath;

                            Log.d("분할주문번호 세팅 aa",String.valueOf(Integer.parseInt(String.valueOf(mOrderNo) + "0" + String.valueOf(mDivideNo))));

                            int dvdOrderNo = Integer.parseInt(String.valueOf(mOrderNo) + "0" + String.valueOf(mDivideNo));
                            final Dialog dialog = new Dialog(mContext);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            CustomDialogBinding customDialog = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.custom_dialog, null, false);
                            dialog.setContentView(customDialog.getRoot());

                            // 1. 제목 영역
                            customDialog.titleTv.setText(getString(R.string.txt_info_pay_retry_title));
                            // 2. 메인 메세지 영역
                            customDialog.mainMsgTv.setText(getString(R.string.txt_info_pay_retry_contents));

                            customDialog.cancelBtn.setVisibility(View.GONE);
                            customDialog.closeImgBtn.setVisibility(View.GONE);

                            // 4. 확인 버튼
                            customDialog.confirmBtn.setText(getString(R.string.btn_label_confirm));

                            // The retry resends the stored fPayAmt and fVatAmt, not a fresh
                            // calculation, and its result comes back as request code 11106.
                            customDialog.confirmBtn.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View view) {
                                    KioskApplication.langCd = "ko";
                                    dialog.dismiss();
                                    Intent welbeniaIntent = KioskApplication.setWelbeniaTranData(mWebCatId, "D1", String.valueOf(fPayAmt), String.valueOf(fVatAmt), mInstallment, "", "", "", "", "", String.valueOf(dvdOrderNo), false, outSignFilePath);

                                    try {
                                        startActivityForResult(welbeniaIntent, 11106);
                                    } catch (ActivityNotFoundException e) {
                                        mDividedPayActivity.setBackYn("Y");
                                        bnd.cardPaymentBtn.setText("카드 결제");
                                        bnd.cardPaymentBtn.setEnabled(true);
                                    }
                                }
                            });

                            dialog.show();
                        } else {
                            // Listed codes that do not qualify get the same state handling as
                            // other declines: "D" stays "D", anything else becomes "N".
                            if(mCardPayIng.equals("D")) {
                                mCardPayIng = "D";
                                bnd.cardPaymentBtn.setText("결제확인을 위해 버튼을 눌러주세요.");
                            } else {
                                mCardPayIng = "N";
                                bnd.cardPaymentBtn.setText("카드 결제");
                            }
                            bnd.cardPaymentBtn.setEnabled(true);

                            // 결제 Back버튼 활성화
                            mDividedPayActivity.setBackYn("Y");

                            final AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                            alert.setTitle("결제 실패: " + outReplyCode.trim() + " " + outReplyMsg1.trim());
                            alert.setMessage(data.getStringExtra("RESULT_MSG")).setCancelable(false).setPositiveButton(getString(R.string.confirmation),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            dialog.cancel();
                                        }
                                    });
                            final AlertDialog alert2 = alert.create();
                            alert2.show();
                        }
                    } else {
                        // Non-special stores, or mode "1", treat every decline the same way: state
                        // kept or reset, button enabled, alert shown.
                        if(mCardPayIng.equals("D")) {
                            mCardPayIng = "D";
                            bnd.cardPaymentBtn.setText("결제확인을 위해 버튼을 눌러주세요.");
                        } else {
                            mCardPayIng = "N";
                            bnd.cardPaymentBtn.setText("카드 결제");
                        }

                        bnd.cardPaymentBtn.setEnabled(true);

                        // 결제 Back버튼 활성화
                        mDividedPayActivity.setBackYn("Y");

                        final AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                        alert.setTitle("결제 실패: " + outReplyCode.trim() + " " + outReplyMsg1.trim());
                        alert.setMessage(data.getStringExtra("RESULT_MSG")).setCancelable(false).setPositiveButton(getString(R.string.confirmation),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        dialog.cancel();
                                    }
                                });
                        final AlertDialog alert2 = alert.create();
                        alert2.show();
                    }
                }

            } else if (requestCode == 11201) {
                // NICE 연동
                int returnCode = data.getIntExtra("NVCATRETURNCODE", -99);
                // Request code 11201: a return code of 1 means approval, and the raw reply is
                // split by RecvFS; the reply is logged first.
                String svcMsg = data.getStringExtra("NVCATRECVDATA");

                Log.d("NICE Return:", svcMsg);

                // -99 is the default when the return code extra is missing, so a missing code
                // counts as a failure.
                if (returnCode == 1) {
                    RecvFS(data.getStringExtra("NVCATRECVDATA"));
                } else {
                    mCardPayIng = "N";
                    bnd.cardPaymentBtn.setText("카드 결제");
                    final AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                    alert.setTitle("결제 실패");
                    alert.setMessage("카드사 사정으로 결제가 되지 않았습니다. 결제버튼을 다시 눌러주세요.").setCancelable(false)
                            .setPositiveButton(getString(R.string.confirmation), new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alert2 = alert.create();
                    alert2.show();
                }
            } else if (requestCode == 11111){
                // Request code 11111: the result string is turned back into EUC-KR bytes so that
                // fields can be read at fixed byte offsets.
                Bundle bundle = data.getExtras();

                if(!bundle.isEmpty()) {
                    String strResult = bundle.getString("result");

                    // 이중결제 확인용 데이터 시작
                    byte[] byteData = strResult.getBytes(Charset.forName("euc-kr"));

                    // An empty extras bundle goes to the generic failure branch at the end.
                    int dvdOrderNo = Integer.parseInt(String.valueOf(mOrderNo) + "0" + String.valueOf(mDivideNo));

                    if(mCardPayIng.equals("D")) {
                        mCardPayIng = "N";
                        // Re-check reply: the serial sits at bytes 4 to 10 and must equal
                        // dvdOrderNo, with "0000" at bytes 36 to 39, before anything is recorded.
                        String inPosSerialNo = getValueEucKR(byteData, 4, 7).trim();
                        if (String.valueOf(dvdOrderNo).equals(inPosSerialNo) && getValueEucKR(byteData, 36, 4).equals("0000")) {
                            // Every card field offset in the re-check reply is 14 higher than in
                            // the normal reply below, e.g. card number at 149 against 135. Card
                            // name and acquirer name read the same 16 bytes.
                            String recvCardNum = getValueEucKR(byteData, 149, 23);    // 송신 카드 번호
                            String recvCardName = getValueEucKR(byteData, 97, 16);    // 카드명
                            String recvAcquirerCode = getValueEucKR(byteData, 94, 3); // 발급사 코드
                            String recvAcquirerName = getValueEucKR(byteData, 97, 16);// 발급사 명
                            String recvApprovalNum = getValueEucKR(byteData, 82, 12); // 카드사 승인번호
                            String recvApprovalDate = getValueEucKR(byteData, 56, 8); // 카드사 승인일자
                            // "DA" is an internal marker: setInsertPayment swaps it for the padded
                            // installment and sets the store serial number to dauPayCd.
                            String recvInstallMent = "DA";                            // 다우 할부구분
                            String recvAuthType = "1";
                            String tid = "";

                            setInsertPayment(recvCardNum, recvCardName, recvAcquirerCode, recvAcquirerName, recvApprovalNum, recvApprovalDate, recvInstallMent,
                                    recvAuthType, tid);
                        } else {
                            mDividedPayActivity.setBackYn("Y");
                            bnd.cardPaymentBtn.setEnabled(true);
                            bnd.cardPaymentBtn.setText("카드 결제");
                            // 오류에 대한 설명
                            Toast.makeText(mContext, "카드사 사정으로 결제가 되지 않았습니다. 결제버튼을 다시 눌러주세요.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        String inRespCode;
                        String inReplyCode;

                        // Normal reply: the status at bytes 0 to 3 must be "1000" or "2000", and
                        // the reply code at bytes 22 to 25 must be "0000".
                        inRespCode = getValueEucKR(byteData, 0, 4);
                        inReplyCode = getValueEucKR(byteData, 22, 4);

                        if ((inRespCode.equals("1000") || inRespCode.equals("2000")) && inReplyCode.equals("0000")) {

                            String recvCardNum = getValueEucKR(byteData, 135, 23);    // 송신 카드 번호
                            String recvCardName = getValueEucKR(byteData, 83, 16);    // 카드명
                            String recvAcquirerCode = getValueEucKR(byteData, 80, 3); // 발급사 코드
                            String recvAcquirerName = getValueEucKR(byteData, 83, 16);// 발급사 명
                            String recvApprovalNum = getValueEucKR(byteData, 68, 12); // 카드사 승인번호
                            String recvApprovalDate = getValueEucKR(byteData, 42, 8); // 카드사 승인일자
                            String recvInstallMent = "DA";                            // 다우 할부구분
                            String recvAuthType = "1";
                            String tid = "";

                            setInsertPayment(recvCardNum, recvCardName, recvAcquirerCode, recvAcquirerName, recvApprovalNum, recvApprovalDate, recvInstallMent,
                                    recvAuthType, tid);

                        } else {
                            mCardPayIng = "N";
                            bnd.cardPaymentBtn.setEnabled(true);
                            bnd.cardPaymentBtn.setText("카드 결제");
                            mDividedPayActivity.setBackYn("Y");

                            final AlertDialog.Builder alert = new AlertDialog.Builder(getContext());

                            alert.setTitle("결제 실패");
                            alert.setMessage(data.getStringExtra("RESULT_MSG")).setCancelable(false)
                                    .setPositiveButton(getString(R.string.confirmation), new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {
                                            dialog.cancel();
                                        }
                                    });
                            final AlertDialog alert2 = alert.create();
                            alert2.show();
                        }
                    }
                } else {
                    // Empty reply bundle: the state is kept or reset as for other declines, and
                    // RESULT_MSG is shown.
                    if(mCardPayIng.equals("D")) {
                        mCardPayIng = "D";
                        bnd.cardPaymentBtn.setText("결제확인을 위해 버튼을 눌러주세요.");
                    } else {
                        mCardPayIng = "N";
                        bnd.cardPaymentBtn.setText("카드 결제");
                    }
                    bnd.cardPaymentBtn.setEnabled(true);
                    mDividedPayActivity.setBackYn("Y");
                    final AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                    alert.setTitle("결제 실패");
                    alert.setMessage(data.getStringExtra("RESULT_MSG")).setCancelable(false)
                            .setPositiveButton(getString(R.string.confirmation), new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();
                                }
                            });
                    final AlertDialog alert2 = alert.create();
                    alert2.show();
                }
            }

        } else {
            // Any result that is not RESULT_OK (other than request code 11141) is treated as a
            // cancellation, keeping "D" so that the next tap re-checks.
            stopCountDown();

            if(mCardPayIng.equals("D")) {
                mCardPayIng = "D";
                bnd.cardPaymentBtn.setText("결제확인을 위해 버튼을 눌러주세요.");
            } else {
                mCardPayIng = "N";
                bnd.cardPaymentBtn.setText("카드 결제");
            }
            bnd.cardPaymentBtn.setEnabled(true);

            // 결제 Back버튼 활성화
            mDividedPayActivity.setBackYn("Y");

            mDividedPayActivity.showAlertDialog("결제 진행 취소", " 다시 결제해주세요");
        }
    }

    /**
     * Builds one payment record plus the goods rows of this share and sends them to the server. On
     * success the host activity finishes with RESULT_OK; on error or rejection the payment buttons
     * return.
     */
    public void setInsertPayment(String iCardNo, String iCardNm, String iAcquirCd, String iAcquirNm, String iApproveNo,
                        String iApproveDt, String iInstallGb, String iAuthOk, String iBillNo){

        // Hides the payment buttons while the insert is in flight, so the user cannot start a
        // second payment.
        paydivideButtonCheck(false);

        mTaxfreeAmt = 0;
        mPayVatAmt = 0;
        String storeSerialNo = "";

        // Markers from some callers: "DA" and "KCP" become the padded installment through ins_mon,
        // e.g. "0" becomes "00".
        if(iInstallGb.equals("DA")) {
            iInstallGb = ins_mon();
            storeSerialNo = dauPayCd;
        } else if(iInstallGb.equals("KCP")) {
            iInstallGb = ins_mon();
        }

        List<InsertPayEntity> divPayList = new ArrayList<>();
        ListInsertPayEntity sendInsertPayEntity = new ListInsertPayEntity();
        InsertPayEntity insertPayEntity = new InsertPayEntity();

        ListOrderAskGoodsEntity listOrderAskGoodsEntity = KioskApplication.posListOrderAskGoodsEntity;
        List<InsertPayGoodsEntity> insertPayGoodsEntityList = new ArrayList<>();

        // Only goods rows whose divideNo equals this share go into the detail list.
        for (int i = 0; i < listOrderAskGoodsEntity.getList().size(); i++) {
            if(listOrderAskGoodsEntity.getList().get(i).getDivideNo() == mDivideNo) {
                InsertPayGoodsEntity insertPayGoodsEntity = new InsertPayGoodsEntity();

                insertPayGoodsEntity.setpStatus("I");
                insertPayGoodsEntity.setPosId(mPosId);
                insertPayGoodsEntity.setOrderDt(mOrderDt);
                insertPayGoodsEntity.setOrderNo(mOrderNo);
                insertPayGoodsEntity.setDivideNo(mDivideNo);
                insertPayGoodsEntity.setUnitNo(listOrderAskGoodsEntity.getList().get(i).getUnitNo());
                insertPayGoodsEntity.setAccntNo(listOrderAskGoodsEntity.getList().get(i).getAccntNo());
                insertPayGoodsEntity.setGoodsCd(listOrderAskGoodsEntity.getList().get(i).getGoodsCd());
                insertPayGoodsEntity.setGoodsCnt(listOrderAskGoodsEntity.getList().get(i).getGoodsCnt());
                insertPayGoodsEntity.setGoodsAmt(listOrderAskGoodsEntity.getList().get(i).getGoodsAmt());
                insertPayGoodsEntity.setVatAmt(listOrderAskGoodsEntity.getList().get(i).getVatAmt());
                insertPayGoodsEntity.setDcAmt(listOrderAskGoodsEntity.getList().get(i).getDcAmt());
                insertPayGoodsEntity.setBigo(listOrderAskGoodsEntity.getList().get(i).getBigo());
                insertPayGoodsEntityList.add(insertPayGoodsEntity);
            }
        }

        sendInsertPayEntity.setDtlList(insertPayGoodsEntityList);

        insertPayEntity.setpStatus("I");

        insertPayEntity.setViewGb(String.valueOf(mViewGb));

        // The phone number is encrypted before sending; if encryption throws, an empty string is
        // sent.
        String encMobileNo = "";
        try {
            encMobileNo = StringHash.AES_Encode(mMobileNo);
        }catch (Exception e) {
            e.printStackTrace();
        }

        insertPayEntity.setMobileNo(encMobileNo);
        insertPayEntity.setBrandCd(mBrandCd);
        insertPayEntity.setPosId(mPosId);
        insertPayEntity.setOrderDt(mOrderDt);
        insertPayEntity.setOrderNo(mOrderNo);
        insertPayEntity.setDivideNo(mDivideNo);
        // Sends the full share total, not the charge after points; the used points go in their own
        // field.
        insertPayEntity.setPayAmt(mPaySum);
        insertPayEntity.setUsePointAmt(Integer.parseInt(toUsePoint));

        // Special stores record no save points, while basic and grade points are still sent as
        // calculated.
        if(specialYn.equals("Y")){
            insertPayEntity.setSavePointAmt(0);
        } else {
            insertPayEntity.setSavePointAmt(mSavePoint);
        }

        insertPayEntity.setSaveBasicPointAmt(mBasicPoint);
        insertPayEntity.setSaveGradePointAmt(mGradePoint);
        insertPayEntity.setEmakingPointAmt(mEmakingPoint);
        insertPayEntity.setReceivedAmt(mReceiveAmt);
        insertPayEntity.setChangeAmt(mChangeAmt);

        // VAT is worked out again from mAfterPaySum minus the tax-free argument, without
        // subtracting used points; 15000 with 4000 tax-free gives floor(11000 / 1.1 * 0.1) = 1000.
        mTaxfreeAmt = argsTaxFreeAmt;
        insertPayEntity.setTaxfreeAmt(mTaxfreeAmt); // 면세금액
        int VatAmt1 = 0;

        if((mAfterPaySum - mTaxfreeAmt) > 0){
            VatAmt1 = (int) Math.floor((mAfterPaySum - mTaxfreeAmt) / 1.1f * 0.1f);
        }

        mVatAmt = VatAmt1;

        insertPayEntity.setVatAmt(VatAmt1);
        // The pay type comes from the caller's auth flag; every caller shown here passes "1".
        insertPayEntity.setPayGb(iAuthOk);
        insertPayEntity.setCashReceiptGb("N");
        insertPayEntity.setCardNo(iCardNo);
        insertPayEntity.setCardNm(iCardNm);
        insertPayEntity.setInstallGb(iInstallGb);
        insertPayEntity.setApproveNo(iApproveNo);
        insertPayEntity.setApproveDt(iApproveDt);
        insertPayEntity.setStoreSerialNo(storeSerialNo);

        insertPayEntity.setAcquirCd(iAcquirCd);
        insertPayEntity.setAcquirNm(iAcquirNm);

        insertPayEntity.setDivideGb("N");
        insertPayEntity.setItemViewYn("N");
        insertPayEntity.setCancelYn("N");
        insertPayEntity.setCancelDt("");
        insertPayEntity.setCancelApproveDt("");
        insertPayEntity.setCancelApproveNo("");
        insertPayEntity.setDiscretionYn("N");
        insertPayEntity.setPgCno("");
        insertPayEntity.setPointGb("00");
        insertPayEntity.setPayTp(mPayTp);
        // The code recorded is mInBanCd as captured by the card button, not mBanCd read at this
        // moment.
        insertPayEntity.setBanCd(mInBanCd);
        insertPayEntity.setCoinSaveYn(coinSaveYn);
        insertPayEntity.setTalkGb(talkGb);
        insertPayEntity.setKioskRcvTp(kioskRcvTp);
        insertPayEntity.setBanMessage(mBanMessage);
        insertPayEntity.setTradeNo(payCoTradeNo);
        insertPayEntity.setTradeRequestNo(payCoTradeRequestNo);
        insertPayEntity.setApprovalAmt(payCoApprovalAmt);
        insertPayEntity.setCouponAmt(payCoCouponAmt);
        insertPayEntity.setPaycoPointAmt(payCoPointAmt);
        // The bill number argument becomes the VAN terminal id, e.g. mWebCatId for request code
        // 11106 results and "" elsewhere.
        insertPayEntity.setVanTid(iBillNo);

        divPayList.add(insertPayEntity);
        sendInsertPayEntity.setList(divPayList);

        paymentRepository.insertPaymentDivide(sendInsertPayEntity, new RetroCallback<ResultEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(mContext, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                paydivideButtonCheck(true);
                bnd.cardPaymentBtn.setEnabled(true);
            }

            @Override
            public void onSuccess(int code, ResultEntity result) {
                // Only isRst true finishes the activity; a false result brings back the buttons
                // without a message.
                if(result.isRst()) {
                    Intent intent = new Intent(getActivity(), DivByAmtPayActivity.class);
                    intent.putExtra("payYn", "Y");
                    intent.putExtra("divideNo", mDivideNo);
                    // Reported total equals editPaySum plus the used points, e.g. 12000 + 0 =
                    // 12000.
                    intent.putExtra("paySumAmt", (editPaySum + Integer.parseInt(toUsePoint)));
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    paydivideButtonCheck(true);
                    bnd.cardPaymentBtn.setEnabled(true);
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(mContext, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                paydivideButtonCheck(true);
                bnd.cardPaymentBtn.setEnabled(true);
            }
        });
    }

    /**
     * Fetches the store's point balance. Below the minimum threshold the user is told payment is
     * impossible, and the card button is disabled when they confirm.
     */
    private void currentStorePoint(){
        storeRepository.getCurrentStorePoint(mPosId, new RetroCallback<String>() {
            @Override
            public void onError(Throwable t) {
                Log.e("Err", t.getMessage());
            }
            @Override
            public void onSuccess(int code, String result) {
                // An empty or null balance counts as "0"; a non-numeric one makes parseInt throw
                // in the comparison.
                currentStorePoint = result;

                if(currentStorePoint == null || currentStorePoint.equals("")){
                    currentStorePoint = "0";
                }

                if(mCheckCoinAmt == null) {
                    KioskApplication.initSetGoodsInfo();
                    mCheckCoinAmt = KioskApplication.posBasicSetInfo.getNonpaidPoint();
                }

                // The first test already catches any balance below the threshold, so the
                // negative-balance warning appears only when the threshold itself is below zero.
                if(Integer.parseInt(currentStorePoint) < Integer.parseInt(mCheckCoinAmt)){
                    AlarmPointNoPay();
                } else if(Integer.parseInt(currentStorePoint) < 0) {
                    AlarmPointStatusZero();

                }
            }
            @Override
            public void onFailure(int code) {
                Toast.makeText(mContext, " 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void AlarmPointStatusZero(){
        // 1. 빌더 생성
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
        // 2. 빌더에 속성 설정
        builder.setMessage("드림을 충전해주세요. 결제가 안 될 수 있습니다.")
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });

        // 3. 빌더로 부터 얼럿 생성
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        // 4. 얼럿 출력
        alertDialog.setTitle("드림충천 알림");
        alertDialog.show();
    }

    /**
     * Confirming this alert disables the card button, so no card payment can start from this view
     * afterwards.
     */
    private void AlarmPointNoPay(){
        // 1. 빌더 생성
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
        // 2. 빌더에 속성 설정
        builder.setMessage("드림 충전 후 결제가 가능합니다. 결제를 할 수 없습니다.")
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        bnd.cardPaymentBtn.setEnabled(false);
                        dialog.cancel();
                    }
                });

        // 3. 빌더로 부터 얼럿 생성
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();

        // 4. 얼럿 출력
        alertDialog.setTitle("드림충천 알림");
        alertDialog.show();
    }

    /**
     * Resets the cash received and change amounts, which setInsertPayment sends as they are.
     */
    private void initPayInfo(){
        mReceiveAmt = 0;
        mChangeAmt = 0;
    }

    /**
     * Barcode entry point. Barcodes of 12 characters or fewer are ignored, and charges of 50000 or
     * more need a signature first; paySignInfoSet then continues the payment.
     */
    public void payCoKeySet(String payCoBarInfo) {
        this.payCoBarInfo = payCoBarInfo;
        Log.d("BarCodeScan", payCoBarInfo);
        if(this.payCoBarInfo.length() > 12){
            //연동전송
            if (fPayAmt >= 50000) {
                FragmentManager fm = getFragmentManager();
                SignPadDialogFragment signPadDialogFragment = new SignPadDialogFragment();
                signPadDialogFragment.show(fm, "selectTableDialog");
            } else {
                payAutoPayment();
            }
        } else {
            bnd.paycoPayReqBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the signature data from the sign pad, then starts the barcode payment.
     */
    public void paySignInfoSet(String signInfo, String signLen, String signFileNm, byte[] signBinArr, String customSign) {

        Log.d("KioskPayInfo mSignData", signInfo);
        Log.d("mSignLength", signLen);

        payCoSignData = signInfo;
        payCoSignLen = signLen;
        payCoFileNm = signFileNm;

        payAutoPayment();
    }

    /**
     * Sends a barcode payment with the scanned code, the product list and the tax split, then
     * waits up to 10 seconds before a network cancel is sent.
     */
    private void payAutoPayment() {
        bnd.paycoCancelBtn.setVisibility(View.GONE);
        bnd.paycoPayReqBtn.setVisibility(View.GONE);
        bnd.paycoNetCancelBtn.setVisibility(View.GONE);
        bnd.textView478.setText("PAYCO 결제중입니다.");

        mCardPayIng = "N";

        // Sets the payment type for barcode payments and resets the card state to "N".
        mPayTp = "4";
        mSavePoint = 0;
        mBasicPoint = 0;
        mGradePoint = 0;
        mEmakingPoint = 0;
        mVatAmt = 0;
        mTaxfreeAmt = 0;
        mAfterTaxfreeAmt = 0;
        mPayVatAmt = 0;

        if(!mMobileNo.equals("") && mMobileNo.substring(0, 2).equals("01")) {
            Log.d("mMobileNo: ", mMobileNo);
            Log.d("mMobileNo: ", mMobileNo.substring(0, 2));

            if(mGradeRate == null || mGradeRate.equals("")) {
                mGradeRate = KioskApplication.posBasicSetInfo.getEvalPointRatio();
                if (mGradeRate == null || mGradeRate.equals("")) {
                    // 포인트적립 수수료율
                    mGradeRate = "0";
                }
            }

            // 기준적립금 적립 및 공제
            if(coinSaveYn.equals("N")) {
                mSavePoint = 0;
                mBasicPoint = 0;
                mGradePoint = 0;
                mEmakingPoint = 0;
                // talkGb가 0이 아니면 1포인트 적립
                if(!talkGb.equals("0")){
                    mSavePoint = 1;
                    mBasicPoint = 1;
                }
            } else {
                mSavePoint  = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mStdRate) * mAfterPaySum / 100)));
                mGradePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mGradeRate) * mSavePoint)));
                mBasicPoint = mSavePoint - mGradePoint;
                mEmakingPoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * mAfterPaySum / 100)));
            }
        } else {
            mSavePoint = 0;
            mBasicPoint = 0;
            mGradePoint = 0;
            if(coinSaveYn.equals("N")) {
                mEmakingPoint = 0;
            } else {
                if(mOrderTp.equals("P") && specialYn.equals("N")) {
                    mEmakingRate = "0.11";
                }
                mEmakingPoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * mAfterPaySum / 100)));
            }
        }

        ListInsertPayCoEntity listInsertPayCoEntity = new ListInsertPayCoEntity();
        ListOrderAskGoodsEntity listOrderAskGoodsEntity = KioskApplication.posListOrderAskGoodsEntity;
        List<InsertPayCoGoodsEntity> payCoGoodsList = new ArrayList<>();

        InsertPayCoGoodsEntity payCoGoodsEntity;
        String productName = "";
        int cnt = 0;
        int vCnt = 0;

        // The product list takes every order row, not just this share's rows; only the VAT and
        // tax-free sums are limited to this share.
        for (int i = 0; i < listOrderAskGoodsEntity.getList().size(); i++) {
            payCoGoodsEntity = new InsertPayCoGoodsEntity();
            payCoGoodsEntity.setProductCode(listOrderAskGoodsEntity.getList().get(i).getGoodsCd());
            payCoGoodsEntity.setProductQuantity(listOrderAskGoodsEntity.getList().get(i).getGoodsCnt());
            payCoGoodsEntity.setProductName(listOrderAskGoodsEntity.getList().get(i).getGoodsNm());
            payCoGoodsEntity.setProductUnitAmount(listOrderAskGoodsEntity.getList().get(i).getOneGoodsAmt());

            vCnt = vCnt + listOrderAskGoodsEntity.getList().get(i).getGoodsCnt();

            if (i == 0) {
                productName = listOrderAskGoodsEntity.getList().get(0).getGoodsNm();
            }

            if(listOrderAskGoodsEntity.getList().get(i).getDivideNo() == mDivideNo) {
                mVatAmt = mVatAmt + listOrderAskGoodsEntity.getList().get(i).getVatAmt();
                if(listOrderAskGoodsEntity.getList().get(i).getVatAmt() == 0) {
                    mTaxfreeAmt = mTaxfreeAmt + listOrderAskGoodsEntity.getList().get(i).getGoodsAmt();
                }
            }
            payCoGoodsList.add(payCoGoodsEntity);
        }

        listInsertPayCoEntity.setProductInfoList(payCoGoodsList);

        mTaxfreeAmt = argsTaxFreeAmt;

        // Product name is the first item plus the number of other units, e.g. quantities 2 and 1
        // give 3 units and "name 외 2건"; a single unit leaves the name alone.
        cnt = vCnt -1;
        if (cnt != 0) {
            productName = productName + " 외 " + String.valueOf(cnt) + "건";
        }

        if(toUsePoint.equals("")) toUsePoint = "0";

        fPayAmt = 0;
        fVatAmt = 0;

        int tPayAmt = (mAfterPaySum - Integer.parseInt(toUsePoint));
        int VatAmt1 = 0;

        if((tPayAmt - mTaxfreeAmt) <= 0){
            mAfterTaxfreeAmt = tPayAmt;
            VatAmt1 = 0;
        } else {
            VatAmt1 = (int) Math.floor((tPayAmt - mTaxfreeAmt) / 1.1f * 0.1f);
            mAfterTaxfreeAmt = mTaxfreeAmt;
        }

        fPayAmt = tPayAmt;
        fVatAmt = VatAmt1;

        Log.d("mInBanCd", mInBanCd);

        // Millisecond time stamp (yyyyMMddHHmmssSSS) used as the reference key; it is stored in
        // the field so that a network cancel can name this request.
        paycoDtf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Calendar calendar = Calendar.getInstance();
        paycoNowDtms = paycoDtf.format(calendar.getTime());

        listInsertPayCoEntity.setProductName(productName);
        listInsertPayCoEntity.setCurrency("KRW");
        listInsertPayCoEntity.setInstallmentPeriod("00");
        listInsertPayCoEntity.setDeviceAuthType("BAR");
        listInsertPayCoEntity.setRegistrationNumber(mBizNo);
        listInsertPayCoEntity.setVanCorpCode("KIS");
        listInsertPayCoEntity.setVanPosTid(mWebCatId);
        listInsertPayCoEntity.setPinCode(payCoBarInfo);
        listInsertPayCoEntity.setPosReferenceKey(paycoNowDtms);
        listInsertPayCoEntity.setTotalAmount(fPayAmt);
        // Taxable amount equals the charge minus the tax-free part minus VAT: 15000 - 4000 - 1000
        // = 10000.
        listInsertPayCoEntity.setTotalTaxableAmount(fPayAmt - mAfterTaxfreeAmt - fVatAmt);
        listInsertPayCoEntity.setTotalTaxfreeAmount(mAfterTaxfreeAmt);
        listInsertPayCoEntity.setTotalVatAmount(fVatAmt);
        listInsertPayCoEntity.setTotalServiceAmount(0);
        listInsertPayCoEntity.setDeviceType("KIOSK");
        listInsertPayCoEntity.setServiceType("PAYCO");
        listInsertPayCoEntity.setEnableTaxable(true);

        InsertPayCoExtras payCoExtras = new InsertPayCoExtras();
        payCoExtras.setPosDevCorpName("데모포스");
        payCoExtras.setPosSolutionName("데모포스KIOSK");
        payCoExtras.setPosSolutionVersion("ver1");

        listInsertPayCoEntity.setExtras(payCoExtras);

        // The countdown and the delayed network cancel start before the request is sent, so a slow
        // reply still triggers the cancel.
        responseTimeLimit();

        paymentRepository.insertPaymentPayCo(listInsertPayCoEntity, new RetroCallback<PayCoResultEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(mContext, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                bnd.paycoPayReqBtn.setVisibility(View.GONE);
                bnd.paycoNetCancelBtn.setVisibility(View.GONE);
                bnd.textView478.setText("바코드를 다시 스캔해 주세요.");
                // Each reply path removes the pending cancel, so a request that has been answered
                // is never cancelled afterwards.
                dHandler.removeCallbacks(payCoNeworkCancel);
            }

            @Override
            public void onSuccess(int code, PayCoResultEntity result) {
                // Result fields are cleared first, so a failed attempt does not keep numbers from
                // an earlier one.
                payCoTradeRequestNo = "";
                payCoTradeNo = "";
                payCoApprovalAmt = 0;
                payCoCouponAmt = 0;
                payCoPointAmt = 0;

                if (result.getResultCode() == 0) {
                    payCoTradeRequestNo = result.getResult().getTradeRequestNo();
                    payCoTradeNo = result.getResult().getTradeNo();

                    String cardNo = "";
                    String cardNm = "";
                    String acquirCd = "";
                    String acquirNm = "";
                    String approveNo = "";
                    String approveDt = "";

                    for (int i=0; i < result.getResult().getApprovalResultList().size(); i++) {

                        // Approval lines are sorted by method code: "00" fills the card fields and
                        // the approval amount, "10" the point amount and "20" the coupon amount.
                        if (result.getResult().getApprovalResultList().get(i).getPaymentMethodCode().equals("00")) {
                            approveNo = result.getResult().getApprovalResultList().get(i).getApprovalNo();
                            approveDt = result.getResult().getApprovalResultList().get(i).getApprovalDatetime();
                            cardNo = result.getResult().getApprovalResultList().get(i).getApprovalCardNo();
                            cardNm = result.getResult().getApprovalResultList().get(i).getApprovalCompanyName();
                            acquirNm = result.getResult().getApprovalResultList().get(i).getApprovalCompanyName();
                            acquirCd = result.getResult().getApprovalResultList().get(i).getApprovalCompanyCode();
                            payCoApprovalAmt = result.getResult().getApprovalResultList().get(i).getApprovalAmount();
                        } else if (result.getResult().getApprovalResultList().get(i).getPaymentMethodCode().equals("10")) {
                            payCoPointAmt = result.getResult().getApprovalResultList().get(i).getApprovalAmount();
                        } else if (result.getResult().getApprovalResultList().get(i).getPaymentMethodCode().equals("20")) {
                            payCoCouponAmt = result.getResult().getApprovalResultList().get(i).getApprovalAmount();
                        }
                    }
                    if (cardNo == null) {cardNo = "";}
                    // Recorded with installment "00" and the card name tagged with a suffix; the
                    // pending cancel is removed after the insert call is made.
                    setInsertPayment(cardNo, cardNm+"(PAYCO)", acquirCd, acquirNm, approveNo, approveDt, "00", "1", "");
                    dHandler.removeCallbacks(payCoNeworkCancel);
                } else {
                    mDividedPayActivity.showAlertDialog("PayCo 결제 실패", result.getMessage());
                    bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                    bnd.paycoPayReqBtn.setVisibility(View.GONE);
                    bnd.paycoNetCancelBtn.setVisibility(View.GONE);
                    bnd.textView478.setText("바코드를 다시 스캔해 주세요.");
                    dHandler.removeCallbacks(payCoNeworkCancel);
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(mContext, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                bnd.paycoPayReqBtn.setVisibility(View.GONE);
                bnd.paycoNetCancelBtn.setVisibility(View.GONE);
                bnd.textView478.setText("바코드를 다시 스캔해 주세요.");
                dHandler.removeCallbacks(payCoNeworkCancel);
            }
        });
    }

    // PAYCO 응답 지연 시 망취소 요청
    private Runnable payCoNeworkCancel = new Runnable() {
        @Override
        public void run() {
            // Network cancel for a barcode request that got no reply in time: it names the
            // original request by paycoNowDtms and resends the amount and barcode.
            InsertPayCoCancelEntity insertPayCoCancelEntity = new InsertPayCoCancelEntity();

            insertPayCoCancelEntity.setRegistrationNumber(mBizNo);
            insertPayCoCancelEntity.setVanPosTid(mWebCatId);
            insertPayCoCancelEntity.setServiceType("PAYCO");
            insertPayCoCancelEntity.setVanCorpCode("KIS");
            insertPayCoCancelEntity.setTotalAmount(fPayAmt);
            insertPayCoCancelEntity.setPinCode(payCoBarInfo);
            insertPayCoCancelEntity.setOrgPosReferenceKey(paycoNowDtms);
            insertPayCoCancelEntity.setDeviceType("POS");
            insertPayCoCancelEntity.setDeviceAuthType("BAR");
            insertPayCoCancelEntity.setCurrency("KRW");

            InsertPayCoExtras payCoExtras = new InsertPayCoExtras();
            payCoExtras.setPosDevCorpName("NHNPAYCO");
            payCoExtras.setPosSolutionName("DEMOPOS");
            payCoExtras.setPosSolutionVersion("ver1");

            insertPayCoCancelEntity.setExtras(payCoExtras);

            paymentRepository.insertNetworkCancelPayCo(insertPayCoCancelEntity, new RetroCallback<PayCoResultEntity>() {
                @Override
                public void onError(Throwable t) {
                    Toast.makeText(mContext, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(int code, PayCoResultEntity result) {
                    // A result code of 0 means the earlier payment was removed; the overlay
                    // closes, and the user can scan again.
                    if (result.getResultCode() == 0) {
                        bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                        bnd.paycoIngCslt.setVisibility(View.GONE);
                        bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_scan));
                        Toast.makeText(mContext, "서버 문제로 인해 PAYCO 결제된 내역을 삭제했습니다. 다시 결제해주세요. ", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(mContext, "네트웍장애로 관리자에게 문의해주세요. : " + result.getMessage(), Toast.LENGTH_SHORT).show();
                        bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_scan));
                        bnd.paycoIngCslt.setVisibility(View.GONE);

                        // When the cancel is rejected the barcode is cleared and the overlay
                        // hidden, so the user has to start over.
                        payCoBarInfo = "";
                    }
                }

                @Override
                public void onFailure(int code) {
                    // On an HTTP failure the overlay stays open, with both cancel and request
                    // buttons shown.
                    Toast.makeText(mContext, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                    bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                    bnd.paycoPayReqBtn.setVisibility(View.VISIBLE);
                }
            });
        }
    };

    /**
     * true shows the card button, plus the barcode controls when payUseYn is "Y"; false hides all
     * of them.
     */
    private void paydivideButtonCheck(boolean btnview) {
        if(btnview) {
            bnd.cardPaymentBtn.setVisibility(View.VISIBLE);
            if(payUseYn.equals("Y")){
                bnd.paycoIv.setVisibility(View.VISIBLE);
                bnd.paycoBtn.setVisibility(View.VISIBLE);
            }else{
                bnd.paycoIv.setVisibility(View.GONE);
                bnd.paycoBtn.setVisibility(View.GONE);
            }
        } else {
            bnd.cardPaymentBtn.setVisibility(View.GONE);
            bnd.paycoIv.setVisibility(View.GONE);
            bnd.paycoBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Estimates save points from the base and grade rates, whatever coinSaveYn says, e.g. base
     * rate "1" on 12000 gives 120, then basic 60 at grade "0.5". The basic part is passed to the
     * phone dialog.
     */
    private void getMobileInfo() {
        mSavePoint  = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mStdRate) * mAfterPaySum / 100)));
        mGradePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mGradeRate) * mSavePoint)));
        mBasicPoint = mSavePoint - mGradePoint;
        FragmentManager fm = getFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putInt("savePoint", mBasicPoint);
        GetDivMobileInfoDialogFragment getMobileInfoDialog = new GetDivMobileInfoDialogFragment();
        getMobileInfoDialog.setArguments(bundle);
        getMobileInfoDialog.show(fm, "getDivMobileInfoDialog");
    }

    /**
     * An empty number is shown as the "010" prefix, so the user only has to type the rest.
     */
    public void setCustMobileNo(String iCustMobileNo) {
        if(iCustMobileNo.equals("")){
            iCustMobileNo = "010";
        }

        bnd.phoneNumEt.setText(iCustMobileNo);
    }

    /**
     * Accepts the phone number chosen in the dialog and shows the payment buttons again, with
     * barcode controls only when enabled.
     */
    public void setPayData(String ivMobileNO) {
        mMobileNo = ivMobileNO;

        bnd.cardPaymentBtn.setVisibility(View.VISIBLE);
        if(payUseYn.equals("Y")){
            bnd.paycoIv.setVisibility(View.VISIBLE);
            bnd.paycoBtn.setVisibility(View.VISIBLE);
        }else{
            bnd.paycoIv.setVisibility(View.GONE);
            bnd.paycoBtn.setVisibility(View.GONE);
        }
    }

    // NICE 응답을 FS(0x1C) 구분자로 나눔
    private void RecvFS(String gSvcMsg) {
        int iGubun_cnt=0;
        int iNextPos=0;
        int iCurPos=0;

        String szGubun;

        int iMsg_len = gSvcMsg.length();

        while (iCurPos < iMsg_len ){
            szGubun=gSvcMsg.substring(iCurPos,iCurPos+1);
            if (szGubun.equals(String.valueOf('\u001c'))){
                iGubun_cnt++;

                switch (iGubun_cnt){
                    case 1:
                        strRecv01 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 2:
                        strRecv02 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 3:
                        strRecv03 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 4:
                        strRecv04 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 5:
                        strRecv05 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 6:
                        strRecv06= gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 7:
                        strRecv07 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 8:
                        strRecv08 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 9:
                        strRecv09 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 10:
                        strRecv10 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 11:
                        strRecv11 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 12:
                        strRecv12 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 13:
                        strRecv13 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 14:
                        strRecv14 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 15:
                        strRecv15 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 16:
                        strRecv16 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 17:
                        strRecv17 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 18:
                        strRecv18 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 19:
                        strRecv19 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 20:
                        strRecv20 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 21:
                        strRecv21 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 22:
                        strRecv22 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 23:
                        strRecv23 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 24:
                        strRecv24 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 25:
                        strRecv25 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 26:
                        strRecv26 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 27:
                        strRecv27 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 28:
                        strRecv28 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 29:
                        strRecv29 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                    case 30:
                        strRecv30 = gSvcMsg.substring(iNextPos,iCurPos);
                        break;
                }
                // The next field starts just past the separator, so consecutive separators give
                // empty fields.
                iNextPos=iCurPos+1;
            }
            iCurPos++;
        }

        // Field 3 equal to "0000" means approval; fields 18, 11, 12, 13, 8, 9 and 7 are passed in
        // order as card number, card name, acquirer code, acquirer name, approval number, date and
        // installment.
        if (strRecv03.equals("0000")){
            setInsertPayment(strRecv18, strRecv11, strRecv12, strRecv13, strRecv08, strRecv09, strRecv07,
                    "1", "");
        } else {
            mCardPayIng = "N";
            bnd.cardPaymentBtn.setEnabled(true);
            bnd.cardPaymentBtn.setText("카드 결제");
            mDividedPayActivity.setBackYn("Y");
            final AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
            alert.setTitle("결제 실패");
            alert.setMessage("카드사 사정으로 결제가 되지 않았습니다. 결제버튼을 다시 눌러주세요.").setCancelable(false)
                    .setPositiveButton(getString(R.string.confirmation), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.cancel();
                        }
                    });
            final AlertDialog alert2 = alert.create();
            alert2.show();
        }


    }

    // 다우카드결제
    private void daouCardPay(String pMsgCd, String pDauPayCd, String pInstallment, String pSalePrice, String pVatAmt, String pFreeAmt, String pBillKey) {
        // 설치된 앱의 클래스 정보를 가져옴
        Intent intent = new Intent();
        // Targets the installed payment app by explicit package and class name; if it is absent,
        // the catch below resets the state.
        intent.setClassName("com.daoudata.module.daouvp", "com.daoudata.module.daouvp.PopupActivity");

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        long now = System.currentTimeMillis();
        Date date = new Date(now);

        // "BF" sends a short 11-character query: "C020" plus the order number cut or padded to 7
        // characters.
        if(pMsgCd.equals("BF")) {       // 전문타입(BF:결제정보요청)
            sb = insertLeftJustify(sb, "C020", 4);
            sb = insertLeftJustify(sb, pBillKey, 7);
        } else {                        // 전문타입: 카드결제요청
            // A payment message is fourteen fixed-width fields totalling 151 characters. A
            // dvdOrderNo longer than 7 digits is cut to its first 7 characters in the last field.
            sb = insertLeftJustify(sb, "0100", 4);
            sb = insertLeftJustify(sb, pDauPayCd, 2);
            sb = insertLeftJustify(sb, mKisCatId, 8);
            sb = insertLeftJustify(sb, "0000", 4);
            sb = insertLeftJustify(sb, "0", 14);
            sb = insertLeftJustify(sb, pInstallment, 2);            // 할부개월수
            sb = insertLeftJustify(sb, pSalePrice, 12);     // 판매가격
            sb = insertLeftJustify(sb, "0", 12);
            sb = insertLeftJustify(sb, pVatAmt, 12);          // 부가세금액
            sb = insertLeftJustify(sb, "", 12);
            sb = insertLeftJustify(sb, format.format(date), 8);          // TRANS날짜
            sb = insertLeftJustify(sb, "", 12);
            sb = insertLeftJustify(sb, "", 42);
            sb = insertLeftJustify(sb, pBillKey, 7);
        }
        data = sb.toString();
        Log.i("CREDIT_MSG ", " >> " + data);
        // Emptying the shared builder after use keeps the next message from being appended to this
        // one.
        sb.setLength(0);

        // 여기에 사용자가 담고 싶은 정보를 담는다.
        intent.putExtra("challenge", data );

        try {
            // The reply comes back as request code 11111, where its fixed byte offsets are parsed.
            startActivityForResult(intent, 11111);
        } catch (ActivityNotFoundException e) {
            mCardPayIng = "N";
            bnd.cardPaymentBtn.setText("카드 결제");
            bnd.cardPaymentBtn.setEnabled(true);
            mDividedPayActivity.setBackYn("Y");
            Toast.makeText(mContext, "다우데이터 결제앱을 설치해주세요.", Toast.LENGTH_LONG).show();
        }
    }

    // 좌측정렬
    public StringBuilder insertLeftJustify(StringBuilder sb, String orgStr, int limitSize) {
        // Pads or cuts a value to an exact width: ("12", 4) gives "12  " and ("12345", 4) gives
        // "1234". A null value throws, and the builder passed in is changed and returned.
        int nLen = 0;

        if(orgStr.length() < limitSize) {
            sb.append(orgStr);
            nLen = limitSize - orgStr.length();
            for (int i = 0; i < nLen; i++)        // 길이 만큼 공백으로 채움
                sb.append(" ");
        } else if(orgStr.length() == limitSize) {
            sb.append(orgStr);
        } else {
            nLen = limitSize;
            for (int i = 0; i < nLen; i++)        // 제한 길이까지만 잘라서 채움
                sb.append(orgStr.charAt(i));
        }
        return sb;
    }

    /**
     * Reads length bytes from offset as EUC-KR; any exception, such as an offset past the end of a
     * short reply, returns "", so comparisons with "0000" simply fail.
     */
    private String getValueEucKR(byte[] bytes,int offset,int length){

        try{
            return new String(bytes,offset,length,"EUC-KR");
        }catch(Exception e){
            return "";
        }
    }

    /**
     * Bundle key under which the daemon returns the response bytes.
     */
    private static final String KEY_RESPONSE_MSG = "RESPONSE_MSG";

    /**
     * Sends a request to the payment daemon: AbilityCode requests such as the previous-transaction
     * query are wrapped by BaseAbility, and ApprovalCode requests are built by createCreditArr.
     * dblChk "Y" makes the approval depend on the echoed order number.
     */
    private void requestTaskDaemon(RequestCode code, int tPayAmt, int vatAmt, String buildPosOrderNo, String dblChk) {
        int reqCode;
        byte[] reqData;
        try {
            if (code instanceof AbilityCode) {
                reqCode = ((AbilityCode) code).getRequestCode();

                String reqStr = ((AbilityCode) code).getCode();
                byte[] byteReqStr = reqStr.getBytes();

                reqData = new BaseAbility(byteReqStr).create();

            } else {
                reqCode = ((ApprovalCode) code).getRequestCode();

                reqData = getRequestByteArr(code, tPayAmt, vatAmt, buildPosOrderNo);
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "포스앱 오류", Toast.LENGTH_LONG).show();
            return;
        }

        // start processing
        JTNetPosManager.getInstance()
            .jtdmProcess(reqCode, reqData, new JTNetPosManager.RequestCallback() {
                @Override
                public void onResponse(Message message) {
                    jtnetServiceTf = true;
                    Bundle bundle = message.getData();
                    byte[] data = bundle.getByteArray(KEY_RESPONSE_MSG);

                    // Any daemon response ends the overlay countdown, whatever its content.
                    stopCountDown();
                    // An empty response keeps a re-check in "D" with the back button still locked;
                    // otherwise the state returns to "N" and the back button is unlocked.
                    if (data == null) {
                        if(mCardPayIng.equals("D")) {
                            mCardPayIng = "D";
                            bnd.cardPaymentBtn.setText("결제확인을 위해 버튼을 눌러주세요.");
                            mDividedPayActivity.setBackYn("N");
                        } else {
                            mCardPayIng = "N";
                            bnd.cardPaymentBtn.setText("카드 결제");
                            mDividedPayActivity.setBackYn("Y");
                        }
                        bnd.cardPaymentBtn.setEnabled(true);
                        KioskApplication.dataSaveLog("[" + nowDtm+ "]JTNET-분할결제-결과: response is null", "DEMOPOS" + mOrderDt.replaceAll("-", ""));
                        return;
                    }

                    String responseStr = StringUtil.byteArrayToString(data);

                    // An approved reply (longer than 100 characters, "O" at byte 100) is parsed by
                    // byte offset, with the echoed order number at 19 for 12 bytes. Shorter replies
                    // and declined ones are shown to the customer as text.
                    if (responseStr.length()> 100 && getValueEucKR(data, 100, 1).equals("O")) {
                        String recvOrderNo = getValueEucKR(data,   19, 12);

                        // Further fields: approval number at 105 (12 bytes), date at 117 (6), card
                        // name at 160 (20), acquirer code at 180 (4), acquirer name at 184 (20)
                        // and card number at 531 (20). The installment is taken from mInstallment,
                        // not from the reply.
                        String resDataS = getValueEucKR(data, 100, 1);	// 승인/거절 구분
                        String resData = getValueEucKR(data, 101,  4);	// 거절 메시지
                        String recvApprovalNum = getValueEucKR(data, 105, 12);	// 카드사 승인번호
                        String recvApprovalDate = getValueEucKR(data, 117,  6); // 카드사 승인일자
                        String iCardNm = getValueEucKR(data, 160, 20);	// 발급사명
                        String iAcquirCd = getValueEucKR(data, 180,  4);	// 매입사 코드 ISSUER_FOR_BILL
                        String iAcquirNm = getValueEucKR(data, 184, 20);	// 카드명(매입사명) ISSUER_FOR_BILL
                        String iCardNo = getValueEucKR(data, 531, 20);
                        String iInstallGb = mInstallment;

                        Log.d("resDataS: ", resDataS);
                        Log.d("resData: ", resData);
                        Log.d("iCardNm: ", iCardNm);
                        Log.d("iAcquirCd: ", iAcquirCd);
                        Log.d("iAcquirNm: ", iAcquirNm);
                        Log.d("iApproveNo: ", recvApprovalNum);
                        Log.d("iApproveDt: ", recvApprovalDate);

                        KioskApplication.dataSaveLog("[" + nowDtm+ "]JTNET-분할결제-[이중결제체크값]: " + dblChk + " 분할이중체크번호:"+  recvOrderNo.trim() + ":" + buildPosOrderNo.trim() + " CardPayIng:" + mCardPayIng, "DEMOPOS" + mOrderDt.replaceAll("-", ""));

                        // For a re-check, the echoed order number must equal the 12-digit padded
                        // dvdOrderNo after trimming, or nothing is recorded.
                        if (dblChk.equals("Y")) {
                            if (buildPosOrderNo.trim().equals(recvOrderNo.trim())) {
                                // 카드결제 성공 결과
                                setInsertPayment(iCardNo.trim(),iCardNm.trim(),iAcquirCd.trim(),iAcquirNm.trim(),recvApprovalNum.trim(),recvApprovalDate.trim(),iInstallGb,"1", "");
                            } else {
                                if(mCardPayIng.equals("D")) {
                                    bnd.cardPaymentBtn.setText("결제확인을 위해 버튼을 눌러주세요.");
                                    mCardPayIng = "D";
                                    mDividedPayActivity.setBackYn("N");
                                } else {
                                    bnd.cardPaymentBtn.setText("카드 결제");
                                    mCardPayIng = "N";
                                    Toast.makeText(mContext, "결제가 되지 않았습니다. 다시결제해주세요.", Toast.LENGTH_LONG).show();
                                    mDividedPayActivity.setBackYn("Y");
                                }
                                bnd.cardPaymentBtn.setEnabled(true);
                            }
                        } else {
                            // A new charge (dblChk "N") is recorded without comparing order
                            // numbers.
                            setInsertPayment(iCardNo.trim(),iCardNm.trim(),iAcquirCd.trim(),iAcquirNm.trim(),recvApprovalNum.trim(),recvApprovalDate.trim(),iInstallGb,"1", "");
                        }
                    } else {
                        if(mCardPayIng.equals("D")) {
                            bnd.cardPaymentBtn.setText("결제확인을 위해 버튼을 눌러주세요.");
                            mCardPayIng = "D";
                            mDividedPayActivity.setBackYn("N");
                        } else {
                            bnd.cardPaymentBtn.setText("카드 결제");
                            mCardPayIng = "N";
                            mDividedPayActivity.setBackYn("Y");
                        }
                        bnd.cardPaymentBtn.setEnabled(true);

                        // Declined or short replies are shown to the user as raw text.
                        Toast.makeText(mContext, responseStr, Toast.LENGTH_LONG).show();
                    }
                }
            });
    }

    /**
     * Builds the approval bytes and writes them to the daily log named from mOrderDt before
     * returning them.
     */
    public byte[] getRequestByteArr(RequestCode code, int tPayAmt, int vatAmt, String buildPosOrderNo) throws ClassCastException {
        byte[] data = createCreditArr((ApprovalCode)code, tPayAmt, vatAmt, buildPosOrderNo);

        KioskApplication.dataSaveLog("[" + nowDtm+ "]JTNET-분할결제-요청:"+StringUtil.byteArrayToString(data), "DEMOPOS" + mOrderDt.replaceAll("-", ""));
        return data;
    }

    /**
     * Builds a previous-transaction request from an AbilityCode and logs it; a code of another
     * type makes the cast throw ClassCastException.
     */
    public byte[] getRequestByteArrDouble(RequestCode code, int tPayAmt, int vatAmt) throws ClassCastException {

        String requestDataCode = ((AbilityCode)code).getCode();
        byte[] reqData = requestDataCode.getBytes();

        byte[] data = new BaseAbility(reqData).create();

        KioskApplication.dataSaveLog("[" + nowDtm+ "]JTNET-분할결제-직전거래요청:"+StringUtil.byteArrayToString(data), "DEMOPOS" + mOrderDt.replaceAll("-", ""));
        return data;
    }

    // 카드 결재 Byte ARRY 만들기
    private byte[] createCreditArr(ApprovalCode approvalCode, int tPayAmt, int vatAmt, String buildPosOrderNo) {
        String requestDataCode = approvalCode.getCode();
        byte[] reqData = requestDataCode.getBytes();

        ApprovalCode approvalTimeOut = ApprovalCode.CREDIT_CANCEL;

        // 5만원 이상 결제 여부
        String mInOptionFlag;
        // The option flag is "Y" for charges of 50000 or more and "N" below.
        if (tPayAmt >= 50000) {
            mInOptionFlag = "Y";
        } else {
            mInOptionFlag = "N";
        }

        String vat = "";
        String clsTranDate = "";
        String clsNo = "";
        String midTermsYn = " ";
        String vanAdd = "";

        // Supply amount equals the charge minus VAT, e.g. 11000 - 1000 = 10000, sent as the
        // 9-digit "000010000".
        int supAmt = tPayAmt - vatAmt;

        Log.d("단말기 ID:", mKisCatId);

        // Terminal id and order number are right-padded with spaces to 10 and 12 bytes.
        byte[] arTerminalID = StringUtil.getRPadSpace(10, mKisCatId).getBytes();
        byte[] arOrderNo = StringUtil.getRPadSpace(12, buildPosOrderNo).getBytes();

        byte[] arMidTermsYn = StringUtil.getRPadSpace(1, midTermsYn).getBytes();
        byte[] arVanAdd = StringUtil.getRPadSpace(100, vanAdd).getBytes();
        // Installment is left-padded with zeros to 2 digits, e.g. "0" gives "00".
        byte[] arInInstallMenu = StringUtil.getLPadZero(2, mInstallment.trim()).getBytes();
        byte[] arInSupprice = StringUtil.getLPadZero(9, String.valueOf(supAmt).trim()).getBytes();
        byte[] arInServiceCharge = StringUtil.getLPadZero(9, String.valueOf(vatAmt).trim()).getBytes();
        byte[] arInSetUpCharge = StringUtil.getLPadZero(9, "0").getBytes();

        byte[] arTransTime = StringUtil.getRPadSpace(6, clsTranDate).getBytes();
        byte[] arTranNo = StringUtil.getRPadSpace(12, clsNo).getBytes();
        byte[] arVan = StringUtil.getRPadSpace(12, vat).getBytes();
        byte[] arOption = mInOptionFlag.getBytes();

        // The byte arrays are passed in this order; CreditApproval builds the final request from
        // them.
        return new CreditApproval(reqData, arTerminalID, arOrderNo, arMidTermsYn, arVanAdd, arInInstallMenu, arInSupprice,
                arInServiceCharge, arInSetUpCharge, arTransTime, arTranNo, arVan, arOption).create();
    }

    /**
     * Pads single-digit installments "0" to "9" to two digits, e.g. "3" gives "03"; any other
     * value, such as "12", is returned unchanged.
     */
    private String ins_mon(){
        String nVal = mInstallment;

        if(mInstallment.equals("0")) {
            nVal = "00";
        } else if(mInstallment.equals("1")) {
            nVal = "01";
        } else if(mInstallment.equals("2")) {
            nVal = "02";
        } else if(mInstallment.equals("3")) {
            nVal = "03";
        } else if(mInstallment.equals("4")) {
            nVal = "04";
        } else if(mInstallment.equals("5")) {
            nVal = "05";
        } else if(mInstallment.equals("6")) {
            nVal = "06";
        } else if(mInstallment.equals("7")) {
            nVal = "07";
        } else if(mInstallment.equals("8")) {
            nVal = "08";
        } else if(mInstallment.equals("9")) {
            nVal = "09";
        }

        return nVal;
    }
}
