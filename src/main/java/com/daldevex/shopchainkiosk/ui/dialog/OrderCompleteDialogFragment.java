/*
 * Shows a full-screen, non-cancelable order-complete screen and hands the order back to the
 * hosting activity, either to print or to finish without printing. onCreate reads the newInstance
 * arguments and the stored login preferences (autoPrintYn, payYnOrder, modelCd). onCreateView uses
 * them to label the buttons and format the order number. It then either calls the print path at
 * once or starts a 10-second countdown that ends in the no-print path. payYnOrder picks the host:
 * "N" casts the activity to NpoGetMobileInfoActivity, anything else to PayActivity, so the dialog
 * must be shown from the matching activity.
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
import com.daldevex.shopchainkiosk.ui.access.NpoGetMobileInfoActivity;
import com.daldevex.shopchainkiosk.ui.pay.PayActivity;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import java.util.HashMap;
import java.util.Locale;

public class OrderCompleteDialogFragment extends DialogFragment {
    /**
     * Bundle keys shared by newInstance (writer) and onCreate (reader); a key changed in one place
     * must change in both.
     */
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
     * Created with no Looper argument, so it binds to the constructing thread's Looper, and
     * mMyTask runs on that thread.
     */
    private Handler mHandler = new Handler();

    private CountDownTimer mCountDown;

    private HashMap<String, String> posMap;
    private String productId;
    /**
     * When "Y", onCreateView calls the print path immediately. Missing or empty values are turned
     * into "N" in onCreate, so the countdown path runs instead.
     */
    public String autoPrintYn;
    /**
     * "N" routes every activity call to NpoGetMobileInfoActivity methods; any other value routes
     * to PayActivity.
     */
    private String payYnOrder;

    private LoginPrefManager mLoginPref;

    private String modelCd;

    FragmentOrderCompleteDialogBinding bnd = null;

    public OrderCompleteDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into the arguments Bundle rather than fields so the framework restores them when
     * it recreates the fragment.
     */
    public static OrderCompleteDialogFragment newInstance(String posId, String orderDt, String orderNo, String viewGB, String floorNo, String tableNo) {
        OrderCompleteDialogFragment fragment = new OrderCompleteDialogFragment();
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
     * Runs once the dialog exists, so its window can be stretched to full screen.
     * setCancelable(false) blocks back-press and outside taps, leaving the buttons and the delayed
     * task as the only ways forward.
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
        // With no arguments all six fields stay null; onCreateView later defaults viewGb, floorNo
        // and tableNo only.
        if (getArguments() != null) {
            posId = getArguments().getString(ARG_PARAM1);
            orderDt = getArguments().getString(ARG_PARAM2);
            orderNo = getArguments().getString(ARG_PARAM3);
            viewGb = getArguments().getString(ARG_PARAM4);
            floorNo = getArguments().getString(ARG_PARAM5);
            tableNo = getArguments().getString(ARG_PARAM6);
        }
        // setStyle takes effect only if called before the dialog is created, which is why it is
        // here rather than in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenTheme);

        mLoginPref = new LoginPrefManager(KioskApplication.mContext);
        // Preferences are read once per creation; changes stored afterwards are not seen by this
        // instance.
        posMap = mLoginPref.getStoredData();

        productId = posMap.get("productId");
        autoPrintYn = posMap.get("autoPrintYn");
        payYnOrder = posMap.get("payYnOrder");

        modelCd = posMap.get("modelCd");
        if(autoPrintYn==null||autoPrintYn.equals("")){
            autoPrintYn = "N";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = null;

        bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_order_complete_dialog, container, false);
        view = bnd.getRoot();

        // The print button is shown only when a modelCd is stored.
        if(modelCd==null||modelCd.equals("")){
            bnd.rcpPrintBtn.setVisibility(View.GONE);
        }
        else{
            bnd.rcpPrintBtn.setVisibility(View.VISIBLE);
        }


        // Button captions follow the same payYnOrder split as the activity calls below.
        if(payYnOrder.equals("N")){
            bnd.rcpPrintBtn.setText(getString(R.string.tr_btn_label_prn_op));
            bnd.completeBtn.setText(getString(R.string.tr_btn_label_no_op_done));

        }
        else {
            bnd.rcpPrintBtn.setText(getString(R.string.tr_btn_label_prn_rcp));
            bnd.completeBtn.setText(getString(R.string.tr_btn_label_no_rcp_done));
        }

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
        // Only viewGb "0" with tableNo "0" gets the two-line label around the number. For example,
        // viewGb "0" with tableNo null becomes "0" and gets the label; viewGb null becomes "1" and
        // shows just "12".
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

        // Auto-print sends the order to the host right away and disables the print button. No
        // countdown or delayed task is started in this branch.
        if(autoPrintYn.equals("Y")){

            if(payYnOrder.equals("N")){
                ((NpoGetMobileInfoActivity) getActivity()).postOrder(posId,orderDt,Integer.valueOf(orderNo));
            }
            else {
                ((PayActivity) getActivity()).postPayment(posId,orderDt,Integer.valueOf(orderNo));
            }

            bnd.rcpPrintBtn.setEnabled(false);
            bnd.rcpPrintBtn.setEnabled(false);
        }else{  // N or null or ""

            // Display only: each 1000 ms tick shows whole seconds left, e.g. 4300 ms remaining
            // shows "4 ", and the finish shows "Done.".
            mCountDown = new CountDownTimer(10000, 1000) {
                public void onTick(long millisUntilFinished) {
                    bnd.countCnt.setText(String.format(Locale.getDefault(), "%d ", millisUntilFinished / 1000L));
                }

                public void onFinish() {
                    bnd.countCnt.setText("Done.");
                }


            }.start();

            // The same 10000 ms as the countdown, so the no-print completion fires as the display
            // reaches "Done."; the timer itself calls nothing.
            mHandler.postDelayed(mMyTask, 10000);
        }

        // Printing cancels the pending auto-complete so the host does not also receive the
        // no-print call.
        bnd.rcpPrintBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(payYnOrder.equals("N")){
                    ((NpoGetMobileInfoActivity) getActivity()).postOrder(posId,orderDt,Integer.valueOf(orderNo));
                }
                else {
                    ((PayActivity) getActivity()).postPayment(posId,orderDt,Integer.valueOf(orderNo));
                }
                mHandler.removeCallbacks(mMyTask);
            }
        });

        // Makes the same calls as mMyTask. Removing the pending task stops that completion from
        // running a second time.
        bnd.completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(payYnOrder.equals("N")){
                    ((NpoGetMobileInfoActivity) getActivity()).postPaymentNoOrder(posId,orderDt,Integer.valueOf(orderNo));
                }
                else {
                    ((PayActivity) getActivity()).postPaymentNoRcp(posId,orderDt,Integer.valueOf(orderNo));
                }
                mHandler.removeCallbacks(mMyTask);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels the delayed task and timer before the view goes away, so neither touches the
        // binding or calls getActivity() afterwards.
        mHandler.removeCallbacks(mMyTask);
        if (mCountDown != null) {
            mCountDown.cancel();
            mCountDown = null;
        }
        super.onDestroyView();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * The no-print completion run by the Handler ten seconds after view creation, only in the
     * countdown branch; the buttons and onDestroyView remove it.
     */
    private Runnable mMyTask = new Runnable() {
        @Override
        public void run() {

            if(payYnOrder.equals("N")){
                ((NpoGetMobileInfoActivity) getActivity()).postPaymentNoOrder(posId,orderDt,Integer.valueOf(orderNo));
            }
            else {
                ((PayActivity) getActivity()).postPaymentNoRcp(posId,orderDt,Integer.valueOf(orderNo));
            }

        }
    };

}
