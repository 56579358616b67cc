package com.daldevex.shopchainkiosk.ui.pay;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentKioskPayInfoBinding;
import com.daldevex.shopchainkiosk.service.impl.FcmRepository;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.service.impl.UtilRepository;
import com.daldevex.shopchainkiosk.ui.dialog.PayCnfmDialogFragment;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.jtnet.AbilityCode;
import com.daldevex.shopchainkiosk.util.jtnet.StringUtil;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.UUID;

import net.jt.pos.sdk.JTNetPosManager;

/**
 * Payment summary screen for one order. It takes the order and its deductions from the arguments
 * and shows the amount still due. While a card request is pending, its cancel button sends a
 * cancel to the payment module chosen by mBanCd.
 */
public class KioskPayInfoFragment extends Fragment {

    private PaymentRepository paymentRepository;
    private FcmRepository mFcmRepository;
    private UtilRepository utilRepository;
    private StoreRepository storeRepository;
    private OrderRepository orderRepository;
    private LoginPrefManager mLoginPref;
    private String mKisCatId = "";
    private String mWebCatId = "";
    private String mSubCatId = "";
    private String mTid;
    private String mTidBanCd;
    private String mBrandCd;
    private String specialYn;
    private String multiLangUseYn;
    String saupNo;
    private String dutchPayUseYn;
    public PayActivity mPayActivity;
    public String mCardPayIng;
    private String toUsePoint = "0";
    private String mCustNickNm;
    private String mCustAsk;
    private int mViewGb;
    private int mSavePointView = 0;
    private String mGradeRate = "0";
    private String mStdRate = "0";
    private String mEmakingRate = "0";
    private String mAlarmCoin = "0";
    private String mCheckCoinAmt;
    private String payUseYn;
    private String kakaoUseYn;
    private String zeroUseYn;
    private String callPayGb;
    private String mKPayPgVanGb;
    private String mBanMessage;
    private int mDeliveryAmt = 0;
    private String mBizNo = "";
    private String mStoreNm = "";
    private String mBanCd = "";
    private String mSubBanCd = "";
    private String kioskRcvTp = "P";
    private Boolean mCancelYn;
    private String mUniqueKey;
    private String kisposYn;
    private String kisposIp;
    private String kisposPort;
    private String payCoTradeRequestNo;//페이코 웹 초기화시 요청한 요청번호(tradeRequestNo)
    private String payCoTradeNo;//페이코 거래번호(tradeNo)
    private int payCoApprovalAmt;//1.결제금액
    private int payCoCouponAmt;//2.쿠폰금액
    private int payCoPointAmt;//3.포인트금액
    private String payCoSignData;
    private String payCoSignLen;
    private String payCoFileNm;
    private String payCoBarInfo;
    private String talkGb;
    private CountDownTimer countDownTimer;


    private int mSaveDream = 0;
    private int mUsedDream = 0;
    private int mPaySum;
    private String mPayTp = "0";
    private int fPayAmt = 0;
    private int fVatAmt = 0;
    private int realStampUseAmt = 0;
    private int mCouponUseAmt;
    private String mCouponCd;
    private String mEventCd;
    private String payStampUseYn;
    private String mOrderTp;
    private String dauPayCd;
    private int mOrderNo;
    private String mPosId;
    private String mMobileNo;
    private String mOrderDt;
    PayCnfmDialogFragment payCnfmDialogFragment = new PayCnfmDialogFragment();
    String callAddrDialog = "";
    private int editPaySum;
    private int mFloorNo;
    private int mTableNo;
    private Context mContext;
    private DecimalFormat df = new DecimalFormat("#,##0");
    FragmentKioskPayInfoBinding bnd = null;
    private String outSignFilePath;
    private boolean startScan = false;
    private StringBuilder scannedBc;
    private int scannedKeyCode;
    private char scannedStrVal;

    private String coinSaveYn;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KioskApplication.set_language_code(PayActivity.context);

        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_kiosk_pay_info, container, false);
        View root = bnd.getRoot();

        mBanMessage = "";
        mCancelYn = false;
        // The first 18 characters of a UUID string are the "8-4-4" part with its two hyphens, e.g.
        // "1b4e28ba-2fa1-11d2". This is the unique key handed to the KCP module.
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
        bnd.paycoPayReqBtn.setVisibility(View.GONE);
        bnd.paycoNetCancelBtn.setVisibility(View.GONE);

        outSignFilePath = "";

        paymentRepository = new PaymentRepository();
        mFcmRepository = new FcmRepository();
        utilRepository = new UtilRepository();
        storeRepository = new StoreRepository();
        orderRepository = new OrderRepository();
        mLoginPref = new LoginPrefManager(getContext());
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
        // A missing or blank KIS POS setting falls back to "N", an empty IP and port 50001.
        if (kisposYn == null || kisposYn.equals("")) kisposYn = "N";
        if (kisposIp == null || kisposIp.equals("")) kisposIp = "";
        if (kisposPort == null || kisposPort.equals("")) kisposPort = "50001";

        // mPayActivity is only read here, so it must be assigned before the view is created or
        // this throws.
        mPayActivity.qrFirstChk = "0";
        bnd.qrBtn.setVisibility(View.GONE);
        if (kioskRcvTp == null || kioskRcvTp.equals("")) kioskRcvTp = "P";
        bnd.button.setVisibility(View.GONE);
        bnd.paycoIv.setVisibility(View.GONE);
        bnd.paycoBtn.setVisibility(View.GONE);
        bnd.phoneNumEt.setText("010");

        // A stored tid takes precedence over banConnId as the terminal number.
        if(mTid != null && !mTid.equals("")) {
            mKisCatId = mTid;
        } else {
            mKisCatId = storeData.get("banConnId"); //단말기번호
        }

        // tidBanCd likewise overrides banCd. This must come before the "02" default below, or the
        // default would hide an empty tidBanCd.
        if(mTidBanCd != null && !mTidBanCd.equals("")) {
            mBanCd = mTidBanCd;
        } else {
            mBanCd = storeData.get("banCd");
        }

        if (mKisCatId == null || mKisCatId.equals("")) mKisCatId = "";
        // With no module code at all, "02" is used, which sends cancels through the USB KICC
        // branch.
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
        // Goods info is initialised before the commission rate is read; without a stored rate 0.33
        // is used.
        if (mEmakingRate == null || mEmakingRate.equals("")) { //이마켓 요율정보
            KioskApplication.initSetGoodsInfo();
            mEmakingRate = KioskApplication.posBasicSetInfo.getPointCommissionRate();
            if (mEmakingRate == null || mEmakingRate.equals("")) mEmakingRate = "0.33";
        }
        if (mCheckCoinAmt == null || mCheckCoinAmt.equals("")) { //미사용포인트
            mCheckCoinAmt = KioskApplication.posBasicSetInfo.getNonpaidPoint();
            if (mCheckCoinAmt == null || mCheckCoinAmt.equals("")) mCheckCoinAmt = "0";
        }

        // Only the JtNet codes initialise the JtNet SDK; the JtNet cancel path below relies on
        // this.
        if(mBanCd.equals("09") || mBanCd.equals("08")) {
            Log.d("JtNet:", mBanCd);
            JTNetPosManager.init(mContext); //JtNet pos
        }

        //1. 온라인 주문 정보
        mMobileNo = getArguments().getString("mobileNo");
        mCustNickNm = getArguments().getString("nickNm");
        mCustAsk = getArguments().getString("custAsk");
        mPaySum = getArguments().getInt("paySumAmt", 0);
        mOrderNo = getArguments().getInt("orderNo", 0);
        mOrderDt = getArguments().getString("orderDt");
        mPosId = getArguments().getString("posId");
        mViewGb = getArguments().getInt("viewGB", 1);
        mOrderTp = getArguments().getString("orderTp");
        mDeliveryAmt = getArguments().getInt("deliveryAmt", 0);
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

        // This runs after stdRate is read from the arguments, so for a special business it
        // overrides that value with 0.1. specialYn must not be null here.
        if(specialYn.equals("Y")){
            mEmakingRate = "0.0";
            mStdRate = "0.1";
        }

        // Only "S" becomes "Y"; null, "D" and any other value become "N".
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

        // Stamp and coupon amounts are each capped at the order total, but not their sum with the
        // used points.
        if(mPaySum < realStampUseAmt) {
            realStampUseAmt = mPaySum;
        }

        if(mPaySum < mCouponUseAmt) {
            mCouponUseAmt = mPaySum;
        }

        // Example: total 10,000, points 1,000, stamp 2,000, coupon 500 leaves 6,500 to pay. Zero
        // means nothing is charged to a card.
        editPaySum = (mPaySum - mUsedDream) - realStampUseAmt - mCouponUseAmt;
        if (editPaySum == 0) {  // 0원결제
            // At zero the simple pay buttons stay hidden, as set above.
            bnd.button.setText(getString(R.string.tr_btn_label_pay));
        } else {
            bnd.button.setText(getString(R.string.tr_btn_label_card_payment));
            // paycoYn, kakaoYn and zeroYn must be present in the stored data; equals on null
            // throws.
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

        // The deduction panel is shown only when at least one deduction applies.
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
            mSavePointView = mSaveDream;
        } else {
            // mStdRate must be a parseable number here; null or blank throws.
            mSavePointView = Integer.parseInt(String.valueOf(Math.round((Double.parseDouble(mStdRate) * (mPaySum-realStampUseAmt-mCouponUseAmt))/100.0)));
        }
        toUsePoint = String.valueOf(mUsedDream);

        // Called only after all amounts above are final.
        setPayData(mMobileNo);//[화면세팅]-- 결제준비 화면노출시 호출됨

        // A scanner that types like a keyboard feeds this field. Keys are collected only while
        // startScan is true, and only on key release.
        bnd.barcodeTestEt.setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (startScan){
                    // 이벤트가 발생한 키코드를 얻어낸다
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        scannedKeyCode = event.getKeyCode();
                        // 이벤트가 발생한 문자를 얻어낸다
                        scannedStrVal = (char)event.getUnicodeChar();

                        // Key codes 7 to 16 are the digit keys 0 to 9. Any other key except Enter
                        // is dropped.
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
                // Returning false lets the field still receive the key.
                return false;
            }
        });

        bnd.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("tag", "000000000000000000000000");
                // mCardPayIng must be non-null. "N" means no request is in progress, so the
                // confirm dialog is shown. Otherwise the card prompt is shown again instead of
                // starting a second request.
                if (mCardPayIng.equals("N")) {
                    Log.d("tag", "2222222222222222222222222");
                    FragmentManager mFragmentManager = getFragmentManager();
                    Bundle bundle = new Bundle(1);
                    bundle.putString("posId", mPosId);
                    payCnfmDialogFragment.setArguments(bundle);
                    payCnfmDialogFragment.show(mFragmentManager, "payCnfmDialog");
                    // Records which dialog is currently open.
                    callAddrDialog = "payCnfmDialog";

                } else {//카드결제 요청중인경우 재호출 차단처리
                    Log.d("tag", "33333333333333333333333333");
                    paymentIngYes();
                    mPayActivity.insertCard();
                }
            }
        });

        bnd.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel flag is set before branching, so it is set even when only the delete
                // dialog is shown.
                mCancelYn = true;
                if (mCardPayIng.equals("N")) {
                    DialogDelete();
                } else {
                    mBanMessage = "\ubc34\uc0ac\ud655\uc778";
                    // "D" marks that a cancel has been sent for the pending request.
                    mCardPayIng = "D";
                    // Each module code has its own cancel call. The request codes 11002, 11101 and
                    // 11106 let the returned result be told apart.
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

                        try {
                            // If the KICC app is missing, the cancel is dropped without a message.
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


                        try {
                            // KCP is started without a result request. A missing KCP app shows an
                            // alert instead.
                            startActivity(customPgIntent);
                        } catch (ActivityNotFoundException e) {
                            AlertKcpMobile();
                        }
                    } else if (mBanCd.equals("05")) {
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
                        // Code "15" uses the sub terminal number; "05" uses the main one.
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
                        // mKPayPgVanGb starts as "0", so by default the device terminal with the
                        // pre-confirmation flag is used. The other value uses the web terminal
                        // number and the signature file.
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
                        // The order number is zero-padded to 12 digits, e.g. 345 becomes
                        // "000000000345".
                        requestTaskDaemon(AbilityCode.PRETRANSACTION, fPayAmt, fVatAmt, StringUtil.getLPadZero(12, String.valueOf(mOrderNo)), "Y");
                    } else {
                        // Unrecognised module codes only show the delete dialog.
                        DialogDelete();
                    }
                }
            }
        });//button2.setOnClickListener

        //카카오페이
        bnd.kakaoPayBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // INVISIBLE rather than GONE keeps the layout space for the Payco notice, which
                // only Payco shows.
                bnd.paycoUseInfoCslt.setVisibility(View.INVISIBLE);
                bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_scan_kakaopay));
                // allSimplePayFn runs before callPayGb is updated, so it still sees the previously
                // selected type.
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

        bnd.paycoCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving the simple pay overlay clears the scanned data and the in-progress
                // state. It also stops scanning and the countdown, so a late scan or timeout does
                // not act on it.
                bnd.paycoIngCslt.setVisibility(View.GONE);
                payCoBarInfo = "";
                mCancelYn = false;
                mCardPayIng = "N";
                startScan = false;
                if (countDownTimer != null) countDownTimer.cancel();
            }
        });
        // Consumes every touch so controls behind the overlay cannot be pressed while it is shown.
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

        // Same for the payment-in-progress overlay.
        bnd.doingPaymentCslt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        bnd.qrBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                chkQrOrderDone();
            }
        });


        return root;
    }


}
