package com.daldevex.shopchainkiosk.ui.pay;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentKioskPayInfoBinding;
import com.daldevex.shopchainkiosk.model.InsertPayCoCancelEntity;
import com.daldevex.shopchainkiosk.model.InsertPayCoExtras;
import com.daldevex.shopchainkiosk.model.ListCodeEntity;
import com.daldevex.shopchainkiosk.model.PayCoResultEntity;
import com.daldevex.shopchainkiosk.service.impl.FcmRepository;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.service.impl.UtilRepository;
import com.daldevex.shopchainkiosk.ui.dialog.AddCustConfirmDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.OrderCompleteDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.OrderCustInfoDIalogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.PayCnfmDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.QrPayDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.TermsDialogFragment;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.RetroCallback;
import java.net.Socket;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import kr.co.welbenia.lib.Welbenia;
import kr.co.welbenia.lib.WelbeniaSpec;

public class KioskPayInfoFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    String sendInfoData;

    private Context mContext;
    public void setmCustNickNm(String mCustNickNm) {
        this.mCustNickNm = mCustNickNm;
    }

    public void setmCardPayIng(String mCardPayIng) {
        this.mCardPayIng = mCardPayIng;
    }

    QrPayDialogFragment qrPayDialogFragment;
    private String mKisCatId = "";
    private String mWebCatId = "";
    private String mSubCatId = "";
    private String mKPayPgVanGb;
    private int mFloorNo, mTableNo, mPaySum, mViewGb, mOrderNo;
    private String mOrderTp, mOrderDt, mBrandCd, mEventCd;
    private String mPosId;
    private String mUsePoint = "0";
    private int mRealUsePoint = 0;
    private int mChangeAmt = 0;
    private int mReceiveAmt = 0;
    private String toUsePoint = "0";
    private int mSavePointView = 0;
    private int mSavePoint = 0;
    private int mBasicPoint = 0;
    private int mGradePoint = 0;
    private String mGradeRate = "0";
    private String mStdRate = "0";
    private int mEmakingPoint = 0;
    private String mEmakingRate = "0";
    private String mAlarmCoin = "0";

    private int mVatAmt = 0;
    private int mDeliveryAmt = 0;

    private int editPaySum;
    private String mBizNo = "";
    private String mStoreNm = "";

    private String mInBanCd = "";
    private String mBanCd = "";
    private String mSubBanCd = "";
    private String mCouponCd;
    private String kioskRcvTp = "P";

    private String mTidBanCd;
    private String mTid;
    private String mCardTp = "";
    private String mocCardComp;
    private String mocCardCompNm;
    private int mCouponUseAmt;
    private String mCustNickNm;
    private int mTaxfreeAmt = 0;
    private int mAfterTaxfreeAmt = 0;
    private int mPayVatAmt = 0;
    private String payUseYn;
    private String dutchPayUseYn;
    private String payStampUseYn;
    private int mSaveDream = 0;
    private int mUsedDream = 0;
    private String mCustAsk;
    private String mMobileNo;
    private int realStampUseAmt = 0;//출력용 실제사용금액
    private String multiLangUseYn;
    public String mCardPayIng; // 결제 중이면 Y 아니면 N
    private ListCodeEntity mListCardComp = new ListCodeEntity();

    private String currentStorePoint = "0";
    private String mBanMessage;
    private int fVatAmt = 0;
    private int fPayAmt = 0;
    ArrayList arr;
    private CountDownTimer countDownTimer;

    private OnFragmentInteractionListener mListener;
    Welbenia welbenia; //결제처리 리스너 사용
    WelbeniaSpec kissimple; //결제 정보 전달용
    String data;

    //터미널 호출용
    private Socket socket;
    private String kisposIp;
    private String kisposPort;
    private String kisposYn;

    private Boolean mCancelYn;
    String saupNo;

    private LoginPrefManager mLoginPref;

    private String TAG = "OkposConnect";
    /**
     * Accepts digits only, 10 or 11 long: "01" then 0, 1 or 6-9, then 3 or 4 digits and 4 more, so
     * "01012345678" and "0111234567" match but "010-1234-5678" does not.
     */
    private String mRegExp = "^01(?:0|1|[6-9])\\d{3,4}\\d{4}$"; // 모바일 번호 정규식
    private StringBuilder scannedBc;
    private int scannedKeyCode;
    private char scannedStrVal;
    FragmentKioskPayInfoBinding bnd = null;
    private boolean startScan = false;
    private String coinSaveYn;
    private String mCheckCoinAmt;
    //payco 간편결제
    private String payCoBarInfo;
    private String payCoSignData;
    private byte[] payOutSignData;
    private String payCoTradeRequestNo;
    private String payCoTradeNo;
    private String payCoFileNm;
    private String payCoSignLen;
    private String paycoNowDtms;
    private String outSignFilePath;
    private String paySignPath;
    SimpleDateFormat paycoDtf;

    private UtilRepository utilRepository;
    private StoreRepository storeRepository;
    private PaymentRepository paymentRepository;
    private FcmRepository mFcmRepository;
    private OrderRepository orderRepository;
    PayCnfmDialogFragment payCnfmDialogFragment = new PayCnfmDialogFragment();
    AddCustConfirmDialogFragment addCustConfirmDialogFragment = new AddCustConfirmDialogFragment();
    OrderCustInfoDIalogFragment orderCustInfoDIalogFragment = new OrderCustInfoDIalogFragment();

    TermsDialogFragment termsDialogFragment;
    String callAddrDialog = "";
    OrderCompleteDialogFragment orderCompleteDialogFragment;

    private String specialYn;
    private String talkGb;

    private int payCoApprovalAmt;
    private int payCoPointAmt;
    private int payCoCouponAmt;

    private String mPayTp = "0";

    /**
     * Groups thousands with no decimals, so 12500 shows as "12,500" and 0 as "0".
     */
    private DecimalFormat df = new DecimalFormat("#,##0");
    /**
     * The no-argument Handler binds to the Looper of the thread constructing this fragment, so
     * anything posted through it runs on that thread.
     */
    private Handler handler = new Handler();

    // add for kakao
    private String kakaoUseYn;
    private String mUniqueKey;
    public PayActivity mPayActivity;
    private String callPayGb;

    StringBuilder sb = new StringBuilder();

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

    private String dauPayCd;

    private String zeroUseYn;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Arguments go in the Bundle rather than fields, so the framework can hand them back in
     * onCreate when it recreates the fragment.
     */
    public static KioskPayInfoFragment newInstance(String param1, String param2) {
        KioskPayInfoFragment fragment = new KioskPayInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    // PAYCO 는 망상취소 요청, 그 외 간편결제는 바코드 스캔 대기 상태로 되돌린다.
    private Runnable payCoNeworkCancel = new Runnable() {
        @Override
        public void run() {
            // Only "P" contacts the server; every other callPayGb value, including "K" and "Z",
            // just restores the scan prompt locally.
            if(callPayGb.equals("P")){
                InsertPayCoCancelEntity insertPayCoCancelEntity = new InsertPayCoCancelEntity();
                insertPayCoCancelEntity.setRegistrationNumber(mBizNo);
                insertPayCoCancelEntity.setVanPosTid(mWebCatId);
                insertPayCoCancelEntity.setServiceType("PAYCO");
                insertPayCoCancelEntity.setVanCorpCode("KIS");
                // The cancel finds the trade by fPayAmt, the scanned barcode and paycoNowDtms,
                // read when the runnable runs, so these must still hold the values of the attempt
                // being cancelled.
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
                        // Only a toast here; buttons and the in-progress layout keep whatever
                        // state they had.
                        Toast.makeText(mContext, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(int code, PayCoResultEntity insertPayCoNetworkCancel) {
                        //resultCode 가 0 이면 취소 성공
                        if (insertPayCoNetworkCancel.getResultCode() == 0) {
                            // payCoBarInfo is kept on success; only the non-zero result branch
                            // below clears it.
                            bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                            bnd.paycoIngCslt.setVisibility(View.GONE);
                            bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_scan_payco));
                            Toast.makeText(mContext, "서버 문제로 인해 PAYCO 결제된 내역을 삭제했습니다. 다시 결제해 주세요. ", Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(mContext, "네트웍장애로 관리자에게 문의해주세요. : " +insertPayCoNetworkCancel.getMessage(), Toast.LENGTH_SHORT).show();
                            bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_scan_payco));
                            bnd.paycoIngCslt.setVisibility(View.GONE);
                            // Clearing the barcode means a later cancel or payment needs a fresh
                            // scan.
                            payCoBarInfo = "";
                        }
                    }
                    @Override
                    public void onFailure(int code) {
                        Toast.makeText(mContext, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                        // paycoIngCslt is left untouched here, unlike both onSuccess branches.
                        bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                        // Both buttons come back so the user can retry the request or back out.
                        bnd.paycoPayReqBtn.setVisibility(View.VISIBLE);
                    }
                });
            }else{
                // The network-cancel button is hidden only on this path; the PAYCO path never
                // hides it.
                bnd.paycoNetCancelBtn.setVisibility(View.GONE);
                bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                bnd.paycoIngCslt.setVisibility(View.GONE);
                // "K" and "Z" get their own prompts; any other non-"P" value falls back to the
                // PAYCO prompt.
                if(callPayGb.equals("K")){
                    bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_scan_kakaopay));
                }else if(callPayGb.equals("Z")) {
                    bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_scan_zeropay));
                }else{
                    bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_scan_payco));
                }
                // Scan capture is re-armed only on this path; the PAYCO branch leaves startScan as
                // it was.
                startScan = true;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        setHasOptionsMenu(true);
        // The context is captured once here and used later by the async callbacks for toasts.
        mContext = getContext();


        // KioskApplication.posBasicSetInfo is dereferenced without a check, so it must already be
        // loaded before this fragment is created.
        mEmakingRate = KioskApplication.posBasicSetInfo.getPointCommissionRate();

        mGradeRate = KioskApplication.posBasicSetInfo.getEvalPointRatio();
        mCheckCoinAmt = KioskApplication.posBasicSetInfo.getNonpaidPoint();
        mAlarmCoin = KioskApplication.posBasicSetInfo.getMinpointAlarmAmt();

        // Runs after construction, so a value passed to setmCardPayIng before onCreate is
        // overwritten with "N".
        mCardPayIng = "N";

        // The host must be a PayActivity; any other activity makes this cast throw
        // ClassCastException.
        mPayActivity = (PayActivity) getActivity();
    }
}
