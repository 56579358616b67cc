/*
 * Runs the kiosk checkout for one order. It reads the order and its point, stamp and coupon
 * deductions from the fragment arguments, shows the amount still due, and works out loyalty points
 * and the VAT split before each charge. Card charges go by mBanCd to an external payment app by
 * intent, to the host activity's service or to the JTNetPosManager daemon, and replies return
 * through onActivityResult or a daemon callback; barcode simple pays go to a REST call (callPayGb
 * "P") or to a Welbenia approval run in KisSimplePayTask. mCardPayIng carries the request state
 * across these paths: "N" idle, "Y" charging, "D" while a charge is being cancelled or re-sent,
 * when several replies keep an approval only if it echoes mOrderNo. Approved paths end in
 * setInsertPayment, which saves the payment, notifies the customer and optionally a local POS over
 * a socket, and opens the completion dialog.
 */
package com.daldevex.shopchainkiosk.ui.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.CustomDialogBinding;
import com.daldevex.shopchainkiosk.databinding.FragmentKioskPayInfoBinding;
import com.daldevex.shopchainkiosk.model.InsertPayCoCancelEntity;
import com.daldevex.shopchainkiosk.model.InsertPayCoExtras;
import com.daldevex.shopchainkiosk.model.InsertPayCoGoodsEntity;
import com.daldevex.shopchainkiosk.model.InsertPayCoSign;
import com.daldevex.shopchainkiosk.model.InsertPayEntity;
import com.daldevex.shopchainkiosk.model.InsertPayGoodsEntity;
import com.daldevex.shopchainkiosk.model.ListCodeEntity;
import com.daldevex.shopchainkiosk.model.ListInsertPayCoEntity;
import com.daldevex.shopchainkiosk.model.ListInsertPayEntity;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.OrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.PayCoResultEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.service.impl.FcmRepository;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.service.impl.UtilRepository;
import com.daldevex.shopchainkiosk.ui.dialog.AddCustConfirmDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.GetMobileInfoDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.OrderCompleteDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.OrderCustInfoDIalogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.PayCnfmDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.QrPayDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.SignPadDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.TermsDialogFragment;
import com.daldevex.shopchainkiosk.util.Global;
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
import com.daldevex.shopchainkiosk.util.kis.AsyncTaskCallback;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.Socket;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kr.co.welbenia.lib.Welbenia;
import kr.co.welbenia.lib.WelbeniaSpec;

import net.jt.pos.sdk.JTNetPosManager;

/**
 * Payment summary screen for one order. It takes the order and its deductions from the arguments
 * and shows the amount still due. While a card request is pending, its cancel button sends a
 * cancel to the payment module chosen by mBanCd.
 * <p>
 * Kiosk payment screen for one order. It works out loyalty points and the VAT split for the card
 * request, then either arms barcode scanning for simple pay or starts a card approval through the
 * van set in mBanCd.
 * <p>
 * Fragment that handles card payment. Reads the response from each card
 * terminal or vendor app, updates the buttons and shows the matching dialog.
 * <p>
 * Payment info screen. Builds the payment record from the order lines and approval data, saves it,
 * then notifies the customer and shows the completion dialog.
 * <p>
 * This fragment runs kiosk payment. Card payment goes through the JTNet daemon, another payment
 * goes through an external activity by intent, and barcode simple payment goes through Welbenia.
 */
public class KioskPayInfoFragment extends Fragment {

    /**
     * Argument keys written by newInstance; onCreate copies them into mParam1 and mParam2 when
     * arguments exist. The order data itself is read from other keys of the same arguments Bundle
     * in onCreateView.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Framed message last built by getKisOkPosPaymentInfo: an eight-digit byte-length prefix
     * followed by the command. It is reset to empty at the start of each build and then handed to
     * a ConnectThread.
     */
    String sendInfoData;

    private Context mContext;

    /**
     * Replaced by a new dialog on each QR pay request in chkQrOrderDone, so it refers to the most
     * recent QR dialog shown.
     */
    QrPayDialogFragment qrPayDialogFragment;
    private String mKisCatId = ""; //데몬 카드 거래를 위한 KisCat ID
    private String mWebCatId = ""; //카카오 VAN 거래를 위한 WebCat ID
    private String mSubCatId = ""; //무인화주차 거래를 위한 kis Sub ID
    /**
     * Chooses the terminal id for the mBanCd "06"/"13" path. With "0" requests go to mKisCatId
     * with the confirm-before flag true and come back as 11101; with "1" they go to mWebCatId with
     * the saved signature file and come back as 11106. onCreateView starts it at "0", the 11101
     * retry branch sets "1", and closing the 11106 failure dialog sets it back to "0".
     */
    private String mKPayPgVanGb;
    /**
     * Order total and seating data from the arguments. mPaySum is the gross amount before dream
     * points, stamps and coupons are taken off, and setInsertPayment saves it unchanged as the pay
     * amount.
     */
    private int mFloorNo, mTableNo, mPaySum, mViewGb;
    private int mOrderNo; //주문번호
    private String mOrderTp; //사전주문여부
    private String mOrderDt; //주문일자
    private String mBrandCd, mEventCd;
    private String mPosId;
    private String mUsePoint = "0";
    private int mRealUsePoint = 0;
    /**
     * Saved as received and change amounts by setInsertPayment; the code here leaves them at zero.
     */
    private int mChangeAmt = 0;
    private int mReceiveAmt = 0;
    /**
     * Kept as text and parsed at charge time.
     * <p>
     * Kept as a numeric string because it is parsed for the pay amount and also passed on as text.
     */
    private String toUsePoint = "0";
    /**
     * Point figure passed to GetMobileInfoDialogFragment. It is set once in onCreateView: the
     * savePoint argument when dream points were used, otherwise an estimate from mStdRate.
     */
    private int mSavePointView = 0;
    private int mSavePoint = 0; //적립될 전체 포인트
    private int mBasicPoint = 0; //적립될 전체 포인트 중 등급포인트를 제외한 포인트
    private int mGradePoint = 0; //등급포인트
    /**
     * Rates kept as text and parsed with Double.parseDouble at calculation time. mGradeRate
     * multiplies the saved points directly as a fraction, while mStdRate is a percent of the
     * amount; mStdRate is replaced by the stdRate argument and by "0.1" for special stores.
     */
    private String mGradeRate = "0";
    private String mStdRate = "0";
    /**
     * Commission points and their percent rate. The rate comes from posBasicSetInfo, falls back to
     * "0.33", becomes "0.0" for special stores, and allSimplePayFn or payAutoPayment may overwrite
     * it with "0.11".
     */
    private int mEmakingPoint = 0;
    private String mEmakingRate = "0";
    private String mAlarmCoin = "0";

    private int mVatAmt = 0; //전체 상품금액중 부가세가 붙는 상품들의 부가세 총합
    private int mDeliveryAmt = 0;

    /**
     * Amount still due after dream points, stamps and coupons, shown in payAmtTv. Zero makes
     * paymentIngYes save the payment without a card.
     */
    private int editPaySum;
    private String mBizNo = "";
    private String mStoreNm = "";

    /**
     * Copy of mBanCd taken by paymentIngYes and simplePayment just before a charge;
     * setInsertPayment saves this copy as the payment's VAN code.
     */
    private String mInBanCd = "";
    /**
     * Selects the payment module for payCardLogic, both buttons, paymentIngYes and the lifecycle
     * methods: "02" and the fallback use KioskApplication intents with request 11002, "03"/"04"
     * setKCPDataTran, "05"/"15" the activity's doSmartroService, "06"/"13" setWelbeniaTranData,
     * "09"/"08" the JTNetPosManager daemon, "10"/"16" daouCardPay, and "11" and "12" their own
     * intents. onCreateView sets it from tidBanCd or banCd and falls back to "02".
     */
    private String mBanCd = "";
    private String mSubBanCd = "";
    private String mCouponCd;
    /**
     * Store receive type, "P" when unset. "A" together with kisposYn "Y" sends the saved payment
     * to the local POS, and "K" sets autoYn "Y" in the QR dialog arguments.
     */
    private String kioskRcvTp = "P";

    private String mTidBanCd;
    private String mTid;
    private String mCardTp = "";
    private String mocCardComp;
    private String mocCardCompNm;
    private int mCouponUseAmt;
    private String mCustNickNm;
    private int mTaxfreeAmt = 0;//면세금액을 카드 승인요청시 처리하기 위해 설정하는 금액(저장하지 않음)
    private int mAfterTaxfreeAmt = 0; //면세금액을 별도로 분리후 승인완료 저장하기 위한 금액
    private int mPayVatAmt = 0; //손님이 낸 금액 중 부가세가 붙지 않은 상품 금액에 대해 부가세를 계산하지 않는 정산시 금액
    /**
     * Store flags for the PAYCO, dutch pay and stamp features; onCreateView shows each simple-pay
     * button pair only when its flag is "Y".
     */
    private String payUseYn;
    private String dutchPayUseYn;
    private String payStampUseYn;
    /**
     * Dream points to save and dream points used, from the savePoint and usedPoint arguments;
     * mUsedDream is also copied into toUsePoint as text.
     */
    private int mSaveDream = 0;
    private int mUsedDream = 0;
    private String mCustAsk;
    private String mMobileNo; //모바일번호
    private int realStampUseAmt = 0;//출력용 실제사용금액
    private String multiLangUseYn;
    //카드결제진행여부
    /**
     * This is set to "N" when a Daou card payment starts.
     * <p>
     * Payment state. Only "N" and "D" are set here. In "D" an approved result is recorded only
     * when its serial matches mOrderNo, and a failure or cancel keeps "D".
     */
    public String mCardPayIng; // 결제 중이면 Y 아니면 N
    private ListCodeEntity mListCardComp = new ListCodeEntity();

    private String currentStorePoint = "0";
    private String mBanMessage;
    /**
     * Amount and VAT of the current charge. allSimplePayFn, paymentIngYes, simplePayment and
     * payAutoPayment recompute them, and the cancel button and the PAYCO network cancel resend
     * these same figures, so they must still describe the pending charge when those run.
     */
    private int fVatAmt = 0;
    private int fPayAmt = 0;
    ArrayList arr;
    /**
     * Shared by the 15-second simple-pay countdown and the 40-second card countdown; the one
     * started last is the one stopCountDown, the PAYCO cancel button, onStop and onDestroyView
     * cancel.
     */
    private CountDownTimer countDownTimer;

    private OnFragmentInteractionListener mListener;
    Welbenia welbenia; //결제처리 리스너 사용
    WelbeniaSpec kissimple; //결제 정보 전달용
    /**
     * Last message built by daouCardPay and put in the "challenge" extra.
     */
    String data;

    //터미널 호출용
    private Socket socket;
    /**
     * Local POS socket settings; onCreateView defaults the flag to "N", the address to empty and
     * the port to "50001". The socket field above is set by ConnectThread and written and closed
     * by StartThread.
     */
    private String kisposIp;
    private String kisposPort;
    private String kisposYn;

    /**
     * True once the cancel button was pressed. When a state-"D" reply does not match the order,
     * this sends the user to the order-delete dialog instead of a toast; new charges and simple
     * pays clear it.
     */
    private Boolean mCancelYn;
    String saupNo;

    private LoginPrefManager mLoginPref;

    private String TAG = "OkposConnect";
    /**
     * Pattern for mobile numbers: "01", then 0, 1 or 6 to 9, then three or four digits, then four
     * digits, so ten- and eleven-digit numbers such as "0161234567" match.
     */
    private String mRegExp = "^01(?:0|1|[6-9])\\d{3,4}\\d{4}$"; // 모바일 번호 정규식
    /**
     * Barcode buffer filled by the key listener, with the last key code and character read; a new
     * builder is made each time allSimplePayFn or reStartScan arms scanning.
     */
    private StringBuilder scannedBc;
    private int scannedKeyCode;
    private char scannedStrVal;
    FragmentKioskPayInfoBinding bnd = null;
    /**
     * Gates the key listener. allSimplePayFn, reStartScan and the non-PAYCO network-cancel branch
     * set it; Enter at the end of a scan, the PAYCO cancel button and the 40-second timeout clear
     * it.
     */
    private boolean startScan = false;
    private String coinSaveYn; //고객의 포인트(이모킹) 적립 유무 (Y:적립/N:미적립)
    private String mCheckCoinAmt;
    //payco 간편결제
    private String payCoBarInfo;
    private String payCoSignData;
    private byte[] payOutSignData;
    private String payCoTradeRequestNo;//페이코 웹 초기화시 요청한 요청번호(tradeRequestNo)
    private String payCoTradeNo;//페이코 거래번호(tradeNo)
    private String payCoFileNm;
    private String payCoSignLen;
    /**
     * Millisecond timestamp sent as posReferenceKey with a PAYCO request and reused as
     * orgPosReferenceKey by the network cancel, which ties the cancel to that request.
     */
    private String paycoNowDtms;
    /**
     * Signature file reported by a failed 11101 approval. The retry dialog and the mKPayPgVanGb
     * "1" cancel and re-send paths pass it with their requests; onCreateView starts it empty.
     */
    private String outSignFilePath;
    private String paySignPath;
    SimpleDateFormat paycoDtf;

    private UtilRepository utilRepository;
    private StoreRepository storeRepository;
    private PaymentRepository paymentRepository;
    private FcmRepository mFcmRepository;
    private OrderRepository orderRepository;
    /**
     * Dialog objects created with the fragment; the same PayCnfmDialogFragment is given new
     * arguments and shown again on each press of the pay button.
     */
    PayCnfmDialogFragment payCnfmDialogFragment = new PayCnfmDialogFragment();
    AddCustConfirmDialogFragment addCustConfirmDialogFragment = new AddCustConfirmDialogFragment();
    OrderCustInfoDIalogFragment orderCustInfoDIalogFragment = new OrderCustInfoDIalogFragment();

    TermsDialogFragment termsDialogFragment;
    String callAddrDialog = "";
    OrderCompleteDialogFragment orderCompleteDialogFragment;

    private String specialYn; //이모킹 특별적립 유무
    private String talkGb;

    private int payCoApprovalAmt;//1.결제금액
    private int payCoPointAmt;//3.포인트금액
    private int payCoCouponAmt;//2.쿠폰금액

    /**
     * Payment kind saved as payTp: "0" for card and zero-amount payments, "4" for PAYCO, and "7"
     * or "8" as passed to simplePayment.
     */
    private String mPayTp = "0"; //즉시결제 여부

    /**
     * Pattern "#,##0" groups thousands, so 12000 formats as "12,000".
     */
    private DecimalFormat df = new DecimalFormat("#,##0");
    /**
     * Posts payCoNeworkCancel with a delay; handler.removeCallbacks on that runnable is how a
     * reply stops the pending cancel.
     */
    private Handler handler = new Handler();

    // add for kakao
    private String kakaoUseYn;
    /**
     * First 18 characters of a random UUID, sent to setKCPDataTran as the transaction key;
     * kcpUniqueKeyReset draws a new one.
     */
    private String mUniqueKey;
    public PayActivity mPayActivity;
    /**
     * Simple pay chosen on screen: "P", "K" or "Z", starting at "P". payCoKeySet, paySignInfoSet
     * and the network-cancel runnable branch on it.
     */
    private String callPayGb;

    /*DAOU CAT*/
    StringBuilder sb = new StringBuilder();

    /**
     * Fields filled by RecvFS from an FS-separated terminal reply, numbered by position; they are
     * instance fields, so values stay from one reply to the next until overwritten.
     */
    String strRecv30;
    String strRecv29;
    String strRecv28;
    String strRecv27;
    String strRecv26;
    String strRecv25;
    String strRecv24;
    String strRecv23;
    String strRecv22;
    String strRecv21;
    String strRecv20;
    String strRecv19;
    String strRecv18;
    String strRecv17;
    String strRecv16;
    String strRecv15;
    String strRecv14;
    String strRecv13;
    String strRecv12;
    String strRecv11;
    String strRecv10;
    String strRecv09;
    String strRecv08;
    String strRecv07;
    String strRecv06;
    String strRecv05;
    String strRecv04;
    String strRecv03;
    String strRecv02;
    String strRecv01;

    private ArrayAdapter spCardCompAdapter;

    /**
     * Set to "10" in onCreateView. daouCardPay puts it in the two-character slot of a "CC"
     * message, and setInsertPayment stores it as the store serial number when the installment
     * marker is "DA".
     */
    private String dauPayCd;

    private String zeroUseYn;

    // PAYCO 는 망상취소 요청, 그 외 간편결제는 바코드 스캔 대기 상태로 되돌린다.
    private Runnable payCoNeworkCancel = new Runnable() {
        @Override
        public void run() {
            // The PAYCO cancel is built from the same fPayAmt, payCoBarInfo and paycoNowDtms that
            // payAutoPayment sent, so those must be unchanged when this runs 15 seconds later.
            if(callPayGb.equals("P")){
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

                InsertPayCoExtras insertPayCoExtras = new InsertPayCoExtras();
                insertPayCoExtras.setPosDevCorpName("NHNPAYCO");
                insertPayCoExtras.setPosSolutionName("SHOPCHAIN");
                insertPayCoExtras.setPosSolutionVersion("ver1");
                insertPayCoCancelEntity.setExtras(insertPayCoExtras);

                // 페이코 결제 망상취소
                paymentRepository.insertNetworkCancelPayCo(insertPayCoCancelEntity,new RetroCallback<PayCoResultEntity>() {
                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(mContext, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(int code, PayCoResultEntity insertPayCoNetworkCancel) {
                        //resultCode 가 0 이면 취소 성공
                        if (insertPayCoNetworkCancel.getResultCode() == 0) {
                            // Cancel accepted: the overlay closes with the cancel button visible.
                            // startScan is not set here, so the user picks a simple pay again to
                            // scan a new code.
                            bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                            bnd.paycoIngCslt.setVisibility(View.GONE);
                            bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_scan_payco));
                            Toast.makeText(mContext, "서버 문제로 인해 PAYCO 결제된 내역을 삭제했습니다. 다시 결제해 주세요. ", Toast.LENGTH_SHORT).show();
                        }else{
                            // Cancel refused: the scanned code is cleared and the overlay closed,
                            // and the server message is shown for staff follow-up.
                            Toast.makeText(mContext, "네트웍장애로 관리자에게 문의해주세요. : " +insertPayCoNetworkCancel.getMessage(), Toast.LENGTH_SHORT).show();
                            bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_scan_payco));
                            bnd.paycoIngCslt.setVisibility(View.GONE);
                            payCoBarInfo = "";
                        }
                    }
                    @Override
                    public void onFailure(int code) {
                        // Request failed outright: the cancel and request buttons are shown again,
                        // and the overlay stays as it was.
                        Toast.makeText(mContext, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                        bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                        bnd.paycoPayReqBtn.setVisibility(View.VISIBLE);
                    }
                });
            }else{
                // The other simple pays send no cancel; the prompt is reset by callPayGb and
                // scanning is armed again so a new barcode can be read.
                bnd.paycoNetCancelBtn.setVisibility(View.GONE);
                bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                bnd.paycoIngCslt.setVisibility(View.GONE);
                if(callPayGb.equals("K")){
                    bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_scan_kakaopay));
                }else if(callPayGb.equals("Z")) {
                    bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_scan_zeropay));
                }else{
                    bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_scan_payco));
                }
                startScan = true;
            }
        }
    };

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Builds the fragment with only param1 and param2 in its arguments; onCreateView also reads
     * order keys such as orderNo and paySumAmt from the same Bundle.
     */
    public static KioskPayInfoFragment newInstance(String param1, String param2) {
        KioskPayInfoFragment fragment = new KioskPayInfoFragment();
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
        setHasOptionsMenu(true);
        mContext = getContext();


        mEmakingRate = KioskApplication.posBasicSetInfo.getPointCommissionRate();

        mGradeRate = KioskApplication.posBasicSetInfo.getEvalPointRatio();
        mCheckCoinAmt = KioskApplication.posBasicSetInfo.getNonpaidPoint();
        mAlarmCoin = KioskApplication.posBasicSetInfo.getMinpointAlarmAmt();

        // Starting idle makes the first press of the pay button open the confirm dialog.
        mCardPayIng = "N";

        mPayActivity = (PayActivity) getActivity();
    }

    /**
     * Resets per-screen state, loads store settings from LoginPrefManager, reads the order from
     * the arguments, computes the amount due and wires the click and key listeners. The payment
     * modules and terminal ids are fixed here, and the JTNet library is initialised for "09"/"08"
     * to match the teardown in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KioskApplication.set_language_code(PayActivity.context);

        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_kiosk_pay_info, container, false);
        View root = bnd.getRoot();

        mBanMessage = "";
        mCancelYn = false;
        mUniqueKey = UUID.randomUUID().toString().substring(0, 18);
        dauPayCd = "10";//pos결제 디폴트
        mPayTp = "0";

        mKPayPgVanGb = "0";
        callPayGb = "P";  //페이코

        payCoTradeRequestNo = "";
        payCoTradeNo = "";
        payCoApprovalAmt = 0;
        payCoCouponAmt = 0;
        payCoPointAmt = 0;
        payCoSignData = "";
        payCoSignLen = "";
        payCoFileNm = "";
        // PAYCO request and network-cancel buttons start hidden; the payment paths show and hide
        // them step by step.
        bnd.paycoPayReqBtn.setVisibility(View.GONE);
        bnd.paycoNetCancelBtn.setVisibility(View.GONE);

        outSignFilePath = "";

        paymentRepository = new PaymentRepository();
        mFcmRepository = new FcmRepository();
        utilRepository = new UtilRepository();
        storeRepository = new StoreRepository();
        orderRepository = new OrderRepository();
        mLoginPref = new LoginPrefManager(getContext());
        // Store settings come from LoginPrefManager; null values are replaced with defaults below.
        HashMap<String, String> storeData = mLoginPref.getStoredData();
        mBrandCd = storeData.get("brandCd");
        mBizNo = storeData.get("saupNo");
        mStoreNm = storeData.get("storeNm");
        mBanCd = storeData.get("banCd");
        mSubBanCd = storeData.get("subBanCd");
        mKisCatId = storeData.get("banConnId"); //단말기번호
        kioskRcvTp = storeData.get("kioskRcvTp"); //매장지급기 포스 수신방식
        dutchPayUseYn = storeData.get("dutchPayUseYn"); //더치페이 사용여부
        mWebCatId = storeData.get("kisAppTid");//KIS 웹 단말기번호
        payUseYn = storeData.get("paycoYn");//페이코 사용여부
        kakaoUseYn = storeData.get("kakaoYn");//카카오 사용여부
        zeroUseYn = storeData.get("zeroYn");//제로페이 사용여부
        mSubCatId = storeData.get("subBanConnId");
        mTid = storeData.get("tid"); //Tid 단말기번호
        mTidBanCd = storeData.get("tidBanCd"); //Tid bancd
        specialYn = storeData.get("specialYn"); // 특례사업자 여부
        saupNo = storeData.get("saupNo"); // 사업자번호
        kisposYn = storeData.get("kisposYn");         // KIS POS 사용여부
        kisposIp = storeData.get("kisposIp");         // KISPOS IP
        kisposPort = storeData.get("kisposPort");     // KISPOS Port
        multiLangUseYn = storeData.get("multiLangYn"); // 다국어 사용여부
        // kisposYn defaults to "N" and kisposPort to "50001", so the local POS hand-off in
        // setInsertPayment stays off unless configured.
        if (kisposYn == null || kisposYn.equals("")) kisposYn = "N";
        if (kisposIp == null || kisposIp.equals("")) kisposIp = "";
        if (kisposPort == null || kisposPort.equals("")) kisposPort = "50001";

        // Marks the QR flow as not started; chkQrOrderDone treats "1" as a cue to ask the server
        // whether a QR payment already completed.
        mPayActivity.qrFirstChk = "0";
        bnd.qrBtn.setVisibility(View.GONE);
        if (kioskRcvTp == null || kioskRcvTp.equals("")) kioskRcvTp = "P";
        bnd.button.setVisibility(View.GONE);
        bnd.paycoIv.setVisibility(View.GONE);
        bnd.paycoBtn.setVisibility(View.GONE);
        bnd.phoneNumEt.setText("010");

        // A configured tid overrides banConnId as the terminal id, and tidBanCd overrides banCd
        // the same way; mBanCd falls back to "02" when both are empty.
        if(mTid != null && !mTid.equals("")) {
            mKisCatId = mTid;
        } else {
            mKisCatId = storeData.get("banConnId"); //단말기번호
        }

        if(mTidBanCd != null && !mTidBanCd.equals("")) {
            mBanCd = mTidBanCd;
        } else {
            mBanCd = storeData.get("banCd");
        }

        if (mKisCatId == null || mKisCatId.equals("")) mKisCatId = "";
        if (mBanCd == null || mBanCd.equals("")) mBanCd = "02";
        if (mSubBanCd == null || mSubBanCd.equals("")) mSubBanCd = "01";
        Log.d("KisCatId: ", mKisCatId);
        Log.d("mBanCd: ", mBanCd);
        if (mStdRate == null || mStdRate.equals("")) mStdRate = "0";
        if (mGradeRate == null || mGradeRate.equals("")) {
            mGradeRate = KioskApplication.posBasicSetInfo.getEvalPointRatio();
            if (mGradeRate == null || mGradeRate.equals("")) mGradeRate = "0";
        }
        if (mAlarmCoin == null || mAlarmCoin.equals("")) {
            mAlarmCoin = KioskApplication.posBasicSetInfo.getMinpointAlarmAmt();
            if (mAlarmCoin == null || mAlarmCoin.equals("")) mAlarmCoin = "0";
        }
        if (mBrandCd == null || mBrandCd.equals("")) mBrandCd = "";
        // An empty commission rate triggers KioskApplication.initSetGoodsInfo and one more read
        // before falling back to "0.33".
        if (mEmakingRate == null || mEmakingRate.equals("")) { //이마켓 요율정보
            KioskApplication.initSetGoodsInfo();
            mEmakingRate = KioskApplication.posBasicSetInfo.getPointCommissionRate();
            if (mEmakingRate == null || mEmakingRate.equals("")) mEmakingRate = "0.33";
        }
        if (mCheckCoinAmt == null || mCheckCoinAmt.equals("")) { //미사용포인트
            mCheckCoinAmt = KioskApplication.posBasicSetInfo.getNonpaidPoint();
            if (mCheckCoinAmt == null || mCheckCoinAmt.equals("")) mCheckCoinAmt = "0";
        }

        // The JTNet library is initialised only for "09" and "08", the same codes for which
        // onDestroyView destroys it.
        if(mBanCd.equals("09") || mBanCd.equals("08")) {
            Log.d("JtNet:", mBanCd);
            JTNetPosManager.init(mContext); //JtNet pos
        }

        //1. 온라인 주문 정보
        mMobileNo = getArguments().getString("mobileNo");
        // Missing int keys read as 0, except viewGB which reads as 1; missing string keys read as
        // null, and nickNm and mobileNo are turned into "" below.
        mCustNickNm = getArguments().getString("nickNm");
        mCustAsk = getArguments().getString("custAsk");
        mPaySum = getArguments().getInt("paySumAmt", 0);
        mOrderNo = getArguments().getInt("orderNo", 0);
        mOrderDt = getArguments().getString("orderDt");
        mPosId = getArguments().getString("posId");
        mViewGb = getArguments().getInt("viewGB", 1);
        mOrderTp = getArguments().getString("orderTp");
        mDeliveryAmt = getArguments().getInt("deliveryAmt", 0);
        // mStdRate is replaced by the argument here, after its empty check above; special stores
        // then override it with "0.1".
        mStdRate = getArguments().getString("stdRate");
        mFloorNo = getArguments().getInt("floorNo", 0);
        mTableNo = getArguments().getInt("tableNo", 0);
        coinSaveYn = getArguments().getString("pointsaveYn");
        talkGb = getArguments().getString("talkGb");

        //2. 포인트 차감 정보
        mSaveDream = getArguments().getInt("savePoint", 0);
        mUsedDream = getArguments().getInt("usedPoint", 0);

        //3. 결제수단 사용금액(차감)
        realStampUseAmt= getArguments().getInt("realStampUseAmt", 0);
        payStampUseYn= getArguments().getString("dreamStampGb");
        mCouponUseAmt= getArguments().getInt("couponUseAmt", 0);
        mCouponCd= getArguments().getString("couponCd");
        mEventCd= getArguments().getString("eventCd");

        // Special stores (specialYn "Y") get a zero commission rate and a fixed "0.1" standard
        // rate; setInsertPayment also saves their save points as 0.
        if(specialYn.equals("Y")){
            mEmakingRate = "0.0";
            mStdRate = "0.1";
        }

        // payStampUseYn becomes "Y" only for "S". Null is first turned into "D" and, like any
        // value other than "S", ends as "N".
        if(payStampUseYn == null) {
            payStampUseYn = "D";
        }
        if(payStampUseYn.equals("S")) {
            payStampUseYn = "Y";
        }else {
            payStampUseYn = "N";
        }

        if (mCustNickNm == null) mCustNickNm = "";
        if (mMobileNo == null) mMobileNo = "";

        // Stamp and coupon amounts are each capped at the order total before the amount due is
        // derived.
        if(mPaySum < realStampUseAmt) {
            realStampUseAmt = mPaySum;
        }

        if(mPaySum < mCouponUseAmt) {
            mCouponUseAmt = mPaySum;
        }

        // Amount due = total - dream points - stamp - coupon, e.g. 15000 - 2000 - 1000 - 0 =
        // 12000. Zero gives the main button a plain pay label and leaves the simple-pay buttons
        // hidden.
        editPaySum = (mPaySum - mUsedDream) - realStampUseAmt - mCouponUseAmt;
        if (editPaySum == 0) {  // 0원결제
            bnd.button.setText(getString(R.string.tr_btn_label_pay));
        } else {
            bnd.button.setText(getString(R.string.tr_btn_label_card_payment));
            // Each simple-pay image and button pair is shown only when its store flag is "Y".
            if (payUseYn.equals("Y")) {//단말기 ID별 사용유무 설정
                bnd.paycoIv.setVisibility(View.VISIBLE);
                bnd.paycoBtn.setVisibility(View.VISIBLE);
            } else {//단말기 ID별 사용유무 설정
                bnd.paycoPromoInfoTv.setVisibility(View.GONE);
                bnd.paycoIv.setVisibility(View.GONE);
                bnd.paycoBtn.setVisibility(View.GONE);
            }
            if (kakaoUseYn.equals("Y")) {//단말기 ID별 사용유무 설정
                bnd.kakaopayIv.setVisibility(View.VISIBLE);
                bnd.kakaoPayBtn.setVisibility(View.VISIBLE);
            } else {//단말기 ID별 사용유무 설정
                bnd.kakaopayIv.setVisibility(View.GONE);
                bnd.kakaoPayBtn.setVisibility(View.GONE);
            }
            if (zeroUseYn.equals("Y")) {//단말기 ID별 사용유무 설정
                bnd.zeropayIv.setVisibility(View.VISIBLE);
                bnd.zeroPayBtn.setVisibility(View.VISIBLE);
            } else {//단말기 ID별 사용유무 설정
                bnd.zeropayIv.setVisibility(View.GONE);
                bnd.zeroPayBtn.setVisibility(View.GONE);
            }
        }

        // The deduction block shows when at least one of the three deductions is above zero.
        if (mUsedDream > 0 || realStampUseAmt > 0 || mCouponUseAmt > 0) {
            bnd.dreamCslt.setVisibility(View.VISIBLE);
        } else {
            bnd.dreamCslt.setVisibility(View.GONE);
        }

        bnd.payAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(editPaySum))));
        bnd.orderAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(mPaySum))));
        bnd.dreamAmtTv.setText("- " + KioskApplication.df.format(Long.parseLong(String.valueOf(mUsedDream))));
        bnd.stampDscAmtTv.setText("- " + KioskApplication.df.format(Long.parseLong(String.valueOf(realStampUseAmt))));
        bnd.couponDscAmtTv.setText("- " + KioskApplication.df.format(Long.parseLong(String.valueOf(mCouponUseAmt))));

        //적립드림포인트
        if (mUsedDream > 0) {
            // With dream points used the view shows the savePoint argument; otherwise it estimates
            // round(stdRate * (total - stamp - coupon) / 100), e.g. rate 1 on 12000 gives 120.
            // Unlike the charge-time calculation, delivery is not subtracted here.
            mSavePointView = mSaveDream;
        } else {
            mSavePointView = Integer.parseInt(String.valueOf(Math.round((Double.parseDouble(mStdRate) * (mPaySum-realStampUseAmt-mCouponUseAmt))/100.0)));
        }
        // Each charge calculation subtracts Integer.parseInt(toUsePoint) from mPaySum, and
        // setInsertPayment saves it as the used points.
        toUsePoint = String.valueOf(mUsedDream);

        // Stores the customer mobile number used by the point rules and messages and shows the pay
        // and cancel buttons.
        setPayData(mMobileNo);//[화면세팅]-- 결제준비 화면노출시 호출됨

        // Reads a keyboard-style scanner through the hidden barcodeTestEt. While startScan is
        // true, key-up events for KEYCODE_0 to KEYCODE_9 (7 to 16) append their character to
        // scannedBc, and Enter (66) or numpad Enter (160) ends the scan and passes the buffer to
        // payCoKeySet. Other keys are dropped, so the buffer holds digits only; returning false
        // lets the EditText process the key as well.
        bnd.barcodeTestEt.setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (startScan){
                    // 이벤트가 발생한 키코드를 얻어낸다
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        scannedKeyCode = event.getKeyCode();
                        // 이벤트가 발생한 문자를 얻어낸다
                        scannedStrVal = (char)event.getUnicodeChar();

                        if (scannedKeyCode > 6 && scannedKeyCode < 17) {
                            // 얻어낸 문자를 합쳐준다
                            scannedBc.append(scannedStrVal);
                        }else if (scannedKeyCode == 66 || scannedKeyCode == 160) {
                            // 바코드 이벤트의 끝이 엔터로 온다.
                            startScan = false;
                            payCoKeySet(scannedBc.toString());
                        }
                    }
                }
                return false;
            }
        });

        // Pay button. Idle (mCardPayIng "N") opens PayCnfmDialogFragment with posId; with a charge
        // pending or being cancelled it calls paymentIngYes, whose non-idle branch re-sends or
        // cancels through the module in mBanCd, and then the activity's insertCard.
        bnd.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("tag", "000000000000000000000000");
                if (mCardPayIng.equals("N")) {
                    Log.d("tag", "2222222222222222222222222");
                    FragmentManager mFragmentManager = getFragmentManager();
                    Bundle bundle = new Bundle(1);
                    bundle.putString("posId", mPosId);
                    payCnfmDialogFragment.setArguments(bundle);
                    payCnfmDialogFragment.show(mFragmentManager, "payCnfmDialog");
                    callAddrDialog = "payCnfmDialog";

                } else {//카드결제 요청중인경우 재호출 차단처리
                    Log.d("tag", "33333333333333333333333333");
                    paymentIngYes();
                    mPayActivity.insertCard();
                }
            }
        });

        // Cancel button. It sets mCancelYn so that an unmatched reply in state "D" opens the
        // delete dialog. When idle it asks to delete the order; otherwise it moves to "D" and
        // sends a cancel (LA, LT or the daemon PRETRANSACTION) for fPayAmt and fVatAmt through the
        // module in mBanCd, and codes without a cancel branch fall back to the delete dialog.
        bnd.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCancelYn = true;
                if (mCardPayIng.equals("N")) {
                    DialogDelete();
                } else {
                    // mBanMessage is saved with the payment, so a payment recorded after this
                    // cancel carries this escaped marker; paymentIngYes sets it back to "" before
                    // a fresh charge.
                    mBanMessage = "\ubc34\uc0ac\ud655\uc778";
                    mCardPayIng = "D";
                    if (mBanCd.equals("02")) {
                        Intent customPgIntent = KioskApplication.setUsbKiccTranData("LA",                      //거래구분(LA:결제취소)
                                fPayAmt,                     //거래금액
                                fVatAmt,                     //부가세
                                "0",                         //봉사료
                                "",     //할부개월
                                "",                          //원거래일자(LA시 필수)
                                mOrderNo,               //주문번호
                                mMobileNo,   //고객연락처
                                "00");

                        // Request code 11002 routes the cancel reply to the same handler as a
                        // charge, where state "D" decides how an approval is treated.
                        try {
                            startActivityForResult(customPgIntent, 11002);
                        } catch (ActivityNotFoundException e) {
                            // 결제 앱이 없으면 무시
                        }
                    } else if (mBanCd.equals("01")) {//KS-APP 취소
                        Intent customPgIntent = KioskApplication.setKiccTranData("LA",                      //거래구분(LA:결제취소)
                                fPayAmt,                     //거래금액
                                fVatAmt,                     //부가세
                                "0",                         //봉사료
                                "",     //할부개월
                                "",                          //원거래일자(LA시 필수)
                                mOrderNo,               //주문번호
                                mMobileNo);   //고객연락처
                        try {
                            startActivityForResult(customPgIntent, 11002);
                        } catch (ActivityNotFoundException e) {
                            // 결제 앱이 없으면 무시
                        }
                    } else if (mBanCd.equals("03") || mBanCd.equals("04")) {//KCP

                        Log.d("mUniqueKey:", mUniqueKey);
                        Intent customPgIntent = KioskApplication.setKCPDataTran(mBizNo,                  //사업자번호
                                mKisCatId,             //터미널ID
                                "1",                        //거래구분
                                fPayAmt,                   //거래금액
                                fVatAmt,
                                0,
                                0,
                                "00",                //IC구분
                                "",
                                "",
                                "0",
                                "1",                                //인터페이스 호출구분
                                mUniqueKey);              //유니크키(거래고유번호)


                        // Started without a request code, so this reply does not reach
                        // onActivityResult; a missing app shows the install notice.
                        try {
                            startActivity(customPgIntent);
                        } catch (ActivityNotFoundException e) {
                            AlertKcpMobile();
                        }
                    } else if (mBanCd.equals("05")) {
                        // Cancels through the activity's doSmartroService with "function" as the
                        // mode where charges pass "payment"; "15" below does the same on
                        // mSubCatId.
                        mPayActivity.doSmartroService(mKisCatId,                  //단말기번호
                                mBizNo,                  //사업자번호
                                "credit",     //거래구분
                                String.valueOf(fPayAmt),                   //거래금액
                                String.valueOf(fVatAmt),                  //부가세
                                "",                               //할부개월
                                "",                          //원거래일자
                                "",
                                "",
                                "0",
                                "function",
                                String.valueOf(mOrderNo));

                    } else if (mBanCd.equals("15")) {
                        mPayActivity.doSmartroService(mSubCatId,                  //보조 단말기번호
                                mBizNo,                  //사업자번호
                                "credit",     //거래구분
                                String.valueOf(fPayAmt),                   //거래금액
                                String.valueOf(fVatAmt),                  //부가세
                                "",                               //할부개월
                                "",                          //원거래일자
                                "",
                                "",
                                "0",
                                "function",
                                String.valueOf(mOrderNo));
                    } else if (mBanCd.equals("06") || mBanCd.equals("13")) {//KIS_VAN Mobile
                        // mKPayPgVanGb selects the terminal: "0" cancels on mKisCatId with request
                        // 11101, "1" on mWebCatId with the signature file and request 11106, the
                        // same pairing the retry in the 11101 handler uses.
                        if (mKPayPgVanGb.equals("0")) { //KIS VAN 카드결제 분기처리시 사용
                            Intent customPgIntent = KioskApplication.setWelbeniaTranData(mKisCatId,                 //매장 KIS_VAN 단말기번호
                                    "LT",                         //거래구분(LT : 결제취소)
                                    String.valueOf(fPayAmt),      //거래금액
                                    String.valueOf(fVatAmt),      //부가세
                                    "00",                         //IC 거래지시
                                    "",           //할부 개월
                                    "",                            //원거래일자
                                    "",                 //원승인번호
                                    "",                  //원IC 거래일련번호
                                    "",                            //예비필드
                                    String.valueOf(mOrderNo),      //주문번호
                                    true,                         //확정전여부
                                    "");                     //서명이미지 파일명

                            try {
                                startActivityForResult(customPgIntent, 11101);
                            } catch (ActivityNotFoundException e) {
                                AlertKisUsb();
                            }
                            return;
                        } else {
                            Intent customPgIntent = KioskApplication.setWelbeniaTranData(mWebCatId,                 //매장 KIS_VAN 단말기번호
                                    "LT",                         //거래구분(LT : 결제취소)
                                    String.valueOf(fPayAmt),      //거래금액
                                    String.valueOf(fVatAmt),      //부가세
                                    "00",                         //IC 거래지시
                                    "",           //할부 개월
                                    "",                            //원거래일자
                                    "",                 //원승인번호
                                    "",                  //원IC 거래일련번호
                                    "",                            //예비필드
                                    String.valueOf(mOrderNo),      //주문번호
                                    false,                         //확정전여부
                                    outSignFilePath);                     //서명이미지 파일명
                            try {
                                startActivityForResult(customPgIntent, 11106);
                            } catch (ActivityNotFoundException e) {
                                AlertKisUsb();
                            }
                        }
                    } else if (mBanCd.equals("09") || mBanCd.equals("08")) {//JtNet
                        // Daemon path: fFail "Y" makes the response handler accept an approval
                        // only when it echoes this zero-padded order number, e.g. order 57 is sent
                        // as "000000000057".
                        requestTaskDaemon(AbilityCode.PRETRANSACTION, fPayAmt, fVatAmt, StringUtil.getLPadZero(12, String.valueOf(mOrderNo)), "Y");
                    } else {
                        DialogDelete();
                    }
                }
            }
        });//button2.setOnClickListener

        //카카오페이
        bnd.kakaoPayBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Each simple-pay button shows the scan overlay with its prompt, recomputes points
                // and VAT in allSimplePayFn and then sets callPayGb, which payCoKeySet reads when
                // the scan ends. Only the PAYCO button shows the usage info block.
                bnd.paycoUseInfoCslt.setVisibility(View.INVISIBLE);
                bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_scan_kakaopay));
                allSimplePayFn();
                callPayGb = "K";  //카카오
                bnd.paycoIngCslt.setVisibility(View.VISIBLE);
            }
        });

        //제로페이
        bnd.zeroPayBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                bnd.paycoUseInfoCslt.setVisibility(View.INVISIBLE);
                bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_scan_zeropay));
                allSimplePayFn();
                callPayGb = "Z";  //제로페이
                bnd.paycoIngCslt.setVisibility(View.VISIBLE);
            }
        });

        //페이코
        bnd.paycoBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                bnd.paycoUseInfoCslt.setVisibility(View.VISIBLE);
                bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_scan_payco));
                allSimplePayFn();
                callPayGb = "P";  //페이코
                bnd.paycoIngCslt.setVisibility(View.VISIBLE);
            }
        });

        // Leaves the scan overlay: clears the scanned code and the cancel flag, returns to idle,
        // stops scanning and cancels the countdown.
        bnd.paycoCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bnd.paycoIngCslt.setVisibility(View.GONE);
                payCoBarInfo = "";
                mCancelYn = false;
                mCardPayIng = "N";
                startScan = false;
                if (countDownTimer != null) countDownTimer.cancel();
            }
        });
        // Consumes touches so the screen behind the overlay cannot be pressed while a scan or
        // charge is in progress; doingPaymentCslt below does the same.
        bnd.paycoIngCslt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        bnd.paycoPayReqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        bnd.doingPaymentCslt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        // The QR button is hidden in onCreateView; when shown, its click runs chkQrOrderDone.
        bnd.qrBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                chkQrOrderDone();
            }
        });


        return root;
    }

    /**
     * Destroys the JTNet manager for "09"/"08", ignoring errors, and drops the pending network
     * cancel and timer so neither runs against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(mBanCd.equals("09") || mBanCd.equals("08")) {
            try {
                JTNetPosManager.getInstance().destroy(mContext);
            } catch (Exception ex) {}
        }

        handler.removeCallbacks(payCoNeworkCancel);
        if (countDownTimer != null) {countDownTimer.cancel();}
    }

    /**
     * The same cleanup on stop: leaving the screen drops a pending network cancel instead of
     * sending it later.
     */
    @Override
    public void onStop() {
        super.onStop();

        handler.removeCallbacks(payCoNeworkCancel);
        if (countDownTimer != null) {countDownTimer.cancel();}
    }

    /**
     * Public setters for fields read by the payment flow; the state values this class uses are
     * "N", "Y" and "D".
     */
    public void setmCustNickNm(String mCustNickNm) {
        this.mCustNickNm = mCustNickNm;
    }

    public void setmCardPayIng(String mCardPayIng) {
        this.mCardPayIng = mCardPayIng;
    }

    /**
     * Prepares a simple pay before the barcode is read. It stops the activity's countdown, returns
     * to idle, recomputes the points to save and the charge amount and VAT, then clears and
     * focuses the hidden input and arms scanning. simplePayment and payAutoPayment repeat the same
     * calculation once the scan ends.
     */
    private void allSimplePayFn() {
        //적립될 포인트 및 vat 산출 시작
        ((PayActivity)requireActivity()).stopCountDown();
        
        // Clearing the flags here means a reply from an earlier card attempt is no longer treated
        // as a cancel.
        mCancelYn = false;
        mCardPayIng = "N";
        //포인트 적립 관련 초기화
        mSavePoint = 0;
        mBasicPoint = 0;
        mGradePoint = 0;
        mEmakingPoint = 0;

        //VAT관련 초기화
        mVatAmt = 0;
        mTaxfreeAmt = 0;
        mAfterTaxfreeAmt = 0;
        mPayVatAmt = 0;

        //포인트 관련 로직 Start

        if(!mMobileNo.equals("") && mMobileNo.substring(0, 2).equals("01")) {
            // A number starting with "01" counts as a mobile customer and earns standard and grade
            // points; other customers get at most commission points.
            Log.d("mMobileNo: ", mMobileNo);
            Log.d("mMobileNo: ", mMobileNo.substring(0, 2));

            //모바일 고객의 포인트 등급에 대한 적립율
            if (mGradeRate == null || mGradeRate.equals("")) {
                mGradeRate = KioskApplication.posBasicSetInfo.getEvalPointRatio(); //포인트 등급 적립비율 조회
                if(mGradeRate == null || mGradeRate.equals("")) {
                    mGradeRate = "0";
                }
            }

            // coinSaveYn "N" turns saving off; when talkGb is not "0", save and basic points are
            // set to 1 instead of 0.
            if(coinSaveYn.equals("N")) {
                mSavePoint = 0;
                mBasicPoint = 0;
                mGradePoint = 0;
                mEmakingPoint = 0;

                if(!talkGb.equals("0")) {
                    mSavePoint = 1;
                    mBasicPoint = 1;
                }
            } else {
                //기본포인트 적립식 적용(기본포인트 적립율로 적립된 금액이 연차별 포인트로 전환되는 과정)
                mSavePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mStdRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100)));
                //기본적립포인트에서 연차별 등급포인트로의 전환과정
                mGradePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mGradeRate) * mSavePoint)));
                // Example with mStdRate "1", mGradeRate "0.5", mEmakingRate "0.33" and a base of
                // 12000 (total - delivery - stamp - coupon): save = round(1 * 12000 / 100) = 120,
                // grade = round(0.5 * 120) = 60, basic = 120 - 60 = 60, and commission =
                // round(0.33 * 12000 / 100) = round(39.6) = 40.
                mBasicPoint = mSavePoint - mGradePoint;
                //이모킹 적립
                mEmakingPoint = Integer.parseInt((String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100))));
            }

        } else {

            //비모바일 고객(이모킹 적립은 적용 되도록 수정)
            mSavePoint = 0;
            mBasicPoint = 0;
            mGradePoint = 0;

            //이모킹 분기 로직 확인필요
            if(coinSaveYn.equals("N")) {
                mEmakingPoint = 0;
            } else {

                // For order type "P" at non-special stores the rate field itself becomes "0.11",
                // so later calculations on this screen, including paymentIngYes, use it too.
                if(mOrderTp.equals("P") && specialYn.equals("N")) {
                    mEmakingRate = "0.11";
                }

                //이모킹 적립
                mEmakingPoint = Integer.parseInt((String.valueOf(Math.round((Double.parseDouble(mEmakingRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt)) / 100))));
            }
        }
        // VAT and tax-free totals are summed from the activity's order lines; a line with zero VAT
        // adds its whole goods amount to the tax-free total.
        ListOrderAskGoodsEntity listOrderAskGoods = mPayActivity.getmListOrderAskGoods();
        for(int m=0; m<listOrderAskGoods.getList().size(); m++) {
            //TODO 부가세 0원일 경우 0원인지 null인지 파악필요
            mVatAmt += listOrderAskGoods.getList().get(m).getVatAmt();
            if(listOrderAskGoods.getList().get(m).getVatAmt() == 0) {
                mTaxfreeAmt += listOrderAskGoods.getList().get(m).getGoodsAmt();
            }
        }
        /*
         mPaySum = 결제 합계 금액
         mVatAmt = 상품들의 vat_amt 총합
         mDeliveryAmt = 배달비
         mSavePoint = 적립포인트 (전체)
         mBasicPoint = 실제 적립 포인트
         mGradePoint = 등급화 포인트 (mSavePoint에 등급비율 적용)
         mEmakingPoint = 이모킹 적립
         */
        //Data RESET
        fPayAmt = 0;
        fVatAmt = 0;

        // Charge amount = total - used points - stamp - coupon; both totals were reset to zero
        // above so repeated calls do not add up.
        fPayAmt = (mPaySum - Integer.parseInt(toUsePoint) - realStampUseAmt - mCouponUseAmt);
        //vat절사시 truncation(floor) 처리 함.
        //mTaxfreeAmt(면세)가 결제최종금액보다 크거나 같을 경우 결제최종금액만큼 카드 승인요청함.
        //mTaxfreeAmt(면세)가 결제최종금액보다 작을 경우 면세금액을 제외하고 나머지 비용으로 VAT계산후 승인요청함.
        if((fPayAmt - mTaxfreeAmt) <= 0) {
            // Examples: a charge of 8000 with 3000 tax-free gives VAT floor(5000 / 1.1 * 0.1) =
            // floor(about 454.5) = 454 and mAfterTaxfreeAmt 3000; a charge of 2000 with 3000
            // tax-free gives VAT 0 and mAfterTaxfreeAmt 2000, capping the tax-free part at the
            // charge.
            mAfterTaxfreeAmt = fPayAmt;
            fVatAmt = 0;
        } else {
            fVatAmt =  (int) Math.floor((((fPayAmt - mTaxfreeAmt)) / (float)1.1 * (float)0.1));
            mAfterTaxfreeAmt = mTaxfreeAmt;
        }

        // Clearing and focusing the hidden field makes the next scanner keystrokes reach the key
        // listener with an empty field.
        bnd.barcodeTestEt.setText("");
        bnd.barcodeTestEt.requestFocus();

        scannedBc = new StringBuilder();
        startScan = Boolean.TRUE;

    }

    /**
     * Runs a card charge or its re-send. It recomputes points and VAT like allSimplePayFn, sets
     * mPayTp "0" and copies mBanCd into mInBanCd. A zero amount due is saved at once without a
     * card; the idle state moves to "Y" and charges through payCardLogic; any other state moves to
     * "D" and, by mBanCd, sends a cancel, a "BF" status message, or the charge again.
     */
    public void paymentIngYes() {
        bnd.selPayMthTv.setVisibility(View.INVISIBLE);

        //적립될 포인트 및 vat 산출 시작
        mPayTp = "0";

        //포인트 초기화
        mSavePoint = 0;
        mBasicPoint = 0;
        mGradePoint = 0;
        mEmakingPoint = 0;

        //VAT관련 초기화
        mVatAmt = 0;
        mTaxfreeAmt = 0;
        mAfterTaxfreeAmt = 0;
        mPayVatAmt = 0;
        mCancelYn = false;

        //포인트 관련 로직 Start

        if(!mMobileNo.equals("") && mMobileNo.substring(0, 2).equals("01")) {
            Log.d("mMobileNo: ", mMobileNo);
            Log.d("mMobileNo: ", mMobileNo.substring(0, 2));

            //모바일 고객의 포인트 등급에 대한 적립율
            if (mGradeRate == null || mGradeRate.equals("")) {
                mGradeRate = KioskApplication.posBasicSetInfo.getEvalPointRatio(); //포인트 등급 적립비율 조회
                if(mGradeRate == null || mGradeRate.equals("")) {
                    mGradeRate = "0";
                }
            }

            if(coinSaveYn.equals("N")) {
                mSavePoint = 0;
                mBasicPoint = 0;
                mGradePoint = 0;
                mEmakingPoint = 0;

                if(!talkGb.equals("0")) {
                    mSavePoint = 1;
                    mBasicPoint = 1;
                }
            } else {
                //기본포인트 적립식 적용(기본포인트 적립율로 적립된 금액이 연차별 포인트로 전환되는 과정)
                mSavePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mStdRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100)));
                //기본적립포인트에서 연차별 등급포인트로의 전환과정
                mGradePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mGradeRate) * mSavePoint)));
                mBasicPoint = mSavePoint - mGradePoint;
                //이모킹 적립
                mEmakingPoint = Integer.parseInt((String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100))));
            }

        } else {

            //비모바일 고객(이모킹 적립은 적용 되도록 수정)
            mSavePoint = 0;
            mBasicPoint = 0;
            mGradePoint = 0;

            //이모킹 분기 로직 확인필요
            if(coinSaveYn.equals("N")) {
                mEmakingPoint = 0;
            } else {
                //이모킹 적립
                mEmakingPoint = Integer.parseInt((String.valueOf(Math.round((Double.parseDouble(mEmakingRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt)) / 100))));
            }
        }
        ListOrderAskGoodsEntity listOrderAskGoods = mPayActivity.getmListOrderAskGoods();
        for(int m=0; m<listOrderAskGoods.getList().size(); m++) {
            //TODO 부가세 0원일 경우 0원인지 null인지 파악필요
            mVatAmt += listOrderAskGoods.getList().get(m).getVatAmt();
            if(listOrderAskGoods.getList().get(m).getVatAmt() == 0) {
                mTaxfreeAmt += listOrderAskGoods.getList().get(m).getGoodsAmt();
            }
        }
        /*
         mPaySum = 결제 합계 금액
         mVatAmt = 상품들의 vat_amt 총합
         mDeliveryAmt = 배달비
         mSavePoint = 적립포인트 (전체)
         mBasicPoint = 실제 적립 포인트
         mGradePoint = 등급화 포인트 (mSavePoint에 등급비율 적용)
         mEmakingPoint = 이모킹 적립
         */
        //Data RESET
        fPayAmt = 0;
        fVatAmt = 0;

        fPayAmt = (mPaySum - Integer.parseInt(toUsePoint) - realStampUseAmt - mCouponUseAmt);
        //vat절사시 truncation(floor) 처리 함.
        //mTaxfreeAmt(면세)가 결제최종금액보다 크거나 같을 경우 결제최종금액만큼 카드 승인요청함.
        //mTaxfreeAmt(면세)가 결제최종금액보다 작을 경우 면세금액을 제외하고 나머지 비용으로 VAT계산후 승인요청함.
        if((fPayAmt - mTaxfreeAmt) <= 0) {
            mAfterTaxfreeAmt = fPayAmt;
            fVatAmt = 0;
        } else {
            fVatAmt =  (int) Math.floor((((fPayAmt - mTaxfreeAmt)) / (float)1.1 * (float)0.1));
            mAfterTaxfreeAmt = mTaxfreeAmt;
        }

        mCardTp = "main";
        mInBanCd = mBanCd;

        // With nothing due the payment is saved straight away with payGb "0" and empty card
        // fields; the escaped literal is stored as the card name.
        if(editPaySum == 0) {
            //결제할 금액이 없으면 카드 승인 없이 결제내역 등록
            setInsertPayment("", "\uc804\uc561\ub4dc\ub9bc\uc0ac\uc6a9", "", "", "", "", "", "0", "");
        } else {
            // Idle: the flag becomes "Y" and the charge starts; the cancel marker is cleared so
            // the saved payment carries none.
            if(mCardPayIng.equals("N")) {
                mBanMessage = "";
                mCardPayIng = "Y";
                payCardLogic(fPayAmt, fVatAmt);
            } else {
                // Not idle: the flag becomes "D", so replies that check the order number record an
                // approval only when it belongs to this order.
                mBanMessage = "\ubc34\uc0ac\ud655\uc778";
                mCardPayIng = "D";
                if (mBanCd.equals("02")) {
                    Intent intent = KioskApplication.setUsbKiccTranData("LA", fPayAmt, fVatAmt, "0", "", "", mOrderNo, mMobileNo, "00");
                    try {
                        startActivityForResult(intent, 11002);
                    } catch (ActivityNotFoundException e) {
                        // If the payment app is missing, the state returns to idle, the cancel
                        // label comes back and the countdown overlay closes.
                        mCardPayIng = "N";
                        bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                        stopCountDown();
                        AlertKiccUsb();
                    }

                } else if (mBanCd.equals("01")) {
                    Intent intent = KioskApplication.setKiccTranData("LA", fPayAmt, fVatAmt, "0", "", "", mOrderNo, mMobileNo);
                    try {
                        startActivityForResult(intent, 11002);
                    } catch (ActivityNotFoundException e) {
                        mCardPayIng = "N";
                        bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                        stopCountDown();
                        AlertKiccMobile();
                    }

                } else if (mBanCd.equals("03") || mBanCd.equals("04")) {
                    // For "03"/"04" the charge is simply sent again through payCardLogic.
                    payCardLogic(fPayAmt, fVatAmt);
                } else if(mBanCd.equals("05")) {
                    // Codes "05" and "15" send a charge again through doSmartroService on the main
                    // or sub terminal id.
                    mPayActivity.doSmartroService(mKisCatId, mBizNo, "credit", String.valueOf(fPayAmt), String.valueOf(fVatAmt), "", "", "", "", "0", "payment", String.valueOf(mOrderNo));
                } else if (mBanCd.equals("15")) {
                    // 공영주차장 결제
                    mPayActivity.doSmartroService(mSubCatId, mBizNo, "credit", String.valueOf(fPayAmt), String.valueOf(fVatAmt), "", "", "", "", "0", "payment", String.valueOf(mOrderNo));
                } else if (mBanCd.equals("06") || mBanCd.equals("13")) {
                    // Same terminal choice as the cancel button; the daemon branch after this
                    // sends PRETRANSACTION with fFail "Y", and "10"/"16" send a "BF" message with
                    // the order number.
                    if(mKPayPgVanGb.equals("0")) {
                        //카카오만 사용
                        Intent intent = KioskApplication.setWelbeniaTranData(mKisCatId, "LT", String.valueOf(fPayAmt), String.valueOf(fVatAmt), "00", "", "", "", "", "", String.valueOf(mOrderNo), true, "");
                        try {
                            startActivityForResult(intent, 11101);
                        } catch (ActivityNotFoundException e) {
                            AlertKisUsb();
                        }
                    } else {
                        //카카오 및 신용카드 선결제 토스 운영시
                        Intent intent = KioskApplication.setWelbeniaTranData(mWebCatId, "LT", String.valueOf(fPayAmt), String.valueOf(fVatAmt), "00", "", "", "", "", "", String.valueOf(mOrderNo), false, outSignFilePath);
                        try {
                            startActivityForResult(intent, 11106);
                        } catch (ActivityNotFoundException e) {
                            AlertKisUsb();
                        }
                    }
                } else if(mBanCd.equals("09") || mBanCd.equals("08")) {
                    //JT
                    requestTaskDaemon(AbilityCode.PRETRANSACTION, fPayAmt, fVatAmt, StringUtil.getLPadZero(12, String.valueOf(mOrderNo)), "Y");
                } else if(mInBanCd.equals("10") || mInBanCd.equals("16")) {
                    //Manual or CL Card
                    daouCardPay("BF", dauPayCd, "", "", "", "", String.valueOf(mOrderNo));
                } else {
                    //중복 결제 확인절차
                    AlertDoublePaid();
                    // Other codes warn that the earlier result was not received and then charge
                    // again.
                    payCardLogic(fPayAmt, fVatAmt);
                }
            }
        }
    }

    /**
     * Starts the 15-second countdown shown during a simple pay and posts payCoNeworkCancel for the
     * same moment. A reply has to call handler.removeCallbacks before then, or the runnable
     * cancels the PAYCO request or resets the scan.
     */
    private void responseTimeLimit() {
        countDownTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
                bnd.countdownTv.setText(String.format(Locale.getDefault(), "%d ", millisUntilFinished / 1000));
            }
            public void onFinish() {
                bnd.countdownTv.setText(getResources().getString(R.string.tr_txt_re_pay_please));
            }
        }.start();
        handler.postDelayed(payCoNeworkCancel, 15000);
    }

    /**
     * Closes the card-payment overlay, cancels the current countdown and re-enables both buttons
     * and the payment-method prompt.
     */
    public void stopCountDown() {
        bnd.doPaymentIngCslt.setVisibility(View.GONE);
        if (countDownTimer != null) {countDownTimer.cancel();}

        bnd.button.setEnabled(true);
        bnd.button2.setEnabled(true);
        bnd.selPayMthTv.setVisibility(View.VISIBLE);
        bnd.payStatInfoTv.setVisibility(View.GONE);
    }

    /**
     * Forty-second guard for card charges shown in doPaymentIngCslt. On expiry it re-enables both
     * buttons, stops scanning and shows the status text, but leaves mCardPayIng as it was.
     */
    private void responsePayTimeLimit() {
        bnd.doPaymentIngCslt.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(40000, 1000) {
            public void onTick(long millisUntilFinished) {
                bnd.doPayCountdownTv.setText(String.format(Locale.getDefault(), "%d ", millisUntilFinished / 1000));
            }
            public void onFinish() {
                bnd.button.setEnabled(true);
                bnd.button2.setEnabled(true);
                bnd.doPaymentIngCslt.setVisibility(View.GONE);

                startScan = false;

                countDownTimer.cancel();
                bnd.selPayMthTv.setVisibility(View.GONE);
                bnd.payStatInfoTv.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Confirm dialog for deleting the order; the close and No buttons only dismiss it.
     */
    private void DialogDelete() {
        final Dialog dialog = new Dialog(mContext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Inflate the layout using data binding
        CustomDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.custom_dialog, null, false);
        dialog.setContentView(binding.getRoot());

        // Set dialog content
        dialog.setCancelable(false);
        binding.titleTv.setText(getString(R.string.tr_txt_label_cancel_order));
        binding.mainMsgTv.setText(getString(R.string.tr_txt_msg_cancel_order));
        binding.subMsgTv.setVisibility(View.GONE);
        binding.cancelBtn.setText(getString(R.string.tr_txt_no));
        binding.confirmBtn.setText(getString(R.string.tr_txt_yes));

        // Set listeners
        binding.closeImgBtn.setOnClickListener(view -> dialog.dismiss());

        binding.cancelBtn.setOnClickListener(view -> dialog.dismiss());

        binding.confirmBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                // Rejects the order on the server with status "2" and an escaped reason text; the
                // activity view closes only on success, and other outcomes just show a toast.
                orderRepository.getOrderConfirmUpdateReject(mPosId, mOrderNo, mOrderDt, "2", "\ud0a4\uc624\uc2a4\ud06c \uace0\uac1d \uc8fc\ubb38\uc11c \uc0ad\uc81c", new RetroCallback<Boolean>() {
                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(getContext(), "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(int code, Boolean ret) {
                        mPayActivity.closeView();
                    }

                    @Override
                    public void onFailure(int code) {
                        Toast.makeText(getContext(), "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        dialog.show();
    }

    // Starts a card payment through the payment app or service that matches the VAN code (mBanCd)
    private void payCardLogic(final int payMoney, int tAxFreeAmt) {
        // The second parameter carries VAT, not a tax-free amount: all callers pass fVatAmt, and
        // createCreditArr packs it into the tax field. Tax-free amounts go separately as
        // mAfterTaxfreeAmt where a module takes them. Each branch disables both buttons while the
        // charge runs and restores them when the app cannot be started.
        responsePayTimeLimit();
        Log.d("tag", "111111111111111111111111111111111");
        // The cancel button gets the end-confirm label while the charge runs; the reply handlers
        // or the 40-second timer enable the buttons again.
        if (mBanCd.equals("02")) { // KiccUsb
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));

            Intent airIntent = KioskApplication.setUsbKiccTranData("D1", payMoney, tAxFreeAmt, "0", "", "", mOrderNo, mMobileNo, "00");
            try {
                startActivityForResult(airIntent, 11002);
            } catch (ActivityNotFoundException e) {
                bnd.button.setEnabled(true);
                bnd.button2.setEnabled(true);
                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                stopCountDown();
                AlertKiccUsb();
            }

        } else if (mBanCd.equals("03") || mBanCd.equals("04")) { // KCP
            Log.d("mUniqueKey:", mUniqueKey);
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));
            Log.d("tag", "44444444444444444444444444444");
            // KCP is started with startActivity, so its reply does not reach onActivityResult; the
            // 40-second timer re-enables the buttons.
            Intent airIntent = KioskApplication.setKCPDataTran(mBizNo, mKisCatId, "1", payMoney, tAxFreeAmt, mAfterTaxfreeAmt, 0, "00", "", "", "0", "1", mUniqueKey);
            try {
                Log.d("getDataString", airIntent.getDataString());
                startActivity(airIntent);
            } catch (ActivityNotFoundException e) {
                bnd.button.setEnabled(true);
                bnd.button2.setEnabled(true);
                stopCountDown();
                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                AlertKcpMobile();
            }
        } else if (mBanCd.equals("05")) { // Smartro
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));

            // Smartro charges go through the activity's service with "payment" as the mode; "15"
            // does the same with mSubCatId.
            mPayActivity.doSmartroService(mKisCatId, mBizNo, "credit", String.valueOf(payMoney), String.valueOf(tAxFreeAmt), "", "", "", "", "0", "payment", String.valueOf(mOrderNo));
        } else if (mBanCd.equals("15")) { // Smartro (sub cat id)
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));

            mPayActivity.doSmartroService(mSubCatId, mBizNo, "credit", String.valueOf(payMoney), String.valueOf(tAxFreeAmt), "", "", "", "", "0", "payment", String.valueOf(mOrderNo));
        } else if (mBanCd.equals("06") || mBanCd.equals("13")) { // 키스밴 또는 키스밴(멀티밴사용)
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));

            // Main terminal charge with the confirm-before flag true and no signature file; the
            // reply comes back as 11101, whose failure branch may retry on mWebCatId.
            Intent airIntent = KioskApplication.setWelbeniaTranData(mKisCatId, "D1", String.valueOf(payMoney), String.valueOf(tAxFreeAmt), "00", "", "", "", "", "", String.valueOf(mOrderNo), true, "");
            try {
                startActivityForResult(airIntent, 11101);
            } catch (ActivityNotFoundException e) {
                bnd.button.setEnabled(true);
                bnd.button2.setEnabled(true);
                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                stopCountDown();
                AlertKisUsb();
            }
        } else if (mBanCd.equals("07")) { // FirstData
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);

            // Started with startActivity, so no reply comes back to onActivityResult here.
            Intent airIntent = KioskApplication.setFirstDataTran("CARD", "1", payMoney, tAxFreeAmt, String.valueOf(mAfterTaxfreeAmt), "0", "", "", "");
            try {
                startActivity(airIntent);
            } catch (ActivityNotFoundException e) {
                AlertFirstData();
                bnd.button.setEnabled(true);
                bnd.button2.setEnabled(true);
                stopCountDown();
            }
        } else if (mBanCd.equals("09") || mBanCd.equals("08")) { // 결제 데몬 요청
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));

            // Daemon charge with fFail "N": the reply handler records an approval without checking
            // the order number.
            requestTaskDaemon(ApprovalCode.CREDIT_START, payMoney, tAxFreeAmt, StringUtil.getLPadZero(12, String.valueOf(mOrderNo)), "N");

        } else if (mBanCd.equals("10") || mBanCd.equals("16")) { // Daou
            // This is reset before the Daou request, and it leaves the label of button2 unchanged.
            mCardPayIng = "N";
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            // The "CC" message carries dauPayCd, "00", the amount, the VAT and the order number
            // (see daouCardPay); its reply comes back as request 11111.
            daouCardPay("CC", dauPayCd, "00", String.valueOf(payMoney), String.valueOf(tAxFreeAmt), String.valueOf(mAfterTaxfreeAmt), String.valueOf(mOrderNo));
        } else if (mBanCd.equals("11")) {  //KovanVPOS
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));

            // Reply comes back as request 11141, which onActivityResult handles for any result
            // code.
            Intent airIntent = KioskApplication.setKoVanDataTran("S0", mKisCatId, "00", payMoney, tAxFreeAmt, 0, mAfterTaxfreeAmt, "", "", "", "");
            try {
                startActivityForResult(airIntent, 11141);
            } catch (ActivityNotFoundException e) {
                bnd.button.setEnabled(true);
                bnd.button2.setEnabled(true);
                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                stopCountDown();
                AlerKovanUsb();
            }
        } else if(mBanCd.equals("12")){ //NiceAndNVCAT
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));

            // Reply comes back as 11201 and is split by RecvFS.
            Intent airIntent = KioskApplication.setNiceDataTran("S0", mKisCatId, String.valueOf(payMoney), String.valueOf(tAxFreeAmt), "0", "00",String.valueOf(mAfterTaxfreeAmt), "", "", "", "", "", "", "");
            try {
                startActivityForResult(airIntent, 11201);
            } catch (ActivityNotFoundException e) {
                bnd.button.setEnabled(true);
                bnd.button2.setEnabled(true);
                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                stopCountDown();
                AlertNiceUsb();
            }
        } else {  // KiccMobile
            bnd.button.setEnabled(false);
            bnd.button2.setEnabled(false);

            // Any other code, "01" included, charges through setKiccTranData with "credit" and
            // request 11002.
            Intent airIntent = KioskApplication.setKiccTranData("credit", payMoney, tAxFreeAmt, "0", "", "", mOrderNo, mMobileNo);
            try {
                startActivityForResult(airIntent, 11002);
            } catch (ActivityNotFoundException e) {
                bnd.button.setEnabled(true);
                bnd.button2.setEnabled(true);
                stopCountDown();
                AlertKiccMobile();
            }
        }
    }

    /**
     * These helpers show a non-cancelable notice that a payment app must be installed; both of
     * their buttons only close it.
     */
    private void AlertKiccUsb() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Add the buttons
        builder.setMessage("EasyCard 결제앱을 설치해주세요.").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.setTitle("EasyCard설치필요");
        alert11.show();
    }

    private void AlertKiccMobile() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Add the buttons
        builder.setMessage("Easy Check 결제앱을 설치해주세요. ").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.setTitle("경고");
        alert11.show();
    }

    private void AlertKisUsb() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Add the buttons
        builder.setMessage("KIS_ANDAGT 결제앱을 설치해주세요.").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.setTitle("KIS_ANDAGT 설치필요");
        alert11.show();
    }

    private void AlerKovanUsb(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Add the buttons
        builder.setMessage("KOVAN VPOS 결제앱을 설치해주세요.").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.setTitle("KOVAN VPOS 설치필요");
        alert11.show();
    }

    private void AlertNiceUsb(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Add the buttons
        builder.setMessage("NICE ANDNVCAT 결제앱을 설치해주세요.").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.setTitle("ANDNVCAT 설치필요");
        alert11.show();
    }

    private void AlertKcpMobile() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Add the buttons
        builder.setMessage("KCP 결제앱을 설치해주세요.").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.setTitle("KCP 연동앱 설치필요");
        alert11.show();
    }

    private void AlertFirstData() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Add the buttons
        builder.setMessage("퍼스트데이터 FinPay 결제앱을 설치해주세요.").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        alert11.setTitle("FinPay 설치필요");
        alert11.show();
    }

    /**
     * Shown before re-charging when the earlier charge's result never arrived; its button only
     * closes it.
     */
    private void AlertDoublePaid() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder.setMessage("카드사 결제 앱 오류로 진행중인 결제건의 완료 정보를 받지 못했습니다.\n 결제완료를 위해 다시 카드사로 전송합니다. \n 이중결제 여부를 밴사에 확인하세요.").setCancelable(false).setPositiveButton("확인", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        androidx.appcompat.app.AlertDialog alert11 = builder.create();
        alert11.setTitle("카드사 결제앱 오류");
        alert11.show();
    }

    /**
     * Reads card app replies by request code. 11141 is handled for any result code, with 1 meaning
     * success; the other codes are read only on RESULT_OK, and any other result is treated as a
     * cancel. Approvals go to setInsertPayment; declines return to idle, or keep "D" where the
     * branch does so, and a dialog explains the failure.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 11141) {
            /*결제 성공한 경우*/
            if ( resultCode == 1 ) {
                // rtn_LEDCode "0000" is approval; the fields go to setInsertPayment as card
                // number, issuer name, purchase code, purchase name, approval number, date and
                // installment.
                if(data.getStringExtra("rtn_LEDCode").equals("0000")) {
                    /*카드사 승인번호 전달*/
                    setInsertPayment(
                            data.getStringExtra("rtn_CardBinNum"),
                            data.getStringExtra("rtn_IssuerName"),
                            data.getStringExtra("rtn_PurchaseCode"),
                            data.getStringExtra("rtn_PurchaseName"),
                            data.getStringExtra("rtn_Authno"),
                            data.getStringExtra("rtn_SevDate"),
                            data.getStringExtra("rtn_Install"),
                            "1", "");
                }
                else
                {
                    mCardPayIng = "N";
                    bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));

                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("결제 실패");
                    builder.setMessage(data.getStringExtra("rtn_ServerMsg1"))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirmation),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int whichButton){
                                            dialog.cancel();
                                            bnd.button.setEnabled(true);
                                        }
                                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }

            }
            else
            {
                mCardPayIng = "N";
                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));

                bnd.button.setEnabled(true);
                //취소 결과값으로 리턴 시, 메시지 처리
                String message = data != null ? data.getStringExtra("rtn_ServerMsg1") : "";
                stopCountDown();
                bnd.button2.setEnabled(true);
                mPayActivity.showAlertDialog(getResources().getString(R.string.tr_txt_pay_proc_cancel),
                        message + "\n" + getResources().getString(R.string.tr_txt_re_pay_please));
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // Holds the echoed order number compared with mOrderNo in state "D".
            String inPosSerialNo = "";

            // The 40-second guard stops before any request-specific handling.
            stopCountDown();
            switch (requestCode) {
                case 11002:
                {
                    // RESULT_CODE "0000" is approval. With a cancel pending, TRAN_NO, trimmed,
                    // must equal mOrderNo as text, e.g. order 57 needs "57".
                    if ("0000".equals(data.getStringExtra("RESULT_CODE"))) {
                        String inCardNum = data.getStringExtra("CARD_NUM");
                        String inCardName = data.getStringExtra("CARD_NAME");
                        String inAcquirerCode = data.getStringExtra("ACQUIRER_CODE");
                        String inAcquirerName = data.getStringExtra("ACQUIRER_NAME");
                        String inApprovalNum = data.getStringExtra("APPROVAL_NUM");
                        String inApprovalDate = data.getStringExtra("APPROVAL_DATE");
                        String inInstallment = data.getStringExtra("INSTALLMENT");
                        String inWebCatId = "";
                        if (data.getStringExtra("TRAN_NO") == null) {
                            inPosSerialNo = "";
                        } else {
                            inPosSerialNo = data.getStringExtra("TRAN_NO").trim();
                        }

                        Log.d("TRAN_NO", inPosSerialNo);
                        // In state "D" an approval is kept only when it belongs to this order; the
                        // state returns to idle either way.
                        if (mCardPayIng.equals("D")) {
                            Log.d("TRAN_NO", inPosSerialNo);
                            Log.d("mOrderNo", String.valueOf(mOrderNo));
                            mCardPayIng = "N";
                            if(String.valueOf(mOrderNo).equals(inPosSerialNo)) {
                                setInsertPayment(inCardNum, inCardName,
                                        inAcquirerCode, inAcquirerName, inApprovalNum,
                                        inApprovalDate, inInstallment, "1", inWebCatId);
                            }
                            else{
                                // An unmatched reply after the cancel button was pressed opens the
                                // order-delete dialog.
                                if(mCancelYn){
                                    DialogDelete();
                                }else {
                                    Toast.makeText(getContext(), "카드사 사정으로 결제가 되지 않았습니다.",
                                            Toast.LENGTH_LONG).show();
                                    bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                                    bnd.button2.setEnabled(true);
                                }
                            }
                        } else {
                            setInsertPayment(inCardNum, inCardName,
                                    inAcquirerCode, inAcquirerName, inApprovalNum,
                                    inApprovalDate, inInstallment, "1", inWebCatId);
                        }
                    } else {
                        // A decline keeps "D" with the end-confirm label, or returns idle to the
                        // cancel label; the pay button comes back when the dialog is closed.
                        if (mCardPayIng.equals("D")) {
                            mCardPayIng = "D";
                            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));
                        } else {
                            mCardPayIng = "N";
                            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                        }

                        bnd.button2.setEnabled(true);

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("결제 실패");
                        builder.setMessage(data.getStringExtra("RESULT_MSG"))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirmation),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int whichButton){
                                                bnd.button.setEnabled(true);
                                                dialog.cancel();
                                            }
                                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
                break;

                // NICE terminal
                case 11201:
                {
                    // NVCATRETURNCODE defaults to -99 when absent; only 1 counts as a reply to
                    // parse.
                    int nErrcd = data.getIntExtra("NVCATRETURNCODE", -99);     // Return Code
                    String nResultMsg = data.getStringExtra("NVCATRECVDATA");

                    Log.d("NICE Return:", nResultMsg);
                    if(nErrcd == 1) {
                        // RecvFS splits the FS-separated reply and records or rejects the payment
                        // itself.
                        RecvFS(data.getStringExtra("NVCATRECVDATA"));
                    }else{
                        mCardPayIng = "N";
                        bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                        bnd.button2.setEnabled(true);

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("결제 실패");
                        builder.setMessage("카드사 사정으로 결제가 되지 않았습니다. 결제버튼을 다시 눌러주세요.")
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirmation),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int whichButton){
                                                bnd.button.setEnabled(true);
                                                dialog.cancel();
                                            }
                                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
                break;

                case 11111:
                {
                    // An empty extras bundle counts as a failure and goes to the last branch.
                    Bundle NVCATRECVDATAB = data.getExtras();
                    if (!NVCATRECVDATAB.isEmpty()) {
                        String NVCATRECVDATA = NVCATRECVDATAB.getString("result");
                        byte[] byteData = NVCATRECVDATA.getBytes(Charset.forName("euc-kr"));
                        // In state "D" every field sits 14 bytes further on than in the normal
                        // branch: for example, the approval number is at 82 instead of 68 and the
                        // card number at 149 instead of 135. The reply code is not checked here;
                        // the order number at bytes 4 to 10 and the result code at 36 decide.
                        if (mCardPayIng.equals("D")) {
                            mCardPayIng = "N";
                            /*주문번호*/
                            String orderNo = getValueEucKR(byteData, 4, 7).trim();
                            if(String.valueOf(mOrderNo).equals(orderNo) && getValueEucKR(byteData, 36, 4).equals("0000")) {
                                // Installment marker "DA" makes setInsertPayment store dauPayCd as
                                // the store serial and "00" as the installment.
                                setInsertPayment(getValueEucKR(byteData, 149, 23),
                                        getValueEucKR(byteData, 97, 16),
                                        getValueEucKR(byteData, 94, 3),
                                        getValueEucKR(byteData, 97, 16),
                                        getValueEucKR(byteData, 82, 12),
                                        getValueEucKR(byteData, 56, 8),
                                        "DA", "1", "");
                            }
                            else{
                                if(mCancelYn){
                                    DialogDelete();
                                }else {
                                    Toast.makeText(getContext(), "카드사 사정으로 결제가 되지 않았습니다.",
                                            Toast.LENGTH_LONG).show();
                                    bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                                    bnd.button2.setEnabled(true);
                                }
                            }
                        } else {
                            // Normal branch: reply code (bytes 0 to 3) "1000" or "2000" with
                            // result code (bytes 22 to 25) "0000" approves; the issuer name comes
                            // from bytes 83 to 98, the acquirer code from 80 to 82 and the
                            // approval date from 42 to 49.
                            String szReplyCode = getValueEucKR(byteData, 0, 4);
                            String szResultCode = getValueEucKR(byteData, 22, 4);
                            if ((szReplyCode.equals("1000") || szReplyCode.equals("2000")) && szResultCode.equals("0000")) {
                                setInsertPayment(getValueEucKR(byteData, 135, 23),
                                        getValueEucKR(byteData, 83, 16),
                                        getValueEucKR(byteData, 80, 3),
                                        getValueEucKR(byteData, 83, 16),
                                        getValueEucKR(byteData, 68, 12),
                                        getValueEucKR(byteData, 42, 8),
                                        "DA", "1", "");
                            } else {
                                mCardPayIng = "N";
                                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                                bnd.button2.setEnabled(true);

                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setTitle("결제 실패");
                                builder.setMessage(data.getStringExtra("RESULT_MSG"))
                                        .setCancelable(false)
                                        .setPositiveButton(getString(R.string.confirmation),
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                        bnd.button.setEnabled(true);
                                                        dialog.cancel();
                                                    }
                                                });
                                AlertDialog alert = builder.create();
                                alert.show();
                            }
                        }
                    } else {
                        mCardPayIng = "N";
                        bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                        bnd.button2.setEnabled(true);

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("결제 실패");
                        builder.setMessage(data.getStringExtra("RESULT_MSG"))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirmation),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                bnd.button.setEnabled(true);
                                                dialog.cancel();
                                            }
                                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
                break;

                case 11106: {
                    // WelbeniaSpec parses the reply extras into its out fields; the reply code and
                    // messages are also read directly from the Intent.
                    com.daldevex.shopchainkiosk.util.WelbeniaSpec kis = new com.daldevex.shopchainkiosk.util.WelbeniaSpec();

                    kis.ResponseData(data);

                    String inReplyCode      = data.getStringExtra("outReplyCode");
                    String inReplyMsg1      = data.getStringExtra("outReplyMsg1");
                    String inReplyMsg2      = data.getStringExtra("outReplyMsg2");

                    if (inReplyCode.trim().equals("0000")) {

                        String  inCardNum         = kis.outCardNo;
                        String  inCardName        = kis.outIssuerName;
                        String  inAcquirerCode    = kis.outIssuerCode;
                        String  inAcquirerName    = kis.outIssuerName;
                        String  inApprovalNum     = kis.outAuthNo;
                        // outAuthDate keeps its characters at index 2 to 7, e.g. "0123456789"
                        // becomes "234567".
                        String  inApprovalDate    = kis.outAuthDate.substring(2, 8);
                        String  inInstallment     = kis.outInstallMent;
                        String  inWebCatId        = kis.outWCC;

                        if(kis.outPosSerialNo == null){
                            inPosSerialNo = "";
                        }else{
                            inPosSerialNo       = kis.outPosSerialNo;
                        }

                        if (mCardPayIng.equals("D")) {
                            Log.d("inPosSerialNo", inPosSerialNo);
                            Log.d("mOrderNo", String.valueOf(mOrderNo));
                            mCardPayIng = "N";
                            if(String.valueOf(mOrderNo).equals(inPosSerialNo)) {
                                // This path saves the web terminal id mWebCatId as the VAN tid.
                                setInsertPayment(inCardNum, inCardName,
                                        inAcquirerCode, inAcquirerName, inApprovalNum, inApprovalDate, inInstallment, "1", mWebCatId);
                            }
                            else{
                                if(mCancelYn){
                                    DialogDelete();
                                }else {
                                    Toast.makeText(getContext(), "카드사 사정으로 결제가 되지 않았습니다.",
                                            Toast.LENGTH_LONG).show();
                                    bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                                    bnd.button2.setEnabled(true);
                                }
                            }
                        } else {
                            setInsertPayment(inCardNum, inCardName,
                                    inAcquirerCode, inAcquirerName, inApprovalNum, inApprovalDate, inInstallment, "1", mWebCatId);
                        }
                    } else {
                        Log.d("KIS_1", inReplyCode.trim() );
                        if (mCardPayIng.equals("D")) {
                            mCardPayIng = "D";
                            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));
                        } else {
                            mCardPayIng = "N";
                            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                        }

                        bnd.button2.setEnabled(true);

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("결제 실패: " + inReplyMsg1.trim());
                        builder.setMessage(data.getStringExtra("RESULT_MSG"))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirmation),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                // Closing the failure dialog sets mKPayPgVanGb back
                                                // to "0", so the next charge or cancel uses
                                                // mKisCatId again.
                                                if(mKPayPgVanGb.equals("1")) {
                                                    mKPayPgVanGb = "0";
                                                }
                                                bnd.button.setEnabled(true);
                                                dialog.cancel();
                                            }
                                        });
                        AlertDialog alert = builder.create();
                        alert.show();

                    }
                }
                break;

                case 11101: {
                    com.daldevex.shopchainkiosk.util.WelbeniaSpec kis = new com.daldevex.shopchainkiosk.util.WelbeniaSpec();

                    kis.ResponseData(data);

                    String inReplyCode = data.getStringExtra("outReplyCode");
                    String inReplyMsg1 = data.getStringExtra("outReplyMsg1");
                    String inReplyMsg2 = data.getStringExtra("outReplyMsg2");

                    if (inReplyCode.trim().equals("0000")) {
                        String inCardNum = kis.outCardNo;
                        String inCardName = kis.outIssuerName;
                        String inAcquirerCode = kis.outIssuerCode;
                        String inAcquirerName = kis.outIssuerName;
                        String inApprovalNum = kis.outAuthNo;
                        String inApprovalDate;

                        // outAgencyCode "DL" takes the date from outReqDateTime as sent; otherwise
                        // outAuthDate is cut to index 2 to 7.
                        if(data.getStringExtra("outAgencyCode") == null){
                            inApprovalDate    = kis.outAuthDate.substring(2, 8);
                        }else{
                            if(data.getStringExtra("outAgencyCode").equals("DL")){
                                inApprovalDate = data.getStringExtra("outReqDateTime");
                                Log.d("outAgencyCode", data.getStringExtra("outAgencyCode"));
                                Log.d("outReqDateTime", data.getStringExtra("outReqDateTime"));
                            }else{
                                inApprovalDate    = kis.outAuthDate.substring(2, 8);
                            }
                        }

                        String inInstallment = kis.outInstallMent;
                        String inWebCatId = kis.outWCC;

                        if (kis.outPosSerialNo == null) {
                            inPosSerialNo = "";
                        } else {
                            inPosSerialNo = kis.outPosSerialNo;
                        }

                        if (mCardPayIng.equals("D")) {
                            Log.d("inPosSerialNo", inPosSerialNo);
                            Log.d("mOrderNo", String.valueOf(mOrderNo));
                            mCardPayIng = "N";
                            if(String.valueOf(mOrderNo).equals(inPosSerialNo)) {
                                setInsertPayment(inCardNum, inCardName,
                                        inAcquirerCode, inAcquirerName, inApprovalNum, inApprovalDate, inInstallment, "1", "");
                            }
                            else{
                                if(mCancelYn){
                                    DialogDelete();
                                }else {
                                    Toast.makeText(getContext(), "카드사 사정으로 결제가 되지 않았습니다.",
                                            Toast.LENGTH_LONG).show();
                                    bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                                    bnd.button2.setEnabled(true);
                                }
                            }
                        } else {
                            setInsertPayment(inCardNum, inCardName,
                                    inAcquirerCode, inAcquirerName, inApprovalNum, inApprovalDate, inInstallment, "1", "");
                        }
                    } else {
                        // Only special stores on the main terminal retry: for a reply code in this
                        // list the charge is sent again on mWebCatId with the signature file of
                        // the failed attempt, and mKPayPgVanGb "1" routes later cancels to the
                        // same terminal.
                        if (specialYn.equals("Y") && mKPayPgVanGb.equals("0") &&
                                (inReplyCode.trim().equals("8418") || inReplyCode.trim().equals("77F5")
                                        || inReplyCode.trim().equals("8521") || inReplyCode.trim().equals("7421")
                                        || inReplyCode.trim().equals("K501") || inReplyCode.trim().equals("00AB")
                                        || inReplyCode.trim().equals("OOAB") || inReplyCode.trim().equals("0001")
                                        || inReplyCode.trim().equals("00DE") || inReplyCode.trim().equals("81SE")
                                        || inReplyCode.trim().equals("81TO") || inReplyCode.trim().equals("7453")
                                        || inReplyCode.trim().equals("7953") || inReplyCode.trim().equals("0005")
                                        || inReplyCode.trim().equals("0103") || inReplyCode.trim().equals("0104")
                                        || inReplyCode.trim().equals("0106") || inReplyCode.trim().equals("0110")
                                        || inReplyCode.trim().equals("0099") || inReplyCode.trim().equals("0111")
                                        || inReplyCode.trim().equals("0115") || inReplyCode.trim().equals("0116")
                                        || inReplyCode.trim().equals("0135") || inReplyCode.trim().equals("8001")
                                        || inReplyCode.trim().equals("0137") || inReplyCode.trim().equals("0140")
                                        || inReplyCode.trim().equals("0184") || inReplyCode.trim().equals("0186")
                                        || inReplyCode.trim().equals("55PT") || inReplyCode.trim().equals("0191")
                                        || inReplyCode.trim().equals("0197") || inReplyCode.trim().equals("02T1")
                                        || inReplyCode.trim().equals("02JE") || inReplyCode.trim().equals("C065")
                                        || inReplyCode.trim().equals("02JF") || inReplyCode.trim().equals("02KZ")
                                        || inReplyCode.trim().equals("02YZ") || inReplyCode.trim().equals("5130")
                                        || inReplyCode.trim().equals("8373") || inReplyCode.trim().equals("02K9")
                                        || inReplyCode.trim().equals("02KS") || inReplyCode.trim().equals("03U1")
                                        || inReplyCode.trim().equals("7002") || inReplyCode.trim().equals("02KG")
                                        || inReplyCode.trim().equals("0192") || inReplyCode.trim().equals("8807")
                                        || inReplyCode.trim().equals("0462") || inReplyCode.trim().equals("0267")
                                        || inReplyCode.trim().equals("03U2"))
                        ) {
                            Log.d("KIS_0", inReplyCode.trim());
                            // A new request follows, so the 40-second guard restarts and both
                            // buttons are disabled again.
                            responsePayTimeLimit(); /*결제 Timeout 초기화*/
                            bnd.button.setEnabled(false);
                            bnd.button2.setEnabled(false);
                            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));
                            mKPayPgVanGb = "1";

                            // The retry and any later cancel on the web terminal send this
                            // signature file.
                            outSignFilePath = kis.outSignFilePath;

                            final Dialog dialog = new Dialog(getContext());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            CustomDialogBinding binding = DataBindingUtil.inflate(
                                    LayoutInflater.from(getContext()), R.layout.custom_dialog,
                                    null, false);
                            dialog.setContentView(binding.getRoot());
                            binding.titleTv.setText(getString(R.string.txt_info_pay_retry_title));
                            binding.mainMsgTv.setText(getString(R.string.txt_info_pay_retry_contents));
                            binding.cancelBtn.setVisibility(View.GONE);
                            binding.closeImgBtn.setVisibility(View.GONE);
                            binding.confirmBtn.setText(getString(R.string.btn_label_confirm));
                            binding.confirmBtn.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    KioskApplication.langCd = "ko";
                                    dialog.dismiss();
                                    // Retry the payment with the signature file from the failed attempt
                                    Intent payWelbenia_sign = KioskApplication.setWelbeniaTranData(mWebCatId, "D1",
                                            String.valueOf(fPayAmt), String.valueOf(fVatAmt), "00", "",
                                            "", "", "", "",
                                            String.valueOf(mOrderNo),false,outSignFilePath);
                                    try
                                    {
                                        startActivityForResult(payWelbenia_sign, 11106);
                                    }
                                    catch (ActivityNotFoundException e)
                                    {
                                        bnd.button.setEnabled(true);
                                        bnd.button2.setEnabled(true);
                                        bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                                        stopCountDown();
                                        AlertKisUsb();
                                    }
                                }
                            });
                            dialog.show();
                        } else {
                            Log.d("KIS_1", inReplyCode.trim());
                            if (mCardPayIng.equals("D")) {
                                mCardPayIng = "D";
                                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));
                            } else {
                                mCardPayIng = "N";
                                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                            }

                            bnd.button2.setEnabled(true);

                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle("결제 실패: " + inReplyMsg1.trim());
                            builder.setMessage(data.getStringExtra("RESULT_MSG"))
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.confirmation),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    bnd.button.setEnabled(true);
                                                    dialog.cancel();
                                                }
                                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }
                }
                break;
            }
        }
        else
        {
            // A non-OK result for any code other than 11141 counts as a cancel: the timer stops
            // and the state stays "D" or returns to idle, and only the idle case re-enables the
            // pay button.
            stopCountDown();
            if (mCardPayIng.equals("D")) {
                mCardPayIng = "D";
                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));
            } else {
                mCardPayIng = "N";
                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));

                bnd.button.setEnabled(true);
            }

            bnd.button2.setEnabled(true);
            mPayActivity.showAlertDialog(getResources().getString(R.string.tr_txt_pay_proc_cancel),
                    getResources().getString(R.string.tr_txt_re_pay_please));

        }
    }

    /**
     * Saves one payment for this order: one detail row per order line of the activity, plus one
     * header built from the approval fields and this screen's amounts and points. While the
     * request runs the payment buttons are hidden and a transfer overlay shown; success notifies
     * the customer and, when configured, the local POS, then opens OrderCompleteDialogFragment,
     * and a failure restores the buttons. pPayGb is "1" for card approvals and "0" for the
     * zero-amount path.
     */
    public void setInsertPayment(String pCardNo, String pCardNm, String pAcquirCd, String pAcquirNm,
                                     String pApproveNo, String pApproveDt, String pInstallPeriod, String pPayGb,
                                     String pVanTid) {
            payButtonCheck(false);
            bnd.ingOrderTransferCslt.setVisibility(View.VISIBLE);

            // Tax-free and VAT are rebuilt here from the order lines, separately from the values
            // used for the charge.
            mTaxfreeAmt = 0;
            mPayVatAmt = 0;

            String trsSeqNo = "";   //다우 결제일 경우에만 채워지는 가맹점 거래번호
            String installPeriod = pInstallPeriod;
            // Installment values "DA" and "KCP" are markers: "DA" stores dauPayCd as the store
            // serial, and both save "00" as the installment.
            if(pInstallPeriod.equals("DA")) {
                trsSeqNo = dauPayCd;
                installPeriod = "00";
            }else if(pInstallPeriod.equals("KCP")) {
                installPeriod = "00";
            }

            ListInsertPayEntity pListInsertPayEntity = new ListInsertPayEntity();
            List<InsertPayEntity> InsertPayList = new ArrayList<>();
            InsertPayEntity insertPayEntity = new InsertPayEntity();

            ListOrderAskGoodsEntity pListOrderAskGoodsEntity = ((PayActivity)getActivity()).getmListOrderAskGoods();

            List<InsertPayGoodsEntity> GoodsDetail = new ArrayList<>();

            for (int i = 0; i < pListOrderAskGoodsEntity.getList().size(); i++) {
                InsertPayGoodsEntity insertPayGoodsEntity = new InsertPayGoodsEntity();
                insertPayGoodsEntity.setpStatus("I");
                insertPayGoodsEntity.setPosId(mPosId);
                insertPayGoodsEntity.setOrderDt(mOrderDt);
                insertPayGoodsEntity.setOrderNo(mOrderNo);
                // Each detail row and the header use divide number 1.
                insertPayGoodsEntity.setDivideNo(1);                 //분할번호
                insertPayGoodsEntity.setUnitNo(pListOrderAskGoodsEntity.getList().get(i).getUnitNo());  //단위번호
                insertPayGoodsEntity.setAccntNo(pListOrderAskGoodsEntity.getList().get(i).getAccntNo());
                insertPayGoodsEntity.setGoodsCd(pListOrderAskGoodsEntity.getList().get(i).getGoodsCd());
                insertPayGoodsEntity.setGoodsCnt(pListOrderAskGoodsEntity.getList().get(i).getGoodsCnt());
                insertPayGoodsEntity.setGoodsAmt(pListOrderAskGoodsEntity.getList().get(i).getGoodsAmt());
                insertPayGoodsEntity.setVatAmt(pListOrderAskGoodsEntity.getList().get(i).getVatAmt());
                insertPayGoodsEntity.setDcAmt(pListOrderAskGoodsEntity.getList().get(i).getDcAmt());
                insertPayGoodsEntity.setBigo(pListOrderAskGoodsEntity.getList().get(i).getBigo());
                if(pListOrderAskGoodsEntity.getList().get(i).getVatAmt() == 0 ) {
                    mTaxfreeAmt +=  pListOrderAskGoodsEntity.getList().get(i).getGoodsAmt();
                }
                GoodsDetail.add(insertPayGoodsEntity);
            }

            pListInsertPayEntity.setDtlList(GoodsDetail);
            insertPayEntity.setpStatus("I");
            insertPayEntity.setViewGb(String.valueOf(mViewGb));

            // The mobile number is saved encrypted by StringHash.AES_Encode; if encoding throws,
            // the field is saved as empty text.
            String mEncKey = "";
            try {
                mEncKey = StringHash.AES_Encode(mMobileNo); //데이터 암호화
            } catch (Exception e) {
                e.printStackTrace();
            }

            insertPayEntity.setMobileNo(mEncKey);
            insertPayEntity.setBrandCd(mBrandCd);
            insertPayEntity.setPosId(mPosId);
            insertPayEntity.setOrderDt(mOrderDt);
            insertPayEntity.setOrderNo(mOrderNo);
            insertPayEntity.setDivideNo(1);                    //  분할번호
            // The pay amount is the gross mPaySum; deductions go in dcAmt (stamp + coupon) and
            // usePointAmt.
            insertPayEntity.setPayAmt(mPaySum);                //  금액
            insertPayEntity.setDcAmt(realStampUseAmt + mCouponUseAmt);
            insertPayEntity.setUsePointAmt(Integer.parseInt(toUsePoint));
            if(specialYn.equals("Y")) {
                insertPayEntity.setSavePointAmt(0);
            }else {
                insertPayEntity.setSavePointAmt(mSavePoint);
            }
            insertPayEntity.setSaveBasicPointAmt(mBasicPoint);         //  기본
            insertPayEntity.setSaveGradePointAmt(mGradePoint);         //  GRADE
            insertPayEntity.setEmakingPointAmt(mEmakingPoint);        //  이벤트
            insertPayEntity.setReceivedAmt(mReceiveAmt);
            insertPayEntity.setChangeAmt(mChangeAmt);
            insertPayEntity.setTaxfreeAmt(mTaxfreeAmt);
            // Saved VAT = floor((total - stamp - coupon - tax-free) / 1.1 * 0.1), or 0 when that
            // base is not positive; e.g. 11000 with no deductions saves 1000. Used points are not
            // subtracted here, unlike in fVatAmt.
            mVatAmt = (mPaySum - realStampUseAmt - mCouponUseAmt - mTaxfreeAmt) >0? (int)Math.floor((mPaySum - realStampUseAmt - mCouponUseAmt - mTaxfreeAmt) / 1.1f * 0.1f) : 0;
            insertPayEntity.setVatAmt(mVatAmt);
            insertPayEntity.setPayGb(pPayGb);
            insertPayEntity.setCashReceiptGb("N");             //   현금영수증
            insertPayEntity.setCardNo(pCardNo);                  //   카드번호
            insertPayEntity.setCardNm(pCardNm);                 //   카드명
            insertPayEntity.setInstallGb(installPeriod);           //  할부개월
            insertPayEntity.setApproveNo(pApproveNo);        //   승인번호
            insertPayEntity.setApproveDt(pApproveDt);          //   승인일자
            insertPayEntity.setStoreSerialNo(trsSeqNo);        //   가맹점거래번호 (* DAOU 사용시에만)
            insertPayEntity.setAcquirCd(pAcquirCd);              //   매입사코드
            insertPayEntity.setAcquirNm(pAcquirNm);              //   매입사명
            insertPayEntity.setDivideGb("N");
            insertPayEntity.setItemViewYn("N");
            insertPayEntity.setCancelYn("N");
            insertPayEntity.setCancelDt("");
            insertPayEntity.setCancelApproveDt("");
            insertPayEntity.setCancelApproveNo("");
            insertPayEntity.setDiscretionYn("N");
            insertPayEntity.setPgCno("");
            insertPayEntity.setPointGb("00");
            insertPayEntity.setPayTp(mPayTp);    // 결제종류
            insertPayEntity.setKioskRcvTp(kioskRcvTp);
            insertPayEntity.setBanCd(mInBanCd);
            insertPayEntity.setCoinSaveYn(coinSaveYn);
            insertPayEntity.setTalkGb(talkGb);
            insertPayEntity.setBanMessage(mBanMessage);
            // PAYCO fields stay empty and zero unless a PAYCO approval set them in payAutoPayment.
            insertPayEntity.setTradeNo(payCoTradeNo);
            insertPayEntity.setTradeRequestNo(payCoTradeRequestNo);
            insertPayEntity.setApprovalAmt(payCoApprovalAmt);
            insertPayEntity.setCouponAmt(payCoCouponAmt);
            insertPayEntity.setPaycoPointAmt(payCoPointAmt);
            insertPayEntity.setVanTid(pVanTid);
            insertPayEntity.setPayStampUseYn(payStampUseYn);
            insertPayEntity.setEventCouponCd(mCouponCd);
            insertPayEntity.setEventCd(mEventCd);

            InsertPayList.add(insertPayEntity);
            pListInsertPayEntity.setList(InsertPayList);

            paymentRepository.insertPaymentKiosk(pListInsertPayEntity, new RetroCallback<ResultEntity>() {
                @Override
                public void onError(Throwable t) {
                    Toast.makeText(getContext(), "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                    payButtonCheck(true);
                    bnd.button.setEnabled(true);
                    bnd.button2.setEnabled(true);
                    bnd.selPayMthTv.setVisibility(View.VISIBLE);
                    bnd.ingOrderTransferCslt.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onSuccess(int code, ResultEntity receivedData) {
                    if (receivedData.isRst()) {
                        //   결제정보 저장 완료
                        bnd.selPayMthTv.setVisibility(View.INVISIBLE);
                        bnd.ingOrderTransferCslt.setVisibility(View.INVISIBLE);

                        mCustNickNm = receivedData.getCustNickNm();

                        // Members, recognised by the nickname the server returns, get a push;
                        // non-members with an "01" number and basic points above zero get a
                        // message after their coin balance is read.
                        if(!mMobileNo.equals("") && !mCustNickNm.equals("")) {
                            pushCustMessage();  //  회원 고객에게 결제 완료 PUSH 메세지
                        }else if(!mMobileNo.equals("") && mMobileNo.substring(0,2).equals("01") && mCustNickNm.equals("") && mBasicPoint > 0) {
                            sumUseCoin();       //  보유코인 조회 후 비회원 고객 알림 메세지
                        }
                        callPushAll();
                        Log.d("before Table: ", String.valueOf(mTableNo));
                        // The payment is sent to the local POS socket only with kisposYn "Y" and
                        // kioskRcvTp "A".
                        if(kisposYn.equals("Y") && kioskRcvTp.equals("A")) {
                            getKisOkPosPaymentInfo(mOrderNo);
                        }
                        FragmentManager fragmentManager = getFragmentManager();
                        Bundle bundle = new Bundle();
                        bundle.putString("posId", mPosId);
                        bundle.putString("orderDt", mOrderDt);
                        bundle.putString("orderNo", String.valueOf(mOrderNo));
                        bundle.putString("viewGB", String.valueOf(mViewGb));
                        bundle.putString("floorNo", String.valueOf(mFloorNo));
                        bundle.putString("tableNo", String.valueOf(mTableNo));
                        orderCompleteDialogFragment = new OrderCompleteDialogFragment();
                        orderCompleteDialogFragment.setArguments(bundle);
                        orderCompleteDialogFragment.show(fragmentManager,"orderCompleteDialogFragment");

                    } else {
                        Toast.makeText(getContext(), "결제 확인해주세요.", Toast.LENGTH_SHORT).show();
                        payButtonCheck(true);
                        bnd.button.setEnabled(true);
                        bnd.button2.setEnabled(true);
                        bnd.selPayMthTv.setVisibility(View.VISIBLE);
                        bnd.ingOrderTransferCslt.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onFailure(int code) {
                    Toast.makeText(getContext(), "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                    payButtonCheck(true);
                    bnd.button.setEnabled(true);
                    bnd.button2.setEnabled(true);
                    bnd.selPayMthTv.setVisibility(View.VISIBLE);
                    bnd.ingOrderTransferCslt.setVisibility(View.INVISIBLE);

                }
            });
    }

    /**
     * Pushes a payment-complete text built from the amount, store name, order date and number,
     * e.g. total 12000 and order 57 put "12000" and "[57]" in the text; the type "3" is passed as
     * given.
     */
    public void pushCustMessage() {
        String custMessage = String.valueOf(mPaySum) + "원 결제가 완료되었습니다. 매장:" + mStoreNm + " 주문번호:" + mOrderDt + "-[" + String.valueOf(mOrderNo) + "]";
        mFcmRepository.getCustPushMessage(mPosId, mMobileNo, custMessage, mOrderNo, mOrderDt, String.valueOf(mViewGb), "3", new RetroCallback<ResultEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(getContext(), "고객 푸시가 미 발생" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, ResultEntity receivedData) {

            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(getContext(), "고객 푸시가 미 발생" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads the non-member's coin balance and passes it to talkCustMessage; a null reply becomes
     * "0", and talkCustMessage turns "" into "0" as well.
     */
    public void sumUseCoin() {
        paymentRepository.getNoCustUseCoin(mMobileNo, mPosId, mBrandCd, new RetroCallback<String>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(getContext(), "고객드림조회 오류" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, String receivedData) {
                if(receivedData == null || receivedData == "") {
                    receivedData = "0";
                }
                talkCustMessage(receivedData);
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(getContext(), "고객드림조회 오류" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the non-member message with the amount, saved points and balance formatted by
     * KioskApplication.df; the balance text must parse as a long.
     */
    public void talkCustMessage(String pCoinAmt) {
        if(pCoinAmt.equals("")) {
            pCoinAmt = "0";
        }
        mFcmRepository.getNonCustTalkMessage(mPosId, mStoreNm, mMobileNo, mOrderDt, KioskApplication.df.format(Long.parseLong(String.valueOf(mPaySum))),
                KioskApplication.df.format(Long.parseLong(String.valueOf(mSavePoint))), KioskApplication.df.format(Long.parseLong(pCoinAmt)), mOrderNo, 1, new RetroCallback<ResultEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(getContext(), "비회원 고객 알림 Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, ResultEntity receivedData) {
                if (!receivedData.isRst()){
                    Toast.makeText(getContext(), receivedData.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(getContext(), "비회원 고객 알림 DB onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends one request to the JTNet daemon and handles its reply in the callback. An AbilityCode
     * becomes a bare ability request from its code; otherwise req is cast to ApprovalCode and
     * packed by createCreditArr, and a failed cast stops with a toast. fFail "Y" marks a re-send
     * after a cancel, which needs the reply's order number to match strOrderNo.
     */
    private void requestTaskDaemon(RequestCode req, int payPrice, int vatPrice, String strOrderNo , String fFail) {
        byte[] requestParam = null;
        Integer requestCode = null;
        try {
            if (req instanceof AbilityCode) {
                requestCode = ((AbilityCode) req).getRequestCode();
                requestParam = new BaseAbility(((AbilityCode) req).getCode().getBytes()).create();
            } else {
                requestCode = ((ApprovalCode) req).getRequestCode();
                requestParam = getRequestByteArr(req, payPrice, vatPrice, strOrderNo);
            }


        } catch (ClassCastException ex) {

            ex.printStackTrace();
            Toast.makeText(getContext(), "포스앱 오류", Toast.LENGTH_LONG).show();
            return;
        }
        JTNetPosManager.getInstance().jtdmProcess(requestCode, requestParam, new JTNetPosManager.RequestCallback() {
            @Override
            public void onResponse(Message msg) {
                Bundle resultRandArr = msg.getData();
                byte[] resultMsg = resultRandArr.getByteArray("RESPONSE_MSG");

                Log.d("mCardPayIng" , mCardPayIng);

                // The 40-second guard stops as soon as any reply arrives.
                stopCountDown();

                if (resultMsg != null) {

                    String requeestNotification = StringUtil.byteArrayToString(resultMsg);

                    // Responses of 100 characters or fewer, and declined ones (not "O" at byte
                    // 100), are shown as error text. Approved ones are read at fixed byte offsets
                    // in EUC-KR, and a field that runs past the end comes back empty rather than
                    // throwing.
                    if (requeestNotification.length() > 100 && getValueEucKR(resultMsg, 100, 1).equals("O")) {
                        String varOrderNo = getValueEucKR(resultMsg, 19, 12);
                        String resDataS   = getValueEucKR(resultMsg, 100, 1);
                        String resData    = getValueEucKR(resultMsg, 101, 4);
                        String iApproveNo = getValueEucKR(resultMsg, 105, 12);
                        String iApproveDt = getValueEucKR(resultMsg, 117, 6);
                        String iCardNm    = getValueEucKR(resultMsg, 160, 20);
                        String iAcquirCd  = getValueEucKR(resultMsg, 180, 4);
                        String iAcquirNm  = getValueEucKR(resultMsg, 184, 20);
                        // Bytes 531 to 550 are passed as the card number argument of
                        // setInsertPayment.
                        String iBan       = getValueEucKR(resultMsg, 531, 20);

                        Log.d("varOrderNo: ", varOrderNo);
                        Log.d("resDataS: ", resDataS);
                        Log.d("resData: ", resData);
                        Log.d("iCardNm: ", iCardNm);
                        Log.d("iAcquirCd: ", iAcquirCd);
                        Log.d("iAcquirNm: ", iAcquirNm);
                        Log.d("iApproveNo: ", iApproveNo);
                        Log.d("iApproveDt: ", iApproveDt);

                        // On a re-send, an approval for another order number returns to idle and
                        // re-enables both buttons instead of being saved.
                        if(fFail.equals("Y")) {
                            if (strOrderNo.trim().equals(varOrderNo.trim())) {
                                setInsertPayment(iBan.trim(), iCardNm.trim(), iAcquirCd.trim(), iAcquirNm.trim(), iApproveNo.trim(), iApproveDt.trim(), "0", "1", "");
                            } else {
                                mCardPayIng = "N";
                                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                                bnd.button.setEnabled(true);
                                bnd.button2.setEnabled(true);
                            }
                        }else{
                            setInsertPayment(iBan.trim(), iCardNm.trim(), iAcquirCd.trim(), iAcquirNm.trim(), iApproveNo.trim(), iApproveDt.trim(), "0", "1", "");
                        }

                    } else {
                        Toast.makeText(getContext(), requeestNotification, Toast.LENGTH_LONG).show();
                        if (mCardPayIng.equals("D")) {
                            mCardPayIng = "D";
                            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));
                        } else {
                            mCardPayIng = "N";
                            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                            bnd.button.setEnabled(true);
                        }
                        bnd.button2.setEnabled(true);
                        Log.d("mCardPayIng1111111" , mCardPayIng);
                    }
                    Log.d("mCardPayIng22222222" , mCardPayIng);
                } else {
                    // No response bytes: treated as a decline without a message, keeping "D" if
                    // set.
                    if (mCardPayIng.equals("D")) {
                        mCardPayIng = "D";
                        bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));
                    } else {
                        mCardPayIng = "N";
                        bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                    }
                    bnd.button.setEnabled(true);
                    bnd.button2.setEnabled(true);
                }
            }
        });
    }

    /**
     * Casts to ApprovalCode, so any other RequestCode throws ClassCastException, which
     * requestTaskDaemon catches.
     */
    public byte[] getRequestByteArr(RequestCode req, int payPrice, int vatPrice, String strOrderNo) throws ClassCastException {
        return createCreditArr((ApprovalCode) req, payPrice, vatPrice, strOrderNo);
    }

    /**
     * Packs a fixed-width credit request: the terminal id space-padded to 10, the order number to
     * 12, and the amount and tax each zero-padded to 9 digits.
     */
    private byte[] createCreditArr(ApprovalCode codeObj, int payAmt, int payTax, String strOrderNo) {

        ApprovalCode cancelOrigin = ApprovalCode.CREDIT_CANCEL;
        String code = codeObj.getCode();
        // The trailing flag is "Y" for a gross amount of 50000 or more, decided before the tax is
        // taken off: 55000 with tax 5000 sends "000050000", "000005000" and "Y".
        boolean isMoreSixty = payAmt >= 50000;

        String extra = isMoreSixty ? "Y" : "N";

        payAmt = payAmt - payTax;

        Log.d("단말기 ID:", mKisCatId);
        byte[] mRequsetStandardFormat = new CreditApproval(code.getBytes(),
                StringUtil.getRPadSpace(10, mKisCatId).getBytes(),
                StringUtil.getRPadSpace(12, strOrderNo).getBytes(), // 주문번호 12
                StringUtil.getRPadSpace(1, " ").getBytes(),
                StringUtil.getRPadSpace(100, "").getBytes(),
                StringUtil.getLPadZero(2, "0").getBytes(),
                StringUtil.getLPadZero(9, String.valueOf(payAmt).trim()).getBytes(),
                StringUtil.getLPadZero(9, String.valueOf(payTax).trim()).getBytes(),
                StringUtil.getLPadZero(9, "0").getBytes(),
                StringUtil.getRPadSpace(6, "").getBytes(),
                StringUtil.getRPadSpace(12, "").getBytes(),
                StringUtil.getRPadSpace(12, "").getBytes(),
                extra.getBytes()
        ).create();
        return mRequsetStandardFormat;
    }

    /**
     * Decodes len bytes from offset as EUC-KR; any exception, such as an offset past the end,
     * gives "" instead.
     */
    private String getValueEucKR(byte[] data, int offset, int len) {
        String strData = "";
        try {
            strData = new String(data, offset, len, "EUC-KR");
        } catch (Exception e) {
            strData = "";
        }
        return strData;
    }

    /**
     * A UUID string is 36 characters with hyphens, so the 18-character key holds its first three
     * groups and two hyphens.
     */
    public void kcpUniqueKeyReset() {
        mUniqueKey = UUID.randomUUID().toString().substring(0, 18);
    }

    /**
     * Builds a fixed-width text message in the shared sb and starts the payment module's popup
     * activity with it in the "challenge" extra; the reply comes back as 11111. A "BF" message is
     * 11 characters, the code and the order number. Other types are 151 characters: code,
     * randomStr, terminal id, then selectView, appNumber and appDate (the amount and VAT in the
     * "CC" call), today's yyyyMMdd and the order number in space-padded slots.
     */
    private void daouCardPay(String payType, String randomStr, String selectView, String appNumber, String appDate, String custID, String posNo)
    {
        Intent daouIntent = new Intent();
        daouIntent.setClassName("com.daoudata.module.daouvp", "com.daoudata.module.daouvp.PopupActivity");
        SimpleDateFormat sfDay = new SimpleDateFormat("yyyyMMdd");
        long mnow = System.currentTimeMillis();
        Date mreDate = new Date(mnow);

        // Slot widths must stay as they are: the module reads fields by position, and
        // insertLeftJustify cuts or pads each value to its width.
        if (payType.equals("BF")) {
            sb = insertLeftJustify(sb, "C020", 4);
            sb = insertLeftJustify(sb, posNo, 7);
        } else {
            sb = insertLeftJustify(sb, "0100", 4);
            sb = insertLeftJustify(sb, randomStr, 2);
            sb = insertLeftJustify(sb, mKisCatId, 8);
            sb = insertLeftJustify(sb, "0000", 4);
            sb = insertLeftJustify(sb, "0", 14);
            sb = insertLeftJustify(sb, selectView, 2);
            sb = insertLeftJustify(sb, appNumber, 12);
            sb = insertLeftJustify(sb, "0", 12);
            sb = insertLeftJustify(sb, appDate, 12);
            sb = insertLeftJustify(sb, "", 12);
            sb = insertLeftJustify(sb, sfDay.format(mreDate), 8);
            sb = insertLeftJustify(sb, "", 12);
            sb = insertLeftJustify(sb, "", 42);
            sb = insertLeftJustify(sb, posNo, 7);
        }

        data = sb.toString();
        Log.i("CREDIT_MSG ", " >> " + data);

        // Clears the shared builder so the next message starts empty.
        sb.setLength(0);

        daouIntent.putExtra("challenge", data);
        try {
            startActivityForResult(daouIntent, 11111);
        } catch (ActivityNotFoundException e) {
            // The payment app is not installed: the buttons work again and no payment has started.
            mCardPayIng = "N";
            bnd.button.setEnabled(true);
            bnd.button2.setEnabled(true);
            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
            stopCountDown();
            Toast.makeText(getContext(), "다우데이터 결제앱을 설치해주세요.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Appends insertStr to sb at exactly length characters: shorter text is padded with spaces on
     * the right, longer text cut. E.g. "AB" at 4 appends "AB  ", "ABCDE" at 4 appends "ABCD".
     */
    public StringBuilder insertLeftJustify(StringBuilder sb, String insertStr, int length) {

        if (insertStr.length() < length) {
            sb.append(insertStr);
            int nSpace = length - insertStr.length();
            for (int i = 0; i < nSpace; i++)
                sb.append(" ");
        } else if (insertStr.length() == length) {
            sb.append(insertStr);
        } else {
            for (int i = 0; i < length; i++)
                sb.append(insertStr.charAt(i));
        }

        return sb;
    }

    /**
     * Only the visible phone field changes; the local variable shadows the mMobileNo field, which
     * keeps its value. Empty input shows "010".
     */
    public void setCustMobileNo(String mobileNo) {//고객번호

        String mMobileNo = mobileNo.equals("") ? "010" : mobileNo;
        bnd.phoneNumEt.setText(mMobileNo);
    }

    /**
     * Handles a finished scan. The code is stored, checked for length, and then sent to payment or
     * to the sign pad first.
     */
    public void payCoKeySet(String barInfo) {//바코드반환
        payCoBarInfo = barInfo;
        Log.d("BarCodeScan", payCoBarInfo);
        Log.d("바코드길이", StringUtil.getLPadZero(3, String.valueOf(payCoBarInfo.length())));
        // For "K" and "Z" the code gets a three-digit length prefix, e.g. a 21-character code
        // becomes "021" plus the code, 24 characters; PAYCO codes stay raw.
        if(!callPayGb.equals("P"))
            payCoBarInfo = StringUtil.getLPadZero(3, String.valueOf(payCoBarInfo.length()))+payCoBarInfo;


        // Codes of 12 characters or fewer after the prefix only hide the request button. Zero pay,
        // and any charge under 50000, goes straight to payment; otherwise the sign pad dialog
        // opens first.
        if (payCoBarInfo.length() > 12) {

            if(callPayGb.equals("Z") || fPayAmt < 50000) {
                if (callPayGb.equals("P")) {
                    payAutoPayment();
                } else if (callPayGb.equals("K")) {
                    Log.d("callPayGb", callPayGb);
                    Log.d("BarCodeScan", payCoBarInfo);
                    simplePayment("7");
                } else if (callPayGb.equals("Z")) {
                    Log.d("callPayGb", callPayGb);
                    Log.d("BarCodeScan", payCoBarInfo);
                    simplePayment("8");
                }
            }else{
                // 서명이 필요한 금액이면 서명 패드를 띄운다
                FragmentManager fm = getFragmentManager();
                SignPadDialogFragment img_signDialog = new SignPadDialogFragment();
                img_signDialog.show(fm, "selectTableDialog");
            }
        } else {
            bnd.paycoPayReqBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the signature data, length, file name and path for the request, then continues with
     * the same routing by callPayGb that payCoKeySet uses.
     */
    public void paySignInfoSet(String mSignData, String mSignLength, String mSignFileNm, byte[] mOutSignData, String mSignPath){
        Log.d("KioskPayInfo mSignData", mSignData);
        Log.d("mSignLength", mSignLength);

        payCoSignData = mSignData;
        payCoSignLen = mSignLength;
        payCoFileNm = mSignFileNm;
        payOutSignData = mOutSignData;
        paySignPath = mSignPath;

        if (callPayGb.equals("P")) {
            payAutoPayment();
        } else if (callPayGb.equals("K")) {
            Log.d("callPayGb", callPayGb);
            Log.d("BarCodeScan", payCoBarInfo);
            simplePayment("7");
        } else if (callPayGb.equals("Z")) {
            Log.d("callPayGb", callPayGb);
            Log.d("BarCodeScan", payCoBarInfo);
            simplePayment("8");
        }
    }

    /**
     * Runs a barcode simple pay through the Welbenia library. It recomputes points and VAT, arms
     * the 15-second network-cancel timer, builds an approval spec for the web terminal with the
     * scanned code, adds a signature where needed and runs the blocking approval in
     * KisSimplePayTask. A spec error, a failed approval or a non-"0000" reply each show a message
     * and re-arm scanning.
     */
    private void simplePayment(String type) {
        bnd.paycoCancelBtn.setVisibility(View.GONE);
        bnd.paycoPayReqBtn.setVisibility(View.GONE);
        bnd.paycoNetCancelBtn.setVisibility(View.GONE);

        if(type.equals("7")){
            bnd.textView478.setText("카카오페이 결제중입니다.");
        }else if(type.equals("8")){
            bnd.textView478.setText("제로페이 결제중입니다.");
        }

        // type is saved as mPayTp ("7" or "8" from the callers here) and picks the status text
        // above.
        mPayTp = type;
        mSavePoint = 0;
        mBasicPoint = 0;
        mGradePoint = 0;
        mEmakingPoint = 0;
        mVatAmt = 0;
        mTaxfreeAmt = 0;
        mAfterTaxfreeAmt = 0;
        mPayVatAmt = 0;
        mCancelYn = false;

        mCardPayIng = "N";


        if (!mMobileNo.equals("") && mMobileNo.substring(0, 2).equals("01")) {
            Log.d("mMobileNo: ", mMobileNo);
            Log.d("mMobileNo: ", mMobileNo.substring(0, 2));

            if (mGradeRate == null || mGradeRate.equals(""))
            {
                mGradeRate = KioskApplication.posBasicSetInfo.getEvalPointRatio();
                if (mGradeRate == null || mGradeRate.equals(""))
                    mGradeRate = "0";
            }


            if (coinSaveYn.equals("N")) {
                mSavePoint = 0;
                mBasicPoint = 0;
                mGradePoint = 0;
                mEmakingPoint = 0;
                if(!talkGb.equals("0")){
                    mSavePoint = 1;
                    mBasicPoint = 1;
                }
            } else {
                mSavePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mStdRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100)));  // 적립금산출
                mGradePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mGradeRate) * mSavePoint)));  // 적립금산출
                mBasicPoint = mSavePoint - mGradePoint;
                mEmakingPoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100)));  // 적립금산출
            }

        } else
        {
            mSavePoint = 0;
            mBasicPoint = 0;
            mGradePoint = 0;

            if (coinSaveYn.equals("N")) {
                mEmakingPoint = 0;
            } else {
                mEmakingPoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100)));  // 적립금산출
            }
        }

        ListOrderAskGoodsEntity list = mPayActivity.getmListOrderAskGoods();
        for (int i = 0; i < list.getList().size(); i++) {
            mVatAmt += ((OrderAskGoodsEntity) list.getList().get(i)).getVatAmt();

            if(((OrderAskGoodsEntity) list.getList().get(i)).getVatAmt() == 0){
                mTaxfreeAmt += ((OrderAskGoodsEntity) list.getList().get(i)).getGoodsAmt();
            }
        }

        fPayAmt = 0;
        fVatAmt = 0;

        // Charge amount and VAT follow the same rules as in allSimplePayFn, e.g. 10000 with
        // nothing tax-free gives VAT floor(909.09) = 909.
        fPayAmt = mPaySum - Integer.parseInt(toUsePoint) - realStampUseAmt - mCouponUseAmt;

        if((fPayAmt - mTaxfreeAmt) <= 0) {
            mAfterTaxfreeAmt = fPayAmt;
            fVatAmt = 0;
        }else {
            fVatAmt = (int) Math.floor(((fPayAmt-mTaxfreeAmt)/1.1f)*0.1f);
            mAfterTaxfreeAmt = mTaxfreeAmt;
        }



        mCardTp = "main";
        mInBanCd = mBanCd;




        // Arms the countdown and the network-cancel runnable; onServerEnd or a failure branch must
        // remove the runnable, or it resets the overlay and re-arms scanning after 15 seconds.
        responseTimeLimit();

        welbenia = new Welbenia();
        welbenia.Welbenia_Init();

        kissimple = new WelbeniaSpec();
        kissimple.Init();

        // 4 KB buffer for the request spec; MakeReqSpec returns its length, or a negative code on
        // error.
        byte[] rspData = new byte[1024 * 4];
        kissimple.inSpecType = 8;//7 or 8
        kissimple.inTranCode = "AC"; // 전문코드(AC-승인)
        kissimple.inWCC = "B";       // 모바일구분 (B-일반바코드)
        kissimple.inCatID = mWebCatId;
        kissimple.inInstallment = "";
        kissimple.inTotAmt = String.valueOf(fPayAmt);       // 거래금액
        // For type "7" with one fixed Global.SimplePayIp a fixed literal barcode replaces the
        // scanned code; otherwise the trimmed scan is used.
        if(type.equals("7") && Global.SimplePayIp.equals("210.112.100.97")){ //test
            kissimple.inBarcodeNumber = "024281006020000000000367401";
        }else {
            kissimple.inBarcodeNumber = payCoBarInfo.trim();
        }

        int reqLen = kissimple.MakeReqSpec(rspData);
        if (reqLen < 0) {
            Toast.makeText(mContext, "결제 실패 : " + Welbenia.GetReturnCodeMsg(reqLen), Toast.LENGTH_SHORT).show();
            handler.removeCallbacks(payCoNeworkCancel);
            if (countDownTimer != null) countDownTimer.cancel();
            bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
            bnd.textView478.setText("바코드를 다시 스캔해 주세요.");
            reStartScan();
            return;
        }


        // A signature is attached only for type "7" at 50000 or more; zero pay ("8") sends none,
        // matching payCoKeySet, which skips the sign pad for "Z".
        if(!mPayTp.equals("7") || fPayAmt < 50000) {
            welbenia.inSignType = 0;
        }else {
            welbenia.inSignFilePath = paySignPath;
            welbenia.inSignData = payOutSignData;
            welbenia.inSignType = 4;
            welbenia.inSignDataLen = Integer.parseInt(payCoSignLen);
            Log.d("paySignPath", "" + paySignPath );
            Log.d("inSignDataLen", "" + paySignPath.length() );
            Log.d("SignData", "" + payOutSignData );
        }


        Log.d("서버IP" , Global.SimplePayIp);
        welbenia.inServerIP = Global.SimplePayIp;
        // Fixed server port; the host comes from Global.SimplePayIp.
        welbenia.inServerPort = 60110;

        welbenia.inReqSpec = rspData;
        welbenia.inReqSpecLen = reqLen;

        // On success the task calls onServerEnd and then OnGetSimplyPaySpec; a non-zero return is
        // handled in onPostExecute itself.
        final KisSimplePayTask task = new KisSimplePayTask(new AsyncTaskCallback() {
            @Override
            public void onServerEnd(byte[] output) {
                handler.removeCallbacks(payCoNeworkCancel);
            }

            @Override
            public void onServerError(int returnCode, String returnMessage) {
                Toast.makeText(mContext, "결제 실패 : " + returnMessage, Toast.LENGTH_SHORT)
                        .show();

                bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                bnd.paycoPayReqBtn.setVisibility(View.GONE);
                bnd.paycoNetCancelBtn.setVisibility(View.GONE);
                bnd.textView478.setText("바코드를 다시 스캔해 주세요.");
                reStartScan();
                handler.removeCallbacks(payCoNeworkCancel);

            }
        });
        task.execute();
    }

    /**
     * Parses welbenia's response into kissimple; GetResSpec must return 0, and the spec type is 8
     * as set by simplePayment. Reply "0000" saves the payment with the acceptor name as card name
     * and installment "00"; other outcomes show a toast, re-arm scanning and drop the pending
     * network cancel.
     */
    private void OnGetSimplyPaySpec()
    {
        String info="";
        if ((kissimple.GetResSpec(welbenia.outResSpec,welbenia.outResSpecLen) == 0) && (kissimple.inSpecType == 8)) {
            info = info + "응답코드: " + kissimple.outReplyCode + "\n";
            info = info + "응답메시지1 : " + kissimple.outReplyMsg1 + "\n";
            info = info + "승인일자 : " + kissimple.outAuthDate + "\n";
            info = info + "승인번호 : " + kissimple.outAuthNo + "\n";
            info = info + "주문번호 : " + kissimple.outOrderNo + "\n";
            info = info + "바코드번호 : " + kissimple.outBarcodeNumber + "\n";
            info = info + "간편결제OTC : " + kissimple.outOTC + "\n";
            info = info + "카드번호(8): " + kissimple.outCardNo + "\n";
            info = info + "발급사코드 : " + kissimple.outIssuerCode + "\n";
            info = info + "발급사명: " + kissimple.outIssuerName + "\n";
            info = info + "매입사코드 : " + kissimple.outAccepterCode + "\n";
            info = info + "매입사명 : " + kissimple.outAccepterName + "\n";
            info = info + "VANKEY : " + kissimple.outVanKey + "\n";
            info = info + "발생포인트 : " + kissimple.outAddedPoint + "\n";
            info = info + "가용포인트: " + kissimple.outUsablePoint + "\n";
            info = info + "누적포인트 : " + kissimple.outTotalPoint + "\n";
            info = info + "사용자ID : " + kissimple.outUserID + "\n";
            info = info + "거래ID : " + kissimple.outSerialNo + "\n";
            info = info + "결제수단 : " + kissimple.outPayGubun + "\n";
            Log.d("결제정보: ", info);
            if (kissimple.outReplyCode.equals("0000")) {
                setInsertPayment(kissimple.outCardNo.trim(), kissimple.outAccepterName.trim(), kissimple.outAccepterCode.trim(), kissimple.outAccepterName.trim(), kissimple.outAuthNo.trim(), kissimple.outAuthDate.trim(), "00", "1", "");
            } else {
                Toast.makeText(mContext, "결제 실패 " + kissimple.outReplyMsg1, Toast.LENGTH_SHORT).show();
                Log.d("결제실패 ", kissimple.outReplyMsg1);
                Log.d("CATID ", mWebCatId);
                bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                bnd.paycoPayReqBtn.setVisibility(View.GONE);
                bnd.paycoNetCancelBtn.setVisibility(View.GONE);
                bnd.textView478.setText("바코드를 다시 스캔해 주세요.");
                reStartScan();
                handler.removeCallbacks(payCoNeworkCancel);
            }
        } else {
            Toast.makeText(mContext, "결제 실패(결과)", Toast.LENGTH_SHORT).show();
            bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
            bnd.paycoPayReqBtn.setVisibility(View.GONE);
            bnd.paycoNetCancelBtn.setVisibility(View.GONE);
            bnd.textView478.setText("바코드를 다시 스캔해 주세요.");
            reStartScan();
            handler.removeCallbacks(payCoNeworkCancel);
        }
    }

    /**
     * Runs a PAYCO barcode payment through the server API. It recomputes points, lists each order
     * line as a product, computes the taxable, tax-free and VAT split, stamps the request with
     * paycoNowDtms and arms the 15-second network cancel. Approval saves the payment with the
     * PAYCO trade data and deletes the signature image; a rejection or error shows a message and
     * drops the pending cancel.
     */
    private void payAutoPayment() {
        bnd.paycoCancelBtn.setVisibility(View.GONE);
        bnd.paycoPayReqBtn.setVisibility(View.GONE);
        bnd.paycoNetCancelBtn.setVisibility(View.GONE);
        bnd.textView478.setText("PAYCO 결제중입니다.");


        mCancelYn = false;
        mCardPayIng = "N";
        mPayTp = "4";
        mSavePoint = 0;
        mBasicPoint = 0;
        mGradePoint = 0;
        mEmakingPoint = 0;
        mVatAmt = 0;
        mTaxfreeAmt = 0;
        mAfterTaxfreeAmt = 0;
        mPayVatAmt = 0;
        if(!mMobileNo.equals("") && mMobileNo.substring(0,2).equals("01")){
            Log.d("mMobileNo: ", mMobileNo);
            Log.d("mMobileNo: ", mMobileNo.substring(0,2));
            if(mGradeRate == null || mGradeRate.equals("")){
                mGradeRate = KioskApplication.posBasicSetInfo.getEvalPointRatio();
                if(mGradeRate == null || mGradeRate.equals("")){
                    mGradeRate = "0";
                }
            }
            if(coinSaveYn.equals("N")){
                mSavePoint = 0;
                mBasicPoint = 0;
                mGradePoint = 0;
                mEmakingPoint = 0;

                if(!talkGb.equals("0")){
                    mSavePoint = 1;
                    mBasicPoint = 1;
                }
            }else {
                //기본 p 적립금
                mSavePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mStdRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100)));
                mGradePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mGradeRate) * mSavePoint)));
                mBasicPoint = mSavePoint - mGradePoint;

                mEmakingPoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100)));
            }
        }else {
            mSavePoint = 0;
            mBasicPoint = 0;
            mGradePoint = 0;

            if(coinSaveYn.equals("N")){
                mEmakingPoint = 0;
            }else {
                //배달 주문(P) 적립률 고정
                if(mOrderTp.equals("P") && specialYn.equals("N")){
                    mEmakingRate = "0.11";
                }
                mEmakingPoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100)));
            }
        }

        ListInsertPayCoEntity listInsertPayCoEntity = new ListInsertPayCoEntity();

        ListOrderAskGoodsEntity listOrderAskGoodsEntity = mPayActivity.getmListOrderAskGoods();

        List<InsertPayCoGoodsEntity> listPayCoGoodsEntity = new ArrayList<>();

        String goodsNm = "";
        int goodsCnt = 0;
        int chkCnt=0;

        for(int i = 0; i<listOrderAskGoodsEntity.getList().size(); i++){
            InsertPayCoGoodsEntity insertPayCoGoodsEntity = new InsertPayCoGoodsEntity();
            insertPayCoGoodsEntity.setProductCode(listOrderAskGoodsEntity.getList().get(i).getGoodsCd());
            insertPayCoGoodsEntity.setProductQuantity(listOrderAskGoodsEntity.getList().get(i).getGoodsCnt());
            insertPayCoGoodsEntity.setProductName(listOrderAskGoodsEntity.getList().get(i).getGoodsNm());

            insertPayCoGoodsEntity.setProductUnitAmount(listOrderAskGoodsEntity.getList().get(i).getOneGoodsAmt());
            goodsCnt += listOrderAskGoodsEntity.getList().get(i).getGoodsCnt();
            if(i==0){
                goodsNm = listOrderAskGoodsEntity.getList().get(0).getGoodsNm();
            }
            mVatAmt += listOrderAskGoodsEntity.getList().get(i).getVatAmt();

            //면세처리
            if(listOrderAskGoodsEntity.getList().get(i).getVatAmt() == 0){
                mTaxfreeAmt += listOrderAskGoodsEntity.getList().get(i).getGoodsAmt();
            }
            listPayCoGoodsEntity.add(insertPayCoGoodsEntity);
        }

        listInsertPayCoEntity.setProductInfoList(listPayCoGoodsEntity);

        // goodsCnt sums quantities, not lines: lines with quantities 2 and 1 give 3, so the first
        // name gets a suffix counting 2 more; a single item of quantity 1 keeps the bare name.
        chkCnt = goodsCnt-1;
        if(chkCnt != 0){
            goodsNm += " 외 " + String.valueOf(goodsCnt-1) + "건";
        }

        if(toUsePoint.equals("")){
            toUsePoint = "0";
        }

        fPayAmt = 0;
        fVatAmt = 0;

        fPayAmt = mPaySum - Integer.parseInt(toUsePoint) - realStampUseAmt - mCouponUseAmt;
        if( (fPayAmt - mTaxfreeAmt) <= 0){
            fVatAmt = 0;
            mAfterTaxfreeAmt = fPayAmt;
        }else {
            fVatAmt = (int) (Math.floor((fPayAmt - mTaxfreeAmt)/ 1.1f * 0.1f));
            mAfterTaxfreeAmt = mTaxfreeAmt;
        }

        Log.d("mInBanCd", mInBanCd);

        // This millisecond stamp is the request's reference key and is what the network cancel
        // sends back.
        paycoDtf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Calendar cal = Calendar .getInstance();
        paycoNowDtms = paycoDtf.format(cal.getTime());

        listInsertPayCoEntity.setProductName(goodsNm);
        listInsertPayCoEntity.setCurrency("KRW");
        listInsertPayCoEntity.setInstallmentPeriod("00");
        listInsertPayCoEntity.setDeviceAuthType("BAR");
        listInsertPayCoEntity.setRegistrationNumber(mBizNo);
        listInsertPayCoEntity.setVanCorpCode("KIS");
        listInsertPayCoEntity.setVanPosTid(mWebCatId);
        listInsertPayCoEntity.setPinCode(payCoBarInfo);
        listInsertPayCoEntity.setPosReferenceKey(paycoNowDtms);
        listInsertPayCoEntity.setTotalAmount(fPayAmt);
        // Taxable, tax-free and VAT add up to the total: 8000 with 3000 tax-free sends 4546 + 3000
        // + 454.
        listInsertPayCoEntity.setTotalTaxableAmount(fPayAmt - mAfterTaxfreeAmt - fVatAmt);
        listInsertPayCoEntity.setTotalTaxfreeAmount(mAfterTaxfreeAmt);
        listInsertPayCoEntity.setTotalVatAmount(fVatAmt);
        listInsertPayCoEntity.setTotalServiceAmount(0);
        listInsertPayCoEntity.setDeviceType("KIOSK");
        listInsertPayCoEntity.setServiceType("PAYCO");
        listInsertPayCoEntity.setEnableTaxable(true);

        InsertPayCoExtras insertPayCoExtras = new InsertPayCoExtras();
        insertPayCoExtras.setPosDevCorpName("샘플포스");
        insertPayCoExtras.setPosSolutionName("샘플포스KIOSK");
        insertPayCoExtras.setPosSolutionVersion("ver1");
        listInsertPayCoEntity.setExtras(insertPayCoExtras);

        InsertPayCoSign insertPayCoSign = new InsertPayCoSign();
        // At 50000 or more the sign pad data from paySignInfoSet goes with the request.
        if(fPayAmt >= 50000){
            insertPayCoSign.setSignData(payCoSignData);
            insertPayCoSign.setSignLength(payCoSignLen);
            insertPayCoSign.setSignpadVanCorpCode("KIS");
            insertPayCoSign.setSignpadYN("Y");
            listInsertPayCoEntity.setSign(insertPayCoSign);
        }
        responseTimeLimit();
        paymentRepository.insertPaymentPayCo(listInsertPayCoEntity, new RetroCallback<PayCoResultEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(mContext, "Error"+t.toString(), Toast.LENGTH_SHORT).show();
                bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                bnd.paycoPayReqBtn.setVisibility(View.GONE);
                bnd.paycoNetCancelBtn.setVisibility(View.GONE);
                bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_rescan_payco));
                reStartScan();
                handler.removeCallbacks(payCoNeworkCancel);
            }

            @Override
            public void onSuccess(int code, PayCoResultEntity receivedData) {


                // PAYCO result fields are cleared first, so a rejected request saves none of an
                // earlier attempt's values.
                payCoTradeRequestNo = "";
                payCoTradeNo = "";
                payCoApprovalAmt = 0;
                payCoCouponAmt = 0;
                payCoPointAmt = 0;

                if(receivedData.getResultCode() == 0) {
                    payCoTradeRequestNo = receivedData.getResult().getTradeRequestNo();
                    payCoTradeNo = receivedData.getResult().getTradeNo();
                    String approvalTradeNo = "";
                    String approvalDateTime = "";
                    String approvalCardCompanyName = "";
                    String approvalCardCompanyCode = "";
                    String approvalCardNo = "";
                    String approvalCompanyName = "";

                    // Approval lines are sorted by payment method code: "00" supplies the card
                    // details and approval amount, "10" the point amount and "20" the coupon
                    // amount; a later line with the same code overwrites an earlier one.
                    for(int i=0; i<receivedData.getResult().getApprovalResultList().size(); i++){
                        if(receivedData.getResult().getApprovalResultList().get(i).getPaymentMethodCode().equals("00")){
                            approvalTradeNo = receivedData.getResult().getApprovalResultList().get(i).getApprovalNo();
                            approvalDateTime = receivedData.getResult().getApprovalResultList().get(i).getApprovalDatetime();
                            approvalCardNo = receivedData.getResult().getApprovalResultList().get(i).getApprovalCardNo();
                            approvalCardCompanyName = receivedData.getResult().getApprovalResultList().get(i).getApprovalCompanyName();
                            approvalCompanyName = receivedData.getResult().getApprovalResultList().get(i).getApprovalCompanyName();
                            approvalCardCompanyCode = receivedData.getResult().getApprovalResultList().get(i).getApprovalCompanyCode();
                            payCoApprovalAmt = receivedData.getResult().getApprovalResultList().get(i).getApprovalAmount();
                        }else if(receivedData.getResult().getApprovalResultList().get(i).getPaymentMethodCode().equals("10")){
                            payCoPointAmt = receivedData.getResult().getApprovalResultList().get(i).getApprovalAmount();
                        }else if(receivedData.getResult().getApprovalResultList().get(i).getPaymentMethodCode().equals("20")){
                            payCoCouponAmt = receivedData.getResult().getApprovalResultList().get(i).getApprovalAmount();
                        }
                    }

                    if(approvalCardNo == null){
                        approvalCardNo = "";
                    }
                    setInsertPayment(approvalCardNo, approvalCardCompanyName+"(PAYCO)", approvalCardCompanyCode, approvalCompanyName, approvalTradeNo, approvalDateTime, "00", "1", "");
                    try{
                        // After saving, the signature image named payCoFileNm is deleted from
                        // Pictures/scsg in external storage; errors such as a folder that does not
                        // exist are only logged.
                        String dirToDelete = Environment.getExternalStorageDirectory() + "/Pictures/scsg/";
                        File fileToDelete = new File(dirToDelete);
                        File[] fileArray = fileToDelete.listFiles();
                        for(int j=0; j< fileArray.length; j++){
                            if(fileArray[j].getName().equals(payCoFileNm)){
                                fileArray[j].delete();
                            }
                        }
                    }catch(Exception e){
                        Log.d("파일삭제 실패","파일삭제 실패입니다.");
                    }
                    handler.removeCallbacks(payCoNeworkCancel);
                }else{
                    mPayActivity.showAlertDialog("PayCo 결제 실패", receivedData.getMessage());
                    bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                    bnd.paycoPayReqBtn.setVisibility(View.GONE);
                    bnd.paycoNetCancelBtn.setVisibility(View.GONE);
                    bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_rescan_payco));
                    reStartScan();
                    handler.removeCallbacks(payCoNeworkCancel);
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(mContext, "onFailure"+String.valueOf(code), Toast.LENGTH_SHORT).show();
                bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                bnd.paycoPayReqBtn.setVisibility(View.GONE);
                bnd.paycoNetCancelBtn.setVisibility(View.GONE);
                bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_rescan_payco));
                handler.removeCallbacks(payCoNeworkCancel);
            }
        });
    }

    /**
     * Hides or restores the pay and cancel buttons and the PAYCO pair; the other simple-pay
     * buttons keep whatever visibility they had.
     */
    private void payButtonCheck(boolean en){
        if(en){
            bnd.button.setVisibility(View.VISIBLE);
            bnd.button2.setVisibility(View.VISIBLE);
            if(payUseYn.equals("Y")){
                bnd.paycoIv.setVisibility(View.VISIBLE);
                bnd.paycoBtn.setVisibility(View.VISIBLE);
            }else{
                bnd.paycoPromoInfoTv.setVisibility(View.GONE);
                bnd.paycoIv.setVisibility(View.GONE);
                bnd.paycoBtn.setVisibility(View.GONE);
            }
        }else{
            bnd.button.setVisibility(View.GONE);
            bnd.button2.setVisibility(View.GONE);
            bnd.paycoPromoInfoTv.setVisibility(View.GONE);
            bnd.paycoIv.setVisibility(View.GONE);
            bnd.paycoBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Opens GetMobileInfoDialogFragment with mSavePointView as its savePoint argument.
     */
    private void getMobileInfo(){
        FragmentManager fm = getFragmentManager();
        Bundle args = new Bundle();
        args.putInt("savePoint", mSavePointView);
        GetMobileInfoDialogFragment getMobileInfoDialogFragment = new GetMobileInfoDialogFragment();
        getMobileInfoDialogFragment.setArguments(args);
        getMobileInfoDialogFragment.show(fm, "getMobileInfoDialog");
    }

    /**
     * Sets the customer mobile number used by the point rules and messages and shows the pay and
     * cancel buttons.
     */
    public void setPayData(String pMobileNo) {
        mMobileNo = pMobileNo;
        bnd.button.setVisibility(View.VISIBLE);
        bnd.button2.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the socket to the local POS off the main thread and, once connected, starts
     * StartThread with the same text; failures are only logged, so the payment flow goes on
     * regardless.
     */
    class ConnectThread extends Thread {
        String hostname;
        int port;
        String infoData;
        String sendGb;

        public ConnectThread(String addr, int port, String data) {
            hostname = addr;
            this.port = port;
            infoData = data;
        }

        @Override
        public void run() {
            try {
                Log.d(TAG, "Socket 생성, 연결중.");
                socket = new Socket(hostname, port); // 소켓을 생성하면서 호스트와 포트를 기입시킨다.
                Log.d(TAG, "Socket 생성, 연결.");
                String localhost = socket.getInetAddress().getHostAddress();
                Log.d(TAG, "Connected " + localhost);
                StartThread thread = new StartThread(infoData);
                thread.start();
            } catch (UnknownError uhe) {
                Log.e(TAG, " 생성 Error : 호스트의 IP 주소를 식별할 수 없음.(잘못된 주소 값 또는 호스트 이름 사용)");
            } catch (IOException ioe) {
                Log.e(TAG, " 생성 Error : 네트워크 응답 없음");
            } catch (SecurityException se) {
                Log.e(TAG, " 생성 Error : 보안(Security) 위반에 대해 보안 관리자(Security Manager)에 의해 발생. (프록시(proxy) 접속 거부, 허용되지 않은 함수 호출)");
            } catch (IllegalArgumentException iae) {
                Log.e(TAG, " 생성 Error : 메서드에 잘못된 파라미터가 전달되는 경우 발생.(0~65535 범위 밖의 포트 번호 사용, null 프록시(proxy) 전달)");
            }
        }
    }

    /**
     * Writes the whole request once as EUC-KR bytes; it does not read a reply, and closes the socket
     * afterwards.
     */
    class StartThread extends Thread {
        String Dtmp;
        byte[] result;
        int dlen;
        int bytes;
        String sendData;

        public StartThread(String data) {
            sendData = data;
        }

        /**
         * Formats bytes as two lowercase hex digits plus a space each, e.g. {0x0A, 0xFF} gives "0a
         * ff ".
         */
        public String byteArrayToHex(byte[] a) {
            StringBuilder sb = new StringBuilder();
            for (final byte b : a)
                sb.append(String.format("%02x ", b & 0xff));
            return sb.toString();
        }

        /**
         * The text is encoded as EUC-KR to match the byte count in its length prefix; the socket
         * is closed in finally whether or not the write succeeded.
         */
        public void run() {
            try {
                byte[] sData = sendData.getBytes("EUC-KR");
                socket.getOutputStream().write(sData);
            } catch (IOException e) {
                e.printStackTrace();
                Log.d(TAG, "데이터 송신 오류");
            } finally {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Splits the response on FS (0x1C) separators into strRecv01..strRecv30
    private void RecvFS(String inString) {
        // Each FS closes a field: "A<FS>B<FS>C" sets strRecv01 "A" and strRecv02 "B", and the "C"
        // after the last FS is not stored. Separators past the 30th are counted but ignored, and
        // fields not reached keep their earlier values.
        int iFSCount = 0;

        String tSTmp = String.valueOf((char) 0x1c);
        int iFS = -1;
        for (int i = 0; i < inString.length(); i++) {
            String tT = inString.substring(i, i + 1);
            if (tT.equals(tSTmp)) {
                iFSCount++;
                switch (iFSCount) {
                    case 1:
                        strRecv01 = inString.substring(iFS + 1, i);
                        break;
                    case 2:
                        strRecv02 = inString.substring(iFS + 1, i);
                        break;
                    case 3:
                        strRecv03 = inString.substring(iFS + 1, i);
                        break;
                    case 4:
                        strRecv04 = inString.substring(iFS + 1, i);
                        break;
                    case 5:
                        strRecv05 = inString.substring(iFS + 1, i);
                        break;
                    case 6:
                        strRecv06 = inString.substring(iFS + 1, i);
                        break;
                    case 7:
                        strRecv07 = inString.substring(iFS + 1, i);
                        break;
                    case 8:
                        strRecv08 = inString.substring(iFS + 1, i);
                        break;
                    case 9:
                        strRecv09 = inString.substring(iFS + 1, i);
                        break;
                    case 10:
                        strRecv10 = inString.substring(iFS + 1, i);
                        break;
                    case 11:
                        strRecv11 = inString.substring(iFS + 1, i);
                        break;
                    case 12:
                        strRecv12 = inString.substring(iFS + 1, i);
                        break;
                    case 13:
                        strRecv13 = inString.substring(iFS + 1, i);
                        break;
                    case 14:
                        strRecv14 = inString.substring(iFS + 1, i);
                        break;
                    case 15:
                        strRecv15 = inString.substring(iFS + 1, i);
                        break;
                    case 16:
                        strRecv16 = inString.substring(iFS + 1, i);
                        break;
                    case 17:
                        strRecv17 = inString.substring(iFS + 1, i);
                        break;
                    case 18:
                        strRecv18 = inString.substring(iFS + 1, i);
                        break;
                    case 19:
                        strRecv19 = inString.substring(iFS + 1, i);
                        break;
                    case 20:
                        strRecv20 = inString.substring(iFS + 1, i);
                        break;
                    case 21:
                        strRecv21 = inString.substring(iFS + 1, i);
                        break;
                    case 22:
                        strRecv22 = inString.substring(iFS + 1, i);
                        break;
                    case 23:
                        strRecv23 = inString.substring(iFS + 1, i);
                        break;
                    case 24:
                        strRecv24 = inString.substring(iFS + 1, i);
                        break;
                    case 25:
                        strRecv25 = inString.substring(iFS + 1, i);
                        break;
                    case 26:
                        strRecv26 = inString.substring(iFS + 1, i);
                        break;
                    case 27:
                        strRecv27 = inString.substring(iFS + 1, i);
                        break;
                    case 28:
                        strRecv28 = inString.substring(iFS + 1, i);
                        break;
                    case 29:
                        strRecv29 = inString.substring(iFS + 1, i);
                        break;
                    case 30:
                        strRecv30 = inString.substring(iFS + 1, i);
                        break;
                    default:
                        break;
                }

                iFS = i;
            }
        }


        // strRecv03 "0000" approves; fields 18, 11, 12, 13, 08, 09 and 07 fill card number, card
        // name, acquirer code and name, approval number, date and installment in that order.
        if (strRecv03.equals("0000")) {
            setInsertPayment(strRecv18, strRecv11, strRecv12, strRecv13, strRecv08, strRecv09, strRecv07, "1", "");
        } else {
            mCardPayIng = "N";

            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
            bnd.button2.setEnabled(true);


            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("결제 실패");
            builder.setMessage("카드사 사정으로 결제가 되지 않았습니다. 결제버튼을 다시 눌러주세요.")
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.confirmation),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    bnd.button.setEnabled(true);
                                    dialog.cancel();
                                }
                            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Re-arms scanning with an empty buffer and field, the same setup allSimplePayFn ends with.
     */
    @SuppressLint("SetTextI18n")
    public void reStartScan() {
        bnd.barcodeTestEt.setText("");
        bnd.barcodeTestEt.requestFocus();
        scannedBc = new StringBuilder();
        startScan = true;
    }

    /**
     * Tells the server about the paid order with its seating, phone and receive settings; success
     * needs no action here, failures only show a toast.
     */
    private void callPushAll() {

        paymentRepository.KioskOrderNoti(mPosId, mOrderDt, String.valueOf(mOrderNo), String.valueOf(mFloorNo), String.valueOf(mTableNo), mMobileNo, kioskRcvTp, specialYn, String.valueOf(mViewGb), new RetroCallback<ResultEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(mContext, " Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, ResultEntity receivedData) {

            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(mContext, "DB onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the order's payment text and forwards it to the local POS: a SHA-256 of its EUC-KR
     * bytes in 64 hex digits, a command header padded to 118 characters that names a receive file,
     * then the data, all behind a length prefix. Encoding errors are rethrown as RuntimeException.
     */
    private void getKisOkPosPaymentInfo(int pOrderNo) {

        orderRepository.getKisPosPaymentInfo(mPosId, pOrderNo, mOrderDt, "Y", new RetroCallback<String>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(mContext, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, String receivedData) {
                sendInfoData = "";
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    md.update(receivedData.getBytes("EUC-KR"));
                    byte[] digest = md.digest();
                    BigInteger bigInt = new BigInteger(1, digest);
                    // "%064x" pads with leading zeros, so the hash field is always 64
                    // characters even when the digest starts with zero bits.
                    String byteValue = String.format("%064x", bigInt);
                    Log.d(TAG, "COMMAND 송신" + byteValue);

                    SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMdd");
                    Date dateTmp = Calendar.getInstance().getTime();
                    String sToDay = dateformat.format(dateTmp);

                    // The file name uses today's yyyyMMdd and the order number padded to four
                    // digits, e.g. order 57 gives "0057"; longer numbers keep all their digits.
                    String sPosId = String.format("%04d", pOrderNo);
                    String sRecvFileName = "SL_" + sToDay + sPosId + ".xml";
                    Log.d("파일명 ", sRecvFileName);


                    String command = "KON3" +
                            "    " +
                            saupNo +
                            "C:\\_OKPOS\\OKPOSIF\\KOD\\RECV\\" +
                            sRecvFileName;
                    // Padding the header to 118 characters puts the hash at a fixed position.
                    command = StringUtil.getRPadSpace(118, command);
                    command = command + byteValue + receivedData;
                    // 8-digit zero-padded length prefix followed by the command body
                    String temp = StringUtil.getLPadZero(8, String.valueOf(command.getBytes("EUC-KR").length));
                    // The prefix counts the command's EUC-KR bytes only, not itself: a 300-byte
                    // command is sent as "00000300" followed by the command.
                    sendInfoData = temp + command;
                    // kisposPort must parse as an int; the default is "50001".
                    ConnectThread thread = new ConnectThread(kisposIp, Integer.parseInt(kisposPort), sendInfoData);
                    thread.start();
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }

            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(mContext, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * QR pay entry. The first press marks qrFirstChk "1" and opens QrPayDialogFragment; later
     * presses first ask the server whether the order is paid, and an answer other than "0" opens
     * the completion dialog while "0" opens the QR dialog again. The pay and simple-pay buttons
     * are disabled in both cases.
     */
    private void chkQrOrderDone() {
        Log.d("qrFirstChk", mPayActivity.qrFirstChk);
        bnd.button.setEnabled(false);
        bnd.paycoBtn.setEnabled(false);
        bnd.kakaoPayBtn.setEnabled(false);
        bnd.zeroPayBtn.setEnabled(false);
        bnd.qrBtn.setText("QR결제확인");
        if (mPayActivity.qrFirstChk.equals("1")) {
            storeRepository.getPaySuccessCheck(mPosId, mOrderNo, mOrderDt, new RetroCallback<String>() {
                @Override
                public void onError(Throwable t) {
                    Toast.makeText(PayActivity.context, "오류" + t.toString(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(int code, String receivedData) {
                    if (!receivedData.equals("0")) {// 결제완료
                        FragmentManager fm = getFragmentManager();
                        Bundle bundle = new Bundle();

                        bundle.putString("posId", mPosId);
                        bundle.putString("orderDt", mOrderDt);
                        bundle.putString("orderNo", String.valueOf(mOrderNo));
                        bundle.putString("viewGB", String.valueOf(mViewGb));
                        bundle.putString("floorNo", String.valueOf(mFloorNo));
                        bundle.putString("tableNo", String.valueOf(mTableNo));
                        orderCompleteDialogFragment = new OrderCompleteDialogFragment();
                        orderCompleteDialogFragment.setArguments(bundle);
                        orderCompleteDialogFragment.show(fm, "orderCompleteDialogFragment");
                    } else {
                        mPayActivity.qrFirstChk = "1";
                        ((PayActivity) requireActivity()).stopCountDown();


                        // The amount passed to the QR dialog subtracts used points and stamps but
                        // not the coupon, which goes in its own key.
                        int payAmt = mPaySum - Integer.parseInt(toUsePoint) - realStampUseAmt;
                        FragmentManager fm = getFragmentManager();

                        Bundle bundle = new Bundle();

                        bundle.putString("posId", mPosId);
                        bundle.putString("salesDt", mOrderDt);
                        bundle.putInt("orderNo", mOrderNo);
                        if (kioskRcvTp.equals("K")) {
                            bundle.putString("autoYn", "Y");
                        } else {
                            bundle.putString("autoYn", "N");
                        }
                        bundle.putString("paySumAmt", String.valueOf(payAmt));
                        bundle.putString("dreamAmt", toUsePoint);
                        bundle.putString("stampAtm", String.valueOf(realStampUseAmt));
                        bundle.putString("couponUseAmt", String.valueOf(mCouponUseAmt));
                        bundle.putString("couponCd", mCouponCd);
                        bundle.putString("eventCd", mEventCd);

                        bundle.putString("viewGB", String.valueOf(mViewGb));
                        bundle.putString("floorNo", String.valueOf(mFloorNo));
                        bundle.putString("tableNo", String.valueOf(mTableNo));
                        qrPayDialogFragment = new QrPayDialogFragment();
                        qrPayDialogFragment.setArguments(bundle);
                        qrPayDialogFragment.show(fm, "qrPayDialogFragment");
                    }
                }

                @Override
                public void onFailure(int code) {
                    Toast.makeText(PayActivity.context, "오류" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            mPayActivity.qrFirstChk = "1";
            ((PayActivity) requireActivity()).stopCountDown();
            int payAmt = mPaySum - Integer.parseInt(toUsePoint) - realStampUseAmt;
            FragmentManager fm = getFragmentManager();

            Bundle bundle = new Bundle();

            bundle.putString("posId", mPosId);
            bundle.putString("salesDt", mOrderDt);
            bundle.putInt("orderNo", mOrderNo);
            if (kioskRcvTp.equals("K")) {
                bundle.putString("autoYn", "Y");
            } else {
                bundle.putString("autoYn", "N");
            }
            bundle.putString("paySumAmt", String.valueOf(payAmt));
            bundle.putString("dreamAmt", toUsePoint);
            bundle.putString("stampAtm", String.valueOf(realStampUseAmt));
            bundle.putString("couponUseAmt", String.valueOf(mCouponUseAmt));
            bundle.putString("couponCd", mCouponCd);
            bundle.putString("eventCd", mEventCd);

            bundle.putString("viewGB", String.valueOf(mViewGb));
            bundle.putString("floorNo", String.valueOf(mFloorNo));
            bundle.putString("tableNo", String.valueOf(mTableNo));
            // mobileNo is added only on this first-press branch.
            bundle.putString("mobileNo", mMobileNo);
            qrPayDialogFragment = new QrPayDialogFragment();
            qrPayDialogFragment.setArguments(bundle);
            qrPayDialogFragment.show(fm, "qrPayDialogFragment");
        }
    }

    /**
     * Runs the blocking Welbenia approval on a background thread and handles the result on the UI
     * thread.
     */
    public class KisSimplePayTask extends AsyncTask<Void, Void, Integer> {
        /**
         * Receives onServerEnd when the approval returns 0; failures are handled inside
         * onPostExecute.
         */
        private AsyncTaskCallback mCallBack;

        public KisSimplePayTask(AsyncTaskCallback callback) {
            mCallBack = callback;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // Welbenia_Approval blocks on the network, so it runs on the AsyncTask worker thread.
            return welbenia.Welbenia_Approval();
        }

        @Override
        protected void onPostExecute(Integer i) {
            super.onPostExecute(i);
            // A return of 0 means a reply arrived; whether it approves is decided in
            // OnGetSimplyPaySpec.
            if (i == 0) {
                mCallBack.onServerEnd(welbenia.outResSpec);
                OnGetSimplyPaySpec();
            } else {
                Toast.makeText(mContext, "결제 실패 " + i, Toast.LENGTH_SHORT).show();
                bnd.paycoCancelBtn.setVisibility(View.VISIBLE);// 결제취소
                bnd.paycoPayReqBtn.setVisibility(View.GONE);// 결제요청
                bnd.paycoNetCancelBtn.setVisibility(View.GONE);// 망취소
                bnd.textView478.setText("바코드를 다시 스캔해 주세요.");
                reStartScan();
                handler.removeCallbacks(payCoNeworkCancel);
            }
        }
    }
}
