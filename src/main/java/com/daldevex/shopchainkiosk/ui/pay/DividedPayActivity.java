/*
 * Runs a divided payment screen for a kiosk order. onCreate reads the order from the launching
 * Intent and the terminal keys from stored login data, then puts a pay-info fragment in the
 * payDtlFlt container. Results come in three ways: digits-then-Enter key events in
 * dispatchKeyEvent, a returning Uri in onNewIntent, and JSON callbacks from a bound VCAT service
 * that doSmartroService drives. The activity pushes each result into the fragment found in that
 * container, and the VCAT callbacks also drive progress, signature and alert dialogs. The shared
 * backYn field decides whether the cancel button may finish the screen. The VCAT binding is made
 * in onCreate and released in onDestroy under the same bank-code test.
 */
package com.daldevex.shopchainkiosk.ui.pay;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.ActivityDividedPayBinding;
import com.daldevex.shopchainkiosk.databinding.CustomDialogBinding;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.repository.SearchAddrRepository;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.ui.dialog.AddCustConfirmDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.AddrSearchDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.GetDivMobileInfoDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.OrderCustInfoDIalogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.SignPadDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.TelNoInputDialogFragment;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.StringHash;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import service.vcat.smartro.com.vcat.SmartroVCatCallback;
import service.vcat.smartro.com.vcat.SmartroVCatInterface;

/**
 * Each listener callback looks up the fragment in R.id.payDtlFlt and casts it to
 * DividedPayInfoFragment, so these callbacks assume that fragment is still in the container; after
 * setRsltFragment the container holds a result fragment instead.
 */
public class DividedPayActivity extends AppCompatActivity implements DividedPayInfoFragment.OnFragmentInteractionListener, SignPadDialogFragment.OnFragmentInteractionListener,  GetDivMobileInfoDialogFragment.MobileNoInputListener, TelNoInputDialogFragment.TelNoInputListener {
    private static final String TAG = "DividedPayActivity";
    ActivityDividedPayBinding bnd = null;
    private String mPosId;
    private String mMobileNo;
    private String mCustNickNm;
    private int mOrderNo;
    private String mOrderDt;
    private int mSumAmt;
    private int dcRatio; private int mDivideNo, mViewGb, mTaxFreeAmt;
    /**
     * lastBarCodeKeyCode holds the key code of the previous key event, or -1 once a pair of events
     * has been handled. Together with curBarCodeKeyCode it pairs each key's two dispatched events.
     */
    private int curBarCodeKeyCode, lastBarCodeKeyCode;

    private String   mOrderTp;
    private String   mTid;
    private String   mTidBanCd;
    /**
     * "Y" lets the cancel button finish the activity, and any other value makes cancel show an
     * alert instead. onCreate sets it to "Y", and so does each failed, refused, cash or function
     * result handled below.
     */
    public  String   backYn;
    FragmentTransaction transaction;
    private KioskApplication myApp; private LoginPrefManager mLoginPref;
    /**
     * Static so the static PlayPlSound task can reach them without an activity instance. onCreate
     * sets context, and onDestroy clears it only while it still points to the instance being
     * destroyed.
     */
    private Fragment dFragment; static Context context; static MediaPlayer mediaPlayer;
    /**
     * These are filled from the stored login data in onCreate. mCatId and mBanCd are then replaced
     * by the tid values when those are present.
     */
    private String mBizNo = "", mBanCd="", mSubBanCd="", mCatId="";

    public String getBackYn() {
        return backYn;
    }

    public void setBackYn(String backYn) {
        this.backYn = backYn;
    }

    public static Socket divideSocket;
    public static InputStream inputStream;
    public static OutputStream os;
    public static java.net.Socket getDivideSocket() {
        return divideSocket;
    }

    ListOrderAskGoodsEntity mListDivOrderAskGoods = new ListOrderAskGoodsEntity();

    /**
     * These two dialog fragments are created once per activity and reused. Each show call gives
     * them new arguments before showing.
     */
    AddCustConfirmDialogFragment addCustConfirmDialogFragment = new AddCustConfirmDialogFragment();
    OrderCustInfoDIalogFragment orderCustInfoDIalogFragment = new OrderCustInfoDIalogFragment();
    /**
     * Records which customer dialog was shown last: "orderCustInfo" from showOrderConfirmDialog or
     * "addCustConfirm" from showAddCustConfirmDialog.
     */
    String callAddrDialog = "";

    SearchAddrRepository searchAddrRepository;
    OrderRepository orderRepository;
    /**
     * These two values build the explicit service Intent that onCreate binds. Android rejects
     * implicit intents in bindService on newer releases, which is why setPackage is needed.
     */
    private static final String SERVER_PACKAGE = "service.vcat.smartro.com.vcat";
    private static final String SERVER_ACTION = "smartro.vcat.action";

    private static final String VCAT_EXAMPLE_TAG = "VCAT_EXAMPLE_TAG";
    /** 실제 카드사 통신을 수행하는 "SmartroVCatService" Pointer */
    private SmartroVCatInterface mSmartroVCatInterface = null;


    /**
     * Passes the signature bitmap bytes and approval identifiers from the sign pad dialog to the
     * pay-info fragment unchanged.
     */
    @Override
    public void setSignImage(String splitPayInsId, String payDt, String approvalNo, byte[] signData, String blsTrnsId) {
        DividedPayInfoFragment payFrag =
                (DividedPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
        payFrag.paySignInfoSet(splitPayInsId, payDt, approvalNo, signData, blsTrnsId);
    }

    /**
     * Shows the customer info dialog for the given POS and mobile number under the tag
     * "delCustDialog", and records "orderCustInfo" in callAddrDialog.
     */
    @Override
    public void showOrderConfirmDialog(String posId, String mobileNo) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle dBundle = new Bundle(2);
        dBundle.putString("posId", posId);
        dBundle.putString("mobileNo", mobileNo);
        orderCustInfoDIalogFragment.setArguments(dBundle);
        orderCustInfoDIalogFragment.show(fragmentManager, "delCustDialog");
        callAddrDialog="orderCustInfo";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bnd = DataBindingUtil.setContentView(this, R.layout.activity_divided_pay);
        // Starts as "Y" so cancel closes the screen until a payment step changes it.
        backYn ="Y";
        context = this;

        bnd.cancelBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // While a payment is in progress (backYn is not "Y"), cancel shows a notice rather
                // than leaving mid-payment.
                if(backYn.equals("Y")) {
                    finish();
                }else{
                    showAlertDialog(getString(R.string.tr_txt_payment_inp), getString(R.string.tr_txt_payment_pp_re_cfm));
                }
            }
        });
        orderRepository = new OrderRepository();
        searchAddrRepository = new SearchAddrRepository();
        myApp = (KioskApplication) getApplicationContext();

        Intent intent = getIntent();
        mPosId = intent.getStringExtra("posId");
        mMobileNo = intent.getStringExtra("mobileNo");
        mCustNickNm = intent.getStringExtra("nickNm");
        mOrderDt = intent.getStringExtra("orderDt");
        // Missing extras fall back to 0 for orderNo, paySumAmt and taxfreeAmt, and to 1 for
        // divideNo and viewGB.
        mOrderNo = intent.getIntExtra("orderNo", 0);
        mDivideNo = intent.getIntExtra("divideNo", 1);
        mSumAmt = intent.getIntExtra("paySumAmt", 0);
        mViewGb = intent.getIntExtra("viewGB", 1);
        mOrderTp = intent.getStringExtra("orderTp"); // POS 주문 요청 타입
        mTaxFreeAmt = intent.getIntExtra("taxfreeAmt", 0);
        // A missing nickname becomes "", so the fragment bundle never carries null for nickNm.
        if(mCustNickNm ==null) {mCustNickNm="";}

        mLoginPref = new LoginPrefManager(this);
        HashMap<String, String> keyInfo = mLoginPref.getStoredData();
        mBizNo = keyInfo.get("saupNo");
        mBanCd =keyInfo.get("banCd");
        mSubBanCd =keyInfo.get("subBanCd");
        mCatId = keyInfo.get("banConnId");
        mTid = keyInfo.get("tid");
        mTidBanCd = keyInfo.get("tidBanCd");

        // A non-empty tid wins over banConnId. For example, tid "" and banConnId "A1" give mCatId
        // "A1", while tid "T9" gives "T9".
        if(mTid != null && !mTid.equals("")) {
            mCatId  = mTid;
        }else{
            mCatId  = keyInfo.get("banConnId");
        }
        if(mTidBanCd != null && !mTidBanCd.equals("")) {
            mBanCd  = mTidBanCd;
        }else{
            mBanCd  = keyInfo.get("banCd");
        }
        // After this, mCatId is never null; it is "" when neither key holds a value.
        if(mCatId == null || mCatId.equals("")) {
            mCatId="";
        }
        // Without tidBanCd or banCd, the bank code falls back to "02", so the later equals("05")
        // tests never meet null.
        if(mBanCd == null || mBanCd.equals("")) {
            mBanCd="02";
        }
        if(mSubBanCd == null || mSubBanCd.equals("")) {
            mSubBanCd="01";
        }

        DividedPayInfoFragment dPayInfoFrg = new DividedPayInfoFragment();
        // newInstance receives nulls, and setArguments then replaces its arguments with the ten
        // order values read above.
        dFragment = DividedPayInfoFragment.newInstance(null, null);
        Bundle dt = new Bundle(10);
        dt.putString("mobileNo", mMobileNo);
        dt.putString("nickNm", mCustNickNm);
        dt.putInt("paySumAmt", mSumAmt);
        dt.putInt("orderNo", mOrderNo);
        dt.putString("orderDt", mOrderDt);
        dt.putInt("divideNo", mDivideNo);
        dt.putString("posId", mPosId);
        dt.putInt("viewGB", mViewGb);
        dt.putString("orderTp", mOrderTp);
        dt.putInt("taxfreeAmt", mTaxFreeAmt);

        dFragment.setArguments(dt);
        // Commits the pay-info fragment into payDtlFlt. Every later
        // findFragmentById(R.id.payDtlFlt) depends on this.
        setDtFragment(dFragment);

        // 스마트로 pad 직결제 서비스 연결
        if(mBanCd.equals("05"))  {
            // Binding only when mBanCd is "05" means mSmartroVCatInterface stays null for other
            // codes. BIND_AUTO_CREATE starts the service if it is not running, and onDestroy
            // unbinds under the same test.
            Intent intentVCAT = new Intent(SERVER_ACTION);
            intentVCAT.setPackage(SERVER_PACKAGE);

            bindService(intentVCAT, mServiceConnectionExample, Context.BIND_AUTO_CREATE);
        }
    }

    // 키보드 이벤트 리스너
    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        // Android dispatches both the down and the up event of each key here, so a key counts only
        // when two events in a row share a code. Pressing 1 gives down(8), which stores 8, then
        // up(8), which matches, appends "1" and resets to -1.
        curBarCodeKeyCode = e.getKeyCode();
        if (curBarCodeKeyCode == lastBarCodeKeyCode) {
            lastBarCodeKeyCode = -1;
            // 숫자만 받는다..
            if (curBarCodeKeyCode > 6 && curBarCodeKeyCode < 17) {
                // Key codes 7 to 16 are Android's KEYCODE_0 to KEYCODE_9, so only digits are
                // appended, using the key's display label character.
                scannedBc.append(e.getDisplayLabel());
                lastBarCodeKeyCode = -1;
            }
            // Key code 66 is KEYCODE_ENTER. It closes the scan, and the collected digits go to the
            // fragment as one string.
            if (curBarCodeKeyCode == 66) {
                scannedBarCodeString = scannedBc.toString();
                DividedPayInfoFragment payFrag =
                        (DividedPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                payFrag.payCoKeySet(scannedBarCodeString); //바코드
                scannedBc = new StringBuilder();
                lastBarCodeKeyCode = -1;

                // Returning without calling super keeps this Enter event from reaching the focused
                // view. The buffer has already been emptied for the next scan.
                return false;
            }
        } else {
            // The first event of a pair only records its code and passes through to the normal
            // dispatch.
            lastBarCodeKeyCode = curBarCodeKeyCode;
        }
        return super.dispatchKeyEvent(e);
    }

    /* 전자서명 좌표를 그려주는 뷰 */
    private class DisplaySignature extends View {
        private List<Point> mLstPosition;
        private Paint mPaint;
        /**
         * Coordinates arrive in a space 128 units wide. onSizeChanged derives the factor that maps
         * them onto the view.
         */
        private final int WIDTH = 128;
        private float mfScale;

        public DisplaySignature(Context context) {
            super(context);
            mPaint = new Paint();
            mPaint.setColor(0xff000000);
            mLstPosition = new ArrayList();
            this.setBackgroundColor(0xff888888);
        }

        /**
         * Points are added from the service callback thread while onDraw reads them on the UI
         * thread, so both sides lock the same list.
         */
        public void putPosition(int x, int y) {
            Point pt = new Point();
            pt.x = x;
            pt.y = y;

            synchronized(mLstPosition) {
                mLstPosition.add(pt);
            }
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // A view 640 px wide gives a scale of 5.0, so point (10, 20) is drawn at (50, 100)
            // with a stroke width of 7.5.
            mfScale = (float) w / WIDTH;
            mPaint.setStrokeWidth(mfScale * 1.5f);
            super.onSizeChanged(w, h, oldw, oldh);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            synchronized(mLstPosition) {
                for(Point pt : mLstPosition) {
                    canvas.drawPoint(pt.x * mfScale, pt.y * mfScale, mPaint);

                }
            }
            super.onDraw(canvas);
        }
    }

    // 서버 연결이 완료되었을때
    private ServiceConnection mServiceConnectionExample = new ServiceConnection(){

        // Called on the main thread once the bind from onCreate succeeds. From here
        // doSmartroService can reach the service through mSmartroVCatInterface.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 서비스 AIDL이 연결되었을때 호출됩니다.
            mSmartroVCatInterface = SmartroVCatInterface.Stub.asInterface(service);
            try {
                Log.d("스마트로결제", "서비스가 연결되었습니다.");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference makes later calls through mSmartroVCatInterface fail inside
            // their try blocks instead of using a dead binder.
            Log.d("스마트로결제", "서비스가 해제되었습니다.");
            // 서비스 AIDL이 해제되었을때 호출됩니다.
            mSmartroVCatInterface = null;
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The Uri's query parameters pick the path. With no "result" parameter it is treated as a
        // direct pad result keyed by cardCashSe; with "result" it is a payment window result. With
        // no Uri at all, the card button is reset.
        Uri uri = intent.getData();
        if(uri != null){
            if(uri.getQueryParameter("result") == null){ //KCP Pad결제
                Log.d("test", uri.toString());

                String cardCashSe = uri.getQueryParameter("cardCashSe");
                StringBuilder sb = new StringBuilder();
                sb.append("cardCashSe : "+ uri.getQueryParameter("cardCashSe")+"\n");
                sb.append("delngSe : "+ uri.getQueryParameter("delngSe")+"\n");
                sb.append("setleSuccesAt : "+ uri.getQueryParameter("setleSuccesAt")+"\n");
                sb.append("setleMessage : "+ uri.getQueryParameter("setleMessage")+"\n");
                sb.append("confmNo : "+ uri.getQueryParameter("confmNo")+"\n");
                sb.append("confmDe : "+ uri.getQueryParameter("confmDe")+"\n");
                sb.append("confmTime : "+ uri.getQueryParameter("confmTime")+"\n");
                sb.append("cardNo : "+ uri.getQueryParameter("cardNo")+"\n");
                sb.append("instlmtMonth : "+ uri.getQueryParameter("instlmtMonth")+"\n");
                sb.append("issuCmpnyCode : "+ uri.getQueryParameter("issuCmpnyCode")+"\n");
                sb.append("issuCmpnyNm : "+ uri.getQueryParameter("issuCmpnyNm")+"\n");
                sb.append("puchasCmpnyCode : "+ uri.getQueryParameter("puchasCmpnyCode")+"\n");
                sb.append("puchasCmpnyNm : "+ uri.getQueryParameter("puchasCmpnyNm")+"\n");
                sb.append("aditInfo : "+ uri.getQueryParameter("aditInfo")+"\n");
                sb.append("trmnlNo : "+ uri.getQueryParameter("trmnlNo")+"\n");
                sb.append("bizrno : "+ uri.getQueryParameter("bizrno")+"\n");
                sb.append("bplcNm : "+ uri.getQueryParameter("bplcNm")+"\n");
                sb.append("rprsntvNm : "+ uri.getQueryParameter("rprsntvNm")+"\n");
                sb.append("bplcAdres : "+ uri.getQueryParameter("bplcAdres")+"\n");
                // ALIPAY results carry four extra fields, which are added to the log text only.
                if(uri.getQueryParameter("cardCashSe").equals("ALIPAY")){
                    sb.append("alipayTransId : "+ uri.getQueryParameter("alipayTransId")+"\n");
                    sb.append("transAmntCny : "+ uri.getQueryParameter("transAmntCny")+"\n");
                    sb.append("exchngRate : "+ uri.getQueryParameter("exchngRate")+"\n");
                    sb.append("alipayUserId : "+ uri.getQueryParameter("alipayUserId")+"\n");
                }
                if(true){
                    Log.d(TAG,sb.toString());
                }

                // A CARD result is recorded through setInsertPayment, with "1" and "" as the last
                // two arguments. CASH only allows going back again.
                if(cardCashSe.equals("CARD")) {
                    DividedPayInfoFragment payFrag =
                            (DividedPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                    payFrag.setInsertPayment(uri.getQueryParameter("cardNo"),uri.getQueryParameter("cardNm"),uri.getQueryParameter("puchasCmpnyCode"),
                            uri.getQueryParameter("puchasCmpnyNm"),uri.getQueryParameter("confmNo"),uri.getQueryParameter("confmDe"),uri.getQueryParameter("instlmtMonth"),"1","");
                }else if(cardCashSe.equals("CASH")){
                    backYn = "Y";
                }

            }else if(uri.getQueryParameter("result") != null){//KCP 결제창 PG결제
                String message = uri.getQueryParameter("message");
                String result = uri.getQueryParameter("result");
                String pay_method = null;

                // Any result other than "1" shows the message and resets the card button on the UI
                // thread. The countdown is stopped so the fragment does not keep waiting.
                if(!result.equals("1")) {
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DividedPayInfoFragment payFrag =
                                    (DividedPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                            // Mode "D" keeps the fragment waiting for a confirmation press. Any
                            // other mode returns the button to plain card payment with mode "N".
                            if (payFrag.mCardPayIng.equals("D")) {
                                payFrag.bnd.cardPaymentBtn.setText("결제확인을 위해 버튼을 눌러주세요.");
                                payFrag.setmCardPayIng("D");
                            } else {
                                payFrag.bnd.cardPaymentBtn.setText("카드 결제");
                                payFrag.setmCardPayIng("N");
                            }
                            payFrag.bnd.cardPaymentBtn.setEnabled(true);
                            backYn = "Y";
                            payFrag.stopCountDown();
                        }
                    });

                }else if(result.equals("1")){
                    // payment_method "1" records a card payment with a fixed label as the seventh
                    // argument. "3" only re-allows going back.
                    pay_method = uri.getQueryParameter("payment_method");
                    if(pay_method.equals("1")){
                        DividedPayInfoFragment payFrag =
                                (DividedPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                        payFrag.stopCountDown();
                        payFrag.setInsertPayment(uri.getQueryParameter("ms_data"),uri.getQueryParameter("cc_name"),uri.getQueryParameter("ac_code"),uri.getQueryParameter("ac_name"),uri.getQueryParameter("app_no"),
                                uri.getQueryParameter("tx_dt"),"KCP","1","");
                    }else if(pay_method.equals("3")){
                        backYn = "Y";
                    }
                }
            }
        }else{
            // An intent without data is handled like a failed result: the card button is restored
            // and back is allowed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DividedPayInfoFragment payFrag =
                            (DividedPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                    if (payFrag.mCardPayIng.equals("D")) {
                        payFrag.bnd.cardPaymentBtn.setText("결제확인을 위해 버튼을 눌러주세요.");
                        payFrag.setmCardPayIng("D");
                    } else {
                        payFrag.bnd.cardPaymentBtn.setText("카드 결제");
                        payFrag.setmCardPayIng("N");
                    }
                    payFrag.bnd.cardPaymentBtn.setEnabled(true);
                    backYn = "Y";
                    payFrag.stopCountDown();
                }
            });
        }
    }

    /**
     * Replaces whatever is in payDtlFlt and adds the change to the back stack. onBackPressed is
     * empty, so that stack is never popped by the back key.
     */
    private void setDtFragment(Fragment fragment) {
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(bnd.payDtlFlt.getId(), fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
    //분할결제완료후 결과 PAGE
    public void setRsltFragment(int divNo, String mobileNo, int paySumAmt, int discountAmt, int goodsAmt, int vatAmt, int blUseGbCd, int payrmAmt, String saStplSaveTypeGbCd, int blSaveGbCd) {
        // The new DividedPayRsltCfrmFragment is replaced at once by the newInstance result, which
        // then gets the bundle below.
        dFragment = new DividedPayRsltCfrmFragment();
        dFragment = DividedPayRsltCfrmFragment.newInstance(null, null);

        // The bundle keys differ from the parameter names: discountAmt goes to "usedPoint",
        // goodsAmt to "savePoint", blUseGbCd to "changeAmt", payrmAmt to "receiveAmt" and
        // saStplSaveTypeGbCd to "payGb". viewGB, orderNo, orderDt and posId come from the activity
        // fields.
        Bundle dt = new Bundle(13);
        dt.putInt("divideNo", divNo);
        dt.putString("mobileNo", mobileNo);
        dt.putInt("viewGB",mViewGb);
        dt.putInt("paySumAmt",paySumAmt);
        dt.putInt("orderNo",mOrderNo);
        dt.putString("orderDt",mOrderDt);
        dt.putString("posId",mPosId);
        dt.putInt("usedPoint",discountAmt);
        dt.putInt("savePoint",goodsAmt);
        dt.putInt("vatAmt",vatAmt);
        dt.putInt("changeAmt",blUseGbCd);
        dt.putInt("receiveAmt",payrmAmt);
        dt.putString("payGb",saStplSaveTypeGbCd);

        dFragment.setArguments(dt);
        setDtFragment(dFragment);

    }

    /**
     * Reuses the single addCustConfirmDialogFragment field with new arguments, and records
     * "addCustConfirm" in callAddrDialog.
     */
    public void showAddCustConfirmDialog(String posId, String mobileNo) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle dBundle = new Bundle(2);
        dBundle.putString("posId", posId);
        dBundle.putString("mobileNo", mobileNo);
        addCustConfirmDialogFragment.setArguments(dBundle);
        addCustConfirmDialogFragment.show(fragmentManager, "addCustConfirmDialog");

        callAddrDialog="addCustConfirm";
    }

    public void showSetDiscountDialog(int vHeaderCheck) {
    }

    /**
     * Unlike the customer dialogs, a new address search dialog is created on every call.
     */
    public void showSearchAddrDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        AddrSearchDialogFragment addrSearchFragment = new AddrSearchDialogFragment();
        addrSearchFragment.show(fragmentManager, "addrSearchDialog");
    }

    public void closeView() { finish(); }

    /**
     * Both input callbacks forward the entered number to the pay-info fragment: this one to
     * setPayData, the next to setCustMobileNo.
     */
    @Override
    public void MobileNoInputDone(String telNo) {
        DividedPayInfoFragment payFrag =
                (DividedPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
        payFrag.setPayData(telNo);
    }
    @Override
    public void telNoInputDone(String telNo) {
        DividedPayInfoFragment payFrag =
                (DividedPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
        payFrag.setCustMobileNo(telNo);
    }
    public void setCustControlPanel(int vHeaderCheck) {

    }

    /**
     * An empty body disables the hardware back key. Leaving goes through the cancel button or
     * closeView.
     */
    @Override public void onBackPressed() {
    }

    /**
     * Unbinds only under the bind condition from onCreate, and stops any completion sound before
     * the activity goes away.
     */
    @Override public void onDestroy() {
        // 스마트로 pad 직결제 서비스 연결 해제
        if(mBanCd.equals("05"))
            unbindService(mServiceConnectionExample);
        stopPlSound();
        if(context == this) {
            context = null;
        }
        super.onDestroy();
    }

    /**
     * Collects digit characters between Enter presses. dispatchKeyEvent replaces it with a new
     * builder after each scan.
     */
    private StringBuilder scannedBc = new StringBuilder();
    private String scannedBarCodeString = "";
    private Character curBarCodeChar = ' ';

    /* 스마트로 PAD용 직결제 */
    public void doSmartroService(String catId,
                                 String business_no,
                                 String type,
                                 String amount,
                                 String surtax,
                                 String approval_no,
                                 String approval_date,
                                 String personal_id,
                                 String cash_type,
                                 String installment,
                                 String service,
                                 String orderNo
    ) {
        // Builds one JSON request for the VCAT service and sends it with a callback. Dongle and
        // signpad both use auto-detected com ports, and the deal is always "approval".
        try {
            JSONObject json = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            // The same two-element array is used for both device-comm and external-comm.
            jsonArray.put("com");
            jsonArray.put("auto-detection");
            json.put("device", "dongle");
            json.put("device-comm", jsonArray);
            json.put("external", "signpad");
            json.put("external-comm", jsonArray);
            json.put("type", type);
            json.put("deal", "approval");
            json.put("order-no", orderNo);

            // A "function" request asks for signpad numbers for cash or the last payment for
            // credit. Any other service value sends a payment, and cash payments add the personal
            // id and cash type.
            if(service.equals("function")){
                json.put("service", "function");
                if(type.equals("cash")){
                    json.put("signpad-manage","get-numbers");
                }else if(type.equals("credit")){
                    json.put("getting-data","last-payment");
                }
            }else{
                if(type.equals("cash")){
                    json.put("personal-id", personal_id);
                    json.put("cash-type", cash_type);
                }
                json.put("service", "payment");
            }

            // Amount, tax, terminal, business number, installment and the approval number and date
            // are sent for every request type.
            json.put("surtax", surtax);
            json.put("total-amount", amount);
            json.put("cat-id", catId);
            json.put("business-no", business_no);
            json.put("installment", installment);
            json.put("approval-no", approval_no);
            json.put("approval-date", approval_date);

            // The callback methods run on a binder thread, not the UI thread. This is why dialogs
            // and fragment views are updated through runOnUiThread or helper methods.
            mSmartroVCatInterface.executeService(json.toString(), new SmartroVCatCallback.Stub() {
                /**
                 * VCAT 데몬 서버를 통해 중간 이벤트가 전달되는 메소드
                 */
                @Override
                public void onServiceEvent(String event) throws RemoteException {
                    // Each event first closes any open progress popup, so a new status message
                    // replaces the old one.
                    closeProgress();

                    Log.i(VCAT_EXAMPLE_TAG, "=============================== <EVENT> ====================================");
                    Log.i(VCAT_EXAMPLE_TAG, event);
                    Log.i(VCAT_EXAMPLE_TAG, "============================================================================");

                    try {
                        // Events without an "event" key are ignored. status shows progress text,
                        // sign-draw opens the signature view and adds a point, sign-end closes it,
                        // and a "sign" prompt opens the image signature dialog.
                        JSONObject jsonResult = new JSONObject(event);
                        // 이벤트 데이터가 있는 경우
                        if (jsonResult.has("event")) {
                            // 상태를 나타내는 이벤트인 경우
                            if (jsonResult.getString("event").equals("status")) {
                                // 상태 설명을 Progress 팝업으로 보여준다.
                                showProgress(jsonResult.getString("description"));
                            }
                            // 전자서명을 받는 이벤트인 경우
                            else if (jsonResult.getString("event").equals("sign-draw")) {
                                // Dialog에 전자서명을 표출
                                showSignDialog();
                                // 전달받은 좌표를 그려준다.
                                drawSignPosition(jsonResult.getInt("x"), jsonResult.getInt("y"));
                            }
                            // 전자서명 이벤트가 끝난 경우
                            else if (jsonResult.getString("event").equals("sign-end")) {
                                // 전자서명 팝업을 닫아 준다.
                                closeSignDialog();
                            }
                            // 가맹점 서명 화면을 띄우라고 요청하는 이벤트일 경우
                            else if (jsonResult.getString("event").equals("prompt")) {
                                // Only the "sign" description of a prompt opens a dialog; other
                                // prompt descriptions do nothing.
                                if (jsonResult.getString("description").equals("sign")) {
                                    // 이미지 전송을 포함한 가맹점 전자서명
                                    showSignUiDialog();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onServiceResult(String result) throws RemoteException {
                    // The final result arrives once per request. Any open progress popup is closed
                    // before the JSON is read.
                    closeProgress();

                    Log.i(VCAT_EXAMPLE_TAG, "=============================== <AFTER> ====================================");
                    Log.i(VCAT_EXAMPLE_TAG, result);
                    Log.i(VCAT_EXAMPLE_TAG, "============================================================================");

                    try {
                        JSONObject object = new JSONObject(result);
                        // A service-result of 0 means the service ran. The response-code then
                        // tells approval ("00") from refusal, and any other service-result shows
                        // its code in an error dialog.
                        if (Integer.valueOf(object.getString("service-result")) == 0) {

                            if (object.getString("service").equals("payment")) {
                                if(object.getString("response-code").equals("00")) {
                                    Log.d("jsonResult",object.toString());
                                    if (object.getString("type").equals("cash")) {

                                    } else if (object.getString("type").equals("credit")) {

                                        final DividedPayInfoFragment payFrag =
                                                (DividedPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
                                        // For a "function" request, the returned payment is
                                        // recorded only if its order-no equals this request's
                                        // orderNo. A different order resets the button instead.
                                        if(service.equals("function")){
                                            if(orderNo.equals(object.getString("order-no"))){
                                                // The first four characters of acquire-info are
                                                // passed as the acquirer code and the whole string
                                                // as its name. The installment comes from this
                                                // request, not from the result.
                                                payFrag.setInsertPayment(object.getString("card-no"),"",object.getString("acquire-info").substring(0,4), object.getString("acquire-info")
                                                        ,object.getString("approval-no"),object.getString("approval-date"),installment,"1","");
                                            }else{
                                                // Outside mode "D", the reset also tells the
                                                // customer to press the pay button again; in mode
                                                // "D" only the button text and mode are kept.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                if(payFrag.mCardPayIng.equals("D")) { payFrag.bnd.cardPaymentBtn.setText("결제확인을 위해 버튼을 눌러주세요."); payFrag.setmCardPayIng("D");}
                                                else{
                                                    payFrag.bnd.cardPaymentBtn.setText("카드 결제");payFrag.setmCardPayIng("N");
                                                    showAlertDialog("미승인 알림","카드사 사정으로 잠시 결제가 되지 않았습니다. 결제버튼을 눌러주세요.");
                                                }
                                                backYn = "Y";
                                                    }
                                                });
                                            }
                                        }else{
                                            payFrag.setInsertPayment(object.getString("card-no"),"",object.getString("acquire-info").substring(0,4), object.getString("acquire-info")
                                                    ,object.getString("approval-no"),object.getString("approval-date"),installment,"1","");
                                        }
                                    }
                                }else{
                                    // A refused payment restores the card button and shows the
                                    // display-msg from the result.
                                    resetCardPayment();
                                    showAlertDialog("거래 거절!", "거절 사유 [" + object.get("display-msg") + "]");
                                }
                            }else if (object.getString("service").equals("function")) {
                                // A completed function request only allows going back again.
                                object.getString("type").equals("cash");
                                backYn = "Y";
                            }

                        }else{
                            resetCardPayment();
                            showAlertDialog("서비스 실행 오류..", "오류 코드 :" + object.get("service-result"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 팝업
    /**
     * After a refused or failed card payment: the pay button back to "카드 결제" and back allowed.
     * The VCAT service answers on its own thread, so the views are touched on the UI thread.
     */
    private void resetCardPayment() {
        final DividedPayInfoFragment payFrag =
                (DividedPayInfoFragment) getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                payFrag.setmCardPayIng("N");
                backYn=  "Y";
                payFrag.bnd.cardPaymentBtn.setText("카드 결제");
            }
        });
    }

    /**
     * May be called from any thread, because the dialog is built inside runOnUiThread. Only the
     * title, main message, confirm and close controls are shown.
     */
    public void showAlertDialog(final String strCaption, final String strText){
        // 다른 Thread에서 UI 관련된 처리를 하기 위해선 runOnUiThread를 통해서 처리해야 함.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Dialog custDialog = new Dialog(DividedPayActivity.this);
                // A transparent window background lets the custom_dialog layout draw its own
                // shape.
                custDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                CustomDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(DividedPayActivity.this), R.layout.custom_dialog, null, false);
                custDialog.setContentView(dialogBinding.getRoot());
                dialogBinding.titleTv.setText(strCaption);
                dialogBinding.mainMsgTv.setText(strText);
                dialogBinding.subMsgTv.setVisibility(View.GONE);
                dialogBinding.cancelBtn.setVisibility(View.GONE);
                dialogBinding.confirmBtn.setText(getString(R.string.tr_btn_label_cnfrm));
                dialogBinding.closeImgBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        custDialog.dismiss();
                    }
                });

                dialogBinding.confirmBtn.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        custDialog.dismiss();
                    }
                });

                custDialog.show();
            }
        });
    }

    /* 스마트로 PAD 직결제용 */
    private DisplaySignature mDispSign = null;
    /**
     * mIsSignDialog is shared by both signature dialogs. While it is true, new signature dialogs
     * are not opened and drawSignPosition accepts points.
     */
    private AlertDialog mSignDialog = null;
    private boolean mIsSignDialog = false;
    private ProgressDialog mProgressDialog = null;

    // 서명 데이터를 화면에 그려주기 위한 Dialog 생성 메소드
    private void showSignDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // sign-draw arrives once per point, so every call after the first returns here
                // instead of opening another dialog.
                if (mIsSignDialog) {
                    return;
                }

                mDispSign = new DisplaySignature(DividedPayActivity.this);
                mSignDialog = new AlertDialog.Builder(DividedPayActivity.this).create();
                mSignDialog.setTitle("고객 서명 화면");
                mSignDialog.setView(mDispSign);

                // 전자서명 중단을 할 수 있도록 버튼 설정
                mSignDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "중단", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The stop button cancels the whole VCAT request, not just the
                            // signature.
                            mSmartroVCatInterface.cancelService();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        dialog.dismiss();
                        mIsSignDialog = false;
                    }
                });

                // 다이알로그 표시
                mSignDialog.show();

                DisplayMetrics dm = new DisplayMetrics();
                DividedPayActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                // The window is sized after show, at half the screen each way. A 1920 x 1080
                // display gives a 960 x 540 dialog.
                mSignDialog.getWindow().setLayout(((int) (dm.widthPixels * 0.5f)), ((int) (dm.heightPixels * 0.5f)));
                mIsSignDialog = true;
            }
        });
    }

    /**
     * Adds the point on the calling callback thread, then asks the UI thread to redraw. Points
     * that arrive before mIsSignDialog is set are dropped.
     */
    private void drawSignPosition(int x, int y) {
        if (mIsSignDialog) {
            mDispSign.putPosition(x, y);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mDispSign.invalidate();
                }
            });
        }
    }

    /**
     * Closes the customer signature dialog on sign-end and clears the flag so the next request can
     * open a new one.
     */
    private void closeSignDialog() {
        mSignDialog.dismiss();
        mIsSignDialog = false;
    }

    // Progress 처리용 팝업
    private void showProgress(final String strCaption) {
        // Runs on the callback thread, so the dialog is built on the UI thread while this thread
        // blocks until the popup is shown.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null) {
                    closeProgress();
                }

                mProgressDialog = new ProgressDialog(DividedPayActivity.this);
                mProgressDialog.setMessage(strCaption);
                mProgressDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "중단", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        try {
                            mSmartroVCatInterface.cancelService();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        dialog.dismiss();
                    }
                });
                mProgressDialog.show();
                // Inside the Runnable, this is the runnable itself, so the notify wakes the caller
                // waiting on the same object below.
                synchronized (this) {
                    this.notify();
                }
            }
        };

        synchronized (runnable) {
            try {
                runOnUiThread(runnable);
                // The wait ends on notify or after 1000 ms, so the callback thread is held for at
                // most about a second.
                runnable.wait(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Safe to call when no popup is open. Setting the field to null lets showProgress tell whether
     * one is open.
     */
    private void closeProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    // 커스터마이징된 UI에서 이미지로 전자서명과 동일한 작업을 수행
    private AlertDialog mUiDialog = null;
    // 가맹점 전자서명 처리
    private void showSignUiDialog() {
        // Opens the merchant signature dialog unless a customer signature dialog is open. The
        // image shown is a bundled drawable, not something drawn live.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mIsSignDialog) {
                    return;
                }

                final ImageView ivSign = new ImageView(DividedPayActivity.this);
                ivSign.setImageResource(R.drawable.test_sign);
                mUiDialog = new AlertDialog.Builder(DividedPayActivity.this).create();
                mUiDialog.setTitle("Custom UI 서명화면(이미지)");
                mUiDialog.setView(ivSign);

                // 전자서명을 진행할 수 있도록 버튼 설정
                mUiDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "이미지 전달", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            JSONObject json = new JSONObject();

                            // 1. 서명 이미지를 저장할 파일의 절대경로를 만든다.
                            String signPath = getExternalFilesDir(null).getAbsolutePath() + "/test_sign.png";

                            // The PNG is written under the app's external files directory at a
                            // fixed name, overwriting any earlier file.
                            File file = new File(signPath);
                            if (!file.exists()) {
                                file.createNewFile();
                            }

                            // 2. 이미지를 PNG로 압축해서 파일에 쓴다.
                            FileOutputStream out = new FileOutputStream(file);
                            ((BitmapDrawable) ivSign.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
                            // Flush and close before posting the path, so the service reads a
                            // complete file.
                            out.flush();
                            out.close();

                            // 3. sign-path를 통해 이미지 데이터를 전송한다.
                            json.put("sign-path", signPath);

                            // The service receives only the file path under "sign-path", not the
                            // image bytes.
                            mSmartroVCatInterface.postExtraData(json.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        dialog.dismiss();
                        mIsSignDialog = false;
                    }
                });

                mUiDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "취소", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Cancel stops the VCAT request, like the stop buttons of the other
                            // dialogs.
                            mSmartroVCatInterface.cancelService();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        dialog.dismiss();
                    }
                });

                // 다이알로그 표시
                mUiDialog.show();
            }
        });
    }

    /**
     * Plays the completion sound. The work runs in a background task, and any exception while
     * starting it is only printed.
     */
    public void payCompleteSound(){
        playPlSound();
    }

    /**
     * A static nested class, so it holds no reference to the activity. It reaches the shared
     * static context and mediaPlayer instead.
     */
    private static class PlayPlSound extends AsyncTask {
        @Override protected void onPreExecute() { super.onPreExecute();}
        @Override protected void onPostExecute(Object object) { super.onPostExecute(object); }
        @Override protected void onProgressUpdate(Object... values) { super.onProgressUpdate(values); }

        @Override protected Object doInBackground(Object[] objects) {
            // Any earlier playback is stopped and released first, so at most one player is held in
            // the static field.
            if(mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // Creates the player from the static context set in onCreate. Looping is off, so the
            // sound plays once.
            mediaPlayer = MediaPlayer.create(context, R.raw.paycomplete);
            mediaPlayer.setLooping(false);//true시 반복재생
            mediaPlayer.start();
            return null;
        }
    }

    private void playPlSound() {
        try {
            DividedPayActivity.PlayPlSound paySound = new DividedPayActivity.PlayPlSound();
            paySound.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onDestroy to release the shared player, and the field is cleared so a later task
     * starts fresh.
     */
    private void stopPlSound() {
        if(mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Decodes length bytes starting at position as EUC-KR text. Any failure, such as a bad range,
     * gives "".
     */
    private String getValueEucKR(byte[] arrReadData, int position, int length) {
        try {
            return new String(arrReadData, position, length, "EUC-KR");
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * Decrypts an encrypted mobile number with StringHash.AES_Decode. If decoding throws, the
     * input comes back unchanged, so plain numbers pass through.
     */
    private String decodeMobileNo(String mobileNo) {
        try {
            return StringHash.AES_Decode(mobileNo);
        } catch (Exception e) {
            return mobileNo;
        }
    }

}
