/*
 * Shows the same full-screen, non-cancelable order-complete screen for a divided-by-amount
 * payment, always hosted by DivByAmtPayActivity. The flow mirrors the single-payment dialog:
 * arguments and stored preferences are read in onCreate. onCreateView then either prints at once
 * or starts a 10-second countdown ending in postPaymentNoRcp. Unlike that dialog it has no
 * payYnOrder split, shows the print button based on productId, and leaves button captions as the
 * layout defines them.
 */
package com.daldevex.shopchainkiosk.ui.dialog;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentOrderCompleteDialogBinding;
import com.daldevex.shopchainkiosk.ui.pay.DivByAmtPayActivity;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import java.util.HashMap;
import java.util.Locale;

public class OrderCompleteDivDialogFragment extends DialogFragment {
    private static final String ARG_PARAM1 = "posId";
    private static final String ARG_PARAM2 = "orderDt";
    private static final String ARG_PARAM3 = "orderNo";
    private static final String ARG_PARAM4 = "viewGB";
    private static final String ARG_PARAM5 = "floorNo";
    private static final String ARG_PARAM6 = "tableNo";

    private String posId;
    private String orderDt;
    private String orderNo;
    private String viewGb;
    private String floorNo;
    private String tableNo;

    private OnFragmentInteractionListener mListener;

    /**
     * The no-argument constructor binds to the constructing thread's Looper; mMyTask runs there.
     */
    private Handler mHandler = new Handler();

    private CountDownTimer countDown;

    private HashMap<String, String> posMap;
    private String productId;
    /**
     * Missing or empty values become "N" in onCreate, so only an explicit "Y" skips the countdown.
     */
    public String autoPrintYn;

    private LoginPrefManager mLoginPref;

    FragmentOrderCompleteDialogBinding bnd = null;

    public OrderCompleteDivDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments are stored in the Bundle so they survive fragment recreation.
     */
    public static OrderCompleteDivDialogFragment newInstance(String posId, String orderDt, String orderNo, String viewGB, String floorNo, String tableNo) {
        OrderCompleteDivDialogFragment fragment = new OrderCompleteDivDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, posId);
        args.putString(ARG_PARAM2, orderDt);
        args.putString(ARG_PARAM3, orderNo);
        args.putString(ARG_PARAM4, viewGB);
        args.putString(ARG_PARAM5, floorNo);
        args.putString(ARG_PARAM6, tableNo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Full-screen and non-cancelable, so only the buttons or the delayed task move the flow on.
     */
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field stays null; only viewGb, floorNo and tableNo get defaults
        // later.
        if (getArguments() != null) {
            posId = getArguments().getString(ARG_PARAM1);
            orderDt = getArguments().getString(ARG_PARAM2);
            orderNo = getArguments().getString(ARG_PARAM3);
            viewGb = getArguments().getString(ARG_PARAM4);
            floorNo = getArguments().getString(ARG_PARAM5);
            tableNo = getArguments().getString(ARG_PARAM6);
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenTheme);

        mLoginPref = new LoginPrefManager(KioskApplication.mContext);
        posMap = mLoginPref.getStoredData();

        productId = posMap.get("productId");
        autoPrintYn = posMap.get("autoPrintYn");

        // Without this default, autoPrintYn.equals in onCreateView would be called on null.
        if(autoPrintYn==null||autoPrintYn.equals("")){
            autoPrintYn = "N";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = null;

        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_order_complete_dialog, container, false);
        view = bnd.getRoot();

        // Visibility here depends on productId, not modelCd. Captions are not set, so the layout's
        // own text is shown.
        if(productId==null||productId.equals("")){
            bnd.rcpPrintBtn.setVisibility(View.GONE);
        }
        else{
            bnd.rcpPrintBtn.setVisibility(View.VISIBLE);
        }

        // Defaults make viewGb "1" when absent, which always selects the plain order-number
        // display.
        if(viewGb==null){
            viewGb = "1";
        }
        if(floorNo==null){
            floorNo = "0";
        }
        if(tableNo==null){
            tableNo = "0";
        }
        Log.d("TableNo: ",tableNo);
        // The label around the number appears only when both viewGb and tableNo are "0"; for
        // example, tableNo null with viewGb "0" gets it.
        if("0".equals(viewGb)) {
            if("0".equals(tableNo)){
                bnd.orderNoTv.setText("대기자\n" + orderNo + "번");
            }
            else {
                bnd.orderNoTv.setText(orderNo);
            }
        } else {
            bnd.orderNoTv.setText(orderNo);
        }

        // Auto-print calls postPayment immediately and starts no timer or delayed task; the print
        // button stays enabled.
        if(autoPrintYn.equals("Y")){

            ((DivByAmtPayActivity) getActivity()).postPayment(posId,orderDt,Integer.valueOf(orderNo));
        }else{  // N or null or ""

            // Display only, one tick per second with whole seconds left, e.g. 7600 ms shows "7 ".
            countDown = new CountDownTimer(10000, 1000) {
                public void onTick(long millisUntilFinished) {
                    bnd.countCnt.setText(String.format(Locale.getDefault(), "%d ", millisUntilFinished / 1000L));
                }

                public void onFinish() {
                    bnd.countCnt.setText("Done.");
                }


            }.start();

            // Matches the 10000 ms countdown so postPaymentNoRcp runs as the display reaches
            // "Done.".
            mHandler.postDelayed(mMyTask, 10000);
        }

        // Cancels the pending task so a print is not followed by the no-receipt completion.
        bnd.rcpPrintBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((DivByAmtPayActivity) getActivity()).postPayment(posId,orderDt,Integer.valueOf(orderNo));
                mHandler.removeCallbacks(mMyTask);
            }
        });

        // Same call as mMyTask; removing the task prevents it from running again ten seconds in.
        bnd.completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((DivByAmtPayActivity) getActivity()).postPaymentNoRcp(posId,orderDt,Integer.valueOf(orderNo));
                mHandler.removeCallbacks(mMyTask);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled but the field is kept; a later onCreateView replaces it.
        mHandler.removeCallbacks(mMyTask);
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroyView();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Posted only in the countdown branch; the buttons and onDestroyView remove it.
     */
    private Runnable mMyTask = new Runnable() {
        @Override
        public void run() {
            ((DivByAmtPayActivity) getActivity()).postPaymentNoRcp(posId,orderDt,Integer.valueOf(orderNo));
        }
    };

}
