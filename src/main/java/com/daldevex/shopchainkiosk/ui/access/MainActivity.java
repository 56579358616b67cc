/*
 * Runs the kiosk's main ordering screen. It builds an in-memory order from menu taps, option
 * dialogs and barcode scans, sends that order to the server, and then opens the matching payment
 * screen. At startup it reads store settings from LoginPrefManager, loads categories and their
 * goods through GoodsRepository, and refreshes the sales date and plan flags through
 * StoreRepository. Each added item goes through setOrderSetting into the OrderGoodsAdapter's list,
 * and the menu-modify dialog edits that list through modifyOrderSet or minusOrderSet. The
 * in-store, takeout and table-selection paths each turn the list into InsertOrderEntity rows for
 * OrderRepository. Several pieces of state are shared across these paths: the mOrderNo sentinel
 * (0, -1 or a server number), the running total kept only as text in sumAmtTv, and the chkValue
 * gate set by getStoreFlatFeeInfo. A Handler posts confirmCod after 60 seconds to show
 * CoDialogFragment, and that dialog calls back reScheduleOtm or gotoAdv.
 */
package com.daldevex.shopchainkiosk.ui.access;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.adapter.OrderGoodsAdapter;
import com.daldevex.shopchainkiosk.adapter.OrderMenuAdapter;
import com.daldevex.shopchainkiosk.adapter.OrderMenuCategoryAdapter;
import com.daldevex.shopchainkiosk.databinding.ActivityMainBinding;
import com.daldevex.shopchainkiosk.databinding.ActivityMainPBinding;
import com.daldevex.shopchainkiosk.databinding.CustomDialogBinding;
import com.daldevex.shopchainkiosk.model.CodeEntity;
import com.daldevex.shopchainkiosk.model.GoodsEntity;
import com.daldevex.shopchainkiosk.model.GoodsSetUnitEntity;
import com.daldevex.shopchainkiosk.model.InsertOrderEntity;
import com.daldevex.shopchainkiosk.model.ListCodeEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsGroupEntity;
import com.daldevex.shopchainkiosk.model.ListInsertOrderEntity;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.OnResumeSalesDtEntity;
import com.daldevex.shopchainkiosk.model.OrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.OrderCustInfoEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.model.StoreFlatFeeEntity;
import com.daldevex.shopchainkiosk.print.Print42set;
import com.daldevex.shopchainkiosk.print.PrintToUsb;
import com.daldevex.shopchainkiosk.service.LogoutService;
import com.daldevex.shopchainkiosk.service.impl.GoodsRepository;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.ui.config.ConfigActivity;
import com.daldevex.shopchainkiosk.ui.dialog.CoDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.FrOriginInfoDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.MenuInfoDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.MenuModifyDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.SelectMenuOptionsDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.SelectTableDialogFragment;
import com.daldevex.shopchainkiosk.ui.pay.MobileNoInputActivity;
import com.daldevex.shopchainkiosk.ui.pay.PayActivity;
import com.daldevex.shopchainkiosk.ui.pay.SelectPayBrnActivity;
import com.daldevex.shopchainkiosk.util.Global;
import com.daldevex.shopchainkiosk.util.GridSpacingItemDecoration;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.RetroCallback;
import com.daldevex.shopchainkiosk.util.StringHash;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the listener interfaces of four dialog fragments. The overridden callbacks below
 * (modifyOrderSet, selectFloorTableNo, selectMenuOptionSet, gotoAdv, reScheduleOtm,
 * onFragmentInteraction) are how those dialogs return results to this screen.
 */
public class MainActivity extends AppCompatActivity implements MenuModifyDialogFragment.OnFragmentInteractionListener, SelectTableDialogFragment.OnFragmentInteractionListener, SelectMenuOptionsDialogFragment.OnFragmentInteractionListener, CoDialogFragment.OnCoInteractionListener {
    /**
     * Binding for activity_main, set in onCreate. Every view access below goes through it, so it
     * must be assigned before any listener or repository callback touches a view.
     */
    ActivityMainBinding bnd = null;
    StoreRepository storeRepository;
    GoodsRepository goodsRepository;
    OrderRepository orderRepository;
    private RecyclerView.LayoutManager categoryLayoutManager;
    private RecyclerView.LayoutManager mOrderMenuLayoutManger;
    private RecyclerView.LayoutManager mOrderGoodsLayoutManger;
    private OrderMenuAdapter mOrderMenuAdapter;
    private OrderGoodsAdapter mOrderGoodsAdapter;
    private OrderMenuCategoryAdapter orderMenuCategoryAdapter;
    /**
     * Category list from getGoodsCategorySpKioskLang. changeMenuCategory indexes into it by
     * adapter position to find the group number, so it is null until that first request succeeds.
     */
    private ListGoodsGroupEntity mListGoodsGroupEntity;
    ActivityMainPBinding bndp = null;
    private LoginPrefManager mLoginPref;
    private String posId;
    private String coinSaveYn;
    private String flatTp;
    private String talkGb;
    private String salesDt;
    private String todayDt;
    private String connectType;
    private String printModel;
    private String printlineNum;    // 프린터 출력 가로 라인수
    private String printPaperSz;    // 프린터 용지사이즈
    private String approvalYn;      // 대행사 가입 승인여부
    private String tableOrderYn;    // 테이블오더 사용 여부
    private String packOrderUseYn;
    private String inStoreOrderYn;
    private String inStoreOrderUseYn;
    private String takeoutOrderYn;
    private String approvalMonth;   // 대행사 승인여부(월도 입력 )
    private String menuType;        // 디스플레이 메뉴 유형
    private String waitScrType;     // 대기시 디스플레이할 내용
    private String kioskRcvTp;      // 키오스크 접수방식
    private String payYnOrder;
    private String initCatIdx;
    private String mCloseYn;        // 마감여부
    private String openDtm;         // 영업시작시간
    /**
     * Collects the digit characters of one scan. It is replaced with a new builder each time an
     * enter key is released, whether or not the code matched a menu.
     */
    private StringBuilder scannedBc = new StringBuilder();  // 스캐너로 읽혀진 바코드
    private String scannedBarCode = "";
    private String scannedBarCodeString = "";
    /**
     * Uptime in milliseconds of the last enter release. It is updated on every enter, even when
     * the lookup is skipped.
     */
    private long lastBcReadTime = 0;
    /**
     * Minimum gap in milliseconds between two enter releases for a lookup to run. For example, an
     * enter at 1000 followed by one at 1400 gives a delta of 400, so the second scan adds nothing.
     */
    private static final long MIN_BC_READ_INTERVAL = 600;
    private String[] viewgb_array;
    private String[] takeTime_array;
    private String[] delTime_array;
    private String logoImgUrl;
    private String dutchPayUseYn;
    private String specialYn; // 스페셜 메뉴 유무
    private String catSelectYn; // 초기 화면 카테고리 선택 유무
    private String kioskDreamGiveYn;
    private String alarmTp;
    private String kisposYn;
    private String[] menuColCntArray;
    public String HideStatusBar = "hide_systemStatubar";

    /**
     * Created while the activity is constructed on the main thread, so confirmCod runs on the UI
     * thread, where adding a fragment is allowed.
     */
    private Handler handler = new Handler();

    /**
     * Exposes mPayYn, which every submit path copies into each InsertOrderEntity as payYn.
     */
    public String getmPayYn() {
        return mPayYn;
    }

    public void setmPayYn(String mPayYn) {
        this.mPayYn = mPayYn;
    }

    ArrayList arr;
    ArrayList arr2;
    private GridSpacingItemDecoration itemDecoration;
    private ArrayAdapter spinnerCategoryAdapter;
    private ArrayAdapter spinnerOrderTypeAdapter;
    private ArrayAdapter spinnerOrderAdapter;
    private ListCodeEntity mList;
    private ListCodeEntity mList2;
    private Boolean mCheck, mCheck2;

    private int gridNum;
    private Toast orderToast;

    /**
     * Order state sentinel that setOrderSetting branches on. 0 means no lines yet, -1 means lines
     * exist but the order has not been saved, and a positive value is the order number returned by
     * the server (or passed in through the "orderNo" extra). Removing the last line resets it to
     * 0.
     */
    int mOrderNo = 0;
    /**
     * Starts as the store sales date and is replaced by the sales date the server returns after an
     * insert or a sales-date refresh. Lines added to a saved order take this date; lines of an
     * unsaved order take salesDt.
     */
    String mOrderDt = "";
    int mFloorNo;       // 층수, 테이블 번호
    int mTableNo;
    int mViewGb;        // 주문방법 선택
    String mDeliveryGb = "N"; // 배달주문시에는 값이 Y, 나머지는 "N"
    /**
     * Accrual rate string forwarded to payment screens as "stdRate". It is overwritten from prefs,
     * from getStoreFlatFeeInfo and from each successful insert, so the latest server value wins.
     */
    private String mStdRate = "0.0";
    private String mPayYn = "N";
    private String mOrderTp = "P";
    /**
     * Set to "N" whenever a new line is added and to "Y" after a successful save. Per-line print
     * state lives in each line's printYn, which setOrderSetting checks separately.
     */
    private String mPrintYn = "N";
    private String mVisitTime = "";
    private String mMakeTime = "";
    private String mMobileNo = "";
    private String mPayMethod = "1";
    private String mDeliveryStatus = "0"; // 배달 상태값
    private String mAddr = "";
    private String mGAddr = "";
    private String mAddrDtl = "";
    private String mGpsLat = "0";
    private String mGpsLng = "0";
    private String mCustNickNm = "";
    private String mDeliBigo = ""; // 배달 시, 메뉴 메시지
    private String mOrderMessage = "";
    private String mDeliveryTime = "";
    private String mDeliTimeSet = "";
    ListOrderAskGoodsEntity mListOrderAskGoods = new ListOrderAskGoodsEntity();
    /**
     * Goods of the currently selected category only. dispatchKeyEvent searches this list, so a
     * barcode whose goods sit in another category is not found until that category is shown.
     */
    ListGoodsEntity mListGoods = new ListGoodsEntity();
    CodeEntity mCodeEntity = new CodeEntity();
    /**
     * Reused container for each submit. Its list is replaced with freshly built rows every time an
     * order is sent.
     */
    ListInsertOrderEntity mInsertOrderList = new ListInsertOrderEntity();
    String callAddrDialog = "";

    private String currentStorePoint = "0";
    /**
     * Gate for both order buttons. It stays false until getStoreFlatFeeInfo succeeds, and goes
     * back to false on that call's error or failure. While it is false, a button press starts the
     * fetch again instead of ordering.
     */
    private Boolean chkValue = false;
    private int curBarCodeKeyCode;
    private int lastBarCodeKeyCode;
    /**
     * Counts taps on the logo. From the third tap on, the config button is made visible, and it
     * stays visible for the life of this activity.
     */
    private int ckCntFset = 0;

    // 바코드 스캐너 입력 처리: 숫자키를 모으고 엔터에서 해당 바코드의 메뉴를 주문에 추가한다.
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handles barcode-scanner input, which arrives as key events. Digits are appended on
        // key-up only, so each key press adds its character once. Key-down events and all other
        // keys go on to super. The enter key-up (or the other accepted key code) ends the scan and
        // is consumed here.
        this.curBarCodeKeyCode = event.getKeyCode();

        if (curBarCodeKeyCode >= KeyEvent.KEYCODE_0 && curBarCodeKeyCode <= KeyEvent.KEYCODE_9 && event.getAction() == KeyEvent.ACTION_UP) {
            // getDisplayLabel gives the printed character of the key, so KEYCODE_5 appends '5'.
            scannedBc.append(event.getDisplayLabel());
        }

        if ((curBarCodeKeyCode == KeyEvent.KEYCODE_ENTER || curBarCodeKeyCode == 160) &&
                event.getAction() == KeyEvent.ACTION_UP) {

            // Snapshot of the scanned digits, taken before the buffer is reset below.
            scannedBarCodeString = scannedBc.toString();
            scannedBarCode = scannedBarCodeString;

            // uptimeMillis is monotonic, so wall-clock changes cannot make the delta negative or
            // huge.
            long now = SystemClock.uptimeMillis();
            long delta = now - lastBcReadTime;
            lastBcReadTime = now;

            // The list is null until a category's goods have loaded. A scan that arrives too soon
            // after the previous enter is dropped here.
            if (mListGoods.getList() != null && delta > MIN_BC_READ_INTERVAL) {
                for (int i = 0; i < mListGoods.getList().size(); i++) {
                    // Exact string match on the goods barcode. The first matching goods wins, and
                    // the loop stops there.
                    if (mListGoods.getList().get(i).getBarCd().equals(scannedBarCode)) {
                        // Set goods are refused with a toast and are not added. Only plain goods
                        // go straight to setOrderSetting.
                        if (mListGoods.getList().get(i).getSetgoodsYn().equals("Y")) {
                            Toast.makeText(this, "세트메뉴는 바코드로 주문할 수 없습니다.", Toast.LENGTH_SHORT).show();
                        } else {
                            setOrderSetting(mListGoods.getList().get(i));
                        }
                        break;
                    }
                }
            }

            // Cleared in every case, so a rejected or unmatched scan does not leak digits into the
            // next one.
            scannedBc = new StringBuilder();

            // Returning false without calling super keeps the enter release from reaching the
            // focused view.
            return false;
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * onCreate has already posted the idle callback before onResume runs. Removing it first means
     * only one confirmCod is pending at a time, and each return to this screen restarts the
     * 60-second countdown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        handler.removeCallbacks(confirmCod);
        orderTimeLimit();
    }

    /**
     * Drops the pending idle callback so that CoDialogFragment is not added to a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(confirmCod);
    }

    /**
     * Stops the idle countdown while another activity, such as a payment screen, covers this one.
     * onResume starts it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(confirmCod);
    }

    /**
     * Pattern yyyy-MM-dd. onCreate uses it to derive todayDt.
     */
    private SimpleDateFormat sdf;

    /**
     * Sets up the screen in this order: read intent extras, read stored prefs, set orientation,
     * inflate the layout, start the server requests for sales date, plan flags and categories,
     * then wire the listeners. The view listeners read fields filled here, and some of those
     * fields (mCloseYn, alarmTp, chkValue) only become final when the async callbacks return.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Keeps the display on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        orderRepository = new OrderRepository();
        goodsRepository = new GoodsRepository();
        storeRepository = new StoreRepository();

        //Intent
        Intent intent = getIntent();
        // An order can be resumed through these extras. A positive orderNo makes setOrderSetting
        // treat new items as additions to a saved order. viewGB defaults to 1 when absent.
        mFloorNo = intent.getIntExtra("floorNo", 0);
        mTableNo = intent.getIntExtra("tableNo", 0);
        mViewGb = intent.getIntExtra("viewGB", 1);
        mOrderNo = intent.getIntExtra("orderNo", 0);
        mMobileNo = intent.getStringExtra("mobileNo");
        mAddr = intent.getStringExtra("addr");
        mAddrDtl = intent.getStringExtra("addrDtl");
        mGpsLng = intent.getStringExtra("gpsLng");
        mGpsLat = intent.getStringExtra("gpsLat");
        mGAddr = intent.getStringExtra("gAddr");
        mDeliveryTime = intent.getStringExtra("deliveryTime");
        mCustNickNm = intent.getStringExtra("nickNm");

        // String extras default to null when absent. Here they are normalized to "" or "0" so that
        // the later equals calls and Double.parseDouble see a value.
        if (mDeliveryTime == null) {
            mDeliveryTime = "";
        }
        if (mCustNickNm == null) {
            mCustNickNm = "";
        }
        if (mAddr == null) {
            mAddr = "";
        }
        if (mGAddr == null) {
            mGAddr = "";
        }
        if (mAddrDtl == null) {
            mAddrDtl = "";
        }
        if (mMobileNo == null) {
            mMobileNo = "";
        }
        if (mGpsLat == null) {
            mGpsLat = "0";
        }
        if (mGpsLng == null) {
            mGpsLng = "0";
        }

        mLoginPref = new LoginPrefManager(this.getApplicationContext());
        // Applies the stored language before the layout is inflated, so the string resources
        // resolve in that language.
        KioskApplication.set_language_code(this);

        // Any stored value other than "landscape" gives sensor portrait.
        if (mLoginPref.getScrOrientation().equals("landscape")) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        bnd = DataBindingUtil.setContentView(this, R.layout.activity_main);

        sendBroadcast(new Intent(HideStatusBar));

        HashMap<String, String> user = mLoginPref.getStoredData();

        waitScrType = user.get("waitScrType");
        posId = user.get("posId");
        salesDt = user.get("salesDt");
        mStdRate = user.get("stdRate");

        printModel = user.get("modelCd");
        connectType = user.get("connectType");

        tableOrderYn = user.get("kioskTableYn");      //테이블오더 사용 여부
        inStoreOrderYn = user.get("tableYn");         //매장주문 사용 여부
        takeoutOrderYn = user.get("takeoutYn");       //포장주문 사용 여부
        coinSaveYn = user.get("pointsaveYn");
        flatTp = user.get("flatTp");
        talkGb = user.get("talkGb");

        approvalMonth = user.get("approvalMonth");    //대행사 요금제 변경시  (월도 입력)
        approvalYn = user.get("approvalYn");          //대행사 가입 승인 여부
        menuType = user.get("menuType");
        kioskRcvTp = user.get("kioskRcvTp");
        dutchPayUseYn = user.get("dutchPayUseYn");
        payYnOrder = user.get("payYnOrder");
        specialYn = user.get("specialYn");
        catSelectYn = user.get("catSelectYn");
        kioskDreamGiveYn = user.get("kioskDreamGiveYn");
        kisposYn = user.get("kisposYn");

        // Defaults for settings missing from prefs. kioskRcvTp, payYnOrder, talkGb, coinSaveYn,
        // flatTp and menuType are also replaced when they are empty. The Y/N flags below are
        // replaced only when they are null.
        if (kioskRcvTp == null || kioskRcvTp.equals("")) {
            kioskRcvTp = "P";
        }

        if (payYnOrder == null || payYnOrder.equals("")) {
            payYnOrder = "Y";
        }
        Log.d("payYnOrder", payYnOrder);

        if (talkGb == null || talkGb.equals("")) {
            talkGb = "0";
        }

        if (coinSaveYn == null || coinSaveYn.equals("")) {
            coinSaveYn = "N";
        }

        if (flatTp == null || flatTp.equals("")) {
            flatTp = "01";
        }

        // Stays "" until getStoreFlatFeeInfo returns. Until then, the flatTp "02" branch of the
        // order gate cannot pass.
        alarmTp = "";
        if (approvalYn == null) {
            approvalYn = "P";
        }

        if (tableOrderYn == null) {
            tableOrderYn = "N";
        }

        if (inStoreOrderYn == null) {
            inStoreOrderYn = "N";
        }

        if (takeoutOrderYn == null) {
            takeoutOrderYn = "N";
        }

        if (printModel == null) {
            printModel = "";
        }
        if (connectType == null) {
            connectType = "";
        }
        if (approvalMonth == null) {
            // Default month string compared with todayDt in the order gate.
            approvalMonth = "2019-12";
        }

        if (menuType == null || menuType.equals("")) {
            menuType = "A";
        }
        Calendar c = Calendar.getInstance();

        // Keeps the first seven characters of yyyy-MM-dd, i.e. the yyyy-MM month, which the order
        // gate compares with approvalMonth.
        todayDt = sdf.format(c.getTime()).substring(0, 7);
        Log.d("서버 당월을 체크해보자.", todayDt);
        initCatIdx = user.get("initCategoryIndex");
        printPaperSz = user.get("paperSize");
        printlineNum = user.get("linenum");

        mDeliTimeSet = "0";
        // Until the server replies, lines of a saved order use the stored sales date.
        mOrderDt = salesDt;

        inStoreOrderUseYn = user.get("inStoreOrderUseYn");
        packOrderUseYn = user.get("packOrderUseYn");

        // A button is shown only when its stored flag is "Y". Otherwise it is removed from the
        // layout with GONE.
        bnd.inStoreBtn.setVisibility(inStoreOrderUseYn.equals("Y") ? View.VISIBLE : View.GONE);
        bnd.takeOutBtn.setVisibility(packOrderUseYn.equals("Y") ? View.VISIBLE : View.GONE);
        bnd.btCatImgBtn.setVisibility(catSelectYn.equals("Y") ? View.VISIBLE : View.GONE);

        // Path and file name are concatenated and loaded from Global.BaseUrl, scaled to 120 by
        // 120. The load is skipped when the result is empty.
        logoImgUrl = user.get("logoUrl") + user.get("logoNm");
        if (!logoImgUrl.equals("")) {
            Glide.with(this).load(Global.BaseUrl + logoImgUrl)
                    .override(120, 120)
                    .into(bnd.logoIv);
        }

        // 영업일자 표시
        storeRepository.getTodayWinfo(salesDt, new RetroCallback<String>() {
            // Shows the server's text for the sales date on success. On error or failure it falls
            // back to dtStrTommdd, which formats the stored yyyy-MM-dd value as month and day.
            @Override
            public void onError(Throwable t) {
                bnd.salesDtTv.setText(dtStrTommdd(salesDt));
            }

            @Override
            public void onSuccess(int code, String message) {
                bnd.salesDtTv.setText(message);
            }

            @Override
            public void onFailure(int code) {
                bnd.salesDtTv.setText(dtStrTommdd(salesDt));
            }
        });

        Log.d("mStdRate", mStdRate);
        // 주문내역 리사이클 로드
        mOrderGoodsLayoutManger = new LinearLayoutManager(this);
        // Vertical list for the order lines. Its adapter is attached only when the first item is
        // added in setOrderSetting.
        bnd.orderPaperRcv.setLayoutManager(mOrderGoodsLayoutManger);

        menuColCntArray = getResources().getStringArray(R.array.menu_col_array);
        menuColCntArray = getResources().getStringArray(R.array.menu_col_array);
        // The stored column count defaults to 4 and is capped at 5, so a stored "6" becomes 5.
        // There is no lower bound here. setGridLayout writes the result back to prefs.
        String tempColCnt = user.get("menuColCnt");
        int menuColCnt = 4;
        if (tempColCnt != null && !tempColCnt.equals("")) {
            menuColCnt = Integer.parseInt(tempColCnt);
        }

        menuColCnt = Math.min(menuColCnt, 5);
        setGridLayout(menuColCnt);
        getOnResumSalesDt();        // 최신 영업일자 받기
        // Starts the plan-flag request that sets chkValue, alarmTp, flatTp and coinSaveYn, all of
        // which the order buttons check.
        getStoreFlatFeeInfo();

        // 매장주문
        bnd.inStoreBtn.setOnClickListener(new View.OnClickListener() {
            // In-store order button. It checks, in order: the data gate, store approval, the plan
            // gate, then either the table-order flow or a direct submit. On success the server
            // order number replaces the local one and a payment activity is chosen.
            @Override
            public void onClick(View v) {

                if (!chkValue) {// chkValue값이 True일 경우에 주문을 진행하고 False일경우 데이터가 없는경우(통신오류)로 가정하고 주문을 진행하지 않는다.

                    getStoreFlatFeeInfo(); // 한번 더 데이터를 가져와서 chkValue값이 True가 될 수 있도록 한다.
                    Toast.makeText(MainActivity.this, "데이터를 가져오는 중입니다. 다시 주문해주세요.", Toast.LENGTH_SHORT).show();

                } else {


                    // approvalYn defaults to "P" when missing, so stores without the stored flag
                    // are refused here.
                    if (!approvalYn.equals("Y")) {
                        Toast.makeText(MainActivity.this, "예시마켓 가입매장이 아닙니다. 주문을 할 수 없습니다.", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    // The order may go ahead when any one of these holds: coin saving is on, the
                    // approval month equals the current month, or the plan type is "02" with
                    // alarmTp "Y". When none holds, a blocking dialog logs the kiosk out.
                    if (coinSaveYn.equals("Y") || approvalMonth.equals(todayDt) || (flatTp.equals("02") && alarmTp.equals("Y"))) {
                        // With table order on, the submit is deferred. SelectTableDialogFragment
                        // asks for floor and table, and selectFloorTableNo sends the order.
                        if ("Y".equals(tableOrderYn)) {             //테이블오더 사용인 경우
                            if (mCloseYn.equals("Y")) {    // 마감체크
                                AlarmDialogStoreClose();
                            } else {
                                // Refuses to continue when no adapter exists yet (nothing was ever
                                // added) or its list is empty.
                                if (mOrderGoodsAdapter == null || mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().size() == 0) {
                                    KioskApplication.set_language_code(MainActivity.this);
                                    Toast.makeText(MainActivity.this, getString(R.string.tr_txt_info_no_order_goods), Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                FragmentManager fm = getSupportFragmentManager();
                                Bundle bundle = new Bundle(2);
                                bundle.putString("posId", posId);
                                bundle.putString("kioskRcvTp", kioskRcvTp);
                                SelectTableDialogFragment f = new SelectTableDialogFragment();
                                f.setArguments(bundle);
                                f.show(fm, "selectTableDialog");
                            }
                        } else {

                            if (mCloseYn.equals("Y")) {    // 마감체크
                                AlarmDialogStoreClose();
                            } else {
                                // One InsertOrderEntity is built per order line. Order-level
                                // fields such as posId, orderNo, floor, table and the customer
                                // data are repeated on every row.
                                List<InsertOrderEntity> insertList = new ArrayList<>();

                                if (mGpsLat.equals("") || mGpsLat == null) {
                                    mGpsLat = "0";
                                }
                                if (mGpsLng.equals("") || mGpsLng == null) {
                                    mGpsLng = "0";
                                }

                                if (mOrderGoodsAdapter == null || mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().size() == 0) {
                                    KioskApplication.set_language_code(MainActivity.this);
                                    Toast.makeText(MainActivity.this, getString(R.string.tr_txt_info_no_order_goods), Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                // Both order buttons are disabled until the request returns, which
                                // blocks a second submit of the same list. Every failure branch
                                // re-enables them. On success they stay disabled while the payment
                                // activity is started.
                                bnd.inStoreBtn.setEnabled(false);
                                bnd.takeOutBtn.setEnabled(false);
                                for (int i = 0; i < mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().size(); i++) {

                                    InsertOrderEntity entity = new InsertOrderEntity();

                                    entity.setpStatus(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getpStatus());
                                    entity.setPosId(posId);
                                    entity.setOrderNo(mOrderNo);
                                    entity.setOrderDt(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getOrderDt());
                                    entity.setUnitNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getUnitNo());
                                    entity.setAccntNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getAccntNo());
                                    entity.setFloorNo(mFloorNo);
                                    entity.setTableNo(mTableNo);
                                    // The order method code is mViewGb as a string, for example
                                    // "1" for the default extra.
                                    entity.setOrderMthCd(String.valueOf(mViewGb));
                                    entity.setPayYn(mPayYn);
                                    entity.setDeliveryYn(mDeliveryGb);
                                    entity.setCustAsk("매장주문");
                                    entity.setPackYn("N");

                                    try {
                                        // The mobile number goes out AES-encoded through
                                        // StringHash. If encoding throws, an empty string is sent
                                        // instead of aborting the order.
                                        entity.setMobileNo(StringHash.AES_Encode(mMobileNo));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        entity.setMobileNo("");
                                    }

                                    entity.setVisitTime("0");
                                    entity.setMakeTime(mMakeTime);
                                    entity.setAddr(mAddr);
                                    entity.setgAddr(mGAddr);
                                    entity.setAddrDtl(mAddrDtl);
                                    entity.setGpsLat(Double.parseDouble(mGpsLat));
                                    entity.setGpsLng(Double.parseDouble(mGpsLng));
                                    entity.setPrintYn(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getPrintYn());

                                    // Only view type 2 sends the chosen pay method (defaulting to
                                    // "1") and the delivery time. Every other type sends "1" and
                                    // an empty time.
                                    if (mViewGb == 2) {

                                        if (mPayMethod == null || mPayMethod.equals("")) {
                                            mPayMethod = "1";
                                        }
                                        entity.setPayMethod(mPayMethod);
                                        entity.setDeliveryTime(mDeliveryTime);

                                    } else {
                                        entity.setPayMethod("1");
                                        entity.setDeliveryTime("");
                                    }
                                    entity.setGoodsCd(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getGoodsCd());
                                    entity.setGoodsCnt(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getGoodsCnt());
                                    entity.setGoodsAmt(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getGoodsAmt());
                                    entity.setVatAmt(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getVatAmt());
                                    entity.setDcAmt(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getDcAmt());
                                    entity.setGoodsNm(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getGoodsNm());
                                    entity.setSlist(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getSlist());
                                    // A null bigo is sent as "". Otherwise this path sends
                                    // getBigoOne, whereas selectFloorTableNo sends getBigo.
                                    if (mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getBigo() == null) {
                                        entity.setBigo("");
                                    } else {
                                        entity.setBigo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getBigoOne());
                                    }
                                    if (mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getMemo() == null) {
                                        entity.setMemo("");
                                    } else {
                                        entity.setMemo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getMemo());
                                    }
                                    insertList.add(entity);
                                }

                                mInsertOrderList.setList(insertList);

                                orderRepository.kiosk_insertOrderInfoPackYn(mInsertOrderList, new RetroCallback<ResultEntity>() {
                                    @Override
                                    public void onError(Throwable t) {
                                        Toast.makeText(MainActivity.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                                        bnd.inStoreBtn.setEnabled(true);
                                        bnd.takeOutBtn.setEnabled(true);
                                    }

                                    @Override
                                    public void onSuccess(int code, ResultEntity receivedData) {
                                        // isRst false means the server did not store the order:
                                        // the buttons are re-enabled and a toast is shown.
                                        if (receivedData.isRst()) {
                                            Log.d("getPayAbleYn()", receivedData.getPayAbleYn());
                                            Log.d("mStdRate", mStdRate);
                                            // The server checks again whether the store may take
                                            // payments and whether the day is closed. Only when it
                                            // may pay and is not closed does the order move to
                                            // payment.
                                            if (receivedData.getPayAbleYn().equals("Y")) {
                                                if (receivedData.getCloseYn().equals("Y")) {
                                                    Toast.makeText(MainActivity.this, "마감되어서 주문을 할수가 없습니다.", Toast.LENGTH_SHORT).show();
                                                    bnd.inStoreBtn.setEnabled(true);
                                                    bnd.takeOutBtn.setEnabled(true);
                                                } else {

                                                    // Numbers, date and accrual settings from the
                                                    // response replace the local ones before being
                                                    // forwarded, so the payment screens see server
                                                    // values.
                                                    mOrderNo = receivedData.getOrderNo();
                                                    mOrderDt = receivedData.getSalesDt();
                                                    Log.d("주문일키오스크: ", mOrderDt);

                                                    mPrintYn = "Y";
                                                    coinSaveYn = receivedData.getCoinSaveYn();
                                                    talkGb = receivedData.getTalkGb();
                                                    mStdRate = receivedData.getStdRate();
                                                    // Chooses the next screen. Dutch pay without
                                                    // deferred payment opens SelectPayBrnActivity.
                                                    // payYnOrder "N" opens NpoGetMobileInfoActivity for
                                                    // result 10013. Otherwise kioskDreamGiveYn picks
                                                    // MobileNoInputActivity or PayActivity.
                                                    if (dutchPayUseYn.equals("Y") && !payYnOrder.equals("N")) {
                                                        Intent intent = new Intent(MainActivity.this, SelectPayBrnActivity.class);
                                                        intent.putExtra("posId", posId);
                                                        intent.putExtra("orderNo", mOrderNo);
                                                        intent.putExtra("orderDt", mOrderDt);   //주문일
                                                        intent.putExtra("mobileNo", mMobileNo);
                                                        // The amount is read back from the displayed total
                                                        // with commas stripped, so "12,500" gives 12500.
                                                        // That label is the only place the total is kept.
                                                        intent.putExtra("paySumAmt", Integer.parseInt(bnd.sumAmtTv.getText().toString().replaceAll(",", "")));
                                                        intent.putExtra("viewGB", mViewGb); //뷰구분
                                                        intent.putExtra("orderTp", mOrderTp);
                                                        intent.putExtra("nickNm", mCustNickNm); //닉네임
                                                        intent.putExtra("custAsk", "매장주문");
                                                        intent.putExtra("stdRate", mStdRate);
                                                        intent.putExtra("pointsaveYn", coinSaveYn);
                                                        intent.putExtra("talkGb", talkGb);
                                                        intent.putExtra("kioskDreamGiveYn", kioskDreamGiveYn);
                                                        startActivity(intent);
                                                    } else if (payYnOrder.equals("N")) {    // 후결제
                                                        Intent intent = new Intent(MainActivity.this, NpoGetMobileInfoActivity.class);
                                                        intent.putExtra("posId", posId);
                                                        intent.putExtra("orderNo", mOrderNo);
                                                        intent.putExtra("orderDt", mOrderDt);   //주문일
                                                        intent.putExtra("mobileNo", mMobileNo);
                                                        intent.putExtra("paySumAmt", Integer.parseInt(bnd.sumAmtTv.getText().toString().replaceAll(",", "")));
                                                        intent.putExtra("viewGB", mViewGb); //뷰구분
                                                        intent.putExtra("orderTp", mOrderTp);
                                                        intent.putExtra("nickNm", mCustNickNm); //닉네임
                                                        intent.putExtra("custAsk", "매장주문");
                                                        intent.putExtra("stdRate", mStdRate);
                                                        intent.putExtra("pointsaveYn", coinSaveYn);
                                                        intent.putExtra("talkGb", talkGb);
                                                        startActivityForResult(intent, 10013);
                                                    } else {
                                                        // On this in-store path the third route is started
                                                        // without a result request, while the takeout and
                                                        // table paths use request code 10008.
                                                        Intent intent;
                                                        if (kioskDreamGiveYn.equals("Y")) {
                                                            intent = new Intent(MainActivity.this, MobileNoInputActivity.class);
                                                        } else {
                                                            intent = new Intent(MainActivity.this, PayActivity.class);
                                                        }
                                                        intent.putExtra("posId", posId);
                                                        intent.putExtra("orderNo", mOrderNo);
                                                        intent.putExtra("orderDt", mOrderDt);   //주문일
                                                        intent.putExtra("mobileNo", mMobileNo);
                                                        intent.putExtra("paySumAmt", Integer.parseInt(bnd.sumAmtTv.getText().toString().replaceAll(",", "")));
                                                        intent.putExtra("viewGB", mViewGb); //뷰구분
                                                        intent.putExtra("orderTp", mOrderTp);
                                                        intent.putExtra("nickNm", mCustNickNm); //닉네임
                                                        intent.putExtra("custAsk", "매장주문");
                                                        intent.putExtra("stdRate", mStdRate);
                                                        intent.putExtra("pointsaveYn", coinSaveYn);
                                                        intent.putExtra("talkGb", talkGb);
                                                        startActivity(intent);
                                                    }
                                                }
                                            } else {
                                                Toast.makeText(MainActivity.this, "요금제변경 및 요금미납 등의 이유로 사용할 수 없습니다.\n카운터로 가서 주문하세요.", Toast.LENGTH_SHORT).show();
                                                bnd.inStoreBtn.setEnabled(true);
                                                bnd.takeOutBtn.setEnabled(true);
                                            }
                                        } else {
                                            bnd.inStoreBtn.setEnabled(true);
                                            bnd.takeOutBtn.setEnabled(true);
                                            Toast.makeText(MainActivity.this, "주문서가 저장되지 않았습니다.", Toast.LENGTH_SHORT).show();
                                        }

                                    }

                                    @Override
                                    public void onFailure(int code) {
                                        Toast.makeText(MainActivity.this, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                                        bnd.inStoreBtn.setEnabled(true);
                                        bnd.takeOutBtn.setEnabled(true);
                                    }
                                });
                            }
                        }
                    } else {
                        // The dialog cannot be cancelled. Its only button starts LogoutService and
                        // finishes this activity.
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setMessage("요금제변경 및 요금미납 등의 이유로 사용할 수 없습니다.\n카운터로 가서 주문하세요.")
                                .setCancelable(false)
                                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        Intent intent = new Intent(getApplication(), LogoutService.class);
                                        startService(intent);
                                        finish();
                                        dialog.cancel();
                                    }
                                });
                        final AlertDialog alert = builder.create();

                        // The positive button exists only once the dialog is shown, so its text
                        // size is set in the show listener.
                        alert.setOnShowListener(new DialogInterface.OnShowListener() {

                            @Override
                            public void onShow(DialogInterface arg0) {
                                alert.getButton(Dialog.BUTTON_POSITIVE).setTextSize(24);
                            }
                        });

                        alert.setTitle("키오스크 사용중지 알림");
                        alert.show();
                    }
                }
            }
        });

        // 포장주문
        bnd.takeOutBtn.setOnClickListener(new View.OnClickListener() {
            // Takeout button. It runs the same gates as in-store except the table-order branch,
            // and marks each row as a pack order with its own customer-request text.
            @Override
            public void onClick(View v) {

                if (!chkValue) {// chkValue값이 True일 경우에 주문을 진행하고 False일경우 데이터가 없는경우(통신오류)로 가정하고 주문을 진행하지 않는다.

                    getStoreFlatFeeInfo(); // 한번 더 데이터를 가져와서 chkValue값이 True가 될 수 있도록 한다.
                    Toast.makeText(MainActivity.this, "데이터를 가져오는 중입니다. 다시 주문해주세요.", Toast.LENGTH_SHORT).show();

                } else {

                    if (!approvalYn.equals("Y")) {
                        Toast.makeText(MainActivity.this, "예시마켓 가입매장이 아닙니다. 주문을 할 수 없습니다.", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    if (coinSaveYn.equals("Y") || approvalMonth.equals(todayDt) || (flatTp.equals("02") && alarmTp.equals("Y"))) {

                        // Written as "Y".equals so that a mCloseYn still null (sales-date refresh
                        // not yet returned) simply counts as not closed.
                        if ("Y".equals(mCloseYn)) {    // 마감체크
                            AlarmDialogStoreClose();
                        } else {
                            List<InsertOrderEntity> insertList = new ArrayList<>();

                            if (mGpsLat.equals("") || mGpsLat == null) {
                                mGpsLat = "0";
                            }
                            if (mGpsLng.equals("") || mGpsLng == null) {
                                mGpsLng = "0";
                            }

                            // The same empty-order guard as in-store, but without reapplying the
                            // language before the toast.
                            if (mOrderGoodsAdapter == null || mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().size() == 0) {
                                Toast.makeText(MainActivity.this, getString(R.string.tr_txt_info_no_order_goods), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            bnd.inStoreBtn.setEnabled(false);
                            bnd.takeOutBtn.setEnabled(false);
                            for (int i = 0; i < mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().size(); i++) {

                                InsertOrderEntity entity = new InsertOrderEntity();

                                entity.setpStatus(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getpStatus());
                                entity.setPosId(posId);
                                entity.setOrderNo(mOrderNo);
                                entity.setOrderDt(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getOrderDt());
                                entity.setUnitNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getUnitNo());
                                entity.setAccntNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getAccntNo());
                                entity.setFloorNo(mFloorNo);
                                entity.setTableNo(mTableNo);
                                entity.setOrderMthCd(String.valueOf(mViewGb));
                                entity.setPayYn(mPayYn);
                                entity.setDeliveryYn(mDeliveryGb);
                                // Rows differ from in-store only in this request text and the pack
                                // flag "Y".
                                entity.setCustAsk("포장주문");
                                entity.setPackYn("Y");
                                try {
                                    entity.setMobileNo(StringHash.AES_Encode(mMobileNo));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    entity.setMobileNo("");
                                }

                                entity.setVisitTime("0");
                                entity.setMakeTime(mMakeTime);
                                entity.setAddr(mAddr);
                                entity.setgAddr(mGAddr);
                                entity.setAddrDtl(mAddrDtl);
                                entity.setGpsLat(Double.parseDouble(mGpsLat));
                                entity.setGpsLng(Double.parseDouble(mGpsLng));
                                entity.setPrintYn(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getPrintYn());

                                if (mViewGb == 2) {
                                    if (mPayMethod == null || mPayMethod.equals("")) {
                                        mPayMethod = "1";
                                    }
                                    entity.setPayMethod(mPayMethod);
                                    entity.setDeliveryTime(mDeliveryTime);

                                } else {
                                    entity.setPayMethod("1");
                                    entity.setDeliveryTime("");
                                }
                                entity.setGoodsCd(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getGoodsCd());
                                entity.setGoodsCnt(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getGoodsCnt());
                                entity.setGoodsAmt(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getGoodsAmt());
                                entity.setVatAmt(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getVatAmt());
                                entity.setDcAmt(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getDcAmt());
                                entity.setGoodsNm(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getGoodsNm());
                                entity.setSlist(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getSlist());
                                if (mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getBigo() == null) {
                                    entity.setBigo("");
                                } else {
                                    entity.setBigo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getBigoOne());
                                }
                                if (mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getMemo() == null) {
                                    entity.setMemo("");
                                } else {
                                    entity.setMemo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getMemo());
                                }
                                insertList.add(entity);
                            }

                            mInsertOrderList.setList(insertList);
                            orderRepository.kiosk_insertOrderInfoPackYn(mInsertOrderList, new RetroCallback<ResultEntity>() {
                                @Override
                                public void onError(Throwable t) {
                                    Toast.makeText(MainActivity.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                                    bnd.inStoreBtn.setEnabled(true);
                                    bnd.takeOutBtn.setEnabled(true);
                                }

                                @Override
                                public void onSuccess(int code, ResultEntity receivedData) {
                                    if (receivedData.isRst()) {
                                        // On this path the server order number, date and settings
                                        // are stored before payAbleYn and closeYn are checked. A
                                        // refused or closed order therefore still leaves mOrderNo
                                        // positive, and later items take the saved-order branch of
                                        // setOrderSetting.
                                        mOrderNo = receivedData.getOrderNo();
                                        mPrintYn = "Y";
                                        mOrderDt = receivedData.getSalesDt();
                                        coinSaveYn = receivedData.getCoinSaveYn();
                                        talkGb = receivedData.getTalkGb();
                                        mStdRate = receivedData.getStdRate();
                                        Log.d("주문일키오스크: ", mOrderDt);
                                        Log.d("적립율: ", mStdRate);

                                        Log.d("getPayAbleYn()", receivedData.getPayAbleYn());

                                        if (receivedData.getPayAbleYn().equals("Y")) {

                                            if (receivedData.getCloseYn().equals("Y")) {
                                                Toast.makeText(MainActivity.this, "마감되어서 주문을 할수가 없습니다.", Toast.LENGTH_SHORT).show();
                                                bnd.inStoreBtn.setEnabled(true);
                                                bnd.takeOutBtn.setEnabled(true);
                                            } else {

                                                if (dutchPayUseYn.equals("Y") && !payYnOrder.equals("N")) {

                                                    Intent intent = new Intent(MainActivity.this, SelectPayBrnActivity.class);
                                                    intent.putExtra("posId", posId);
                                                    intent.putExtra("orderNo", mOrderNo);
                                                    intent.putExtra("orderDt", mOrderDt);   //주문일
                                                    intent.putExtra("mobileNo", mMobileNo);
                                                    intent.putExtra("paySumAmt", Integer.parseInt(bnd.sumAmtTv.getText().toString().replaceAll(",", "")));
                                                    intent.putExtra("viewGB", mViewGb); //뷰구분
                                                    intent.putExtra("orderTp", mOrderTp);
                                                    intent.putExtra("nickNm", mCustNickNm); //닉네임
                                                    intent.putExtra("custAsk", "포장주문");
                                                    intent.putExtra("stdRate", mStdRate);
                                                    intent.putExtra("pointsaveYn", coinSaveYn);
                                                    intent.putExtra("talkGb", talkGb);
                                                    intent.putExtra("kioskDreamGiveYn", kioskDreamGiveYn);
                                                    startActivity(intent);
                                                } else if (payYnOrder.equals("N")) {    // 후결제
                                                    Intent intent = new Intent(MainActivity.this, NpoGetMobileInfoActivity.class);
                                                    intent.putExtra("posId", posId);
                                                    intent.putExtra("orderNo", mOrderNo);
                                                    intent.putExtra("orderDt", mOrderDt);   //주문일
                                                    intent.putExtra("mobileNo", mMobileNo);
                                                    intent.putExtra("paySumAmt", Integer.parseInt(bnd.sumAmtTv.getText().toString().replaceAll(",", "")));
                                                    intent.putExtra("viewGB", mViewGb); //뷰구분
                                                    intent.putExtra("orderTp", mOrderTp);
                                                    intent.putExtra("nickNm", mCustNickNm); //닉네임
                                                    intent.putExtra("custAsk", "포장주문");
                                                    intent.putExtra("stdRate", mStdRate);
                                                    intent.putExtra("pointsaveYn", coinSaveYn);
                                                    intent.putExtra("talkGb", talkGb);
                                                    startActivityForResult(intent, 10013);
                                                } else {
                                                    Intent intent;
                                                    if (kioskDreamGiveYn.equals("Y")) {
                                                        intent = new Intent(MainActivity.this, MobileNoInputActivity.class);
                                                    } else {
                                                        intent = new Intent(MainActivity.this, PayActivity.class);
                                                    }
                                                    intent.putExtra("posId", posId);
                                                    intent.putExtra("orderNo", mOrderNo);
                                                    intent.putExtra("orderDt", mOrderDt);   //주문일
                                                    intent.putExtra("mobileNo", mMobileNo);
                                                    intent.putExtra("paySumAmt", Integer.parseInt(bnd.sumAmtTv.getText().toString().replaceAll(",", "")));
                                                    intent.putExtra("viewGB", mViewGb); //뷰구분
                                                    intent.putExtra("orderTp", mOrderTp);
                                                    intent.putExtra("nickNm", mCustNickNm); //닉네임
                                                    intent.putExtra("custAsk", "포장주문");
                                                    intent.putExtra("stdRate", mStdRate);
                                                    intent.putExtra("pointsaveYn", coinSaveYn);
                                                    intent.putExtra("talkGb", talkGb);
                                                    // Request code 10008, shared with the table-order
                                                    // route.
                                                    startActivityForResult(intent, 10008);

                                                }
                                            }
                                        } else {
                                            Toast.makeText(MainActivity.this, "요금제변경 및 요금미납 등의 이유로 사용할 수 없습니다.\n카운터로 가서 주문하세요.", Toast.LENGTH_SHORT).show();
                                            bnd.inStoreBtn.setEnabled(true);
                                            bnd.takeOutBtn.setEnabled(true);
                                        }

                                    } else {
                                        bnd.inStoreBtn.setEnabled(true);
                                        bnd.takeOutBtn.setEnabled(true);
                                        Toast.makeText(MainActivity.this, "주문서가 저장되지 않았습니다.", Toast.LENGTH_SHORT).show();
                                    }

                                }

                                @Override
                                public void onFailure(int code) {
                                    Toast.makeText(MainActivity.this, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                                    bnd.inStoreBtn.setEnabled(true);
                                    bnd.takeOutBtn.setEnabled(true);
                                }
                            });
                        }
                    }
                    else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setMessage("요금제변경 및 요금미납 등의 이유로 사용할 수 없습니다.\n카운터로 가서 주문하세요.")
                                .setCancelable(false)
                                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, final int id) {
                                        Intent intent = new Intent(getApplication(), LogoutService.class);
                                        startService(intent);
                                        finish();
                                        dialog.cancel();
                                    }
                                });
                        final AlertDialog alert = builder.create();

                        alert.setOnShowListener(new DialogInterface.OnShowListener() {

                            @Override
                            public void onShow(DialogInterface arg0) {
                                alert.getButton(Dialog.BUTTON_POSITIVE).setTextSize(24);
                            }
                        });

                        alert.setTitle("키오스크 사용중지 알림");
                        alert.show();
                    }


                }
            }
        });

        // -------- 메뉴 영역(분리) --------
        categoryLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            // A horizontal list for the categories. The override only defers to the default scroll
            // ability.
            @Override
            public boolean canScrollHorizontally() {
                return super.canScrollHorizontally();
            }
        };
        // The left and right arrow handlers below cast this manager to LinearLayoutManager to read
        // the visible positions.
        bnd.categoryRcv.setLayoutManager(categoryLayoutManager);

        // Loads categories in the current language. On success it builds the category adapter with
        // the stored initial index, loads that category's goods and scrolls the strip to it.
        // initCatIdx must be a number, since it is parsed three times here.
        goodsRepository.getGoodsCategorySpKioskLang(posId, KioskApplication.langCd, new RetroCallback() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(MainActivity.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, Object receivedData) {
                mListGoodsGroupEntity = (ListGoodsGroupEntity) receivedData;

                orderMenuCategoryAdapter = new OrderMenuCategoryAdapter(mListGoodsGroupEntity, getBaseContext(), Integer.valueOf(initCatIdx), MainActivity.this);
                bnd.categoryRcv.setAdapter(orderMenuCategoryAdapter);
                orderMenuCategoryAdapter.notifyDataSetChanged();
                changeMenuCategory(Integer.parseInt(initCatIdx));
                bnd.categoryRcv.getLayoutManager().scrollToPosition(Integer.parseInt(initCatIdx));
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(MainActivity.this, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });

        // 프린터 리셋
        if (connectType.equals("1")) {
            // With connection type "1", the reset byte sequence from Print42set is sent once to
            // the USB printer at startup.
            Print42set myprint = new Print42set();
            ArrayList<byte[]> arrByte2 = new ArrayList<>();
            arrByte2.add(myprint.reset);
            PrintToUsb newPrint = new PrintToUsb();
            newPrint.Print(this, arrByte2);
        }

        // Scrolls the category strip one item left of the first visible one, for example from
        // first-visible 3 to position 2. The position is read again right after scrollToPosition,
        // before the next layout pass. If it is 1 or less, the strip jumps to 0 and the left arrow
        // is disabled. The right arrow is always re-enabled.
        bnd.menuLeftScrImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bnd.categoryRcv.getLayoutManager().scrollToPosition(((LinearLayoutManager) categoryLayoutManager).findFirstVisibleItemPosition() - 1);
                if (((LinearLayoutManager) categoryLayoutManager).findFirstVisibleItemPosition() <= 1) {
                    bnd.categoryRcv.getLayoutManager().scrollToPosition(0);
                    bnd.menuLeftScrImgBtn.setEnabled(false);
                } else {
                    bnd.menuLeftScrImgBtn.setEnabled(true);
                }
                bnd.menuRightScrImgBtn.setEnabled(true);
            }
        });

        // Mirror of the left arrow: scrolls one past the last visible item. When the last visible
        // index reaches itemCount minus 1, it snaps to the end and disables the right arrow.
        bnd.menuRightScrImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bnd.categoryRcv.getLayoutManager().scrollToPosition(((LinearLayoutManager) categoryLayoutManager).findLastVisibleItemPosition() + 1);
                if (((LinearLayoutManager) categoryLayoutManager).findLastVisibleItemPosition() >= bnd.categoryRcv.getAdapter().getItemCount() - 1) {
                    bnd.categoryRcv.getLayoutManager().scrollToPosition(bnd.categoryRcv.getAdapter().getItemCount() - 1);
                    bnd.menuRightScrImgBtn.setEnabled(false);
                } else {
                    bnd.menuRightScrImgBtn.setEnabled(true);
                }
                bnd.menuLeftScrImgBtn.setEnabled(true);
            }
        });

        // Recomputes both arrows from whether the strip can still scroll in each direction, which
        // also covers finger scrolling that the arrow handlers never see.
        bnd.categoryRcv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!bnd.categoryRcv.canScrollHorizontally(-1)) {
                    bnd.menuLeftScrImgBtn.setEnabled(false);
                } else {
                    bnd.menuLeftScrImgBtn.setEnabled(true);
                }

                if (!bnd.categoryRcv.canScrollHorizontally(1)) {
                    bnd.menuRightScrImgBtn.setEnabled(false);
                } else {
                    bnd.menuRightScrImgBtn.setEnabled(true);
                }
            }
        });

        // 설정페이지 접근..
        bnd.logoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter is incremented on each tap and never reset, so taps do not need to
                // be consecutive.
                ckCntFset += 1;
                if (ckCntFset > 2) {
                    bnd.configImgBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        // OnSingleClickListener is used here so that repeated taps go through onSingleClick and do
        // not all open ConfigActivity.
        bnd.configImgBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(MainActivity.this, ConfigActivity.class);
                startActivity(intent);
            }
        });
        // Opens the origin-info dialog for this store, passing only posId.
        bnd.viewOriginBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                FragmentManager fm = getSupportFragmentManager();
                Bundle bundle = new Bundle(1);
                bundle.putString("posId", posId);
                FrOriginInfoDialogFragment f = new FrOriginInfoDialogFragment();
                f.setArguments(bundle);
                f.show(fm, "frOriginInfoDialog");
            }
        });

        // 메뉴 사이즈 조절시 처리
        bnd.vc3Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three size buttons call setGridLayout directly. That call also stores the
                // count in prefs and marks the pressed button as selected.
                setGridLayout(3);
            }
        });

        bnd.vc4Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGridLayout(4);
            }
        });

        bnd.vc5Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGridLayout(5);
            }
        });
        // 카테고리 변경
        bnd.btCatImgBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                gotoCatSelect();
            }
        });

        // Inflates custom_toast_menu once into the layout field.
        LayoutInflater inflater = getLayoutInflater();
        layout = inflater.inflate(R.layout.custom_toast_menu,
                (ViewGroup) findViewById(R.id.custom_toast_container));

        // Starts the first 60-second idle countdown. The onResume that follows removes and
        // re-posts it, leaving a single pending callback.
        orderTimeLimit();
    }

    /**
     * Called back by CoDialogFragment. It goes to the wait screen chosen by waitScrType.
     */
    @Override
    public void gotoAdv() {
        toAdv();
    }

    private void toPay() {
        Intent intent = new Intent(this, PayActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.actionbar_main, menu);
        return true;
    }

    View layout;

    /**
     * Opens the line-edit dialog for one order line. A null memo becomes "" and a null discount
     * becomes "0". The set components travel through the static KioskApplication.ListGoodsSetUnit
     * instead of the bundle, and modifyOrderSet reads them back from there for "E2". The dialog
     * receives the current displayed total under "getSum", param_idx under "getCount" and
     * param_eachLineItem under "getIdx".
     */
    public void showMenuModifyDialog(String param_printYn, String param_pStatus, String param_goodsCd, String param_goodsNm, int param_goodCnt, int param_oneGoodAmt, int param_oneVatAmt,
                                     String param_dcAmt, String param_memo, String param_BigoOne, int param_idx, int param_eachLineItem, int totalGoodCnt, String param_cookYn,
                                     List<GoodsSetUnitEntity> setUnits) {

        if (param_memo == null) {
            param_memo = "";
        }
        if (param_dcAmt == null) {
            param_dcAmt = "0";
        }

        // The static is replaced by setUnits, which may itself be null. The E2 branch of
        // modifyOrderSet checks for that.
        KioskApplication.ListGoodsSetUnit = new ArrayList<>();
        KioskApplication.ListGoodsSetUnit = setUnits;

        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = new Bundle(15);
        bundle.putString("printYn", param_printYn);
        bundle.putString("pStatus", param_pStatus);
        bundle.putString("goodsCd", param_goodsCd);
        bundle.putString("goodsNm", param_goodsNm);
        bundle.putInt("goodCnt", param_goodCnt);
        bundle.putInt("oneGoodAmt", param_oneGoodAmt);
        bundle.putInt("oneVatAmt", param_oneVatAmt);
        bundle.putString("dcAmt", param_dcAmt);
        bundle.putString("memo", param_memo);
        bundle.putInt("getCount", param_idx);
        bundle.putInt("getIdx", param_eachLineItem);
        bundle.putInt("getSum", Integer.parseInt(bnd.sumAmtTv.getText().toString().replaceAll(",", "")));
        bundle.putString("getBigo", param_BigoOne);
        bundle.putInt("getTotalGoodCnt", totalGoodCnt);
        bundle.putString("getCookYn", param_cookYn);
        MenuModifyDialogFragment f = new MenuModifyDialogFragment();
        f.setArguments(bundle);
        f.show(fm, "menuModifyDialogFragment");
    }

    /**
     * Applies the dialog's result to the order list by mode. "U" updates a line, "E2" inserts a
     * new line, and "Q" changes nothing. Any other mode either removes the line (count 0) or
     * updates it and takes modGbn as its status. dcVat is the VAT share of a VAT-inclusive
     * discount: 1100 gives 1100 / 1.1 ≈ 1000, times 0.1 ≈ 100, truncated to an int. The displayed
     * total comes from changeAmt, computed by the dialog.
     */
    @Override
    public void modifyOrderSet(String modGbn, String modGoodsCd, String modGoodsNm, int modGoodsCnt, int modGoodsAmt, int modVatAmt, int dcAmt, String memo, String bigo, int ins_idx, int exc_Item_idx, int changeAmt, String cookYn) {
        int dcVat = (int) Math.floor(dcAmt / 1.1f * 0.1f);

        // Updates in place: amount = unit price × count and VAT = count × unit VAT minus dcVat.
        // For example, 3 × 1000 with unit VAT 91 and no discount gives 3000 and 273. The status
        // becomes "U".
        if (modGbn.equals("U")) {
            ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setGoodsCnt(modGoodsCnt);
            ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setGoodsAmt(modGoodsAmt * modGoodsCnt);
            ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setVatAmt((modGoodsCnt * modVatAmt) - dcVat);
            ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setDcAmt(dcAmt);
            ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setMemo(memo);
            ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setpStatus("U");
            bnd.sumAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(changeAmt))));
            mOrderGoodsAdapter.notifyItemChanged(exc_Item_idx);
        } else if (modGbn.equals("E2")) {
            // Inserts a new line at ins_idx, numbered one above the line before it. For example, a
            // previous line with unit 2 and accnt 5 gives 3 and 6. ins_idx must be at least 1. The
            // set components from the static list are renumbered to match and attached.
            OrderAskGoodsEntity orderItem = new OrderAskGoodsEntity();
            orderItem.setpStatus("I2");
            orderItem.setPosId(posId);
            orderItem.setOrderNo(mOrderNo);
            orderItem.setOrderDt(mOrderDt);
            orderItem.setUnitNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(ins_idx - 1).getUnitNo() + 1);
            orderItem.setAccntNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(ins_idx - 1).getAccntNo() + 1);
            if (KioskApplication.ListGoodsSetUnit != null) {
                for (int i = 0; i < KioskApplication.ListGoodsSetUnit.size(); i++) {
                    KioskApplication.ListGoodsSetUnit.get(i).setUnitNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(ins_idx - 1).getUnitNo() + 1);
                    KioskApplication.ListGoodsSetUnit.get(i).setAccntNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(ins_idx - 1).getAccntNo() + 1);
                }
                orderItem.setSlist(KioskApplication.ListGoodsSetUnit);
            }
            orderItem.setGoodsCd(modGoodsCd);
            orderItem.setGoodsNm(modGoodsNm);
            orderItem.setGoodsCnt(modGoodsCnt);
            orderItem.setGoodsAmt(modGoodsCnt * modGoodsAmt);
            orderItem.setVatAmt((modGoodsCnt * modVatAmt) - dcVat);
            orderItem.setDcAmt(dcAmt);
            orderItem.setOneGoodsAmt(modGoodsAmt);
            orderItem.setOneVatAmt(modVatAmt);
            orderItem.setPrintYn("N");
            orderItem.setCookYn(cookYn);
            mPrintYn = "N";
            orderItem.setBigo(bigo);
            mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().add(ins_idx, orderItem);
            bnd.sumAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(changeAmt))));
            mOrderGoodsAdapter.notifyItemChanged(ins_idx);

        } else if (modGbn.equals("Q")) {
            // "Q" leaves both the list and the total untouched.
            return;
        } else {
            // A count of 0 removes the line. When that empties the list, mOrderNo goes back to 0
            // so the next item starts a new order. When the first line is removed and others
            // remain, the new first line takes the head status "I1".
            if (modGoodsCnt == 0) {
                mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().remove(exc_Item_idx);  //선택한 주문 리스트 삭제
                mOrderGoodsAdapter.notifyDataSetChanged();
                if (exc_Item_idx == 0 && mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().size() == 0) {
                    mOrderNo = 0;
                    bnd.sumAmtTv.setText("0");
                } else if (exc_Item_idx == 0 && mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().size() > 0) {
                    ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(0)).setpStatus("I1");
                    bnd.sumAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(changeAmt))));
                } else {
                    if (mPrintYn.equals("Y")) {
                        mPrintYn = "Y";
                    }
                    bnd.sumAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(changeAmt))));
                }
            } else {
                ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setpStatus(modGbn);
                ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setGoodsCnt(modGoodsCnt);
                ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setGoodsAmt(modGoodsAmt * modGoodsCnt);
                ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setVatAmt((modGoodsCnt * modVatAmt) - dcVat);
                ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setDcAmt(dcAmt);
                ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setMemo(memo);
                bnd.sumAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(changeAmt))));
                mOrderGoodsAdapter.notifyItemChanged(exc_Item_idx);

            }
        }
    }

    /**
     * Opens the option picker for goods that need choices. The fragment returns the built
     * GoodsEntity through selectMenuOptionSet, which adds it like a plain tap.
     */
    public void showSelectMenuOptionsDialog(String param_goodsCd, String param_goodsNm, String param_goodsAmt, String param_vatAmt, String cookYn) {
        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = new Bundle(6);
        bundle.putString("posId", posId);
        bundle.putString("goodsCd", param_goodsCd);
        bundle.putString("goodsNm", param_goodsNm);
        bundle.putString("goodsAmt", param_goodsAmt);
        bundle.putString("vatAmt", param_vatAmt);
        bundle.putString("cookYn", cookYn);
        SelectMenuOptionsDialogFragment f = new SelectMenuOptionsDialogFragment();
        f.setArguments(bundle);
        f.show(fm, "selectMenuOptionsDialogFragment");
    }

    /**
     * Options chosen in SelectMenuOptionsDialogFragment are added through the same path as a tap
     * or a scan.
     */
    @Override
    public void selectMenuOptionSet(GoodsEntity selectModel) {
        setOrderSetting(selectModel);
    }

    /**
     * Adds one unit of a goods item to the order and adds its price to the displayed total. The
     * three branches depend on mOrderNo: no order yet, unsaved order, or saved order. Line
     * numbering follows one rule throughout: an "I2" line opens a new unit (unitNo + 1), an "I3"
     * line stays in the current unit, and each new line gets accntNo + 1. Only the last line is
     * ever merged with a repeat of the same goods.
     */
    public void setOrderSetting(GoodsEntity orderSet) {
        if (mGpsLat.equals("") || mGpsLat == null) {
            mGpsLat = "0";
        }
        if (mGpsLng.equals("") || mGpsLng == null) {
            mGpsLng = "0";
        }

        // First item. mOrderNo becomes -1, and a fresh list with a single head line "I1" (unit 1,
        // accnt 1, dated salesDt) and customer info is wrapped in a new OrderGoodsAdapter. From
        // then on, every path reads and edits that adapter's list.
        if (mOrderNo == 0) {
            mOrderNo = -1;

            List<OrderAskGoodsEntity> entity2NdList = new ArrayList<>();    // 주문내역
            ListOrderAskGoodsEntity entity2Nd = new ListOrderAskGoodsEntity();
            OrderAskGoodsEntity entity2Rd = new OrderAskGoodsEntity();
            OrderCustInfoEntity orderCustInfoEntity = new OrderCustInfoEntity();

            entity2Rd.setpStatus("I1");
            entity2Rd.setPosId(posId);
            entity2Rd.setOrderNo(mOrderNo);
            entity2Rd.setOrderDt(salesDt);
            entity2Rd.setUnitNo(1);
            entity2Rd.setAccntNo(1);

            entity2Rd.setGoodsCd(orderSet.getGoodsCd());
            entity2Rd.setGoodsNm(orderSet.getGoodsNm());
            entity2Rd.setCookYn(orderSet.getCookYn());
            entity2Rd.setSlist(orderSet.getSlist());
            entity2Rd.setGoodsCnt(1);
            entity2Rd.setGoodsAmt(Integer.parseInt(orderSet.getGoodsAmt()));
            entity2Rd.setVatAmt(Integer.parseInt(orderSet.getVatAmt()));
            entity2Rd.setOneGoodsAmt(Integer.parseInt(orderSet.getGoodsAmt()));
            entity2Rd.setOneVatAmt(Integer.parseInt(orderSet.getVatAmt()));

            entity2Rd.setPrintYn("N");
            mPrintYn = "N";

            if (orderSet.getSetgoodsYn().equals("Y")) {
                entity2Rd.setBigo(orderSet.getBigo());
                entity2Rd.setBigoOne(orderSet.getBigoOne());
            }

            orderCustInfoEntity.setMobileNo(mMobileNo);
            orderCustInfoEntity.setVisitTime(mVisitTime);

            if (mViewGb == 2) {
                if (mPayMethod == null || mPayMethod.equals("")) {
                    mPayMethod = "1";
                }
                orderCustInfoEntity.setPayMethod(mPayMethod);
                // For delivery, an empty display address falls back to the plain address.
                if (mGAddr.equals("") || mGAddr == null) {
                    mGAddr = mAddr;
                }
                orderCustInfoEntity.setAddr(mAddr);
                orderCustInfoEntity.setgAddr(mGAddr);
                orderCustInfoEntity.setAddrDtl(mAddrDtl);
                orderCustInfoEntity.setGpsLat(mGpsLat);
                orderCustInfoEntity.setGpsLng(mGpsLng);
            } else {
                orderCustInfoEntity.setPayMethod("1");
                orderCustInfoEntity.setAddr("");
                orderCustInfoEntity.setAddrDtl("");
                orderCustInfoEntity.setGpsLat("0");
                orderCustInfoEntity.setGpsLng("0");
            }

            entity2NdList.add(entity2Rd);
            entity2Nd.setList(entity2NdList);
            entity2Nd.setMlist(orderCustInfoEntity);

            // The total is parsed from the label, increased and formatted again. For example,
            // "3,000" plus "4500" gives 7500, formatted by KioskApplication.df.
            int sumLong = 0;
            String sumStr = bnd.sumAmtTv.getText().toString().replaceAll(",", "");
            sumLong = Integer.parseInt(sumStr);
            sumLong += Integer.parseInt(orderSet.getGoodsAmt());
            bnd.sumAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(sumLong))));

            mOrderGoodsAdapter = new OrderGoodsAdapter(entity2Nd, MainActivity.this, MainActivity.this);
            bnd.orderPaperRcv.setAdapter(mOrderGoodsAdapter);

            if (entity2Nd.getList().size() > 0) {
                mOrderGoodsAdapter.notifyDataSetChanged();
            }
        } else if (mOrderNo < 0) {
            // Unsaved order. A non-set item with the same code as the last line bumps that line's
            // count, amount and VAT. Otherwise a new "I3" line is appended in the same unit. For
            // example, tapping A, A, B gives A×2 (unit 1, accnt 1) and B (unit 1, accnt 2).
            // Tapping A, B, A gives three lines, because only the last line is compared.
            int lastPos = mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().size();
            if (!orderSet.getSetgoodsYn().equals("Y")
                    && (mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1).getGoodsCd().equals(orderSet.getGoodsCd()))) {
                ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1)).setGoodsCnt(((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1)).getGoodsCnt() + 1);
                ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1)).setGoodsAmt(((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1)).getGoodsAmt() + Integer.parseInt(orderSet.getGoodsAmt()));
                ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1)).setVatAmt(((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1)).getVatAmt() + Integer.parseInt(orderSet.getVatAmt()));
                int sumLong = 0;
                String sumStr = bnd.sumAmtTv.getText().toString().replaceAll(",", "");
                sumLong = Integer.parseInt(sumStr);
                sumLong += Integer.parseInt(orderSet.getGoodsAmt());
                bnd.sumAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(sumLong))));
                mOrderGoodsAdapter.notifyItemChanged(lastPos - 1);
            } else {
                OrderAskGoodsEntity orderDetail = new OrderAskGoodsEntity();
                orderDetail.setpStatus("I3");
                orderDetail.setPosId(posId);
                orderDetail.setOrderNo(mOrderNo);
                orderDetail.setOrderDt(salesDt);
                // Same unit as the previous line and the next account number.
                orderDetail.setUnitNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1).getUnitNo());
                orderDetail.setAccntNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1).getAccntNo() + 1);

                orderDetail.setGoodsCd(orderSet.getGoodsCd());
                orderDetail.setGoodsNm(orderSet.getGoodsNm());
                orderDetail.setCookYn(orderSet.getCookYn());
                orderDetail.setSlist(orderSet.getSlist());
                orderDetail.setGoodsCnt(1);
                orderDetail.setGoodsAmt(Integer.parseInt(orderSet.getGoodsAmt()));
                orderDetail.setVatAmt(Integer.parseInt(orderSet.getVatAmt()));
                orderDetail.setOneGoodsAmt(Integer.parseInt(orderSet.getGoodsAmt()));
                orderDetail.setOneVatAmt(Integer.parseInt(orderSet.getVatAmt()));

                orderDetail.setPrintYn("N");
                mPrintYn = "N";

                if (orderSet.getSetgoodsYn().equals("Y")) {

                    orderDetail.setBigo(orderSet.getBigo());
                    orderDetail.setBigoOne(orderSet.getBigoOne());
                }

                mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().add(lastPos, orderDetail);

                int sumLong = 0;
                String sumStr = bnd.sumAmtTv.getText().toString().replaceAll(",", "");
                sumLong = Integer.parseInt(sumStr);
                sumLong += Integer.parseInt(orderSet.getGoodsAmt());
                bnd.sumAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(sumLong))));

                mOrderGoodsAdapter.notifyItemInserted(lastPos);
            }
        } else {
            // Saved order (positive mOrderNo). New lines are dated mOrderDt, the server's sales
            // date, instead of salesDt.
            if (mOrderGoodsAdapter.mListOrderAskGoodsEntity == null) {
                setResult(RESULT_OK, new Intent());
                finish();
            }

            int lastPos = mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().size();
            // When the last line is already printed, or the item is a set, a new unit is opened
            // with an "I2" line. This means set items always get their own line and are never
            // merged.
            if (mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1).getPrintYn().equals("Y")
                    || orderSet.getSetgoodsYn().equals("Y")) {

                OrderAskGoodsEntity orderDetail = new OrderAskGoodsEntity();
                orderDetail.setpStatus("I2");
                orderDetail.setPosId(posId);
                orderDetail.setOrderNo(mOrderNo);
                orderDetail.setOrderDt(mOrderDt);
                orderDetail.setUnitNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1).getUnitNo() + 1);
                orderDetail.setAccntNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1).getAccntNo() + 1);

                orderDetail.setGoodsCd(orderSet.getGoodsCd());
                orderDetail.setGoodsNm(orderSet.getGoodsNm());
                orderDetail.setCookYn(orderSet.getCookYn());
                orderDetail.setSlist(orderSet.getSlist());
                orderDetail.setGoodsCnt(1);
                orderDetail.setGoodsAmt(Integer.parseInt(orderSet.getGoodsAmt()));
                orderDetail.setVatAmt(Integer.parseInt(orderSet.getVatAmt()));
                orderDetail.setOneGoodsAmt(Integer.parseInt(orderSet.getGoodsAmt()));
                orderDetail.setOneVatAmt(Integer.parseInt(orderSet.getVatAmt()));

                orderDetail.setPrintYn("N");
                mPrintYn = "N";

                if (orderSet.getSetgoodsYn().equals("Y")) {

                    orderDetail.setBigo(orderSet.getBigo());
                    orderDetail.setBigoOne(orderSet.getBigoOne());
                }

                mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().add(lastPos, orderDetail);

                int sumLong = 0;
                String sumStr = bnd.sumAmtTv.getText().toString().replaceAll(",", "");
                sumLong = Integer.parseInt(sumStr);
                sumLong += Integer.parseInt(orderSet.getGoodsAmt());
                bnd.sumAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(sumLong))));
                mOrderGoodsAdapter.notifyItemChanged(lastPos);
            } else {
                // Same code as an unprinted last line: its count and amounts grow. A line in
                // status "Q" becomes "U" so that the change is sent.
                if (((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1)).getGoodsCd().equals(orderSet.getGoodsCd())) {
                    ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1)).setGoodsCnt(((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1)).getGoodsCnt() + 1);
                    ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1)).setGoodsAmt(((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1)).getGoodsAmt() + Integer.parseInt(orderSet.getGoodsAmt()));
                    ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1)).setVatAmt(((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1)).getVatAmt() + Integer.parseInt(orderSet.getVatAmt()));

                    if(((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1)).getpStatus().equals("Q")){
                        ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1)).setpStatus("U");
                    }

                    int sumLong = 0;
                    String sumStr = bnd.sumAmtTv.getText().toString().replaceAll(",", "");
                    sumLong = Integer.parseInt(sumStr);
                    sumLong += Integer.parseInt(orderSet.getGoodsAmt());
                    bnd.sumAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(sumLong))));
                    mOrderGoodsAdapter.notifyItemChanged(lastPos - 1);
                } else {
                    // A different code after an unprinted line is added in the same unit as "I3".
                    // Set items never reach this branch, so no bigo is copied here.
                    OrderAskGoodsEntity orderDetail = new OrderAskGoodsEntity();
                    orderDetail.setpStatus("I3");
                    orderDetail.setPosId(posId);
                    orderDetail.setOrderNo(mOrderNo);
                    orderDetail.setOrderDt(mOrderDt);
                    orderDetail.setUnitNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1).getUnitNo());
                    orderDetail.setAccntNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(lastPos - 1).getAccntNo() + 1);

                    orderDetail.setGoodsCd(orderSet.getGoodsCd());
                    orderDetail.setGoodsNm(orderSet.getGoodsNm());
                    orderDetail.setCookYn(orderSet.getCookYn());
                    orderDetail.setSlist(orderSet.getSlist());
                    orderDetail.setGoodsCnt(1);
                    orderDetail.setGoodsAmt(Integer.parseInt(orderSet.getGoodsAmt()));
                    orderDetail.setVatAmt(Integer.parseInt(orderSet.getVatAmt()));
                    orderDetail.setOneGoodsAmt(Integer.parseInt(orderSet.getGoodsAmt()));
                    orderDetail.setOneVatAmt(Integer.parseInt(orderSet.getVatAmt()));

                    orderDetail.setPrintYn("N");
                    mPrintYn = "N";

                    mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().add(lastPos, orderDetail);

                    int sumLong = 0;
                    String sumStr = bnd.sumAmtTv.getText().toString().replaceAll(",", "");
                    sumLong = Integer.parseInt(sumStr);
                    sumLong += Integer.parseInt(orderSet.getGoodsAmt());
                    bnd.sumAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(sumLong))));
                    mOrderGoodsAdapter.notifyItemChanged(lastPos);
                }
            }

        }

        // Keeps the newest line in view. It falls back to 0 when no adapter exists.
        bnd.orderPaperRcv.scrollToPosition(mOrderGoodsAdapter != null ? mOrderGoodsAdapter.getItemCount() - 1 : 0);
    }

    /**
     * Loads the goods of the category at the given adapter position in the current language. A
     * negative position does nothing. On success, mListGoods is replaced (which also changes what
     * barcodes can match) and a new menu adapter is built with the stored menu type.
     */
    public void changeMenuCategory(int position) {
        if (position > -1) {
            goodsRepository.getGoodsByCategoryOrderKioskLang(posId, mListGoodsGroupEntity.getList().get(position).getGroupNo(), KioskApplication.langCd, new RetroCallback<ListGoodsEntity>() {
                @Override
                public void onError(Throwable t) {
                    Toast.makeText(MainActivity.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(int code, ListGoodsEntity receivedData) {
                    mListGoods = receivedData;
                    mOrderMenuAdapter = new OrderMenuAdapter(mListGoods, MainActivity.this, MainActivity.this, menuType);
                    bnd.menuRcv.setAdapter(mOrderMenuAdapter);
                    if (mListGoods.getList().size() > 0) {
                        mOrderMenuAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(int code) {
                    Toast.makeText(MainActivity.this, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 마감체크
     */
    private void closeYnCheck() {

        orderRepository.getCheckMagamYn(posId, salesDt, new RetroCallback<String>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(MainActivity.this, "주문시 마감체크 오류" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, String receivedData) {
                mCloseYn = receivedData;
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(MainActivity.this, "주문시 마감체크 DB오류" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Refreshes the sales date from the server. Without a posId it sends the user to
     * LoginActivity. On success it stores the sales date, close flag and open time in prefs,
     * updates mCloseYn, salesDt and mOrderDt, and saves the card-terminal host settings. A null
     * body starts LogoutService and finishes this screen. mCloseYn has no value until a response
     * assigns it.
     */
    private void getOnResumSalesDt() {                  // 최신 영업일자 받기

        if (posId != null && !posId.equals("")) {

            storeRepository.getOnResumSalesDt(posId, new RetroCallback<OnResumeSalesDtEntity>() {
                @Override
                public void onError(Throwable t) {
                    Log.e("Err", t.getMessage());
                }

                @Override
                public void onSuccess(int code, OnResumeSalesDtEntity receivedData) {
                    if (receivedData != null) {
                        mLoginPref.createLoginPrefSalesDt(receivedData.getSales_dt(), receivedData.getClose_yn(), receivedData.getOpen_dtm()); // 키오스크 영업일자 값 업데이트
                        mCloseYn = receivedData.getClose_yn();
                        salesDt = receivedData.getSales_dt();
                        mOrderDt = salesDt;
                        mLoginPref.createKisPosInfo(receivedData.getKispos_yn(), receivedData.getKispos_ip(), receivedData.getKispos_port());
                        kisposYn = receivedData.getKispos_yn();
                        Log.d("kisposip", receivedData.getKispos_ip());
                    } else {
                        Intent intent = new Intent(getApplication(), LogoutService.class);
                        startService(intent);
                        finish();
                    }

                }

                @Override
                public void onFailure(int code) {
                    // Skips the toast when the activity is already closing, because the reply can
                    // arrive after finish.
                    if (!isFinishing()) {
                        Toast.makeText(MainActivity.this, " 관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Intent pre = new Intent(this, LoginActivity.class);
            startActivity(pre);
        }
    }

    /**
     * Non-cancelable notice shown when the day is closed. Its button only dismisses, and the order
     * list is kept.
     */
    private void AlarmDialogStoreClose() { // 마감에의한 정지 Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("영업마감으로 주문을 할 수 없습니다.")
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.setTitle("영업마감알림");
        alert.show();
    }

    private void AlarmDialogNoUse() { // 사용가능매장이 아닌경우 Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("키오스크 사용매장이 아닙니다. 카운터로 가서 주문하세요.")
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.setTitle("키오스크기기 사용불가");
        alert.show();
    }

    /**
     * Required by MenuModifyDialogFragment's listener interface. Nothing is done with the Uri.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    /**
     * Called by SelectTableDialogFragment after the in-store button in table-order mode. It parses
     * floor and table, forces view type 0 and then submits like the in-store path. The request
     * text is built from the numbers: floor 2 with table 0 gives "2층 대기", and floor 1 with table 7
     * gives "1층 테이블 7번". Both numbers are also forwarded to the payment screens.
     */
    @Override
    public void selectFloorTableNo(String reFloorNo, String reTableNo) {
        mFloorNo = Integer.parseInt(reFloorNo);
        mTableNo = Integer.parseInt(reTableNo);
        mViewGb = 0;

        // Uses mCloseYn.equals, so this callback expects the sales-date refresh to have assigned
        // mCloseYn.
        if (mCloseYn.equals("Y")) {    // 마감체크
            AlarmDialogStoreClose();
        } else {

            List<InsertOrderEntity> insertList = new ArrayList<>();

            if (mGpsLat.equals("") || mGpsLat == null) {
                mGpsLat = "0";
            }
            if (mGpsLng.equals("") || mGpsLng == null) {
                mGpsLng = "0";
            }


            if (mOrderGoodsAdapter == null || mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().size() == 0) {
                Toast.makeText(this, getString(R.string.tr_txt_info_no_order_goods), Toast.LENGTH_SHORT).show();
                return;
            }

            bnd.inStoreBtn.setEnabled(false);
            bnd.takeOutBtn.setEnabled(false);
            for (int i = 0; i < mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().size(); i++) {

                InsertOrderEntity entity = new InsertOrderEntity();

                entity.setpStatus(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getpStatus());
                entity.setPosId(posId);
                entity.setOrderNo(mOrderNo);
                entity.setOrderDt(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getOrderDt());
                entity.setUnitNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getUnitNo());
                entity.setAccntNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getAccntNo());
                entity.setFloorNo(mFloorNo);
                entity.setTableNo(mTableNo);
                entity.setOrderMthCd(String.valueOf(mViewGb));
                entity.setPayYn(mPayYn);
                entity.setDeliveryYn(mDeliveryGb);

                if (mTableNo == 0) {
                    entity.setCustAsk(String.valueOf(mFloorNo) + "층 대기");
                } else {
                    entity.setCustAsk(String.valueOf(mFloorNo) + "층 테이블 " + String.valueOf(mTableNo) + "번");
                }
                entity.setPackYn("N");

                try {
                    entity.setMobileNo(StringHash.AES_Encode(mMobileNo));
                } catch (Exception e) {
                    e.printStackTrace();
                    entity.setMobileNo("");
                }

                entity.setVisitTime("0");
                entity.setMakeTime(mMakeTime);
                entity.setAddr(mAddr);
                entity.setgAddr(mGAddr);
                entity.setAddrDtl(mAddrDtl);
                entity.setGpsLat(Double.parseDouble(mGpsLat));
                entity.setGpsLng(Double.parseDouble(mGpsLng));
                entity.setPrintYn(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getPrintYn());

                if (mViewGb == 2) {

                    if (mPayMethod == null || mPayMethod.equals("")) {
                        mPayMethod = "1";
                    }
                    entity.setPayMethod(mPayMethod);
                    entity.setDeliveryTime(mDeliveryTime);

                } else {
                    entity.setPayMethod("1");
                    entity.setDeliveryTime("");
                }
                entity.setGoodsCd(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getGoodsCd());
                entity.setGoodsCnt(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getGoodsCnt());
                entity.setGoodsAmt(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getGoodsAmt());
                entity.setVatAmt(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getVatAmt());
                entity.setDcAmt(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getDcAmt());
                entity.setGoodsNm(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getGoodsNm());
                // Unlike the in-store and takeout rows, these rows also carry each line's cook
                // flag.
                entity.setCookYn(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getCookYn());
                entity.setSlist(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getSlist());
                if (mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getBigo() == null) {
                    entity.setBigo("");
                } else {
                    // This path sends the full bigo of the line, not getBigoOne.
                    entity.setBigo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getBigo());
                }
                if (mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getMemo() == null) {
                    entity.setMemo("");
                } else {
                    entity.setMemo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(i).getMemo());
                }
                insertList.add(entity);
            }

            mInsertOrderList.setList(insertList);

            orderRepository.kiosk_insertOrderInfoPackYn(mInsertOrderList, new RetroCallback<ResultEntity>() {
                @Override
                public void onError(Throwable t) {
                    Toast.makeText(MainActivity.this, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                    bnd.inStoreBtn.setEnabled(true);
                    bnd.takeOutBtn.setEnabled(true);
                }

                @Override
                public void onSuccess(int code, ResultEntity receivedData) {
                    if (receivedData.isRst()) {


                        // This path has no payAbleYn check. Only the server's closed flag blocks
                        // payment.
                        if (receivedData.getCloseYn().equals("Y")) {
                            Toast.makeText(MainActivity.this, "마감되어서 주문을 할수가 없습니다.", Toast.LENGTH_SHORT).show();
                            bnd.inStoreBtn.setEnabled(true);
                            bnd.takeOutBtn.setEnabled(true);
                        } else {

                            mOrderNo = receivedData.getOrderNo();
                            mOrderDt = receivedData.getSalesDt();
                            Log.d("주문일키오스크: ", mOrderDt);
                            mPrintYn = "Y";
                            coinSaveYn = receivedData.getCoinSaveYn();
                            talkGb = receivedData.getTalkGb();
                            mStdRate = receivedData.getStdRate();
                            // Same routing as in-store. The later two routes send viewGB 0
                            // literally, which equals mViewGb here.
                            if (dutchPayUseYn.equals("Y") && !payYnOrder.equals("N")) {

                                Intent intent = new Intent(MainActivity.this, SelectPayBrnActivity.class);
                                intent.putExtra("posId", posId);
                                intent.putExtra("orderNo", mOrderNo);
                                intent.putExtra("orderDt", mOrderDt);   //주문일
                                intent.putExtra("mobileNo", mMobileNo);
                                intent.putExtra("paySumAmt", Integer.parseInt(bnd.sumAmtTv.getText().toString().replaceAll(",", "")));
                                intent.putExtra("viewGB", mViewGb); //뷰구분
                                intent.putExtra("orderTp", mOrderTp);
                                intent.putExtra("nickNm", mCustNickNm); //닉네임
                                if (mTableNo == 0) {
                                    intent.putExtra("custAsk", String.valueOf(mFloorNo) + "층 대기");
                                } else {
                                    intent.putExtra("custAsk", String.valueOf(mFloorNo) + "층 테이블 " + String.valueOf(mTableNo) + "번");
                                }
                                intent.putExtra("stdRate", mStdRate);
                                intent.putExtra("pointsaveYn", coinSaveYn);
                                intent.putExtra("talkGb", talkGb);
                                intent.putExtra("kioskDreamGiveYn", kioskDreamGiveYn);
                                intent.putExtra("floorNo", mFloorNo);
                                intent.putExtra("tableNo", mTableNo);
                                startActivity(intent);
                            } else if (payYnOrder.equals("N")) {    // 후결제
                                Intent intent = new Intent(MainActivity.this, NpoGetMobileInfoActivity.class);
                                intent.putExtra("posId", posId);
                                intent.putExtra("orderNo", mOrderNo);
                                intent.putExtra("orderDt", mOrderDt);   //주문일
                                intent.putExtra("mobileNo", mMobileNo);
                                intent.putExtra("paySumAmt", Integer.parseInt(bnd.sumAmtTv.getText().toString().replaceAll(",", "")));
                                intent.putExtra("viewGB", 0); //뷰구분
                                intent.putExtra("orderTp", mOrderTp);
                                intent.putExtra("nickNm", mCustNickNm); //닉네임
                                intent.putExtra("floorNo", mFloorNo);
                                intent.putExtra("tableNo", mTableNo); //테이블번호
                                if (mTableNo == 0) {
                                    intent.putExtra("custAsk", String.valueOf(mFloorNo) + "층 대기");
                                } else {
                                    intent.putExtra("custAsk", String.valueOf(mFloorNo) + "층 테이블 " + String.valueOf(mTableNo) + "번");
                                }
                                intent.putExtra("stdRate", mStdRate);
                                intent.putExtra("pointsaveYn", coinSaveYn);
                                intent.putExtra("talkGb", talkGb);
                                startActivityForResult(intent, 10013);
                            } else {
                                Intent intent;
                                if (kioskDreamGiveYn.equals("Y")) {
                                    intent = new Intent(MainActivity.this, MobileNoInputActivity.class);
                                } else {
                                    intent = new Intent(MainActivity.this, PayActivity.class);
                                }
                                intent.putExtra("posId", posId);
                                intent.putExtra("orderNo", mOrderNo);
                                intent.putExtra("orderDt", mOrderDt);   //주문일
                                intent.putExtra("mobileNo", mMobileNo);
                                intent.putExtra("paySumAmt", Integer.parseInt(bnd.sumAmtTv.getText().toString().replaceAll(",", "")));
                                intent.putExtra("viewGB", 0); //뷰구분
                                intent.putExtra("orderTp", mOrderTp);
                                intent.putExtra("nickNm", mCustNickNm); //닉네임
                                intent.putExtra("floorNo", mFloorNo);
                                intent.putExtra("tableNo", mTableNo); //테이블번호
                                if (mTableNo == 0) {
                                    intent.putExtra("custAsk", String.valueOf(mFloorNo) + "층 대기");
                                } else {
                                    intent.putExtra("custAsk", String.valueOf(mFloorNo) + "층 테이블 " + String.valueOf(mTableNo) + "번");
                                }
                                intent.putExtra("stdRate", mStdRate);
                                intent.putExtra("pointsaveYn", coinSaveYn);
                                intent.putExtra("talkGb", talkGb);
                                startActivityForResult(intent, 10008);
                            }
                        }
                    } else {
                        bnd.inStoreBtn.setEnabled(true);
                        bnd.takeOutBtn.setEnabled(true);
                        Toast.makeText(MainActivity.this, "주문서가 저장되지 않았습니다.", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(int code) {
                    Toast.makeText(MainActivity.this, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                    bnd.inStoreBtn.setEnabled(true);
                    bnd.takeOutBtn.setEnabled(true);
                }
            });

        }


    }

    /**
     * Left empty, so the back key cannot leave the ordering screen.
     */
    @Override
    public void onBackPressed() {
    }

    private void CoinAlram() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("핸드폰번호를 입력하시면 드림을 적립해 드립니다.")
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.setTitle("드림적립알림");
        alert.show();
    }

    /**
     * Fetches the store's plan data. On success it refreshes alarmTp, flatTp, coinSaveYn, the
     * current point balance and the accrual rate, and opens the chkValue gate. On error or failure
     * the gate closes, so the order buttons keep retrying.
     */
    private void getStoreFlatFeeInfo() {
        storeRepository.getStoreflatfeeInfo(posId, new RetroCallback<StoreFlatFeeEntity>() {
            @Override
            public void onError(Throwable t) {

                Log.e("Err", t.getMessage());
                chkValue = false; // 서버에서 받아오기에 실패 했을 경우 chkValue를 False로 준다.
            }

            @Override
            public void onSuccess(int code, StoreFlatFeeEntity receivedData) {

                alarmTp = receivedData.getAlarmTp();
                flatTp = receivedData.getFlatTp();
                coinSaveYn = receivedData.getPointsaveYn();
                currentStorePoint = receivedData.getCurrentPoint();
                mStdRate = receivedData.getStdRate();
                // Writes specialYn to prefs only when the server value differs from the one in
                // memory. The comparison calls equals on the server value, so that value must not
                // be null.
                if (!receivedData.getSpecialYn().equals(specialYn)) mLoginPref.editPrefStr("specialYn", receivedData.getSpecialYn());
                specialYn = receivedData.getSpecialYn();
                chkValue = true; // 서버에서 데이터를 받았을 경우 chkValue를 True로 준다.
                Log.d("mStdRate", mStdRate);

            }

            @Override
            public void onFailure(int code) {

                Toast.makeText(MainActivity.this, "관리자에게 문의하세요.", Toast.LENGTH_SHORT).show();
                chkValue = false; // 서버에서 받아오기에 실패 했을 경우 chkValue를 False로 준다.

            }
        });
    }

    /**
     * Idle action. It adds CoDialogFragment through a transaction, and commitAllowingStateLoss
     * lets the add go through even after the state has been saved. The dialog then calls
     * reScheduleOtm or gotoAdv.
     */
    private Runnable confirmCod = new Runnable() {
        @Override
        public void run() {
            getSupportFragmentManager();
            CoDialogFragment f = new CoDialogFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(f, "coDialog");
            transaction.commitAllowingStateLoss();
        }
    };

    /**
     * Called by CoDialogFragment to start another 60-second countdown. confirmCod has already run
     * by then, so nothing is still pending.
     */
    @Override
    public void reScheduleOtm() {
        orderTimeLimit();
    }

    /**
     * Posts confirmCod to run after 60000 ms (60 seconds). It does not remove an earlier post, so
     * callers that may already have one pending remove it first, as onResume does.
     */
    private void orderTimeLimit() {
        handler.postDelayed(confirmCod, 60000L);
    }

    /**
     * Leaves for the wait screen. Type "A" opens AdvtActivity with FLAG_ACTIVITY_CLEAR_TOP. Any
     * other type sends an ACTION_VIEW intent to an external app by URI. If starting that intent
     * throws, a toast is shown and AdvtActivity is opened instead.
     */
    public void toAdv() {
        if (this.waitScrType.equals("A")) {
            Intent act = new Intent(this, AdvtActivity.class);
            act.addFlags(67);
            act.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(act);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("avacast://shop"));
            try {
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(MainActivity.this, "AVACAST 앱이 설치되지 않았습니다", Toast.LENGTH_SHORT).show();
                Intent act = new Intent(this, AdvtActivity.class);
                act.addFlags(67);
                act.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(act);
            }
        }
    }

    /**
     * Swaps one amount for another in the displayed total: total − param_amt + modGoodsAmt. For
     * example, "10,000" with 3000 out and 4500 in gives 11500.
     */
    public void setSumPayAmt(int param_amt, int modGoodsAmt) {
        int sumLong = 0;
        String sumStr = bnd.sumAmtTv.getText().toString().replaceAll(",", "");
        sumLong = Integer.parseInt(sumStr);
        sumLong = sumLong - param_amt + modGoodsAmt;
        bnd.sumAmtTv.setText(KioskApplication.df.format(Long.parseLong(String.valueOf(sumLong))));
    }

    /**
     * Same list edits as modifyOrderSet, but the displayed total is left alone except when the
     * list becomes empty. The "E2" insert here attaches no set components.
     */
    public void minusOrderSet(String modGbn, String modGoodsCd, String modGoodsNm, int modGoodsCnt, int modGoodsAmt, int modVatAmt, int dcAmt, String memo, String bigo, int ins_idx, int exc_Item_idx, int changeAmt, String cookYn) {

        int dcVat = (int) Math.floor(dcAmt / 1.1f * 0.1f);
        if (modGbn.equals("U")) {
            ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setGoodsCnt(modGoodsCnt);
            ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setGoodsAmt(modGoodsAmt * modGoodsCnt);
            ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setVatAmt((modGoodsCnt * modVatAmt) - dcVat);
            ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setDcAmt(dcAmt);
            ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setMemo(memo);
            ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setpStatus("U");
            mOrderGoodsAdapter.notifyItemChanged(exc_Item_idx);
        } else if (modGbn.equals("E2")) {
            OrderAskGoodsEntity orderItem = new OrderAskGoodsEntity();
            orderItem.setpStatus("I2");
            orderItem.setPosId(posId);
            orderItem.setOrderNo(mOrderNo);
            orderItem.setOrderDt(mOrderDt);
            orderItem.setUnitNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(ins_idx - 1).getUnitNo() + 1);
            orderItem.setAccntNo(mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(ins_idx - 1).getAccntNo() + 1);

            orderItem.setGoodsCd(modGoodsCd);
            orderItem.setGoodsNm(modGoodsNm);
            orderItem.setGoodsCnt(modGoodsCnt);
            orderItem.setGoodsAmt(modGoodsCnt * modGoodsAmt);
            orderItem.setVatAmt((modGoodsCnt * modVatAmt) - dcVat);
            orderItem.setDcAmt(dcAmt);
            orderItem.setOneGoodsAmt(modGoodsAmt);
            orderItem.setOneVatAmt(modVatAmt);
            orderItem.setPrintYn("N");
            orderItem.setCookYn(cookYn);
            mPrintYn = "N";
            orderItem.setBigo(bigo);
            mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().add(ins_idx, orderItem);


            mOrderGoodsAdapter.notifyItemChanged(ins_idx);

        } else if (modGbn.equals("Q")) {
            return;
        } else {
            // A count of 0 removes the line. An emptied list resets mOrderNo to 0 and the total to
            // "0", and a new first line becomes the head "I1".
            if (modGoodsCnt == 0) {
                mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().remove(exc_Item_idx);  //선택한 주문 리스트 삭제
                mOrderGoodsAdapter.notifyDataSetChanged();
                if (exc_Item_idx == 0 && mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().size() == 0) {
                    mOrderNo = 0;
                    bnd.sumAmtTv.setText("0");
                } else if (exc_Item_idx == 0 && mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().size() > 0) {
                    ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(0)).setpStatus("I1");
                } else {
                    if (mPrintYn.equals("Y")) {
                        mPrintYn = "Y";
                    }
                }
            } else {
                ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setpStatus(modGbn);
                ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setGoodsCnt(modGoodsCnt);
                ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setGoodsAmt(modGoodsAmt * modGoodsCnt);
                ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setVatAmt((modGoodsCnt * modVatAmt) - dcVat);
                ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setDcAmt(dcAmt);
                ((OrderAskGoodsEntity) mOrderGoodsAdapter.mListOrderAskGoodsEntity.getList().get(exc_Item_idx)).setMemo(memo);
                mOrderGoodsAdapter.notifyItemChanged(exc_Item_idx);
            }
        }
    }

    /**
     * Turns yyyy-MM-dd into month and day without leading zeros. For example, month "03" and day
     * "05" become "3월5일". Any input that is not exactly 10 characters long shows a toast and is
     * returned unchanged.
     */
    private String dtStrTommdd(String date) {

        if (date.length() != 10) {
            Toast.makeText(this, "날짜 형식이 정확하지 않습니다.", Toast.LENGTH_SHORT).show();
            return date;
        }

        String month = date.substring(5, 7);
        String day = date.substring(8, 10);

        return Integer.parseInt(month) + "월" + Integer.parseInt(day) + "일";
    }

    /**
     * Rebuilds the menu grid with the given column count. The old spacing decoration is removed
     * first, because decorations accumulate and would otherwise add their spacing twice. Spacing
     * is 14 and is not applied to the edges. The count is stored in prefs for the next launch. A
     * count outside 3 to 5 leaves no size button selected.
     */
    private void setGridLayout(int columnCnt) {

        mOrderMenuLayoutManger = new GridLayoutManager(this, columnCnt);
        bnd.menuRcv.setLayoutManager(mOrderMenuLayoutManger);
        if (itemDecoration != null) {
            bnd.menuRcv.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new GridSpacingItemDecoration(columnCnt, 14, false);
        bnd.menuRcv.addItemDecoration(itemDecoration);
        mLoginPref.editMenuColCnt(String.valueOf(columnCnt));

        bnd.vc3Btn.setSelected((columnCnt == 3));
        bnd.vc4Btn.setSelected((columnCnt == 4));
        bnd.vc5Btn.setSelected((columnCnt == 5));
    }

    /**
     * Shows the goods name and bigo in MenuInfoDialogFragment, added with an empty tag.
     */
    public void viewMenuInfo(GoodsEntity data) {
        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("goodsNm", data.getGoodsNm());
        bundle.putString("bigo", data.getBigo());
        MenuInfoDialogFragment f = new MenuInfoDialogFragment();
        f.setArguments(bundle);
        f.show(fm, "");
    }

    /**
     * Asks for confirmation before going back to category selection. "Yes" opens CatSelectActivity
     * with posId and finishes this activity, so the in-progress order list, which lives only here,
     * is dropped. "No" and the close icon just dismiss the dialog.
     */
    private void gotoCatSelect() {

        final Dialog dialog = new Dialog(this);
        // A transparent window background lets the rounded custom_dialog layout show without the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        CustomDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.custom_dialog, null, false);

        dialog.setContentView(binding.getRoot());
        binding.titleTv.setText(getString(R.string.tr_txt_label_cancel_order));
        binding.mainMsgTv.setText(R.string.tr_txt_info_back_to_cs);
        binding.subMsgTv.setVisibility(View.GONE);
        binding.cancelBtn.setText(getString(R.string.tr_txt_no));
        binding.confirmBtn.setText(getString(R.string.tr_txt_yes));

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
                Intent intent = new Intent(MainActivity.this, CatSelectActivity.class);
                intent.putExtra("posId", posId);
                startActivity(intent);
                dialog.dismiss();
                MainActivity.this.finish();
            }
        });

        dialog.show();
    }
}
