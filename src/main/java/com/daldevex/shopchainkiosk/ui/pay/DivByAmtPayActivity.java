/*
 * Splits one order's payment into several amount-based parts on a kiosk screen, rebalances the
 * part amounts as parts are added, removed or edited, and launches DividedPayActivity to pay one
 * part at a time. The parts live in mListDivPayCntEntity and are shown by DivByAmtPayCntAdapter.
 * Each part has an id (mIdx), a paid flag (payYn) and a locked-amount flag (amtChk, "Y" once the
 * user sets its amount or it is paid), while mNotSetAmtCnt and mNotPayAmtCnt count the unlocked
 * and unpaid parts and must stay in step with those flags. Each part payment returns through
 * onActivityResult, which marks that part paid and lowers mSumAmt. Once all parts are paid, the
 * complete button notifies the customer, can forward payment data to a POS over a socket, and
 * opens the completion dialog. The print methods turn server print data into EUC-KR byte chunks
 * for the receipt printer and up to four order printers before the screen returns to the wait
 * screen.
 */
package com.daldevex.shopchainkiosk.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.adapter.DivByAmtPayCntAdapter;
import com.daldevex.shopchainkiosk.adapter.PayGoodsAdapter;
import com.daldevex.shopchainkiosk.databinding.ActivityDivByAmtPayBinding;
import com.daldevex.shopchainkiosk.model.CustNameEntity;
import com.daldevex.shopchainkiosk.model.DivPayCntEntity;
import com.daldevex.shopchainkiosk.model.KioskDivPrnInfoEntity;
import com.daldevex.shopchainkiosk.model.ListDivPayCntEntity;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.OrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.OrderPaperEntity;
import com.daldevex.shopchainkiosk.model.PaymentEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.print.Print42set;
import com.daldevex.shopchainkiosk.print.PrintToIp;
import com.daldevex.shopchainkiosk.print.PrintToIpTt;
import com.daldevex.shopchainkiosk.print.PrintToUsb;
import com.daldevex.shopchainkiosk.service.impl.FcmRepository;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.ui.access.MainActivity;
import com.daldevex.shopchainkiosk.ui.dialog.ModDivAmtDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.OrderCompleteDivDialogFragment;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.RetroCallback;
import com.daldevex.shopchainkiosk.util.StringHash;
import com.daldevex.shopchainkiosk.util.jtnet.StringUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.Socket;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DivByAmtPayActivity extends AppCompatActivity implements ModDivAmtDialogFragment.OnModPayAmtInteractionListener, TextToSpeech.OnInitListener {
    /**
     * Data-binding object for the layout; every view access in the activity goes through it.
     */
    ActivityDivByAmtPayBinding bnd = null;

    /**
     * Speech engine created in onCreate with this activity as its init listener; onInit sets
     * language, pitch and rate once the engine is ready, and sayOrderNo queues announcements onto
     * it.
     */
    private TextToSpeech tts;
    private Context context;


    private String mStoreNm, mStdRate;
    private String mPosId, mOrderDt, mCustAsk;
    private int mOrderNo, mViewGb;
    /**
     * mSumAmt starts as the order total and drops by each part's amount in onActivityResult, so it
     * holds the unpaid remainder. The complete button requires it to be no longer positive, and
     * addDivCnt refuses to add parts when it is zero. mSumAmtNoti keeps the starting total for the
     * customer message.
     */
    private int mSumAmt, mSumAmtNoti;
    /**
     * Tax-free share of the order total; onCreate spreads it over the parts so that the tax-free
     * money lands on the later parts.
     */
    private int mSumTaxFreeAmt;
    private String mMobileNo;
    private int mItemCnt, mTableNo, mFloorNo;
    private String mUsePoint = "0", mCustNickNm, mOrderTp, mBrandCd;
    /**
     * mNotSetAmtCnt counts parts whose amtChk is "N", meaning their amount is free to be
     * rebalanced. mNotSetModAmt and mNotPayModAmt are pool totals that modDivAmt computes and
     * onModPayAmtInteraction consumes, so modDivAmt must run before each edited amount is applied.
     */
    private int mNotSetAmtCnt, mNotSetModAmt;
    /**
     * mNotPayAmtCnt counts parts whose payYn is "N". The rebalancing code divides by this count
     * minus one or minus two, which is why fewer than two unpaid parts blocks both edits and
     * removals.
     */
    private int mNotPayAmtCnt, mNotPayModAmt;
    /**
     * Number of parts currently in the list, mirrored in divideCntTv; removeDivCnt stops at 2
     * parts and addDivCnt stops at 20.
     */
    private int mCanItemCnt;

    /**
     * Position and pay flag recorded by setDivItemList; mPayYn is also exposed through the getter
     * and setter below.
     */
    private int mSelectedNo = 1;
    /**
     * Highest part id handed out so far. It is only ever incremented, so ids stay unique after
     * removals, and onActivityResult finds the paid part by this id rather than by its list
     * position.
     */
    private int mDivideNo = 0;
    private String mPayYn = "N";

    private String coinSaveYn;

    /**
     * Customer lookup result stored by the complete button; sumUseCoin's callback later reads its
     * mobile number and saved-coin value when it sends the non-member message.
     */
    private CustNameEntity custNameEntity = new CustNameEntity();

    private LoginPrefManager mLoginPref;

    private PayGoodsAdapter mPayGoodsAdapter;
    private RecyclerView.LayoutManager mPayGoodsLayoutManger;

    private RecyclerView.LayoutManager mDivByAmtPayCntLayoutManger;
    private DivByAmtPayCntAdapter mDivByAmtPayCntAdapter;

    OrderRepository orderRepository;


    private FcmRepository mFcmRepository;

    private PaymentRepository paymentRepository;

    ModDivAmtDialogFragment modDivAmtDialogFragment;
    OrderCompleteDivDialogFragment orderCompleteDivDialogFragment;

    /**
     * Goods of the order, replaced when getOrderAskGoodsListLang returns; divideNoPayment
     * publishes it through KioskApplication before launching a part payment.
     */
    ListOrderAskGoodsEntity mListOrderAskGoods = new ListOrderAskGoodsEntity();
    /**
     * The part list handed to DivByAmtPayCntAdapter; list sizes are read from this object, while
     * individual parts are read and written through the adapter's mListDivPayCntEntity.
     */
    ListDivPayCntEntity mListDivPayCntEntity = new ListDivPayCntEntity();

    /**
     * Receipt printer settings from the stored login data. printlineNum defaults to "42" and is
     * parsed as the receipt line width, and connectType selects network or USB output.
     */
    private String printModel, printlineNum, printPaperSz,connectType;

    public String qrFirstChk;

    /**
     * Scratch state for building one receipt. payInfoStr sets payTypeStr and mainPayAmt (and
     * pointAmt when points were used), and rcpsPrintString, apprInfoStr and apprInfoStrPayco read
     * them afterwards, so payInfoStr must run first for each payment.
     */
    String payTypeStr = "";
    long vatAmt, mainPayAmt, pointAmt;

    /**
     * Bell commands handed to every PrintToIpTt job. printStringOp appends one entry on each call,
     * and the same list is shared by all order printers for the life of the activity.
     */
    ArrayList<byte[]> outerBell = new ArrayList<>();

    /**
     * Settings for up to four order printers. Yn enables a printer and becomes "N" when missing,
     * Ip and Pn are passed together to PrintToIpTt, and Ln is parsed as the line width for
     * printStringOp, so it must be numeric for every enabled printer.
     */
    private String spFstYn, spFstCd, spFstIp, spFstPn, spFstLn;
    private String spSndYn, spSndCd, spSndIp, spSndPn, spSndLn;
    private String spTrdYn, spTrdCd, spTrdIp, spTrdPn, spTrdLn;
    private String spFthYn, spFthCd, spFthIp, spFthPn, spFthLn;

    public String getmPayYn() {
        return mPayYn;
    }

    public void setmPayYn(String mPayYn) {
        this.mPayYn = mPayYn;
    }
    /**
     * Network receipt printer target, plus the wait-screen choice read by moveToWaitScr, where "A"
     * opens AdvtActivity.
     */
    private String printIp, printPort, waitScrType;
    /**
     * talkGb "0" suppresses the non-member message when points are off. kioskRcvTp and rcvType are
     * read from the same stored key and both default to "P"; rcvType "A" or "K" turns on
     * order-paper printing.
     */
    private String talkGb, kioskRcvTp, rcvType, receiptComment, flatTp;
    private int mOrderAmt;
    /**
     * Broadcast action sent at startup to ask for the system status bar to be hidden.
     */
    public String HideStatusBar = "hide_systemStatubar";

    String saupNo;
    /**
     * Settings for forwarding payment data to a POS over a socket. The complete button uses them
     * only when kisposYn is "Y" and kioskRcvTp is "A", and the port defaults to 50001.
     */
    private String kisposYn, kisposIp, kisposPort;


    /**
     * Loads the stored settings with defaults, reads the order from the launching intent, splits
     * the total into the starting parts, wires the buttons, and starts loading the goods list. The
     * goods load is asynchronous, so the screen can be used before mListOrderAskGoods holds the
     * real list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bnd = DataBindingUtil.setContentView(this, R.layout.activity_div_by_amt_pay);
        sendBroadcast(new Intent(HideStatusBar));

        context = this;

        tts = new TextToSpeech(this,this);

        mLoginPref = new LoginPrefManager(this);
        HashMap<String, String> posEntityData = mLoginPref.getStoredData();
        waitScrType = posEntityData.get("waitScrType");
        mStoreNm = posEntityData.get("storeNm");
        mStdRate = posEntityData.get("stdRate");
        mBrandCd = posEntityData.get("brandCd");
        coinSaveYn = posEntityData.get("pointsaveYn");

        flatTp = posEntityData.get("flatTp");
        talkGb = posEntityData.get("talkGb");
        kioskRcvTp = posEntityData.get("kioskRcvTp");
        saupNo = posEntityData.get("saupNo");

        kisposYn = posEntityData.get("kisposYn");
        kisposIp = posEntityData.get("kisposIp");
        kisposPort = posEntityData.get("kisposPort");
        if(kisposYn == null || kisposYn.equals("")){
            kisposYn = "N";
        }
        if(kisposIp == null || kisposIp.equals("")){
            kisposYn = "";
        }
        if(kisposPort == null || kisposPort.equals("")){
            kisposPort = "50001";
        }

        if(saupNo.equals("1148661256")){
            //임시 식별 번호 변경
            saupNo = "1130825297";
        }


        if (kioskRcvTp == null || kioskRcvTp.equals(""))
            kioskRcvTp = "P";

        //Rcp Printer 0-IP, 1-USB
        //A-OP All, K-Kitchen, P-Rcp Only
        rcvType = posEntityData.get("kioskRcvTp");
        if (rcvType == null || rcvType.equals(""))
            rcvType = "P";

        if (talkGb == null || talkGb.equals(""))
            talkGb = "0";

        if (coinSaveYn == null || coinSaveYn.equals(""))
            coinSaveYn = "N";

        if (flatTp == null || flatTp.equals(""))
            flatTp = "01";

        if (mBrandCd == null || mBrandCd.equals(""))
            mBrandCd = "";

        if (mStdRate == null || mStdRate.equals(""))
            mStdRate = "0";
        // Points used start at zero; sumUseCoin replaces this with the server value before
        // talkCustMessage parses it as a number.
        mUsePoint = "0";

        printPaperSz = posEntityData.get("paperSize");
        printlineNum = posEntityData.get("linenum");
        printModel = posEntityData.get("modelCd");
        printIp = posEntityData.get("printIp");
        printPort = posEntityData.get("printPort");
        connectType = posEntityData.get("connectType");

        if (printModel == null || printModel.equals("")) printModel = "";
        if (connectType == null || connectType.equals("")) connectType = "";
        if (printlineNum == null || printlineNum.equals("")) printlineNum = "42";
        receiptComment = posEntityData.get("receiptComment");

        // isEmptyStr turns missing or blank values into "N" for the enable flags and into "" for
        // the other settings.
        spFstYn = isEmptyStr("yn", posEntityData.get("spFstYn"));
        spFstCd = isEmptyStr("empty", posEntityData.get("spFstCd"));
        spFstIp = isEmptyStr("empty", posEntityData.get("spFstIp"));
        spFstPn = isEmptyStr("empty", posEntityData.get("spFstPn"));
        spFstLn = isEmptyStr("empty", posEntityData.get("spFstLn"));

        spSndYn = isEmptyStr("yn", posEntityData.get("spSndYn"));
        spSndCd = isEmptyStr("empty", posEntityData.get("spSndCd"));
        spSndIp = isEmptyStr("empty", posEntityData.get("spSndIp"));
        spSndPn = isEmptyStr("empty", posEntityData.get("spSndPn"));
        spSndLn = isEmptyStr("empty", posEntityData.get("spSndLn"));

        spTrdYn = isEmptyStr("yn", posEntityData.get("spTrdYn"));
        spTrdCd = isEmptyStr("empty", posEntityData.get("spTrdCd"));
        spTrdIp = isEmptyStr("empty", posEntityData.get("spTrdIp"));
        spTrdPn = isEmptyStr("empty", posEntityData.get("spTrdPn"));
        spTrdLn = isEmptyStr("empty", posEntityData.get("spTrdLn"));

        spFthYn = isEmptyStr("yn", posEntityData.get("spFthYn"));
        spFthCd = isEmptyStr("empty", posEntityData.get("spFthCd"));
        spFthIp = isEmptyStr("empty", posEntityData.get("spFthIp"));
        spFthPn = isEmptyStr("empty", posEntityData.get("spFthPn"));
        spFthLn = isEmptyStr("empty", posEntityData.get("spFthLn"));


        orderRepository = new OrderRepository();
        mFcmRepository = new FcmRepository();
        paymentRepository = new PaymentRepository();

        // Both lists scroll vertically: divideListRcv shows the parts and recyclerView shows the
        // goods.
        mDivByAmtPayCntLayoutManger = new LinearLayoutManager(getApplicationContext());
        bnd.divideListRcv.setLayoutManager(mDivByAmtPayCntLayoutManger);

        mPayGoodsLayoutManger = new LinearLayoutManager(getApplicationContext());
        bnd.recyclerView.setLayoutManager(mPayGoodsLayoutManger);

        // The starting part count is read from the label's layout text, so that text must parse as
        // an integer.
        mCanItemCnt = Integer.parseInt(bnd.divideCntTv.getText().toString());

        Intent pData = getIntent();

        mPosId = pData.getStringExtra("posId");
        mOrderDt = pData.getStringExtra("orderDt");
        mOrderNo = pData.getIntExtra("orderNo", 0);
        mSumAmt = pData.getIntExtra("paySumAmt", 0);
        mViewGb = pData.getIntExtra("viewGB", 1);
        mMobileNo = pData.getStringExtra("mobileNo");
        mCustNickNm = pData.getStringExtra("nickNm");
        mCustAsk = pData.getStringExtra("custAsk");
        mOrderTp = pData.getStringExtra("orderTp");
        mFloorNo = pData.getIntExtra("floorNo", 0);
        mTableNo = pData.getIntExtra("tableNo", 0);
        mSumTaxFreeAmt = pData.getIntExtra("taxfreeAmt", 0);

        // mOrderAmt and mSumAmtNoti keep the full total; only mSumAmt shrinks as parts are paid.
        mOrderAmt = mSumAmt;
        mSumAmtNoti = mSumAmt;

        if (mCustNickNm == null) mCustNickNm = "";


        List<DivPayCntEntity> divPayCntEntityList = new ArrayList<>();// 분할 금액 표시 리스트
        // tmpAmt tracks what is left for the last part, and txTmpAmt tracks the taxable amount not
        // yet assigned to a part.
        int tmpAmt = mSumAmt;
        int txTmpAmt = mSumAmt - mSumTaxFreeAmt;

        for (int j = 0; j < mCanItemCnt; j++) {
            DivPayCntEntity divCntEntity = new DivPayCntEntity();


            // Every part except the last gets total / count, and the last takes what is left, so
            // the amounts add up exactly. Example: 10000 over 3 parts gives 3333, 3333 and 3334.
            if (j == mCanItemCnt - 1)
                divCntEntity.setPayAmt(tmpAmt);
            else
                divCntEntity.setPayAmt(mSumAmt / mCanItemCnt);

            tmpAmt -= mSumAmt / mCanItemCnt;
            divCntEntity.setPayYn("N");
            // Ids start at 1 and follow mDivideNo, which later additions continue from.
            mDivideNo += 1 ;
            divCntEntity.setmIdx(mDivideNo);
            divCntEntity.setAmtChk("N");

            // Each part is filled with taxable money first, and only the excess counts as
            // tax-free, so tax-free money collects on the later parts. Example: a total of 10000
            // with 4000 tax-free over 3 parts gives tax-free amounts of 0, 666 and 3334.
            divCntEntity.setTaxfreeAmt(Math.max((divCntEntity.getPayAmt() - txTmpAmt), 0));
            txTmpAmt -= (divCntEntity.getPayAmt() - divCntEntity.getTaxfreeAmt());
            divPayCntEntityList.add(divCntEntity);

            mListDivPayCntEntity.setList(divPayCntEntityList);
            Log.d("나누기번호["+String.valueOf(j)+"]: ", String.valueOf(divCntEntity.getmIdx()));
        }


        // At the start every part is both unlocked and unpaid.
        mNotSetAmtCnt = mCanItemCnt;
        mNotPayAmtCnt = mCanItemCnt;


        mDivByAmtPayCntAdapter = new DivByAmtPayCntAdapter(mListDivPayCntEntity, this, this);

        bnd.divideListRcv.setAdapter(mDivByAmtPayCntAdapter);
        if (mListDivPayCntEntity.getList().size() > 0) {
            mDivByAmtPayCntAdapter.notifyDataSetChanged();
        } else {//리스트 없는 상황

            Toast.makeText(getApplicationContext(), "no search data", Toast.LENGTH_SHORT).show();
        }
        // Leaving is allowed only while no part is paid; once one is, the user is told to finish
        // paying and use the complete button instead.
        bnd.cancelBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int dataSize = mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().size();
                String payYn = "N";
                for (int i = 0; i < dataSize; i++) {
                    if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayYn().equals("Y")) {
                        payYn = "Y";
                        break;
                    }
                }
                if (payYn.equals("Y")) {
                    Toast.makeText(getApplicationContext(), "결제가 진행중입니다. 결제완료하시고 완료버튼을 이용하세요.", Toast.LENGTH_SHORT).show();
                } else {
                    finish();
                }
            }
        });
        // Completes only when every part is paid and mSumAmt is no longer positive. It then starts
        // the customer lookup that leads to a push or non-member message, optionally forwards
        // payment data to the POS, and shows the completion dialog without waiting for either
        // request.
        bnd.completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int dataSize = mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().size();
                String payYn = "Y";
                for (int i = 0; i < dataSize; i++) {
                    if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayYn().equals("N")) {
                        payYn = "N";
                        break;
                    }
                }
                int mSumAmtCross = mSumAmt;
                if (payYn.equals("N") || mSumAmt > 0) {
                    Toast.makeText(getApplicationContext(), "미결제 내용이 존재합니다.", Toast.LENGTH_SHORT).show();
                } else {
                    orderRepository.getOrderMobileNickNm(mPosId, mOrderDt, mOrderNo, new RetroCallback<CustNameEntity>() {
                        @Override
                        public void onError(Throwable t) {
                            Toast.makeText(DivByAmtPayActivity.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(int code, CustNameEntity receivedCustNmEntity) {
                            custNameEntity = receivedCustNmEntity;
                            // With points off, a member (mobile number and nickname both present)
                            // gets a push, and a non-member whose number starts with "01" gets a
                            // message through sumUseCoin only when talkGb is not "0". With points
                            // on, the same split applies only when the standard rate is not zero,
                            // and talkGb is not checked.
                            if (custNameEntity != null) {
                                if (coinSaveYn.equals("N")) {
                                    if (!custNameEntity.getMobileNo().equals("") && !custNameEntity.getCustNickNm().equals("")) {   //결제완료 푸시 전송
                                        pushCustMessage(custNameEntity.getMobileNo());
                                    } else if (!talkGb.equals("0") && !custNameEntity.getMobileNo().equals("") && custNameEntity.getMobileNo().substring(0, 2).equals("01") && custNameEntity.getCustNickNm().equals("")) //비회원 알림 전송
                                        sumUseCoin(custNameEntity.getMobileNo());
                                } else { //쇼핑코인 적립, 사용 가능한 경우
                                    if (!mStdRate.equals("0.0") && !mStdRate.equals("0")) {
                                        if (!custNameEntity.getMobileNo().equals("") && !custNameEntity.getCustNickNm().equals("")) { //결제완료 푸시 전송
                                            pushCustMessage(custNameEntity.getMobileNo());
                                        } else if (!custNameEntity.getMobileNo().equals("") && custNameEntity.getMobileNo().substring(0, 2).equals("01") && custNameEntity.getCustNickNm().equals("")) //비회원 알림 전송
                                            sumUseCoin(custNameEntity.getMobileNo());
                                    }
                                }
                            }

                        }

                        @Override
                        public void onFailure(int code) {
                            Toast.makeText(DivByAmtPayActivity.this, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                        }
                    });
                    // The POS forward runs only with kisposYn "Y" and receive type "A".
                    if(kisposYn.equals("Y") && kioskRcvTp.equals("A")){
                        getKisOkPosPaymentInfo(mOrderNo);
                    }

                    // The completion dialog receives every identifier as a string, the numeric
                    // ones included.
                    FragmentManager fragManager = getSupportFragmentManager();
                    Bundle orderCompleteBundle = new Bundle();
                    orderCompleteBundle.putString("posId", mPosId);
                    orderCompleteBundle.putString("orderDt", mOrderDt);
                    orderCompleteBundle.putString("orderNo", String.valueOf(mOrderNo));
                    orderCompleteBundle.putString("viewGB", String.valueOf(mViewGb));
                    orderCompleteBundle.putString("floorNo", String.valueOf(mFloorNo));
                    orderCompleteBundle.putString("tableNo", String.valueOf(mTableNo));

                    orderCompleteDivDialogFragment = new OrderCompleteDivDialogFragment();
                    orderCompleteDivDialogFragment.setArguments(orderCompleteBundle);
                    orderCompleteDivDialogFragment.show(fragManager, "orderCompleteDivDialogFragment");
                }

            }
        });
        // Passing -1 lets removeDivCnt choose which part to remove.
        bnd.rmvDivImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeDivCnt(-1);
            }
        });
        bnd.addDivImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addDivCnt();

            }
        });
        // Loads the goods in the kiosk language. Every goods line is set to divide number 1, and
        // the label shows the sum of goods amounts minus discounts, computed from the goods rather
        // than from mSumAmt.
        orderRepository.getOrderAskGoodsListLang(mPosId, mOrderNo, mOrderDt, KioskApplication.langCd, new RetroCallback<ListOrderAskGoodsEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(DivByAmtPayActivity.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, ListOrderAskGoodsEntity receivedOrderAskGoodsEntity) {
                mListOrderAskGoods = receivedOrderAskGoodsEntity;
                mPayGoodsAdapter = new PayGoodsAdapter(mListOrderAskGoods, DivByAmtPayActivity.this, DivByAmtPayActivity.this);
                bnd.recyclerView.setAdapter(mPayGoodsAdapter);

                if (mListOrderAskGoods.getList().size() > 0) {
                    mPayGoodsAdapter.notifyDataSetChanged();

                    int goodsSumAmt = 0;
                    for (int i = 0; i < mListOrderAskGoods.getList().size(); i++) {
                        mListOrderAskGoods.getList().get(i).setDivideNo(1);
                        goodsSumAmt = goodsSumAmt + mListOrderAskGoods.getList().get(i).getGoodsAmt() - mListOrderAskGoods.getList().get(i).getDcAmt();

                    }
                    bnd.sumAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(goodsSumAmt))));
                } else { //리스트 없는 상황
                    Toast.makeText(getApplicationContext(), "no search data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(DivByAmtPayActivity.this, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Hides both count buttons; INVISIBLE keeps their layout space, unlike GONE.
     */
    public void addRmvButtonDisbled() {
        bnd.addDivImgBtn.setVisibility(View.INVISIBLE);
        bnd.rmvDivImgBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Index of the part being edited, saved by modDivAmt and used by onModPayAmtInteraction when
     * the entered amount comes back.
     */
    private int modPosition;

    /**
     * Opens the amount editor for one part. It first totals the unlocked parts, adding this part's
     * current amount if it is already locked so that its old value rejoins the pool, and totals
     * the unpaid parts. It then caps the entry so every other unpaid part can keep at least 1.
     * Example: three unpaid parts totalling 10000 give a cap of 9998.
     */
    public void modDivAmt(int position) {
        int dataSize = mListDivPayCntEntity.getList().size();
        modPosition = position;
        if (mNotPayAmtCnt < 2) {//마지막 건은 삭제 안됨.
            Toast.makeText(this, "삭제할 수 있는 분할건이 없습니다.", Toast.LENGTH_SHORT).show();
        } else {
            mNotSetModAmt = 0;
            mNotPayModAmt = 0;
            for (int i = 0; i < dataSize; i++) {
                if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getAmtChk().equals("N"))
                    mNotSetModAmt += mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayAmt();
                if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayYn().equals("N"))
                    mNotPayModAmt += mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayAmt();
            }
            if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(position).getAmtChk().equals("Y"))
                mNotSetModAmt += mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(position).getPayAmt();

            int maxModAmt = mNotPayModAmt - (mNotPayAmtCnt - 1);
            FragmentManager fragManager = getSupportFragmentManager();
            Bundle payAmtBundle = new Bundle();
            payAmtBundle.putInt("maxModAmt", maxModAmt);
            payAmtBundle.putInt("dividePayAmt", mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(modPosition).getPayAmt());

            modDivAmtDialogFragment = new ModDivAmtDialogFragment();
            modDivAmtDialogFragment.setArguments(payAmtBundle);
            modDivAmtDialogFragment.show(fragManager, "modDivAmtDialog");

        }
    }

    /**
     * Applies an edited amount: the part is set to it and locked, then the rest is rebalanced.
     * Normally only the unlocked parts share what is left of the modDivAmt pool. If that would
     * give them less than 1 each, or none are unlocked, all other unpaid parts are re-split and
     * unlocked instead. In both cases the last matching part in list order takes the division
     * remainder.
     */
    @Override
    public void onModPayAmtInteraction(int modPayAmt) {
        int dataSize = mListDivPayCntEntity.getList().size();
        int prcAmt, tmpAmt;
        boolean divAmtSet = false;
        int flg = 0;
        mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(modPosition).setPayAmt(modPayAmt);
        if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(modPosition).getAmtChk().equals("N")) {
            mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(modPosition).setAmtChk("Y");
            mNotSetAmtCnt--;
        }

        // Example: three unlocked parts of 3333, 3333 and 3334 with the first set to 5000 leave
        // 5000 for two parts, so tmpAmt is 2500 and prcAmt is 2500.
        if (mNotSetAmtCnt > 0) {
            tmpAmt = mNotSetModAmt - modPayAmt;
            tmpAmt = tmpAmt / mNotSetAmtCnt;
            prcAmt = mNotSetModAmt - modPayAmt - ((mNotSetAmtCnt - 1) * tmpAmt);
            // Fallback example: parts of 8000 (locked), 1000 and 1000 with the middle one set to
            // 2000 leave 0 for the one unlocked part, so the 10000 unpaid total minus 2000 is
            // split over the other two unpaid parts as 4000 and 4000.
            if (tmpAmt < 1) {
                flg = 1;
                tmpAmt = mNotPayModAmt - modPayAmt;
                tmpAmt = tmpAmt / (mNotPayAmtCnt - 1);
                prcAmt = mNotPayModAmt - modPayAmt - ((mNotPayAmtCnt - 2) * tmpAmt);
            }
        } else {
            flg = 1;
            tmpAmt = mNotPayModAmt - modPayAmt;
            tmpAmt = tmpAmt / (mNotPayAmtCnt - 1);
            prcAmt = mNotPayModAmt - modPayAmt - ((mNotPayAmtCnt - 2) * tmpAmt);
        }

        if (flg == 0) {
            // Walking from the end means the last matching part receives prcAmt, the share that
            // carries the remainder.
            for (int i = dataSize - 1; i >= 0; i--) {
                if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getAmtChk().equals("N")) {
                    if (!divAmtSet) {
                        mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setPayAmt(prcAmt);
                        divAmtSet = true;
                    } else {
                        mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setPayAmt(tmpAmt);
                    }
                }
            }
        } else {
            for (int i = dataSize - 1; i >= 0; i--) {
                if (i != modPosition) {
                    if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayYn().equals("N")) {
                        if (!divAmtSet) {
                            mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setPayAmt(prcAmt);
                            divAmtSet = true;
                        } else {
                            mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setPayAmt(tmpAmt);
                        }
                        mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setAmtChk("N");
                    }
                }
            }
            // Every unpaid part except the edited one is now unlocked, so the count is set to
            // match.
            mNotSetAmtCnt = mNotPayAmtCnt - 1;
        }
        mDivByAmtPayCntAdapter.selectedPosition = -1;
        mDivByAmtPayCntAdapter.notifyDataSetChanged();
    }

    /**
     * Removes one unpaid part and spreads its amount over the parts that remain. With cntDel -1,
     * the last unlocked part is chosen, or the last unpaid part when all are locked. Both buttons
     * are disabled for the duration and re-enabled on every path. It refuses when only 2 parts
     * remain or when fewer than 2 are unpaid.
     */
    public void removeDivCnt(int cntDel) {
        bnd.rmvDivImgBtn.setEnabled(false);
        bnd.addDivImgBtn.setEnabled(false);
        int dataSize = mListDivPayCntEntity.getList().size();
        int position = cntDel;

        if (mCanItemCnt == 2) {
            Toast.makeText(this, "분할 결제 건은 최소 2건 이상이어야 합니다.", Toast.LENGTH_SHORT).show();
            bnd.rmvDivImgBtn.setEnabled(true);
            bnd.addDivImgBtn.setEnabled(true);
        } else if (mNotPayAmtCnt < 2) {//마지막 건은 삭제 안됨.
            Toast.makeText(this, "삭제할 수 있는 분할건이 없습니다.", Toast.LENGTH_SHORT).show();
            bnd.rmvDivImgBtn.setEnabled(true);
            bnd.addDivImgBtn.setEnabled(true);
        } else {
            if (position == -1) {
                if (mNotSetAmtCnt > 0) {
                    for (int i = dataSize - 1; i >= 0; i--) {
                        if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getAmtChk().equals("N")) {
                            position = i;
                            break;
                        }
                    }
                } else {
                    for (int i = dataSize - 1; i >= 0; i--) {
                        if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayYn().equals("N")) {
                            position = i;
                            break;
                        }
                    }
                }
            }
            if (position < 0) {
                Toast.makeText(this, "삭제할 수 있는 분할건이 없습니다.", Toast.LENGTH_SHORT).show();
                bnd.rmvDivImgBtn.setEnabled(true);
                bnd.addDivImgBtn.setEnabled(true);

            } else {
                // The removed part leaves the unlocked count and is then marked unlocked, so its
                // amount is included in the pool summed below.
                if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(position).getAmtChk().equals("N")) {
                    mNotSetAmtCnt--;
                }
                mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(position).setAmtChk("N");

                //남은 금액 계산
                int tmpAmt = 0;
                int prcAmt = 0;
                int txTmpAmt = 0;
                int txAmt = 0;
                // tmpAmt and txTmpAmt sum the amount and the tax-free amount over the unlocked
                // parts, the removed one included; prcAmt and txAmt do the same over the unpaid
                // parts.
                for (int i = 0; i <= dataSize - 1; i++) {
                    if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getAmtChk().equals("N")) {
                        tmpAmt += mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayAmt();
                        txTmpAmt += mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getTaxfreeAmt();
                    }
                    if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayYn().equals("N")) {
                        prcAmt += mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayAmt();
                        txAmt += mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getTaxfreeAmt();
                    }
                }
                // Example: removing the last of 3333, 3333 and 3334 leaves two unlocked parts, so
                // the 10000 pool gives tmpAmt 5000 and prcAmt 5000. With no unlocked parts left,
                // the unpaid pool is split over the unpaid parts that remain after the removal.
                if (mNotSetAmtCnt > 0) {
                    prcAmt = tmpAmt - ((tmpAmt / mNotSetAmtCnt) * (mNotSetAmtCnt - 1));
                    tmpAmt = tmpAmt / mNotSetAmtCnt;
                } else {
                    tmpAmt = prcAmt / (mNotPayAmtCnt - 1);
                    prcAmt = prcAmt - (tmpAmt * (mNotPayAmtCnt - 2));
                }
                mCanItemCnt--;
                mNotPayAmtCnt--;

                boolean flgAmtSet = false;
                mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().remove(position);


                // After the removal the last index is dataSize - 2. Scanning from the end, the
                // first matching part gets prcAmt and the others get tmpAmt, and tax-free money is
                // handed out greedily from the end, so it again sits on the later parts. Example:
                // with 4000 tax-free, the two 5000 parts get 0 and 4000 in list order.
                for (int i = dataSize - 2; i >= 0; i--) {
                    if (mNotSetAmtCnt > 0) {
                        if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getAmtChk().equals("N")) {
                            if (flgAmtSet) {
                                mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setPayAmt(tmpAmt);
                                int a = Math.min(tmpAmt, txTmpAmt);
                                mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setTaxfreeAmt(a);
                                txTmpAmt -= a;
                            } else {
                                mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setPayAmt(prcAmt);
                                int a = Math.min(prcAmt, txTmpAmt);
                                mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setTaxfreeAmt(a);
                                txTmpAmt -= a;
                                flgAmtSet = true;
                            }
                        }
                    } else {
                        if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayYn().equals("N")) {
                            if (flgAmtSet) {
                                mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setPayAmt(tmpAmt);
                                int a = Math.min(tmpAmt, txAmt);
                                mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setTaxfreeAmt(a);
                                txAmt -= a;
                            } else {
                                mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setPayAmt(prcAmt);
                                int a = Math.min(prcAmt, txAmt);
                                mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setTaxfreeAmt(a);
                                txAmt -= a;
                                flgAmtSet = true;
                            }
                            mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setAmtChk("N");
                        }
                    }
                }
                // When the unpaid fallback ran, every remaining unpaid part was unlocked, so the
                // count is reset to the unpaid count.
                if (!(mNotSetAmtCnt > 0)){
                    mNotSetAmtCnt = mNotPayAmtCnt;
                }
                mDivByAmtPayCntAdapter.selectedPosition = -1;
                mDivByAmtPayCntAdapter.notifyDataSetChanged();

                bnd.divideCntTv.setText(String.valueOf(mCanItemCnt));
                bnd.rmvDivImgBtn.setEnabled(true);
                bnd.addDivImgBtn.setEnabled(true);
            }
        }
    }

    /**
     * Adds one unpaid part at the end and takes its share from the unlocked parts, or from all
     * unpaid parts when none are unlocked. It refuses at 20 parts, when nothing is left to pay, or
     * when each share would be below 1.
     */
    private void addDivCnt() {
        bnd.rmvDivImgBtn.setEnabled(false);
        bnd.addDivImgBtn.setEnabled(false);
        int dataSize = mListDivPayCntEntity.getList().size();
        if (mCanItemCnt == 20) {
            Toast.makeText(this, "금액분할은 최대 " + String.valueOf(20) + "건까지 가능합니다.", Toast.LENGTH_SHORT).show();
            bnd.rmvDivImgBtn.setEnabled(true);
            bnd.addDivImgBtn.setEnabled(true);
        } else {
            if (mSumAmt == 0) {
                Toast.makeText(this, "분할 결제가 완료되었습니다. 완료버튼을 클릭해 주세요.", Toast.LENGTH_SHORT).show();
                bnd.rmvDivImgBtn.setEnabled(true);
                bnd.addDivImgBtn.setEnabled(true);
            } else {
                int tmpAmt = 0, prcAmt = 0, txTmpAmt = 0, txAmt = 0;
                // Here txTmpAmt and txAmt sum the taxable portion (amount minus tax-free), unlike
                // removeDivCnt, which sums the tax-free portion.
                for (int i = 0; i < dataSize; i++) {
                    if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getAmtChk().equals("N")) {
                        tmpAmt = tmpAmt + mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayAmt();
                        txTmpAmt += mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayAmt() - mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getTaxfreeAmt();
                    }
                    if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayYn().equals("N")) {
                        prcAmt = prcAmt + mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayAmt();
                        txAmt += mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayAmt() - mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getTaxfreeAmt();
                    }
                }

                boolean divItemSet = false;

                // The pool is split over one more part, and the new part takes the remainder.
                // Example: two unlocked parts of 5000 become 3333 and 3333, and the new part gets
                // 3334.
                if (mNotSetAmtCnt > 0) {
                    prcAmt = tmpAmt - (tmpAmt / (mNotSetAmtCnt + 1)) * mNotSetAmtCnt;
                    tmpAmt = tmpAmt / (mNotSetAmtCnt + 1);
                    if (tmpAmt < 1) divItemSet = false;
                    else divItemSet = true;
                } else {

                    tmpAmt = prcAmt / (mNotPayAmtCnt + 1);
                    prcAmt = prcAmt - tmpAmt * mNotPayAmtCnt;
                    if (tmpAmt < 1) divItemSet = false;
                    else divItemSet = true;
                }

                if (!divItemSet) {
                    Toast.makeText(this, "더 이상 분할할 수 있는 금액이 없습니다.", Toast.LENGTH_SHORT).show();
                    bnd.rmvDivImgBtn.setEnabled(true);
                    bnd.addDivImgBtn.setEnabled(true);
                } else {
                    mDivideNo = mDivideNo + 1;
                    DivPayCntEntity divCntEntity = new DivPayCntEntity();
                    divCntEntity.setPayAmt(prcAmt);
                    divCntEntity.setPayYn("N");
                    divCntEntity.setAmtChk("N");
                    divCntEntity.setmIdx(mDivideNo);
                    dataSize = mListDivPayCntEntity.getList().size();
                    // Taxable money is assigned from the front, and each part's tax-free amount is
                    // whatever its share exceeds that, so tax-free money stays on the later parts.
                    for (int i = 0; i < dataSize; i++) {
                        if (mNotSetAmtCnt > 0) {
                            if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getAmtChk().equals("N")) {

                                mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setPayAmt(tmpAmt);
                                int a = Math.min(tmpAmt, txTmpAmt);
                                mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setTaxfreeAmt(tmpAmt - a);
                                txTmpAmt -= a;
                            }
                        } else {
                            if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayYn().equals("N")) {
                                mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setPayAmt(tmpAmt);
                                mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setAmtChk("N");
                                // In the fallback branch the count drops below zero as parts are
                                // unlocked one by one. Because it never rises above zero inside
                                // the loop, every pass stays in this branch, and the count is
                                // reset to mNotPayAmtCnt after the loop.
                                mNotSetAmtCnt--;

                                int a = Math.min(tmpAmt, txAmt);
                                mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setTaxfreeAmt(tmpAmt - a);
                                txAmt = txAmt - a;
                            }
                        }
                    }

                    int txTmpLastAmt;
                    if (mNotSetAmtCnt > 0){
                        txTmpLastAmt = txTmpAmt;
                    }else{
                        txTmpLastAmt = txAmt;
                        mNotSetAmtCnt = mNotPayAmtCnt;
                    }
                    // The new part's tax-free amount is its amount minus the taxable money still
                    // unassigned.
                    int lastTauxAmt = prcAmt - Math.min(prcAmt, txTmpLastAmt);
                    divCntEntity.setTaxfreeAmt(lastTauxAmt);

                    // The new part is appended at index dataSize, the end of the list, and the
                    // counts rise only after that.
                    mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().add(dataSize, divCntEntity);
                    mDivByAmtPayCntAdapter.selectedPosition = -1;
                    mDivByAmtPayCntAdapter.notifyDataSetChanged();
                    mCanItemCnt++;
                    mNotSetAmtCnt++;
                    mNotPayAmtCnt++;
                    bnd.divideCntTv.setText(String.valueOf(mCanItemCnt));
                    bnd.rmvDivImgBtn.setEnabled(true);
                    bnd.addDivImgBtn.setEnabled(true);
                }
            }
        }
    }

    /**
     * Updates the label and the count only; the part list itself is not changed.
     */
    public void setDivCntTxt(int cnt) {
        bnd.divideCntTv.setText(String.valueOf(cnt));
        mCanItemCnt = cnt;
    }

    /**
     * Starts payment of one part in DividedPayActivity with request code 10007. The goods list
     * travels through the static KioskApplication.posListOrderAskGoodsEntity rather than the
     * intent, and the result comes back in onActivityResult, matched by divideNo.
     */
    public void divideNoPayment(int divideNo, int paySumAmt, int taxfreeAmt) {

        if(mListOrderAskGoods.getList() == null){
            Toast.makeText(this, "분할 결제를 위한 데이터를 읽어 오는 중입니다.\n잠시 후 다시 결제 버튼을 터치하세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        KioskApplication.posListOrderAskGoodsEntity = mListOrderAskGoods;
        Intent payIntent = new Intent(this, DividedPayActivity.class);
        payIntent.putExtra("posId", mPosId);
        payIntent.putExtra("orderNo", mOrderNo);
        payIntent.putExtra("orderDt", mOrderDt);
        payIntent.putExtra("divideNo", divideNo);
        payIntent.putExtra("mobileNo", mMobileNo);
        payIntent.putExtra("nickNm", mCustNickNm);

        payIntent.putExtra("paySumAmt", paySumAmt);
        payIntent.putExtra("viewGB", mViewGb);
        payIntent.putExtra("orderTp", mOrderTp);
        payIntent.putExtra("taxfreeAmt", taxfreeAmt);
        startActivityForResult(payIntent, 10007);
    }

    /**
     * Stores the chosen position and pay flag without touching the part list.
     */
    public void setDivItemList(int prmPosition, String prmPayYn) {

        mSelectedNo = prmPosition;
        mPayYn = prmPayYn;
    }


    /**
     * Fixed unpaid parts are all set to selectedPayAmt. Whatever remains of the unpaid total is split
     * over the unfixed parts, and the last unfixed part takes the remainder.
     */
    public void selectAmtSetting(int selectedPayAmt) {
        // The request is refused when the chosen amount exceeds mSumAmt, the unpaid remainder.
        int tmpSum = mSumAmt;
        int tmpCnt = 0;
        int LastRemainingCnt = 0;
        if (mSumAmt < selectedPayAmt) {
            Toast.makeText(getApplicationContext(), "결제금액보다 분할금액이 큽니다.", Toast.LENGTH_SHORT).show();
        } else {
            int dataSize = mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().size();

            // tmpSum is the unpaid total minus the fixed unpaid parts. LastRemainingCnt ends as the
            // index of the last unfixed part.
            for (int i = 0; i < dataSize; i++) {
                if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayYn().equals("Y"))
                    continue;
                if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getAmtChk().equals("Y")) {
                    tmpSum = tmpSum - mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayAmt();
                    Log.d("tmpSum: ",String.valueOf(tmpSum));
                } else {
                    tmpCnt++;
                    LastRemainingCnt = i;
                }
            }
            // Math.round receives an integer quotient that is already truncated, so the share is
            // rounded down. Example: with nothing paid, a total of 10000, one locked part of 4000
            // and two unlocked parts give tmpSum 6000 and a share of 3000, and the last part gets
            // 3000.
            int mDivideAmt;
            if (tmpCnt != 0)
                mDivideAmt = Math.round(tmpSum / tmpCnt);
            else mDivideAmt = 0;

            // tmpSum becomes the last unlocked part's amount: what is left after the others take
            // their share.
            if (tmpCnt > 1)
                tmpSum = tmpSum - mDivideAmt * (tmpCnt-1);


            for (int i = 0; i < dataSize; i++) {
                if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayYn().equals("Y"))
                    continue;
                if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getAmtChk().equals("Y")) {
                    mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setPayAmt(selectedPayAmt);
                    final int changedPos = i;
                    // Each row refresh is posted to the current thread's looper, so it runs after
                    // this method has returned.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            mDivByAmtPayCntAdapter.notifyItemChanged(changedPos);
                        }
                    });
                } else {
                    if (i == LastRemainingCnt)
                        mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setPayAmt(tmpSum);
                    else
                        mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setPayAmt(mDivideAmt);
                    final int changedPos = i;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            mDivByAmtPayCntAdapter.notifyItemChanged(changedPos);
                        }
                    });
                }
            }
        }
    }

    /**
     * A RESULT_OK result marks the part whose id equals the returned divideNo with the returned
     * payYn, subtracts that part's amount from mSumAmt, and lowers the unlocked and unpaid counts.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        super.onActivityResult(requestCode, resultCode, intentData);
        if (resultCode == RESULT_OK) {
            String tmpPayYn = intentData.getStringExtra("payYn");
            int tmpDivideNo = intentData.getIntExtra("divideNo", 0);
            Log.d("분할번호: ",String.valueOf(tmpDivideNo));
            int tmpPaySumAmt = intentData.getIntExtra("paySumAmt", 0);

            for (int i = 0; i < mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().size(); i++) {
                Log.d("분할번호qqqq["+String.valueOf(i)+"]: ",String.valueOf(mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getmIdx()));
                if (mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getmIdx() == tmpDivideNo) {
                    int prmPayAmt = mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getPayAmt();
                    // mSumAmt drops by the part's amount as held in the list, not by the returned
                    // paySumAmt.
                    mSumAmt -= prmPayAmt;
                    mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setPayYn(tmpPayYn);

                    // Paying a part also locks it, so later rebalancing never moves its amount.
                    if(mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).getAmtChk().equals("N")) {
                        mDivByAmtPayCntAdapter.mListDivPayCntEntity.getList().get(i).setAmtChk("Y");
                        mNotSetAmtCnt--;
                    }
                    mNotPayAmtCnt--;
                    mDivByAmtPayCntAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Returns the AES-decoded number, or the input unchanged if decoding throws.
     */
    private String decodeMobileNo(String strCustMobileNo) {
        try {
            strCustMobileNo = StringHash.AES_Decode(strCustMobileNo);
        } catch (Exception e) {
        }
        return strCustMobileNo;
    }

    /**
     * Fetches the non-member's point usage, stores it in mUsePoint ("0" when empty), and then
     * sends the payment message with the saved-coin value from custNameEntity. It relies on
     * custNameEntity already holding the lookup result, which the complete button sets before
     * calling it.
     */
    public void sumUseCoin(String strCustMobileNo) {
        paymentRepository.getNoCustUseCoin(strCustMobileNo, mPosId, mBrandCd, new RetroCallback<String>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(DivByAmtPayActivity.this, "고객드림조회 오류" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, String receiveData) {
                mUsePoint = receiveData;
                if (mUsePoint == null || mUsePoint == "")
                    mUsePoint = "0";

                talkCustMessage(custNameEntity.getMobileNo(), custNameEntity.getSaveCoin());

            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(DivByAmtPayActivity.this, "고객드림조회 오류" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends a push with a fixed completion text naming the store, order date and order number;
     * success needs no action, and failures are only shown as toasts.
     */
    public void pushCustMessage(String prmCustPhone) {
        String strMessage = "모든 결제가 완료되었습니다. 매장:" + mStoreNm + " 주문날짜:" + mOrderDt + " 주문번호:" + String.valueOf(mOrderNo);
        mFcmRepository.getCustPushMessage(mPosId, prmCustPhone, strMessage, mOrderNo, mOrderDt, String.valueOf(mViewGb), "3", new RetroCallback<ResultEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(DivByAmtPayActivity.this, "고객 푸시가 미 발생" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, ResultEntity receivedResultEntity) {
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(DivByAmtPayActivity.this, "고객 푸시가 미 발생" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends the non-member payment message with amounts formatted by KioskApplication.df. The
     * total is mSumAmtNoti, the original order total, because mSumAmt has dropped to zero by then.
     * prmBufferCoin and mUsePoint go through Long.parseLong, so they must be numeric strings, and
     * mDivideNo passes the highest part id issued.
     */
    public void talkCustMessage(String strCustMobileNo, String prmBufferCoin) {
        if (mUsePoint.equals(""))
            mUsePoint = "0";

        mFcmRepository.getNonCustTalkMessage(mPosId, mStoreNm, strCustMobileNo, mOrderDt, KioskApplication.df.format(Long.parseLong(String.valueOf(mSumAmtNoti))), KioskApplication.df.format(Long.parseLong(prmBufferCoin)), KioskApplication.df.format(Long.parseLong(mUsePoint)), mOrderNo, mDivideNo, new RetroCallback<ResultEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(DivByAmtPayActivity.this, "비회원 고객 알림 Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, ResultEntity receivedCustTalkEntity) {
                if (receivedCustTalkEntity.isRst())
                    Toast.makeText(DivByAmtPayActivity.this, "결제완료 메세지 전송완료", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(DivByAmtPayActivity.this, "결제완료 메세지 미전송", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(DivByAmtPayActivity.this, "비회원 고객 알림 DB onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Tells the POS that this divided payment finished and passes the receive type; only failures
     * are reported.
     */
    public void notiPosMessage() {
        paymentRepository.PaymentDivideKioskNoti(mPosId, mOrderDt, String.valueOf(mOrderNo), String.valueOf(mViewGb), kioskRcvTp, new RetroCallback<ResultEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(DivByAmtPayActivity.this, " Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, ResultEntity receivedResultEntity) {
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(DivByAmtPayActivity.this, "DB onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Speaks the order number, prints the receipt and order papers, and notifies the POS.
     */
    public void postPayment(String prmPosId, String prmOrderDt, int prmOrderNo) {
        sayOrderNo(String.valueOf(prmOrderNo));
        getPrintInfo(prmPosId, prmOrderDt, prmOrderNo, "Y");
        notiPosMessage();
    }

    /**
     * Same as postPayment without the receipt. getPrintInfo runs only for receive types "A" and
     * "K" and itself moves to the wait screen and finishes, so this method does that only when
     * getPrintInfo was skipped; either way the activity is ended once.
     */
    public void postPaymentNoRcp(String prmPosId, String prmOrderDt, int prmOrderNo) {
        sayOrderNo(String.valueOf(prmOrderNo));
        if(rcvType.equals("A") || rcvType.equals("K"))
            getPrintInfo(prmPosId, prmOrderDt, prmOrderNo, "N");

        notiPosMessage();

        if(!rcvType.equals("A") && !rcvType.equals("K")) {
            moveToWaitScr();
            finish();
        }
    }
    /**
     * Fetches print data for the order and prints when it arrives. The request is asynchronous, so
     * moveToWaitScr and finish run right after it is issued, before any callback.
     */
    private void getPrintInfo(String prmPosId, String prmOrderDt, int prmOrderNo, String rcpYn){
        orderRepository.getDivPrnInfoForKiosk(prmPosId, prmOrderDt, prmOrderNo, new RetroCallback<KioskDivPrnInfoEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(DivByAmtPayActivity.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, KioskDivPrnInfoEntity receivedKioskPrnInfoEntity) {
                if (receivedKioskPrnInfoEntity != null) {
                    toPrintRcp(rcpYn, receivedKioskPrnInfoEntity);
                } else { //리스트 없는 상황
                    Toast.makeText(DivByAmtPayActivity.this, "출력할 주문 정보가 없습니다.", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(DivByAmtPayActivity.this, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
        moveToWaitScr();
        finish();
    }

    /**
     * connectType "0" or "1" prints; any other value prints nothing, order papers included.
     */
    private void toPrintRcp(String rcpYn, KioskDivPrnInfoEntity receivedKioskPrnInfoEntity){
        if (connectType.equals("0") || connectType.equals("1")) {
            printDivRcp(rcpYn, receivedKioskPrnInfoEntity);
        } else
            Toast.makeText(this, "설정된 영수증 프린터가 없습니다. 상점 설정에서 프린터를 추가해 주세요.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Prints the receipt when rcpYn is "Y" (USB for connectType "1", otherwise network), then, for
     * receive types "A" and "K", sends an order paper to each enabled order printer. Each network
     * job is a PrintToIp or PrintToIpTt thread started here.
     */
    private void printDivRcp(String rcpYn, KioskDivPrnInfoEntity receivedKioskPrnInfoEntity)  {
        ArrayList<byte[]> rtString;
        PrintToIpTt printIpTt;
        if (rcpYn.equals("Y")) {
            rtString = rcpsPrintString(Integer.parseInt(printlineNum), receivedKioskPrnInfoEntity);
            if (rtString != null) {
                if (connectType.equals("1")) {
                    new PrintToUsb().Print(context, rtString);
                } else {
                    new PrintToIp(context, printIp, printPort, rtString).start();
                }

            } else {
                Toast.makeText(context, "출력할 영수증 내용이 없습니다.", Toast.LENGTH_SHORT).show();
            }
        }

        if (rcvType.equals("A") || rcvType.equals("K")) {
            if (spFstYn.equals("Y") || spSndYn.equals("Y") || spTrdYn.equals("Y") || spFthYn.equals("Y")) {
                if (spFstYn.equals("Y")) {
                    // The order paper is rebuilt for each printer because each one uses its own
                    // line width.
                    rtString = printStringOp(Integer.parseInt(spFstLn), rcvType, receivedKioskPrnInfoEntity);
                    if (rtString != null) {
                        printIpTt = new PrintToIpTt(context, spFstIp, spFstPn, rtString, outerBell);
                        printIpTt.start();
                    } else {
                        Toast.makeText(context, "출력할 주문서 내용이 없습니다.", Toast.LENGTH_SHORT).show();
                    }
                }
                if (spSndYn.equals("Y")) {
                    rtString = printStringOp(Integer.parseInt(spSndLn), rcvType, receivedKioskPrnInfoEntity);
                    if (rtString != null) {
                        printIpTt = new PrintToIpTt(context, spSndIp, spSndPn, rtString, outerBell);
                        printIpTt.start();
                    } else {
                        Toast.makeText(context, "출력할 주문서 내용이 없습니다.", Toast.LENGTH_SHORT).show();
                    }
                }
                if (spTrdYn.equals("Y")) {
                    rtString = printStringOp(Integer.parseInt(spTrdLn), rcvType, receivedKioskPrnInfoEntity);
                    if (rtString != null) {
                        printIpTt = new PrintToIpTt(context, spTrdIp, spTrdPn, rtString, outerBell);
                        printIpTt.start();
                    } else {
                        Toast.makeText(context, "출력할 주문서 내용이 없습니다.", Toast.LENGTH_SHORT).show();
                    }
                }
                if (spFthYn.equals("Y")) {
                    rtString = printStringOp(Integer.parseInt(spFthLn), rcvType, receivedKioskPrnInfoEntity);
                    if (rtString != null) {
                        printIpTt = new PrintToIpTt(context, spFthIp, spFthPn, rtString, outerBell);
                        printIpTt.start();
                    } else {
                        Toast.makeText(context, "출력할 주문서 내용이 없습니다.", Toast.LENGTH_SHORT).show();
                    }
                }
            } else
                Toast.makeText(context, "설정된 주문 프린터가 없습니다. 상점 설정에서 프린터를 추가해 주세요.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the receipt byte chunks for every payment in the print data, one cut receipt per
     * payment, with the goods list only on the first. Any exception, such as an unparsable amount
     * or an encoding error, makes the method return null, which the caller reports as nothing to
     * print.
     */
    private ArrayList<byte[]> rcpsPrintString(int lineNum, KioskDivPrnInfoEntity receivedKioskPrnInfoEntity) {
        ArrayList<byte[]> bytes;
        Print42set print42set = new Print42set();
        print42set.setPrintLine(lineNum);
        List<PaymentEntity> pmstList;
        List<OrderAskGoodsEntity> prepiList;

        pmstList = receivedKioskPrnInfoEntity.getPlist();
        prepiList = receivedKioskPrnInfoEntity.getOpdtl();
        try {
            bytes = new ArrayList<>();
            PaymentEntity paymentEntity;

            bytes.add(print42set.fontA);

            int pmstMax = pmstList.size();
            for (int j = 0; j < pmstMax; j++) {
                paymentEntity = pmstList.get(j);
                // vatAmt is set here and set again by the approval-info builders.
                vatAmt = Long.parseLong(paymentEntity.getVatAmt());
                bytes.add(print42set.text_big_size);
                bytes.add(print42set.center);
                bytes.add("영수증\n".getBytes("euc-kr"));
                bytes.add(print42set.text_normal_size);
                bytes.add(print42set.divLine.getBytes("euc-kr"));
                bytes.add(print42set.text_big_height);
                bytes.add(print42set.center);
                // The header line shows the order number followed by the customer request.
                bytes.add((mOrderNo + " - " + mCustAsk + "\n").getBytes("euc-kr"));
                bytes.add(print42set.text_normal_size);
                bytes.add(print42set.left);
                bytes.add(print42set.divLine.getBytes("euc-kr"));

                bytes.add(print42set.pubStr().getBytes("euc-kr"));
                bytes.add(("매출일 : " + paymentEntity.getPayDtm() + "\n").getBytes("euc-kr"));
                // The receipt number combines the order date, the order number in brackets and the
                // part number.
                bytes.add(("영수NO : " + paymentEntity.getOrderDt() + "-[" + paymentEntity.getOrderNo() + "]-" + paymentEntity.getDivideNo() + "\n").getBytes("euc-kr"));
                if (j == 0) {
                    bytes.add(orderDtlInfoStr(prepiList, print42set).getBytes("euc-kr"));
                }
                // payInfoStr must run before the check below because it sets payTypeStr and
                // mainPayAmt for this payment.
                bytes.add(payInfoStr(paymentEntity, print42set).getBytes("euc-kr"));
                bytes.add(print42set.center);

                // Only plain cash matches; a cash payment with a cash receipt sets payTypeStr to
                // "현금영수증" and takes the approval branch.
                if (payTypeStr.equals("현금")) {
                    bytes.add(print42set.left);
                    bytes.add((print42set.lineStr("판매  금액 : ", mainPayAmt - vatAmt) + "\n").getBytes("euc-kr"));
                    bytes.add((print42set.lineStr("부  가  세 : ", vatAmt) + "\n").getBytes("euc-kr"));
                } else {
                    bytes.add(print42set.titleApInfo.getBytes("euc-kr"));
                    bytes.add(print42set.left);
                    String payTp = paymentEntity.getPayTp();
                    // payTp "4" gets the itemised block from apprInfoStrPayco; every other value
                    // gets apprInfoStr.
                    switch (payTp) {
                        case "4":
                            bytes.add(apprInfoStrPayco(paymentEntity, print42set).getBytes("euc-kr"));
                            break;
                        default:
                            bytes.add(apprInfoStr(paymentEntity, print42set).getBytes("euc-kr"));
                            break;
                    }
                }

                bytes.add((print42set.divLine + print42set.infoRcp).getBytes("euc-kr"));

                if (!receiptComment.isEmpty())
                    bytes.add(("\n" + receiptComment).getBytes("euc-kr"));

                bytes.add(print42set.walkPaper((byte) 4));

                bytes.add(print42set.cutting);
            }
        } catch (Exception e) {
            bytes = null;
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Each goods line lists the name, the remark in parentheses when present, the count and the
     * amount, under Print42set's title and divider lines.
     */
    private String orderDtlInfoStr(List<OrderAskGoodsEntity> prepiList, Print42set print42set) {
        String orderInfo = print42set.divLine2 + print42set.goodsListTitle + print42set.divLine;
        int maxCnt = prepiList.size();
        for (int k = 0; k < maxCnt; k++) {
            String goodsStr = prepiList.get(k).getGoodsNm();
            String bigoStr = prepiList.get(k).getBigo();
            if(bigoStr != null && !bigoStr.trim().equals("")) {
                goodsStr += "("+bigoStr+")";
            }
            orderInfo += print42set.lineStr(goodsStr + " x " + prepiList.get(k).getGoodsCnt(), prepiList.get(k).getGoodsAmt()) + "\n";
        }

        return orderInfo;
    }

    /**
     * Builds the totals block: the total, the tax-free amount, and the taxable amount as total
     * minus tax-free. payGb "0" is cash and adds received and change lines; other values name the
     * card type from payTp. When points were used, mainPayAmt is the amount minus the points and a
     * separate points line follows. Example: 10000 paid with 1500 points gives a main line of 8500
     * and a points line of 1500.
     */
    private String payInfoStr(PaymentEntity pmst, Print42set print42set) {
        String payStr, payTmpStr;
        payStr = print42set.divLine + print42set.lineStr(print42set.textSumInfo, Long.parseLong(pmst.getPayAmt())) + "\n" +
                print42set.divLine +
                print42set.lineStr("비과세 합계", Long.parseLong(pmst.getTaxfreeAmt())) + "\n" +
                print42set.lineStr("과세   합계", Long.parseLong(pmst.getPayAmt()) - Long.parseLong(pmst.getTaxfreeAmt())) + "\n" +
                print42set.divLine;

        if (pmst.getPayGb().equals("0")) {
            payTypeStr = "현금";
            if (pmst.getCashReceiptGb().equals("Y"))
                payTypeStr += "영수증";
            payStr += print42set.lineStr("받은 현금", Long.parseLong(pmst.getReceivedAmt())) + "\n";
            payStr += print42set.lineStr("거스름돈", Long.parseLong(pmst.getChangeAmt())) + "\n";
        } else {
            String payTp = pmst.getPayTp();
            switch (payTp) {
                case "4":
                    payTypeStr = "PAYCO";
                    break;
                default:
                    payTypeStr = "신용카드";
                    break;
            }
        }
        payTmpStr = pmst.getUsePointAmt();
        if (payTmpStr.equals("0")) {
            mainPayAmt = Long.parseLong(pmst.getPayAmt());
            payStr += print42set.lineStr(payTypeStr, mainPayAmt) + "\n" + print42set.divLine;
        } else {
            pointAmt = Long.parseLong(payTmpStr);
            mainPayAmt = Long.parseLong(pmst.getPayAmt()) - pointAmt;
            payStr += print42set.lineStr(payTypeStr, mainPayAmt) + "\n" + print42set.lineStr("드림", pointAmt) + "\n" + print42set.divLine;
        }


        return payStr;
    }

    /**
     * Card approval block. The card number shows its first 4 characters followed by a mask, or
     * only the mask when 3 or fewer characters are known. The sale amount is mainPayAmt minus VAT,
     * so payInfoStr must already have run.
     */
    private String apprInfoStr(PaymentEntity pmst, Print42set print42set) {
        String apprStr;
        String cardNum;

        vatAmt = Long.parseLong(pmst.getVatAmt());
        apprStr = "카드  종류 : " + pmst.getCardNm() + "\n";
        cardNum = pmst.getCardNo() == null ? "" : pmst.getCardNo();
        apprStr += cardNum.length() > 3 ? "카드  번호 : " + cardNum.substring(0, 4) + "********\n" : "카드  번호 : ************\n";
        apprStr += print42set.lineStr("판매  금액 : ", mainPayAmt - vatAmt) + "\n";
        apprStr += print42set.lineStr("부  가  세 : ", vatAmt) + "\n";
        apprStr += print42set.lineStr("승인  금액 : ", mainPayAmt) + "\n";
        apprStr += print42set.lineStrTnd("승인  번호 : ", pmst.getApproveNo()) + "\n";

        apprStr += print42set.lineStrTnd("승인  일시 : ", apprDateFormat(pmst.getApproveDt())) + "\n";

        return apprStr;
    }

    /**
     * Like apprInfoStr, but it adds a breakdown of card, coupon and point amounts, listing each
     * only when positive, and takes the approving institution from the card name with a bracketed
     * suffix removed.
     */
    private String apprInfoStrPayco(PaymentEntity pmst, Print42set print42set) {
        String paycoInfo;
        String cardNum;

        vatAmt = Long.parseLong(pmst.getVatAmt());

        paycoInfo = "카드  종류 : " + pmst.getCardNm() + "\n";
        cardNum = pmst.getCardNo() == null ? "" : pmst.getCardNo();
        paycoInfo += cardNum.length() > 3 ? "카드  번호 : " + cardNum.substring(0, 4) + "********\n" : "카드  번호 : ************\n";
        paycoInfo += print42set.divLine;
        if (pmst.getApprovalAmt() > 0)
            paycoInfo += print42set.lineStr("신용카드", pmst.getApprovalAmt()) + "\n";
        if (pmst.getCouponAmt() > 0)
            paycoInfo += print42set.lineStr("페이코쿠폰", pmst.getCouponAmt()) + "\n";
        if (pmst.getPaycoPointAmt() > 0)
            paycoInfo += print42set.lineStr("페이코포인트", pmst.getPaycoPointAmt()) + "\n";
        paycoInfo += print42set.divLine;

        paycoInfo += print42set.lineStr("판매  금액 : ", mainPayAmt - vatAmt) + "\n";
        paycoInfo += print42set.lineStr("부  가  세 : ", vatAmt) + "\n";
        paycoInfo += print42set.lineStr("승인  금액 : ", mainPayAmt) + "\n";
        paycoInfo += print42set.lineStrTnd("승인  기관 : ", pmst.getCardNm().replace("(PAYCO)", "")) + "\n";
        paycoInfo += print42set.lineStrTnd("승인  번호 : ", pmst.getApproveNo()) + "\n";
        paycoInfo += print42set.lineStrTnd("승인  일시 : ", apprDateFormat(pmst.getApproveDt())) + "\n";

        return paycoInfo;
    }

    /**
     * Formats approval timestamps by length. 14 characters become four-digit year, month, day,
     * hour, minute and second; 12 take a two-digit year prefixed with "20" and use spaced colons;
     * 13 are formatted like 12 with the last character dropped; 8 and 6 become dates only. Any
     * other length gives an empty string.
     */
    private String apprDateFormat(String prmApprStr) {
        String strApprDt;

        if (prmApprStr.length() == 13)
            strApprDt = "20" + prmApprStr.substring(0, 2) + "-" + prmApprStr.substring(2, 4) + "-" + prmApprStr.substring(4, 6) + " " + prmApprStr.substring(6, 8) + " : " + prmApprStr.substring(8, 10) + " : " + prmApprStr.substring(10, 12);
        else if (prmApprStr.length() == 14)
            strApprDt = prmApprStr.substring(0, 4) + "-" + prmApprStr.substring(4, 6) + "-" + prmApprStr.substring(6, 8) + " " + prmApprStr.substring(8, 10) + ":" + prmApprStr.substring(10, 12) + ":" + prmApprStr.substring(12);
        else if (prmApprStr.length() == 12)
            strApprDt = "20" + prmApprStr.substring(0, 2) + "-" + prmApprStr.substring(2, 4) + "-" + prmApprStr.substring(4, 6) + " " + prmApprStr.substring(6, 8) + " : " + prmApprStr.substring(8, 10) + " : " + prmApprStr.substring(10);
        else if (prmApprStr.length() == 8)
            strApprDt = prmApprStr.substring(0, 4) + "-" + prmApprStr.substring(4, 6) + "-" + prmApprStr.substring(6, 8);
        else if (prmApprStr.length() == 6)
            strApprDt = "20" + prmApprStr.substring(0, 2) + "-" + prmApprStr.substring(2, 4) + "-" + prmApprStr.substring(4, 6);
        else strApprDt = "";
        return strApprDt;
    }

    /**
     * Builds an order paper for one printer width. It prints the store with floor and table for
     * orderMthCd "0" and takeout otherwise, then the order number, times and phone, the items in
     * large type with remarks and memos, and the customer request. Exceptions yield null.
     */
    private ArrayList<byte[]> printStringOp(int lineNum, String docsNm, KioskDivPrnInfoEntity receivedKioskPrnInfoEntity) {
        ArrayList<byte[]> bytes;
        Print42set print42set = new Print42set();
        print42set.setPrintLine(lineNum);
        OrderPaperEntity pmst;
        List<OrderAskGoodsEntity> prepiList;

        pmst = receivedKioskPrnInfoEntity.getOpmst();
        prepiList = receivedKioskPrnInfoEntity.getOpdtl();


        bytes = new ArrayList<>();
        // This happens outside the try, so a bell command is added even when the paper fails to
        // build.
        outerBell.add(print42set.outerbell);
        try {
            bytes.add(print42set.fontA);
            bytes.add(print42set.text_big_size);
            bytes.add(print42set.center);
            bytes.add("\n\n\n".getBytes("euc-kr"));
            if (pmst.getOrderMthCd().equals("0")) {

                bytes.add((mStoreNm + "\n\n").getBytes("euc-kr"));
                bytes.add(print42set.text_normal_size);
                bytes.add((pmst.getFloorNo() + "층\n").getBytes("euc-kr"));
                bytes.add(print42set.text_big_size);
                bytes.add(("테이블 " + pmst.getTableNo() + "\n").getBytes("euc-kr"));
            } else
                bytes.add((mStoreNm + "\n\n" + "테이크아웃" + "\n").getBytes("euc-kr"));

            bytes.add(print42set.text_normal_size);
            bytes.add(print42set.divLine.getBytes("euc-kr"));
            bytes.add(print42set.text_big_size);
            bytes.add(print42set.center);
            // The order number on the order paper always carries the suffix "-1".
            bytes.add(("주문번호 " + mOrderNo + "-1\n").getBytes("euc-kr"));
            bytes.add(print42set.text_normal_size);
            bytes.add(print42set.left);
            bytes.add(print42set.divLine.getBytes("euc-kr"));
            bytes.add(("영업일자 : " + pmst.getOrderDt() + "\n").getBytes("euc-kr"));
            bytes.add(("접수시간 : " + pmst.getOrderTime() + "\n").getBytes("euc-kr"));
            // An empty, "0" or "00:00" visit time prints as immediate pickup.
            if (!pmst.getVisitTime().equals("") && !pmst.getVisitTime().equals("0") && !pmst.getVisitTime().equals("00:00"))
                bytes.add(("수령예정 : " + pmst.getVisitTime() + "\n").getBytes("euc-kr"));
            else
                bytes.add(("수령예정 : 즉시\n").getBytes("euc-kr"));

            bytes.add(print42set.text_big_height);
            bytes.add(("전화번호 : " + setTelNoForm(pmst.getMobileNo()) + "\n\n").getBytes("euc-kr"));
            bytes.add(print42set.text_normal_size);
            bytes.add(print42set.divLine.getBytes("euc-kr"));
            bytes.add(print42set.text_big_size);
            for (int j = 0; j < prepiList.size(); j++) {
                bytes.add((print42set.lineStrDbSz(prepiList.get(j).getGoodsNm(), prepiList.get(j).getGoodsCnt()) + "\n").getBytes("euc-kr"));
                String bigoStr = prepiList.get(j).getBigo();
                if (bigoStr != null && !bigoStr.trim().equals(""))
                    bytes.add((bigoStr + "\n").getBytes("euc-kr"));
                if(!prepiList.get(j).getMemo().trim().equals("")) {
                    bytes.add((prepiList.get(j).getMemo()+ "\n").getBytes("euc-kr"));
                }
                bytes.add("\n".getBytes("euc-kr"));
            }
            bytes.add(print42set.text_normal_size);
            bytes.add(print42set.divLine.getBytes("euc-kr"));
            bytes.add(print42set.text_big_height);
            bytes.add((mCustAsk + "\n").getBytes("euc-kr"));
            bytes.add(print42set.text_normal_size);
            bytes.add("\n\n".getBytes("euc-kr"));

            bytes.add(print42set.walkPaper((byte) 4));
            bytes.add(print42set.cutting);
        } catch (Exception e) {
            bytes = null;
            e.printStackTrace();
        }

        return bytes;
    }

    /**
     * The three retrieve methods ignore their arguments; each opens MainActivity and finishes.
     */
    private void retrieveRcpInfo(String prmPosId, String prmOrderDt, String prmOrderNo, String prmDivideNo) {
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        finish();
    }

    private void retrieveKioskRstInfo(String prmPosId, String prmOrderDt, String prmOrderNo, String prmDivideNo) {
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        finish();
    }

    private void retrieveKioskOrderInfo(String prmPosId, String prmOrderDt, String prmOrderNo, String prmDivideNo) {

        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        finish();

    }

    /**
     * Blank means null or whitespace only; "yn" maps it to "N" and "empty" maps it to "".
     * Non-blank input is returned as given, untrimmed, and an unknown tpStr leaves blank input
     * unchanged.
     */
    private String isEmptyStr(String tpStr, String fidStr) {

        if (fidStr == null || fidStr.trim().equals("")) {
            if (tpStr.equals("yn"))
                fidStr = "N";
            else if (tpStr.equals("empty"))
                fidStr = "";
        }
        return fidStr;
    }

    /**
     * Inserts hyphens by digit count: 9 digits as 2-3-4, 10 as 2-4-4, 11 as 3-4-4 and 12 as 4-4-4.
     * Other lengths are returned unchanged.
     */
    private String setTelNoForm(String prmTelNo) {
        int telNoIntSize = prmTelNo.trim().length();
        if (telNoIntSize > 8 && telNoIntSize < 13) {
            switch (telNoIntSize) {
                case 9:
                    prmTelNo = prmTelNo.substring(0, 2) + "-" + prmTelNo.substring(2, 5) + "-" + prmTelNo.substring(5, 9);
                    break;
                case 10:
                    prmTelNo = prmTelNo.substring(0, 2) + "-" + prmTelNo.substring(2, 6) + "-" + prmTelNo.substring(6, 10);
                    break;
                case 11:
                    prmTelNo = prmTelNo.substring(0, 3) + "-" + prmTelNo.substring(3, 7) + "-" + prmTelNo.substring(7, 11);
                    break;
                case 12:
                    prmTelNo = prmTelNo.substring(0, 4) + "-" + prmTelNo.substring(4, 8) + "-" + prmTelNo.substring(8, 12);
                    break;
            }
        }
        return prmTelNo;
    }

    //TTS 작업

    private void sayOrderNo(String prmOrderNo) {
        // QUEUE_ADD places the announcement behind anything already being spoken instead of
        // cutting it off.
        String orderNotiMsg = "고객님, " + prmOrderNo + "번 주문이 요청되었습니다.";
        tts.speak(orderNotiMsg, TextToSpeech.QUEUE_ADD, null, "id1");
    }
    /**
     * Runs once the engine is ready: it selects Korean and tunes pitch and rate, or shows a toast
     * when Korean is missing or initialisation failed.
     */
    @Override
    public void onInit(int i) {
        if (i == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.KOREAN);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(this, "한국어 읽기를 지원하지 않습니다.", Toast.LENGTH_SHORT).show();
            } else {
                tts.setPitch(1.2f); // 음높이를 1.2로 설정합니다. (기본값은 1.0)
                tts.setSpeechRate(0.9f); // 읽는 속도를 0.9로 설정합니다.
            }
        } else {
            Toast.makeText(this, "문자 읽기 작업에 실패하였습니다.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * waitScrType "A" opens AdvtActivity with CLEAR_TOP. Any other value opens an external app
     * through a custom-scheme view intent, and if no app handles it, falls back to AdvtActivity.
     * waitScrType must be non-null.
     */
    private void moveToWaitScr(){
        if(waitScrType.equals("A")){
            Intent advtIntent = new Intent(this, AdvtActivity.class);
            advtIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(advtIntent);
        }else{
            Intent openAppIntent = new Intent(Intent.ACTION_VIEW);
            openAppIntent.addCategory(Intent.CATEGORY_DEFAULT);
            openAppIntent.setData(Uri.parse("avacast://shop"));
            try {
                startActivity(openAppIntent);
            }catch(Exception e){
                Toast.makeText(this, "AVACAST 앱이 설치되지 않았습니다", Toast.LENGTH_SHORT).show();
                Intent advtIntent = new Intent(this, AdvtActivity.class);
                advtIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(advtIntent);
            }
        }
    }

    /**
     * Fetches the payment data string, then frames it and sends it to kisposIp and kisposPort on a
     * background thread. The frame is an 8-digit length, a 118-character header naming a target
     * file, a SHA-256 hex digest of the payload, and the payload itself, all encoded in EUC-KR.
     */
    private void getKisOkPosPaymentInfo(int pOrderNo){
        orderRepository.getKisPosPaymentInfo(mPosId, pOrderNo, mOrderDt, "Y", new RetroCallback<String>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(DivByAmtPayActivity.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, String receivedKisStr) {
                String data;
                sendInfoData = "";
                MessageDigest md = null;
                String genKey;
                try {
                    md = java.security.MessageDigest.getInstance("SHA-256");
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
                try {
                    md.update(receivedKisStr.getBytes("EUC-KR"));
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                byte[] digest = md.digest();
                // Signum 1 keeps the digest positive, and %064x pads it back to 64 digits when its
                // leading bytes are zero.
                BigInteger bigInt = new BigInteger(1, digest);
                genKey = String.format("%064x", bigInt);//16진수 해쉬로 변경

                Log.d(TAG, "COMMAND 송신"+genKey);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                Calendar calendar = Calendar.getInstance();
                Date currentDate = calendar.getTime();
                String strDate = dateFormat.format(currentDate);
                // The file name joins today's date in device time with the order number padded to
                // at least 4 digits; longer numbers are not cut.
                String strOrderNo = String.format("%04d", pOrderNo);
                String fName = "SL_"+strDate+strOrderNo+".xml";
                Log.d("파일명 ",fName);
                // The header is the fixed tag, business number, target folder and file name padded
                // by getRPadSpace to 118 characters, followed by the digest and then the payload.
                data = StringUtil.getRPadSpace(118, "KON3    "+saupNo+"C:\\_OKPOS\\OKPOSIF\\KOD\\RECV\\"+fName) + genKey + receivedKisStr;

                // The length is measured before the prefix is attached, so it counts header,
                // digest and payload but not its own 8 digits. Example: 500 bytes of data give the
                // prefix 00000500.
                int dateSize = data.getBytes(Charset.forName("EUC-KR")).length;
                // The 8-digit prefix counts the EUC-KR bytes that StartThread sends.
                data = StringUtil.getLPadZero(8, String.valueOf(dateSize)) + data; //전문 사이즈 길이 8이 고정값으로 세팅됨.

                sendInfoData = data;

                // The socket work runs off the main thread, as Android requires for network
                // access.
                ConnectThread thread = new ConnectThread(kisposIp, Integer.parseInt(kisposPort),sendInfoData);
                thread.start();
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(DivByAmtPayActivity.this, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Back is ignored; the screen is left through its buttons or the payment flow.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Socket opened by ConnectThread and then written and closed by StartThread; the two threads
     * hand it over through this field.
     */
    private Socket socket;
    private String TAG = "OkposConnect";

    /**
     * Last framed message built by getKisOkPosPaymentInfo.
     */
    String sendInfoData;

    // 소켓 생성과 연결을 위한 스레드
    class ConnectThread extends Thread {
        /**
         * Host and port come from kisposIp and kisposPort, and infoData is the complete framed
         * message.
         */
        String hostname;
        int port;
        String sendGb;
        String infoData;

        public ConnectThread(String addr, int port, String infoData) {
            this.hostname = addr;
            this.port = port;
            this.infoData = infoData;
        }

        /**
         * Connects, then starts a StartThread that writes the message over the stored socket.
         * Failures are only logged, so nothing is sent and the user is not told.
         */
        public void run() {
            try {
                Log.d(TAG, "Socket 생성, 연결중.");

                socket = new Socket(hostname, port);
                Log.d(TAG, "Socket 생성, 연결.");

                String ip = socket.getInetAddress().getHostAddress();
                Log.d(TAG, "Connected " + ip);
                StartThread startThread = new StartThread(infoData);
                startThread.start();
            } catch (UnknownError uhe) {
                Log.e(TAG, " 생성 Error : 호스트의 IP 주소를 식별할 수 없음.(잘못된 주소 값 또는 호스트 이름 사용)");
            } catch (IOException ie) {// 소켓 생성 과정에서 I/O 에러 발생
                Log.e(TAG, " 생성 Error : 네트워크 응답 없음");
            } catch (SecurityException se) {// 보안 관리자(Security Manager)에 의해 발생
                Log.e(TAG, " 생성 Error : 보안(Security) 위반에 대해 보안 관리자(Security Manager)에 의해 발생. (프록시(proxy) 접속 거부, 허용되지 않은 함수 호출)");
            } catch (IllegalArgumentException ae) {//메서드에 잘못된 파라미터가 전달되는 경우 발생.(0~65535 범위 밖의 포트 번호 사용 등)
                Log.e(TAG, " 생성 Error : 메서드에 잘못된 파라미터가 전달되는 경우 발생.(0~65535 범위 밖의 포트 번호 사용, null 프록시(proxy) 전달)");
            }
        }
    }

    /**
     * Writes the message once as EUC-KR bytes and closes the socket; no reply is read.
     */
    class StartThread extends Thread {
        String sendData;
        int len;
        int bytes;
        String Dtmp;
        byte result[];

        public StartThread(String sendToData) {
            this.sendData = sendToData;
        }

        //바이트 배열을 16진수 문자열로 변환
        public String byteArrayToHex(byte[] ba) {
            // Each byte is masked to 0-255 and written as two lowercase hex digits followed by a
            // space.
            StringBuilder sb = new StringBuilder();
            for (byte b : ba) {
                sb.append(String.format("%02x ", b & 0xff));
            }
            return String.valueOf(sb);
        }

        public void run() {
            // Reads the shared socket field; ConnectThread sets it before starting this thread,
            // and Thread.start makes that write visible here.
            Socket sendSocket = socket;
            try {
                // 소켓으로부터 출력 스트림을 얻어옴.
                byte[] data = sendData.getBytes("EUC-KR");
                OutputStream os = sendSocket.getOutputStream();

                // byte[] 데이터를 OutputStream으로 전송
                os.write(data);
                os.flush();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d(TAG, "데이터 송신 오류");

            } finally {
                try {
                    // Closing in finally releases the socket whether or not the write succeeded.
                    sendSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
