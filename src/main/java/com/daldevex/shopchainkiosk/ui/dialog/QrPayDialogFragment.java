/*
 * Shows a full-screen dialog with a QR code for paying a whole order in one payment, then waits
 * until it is paid. onCreateView reads the order, coupon and event fields from the arguments and
 * builds a JSON payload with divideNo fixed at 1 and divideYn N. It AES-encodes the payload
 * through StringHash, URL-encodes it and draws Global.QrUrl with it as the param value into a
 * 200x200 QR bitmap. A two-minute countdown and a 3-second poll of getPaySuccessCheck then run
 * side by side, and onDestroyView stops both. A paid answer, from the poll or from orderDone when
 * the countdown ends, opens OrderCompleteDialogFragment with the order and table details.
 */
package com.daldevex.shopchainkiosk.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentQrPayDialogBinding;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.ui.pay.KioskPayInfoFragment;
import com.daldevex.shopchainkiosk.ui.pay.PayActivity;
import com.daldevex.shopchainkiosk.util.Global;
import com.daldevex.shopchainkiosk.util.RetroCallback;
import com.daldevex.shopchainkiosk.util.StringHash;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * onCreate casts the host activity to PayActivity, so this dialog expects to be shown from that
 * activity.
 */
public class QrPayDialogFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Order total from the paySumAmt argument, sent in the QR payload as payAmt.
     */
    public String totalSumAmt;

    FragmentQrPayDialogBinding  bnd = null;
    /**
     * Set to null by the poll once the order is paid, which is why onDestroyView checks for null
     * before cancelling.
     */
    CountDownTimer countDownTimer;
    SimpleDateFormat dtf;
    /**
     * The event code, coupon code and coupon amount appear only in the QR payload, the amount
     * under the key couponAmt.
     */
    private String posId, orderDt, autoYn, mMobileNo, mEventCd, mCouponCd, mCouponUseAmt;
    private String dreamAmt, stampAmt, mViewGb;
    /**
     * Floor and table numbers are not in the QR payload; they are only passed on to
     * OrderCompleteDialogFragment once the order is paid.
     */
    private String mFloorNo, mTableNo;
    /**
     * divideNo is set to 1 in onCreateView; the status check here is keyed by posId, orderNo and
     * orderDt only, not by share.
     */
    private int orderNo, divideNo;
    private StoreRepository storeRepository;
    private Context context;
    public KioskPayInfoFragment kioskPayInfoFragment;
    OrderCompleteDialogFragment orderCompleteDialogFragment;
    public PayActivity mPayActivity;
    FragmentTransaction transaction;
    private  Fragment dFragment;

    private Handler rstHandler = new Handler();
    /**
     * Holds the pending poll runnable, so removeCallbacksAndMessages(null) on it cancels any
     * queued check.
     */
    private Handler chkHandler = new Handler();
    // Polls the payment status every 3 seconds until it is paid
    private Runnable chkMyTask = new Runnable() {
        public void run() {
            // Each run checks the whole order: the reply "0" means unpaid, and any other reply
            // counts as paid.
            storeRepository.getPaySuccessCheck( posId, orderNo, orderDt, new RetroCallback<String>() {
                @Override
                                public void onError(Throwable t) {
                                    // A thrown error still schedules the next run while the dialog
                                    // is showing, so a passing network error does not end polling.
                                    Toast.makeText(context, "오류"+t.toString(), Toast.LENGTH_SHORT).show();
                                    if (getDialog() != null && getDialog().isShowing()) {
                                        chkHandler.postDelayed(chkMyTask, 3000);
                                    }
                                }
                                @Override
                                public void onSuccess(int code, String paySumAmt) {
                                    if(paySumAmt.equals("0")){
                                        // A check answered after the dialog closed polls no more.
                                        if (getDialog() != null && getDialog().isShowing()) {
                                            chkHandler.postDelayed(chkMyTask, 3000);
                                        }
                                    }else{
                                        // Stopping the timer keeps its onFinish from calling
                                        // orderDone once the order is paid; clearing the field
                                        // lets onDestroyView skip it.
                                        countDownTimer.cancel();
                                        countDownTimer =null;
                                        chkHandler.removeCallbacksAndMessages(null);
                        // Every argument is passed as a string through String.valueOf: orderNo 15
                        // becomes "15", and a null floor or table number becomes the text "null".
                        FragmentManager fm = getFragmentManager();
                        Bundle arguments = new Bundle();

                        arguments.putString("posId", posId);
                        arguments.putString("orderDt", orderDt);
                        arguments.putString("orderNo", String.valueOf(orderNo));
                        arguments.putString("viewGB", String.valueOf(mViewGb));
                        arguments.putString("floorNo", String.valueOf(mFloorNo));
                        arguments.putString("tableNo", String.valueOf(mTableNo));

                        orderCompleteDialogFragment = new OrderCompleteDialogFragment();
                        orderCompleteDialogFragment.setArguments(arguments);
                        // show() adds the completion dialog through a fragment transaction under
                        // the tag orderCompleteDialogFragment.
                        orderCompleteDialogFragment.show(fm, "orderCompleteDialogFragment");
                                    }
                                }

                @Override
                public void onFailure(int statusCode) {
                    // A failure status only shows a toast and posts no further run, leaving the
                    // countdown's final check.
                    Toast.makeText(context, "오류"+String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
                }
            });
        }
    };
    public QrPayDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Only param1 and param2 are stored; the caller must add the order fields read in onCreateView
     * to the same Bundle, since a missing string key reads back as null and a missing int key as
     * 0.
     */
    public static QrPayDialogFragment newInstance(String param1, String param2) {
        QrPayDialogFragment fragment = new QrPayDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // The context is captured once here and used for every Toast in the callbacks.
        context = getContext();
        storeRepository = new StoreRepository();
        mPayActivity = ((PayActivity) getActivity());
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_pay_dialog, container, false);
        View view = bnd.getRoot();

        posId = getArguments().getString("posId");
        // The order date is read from the salesDt key and the stamp amount from the stampAtm key.
        orderDt = getArguments().getString("salesDt");
        orderNo = getArguments().getInt("orderNo");
        totalSumAmt = getArguments().getString("paySumAmt");
        autoYn = getArguments().getString("autoYn");
        dreamAmt = getArguments().getString("dreamAmt");
        stampAmt = getArguments().getString("stampAtm");
        mFloorNo = getArguments().getString("floorNo");
        mTableNo = getArguments().getString("tableNo");
        mViewGb = getArguments().getString("viewGB");
        mMobileNo = getArguments().getString("mobileNo");
        mCouponUseAmt = getArguments().getString("couponUseAmt");
        mCouponCd = getArguments().getString("couponCd");
        mEventCd = getArguments().getString("eventCd");

        // A single payment always counts as share 1 in the payload.
        divideNo = 1;

        // The auth time is the moment the view is built, formatted to the second in the default
        // time zone.
        dtf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        String mOrderTm =  dtf.format(cal.getTime());

        String mPosId =posId;
        String mOrderDt = orderDt;
        String mOrderNo = String.valueOf(orderNo);
        int mDivideCnt = divideNo;
        // N marks a payment that is not divided; the divided dialog sends Y.
        String mPayYn = "N";
        String mAuthTime =  mOrderTm;
        String mAutoYn = autoYn;
        String mPaySumAmt = totalSumAmt;

        // Values are concatenated into quotes without escaping, so a missing coupon turns into
        // text: a null mCouponCd gives "couponCd": "null".
        String OrderInfo_Str = "{ " +
                "\"posId\": \"" +mPosId + "\", " +
                "\"orderDt\": \"" +mOrderDt + "\"," +
                "\"orderNo\": \"" +mOrderNo + "\"," +
                "\"mobileNo\": \"" +mMobileNo + "\"," +
                "\"divideNo\": \"" +mDivideCnt + "\"," +
                "\"payAmt\": \"" + mPaySumAmt + "\"," +
                "\"divideYn\": \"" + mPayYn + "\"," +
                "\"authTm\": \"" + mAuthTime + "\"," +
                "\"autoYn\": \"" + mAutoYn + "\"," +
                "\"eventCd\": \"" + mEventCd + "\"," +
                "\"couponCd\": \"" + mCouponCd + "\"," +
                "\"couponAmt\": \"" + mCouponUseAmt + "\"," +
                "\"dreamAmt\": \"" + dreamAmt + "\"," +
                "\"stampAmt\": \"" + stampAmt + "\"" +
                "}";

        String  encryptedStr = "";
        try {
            // If encoding throws, the trace is printed and encryptedStr stays empty, so the URL
            // ends with ?param= and nothing after it.
            encryptedStr =StringHash.AES_Encode(OrderInfo_Str);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        String encodedStr = "";
        try {
            // URL-encoding lets the encoded text sit in a query value; for example + becomes %2B
            // and / becomes %2F.
            encodedStr = URLEncoder.encode(encryptedStr, "UTF-8");
        }catch (Exception e) {
            e.printStackTrace();
        }

        String qr_url = Global.QrUrl+"?param="+encodedStr;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // Any QR or bitmap failure is swallowed; the image stays empty while the countdown and
            // poll still start.
            BitMatrix bitMatrix = multiFormatWriter.encode(qr_url, BarcodeFormat.QR_CODE, 200, 200);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            bnd.qrPayIv.setImageBitmap(bitmap);
        } catch (Exception e) {
        }

        // 120000 ms with a tick every 1000 ms, so the label counts whole seconds down from near
        // 120; at the end it shows Done. and runs the final check.
        countDownTimer = new CountDownTimer(2 * 60*1000, 1000) {
            public void onTick(long millisUntilFinished) {
                        bnd.countDownTv.setText(String.format(Locale.getDefault(),"%d ",
                                millisUntilFinished / 1000));
                    }

                    public void onFinish() {
                        bnd.countDownTv.setText("Done.");
                        orderDone();
                    }
                }.start();

        // The first check runs 3 seconds after the view is built; each later check is posted by
        // the reply before it.
        chkHandler.postDelayed(chkMyTask, 3000);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stopping both here keeps a tick or a queued poll from touching the view after the dialog
        // closes; the null check covers the paid case, where the poll has already cleared the
        // timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        chkHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void orderDone(){
        // Final check after the two minutes run out, using the same status call as the poll.
        storeRepository.getPaySuccessCheck( posId, orderNo, orderDt, new RetroCallback<String>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(context, "오류"+t.toString(), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onSuccess(int code, String receivedData) {
                // Any successful reply first drops a queued poll so it cannot run after this last
                // answer.
                chkHandler.removeCallbacksAndMessages(null);
                if(receivedData.equals("0")){
                    // Still unpaid at the timeout: the dialog only closes.
                    dismiss();
                }else {
                    // Paid: shows the same completion dialog with the same arguments as chkMyTask.
                    FragmentManager fm = getFragmentManager();
                    Bundle arguments = new Bundle();

                    arguments.putString("posId", posId);
                    arguments.putString("orderDt", orderDt);
                    arguments.putString("orderNo", String.valueOf(orderNo));
                    arguments.putString("viewGB", String.valueOf(mViewGb));
                    arguments.putString("floorNo", String.valueOf(mFloorNo));
                    arguments.putString("tableNo", String.valueOf(mTableNo));

                    orderCompleteDialogFragment = new OrderCompleteDialogFragment();
                    orderCompleteDialogFragment.setArguments(arguments);
                    orderCompleteDialogFragment.show(fm, "orderCompleteDialogFragment");
                }
            }
            @Override
            public void onFailure(int statusCode) {
                Toast.makeText(context, "오류"+String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
