/*
 * Runs the kiosk payment screen for one order. It reads store and printer settings from
 * LoginPrefManager and the order identity from the launching Intent, loads the order's goods and
 * total, then shows KioskPayInfoFragment in the payDtlFlt container; setRsltFragment can later
 * swap in PayRsltCfrmFragment. Card results come back by three routes that end in calls on
 * whatever fragment sits in payDtlFlt: a VIEW intent handled in onNewIntent, callbacks from the
 * bound SmartroVCatInterface service, and an AsyncTask reading a local socket. postPayment and
 * postPaymentNoRcp announce the order number by speech, fetch print data and turn it into
 * Print42set byte lists for the receipt, meal tickets, order-number slip and up to four kitchen
 * printers. A one-minute Handler timer opens CoDialogFragment unless stopCountDown removes it
 * first.
 */
package com.daldevex.shopchainkiosk.ui.pay;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.adapter.PayGoodsSumAdapter;
import com.daldevex.shopchainkiosk.databinding.ActivityPayBinding;
import com.daldevex.shopchainkiosk.model.AddrJusoEntity;
import com.daldevex.shopchainkiosk.model.CoodsEntity;
import com.daldevex.shopchainkiosk.model.KioskPrnInfoEntity;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.OrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.OrderPaperEntity;
import com.daldevex.shopchainkiosk.model.PaymentEntity;
import com.daldevex.shopchainkiosk.model.PaymentGoodsEntity;
import com.daldevex.shopchainkiosk.model.ReceiptEntity;
import com.daldevex.shopchainkiosk.print.Print42set;
import com.daldevex.shopchainkiosk.print.PrintToIp;
import com.daldevex.shopchainkiosk.print.PrintToIpTt;
import com.daldevex.shopchainkiosk.print.PrintToUsb;
import com.daldevex.shopchainkiosk.repository.SearchAddrRepository;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.ui.dialog.AddCustConfirmDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.AddCustToOrderDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.AddrSearchDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.CoDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.GetMobileInfoDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.OrderCustInfoDIalogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.PayCnfmDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.SignPadDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.TelNoInputDialogFragment;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import service.vcat.smartro.com.vcat.SmartroVCatCallback;
import service.vcat.smartro.com.vcat.SmartroVCatInterface;

/**
 * Implements the callback interfaces of the dialogs it opens and TextToSpeech.OnInitListener, so
 * the dialog fragments and the speech engine all report back into this one activity.
 */
public class PayActivity extends AppCompatActivity implements OrderCustInfoDIalogFragment.RemoveCustListener, AddCustConfirmDialogFragment.AddCustListener, AddCustToOrderDialogFragment.CustAddListener, AddrSearchDialogFragment.OnSelectAddrClickListener, SignPadDialogFragment.OnFragmentInteractionListener, PayCnfmDialogFragment.OnFragmentInteractionListener, GetMobileInfoDialogFragment.MobileNoInputListener, TelNoInputDialogFragment.TelNoInputListener, TextToSpeech.OnInitListener, CoDialogFragment.OnCoInteractionListener {
    private static final String TAG = PayActivity.class.getSimpleName();
    ActivityPayBinding bnd = null;
    private String mPosId;
    private String mMobileNo;
    private String mOrderDt;
    private int mOrderNo;
    private int  mSumAmt;
    /**
     * Summed in the goods-list callback from entries whose group number is "0" and passed to the
     * pay fragment as deliveryAmt; those entries are still part of mSumAmt.
     */
    private int mDeliveryAmt;//배달비 주문 List에서 따로 때어냄
    private String mCustNickNm;//고객닉네임
    private String mCustAsk;
    /**
     * Replaced in onCreate by the "stdRate" Intent extra, which is what createSetKiosk forwards as
     * the accrual rate.
     */
    private String mStdRate="0.0";
    private int mViewGb;
    private String mOrderTp;
    /**
     * Payment route code. onCreate takes tidBanCd first, then banCd, then "02"; only "05" and "15"
     * bind the payment service, and onDestroy tests the same two values to unbind it.
     */
    private String mBanCd="";
    public ListOrderAskGoodsEntity mListOrderAskGoods = new ListOrderAskGoodsEntity();
    private int mFloorNo;
    private int mTableNo;
    /**
     * Expected points to save and use and the stamp amount, copied from the launching Intent and
     * forwarded unchanged in the pay fragment's arguments.
     */
    private int mSaveDream = 0;
    private int mUsedDream = 0;
    private int realStampUseAmt = 0;
    private String dreamStampGb; //드림/스탬프 구분
    private int mCouponUseAmt;
    private String mCouponCd;
    private String mTid;
    private String mTidBanCd;
    private String specialYn;

    /**
     * Receipt printer settings from preferences. toPrintRcp prints only when connectType is "0" or
     * "1": "1" goes over USB, "0" over the network to printIp and printPort. lineNum is the
     * receipt width passed to Print42set.
     */
    private String printModel;
    private String connectType;
    private String printPort;
    private String printIp;
    private String rcvType;
    private String paperSize;
    private String lineNum;
    private String orderNoMemoPrintYn;

    private String mEventCd;
    private String paSaupNo;

    /**
     * Broadcast action string sent in onCreate.
     */
    public String HideStatusBar = "hide_systemStatubar";

    /**
     * Shared between the receipt builders: payInfoStr sets mainPayAmt and pointAmt, and
     * apprInfoStr, apprInfoStrPayco and the cash branch of printString read mainPayAmt, so within
     * one receipt payInfoStr has to run first.
     */
    long vatAmt;  //부가세
    long mainPayAmt; //결제금액
    long pointAmt;//포인트 사용금액
    long applyAmt;
    /**
     * "Y" makes the no-receipt path print meal tickets and puts tickets ahead of the receipt in
     * printString; mealTicketSingleYn "Y" prints one ticket per unit instead of one per line item.
     */
    private String mealTicket;
    private String mealTicketSingleYn;
    private String coinSaveYn;
    private String talkGb;
    /**
     * "A" sends moveToWaitScr to AdvtActivity; any other value tries an external VIEW intent
     * first.
     */
    private String waitScrType;

    /**
     * Holds the most recent transaction begun by setDtFragment; each call overwrites it.
     */
    FragmentTransaction transaction;

    private PayGoodsSumAdapter mPayGoodsAdapter;
    private RecyclerView.LayoutManager mPayGoodsLayoutManger;
    private LoginPrefManager mLoginPref;
    /**
     * Four kitchen printer slots (first to fourth). isEmptyStr turns a blank enable flag into "N"
     * and blank code, IP, port and line-width values into "", so printRcpNew can compare them
     * without null checks.
     */
    private String spFstYn;
    private String spFstCd;
    private String spFstIp;
    private String spFstPn;
    private String spFstLn;
    private String spSndYn;
    private String spSndCd;
    private String spSndIp;
    private String spSndPn;
    private String spSndLn;
    private String spTrdYn;
    private String spTrdCd;
    private String spTrdIp;
    private String spTrdPn;
    private String spTrdLn;
    private String spFthYn;
    private String spFthCd;
    private String spFthIp;
    private String spFthPn;
    private String spFthLn;
    /**
     * storeNm is printed as is on meal tickets; storeNmPrn is the shortened form used on the
     * order-number slip and kitchen tickets.
     */
    private String storeNm;
    private String storeNmPrn;
    private String receiptComment;

    OrderRepository orderRepository;
    StoreRepository storeRepository;
    SearchAddrRepository searchAddrRepository;
    private KioskApplication myApp;

    private Fragment dFragment;

    /**
     * One instance is kept for the activity's life so onSelectAddrClickListener can push the
     * looked-up address into the same dialog that was shown.
     */
    AddCustConfirmDialogFragment addCustConfirmDialogFragment = new AddCustConfirmDialogFragment();

    /**
     * Receives the looked-up address when callAddrDialog is "orderCustInfo".
     */
    OrderCustInfoDIalogFragment orderCustInfoDIalogFragment = new OrderCustInfoDIalogFragment();
    /**
     * Records which dialog opened the address search, so onSelectAddrClickListener knows where the
     * result goes; showAddCustConfirmDialog sets it to "addCustConfirm".
     */
    String callAddrDialog = "";
    /**
     * Set by payInfoStr and read by printString right after to choose between the approval section
     * and the cash sale/VAT lines.
     */
    String payTypeStr = "";
    public String qrFirstChk;

    //서비스 연결정보--------------------------------------------------------------------------
    private static final String VCAT_EXAMPLE_TAG = "VCAT_EXAMPLE_TAG";
    /**
     * Package and action for the payment service bound in onCreate; setPackage makes the intent
     * explicit, which bindService requires on current Android versions.
     */
    private static final String SERVER_PACKAGE = "service.vcat.smartro.com.vcat";
    private static final String SERVER_ACTION = "smartro.vcat.action";
    /**
     * Null until onServiceConnected and set back to null on disconnect; doSmartroService and the
     * cancel buttons call it without a null check, so a call before connection ends in their
     * exception handlers.
     */
    private SmartroVCatInterface mSmartroVCatInterface = null;

    //DAOU 소켓 연동 관련--------------------------------------------------------------------
    NetworkTask myClientTask;
    /**
     * Set to this activity in onCreate.
     */
    public static Context context;
    /**
     * One list shared by every kitchen printout: printStringOp appends one outerbell entry per
     * call and each PrintToIpTt gets the same list, so with two enabled kitchen printers it holds
     * two entries when the second job starts.
     */
    ArrayList<byte[]> outerBell = new ArrayList<>();// 주문 프린터 외부 벨 출력 데이터

    private Character curBarCodeChar = ' ';
    private StringBuilder scannedBc = new StringBuilder();
    private int curBarCodeKeyCode;
    private int lastBarCodeKeyCode;

    private String scannedBarCodeString = "";

    /**
     * Created during field initialisation on the main thread, so confirmCod also runs on the main
     * thread.
     */
    private Handler handler = new Handler();

    @Override
    public void setSignImage(String pCardNo, String pCardNm, String pAcqCode, byte[] pAcqIcon, String pAcqName) {
        KioskPayInfoFragment dFragment =
                (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
        dFragment.paySignInfoSet(pCardNo, pCardNm, pAcqCode, pAcqIcon, pAcqName);

    }

    @Override
    public void setPaymentIngYes() {
        insertCard();
        stopCountDown();

        KioskPayInfoFragment dFragment =
                (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
        dFragment.paymentIngYes();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any printing path can run, because retrieveRcpInfo uses it.
        paymentRepository = new PaymentRepository();

        context = this;
        // TextToSpeech reports readiness through onInit on this activity; language, pitch and rate
        // are set only there.
        tts = new TextToSpeech(this, this);


        mLoginPref = new LoginPrefManager(this);
        String orient = mLoginPref.getScrOrientation();
        // Any stored value other than "landscape" falls back to sensor portrait.
        if(orient.equals("landscape")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // 결제 결과 메시지 대응 지원언어
        KioskApplication.set_language_code(this);

        // Inflates the layout through data binding; every later use of bnd depends on this call.
        bnd = DataBindingUtil.setContentView(PayActivity.this, R.layout.activity_pay);

        sendBroadcast(new Intent(HideStatusBar));

        HashMap<String, String> prefs = mLoginPref.getStoredData();
        waitScrType = prefs.get("waitScrType"); // 대기화면 종류 (A: 광고 이미지)
        mealTicket = prefs.get("mealTicket");
        mealTicketSingleYn = prefs.get("mealTicketSingleYn");
        paperSize = prefs.get("paperSize");
        lineNum =prefs.get("linenum");
        printModel = prefs.get("modelCd");
        printIp=prefs.get("printIp");
        printPort=prefs.get("printPort");
        connectType=prefs.get("connectType");
        mBanCd = prefs.get("banCd");
        orderNoMemoPrintYn = prefs.get("orderNoMemoPrintYn");
        mTid = prefs.get("tid");
        mTidBanCd=prefs.get("tidBanCd");
        // Example: tidBanCd "15" gives mBanCd "15" whatever banCd says; both empty or missing
        // gives "02".
        if (mTidBanCd != null && !mTidBanCd.equals("")) {
            mBanCd = mTidBanCd;
        } else {
            mBanCd = prefs.get("banCd");
        }
        if (mBanCd == null || mBanCd.equals("")) {
            mBanCd = "02";
        }

        // Empty defaults let later equals checks on printModel and connectType run without null
        // checks; an empty connectType means toPrintRcp reports that no receipt printer is set.
        if (printModel == null || printModel.equals("")) {
            printModel="";
        }

        if (connectType == null || connectType.equals("")) {
            connectType="";
        }

        // The default keeps Integer.parseInt(lineNum) in printRcpNew from failing when the setting
        // was never saved.
        if (lineNum == null || lineNum.equals("")) {
            lineNum="42";
        }

        receiptComment = prefs.get("receiptComment");

        // 주문서 프린터 관련 주방 프린터 설정값 변수 대입
        spFstYn=isEmptyStr("yn", prefs.get("spFstYn"));
        spFstCd=isEmptyStr("empty", prefs.get("spFstCd"));
        spFstIp=isEmptyStr("empty",prefs.get("spFstIp"));
        spFstPn=isEmptyStr("empty",prefs.get("spFstPn"));
        spFstLn=isEmptyStr("empty",prefs.get("spFstLn"));

        spSndYn=isEmptyStr("yn", prefs.get("spSndYn"));
        spSndCd=isEmptyStr("empty", prefs.get("spSndCd"));
        spSndIp=isEmptyStr("empty",prefs.get("spSndIp"));
        spSndPn=isEmptyStr("empty",prefs.get("spSndPn"));
        spSndLn=isEmptyStr("empty",prefs.get("spSndLn"));

        spTrdYn=isEmptyStr("yn", prefs.get("spTrdYn"));
        spTrdCd=isEmptyStr("empty", prefs.get("spTrdCd"));
        spTrdIp=isEmptyStr("empty",prefs.get("spTrdIp"));
        spTrdPn=isEmptyStr("empty",prefs.get("spTrdPn"));
        spTrdLn=isEmptyStr("empty",prefs.get("spTrdLn"));

        spFthYn=isEmptyStr("yn", prefs.get("spFthYn"));
        spFthCd=isEmptyStr("empty", prefs.get("spFthCd"));
        spFthIp=isEmptyStr("empty",prefs.get("spFthIp"));
        spFthPn=isEmptyStr("empty",prefs.get("spFthPn"));
        spFthLn=isEmptyStr("empty",prefs.get("spFthLn"));

        storeNm = prefs.get("storeNm");
        storeNmPrn = storeNm;
        if(storeNm==null){
            storeNmPrn = " ";
        }
        // Example: a 10-character store name becomes its first 6 characters plus "...", 9
        // characters in all; names of 8 characters or fewer stay whole, and a null name becomes a
        // single space.
        if(storeNmPrn.length() > 8){
            storeNmPrn = storeNmPrn.substring(0,6)+"...";
        }
        rcvType = prefs.get("kioskRcvTp");
        if(rcvType==null || rcvType.equals("")){
            // "P" is the default; "A" and "K" switch postPayment and postPaymentNoRcp to the kiosk
            // order-paper path, which also prints kitchen tickets.
            rcvType="P";
        }
        orderRepository = new OrderRepository();
        storeRepository = new StoreRepository();
        searchAddrRepository = new SearchAddrRepository();
        myApp = (KioskApplication) this.getApplicationContext();

        Intent orderIntent = getIntent();
        mPosId = orderIntent.getStringExtra("posId");
        mMobileNo = orderIntent.getStringExtra("mobileNo");
        mOrderDt = orderIntent.getStringExtra("orderDt");
        // Missing numeric extras fall back to 0, except viewGB, which falls back to 1.
        mOrderNo = orderIntent.getIntExtra("orderNo",0);
        mSumAmt = orderIntent.getIntExtra("paySumAmt",0);
        mViewGb = orderIntent.getIntExtra("viewGB",1);
        mOrderTp = orderIntent.getStringExtra("orderTp");
        mCustNickNm=orderIntent.getStringExtra("nickNm");
        mCustAsk = orderIntent.getStringExtra("custAsk");
        mStdRate = orderIntent.getStringExtra("stdRate");
        mFloorNo = orderIntent.getIntExtra("floorNo",0);
        mTableNo = orderIntent.getIntExtra("tableNo",0);
        coinSaveYn = orderIntent.getStringExtra("pointsaveYn");//포인트적립 여부
        talkGb = orderIntent.getStringExtra("talkGb");
        mSaveDream =orderIntent.getIntExtra("savePoint", 0);//적립예상드림
        mUsedDream =orderIntent.getIntExtra("usedPoint", 0);//사용예상드림
        realStampUseAmt =orderIntent.getIntExtra("realStampUseAmt", 0);
        dreamStampGb = orderIntent.getStringExtra("dreamStampGb");
        mCouponUseAmt = orderIntent.getIntExtra("couponUseAmt",0);
        mCouponCd = orderIntent.getStringExtra("couponCd");
        mEventCd =orderIntent.getStringExtra("eventCd");
        // Normalised to "" so the bundle built in createSetKiosk never carries null coupon or
        // event codes.
        if(mCouponCd==null) mCouponCd = "";
        if(mEventCd==null) mEventCd = "";
        specialYn= prefs.get("specialYn");
        paSaupNo = prefs.get("paSaupNo");

        if(mCustNickNm==null) mCustNickNm = "";
        Log.d("mStdRate",mStdRate);
        Log.d("mViewGb", String.valueOf(mViewGb));
        mPayGoodsLayoutManger = new LinearLayoutManager(getApplicationContext());
        bnd.orderDoneRcv.setLayoutManager(mPayGoodsLayoutManger);

        // BIND_AUTO_CREATE starts the service if needed; mSmartroVCatInterface is usable only
        // after onServiceConnected runs later.
        if(mBanCd.equals("05") || mBanCd.equals("15") ){ // vcat 서비스 연결
            Intent intent = new Intent(SERVER_ACTION);
            intent.setPackage(SERVER_PACKAGE);
            bindService(intent, mServiceConnectionExample, Context.BIND_AUTO_CREATE);
        }

        // The two fixed order-type texts are swapped for localised labels for the header only;
        // mCustAsk keeps the original text, which is what the receipt and kitchen tickets print.
        String tmpCustAsk = mCustAsk;
        if(tmpCustAsk.equals("매장주문")){
            tmpCustAsk = getResources().getString(R.string.tr_btn_label_store_order);//매장
        }
        if(tmpCustAsk.equals("포장주문")){
            tmpCustAsk = getResources().getString(R.string.tr_btn_label_packing_order);//포장
        }

        bnd.orderMethodTv.setText(getString(R.string.tr_txt_label_order_paper)+" "+String.valueOf(mOrderNo)+" ("+tmpCustAsk+")");
        // Requests the summed goods list in the current language; everything after this in the
        // payment flow hangs off its success callback.
        orderRepository.getOrderAskGoodsSumListLang(mPosId, mOrderNo, mOrderDt, KioskApplication.langCd,

                new RetroCallback<ListOrderAskGoodsEntity>() {
                    @Override
                    public void onSuccess(int code, ListOrderAskGoodsEntity listSum) {
                        // The adapter gets this activity as well as the list.
                        mListOrderAskGoods = listSum;
                        mPayGoodsAdapter = new PayGoodsSumAdapter(mListOrderAskGoods, getApplicationContext(),PayActivity.this);
                        bnd.orderDoneRcv.setAdapter(mPayGoodsAdapter);

                        // Example: two entries, one with goodsAmt 10000 and dcAmt 1000, one group
                        // "0" entry with goodsAmt 3000 and dcAmt 0, give valSumStr 12000 and
                        // mDeliveryAmt 3000. The recomputed sum replaces the paySumAmt extra from
                        // the Intent.
                        if (mListOrderAskGoods.getList().size() > 0) {
                            mPayGoodsAdapter.notifyDataSetChanged();
                            int valSumStr = 0;
                            mDeliveryAmt=0;
                            for(int i = 0; i<mListOrderAskGoods.getVlist().size();i++) {
                                valSumStr = valSumStr + mListOrderAskGoods.getVlist().get(i).getGoodsAmt() - mListOrderAskGoods.getVlist().get(i).getDcAmt();
                                if(mListOrderAskGoods.getVlist().get(i).getGroupNo().equals("0")){
                                    mDeliveryAmt =   mDeliveryAmt+mListOrderAskGoods.getVlist().get(i).getGoodsAmt();
                                }
                            }
                            // The int sum goes through a String to a long only to fit
                            // KioskApplication.df.format.
                            bnd.sumAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(valSumStr))));
                            mSumAmt=valSumStr;
                            // Uses the rate that came with the Intent.
                            createSetKiosk(mStdRate);// std 받고 생성

                        } else {
                            // With an empty list no pay fragment is added, and only the timeout
                            // timer is left running.
                            Toast.makeText(getApplicationContext(),"no search data",Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFailure(int code) {
                        Toast.makeText(PayActivity.this, "onFailure"+ String.valueOf(code),Toast.LENGTH_SHORT).show();
                        // A failed load leaves the screen, so no payment can start without goods
                        // data.
                        closeView();
                    }

                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(PayActivity.this,"Error" + t.toString(),Toast.LENGTH_SHORT).show();
                        closeView();
                    }
                });

        // Started whether or not the goods list loads.
        orderTimeLimit();
    }

    /**
     * 특정 조건에서 새로운 Intent가 존재하는 Activity가 재활용될 경우 호출
     * onNewIntent()는 Android Activity의 Lifecycle Method가 아닙니다.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Payment apps return here as a VIEW intent whose query parameters carry the result. A URI
        // without "result" uses the cardCashSe/confmNo parameter set, a URI with "result" uses the
        // payment_method/app_no set, and an intent with no data resets the pay fragment's buttons.
        super.onNewIntent(intent);

        Uri uri = intent.getData();
        if (uri != null) {
            Log.d("test111",uri.toString());

            if(uri.getQueryParameter("result")==null){
                Log.d("test",uri.toString());
                String cardCashSe = uri.getQueryParameter("cardCashSe");

                // Collects every returned parameter into one log entry.
                StringBuilder sb = new StringBuilder();
                sb.append("cardCashSe : " + uri.getQueryParameter("cardCashSe") + "\n");
                sb.append("delngSe : " + uri.getQueryParameter("delngSe") + "\n");
                sb.append("setleSuccesAt : " + uri.getQueryParameter("setleSuccesAt") + "\n");
                sb.append("setleMessage : " + uri.getQueryParameter("setleMessage") + "\n");
                sb.append("confmNo : " + uri.getQueryParameter("confmNo") + "\n");
                sb.append("confmDe : " + uri.getQueryParameter("confmDe") + "\n");
                sb.append("confmTime : " + uri.getQueryParameter("confmTime") + "\n");
                sb.append("cardNo : " + uri.getQueryParameter("cardNo") + "\n");
                sb.append("instlmtMonth : " + uri.getQueryParameter("instlmtMonth") + "\n");
                sb.append("issuCmpnyCode : " + uri.getQueryParameter("issuCmpnyCode") + "\n");
                sb.append("issuCmpnyNm : " + uri.getQueryParameter("issuCmpnyNm") + "\n");
                sb.append("puchasCmpnyCode : " + uri.getQueryParameter("puchasCmpnyCode") + "\n");
                sb.append("puchasCmpnyNm : " + uri.getQueryParameter("puchasCmpnyNm") + "\n");
                sb.append("aditInfo : " + uri.getQueryParameter("aditInfo") + "\n");
                sb.append("trmnlNo : " + uri.getQueryParameter("trmnlNo") + "\n");
                sb.append("bizrno : " + uri.getQueryParameter("bizrno") + "\n");
                sb.append("bplcNm : " + uri.getQueryParameter("bplcNm") + "\n");
                sb.append("rprsntvNm : " + uri.getQueryParameter("rprsntvNm") + "\n");
                sb.append("bplcAdres : " + uri.getQueryParameter("bplcAdres") + "\n");

                // The "ALIPAY" value adds four currency and transaction fields to the log.
                if(uri.getQueryParameter("cardCashSe").equals("ALIPAY")) {
                    sb.append("alipayTransId : " + uri.getQueryParameter("alipayTransId") + "\n");
                    sb.append("transAmntCny : " + uri.getQueryParameter("transAmntCny") + "\n");
                    sb.append("exchngRate : " + uri.getQueryParameter("exchngRate") + "\n");
                    sb.append("alipayUserId : " + uri.getQueryParameter("alipayUserId") + "\n");
                }

                Log.d(TAG, sb.toString());

                // CARD results go to the pay fragment with the installment months and "1"; CASH
                // results go to the result fragment with "Y". Each cast expects that fragment type
                // in payDtlFlt at that moment.
                if (cardCashSe.equals("CARD")) {
                    KioskPayInfoFragment kcpPayFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                    kcpPayFragment.setInsertPayment(uri.getQueryParameter("cardNo"), uri.getQueryParameter("cardNm"), uri.getQueryParameter("puchasCmpnyCode"), uri.getQueryParameter("puchasCmpnyNm"), uri.getQueryParameter("confmNo"), uri.getQueryParameter("confmDe"), uri.getQueryParameter("instlmtMonth"), "1", "");
                } else if (cardCashSe.equals("CASH")) {
                    PayRsltCfrmFragment rsltFragment = (PayRsltCfrmFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                    rsltFragment.setUpdatePayment(uri.getQueryParameter("cardNo"), "", "", "", uri.getQueryParameter("confmNo"), uri.getQueryParameter("confmDe"), uri.getQueryParameter("instlmtMonth"), "Y");
                }
            }else if(uri.getQueryParameter("result")!=null){

                String message = uri.getQueryParameter("message");
                Log.d("Message:", message);

                // "1" means success; payment_method "1" records the card approval, and any other
                // method only stops the fragment's countdown.
                if(uri.getQueryParameter("result").equals("1")){
                    String payMethod = uri.getQueryParameter("payment_method");

                    KioskPayInfoFragment kcpPayFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);

                    if(payMethod.equals("1")){
                        kcpPayFragment.stopCountDown();
                        // The seventh argument carries installment months on the service and
                        // cardCashSe routes, but a fixed route tag here and on the socket route.
                        kcpPayFragment.setInsertPayment(uri.getQueryParameter("ms_data"), uri.getQueryParameter("cc_name"), uri.getQueryParameter("ac_code"), uri.getQueryParameter("ac_name"), uri.getQueryParameter("app_no"), uri.getQueryParameter("tx_dt"), "KCP", "1", "");
                    }else{
                        kcpPayFragment.stopCountDown();
                    }

                    Log.d("1111111111111111","dfkldjflkasjfkldjsf");

                }else{
                    Log.d("dudldjldklfdsjklfjasklf","dfkldjflkasjfkldjsf");

                    // onNewIntent already runs on the main thread, so the runnable runs at once.
                    // If the fragment state is "D" it stays "D" and the second button becomes the
                    // finish label; otherwise it is set to "N", shows the cancel label and the
                    // fragment's unique key is reset. Both buttons are re-enabled either way.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            KioskPayInfoFragment kcpPayFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);

                            if(kcpPayFragment.mCardPayIng.equals("D")) {

                                kcpPayFragment.setmCardPayIng("D");
                                kcpPayFragment.bnd.button2.setText("종료(확인)");
                            }else{
                                kcpPayFragment.setmCardPayIng("N");
                                kcpPayFragment.bnd.button2.setText("취소");
                                kcpPayFragment.kcpUniqueKeyReset();
                            }
                            kcpPayFragment.bnd.button.setEnabled(true);
                            kcpPayFragment.bnd.button2.setEnabled(true);
                            kcpPayFragment.stopCountDown();
                        }
                    });

                    // Shows the payment app's own message text.
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                }


            }else{
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KioskPayInfoFragment kcpPayFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);

                        if(kcpPayFragment.mCardPayIng.equals("D")) {

                            kcpPayFragment.setmCardPayIng("D");
                            kcpPayFragment.bnd.button2.setText("종료(확인)");
                        }else{
                            kcpPayFragment.setmCardPayIng("N");
                            kcpPayFragment.bnd.button2.setText("취소");
                            kcpPayFragment.kcpUniqueKeyReset();
                        }
                        kcpPayFragment.bnd.button.setEnabled(true);
                        kcpPayFragment.bnd.button2.setEnabled(true);
                        kcpPayFragment.stopCountDown();



                    }
                });

            }

        }else{
            // No data at all is handled like a failed result: the fragment buttons are reset so
            // the customer can retry or cancel.
            Log.d("222222222222222","dfkldjflkasjfkldjsf");

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    KioskPayInfoFragment kcpPayFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);

                    if(kcpPayFragment.mCardPayIng.equals("D")) {

                        kcpPayFragment.setmCardPayIng("D");
                        kcpPayFragment.bnd.button2.setText("종료(확인)");
                    }else{
                        kcpPayFragment.setmCardPayIng("N");
                        kcpPayFragment.bnd.button2.setText("취소");
                        kcpPayFragment.kcpUniqueKeyReset();
                    }
                    kcpPayFragment.bnd.button.setEnabled(true);
                    kcpPayFragment.bnd.button2.setEnabled(true);
                    kcpPayFragment.stopCountDown();



                }
            });

        }



    }
    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    public void addCustDone(String mobile, String nickNm, String addr1, String addr2, String lat, String lng, String custMemo){
        this.mMobileNo = mobile;
        this.mCustNickNm = nickNm;
        orderRepository.updateOrderCustMobile(mPosId,mOrderNo,mOrderDt,mobile,new RetroCallback() {
            @Override
            public void onSuccess(int code, Object receivedData) {
            }

            @Override
            public void onFailure(int code) {

            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    @Override
    public void showConfirmDialog(String posId, String mobileNo) {
        showAddCustConfirmDialog(posId, mobileNo);
    }

    @Override
    public void searchAddr(String cust) {
        showSearchAddrDialog();
    }

    @Override
    public void ModifyAddr(String s) {
        showSearchAddrDialog();
    }

    /**
     * Builds a new pay fragment with 22 arguments that mirror the Intent extras read in onCreate,
     * except deliveryAmt, which comes from the goods list, and paySumAmt, which carries the
     * recomputed sum.
     */
    private void createSetKiosk(String stdRate) {

        KioskPayInfoFragment itemFragment = new KioskPayInfoFragment();
        // Whatever arguments newInstance sets are replaced by setArguments below.
        dFragment = itemFragment.newInstance(null, null);

        Bundle bundle = new Bundle(22);
        bundle.putString("mobileNo", mMobileNo);
        bundle.putInt("paySumAmt", mSumAmt);
        bundle.putInt("orderNo", mOrderNo);
        bundle.putString("orderDt", mOrderDt);
        bundle.putString("posId", mPosId);
        bundle.putInt("viewGB", mViewGb);
        bundle.putString("orderTp", mOrderTp);
        bundle.putInt("deliveryAmt", mDeliveryAmt);//배달비는 별도 처리
        bundle.putString("nickNm",mCustNickNm);//신규고객 닉네임
        bundle.putString("custAsk", mCustAsk);//매장 : 포장
        bundle.putString("stdRate", stdRate);//적립률
        bundle.putInt("floorNo", mFloorNo);
        bundle.putInt("tableNo", mTableNo);
        bundle.putString("pointsaveYn", coinSaveYn);//포인트 적립 여부
        bundle.putString("talkGb", talkGb);
        bundle.putInt("savePoint", mSaveDream);//예상적립드림
        bundle.putInt("usedPoint", mUsedDream);//예상사용드림
        bundle.putInt("realStampUseAmt", realStampUseAmt);
        bundle.putString("dreamStampGb",dreamStampGb);
        bundle.putInt("couponUseAmt",mCouponUseAmt);
        bundle.putString("couponCd", mCouponCd);
        bundle.putString("eventCd", mEventCd);
        dFragment.setArguments(bundle);
        setDtFragment(dFragment);

    }

    /**
     * Replaces the contents of payDtlFlt and adds the change to the back stack. commit throws
     * IllegalStateException if it runs after the activity state was saved, so it must be reached
     * while the screen is active.
     */
    private void setDtFragment(Fragment frag) {
        transaction = getSupportFragmentManager().beginTransaction();
        // pass the Id of your Layout here
        transaction.replace(bnd.payDtlFlt.getId(), frag);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Swaps the pay fragment for PayRsltCfrmFragment with the given split number and amounts;
     * gotAmt is stored under "receiveAmt". Afterwards the routes that cast payDtlFlt to
     * KioskPayInfoFragment no longer match, while the cash routes expect this fragment.
     */
    public void setRsltFragment(int divideNo, int payAmt, int usedDream, int savePoint, int vatAmt, int changeAmt, int gotAmt, String payGb) {

        PayRsltCfrmFragment rsltFragment = new PayRsltCfrmFragment();
        dFragment = rsltFragment.newInstance(null, null);

        Bundle bundle = new Bundle(13);
        bundle.putInt("divideNo", divideNo);
        bundle.putString("mobileNo", mMobileNo);
        bundle.putInt("viewGB", mViewGb);
        bundle.putInt("paySumAmt", payAmt);
        bundle.putInt("orderNo", mOrderNo);
        bundle.putString("orderDt", mOrderDt);
        bundle.putString("posId", mPosId);
        bundle.putInt("usedPoint", usedDream);
        bundle.putInt("savePoint", savePoint);
        bundle.putInt("vatAmt", vatAmt);
        bundle.putInt("changeAmt", changeAmt);
        bundle.putInt("receiveAmt", gotAmt);
        bundle.putString("payGb",payGb);

        dFragment.setArguments(bundle);
        setDtFragment(dFragment);

    }

    /**
     * Reuses the single dialog instance with fresh arguments, then marks it as the target of the
     * next address search.
     */
    public void showAddCustConfirmDialog(String posId, String mobileNo) {
        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = new Bundle(2);
        bundle.putString("posId", posId);
        bundle.putString("mobileNo", mobileNo);
        addCustConfirmDialogFragment.setArguments(bundle);
        addCustConfirmDialogFragment.show(fm, "addCustConfirmDialog");
        callAddrDialog="addCustConfirm";
    }

    public void showSearchAddrDialog() {
        FragmentManager fm = getSupportFragmentManager();
        AddrSearchDialogFragment addrSearchDialogFragment = new AddrSearchDialogFragment();
        addrSearchDialogFragment.show(fm, "addrSearchDialog");
    }

    @Override
    public void onSelectAddrClickListener(AddrJusoEntity selectedAddr) {
        if (!selectedAddr.equals(null)) {
            final String roadAddr = selectedAddr.getRoadAddr();
            final String JubnAddr = selectedAddr.getJibunAddr();
            searchAddrRepository.searchAddrCoods(selectedAddr.getRoadAddr(), new RetroCallback<CoodsEntity>() {
                @Override
                public void onSuccess(int code, CoodsEntity receivedData) {
                    if (callAddrDialog.equals("addCustConfirm")) {
                        addCustConfirmDialogFragment.setAddrSet(roadAddr, "", receivedData.getLat(), receivedData.getLng(), JubnAddr);
                    } else if (callAddrDialog.equals("orderCustInfo")) {
                        orderCustInfoDIalogFragment.setAddrChngSet(roadAddr, "", receivedData.getLat(), receivedData.getLng(), JubnAddr);
                    }
                }

                @Override
                public void onFailure(int code) {


                }

                @Override
                public void onError(Throwable t) {
                }
            });
        }
    }

    public ListOrderAskGoodsEntity getmListOrderAskGoods() {
        return mListOrderAskGoods;
    }

    public void setmListOrderAskGoods(ListOrderAskGoodsEntity mListOrderAskGoods) {
        this.mListOrderAskGoods = mListOrderAskGoods;
    }

    /**
     * The same exit used on load failure: open the wait screen, then finish this activity.
     */
    public void closeView() {
        moveToWaitScr();
        finish();
    }

    /**
     * Announces the order number, then prints with auth "Y". "A" or "K" fetch kiosk print data,
     * which includes the kitchen order paper; other types fetch receipt data. Both use part "1".
     */
    public void postPayment(String posId, String orderDt, int orderNo) {
        sayOrderNo(String.valueOf(orderNo));
        if(rcvType.equals("A")||rcvType.equals("K")){
            retrieveKioskRstInfo(posId, orderDt, String.valueOf(orderNo), "1");
        } else {
            retrieveRcpInfo(posId, orderDt, String.valueOf(orderNo), "1");
        }
    }

    /**
     * Same announcement but auth "N": no receipt, only meal tickets or the order-number slip, plus
     * kitchen tickets for "A" or "K". When neither tickets nor a slip are configured and the type
     * is not "A" or "K", nothing is fetched and the screen closes at once.
     */
    public void postPaymentNoRcp(String posId, String orderDt, int orderNo) {
        sayOrderNo(String.valueOf(orderNo));
        if(rcvType.equals("A")||rcvType.equals("K")){
            retrieveKioskOrderInfo(posId, orderDt, String.valueOf(orderNo), "1");
        }else{
            if(mealTicket.equals("Y") || orderNoMemoPrintYn.equals("Y")){
                retrieveKioskOrderInfo(posId, orderDt, String.valueOf(orderNo), "1");
            } else {
                moveToWaitScr();
                finish();
            }
        }
    }

    /**
     * Fetches the store's accrual rate and builds the pay fragment with it; on failure only a
     * toast appears and no fragment is added.
     */
    private void storeGetStdRate(){
        storeRepository.getKioskStoreStdRate(mPosId, new RetroCallback<String>() {
            @Override
            public void onSuccess(int code, String resultStr) {
                mStdRate = resultStr;
                createSetKiosk(resultStr);// std 받고 생성
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(PayActivity.this, "주문시 적립률 DB오류"+String.valueOf(code),Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onError(Throwable t) {
                Toast.makeText(PayActivity.this, "주문시 적립률 가져오기 오류"+ t.toString(),Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Copies master, detail and order detail into a KioskPrnInfoEntity. The order-paper master is
     * not copied, but this path is only reached when rcvType is neither "A" nor "K", so
     * printStringOp, the only reader of that master, never sees it.
     */
    private void retrieveRcpInfo(final String posId,final String orderDt, final String orderNo,final String part){
        paymentRepository.getRcpInfo(posId, orderDt, orderNo,part,new RetroCallback<ReceiptEntity>() {
            @Override
            public void onSuccess(int code, ReceiptEntity rcptEntity) {
                if(rcptEntity!=null){

                    KioskPrnInfoEntity rcpInfo = new KioskPrnInfoEntity();
                    rcpInfo.setMst(rcptEntity.getMst());
                    rcpInfo.setDtl(rcptEntity.getDtl());
                    rcpInfo.setOpdtl(rcptEntity.getOpdtl());
                    toPrintRcp("Y",rcpInfo);

                }else{
                    Toast.makeText(PayActivity.this, "출력할 영수증 정보가 없습니다.",Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(int code) {
                Toast.makeText(PayActivity.this, "onFailure"+ String.valueOf(code),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(PayActivity.this,"Error" + t.toString(),Toast.LENGTH_SHORT).show();
            }
        });
        // The wait screen and finish are started right after the request is issued, not inside the
        // callbacks.
        moveToWaitScr();
        finish();
    }

    /**
     * getPrnInfoForKiosk returns the whole print entity, including the order-paper master the
     * kitchen tickets need.
     */
    private void retrieveKioskRstInfo(final String posId,final String orderDt, final String orderNo,final String part){//키오스크는 order paper출력
        orderRepository.getPrnInfoForKiosk(posId, orderDt, orderNo,part, new RetroCallback<KioskPrnInfoEntity>() {
            @Override
            public void onSuccess(int code, KioskPrnInfoEntity rcptEntity) {
                if(rcptEntity!=null){
                    toPrintRcp("Y",rcptEntity);

                }else{

                    Toast.makeText(PayActivity.this,"출력할 주문서 정보가 없습니다.",Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(int code) {
                Toast.makeText(PayActivity.this,"onFailure"+ String.valueOf(code),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(PayActivity.this,"Error" + t.toString(),Toast.LENGTH_SHORT).show();
            }
        });
        moveToWaitScr();
        finish();
    }

    private void retrieveKioskOrderInfo(final String posId,final String orderDt, final String orderNo,final String part){
        orderRepository.getPrnInfoForKiosk(posId, orderDt, orderNo,part,new RetroCallback<KioskPrnInfoEntity>() {
            @Override
            public void onSuccess(int code, KioskPrnInfoEntity rcptEntity) {
                if(rcptEntity!=null){
                    toPrintRcp("N",rcptEntity);
                }else{
                    Toast.makeText(PayActivity.this, "출력할 주문서 정보가 없습니다.",Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(int code) {
                Toast.makeText(PayActivity.this, "onFailure"+ String.valueOf(code),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(PayActivity.this,"Error" + t.toString(),Toast.LENGTH_SHORT).show();
            }
        });
        moveToWaitScr();
        finish();

    }


    /**
     * With no receipt printer configured nothing is printed at all, not even kitchen tickets,
     * because kitchen printing lives inside printRcpNew.
     */
    private void toPrintRcp(String auth ,KioskPrnInfoEntity rcpDt){
        if (connectType.equals("0") || connectType.equals("1")) {
            printRcpNew(auth,rcpDt);
        } else {
            Toast.makeText(this, "설정된 영수증 프린터가 없습니다. 상점 설정에서 프린터를 추가해 주세요.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * auth "Y" prints the full receipt; "N" prints meal tickets if mealTicket is "Y", otherwise
     * the order-number slip if that is enabled. Kitchen tickets follow for rcvType "A" or "K".
     * Every builder returns null on failure, which turns into a toast instead of a print job.
     */
    private void printRcpNew(String auth, KioskPrnInfoEntity rcpDt){
        ArrayList<byte[]> output;

        if(auth.equals("Y")){

            output = printString(Integer.parseInt(lineNum), rcvType, rcpDt);

            if(output !=null){
                if (connectType.equals("1")) {
                    new PrintToUsb().Print(this, output);
                } else {
                    // Each network print job runs on its own PrintToIp thread, so this method
                    // returns before printing finishes.
                    new PrintToIp(this, printIp,printPort, output).start();
                }
            }else {
                Toast.makeText(this, "출력할 영수증 내용이 없습니다.", Toast.LENGTH_SHORT).show();
            }
        }else{
            if(mealTicket.equals("Y")){
                output = printMealTicket(Integer.parseInt(lineNum), rcpDt);
                if(output !=null){
                    if (connectType.equals("1")) {
                        new PrintToUsb().Print(this, output);
                    } else {
                        new PrintToIp(this, printIp,printPort, output).start();
                    }
                }else {
                    Toast.makeText(this, "출력할 식권이 없습니다.", Toast.LENGTH_SHORT).show();
                }
            }else if(orderNoMemoPrintYn.equals("Y")){
                output = printOrderNoMemo(Integer.parseInt(lineNum));

                if(output !=null){
                    if (connectType.equals("1")) {
                        new PrintToUsb().Print(this, output);
                    } else {
                        new PrintToIp(this, printIp,printPort, output).start();
                    }
                }else {
                    Toast.makeText(this, "출력할 식권이 없습니다.", Toast.LENGTH_SHORT).show();
                }

            }
        }// 식권,일반주문서출력 끝

        if(rcvType.equals("A")||rcvType.equals("K")){//주문서 출력
            // Kitchen printing needs at least one of the four slots set to exactly "Y".
            if (!spFstYn.equals("Y") && !spSndYn.equals("Y") && !spTrdYn.equals("Y") && !spFthYn.equals("Y")) {
                Toast.makeText(this, "설정된 주문 프린터가 없습니다. 상점 설정에서 프린터를 추가해 주세요.", Toast.LENGTH_SHORT).show();
            } else {
                if(spFstYn.equals("Y")){ //키친1
                    // Each slot uses its own line width; an enabled slot with a blank width has ""
                    // after isEmptyStr, and Integer.parseInt throws NumberFormatException on it.
                    output = printStringOp(Integer.parseInt(spFstLn), rcvType, rcpDt);
                    if (output != null) {
                        // Each kitchen job runs on its own PrintToIpTt thread and gets the shared
                        // outerBell list.
                        new PrintToIpTt(this, spFstIp, spFstPn, output, outerBell).start();
                    } else {
                        Toast.makeText(this, "출력할 주문서 내용이 없습니다.", Toast.LENGTH_SHORT).show();
                    }
                }
                if(spSndYn.equals("Y")){//키친2
                    output = printStringOp(Integer.parseInt(spSndLn), rcvType, rcpDt);
                    if (output != null) {
                        new PrintToIpTt(this, spSndIp, spSndPn, output, outerBell).start();
                    } else {
                        Toast.makeText(this, "출력할 주문서 내용이 없습니다.", Toast.LENGTH_SHORT).show();
                    }
                }
                if(spTrdYn.equals("Y")){//키친3
                    output = printStringOp(Integer.parseInt(spTrdLn), rcvType, rcpDt);
                    if (output != null) {
                        new PrintToIpTt(this, spTrdIp, spTrdPn, output, outerBell).start();
                    } else {
                        Toast.makeText(this, "출력할 주문서 내용이 없습니다.", Toast.LENGTH_SHORT).show();
                    }
                }
                if(spFthYn.equals("Y")){//키친4
                    output = printStringOp(Integer.parseInt(spFthLn), rcvType, rcpDt);
                    if (output != null) {
                        new PrintToIpTt(this, spFthIp, spFthPn, output, outerBell).start();
                    } else {
                        Toast.makeText(this, "출력할 주문서 내용이 없습니다.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Builds the full receipt as printer byte chunks in EUC-KR. Meal tickets, or else the
     * order-number slip, come first, each ending with a paper feed and cut; the receipt body
     * follows. Any exception, such as a non-numeric amount, makes it return null.
     */
    private ArrayList<byte[]> printString (int lineNum, String rcvTp, KioskPrnInfoEntity rcpDt) {
        Print42set pt42set = new Print42set();
        pt42set.setPrintLine(lineNum);
        PaymentEntity rstMst =rcpDt.getMst();
        List<OrderAskGoodsEntity> rstDtl=rcpDt.getOpdtl();

        try {
            ArrayList<byte[]> outputList = new ArrayList<>();
            // Parsed early so the cash branch below can print the VAT line.
            vatAmt = Long.parseLong(rstMst.getVatAmt());

            outputList.add(pt42set.fontA);

            if(mealTicket.equals("Y")){ //식권 출력하게 된경우
                int orderPrintCount = rstDtl.size();
                // Example: goods A with count 3 and goods B with count 1 give four tickets in
                // single mode, or two tickets ("A x 3" and "B x 1") otherwise.
                if(mealTicketSingleYn.equals("Y")){ // 모드에 따른

                    for(int k=0; k < orderPrintCount; k++) {
                        int rptCnt = rstDtl.get(k).getGoodsCnt();
                        for (int i = 0; i < rptCnt; i++) {
                            outputList.add(pt42set.text_normal_size);
                            outputList.add("\n\n".getBytes("euc-kr"));
                            outputList.add(pt42set.left);
                            outputList.add(pt42set.text_big_size);
                            outputList.add(pt42set.center);
                            outputList.add(("주문번호 " + mOrderNo + "\n").getBytes("euc-kr"));
                            outputList.add(pt42set.text_normal_size);
                            outputList.add(storeNm.getBytes("euc-kr"));
                            outputList.add("\n\n".getBytes("euc-kr"));
                            outputList.add(pt42set.center);
                            outputList.add(pt42set.text_big_size);
                            outputList.add((rstDtl.get(k).getGoodsNm().getBytes("euc-kr")));
                            outputList.add("\n\n".getBytes("euc-kr"));
                            String payLabel = rstMst.getPayDtm()==null ? "" : rstMst.getPayDtm();
                            outputList.add((payLabel).getBytes("euc-kr"));
                            outputList.add("\n\n".getBytes("euc-kr"));
                            // Feed four lines and cut after every ticket, so each ticket tears off
                            // separately.
                            outputList.add(pt42set.walkPaper((byte) 4));
                            outputList.add(pt42set.cutting);

                        }
                    }



                }else{
                    for(int k=0; k < orderPrintCount; k++) {
                        outputList.add(pt42set.text_normal_size);
                        outputList.add("\n\n".getBytes("euc-kr"));
                        outputList.add(pt42set.left);
                        outputList.add(pt42set.text_big_size);
                        outputList.add(pt42set.center);
                        outputList.add(("주문번호 " + mOrderNo + "\n").getBytes("euc-kr"));
                        outputList.add(pt42set.text_normal_size);
                        outputList.add(storeNm.getBytes("euc-kr"));
                        outputList.add("\n\n".getBytes("euc-kr"));
                        outputList.add(pt42set.center);
                        outputList.add(pt42set.text_big_size);
                        outputList.add((rstDtl.get(k).getGoodsNm()+" x "+rstDtl.get(k).getGoodsCnt()).getBytes("euc-kr"));
                        outputList.add("\n\n".getBytes("euc-kr"));
                        String payLabel = rstMst.getPayDtm()==null ? "" : rstMst.getPayDtm();
                        outputList.add((payLabel).getBytes("euc-kr"));
                        outputList.add("\n\n".getBytes("euc-kr"));
                        outputList.add(pt42set.walkPaper((byte) 4));
                        outputList.add(pt42set.cutting);

                    }

                }


            } else {
                // The order-number slip is printed ahead of the receipt only when meal tickets are
                // off.
                if (orderNoMemoPrintYn.equals("Y")) {
                    outputList.add(pt42set.text_normal_size);
                    outputList.add(pt42set.center);
                    outputList.add(("\n\n[ " + storeNmPrn + " ]\n\n").getBytes("euc-kr"));
                    outputList.add("주문번호\n".getBytes("euc-kr"));
                    outputList.add(pt42set.text_big_size);
                    outputList.add(pt42set.center);
                    outputList.add((mOrderNo + "번\n\n").getBytes("euc-kr"));
                    outputList.add(pt42set.text_normal_size);
                    outputList.add(pt42set.center);
                    outputList.add(("주문번호를 호출하면 상품을 찾아가세요.\n").getBytes("euc-kr"));
                    outputList.add("\n\n".getBytes("euc-kr"));
                    outputList.add(pt42set.walkPaper((byte) 4));
                    outputList.add(pt42set.cutting);
                }
            }

            outputList.add(pt42set.text_big_size);
            outputList.add(pt42set.center);
            outputList.add(("영수증\n").getBytes("euc-kr"));
            outputList.add(pt42set.text_normal_size);
            outputList.add(pt42set.divLine.getBytes("euc-kr"));
            outputList.add(pt42set.text_big_height);
            outputList.add(pt42set.center);
            outputList.add((mOrderNo+ " - "+ mCustAsk +"\n").getBytes("euc-kr"));
            outputList.add(pt42set.text_normal_size);
            outputList.add(pt42set.left);
            outputList.add(pt42set.divLine.getBytes("euc-kr"));

            outputList.add(pt42set.pubStr().getBytes("euc-kr"));
            outputList.add(("매출일 : "+rstMst.getPayDtm()+"\n").getBytes("euc-kr"));
            outputList.add(("영수NO : "+rstMst.getOrderDt()+"-["+rstMst.getOrderNo()+"]-"+rstMst.getDivideNo()+"\n").getBytes("euc-kr"));
            // orderDtlInfoStr marks tax-free items with "*", which the note printed two lines
            // later explains.
            outputList.add(orderDtlInfoStr(rstDtl,pt42set).getBytes("euc-kr"));
            outputList.add(pt42set.divLine.getBytes("euc-kr"));

            outputList.add(pt42set.center);
            outputList.add("* 표시가 되어 있는 항목은 비과세입니다.\n".getBytes("euc-kr"));
            outputList.add(pt42set.left);
            // Must come before the check below, because payInfoStr sets payTypeStr and mainPayAmt
            // for it.
            outputList.add(payInfoStr(rstMst,pt42set).getBytes("euc-kr"));

            outputList.add(pt42set.center);
            // Only plain cash matches; cash with a cash receipt makes payTypeStr longer and takes
            // the approval branch like a card.
            if(!payTypeStr.equals("현금")){
                outputList.add(pt42set.titleApInfo.getBytes("euc-kr"));
                outputList.add(pt42set.left);
                String payTp = rstMst.getPayTp();
                // Pay type "4" gets the breakdown with coupon and point lines; every other type
                // gets the plain card approval block.
                switch (payTp){
                    case "4" :
                        outputList.add(apprInfoStrPayco(rstMst,pt42set).getBytes("euc-kr"));
                        break;
                    default:
                        outputList.add(apprInfoStr(rstMst,pt42set).getBytes("euc-kr"));
                }
            }else{
                outputList.add(pt42set.left);
                // Example: mainPayAmt 11000 and vatAmt 1000 print a sale amount of 10000 and VAT
                // of 1000.
                outputList.add((pt42set.lineStr("판매  금액 : ", mainPayAmt-vatAmt)+"\n").getBytes("euc-kr"));
                outputList.add((pt42set.lineStr("부  가  세 : ", vatAmt)+"\n").getBytes("euc-kr"));
            }

            outputList.add((pt42set.divLine+pt42set.infoRcp).getBytes("euc-kr"));
            // The receipt comment is added only when meal tickets are off.
            if(!mealTicket.equals("Y")){
                if(!receiptComment.isEmpty()){
                    outputList.add(("\n"+receiptComment).getBytes("euc-kr"));
                }
            }


            outputList.add(pt42set.walkPaper((byte) 4));
            outputList.add(pt42set.cutting);

            return  outputList;


        }catch (Exception e){
            e.printStackTrace();
        }
        return null;


    }

    /**
     * Builds only the meal tickets, using the same per-unit or per-line rules as printString. When
     * mealTicket is not "Y" the list holds just the font command; printRcpNew calls this only when
     * it is "Y".
     */
    private ArrayList<byte[]> printMealTicket (int lineNum, KioskPrnInfoEntity rcpDt) {
        Print42set pt42set = new Print42set();
        pt42set.setPrintLine(lineNum);
        PaymentEntity rstMst = rcpDt.getMst();
        List<OrderAskGoodsEntity> rstDtl = rcpDt.getOpdtl();

        try {
            ArrayList<byte[]> outputList = new ArrayList<>();
            vatAmt = Long.parseLong(rstMst.getVatAmt());

            outputList.add(pt42set.fontA);

            if (mealTicket.equals("Y")) { //식권 출력하게 된경우
                int orderPrintCount = rstDtl.size();
                if (mealTicketSingleYn.equals("Y")) { // 모드에 따른


                    for (int k = 0; k < orderPrintCount; k++) {
                        int rptCnt = rstDtl.get(k).getGoodsCnt();
                        for (int i = 0; i < rptCnt; i++) {

                            outputList.add(pt42set.text_normal_size);
                            outputList.add("\n\n".getBytes("euc-kr"));
                            outputList.add(pt42set.text_big_size);
                            outputList.add(pt42set.center);
                            outputList.add(("주문번호 " + mOrderNo + "\n").getBytes("euc-kr"));
                            outputList.add(pt42set.text_normal_size);
                            outputList.add(pt42set.left);
                            outputList.add(storeNm.getBytes("euc-kr"));
                            outputList.add("\n\n".getBytes("euc-kr"));
                            outputList.add(pt42set.center);
                            outputList.add(pt42set.text_big_size);
                            outputList.add((rstDtl.get(k).getGoodsNm().getBytes("euc-kr")));
                            outputList.add("\n\n".getBytes("euc-kr"));
                            String payLabel = rstMst.getPayDtm() == null ? "" : rstMst.getPayDtm();
                            outputList.add((payLabel).getBytes("euc-kr"));
                            outputList.add("\n\n".getBytes("euc-kr"));
                            outputList.add(pt42set.walkPaper((byte) 4));
                            outputList.add(pt42set.cutting);

                        }
                    }

                } else {
                    for (int k = 0; k < orderPrintCount; k++) {
                        outputList.add(pt42set.text_normal_size);
                        outputList.add("\n\n".getBytes("euc-kr"));
                        outputList.add(pt42set.left);
                        outputList.add(pt42set.text_big_size);
                        outputList.add(pt42set.center);
                        outputList.add(("주문번호 " + mOrderNo + "\n").getBytes("euc-kr"));
                        outputList.add(pt42set.text_normal_size);
                        outputList.add(storeNm.getBytes("euc-kr"));
                        outputList.add("\n\n".getBytes("euc-kr"));
                        outputList.add(pt42set.center);
                        outputList.add(pt42set.text_big_size);
                        outputList.add((rstDtl.get(k).getGoodsNm() + " x " + rstDtl.get(k).getGoodsCnt()).getBytes("euc-kr"));
                        outputList.add("\n\n".getBytes("euc-kr"));
                        String payLabel = rstMst.getPayDtm() == null ? "" : rstMst.getPayDtm();
                        outputList.add((payLabel).getBytes("euc-kr"));
                        outputList.add("\n\n".getBytes("euc-kr"));
                        outputList.add(pt42set.walkPaper((byte) 4));
                        outputList.add(pt42set.cutting);

                    }

                }


            }
            return outputList;


        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;


    }

    /**
     * Builds the single order-number slip with the shortened store name and the order number in
     * large type; it does not read the print entity.
     */
    private ArrayList<byte[]> printOrderNoMemo (int lineNum) {
        Print42set pt42set = new Print42set();
        pt42set.setPrintLine(lineNum);
        try {
            ArrayList<byte[]> outputList = new ArrayList<>();

            outputList.add(pt42set.text_normal_size);
            outputList.add(pt42set.center);
            outputList.add(("\n\n[ " + storeNmPrn + " ]\n\n").getBytes("euc-kr"));
            outputList.add("주문번호\n".getBytes("euc-kr"));
            outputList.add(pt42set.text_big_size);
            outputList.add(pt42set.center);
            outputList.add((mOrderNo + "번\n\n").getBytes("euc-kr"));
            outputList.add(pt42set.text_normal_size);
            outputList.add(pt42set.center);
            outputList.add(("주문번호를 호출하면 상품을 찾아가세요.\n").getBytes("euc-kr"));
            outputList.add("\n\n".getBytes("euc-kr"));
            outputList.add(pt42set.walkPaper((byte) 4));
            outputList.add(pt42set.cutting);

            return outputList;


        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;


    }


    /**
     * Builds one kitchen ticket from the order-paper master and detail. Each call adds one
     * outerbell entry to the shared list before the try block, so the entry is added even if
     * building fails and null is returned.
     */
    private ArrayList<byte[]> printStringOp (int lineNum, String rcvTp, KioskPrnInfoEntity rcpDt) {
        Print42set pt42set = new Print42set();
        pt42set.setPrintLine(lineNum);
        OrderPaperEntity mst =rcpDt.getOpmst();
        List<OrderAskGoodsEntity> stdDt=rcpDt.getOpdtl();

        ArrayList<byte[]> outputList = new ArrayList<>();
        outerBell.add(pt42set.outerbell);

        try {

            outputList.add(pt42set.fontA);
            outputList.add(pt42set.text_big_size);
            outputList.add(pt42set.center);
            outputList.add("\n\n\n".getBytes("euc-kr"));
            // Order method "0" prints floor and table numbers; any other method prints an in-store
            // or take-out label, and a missing pack flag counts as take-out.
            if (mst.getOrderMthCd().equals("0")) {
                outputList.add((storeNmPrn+"\n\n").getBytes("euc-kr"));
                outputList.add(pt42set.text_normal_size);
                outputList.add((mst.getFloorNo()+"층\n").getBytes("euc-kr"));
                outputList.add(pt42set.text_big_size);
                outputList.add(("테이블 "+mst.getTableNo()+ "\n").getBytes("euc-kr"));
            }else{
                String tmpPackYn = mst.getPackYn();
                if(tmpPackYn==null || tmpPackYn.equals("")) tmpPackYn = "Y";
                outputList.add((storeNmPrn+"\n\n"+"TO" +
                        (tmpPackYn.equals("N") ? "[매장]" :"[포장]")+
                        "\n").getBytes("euc-kr"));
            }

            outputList.add(pt42set.text_normal_size);
            outputList.add(pt42set.divLine.getBytes("euc-kr"));

            // 주문번호크게
            outputList.add(pt42set.text_big_size);
            outputList.add(pt42set.center);
            // The order number always gets the fixed "-1" suffix here.
            outputList.add(("주문번호 "+mOrderNo+"-1"+"\n").getBytes("euc-kr"));
            outputList.add(pt42set.text_normal_size);
            outputList.add(pt42set.left);
            outputList.add(pt42set.divLine.getBytes("euc-kr"));

            outputList.add(("영업일자 : "+mst.getOrderDt()+"\n").getBytes("euc-kr"));
            outputList.add(("접수시간 : "+mst.getOrderTime()+"\n").getBytes("euc-kr"));
            // An empty, "0" or "00:00" visit time prints as immediate pickup.
            if(mst.getVisitTime().equals("") || mst.getVisitTime().equals("0")|| mst.getVisitTime().equals("00:00")){
                outputList.add(("수령예정 : 즉시\n").getBytes("euc-kr"));
            }else{
                outputList.add(("수령예정 : "+mst.getVisitTime()+ "\n").getBytes("euc-kr"));
            }

            outputList.add(pt42set.text_big_height);
            outputList.add(("전화번호 : "+setTelNoForm(mst.getMobileNo())+"\n\n").getBytes("euc-kr"));
            outputList.add(pt42set.text_normal_size);
            outputList.add(pt42set.divLine.getBytes("euc-kr"));

            outputList.add(pt42set.text_big_size);
            for(int i=0 ;i<stdDt.size();i++){
                // Each item prints name and count, then its note and memo on separate lines when
                // they are not blank, then a blank line.
                outputList.add((pt42set.lineStrDbSz(stdDt.get(i).getGoodsNm(),stdDt.get(i).getGoodsCnt())+"\n").getBytes("euc-kr"));
                String bigoStr = stdDt.get(i).getBigo();
                if(bigoStr!=null && !bigoStr.trim().equals("")) outputList.add(((bigoStr)+"\n").getBytes("euc-kr"));
                if(!stdDt.get(i).getMemo().trim().equals(""))outputList.add(((stdDt.get(i).getMemo())+"\n").getBytes("euc-kr"));
                outputList.add("\n".getBytes("euc-kr"));

            }

            outputList.add(pt42set.text_normal_size);
            outputList.add(pt42set.divLine.getBytes("euc-kr"));
            outputList.add(pt42set.text_big_height);
            outputList.add(((mCustAsk)+"\n").getBytes("euc-kr"));
            outputList.add(pt42set.text_normal_size);
            outputList.add("\n\n".getBytes("euc-kr"));
            outputList.add(pt42set.walkPaper((byte) 4));
            outputList.add(pt42set.cutting);


            return  outputList;


        }catch (Exception e){
            e.printStackTrace();
        }
        return null;


    }

    /**
     * Lists payment goods with name, note in parentheses and count; a non-"0" discount adds a
     * negative line, so dcAmt "500" prints -500 under the discount label. Amounts arrive as
     * strings and are parsed as long.
     */
    private String dtlInfoStr (List<PaymentGoodsEntity> rstDtl,Print42set pt42set){ // 제품 정보
        String resultInfo = pt42set.divLine2+pt42set.goodsListTitle;
        resultInfo = resultInfo + pt42set.divLine;
        int listCount = rstDtl.size();
        for (int i=0;i<listCount;i++){
            String goodsInfo = rstDtl.get(i).getGoodsNm();
            String goodsBigo = rstDtl.get(i).getBigo();
            if(!goodsBigo.trim().equals("")) goodsInfo = goodsInfo + "(" +goodsBigo+ ")";
            resultInfo = resultInfo +
                    pt42set.lineStr(
                            goodsInfo+" x "+rstDtl.get(i).getGoodsCnt(),Long.parseLong(rstDtl.get(i).getGoodsAmt()))+"\n";
            if(!rstDtl.get(i).getDcAmt().trim().equals("0")){//할인정보있는경우
                resultInfo = resultInfo +
                        pt42set.lineStr(
                                "할인",Long.parseLong(rstDtl.get(i).getDcAmt())*-1L)+"\n";
            }
        }
        return resultInfo;

    }

    /**
     * Items with a VAT amount of 0 get a "*" prefix. Example: name "Tea", note "iced", count 2 and
     * VAT 0 give "*Tea(iced) x 2" with the goods amount right-aligned by lineStr.
     */
    private String orderDtlInfoStr (List<OrderAskGoodsEntity> rstDtl,Print42set pt42set){
        String resultInfo = pt42set.divLine2+pt42set.goodsListTitle;
        resultInfo = resultInfo + pt42set.divLine;
        int listCount = rstDtl.size();
        for (int i=0;i<listCount;i++){
            String goodsInfo = "";
            if(rstDtl.get(i).getVatAmt()==0){//비과세 아이템이면 *을 붙임
                goodsInfo = "*"+rstDtl.get(i).getGoodsNm();
            }else{
                goodsInfo = rstDtl.get(i).getGoodsNm();
            }
            String goodsBigo = rstDtl.get(i).getBigo();
            if(!goodsBigo.trim().equals("")) goodsInfo = goodsInfo + "(" +goodsBigo+ ")";
            resultInfo = resultInfo +
                    pt42set.lineStr(
                            goodsInfo+" x "+rstDtl.get(i).getGoodsCnt(),rstDtl.get(i).getGoodsAmt())+"\n";
        }
        return resultInfo;

    }


    /**
     * Prints the total, the tax-free total and the taxable total, then the tender lines. Example:
     * payAmt 15000, tax-free 5000 and points 2000 print 5000 tax-free, 10000 taxable, 13000 under
     * the pay type and 2000 under points. Sets payTypeStr and mainPayAmt for the sections printed
     * after it.
     */
    private String payInfoStr (PaymentEntity rstMst,Print42set pt42set){ // 결제 정보
        String resultInfo = pt42set.divLine;

        resultInfo = resultInfo + pt42set.lineStr(pt42set.textSumInfo,Long.parseLong(rstMst.getPayAmt()))+"\n";
        resultInfo = resultInfo + pt42set.divLine;
        resultInfo = resultInfo + pt42set.lineStr("비과세 합계",Long.parseLong(rstMst.getTaxfreeAmt()))+"\n";
        resultInfo = resultInfo + pt42set.lineStr("과세   합계",Long.parseLong(rstMst.getPayAmt())-Long.parseLong(rstMst.getTaxfreeAmt()))+"\n";
        resultInfo = resultInfo + pt42set.divLine;
        // Pay group "0" is cash and adds received and change lines; a cash receipt flag appends
        // the receipt word to payTypeStr.
        if(rstMst.getPayGb().equals("0")){
            payTypeStr = "현금";
            if(rstMst.getCashReceiptGb().equals("Y")){
                payTypeStr = payTypeStr + "영수증";
            }

            resultInfo = resultInfo + pt42set.lineStr("받은 현금",Long.parseLong(rstMst.getReceivedAmt()))+"\n";
            resultInfo = resultInfo + pt42set.lineStr("거스름돈",Long.parseLong(rstMst.getChangeAmt()))+"\n";
        }else{
            // The default branch comes first in the switch but is still the fallback; only pay
            // type "4" gets a different label.
            switch (rstMst.getPayTp()){
                default :
                    payTypeStr = "신용카드";
                    break;
                case "4" :
                    payTypeStr = "PAYCO";
                    break;
            }
        }
        String dream = rstMst.getUsePointAmt();
        if(dream.equals("0")){
            mainPayAmt = Long.parseLong(rstMst.getPayAmt());
            resultInfo = resultInfo + pt42set.lineStr(payTypeStr,mainPayAmt)+"\n";
            resultInfo = resultInfo + pt42set.divLine;
        }else{
            pointAmt = Long.parseLong(dream);
            mainPayAmt = ( Long.parseLong(rstMst.getPayAmt()) - pointAmt );
            resultInfo = resultInfo + pt42set.lineStr(payTypeStr,mainPayAmt)+"\n";
            resultInfo = resultInfo + pt42set.lineStr("드림",pointAmt)+"\n";
            resultInfo = resultInfo + pt42set.divLine;
        }

        return resultInfo;

    }

    /**
     * Card block with a masked number: only the first four characters are kept, so
     * "1234567890123456" prints "1234********"; numbers of three characters or fewer print as
     * twelve asterisks. Sale amount is mainPayAmt minus VAT.
     */
    private String apprInfoStr (PaymentEntity rstMst,Print42set pt42set){
        String resultInfo = "";

        vatAmt = Long.parseLong(rstMst.getVatAmt());

        String cardNo = "카드  종류 : "+rstMst.getCardNm()+"\n";
        String cardNo2 = (rstMst.getCardNo()==null ? "" : rstMst.getCardNo());
        if(cardNo2.length()>3) {
            cardNo = cardNo + "카드  번호 : " + cardNo2.substring(0, 4) + "********\n";
        }else{
            cardNo = cardNo + "카드  번호 : ************\n";

        }
        resultInfo = resultInfo + cardNo;
        resultInfo = resultInfo + pt42set.lineStr("판매  금액 : ", mainPayAmt-vatAmt)+"\n";
        resultInfo = resultInfo + pt42set.lineStr("부  가  세 : ",vatAmt)+"\n";
        resultInfo = resultInfo + pt42set.lineStr("승인  금액 : ",mainPayAmt)+"\n";
        resultInfo = resultInfo + pt42set.lineStrTnd("승인  번호 : ",rstMst.getApproveNo())+"\n";
        resultInfo = resultInfo + pt42set.lineStrTnd("승인  일시 : ",apprDateFormat(rstMst.getApproveDt()))+"\n";

        return resultInfo;

    }

    /**
     * Like apprInfoStr but adds credit, coupon and point lines, each only when its amount is above
     * 0, and prints the approving issuer as the card name without a fixed suffix.
     */
    private String apprInfoStrPayco (PaymentEntity rstMst,Print42set pt42set){
        String resultInfo = "";

        vatAmt = Long.parseLong(rstMst.getVatAmt());

        String cardNo = "카드  종류 : "+rstMst.getCardNm()+"\n";
        String cardNo2 = (rstMst.getCardNo()==null ? "" : rstMst.getCardNo());
        if(cardNo2.length()>3) {
            cardNo = cardNo + "카드  번호 : " + cardNo2.substring(0, 4) + "********\n";
        }else{
            cardNo = cardNo + "카드  번호 : ************\n";

        }
        resultInfo = resultInfo + cardNo;



        resultInfo = resultInfo + pt42set.divLine;
        if((rstMst.getApprovalAmt())>0) {
            resultInfo = resultInfo + pt42set.lineStr("신용카드", rstMst.getApprovalAmt()) + "\n";
        }
        if((rstMst.getCouponAmt())>0) {
            resultInfo = resultInfo + pt42set.lineStr("페이코쿠폰", rstMst.getCouponAmt()) + "\n";
        }
        if((rstMst.getPaycoPointAmt())>0) {
            resultInfo = resultInfo + pt42set.lineStr("페이코포인트", rstMst.getPaycoPointAmt()) + "\n";
        }
        resultInfo = resultInfo + pt42set.divLine;
        resultInfo = resultInfo + pt42set.lineStr("판매  금액 : ", mainPayAmt-vatAmt)+"\n";
        resultInfo = resultInfo + pt42set.lineStr("부  가  세 : ",vatAmt)+"\n";
        resultInfo = resultInfo + pt42set.lineStr("승인  금액 : ",mainPayAmt)+"\n";
        resultInfo = resultInfo + pt42set.lineStrTnd("승인  기관 : ",rstMst.getCardNm().replace("(PAYCO)",""))+"\n";

        resultInfo = resultInfo + pt42set.lineStrTnd("승인  번호 : ",rstMst.getApproveNo())+"\n";
        resultInfo = resultInfo + pt42set.lineStrTnd("승인  일시 : ",apprDateFormat(rstMst.getApproveDt()))+"\n";

        return resultInfo;

    }

    /**
     * Formats approval timestamps by length. For 14 characters YYYYMMDDhhmmss gives "YYYY-MM-DD
     * hh:mm:ss"; 12 or 13 characters are read as yyMMddhhmmss with "20" prefixed and " : "
     * separators, a 13th character being dropped; 8 gives "YYYY-MM-DD"; 6 gives "20yy-MM-DD". Any
     * other length returns an empty string.
     */
    private String apprDateFormat (String apDate){
        String result = apDate;
        String resultString = "";
        if(apDate.length()==13){

            resultString = "20"+result.substring(0,2)+"-"+result.substring(2,4)+"-"+result.substring(4,6)+" "+result.substring(6,8)+
                    " : "+result.substring(8,10)+" : "+result.substring(10,12);
        }else if(apDate.length()==14){

            resultString = result.substring(0,4)+"-"+result.substring(4,6)+"-"+result.substring(6,8)+" "+result.substring(8,10)+
                    ":"+result.substring(10,12)+":"+result.substring(12);

        }else if(apDate.length()==12){

            resultString = "20"+result.substring(0,2)+"-"+result.substring(2,4)+"-"+result.substring(4,6)+" "+result.substring(6,8)+
                    " : "+result.substring(8,10)+" : "+result.substring(10);

        }else if(apDate.length()==8){

            resultString = result.substring(0,4)+"-"+result.substring(4,6)+"-"+result.substring(6,8);

        }else if(apDate.length()==6){
            resultString = "20"+result.substring(0,2)+"-"+result.substring(2,4)+"-"+result.substring(4,6);
        }
        return resultString;
    }

    @Override
    public void onDestroy() {
        if(mBanCd.equals("05") || mBanCd.equals("15") ) {
            /** unbindService 를 호출하여 자원 해제 **/
            unbindService(mServiceConnectionExample);
        }
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        super.onDestroy();
        stopCountDown();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopCountDown();
    }

    /**
     * Keeps mSmartroVCatInterface in step with the service connection.
     */
    private ServiceConnection mServiceConnectionExample = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mSmartroVCatInterface = SmartroVCatInterface.Stub.asInterface(iBinder);
            try {
                Log.d("스마트로결제","서비스가 연결되었습니다.");
            } catch ( Exception e ) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.d("스마트로결제","서비스가 해제되었습니다.");
            mSmartroVCatInterface = null;
        }
    };

    /**
     * Sends one JSON request to the payment service. service "function" makes a query (cash asks
     * for numbers from the sign pad, credit asks for the last payment); anything else is an
     * approval, with personal ID and cash type added for cash. Progress, signature and final
     * results come back through the callback below.
     */
    public void doSmartroService( String strRegNumber, String strTidKeyin, String strKind, String strAmount, String strtax, String strServiceCharge, String strTax, String strPersonalID, String strCashType, String strInstallment, String strService, String strOrderNo) {

        try {
            JSONObject jsonInput = new JSONObject();

            JSONArray listComport = new JSONArray();
            listComport.put("com");
            listComport.put("auto-detection");

            jsonInput.put("device" , "dongle");
            jsonInput.put("device-comm" , listComport);

            jsonInput.put("type", strKind);   //cash, credit
            jsonInput.put("deal", "approval");
            jsonInput.put("order-no", strOrderNo);
            if ( strService.equals("function")) {
                jsonInput.put("service", "function");
                if ( strKind.equals("cash") ) {
                    jsonInput.put("signpad-manage", "get-numbers");
                } else if ( strKind.equals("credit") ){
                    jsonInput.put("getting-data", "last-payment");
                }

            } else {
                if ( strKind.equals("cash")) {
                    jsonInput.put("personal-id", strPersonalID);
                    jsonInput.put("cash-type", strCashType);
                }
                jsonInput.put("service", "payment");   //payment, cancel
            }
            jsonInput.put("surtax", strtax);
            jsonInput.put("total-amount", strAmount);             //금액
            jsonInput.put("cat-id", strRegNumber);                 //단말기번호
            jsonInput.put("business-no", strTidKeyin);      //사업자등록번호
            jsonInput.put("installment" , strInstallment);

            Log.d("jsonInput", jsonInput.toString());
            // The callback methods are called through the binder, not on the main thread, so every
            // fragment or dialog change below is posted with runOnUiThread.
            mSmartroVCatInterface.executeService(jsonInput.toString(), new SmartroVCatCallback.Stub() {
                @Override
                public void onServiceEvent(String jsonEvent) throws RemoteException {
                    // Any earlier progress dialog is closed first; "status" opens a new one with
                    // the description, "sign-draw" opens the signature view once and adds a point,
                    // and "sign-end" closes it.
                    closeProgress();
                    Log.i( VCAT_EXAMPLE_TAG, "=============================== <EVENT> ====================================" );
                    Log.i( VCAT_EXAMPLE_TAG, jsonEvent );
                    Log.i( VCAT_EXAMPLE_TAG, "============================================================================" );
                    try {
                        JSONObject jsonEventData = new JSONObject(jsonEvent);
                        if ( jsonEventData.has("event") ) {
                            if (jsonEventData.getString("event").equals("status")) {
                                showProgress(jsonEventData.getString("description"));
                            } else if( jsonEventData.getString("event").equals("sign-draw")) {
                                showSignDialog();
                                drawSignPosition(jsonEventData.getInt("x"), jsonEventData.getInt("y"));
                            } else if (jsonEventData.getString("event").equals("sign-end")) {
                                closeSignDialog();
                            }
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onServiceResult(String jsonResult) throws RemoteException {
                    closeProgress();
                    Log.i( VCAT_EXAMPLE_TAG, "=============================== <AFTER> ====================================" );
                    Log.i( VCAT_EXAMPLE_TAG, jsonResult );
                    Log.i( VCAT_EXAMPLE_TAG, "============================================================================" );
                    try {
                        JSONObject jsonResultData = new JSONObject(jsonResult);
                        // A service-result of 0 means the request ran; response-code "00" then
                        // means approved.
                        int iServiceResult = Integer.valueOf(jsonResultData.getString("service-result"));

                        if (iServiceResult == 0) {
                            String jsonStrResponseMsg = jsonResultData.getString("response-code");
                            if (jsonStrResponseMsg.equals("00") ){
                                Log.d("jsonResult", jsonResultData.toString());

                                // Cash approvals go to the result fragment, credit approvals to
                                // the pay fragment, so each expects that fragment in payDtlFlt.
                                if(jsonResultData.getString("type").equals("cash")) {
                                    PayRsltCfrmFragment rsltPayFragment = (PayRsltCfrmFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                                    rsltPayFragment.setUpdatePayment(jsonResultData.getString("card-no"), "", "", "", jsonResultData.getString("approval-no"), jsonResultData.getString("approval-date"), strInstallment, "Y");
                                } else if (jsonResultData.getString("type").equals("credit")){

                                    KioskPayInfoFragment kioskPayInfoFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                                    final String sCardNo = jsonResultData.getString("card-no");
                                    // issuer-info drops its first four characters to give the card
                                    // name; acquire-info splits into a four-character code and the
                                    // name after it.
                                    final String sCardNm = jsonResultData.getString("issuer-info").substring(4);
                                    final String sAcquireNo = jsonResultData.getString("acquire-info").substring(0,4);
                                    final String sAcquireNm = jsonResultData.getString("acquire-info").substring(4);
                                    final String sApprovNo = jsonResultData.getString("approval-no");
                                    final String sApprovDt = jsonResultData.getString("approval-date");

                                    // A last-payment query is accepted only when the returned
                                    // order number matches the one sent; otherwise the pay
                                    // fragment is reset and the customer is asked to pay again.
                                    if (strService.equals("function")) {
                                        if (strOrderNo.equals(jsonResultData.getString("order-no"))) {

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    KioskPayInfoFragment kioskPayInfoFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                                                    kioskPayInfoFragment.stopCountDown();
                                                    kioskPayInfoFragment.setInsertPayment(sCardNo, sCardNm, sAcquireNo, sAcquireNm, sApprovNo, sApprovDt, strInstallment, "1", "");
                                                }
                                            });

                                        } else {

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    KioskPayInfoFragment kioskPayInfoFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                                                    kioskPayInfoFragment.stopCountDown();
                                                    kioskPayInfoFragment.setmCardPayIng("N");
                                                    kioskPayInfoFragment.bnd.button.setEnabled(true);
                                                    kioskPayInfoFragment.bnd.button2.setText("취소");
                                                }
                                            });

                                            showAlertDialog("미승인 알림", "카드사 사정으로 잠시 결제가 되지 않았습니다. 다시 결제하세요.");


                                        }

                                    } else {

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                KioskPayInfoFragment kioskPayInfoFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                                                kioskPayInfoFragment.stopCountDown();
                                                kioskPayInfoFragment.setInsertPayment(sCardNo, sCardNm, sAcquireNo, sAcquireNm, sApprovNo, sApprovDt, strInstallment, "1", "");
                                            }
                                        });

                                    }
                                }
                            } else {

                                // Declined: the fragment goes back to "N" with its buttons ready,
                                // and the service's display message is shown.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        KioskPayInfoFragment kioskPayInfoFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                                        kioskPayInfoFragment.stopCountDown();
                                        kioskPayInfoFragment.setmCardPayIng("N");
                                        kioskPayInfoFragment.bnd.button.setEnabled(true);
                                        kioskPayInfoFragment.bnd.button2.setText("취소");
                                    }
                                });

                                showAlertDialog("거래 거절!", "거절 사유 [" + jsonResultData.get("display-msg") + "]"  );

                            }
                        } else {

                            // The service could not run the request; the alert shows its result
                            // code.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    KioskPayInfoFragment kioskPayInfoFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                                    kioskPayInfoFragment.stopCountDown();
                                    kioskPayInfoFragment.setmCardPayIng("N");
                                    kioskPayInfoFragment.bnd.button.setEnabled(true);
                                    kioskPayInfoFragment.bnd.button2.setText("취소");
                                }
                            });

                            showAlertDialog("서비스 실행 오류.." , "오류 코드 :" + jsonResultData.get("service-result"));
                        }
                    } catch ( Exception e) {

                        // A parse error only stops the countdown; the fragment's buttons and state
                        // stay as they were.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                KioskPayInfoFragment kioskPayInfoFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                                kioskPayInfoFragment.stopCountDown();
                            }
                        });

                        e.printStackTrace();
                    }
                }
            });



        } catch ( Exception e )
        {

            // Also reached when the service is not yet connected and mSmartroVCatInterface is
            // still null.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    KioskPayInfoFragment kioskPayInfoFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                    kioskPayInfoFragment.stopCountDown();
                }
            });

            e.printStackTrace();
        }
    }

    /**
     * Posts to the main thread so it can be called from the service callback or the socket task;
     * the dialog cannot be dismissed except with its confirm button.
     */
    public void showAlertDialog(final String strCaption, final String strText) {
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                AlertDialog alertDialog = new AlertDialog.Builder(PayActivity.this).create();
                alertDialog.setTitle(strCaption);
                alertDialog.setMessage(strText);
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "확인", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                alertDialog.setCancelable(false);
                alertDialog.show();
            }
        });
    }


    private AlertDialog mSignDialog = null;
    private DisplaySignature mDispSign = null;
    private boolean mIsSignDialog = false;

    /**
     * The flag is checked and set inside the same main-thread runnable, so repeated "sign-draw"
     * events open only one dialog. The stop button cancels the service request and clears the
     * flag.
     */
    private void showSignDialog() {
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                if ( mIsSignDialog ) {
                    return;
                }

                mDispSign = new DisplaySignature(PayActivity.this);
                mSignDialog = new AlertDialog.Builder(PayActivity.this).create();
                mSignDialog.setTitle("고객 서명 화면");
                mSignDialog.setView(mDispSign);
                mSignDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "중단", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            mSmartroVCatInterface.cancelService();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        mIsSignDialog = false;
                    }
                });
                mSignDialog.show();

                DisplayMetrics display = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(display);
                // The size is set after show, making the dialog half the screen's width and
                // height.
                mSignDialog.getWindow().setLayout((int)(display.widthPixels*0.5f), (int)(display.heightPixels*0.5f));

                mIsSignDialog = true;
            }
        });
    }

    /**
     * Points are recorded on the callback thread only after showSignDialog's runnable has set the
     * flag; redrawing is posted to the main thread.
     */
    private void drawSignPosition(int x, int y ) {
        if ( mIsSignDialog ) {
            mDispSign.putPosition(x, y);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mDispSign.invalidate();
                }
            });
        }
    }

    private void closeSignDialog() {
        mSignDialog.dismiss();
        mIsSignDialog = false;
    }

    /**
     * Draws signature points sent in a 128-unit-wide coordinate space, scaled to the view width.
     * Example: a 512 px wide view gives scale 4, stroke width 6 px, and point (10, 20) drawn at
     * (40, 80).
     */
    private class DisplaySignature extends View {
        private final int WIDTH = 128;
        private List<Point> mLstPosition;
        private Paint mPaint;
        private float mfScale;

        public DisplaySignature(Context context) {
            super(context);
            mPaint = new Paint();
            mPaint.setColor(Color.BLACK);
            mLstPosition = new ArrayList<Point>();
            setBackgroundColor(Color.GRAY);
        }

        public void putPosition(int x, int y) {
            Point position = new Point();
            position.x = x;
            position.y = y;
            // Locked because points are added on the callback thread while onDraw reads them on
            // the main thread.
            synchronized (mLstPosition) {
                mLstPosition.add(position);
            }
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            mfScale = (float) w / WIDTH;
            mPaint.setStrokeWidth(1.5f*mfScale);
            super.onSizeChanged(w, h, oldw, oldh);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            synchronized (mLstPosition) {
                for (Point position : mLstPosition) {
                    canvas.drawPoint(position.x * mfScale, position.y * mfScale, mPaint);
                }
            }

            super.onDraw(canvas);
        }
    }

    private ProgressDialog mProgressDialog = null;

    /**
     * Posts the dialog to the main thread and waits up to one second for it to appear. Inside the
     * runnable "this" is the runnable itself, the same object the caller waits on. If called on
     * the main thread, the runnable runs before wait, so the call returns only after the full
     * second.
     */
    private void showProgress(final String strCaption) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if ( mProgressDialog != null ) {
                    closeProgress();
                }

                mProgressDialog = new ProgressDialog(PayActivity.this);
                mProgressDialog.setMessage(strCaption);
                mProgressDialog.setCancelable(false);
                mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "중단", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            mSmartroVCatInterface.cancelService();
                        } catch ( Exception e ) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
                mProgressDialog.show();

                synchronized (this) {
                    this.notify();
                }
            }
        };

        synchronized (runnable) {
            try {
                runOnUiThread(runnable);
                runnable.wait(1000);
            }
            catch ( Exception e ) {
                e.printStackTrace();
            }
        }
    }

    private void closeProgress() {
        if ( mProgressDialog != null ) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Null or whitespace-only input becomes "N" for "yn" and "" for "empty"; any other opt returns
     * the input unchanged, including null. Other input comes back untrimmed, so " Y" stays " Y"
     * and does not equal "Y".
     */
    private String isEmptyStr(String opt, String chk) {
        String result = chk;
        if(result==null || result.trim().equals("")){
            if(opt.equals("yn")){ //Y,N구분
                result="N";
            }else if(opt.equals("empty")){ //빈값
                result = "";
            }
        }else{
            result = chk;
        }
        return result;
    }

    /**
     * Connects to a payment agent on the loopback address at a fixed port; socket is cleared first
     * so onPostExecute can tell a failed connection from a successful one.
     */
    public void daouConnect() {
        Log.i( "연결", "BUTTON CONNECTIP"+">"+"127.0.0.1" + "   PORT" + ">>"+String.valueOf(23738) );
        socket = null;
        ConnectSock("127.0.0.1", 23738);
    }

    /**
     * Static and shared by NetworkTask and daouDisconnect.
     */
    public static Socket socket;
    public static InputStream inputStream;
    public static OutputStream os;
    public void ConnectSock(String server_ip, int server_port) {

        myClientTask = new NetworkTask(server_ip, server_port);

        myClientTask.execute();
    }

    /**
     * Decodes a slice of the reply as EUC-KR. Any exception, such as a reply shorter than offset
     * plus length, gives "" instead of an error.
     */
    private String getValueEucKR(byte[] bt, int offset, int len)
    {
        String strRet;
        try
        {
            strRet = new String(bt, offset, len, "EUC-KR");
        } catch (Exception ex) { strRet = ""; }
        return strRet;
    }

    /**
     * Reads the socket until the stream ends and publishes the whole text received so far after
     * every chunk.
     */
    public class NetworkTask extends AsyncTask<Void, String, String> {
        String dstAddress;
        int dstPort;
        String response = "";
        ByteArrayOutputStream byteArrayOutputStream;

        NetworkTask(String addr, int port){
            dstAddress = addr;
            dstPort = port;
        }

        @Override
        protected String doInBackground(Void... arg0) {

            try {
                socket = new Socket(dstAddress, dstPort);

                inputStream = socket.getInputStream();

                byteArrayOutputStream =
                        new ByteArrayOutputStream(1024*2);
                byteArrayOutputStream.reset();

                byte[] buffer = new byte[1024*2];

                int bytesRead;
                while (( bytesRead = inputStream.read(buffer) ) != -1){
                    byteArrayOutputStream.write(buffer, 0, bytesRead);
                    // The text is rebuilt from every byte received so far, not just the newest
                    // chunk.
                    response = byteArrayOutputStream.toString("EUC-KR");
                    publishProgress(response);
                    Log.i("CLICK", "RECV_DATA:" + response);
                }
                socket.close();

            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return response;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Runs on the main thread and reads the raw bytes straight from the buffer, using
            // fixed offsets that the log labels name. Approval needs the field at offset 22 to be
            // "0000" and the message number at offset 4 to be "0110" or "0210"; only work codes
            // "10" and "17" then record the payment.
            String strRecvMsg = values[0];

            Log.i("onProgressUpdate" , "RECV_MSG:" + strRecvMsg);
            byte[] bRecv = byteArrayOutputStream.toByteArray();
            Log.i("CLICK" , "RECV_DATA_에러코드:" + getValueEucKR(bRecv,   0,   4));
            Log.i("CLICK" , "RECV_DATA_전문번호:" + getValueEucKR(bRecv,   4,   4));
            Log.i("CLICK" , "RECV_DATA_업무코드:" + getValueEucKR(bRecv,   8,   2));
            Log.i("CLICK" , "RECV_DATA_승인번호:" + getValueEucKR(bRecv,  68,  12));
            Log.i("CLICK" , "RECV_DATA_승인일시:" + getValueEucKR(bRecv,  42,   8));
            Log.i("CLICK" , "RECV_DATA_응답코드:" + getValueEucKR(bRecv,  22,   4));
            Log.i("CLICK" , "RECV_DATA_카드번호:" + getValueEucKR(bRecv,  135,  23));
            Log.i("CLICK" , "RECV_DATA_카드사:" + getValueEucKR(bRecv,  83,  16));
            Log.i("CLICK" , "RECV_DATA_매입사전체:" + getValueEucKR(bRecv,  100,  19));
            Log.i("CLICK" , "RECV_DATA_매입사코드:" + getValueEucKR(bRecv,  100,  3));
            Log.i("CLICK" , "RECV_DATA_매입사명:" + getValueEucKR(bRecv,  103,  16));
            Log.i("CLICK" , "RECV_DATA_사용자정보:" + getValueEucKR(bRecv,  80,  23));


            String strRecvErrCode = getValueEucKR(bRecv, 0, 4);
            String strRecvTrsNu = getValueEucKR(bRecv, 22, 4);
            String strRecvJunCode = getValueEucKR(bRecv, 4, 4);
            String strRecVanCode = getValueEucKR(bRecv, 8, 2);

            if (!strRecvMsg.equals("") ) {
                if(strRecvTrsNu.equals("0000")&&(strRecvJunCode.equals("0110")||strRecvJunCode.equals("0210"))) {
                    // 결제 승인
                    if(strRecVanCode.equals("10")||strRecVanCode.equals("17")) {
                        KioskPayInfoFragment kcpPayFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                        kcpPayFragment.setInsertPayment(getValueEucKR(bRecv, 135, 23), getValueEucKR(bRecv, 83, 16), getValueEucKR(bRecv, 100, 3), getValueEucKR(bRecv, 103, 16), getValueEucKR(bRecv, 68, 12), getValueEucKR(bRecv, 42, 8), "DA", "1", "");
                    }

                }else{
                    if(strRecvErrCode.trim().equals("")){
                        // 승인 요정 자체를 에러로선 처리 안함
                    }else {
                        KioskPayInfoFragment kcpPayFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                        kcpPayFragment.setmCardPayIng("N");


                        // K990 shows the user-cancel alert and 0046 the timeout alert; any other
                        // non-blank error code is shown as it is.
                        if (strRecvErrCode.equals("K990")) {

                            showAlertDialog("결제 취소!", "사용자에 의해 결제를 취소합니다.");

                        }else if(strRecvErrCode.equals("0046")){
                            showAlertDialog("시간초과!", "결제 시간이 초과되었습니다. 다시해주세요.");

                        } else {

                            showAlertDialog("결제실패", "오류코드[" + strRecvErrCode + "]");

                        }
                    }
                }
            }
            // The session ends after the first update handled: the buffer is cleared and the
            // socket is closed, which makes the blocked read in doInBackground throw and the loop
            // end.
            byteArrayOutputStream.reset();
            daouDisconnect();
        }

        @Override
        protected void onPostExecute(String result) {
            // socket stays null only when the Socket constructor failed, because daouConnect
            // cleared it before starting the task.
            if( socket == null ) {
                Toast.makeText(getBaseContext(), "소켓연결이 실패 되었습니다.", Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Closes the socket and stream and cancels the task; it does nothing if no socket was created.
     */
    public void daouDisconnect() {
        if( socket == null ) return;
        if( socket.isConnected() )
        {
            try {
                socket.close();
                inputStream.close();
                myClientTask.cancel(true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inserts hyphens by trimmed length: 9 characters split 2-3-4, 10 split 2-4-4, 11 split 3-4-4,
     * 12 split 4-4-4. Other lengths are returned as is.
     */
    private String setTelNoForm(String telNo){ //전화번호 표시
        String rtnVal = telNo;
        int teleLen = rtnVal.trim().length();
        if(teleLen>8 && teleLen<13) {
            switch (teleLen) {
                case 9:
                    rtnVal = rtnVal.substring(0, 2) + "-" + rtnVal.substring(2, 5) + "-" + rtnVal.substring(5, 9);
                    break;
                case 10:
                    rtnVal = rtnVal.substring(0, 2) + "-" + rtnVal.substring(2, 6) + "-" + rtnVal.substring(6, 10);
                    break;
                case 11:
                    rtnVal = rtnVal.substring(0, 3) + "-" + rtnVal.substring(3, 7) + "-" + rtnVal.substring(7, 11);
                    break;
                case 12:
                    rtnVal = rtnVal.substring(0, 4) + "-" + rtnVal.substring(4, 8) + "-" + rtnVal.substring(8, 12);
                    break;
            }
        }
        return rtnVal;
    }

    private TextToSpeech tts;
    private PaymentRepository paymentRepository;

    @Override
    public void telNoInputDone(String mobileNo) {
        KioskPayInfoFragment kioskPayInfoFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
        kioskPayInfoFragment.setCustMobileNo(mobileNo);
    }

    @Override
    public void ChangeCustDone(String custAskYn, String addr1, String addr2, String lat, String lng) {

    }

    /**
     * Called first by postPayment and postPaymentNoRcp, before any print data is requested.
     */
    private void sayOrderNo(String odNo) {

        String ttsOut = "고객님, "+odNo+"번 주문이 요청되었습니다. 카드를 제거해주세요.";
        // The screen finishes right after this: the engine is handed to the announcement and
        // released once it has been spoken, so onDestroy does not cut it off. A second tap before
        // the screen is gone finds it handed on already.
        if (tts != null) {
            KioskApplication.speakThenShutdown(tts, ttsOut);
            tts = null;
        }
    }

    /**
     * QUEUE_ADD plays after any speech already queued. It uses tts directly, so it must run before
     * sayOrderNo has handed the engine on and set it to null.
     */
    public void insertCard(){  // 카드 삽입 음성 안내
        String ttsOut = "고객님, 카드를 넣어주세요.";
        tts.speak( ttsOut, TextToSpeech.QUEUE_ADD, null, "id1" );
    }

    @Override
    public void onInit(int i) {
        // TTS 객체가 초기화 되면
        if (i == TextToSpeech.SUCCESS) {
            // 언어를 선택한다.(한국어)
            int result = tts.setLanguage(Locale.KOREAN);

            if (result == TextToSpeech.LANG_MISSING_DATA ||
                    result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.d("[TTS]", "한국어 읽기를 지원하지 않습니다.");
            } else {
                // 언어 데이터가 정상적이면 작업이 진행된다
                tts.setPitch(1.2F);
                tts.setSpeechRate(0.9F);
            }
        } else {
            // 에러는 다양한데 텍스트를 읽는 동작팔 실패
            Log.d("[TTS]", "문자 읽기 작업에 실패하였습니다.");
        }

    }

    @Override
    public void MobileNoInputDone(String mobileNo) {
        KioskPayInfoFragment kioskPayInfoFragment = (KioskPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
        kioskPayInfoFragment.setPayData(mobileNo);
    }

    @Override
    public void onBackPressed(){ // back disabled
    }

    /**
     * "A" opens AdvtActivity with CLEAR_TOP. Otherwise it tries an external VIEW intent for a
     * fixed custom URI; if no app handles it, the exception is caught, a toast appears and
     * AdvtActivity opens instead.
     */
    private void moveToWaitScr() {
        if (waitScrType.equals("A")) {
            Intent movenxt = new Intent(this, AdvtActivity.class);
            movenxt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(movenxt);
        } else {
            Intent moveIntent = new Intent(Intent.ACTION_VIEW);
            moveIntent.addCategory(Intent.CATEGORY_DEFAULT);
            moveIntent.setData(Uri.parse("avacast://shop"));
            try {
                startActivity(moveIntent);
            } catch (Exception w) {
                Toast.makeText(PayActivity.this, "AVACAST 앱이 설치되지 않았습니다", Toast.LENGTH_SHORT).show();
                Intent moveIntent2 = new Intent(this, AdvtActivity.class);
                moveIntent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(moveIntent2);
            }
        }
    }

    private void orderTimeLimit() {
        // Posts the confirm dialog 60000 ms, one minute, from now.
        handler.postDelayed(confirmCod, 60000);
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the activity state was saved;
     * each run adds a new CoDialogFragment.
     */
    private Runnable confirmCod = new Runnable() {
        @Override
        public void run() {
            FragmentManager fm = getSupportFragmentManager();

            CoDialogFragment coDialogFragment = new CoDialogFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(coDialogFragment, "coDialog");
            transaction.commitAllowingStateLoss();
        }
    };

    public void stopCountDown() {
        // Removes only a pending run; a dialog that has already appeared stays on screen.
        handler.removeCallbacks(confirmCod);
    }

    @Override
    public void reScheduleOtm() {
        orderTimeLimit();
    }

    @Override
    public void gotoAdv() {
        Intent adintent = new Intent(this, AdvtActivity.class);
        adintent.addFlags(67);
        adintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(adintent);
    }
}
