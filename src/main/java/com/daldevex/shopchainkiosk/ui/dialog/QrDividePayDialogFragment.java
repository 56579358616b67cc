/*
 * Shows a full-screen dialog with a QR code for paying one share of a divided order, then waits
 * until that share is paid. onCreateView reads the order from the fragment arguments and builds a
 * JSON order string. It AES-encodes that string through StringHash, URL-encodes the result and
 * draws Global.QrUrl with it as the param value into a 200x200 QR bitmap. A two-minute countdown
 * and a poll that runs chkMyTask every 3 seconds then run side by side, and onDestroyView stops
 * both. A paid answer, from the poll or from the final check in orderDone, sets RESULT_OK on the
 * host activity and finishes it.
 */
package com.daldevex.shopchainkiosk.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import androidx.fragment.app.FragmentTransaction;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentQrPayDialogBinding;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.ui.pay.DivByAmtPayActivity;
import com.daldevex.shopchainkiosk.ui.pay.DividedPayActivity;
import com.daldevex.shopchainkiosk.ui.pay.KioskPayInfoFragment;
import com.daldevex.shopchainkiosk.util.Global;
import com.daldevex.shopchainkiosk.util.RetroCallback;
import com.daldevex.shopchainkiosk.util.StringHash;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * onCreate casts the host activity to DividedPayActivity, so this dialog expects to be shown from
 * that activity.
 */
public class QrDividePayDialogFragment extends DialogFragment {
    /**
     * These keys fill only mParam1 and mParam2; the order fields read in onCreateView use their
     * own keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Share amount from the paySumAmt argument; it goes into the QR payload as payAmt and back to
     * the caller as the paySumAmt result extra.
     */
    public String totalSumAmt;

    FragmentQrPayDialogBinding  bnd = null;
    /**
     * Set to null by the poll once the share is paid, which is why onDestroyView checks for null
     * before cancelling.
     */
    CountDownTimer countDownTimer;
    SimpleDateFormat dtf;
    private String posId, orderDt, autoYn, mMobileNo;
    private String dreamAmt, stampAmt, mViewGb;
    private String mFloorNo, mTableNo;
    /**
     * divideNo is the share number: it is sent in the payload, passed to every status check and
     * returned as a result extra.
     */
    private int orderNo, divideNo;
    private StoreRepository storeRepository;
    private Context context;
    public KioskPayInfoFragment kioskPayInfoFragment;
    OrderCompleteDialogFragment orderCompleteDialogFragment;
    public DividedPayActivity mDividedPayActivity;
    FragmentTransaction transaction;
    private  Fragment dFragment;

    private Handler rstHandler = new Handler();
    /**
     * Holds the pending poll runnable, so removeCallbacksAndMessages(null) on it cancels any
     * queued check.
     */
    private Handler chkHandler = new Handler();
    // Polls the divided payment status every 3 seconds until it is paid
    private Runnable chkMyTask = new Runnable() {
        public void run() {
            // Each run makes one asynchronous check for this share; the reply "0" means unpaid and
            // schedules the next run, and any other reply counts as paid.
            storeRepository.getDividePaySuccessCheck( posId, orderNo, orderDt,divideNo,new RetroCallback<String>() {
                @Override
                public void onError(Throwable t) {
                    // onError and onFailure only show a toast and post no further run, so polling
                    // stops and the countdown's final check is all that remains.
                    Toast.makeText(context, "오류"+t.toString(), Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onSuccess(int code, String receivedData) {
                    if(receivedData.equals("0")){
                        // A check answered after the dialog closed polls no more.
                        if (getDialog() != null) {
                            chkHandler.postDelayed(chkMyTask, 3000);
                        }
                    }else{
                        // Stopping the timer first keeps its onFinish from calling orderDone after
                        // the result is set; clearing the field lets onDestroyView skip it.
                        countDownTimer.cancel();
                        countDownTimer =null;
                        chkHandler.removeCallbacksAndMessages(null);
                        // The result carries payYn Y, the share number and its amount to whatever
                        // started the host activity; finishing the host also tears down this
                        // dialog.
                        Intent intent = new Intent(getActivity(), DivByAmtPayActivity.class);
                        intent.putExtra("payYn", "Y");
                        intent.putExtra("divideNo", divideNo);
                        intent.putExtra("paySumAmt", totalSumAmt);
                        getActivity().setResult(Activity.RESULT_OK,intent);
                        getActivity().finish();
                    }
                }

                @Override
                public void onFailure(int statusCode) {
                    Toast.makeText(context, "오류"+String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
                }
            });
        }
    };

    public QrDividePayDialogFragment() {
        // Required empty public constructor
    }


    /**
     * Only param1 and param2 are stored; the caller must add the order fields read in onCreateView
     * to the same Bundle, since a missing string key reads back as null and a missing int key as
     * 0.
     */
    public static QrDividePayDialogFragment newInstance(String param1, String param2) {
        QrDividePayDialogFragment fragment = new QrDividePayDialogFragment();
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
        mDividedPayActivity = ((DividedPayActivity) getActivity());
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_pay_dialog, container, false);
        View view = bnd.getRoot();

        // The order date is read from the salesDt key and the stamp amount from the stampAtm key.
        posId = getArguments().getString("posId");
        orderDt = getArguments().getString("salesDt");
        orderNo = getArguments().getInt("orderNo");
        totalSumAmt = getArguments().getString("paySumAmt");
        autoYn = getArguments().getString("autoYn");
        dreamAmt = getArguments().getString("dreamAmt");
        stampAmt = getArguments().getString("stampAtm");
        mViewGb = getArguments().getString("viewGB");
        divideNo = getArguments().getInt("divideNo");
        mMobileNo = getArguments().getString("mobileNo");

        // The auth time is the moment the view is built, formatted to the second in the default
        // time zone.
        dtf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        String mOrderTm =  dtf.format(cal.getTime());

        String mPosId =posId;
        String mOrderDt = orderDt;
        String mOrderNo = String.valueOf(orderNo);
        int mDivideCnt = divideNo;
        // divideYn is always Y here; the single-payment dialog sends N.
        String mPayYn = "Y";
        String mAuthTime =  mOrderTm;
        String mAutoYn = autoYn;
        String mPaySumAmt = totalSumAmt;

        // Values are concatenated into quotes without escaping, so a null field turns into text: a
        // null mMobileNo gives "mobileNo": "null".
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

    /**
     * Final check when the countdown ends. It asks getDividePaySuccessCheck about this share, as
     * the poll does. A "0" reply closes the dialog, and anything else returns the same paid result
     * as the poll.
     */
    private void orderDone(){
        storeRepository.getDividePaySuccessCheck( posId, orderNo, orderDt, divideNo, new RetroCallback<String>() {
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
                    // Still unpaid after two minutes: only the dialog closes, and no result is set
                    // on the host activity.
                    dismiss();
                }else{
                    Intent intent = new Intent(getActivity(), DivByAmtPayActivity.class);
                    intent.putExtra("payYn", "Y");
                    intent.putExtra("divideNo", divideNo);
                    intent.putExtra("paySumAmt", totalSumAmt);
                    getActivity().setResult(Activity.RESULT_OK,intent);
                    getActivity().finish();
                }
            }
            @Override
            public void onFailure(int statusCode) {
                Toast.makeText(context, "오류"+String.valueOf(statusCode), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
