package com.daldevex.shopchainkiosk.ui.pay;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentKioskPayInfoBinding;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.service.impl.StoreRepository;
import com.daldevex.shopchainkiosk.ui.dialog.OrderCompleteDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.QrPayDialogFragment;
import com.daldevex.shopchainkiosk.util.RetroCallback;
import com.daldevex.shopchainkiosk.util.jtnet.StringUtil;
import com.daldevex.shopchainkiosk.util.kis.AsyncTaskCallback;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.Socket;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kr.co.welbenia.lib.Welbenia;

public class KioskPayInfoFragment extends Fragment {
    FragmentKioskPayInfoBinding bnd = null;

    Welbenia welbenia;

    private StoreRepository storeRepository;

    private OrderRepository orderRepository;

    private PaymentRepository paymentRepository;

    private Context mContext;

    private String mPosId;
    private String mOrderDt;
    private int mOrderNo;
    private int realStampUseAmt = 0;

    public String mCardPayIng;
    /**
     * Kept as a numeric string because it is parsed for the pay amount and also passed on as text.
     */
    private String toUsePoint = "0";

    /**
     * Only "K" changes behavior in the QR flow; any other value sends autoYn "N".
     */
    private String kioskRcvTp = "P";


    public PayActivity mPayActivity;

    private int mViewGb;
    private String mEventCd;
    private String mCouponCd;
    private int mCouponUseAmt;
    private String mMobileNo;

    private int mFloorNo;
    private int mTableNo;
    private int mPaySum;

    private Handler handler = new Handler();

    private boolean startScan = false;

    /**
     * bnd must already be bound, so call this only while the view exists.
     */
    public void setPayData(String pMobileNo) {
        mMobileNo = pMobileNo;
        bnd.button.setVisibility(View.VISIBLE);
        bnd.button2.setVisibility(View.VISIBLE);
    }

    String sendInfoData;

    private Socket socket;
    private String TAG = "OkposConnect";
    private String kisposIp;
    private String kisposPort;

    /**
     * Opens the POS socket off the main thread, since Android rejects network access on the UI
     * thread. The send thread starts only after the connection succeeds, and it reads the outer
     * socket field set here.
     */
    class ConnectThread extends Thread {
        String hostname;
        int port;
        String infoData;
        String sendGb;

        public ConnectThread(String addr, int port, String data) {
            hostname = addr;
            this.port = port;
            infoData = data;
        }

        @Override
        public void run() {
            try {
                Log.d(TAG, "Socket 생성, 연결중.");
                socket = new Socket(hostname, port); // 소켓을 생성하면서 호스트와 포트를 기입시킨다.
                Log.d(TAG, "Socket 생성, 연결.");
                String localhost = socket.getInetAddress().getHostAddress();
                Log.d(TAG, "Connected " + localhost);
                StartThread thread = new StartThread(infoData);
                thread.start();
            } catch (UnknownError uhe) {
                Log.e(TAG, " 생성 Error : 호스트의 IP 주소를 식별할 수 없음.(잘못된 주소 값 또는 호스트 이름 사용)");
            } catch (IOException ioe) {
                Log.e(TAG, " 생성 Error : 네트워크 응답 없음");
            } catch (SecurityException se) {
                Log.e(TAG, " 생성 Error : 보안(Security) 위반에 대해 보안 관리자(Security Manager)에 의해 발생. (프록시(proxy) 접속 거부, 허용되지 않은 함수 호출)");
            } catch (IllegalArgumentException iae) {
                Log.e(TAG, " 생성 Error : 메서드에 잘못된 파라미터가 전달되는 경우 발생.(0~65535 범위 밖의 포트 번호 사용, null 프록시(proxy) 전달)");
            }
        }
    }

    /**
     * Writes the whole request once as EUC-KR bytes; it does not read a reply or close the socket.
     */
    class StartThread extends Thread {
        String Dtmp;
        byte[] result;
        int dlen;
        int bytes;
        String sendData;

        public StartThread(String data) {
            sendData = data;
        }

        public String byteArrayToHex(byte[] a) {
            StringBuilder sb = new StringBuilder();
            for (final byte b : a)
                sb.append(String.format("%02x ", b & 0xff));
            return sb.toString();
        }

        public void run() {
            try {
                byte[] sData = sendData.getBytes("EUC-KR");
                socket.getOutputStream().write(sData);
            } catch (IOException e) {
                e.printStackTrace();
                Log.d(TAG, "데이터 송신 오류");
            }
        }
    }

    String strRecv01;
    String strRecv02;
    String strRecv03;
    String strRecv04;
    String strRecv05;
    String strRecv06;
    String strRecv07;
    String strRecv08;
    String strRecv09;
    String strRecv10;
    String strRecv11;
    String strRecv12;
    String strRecv13;
    String strRecv14;
    String strRecv15;
    String strRecv16;
    String strRecv17;
    String strRecv18;
    String strRecv19;
    String strRecv20;
    String strRecv21;
    String strRecv22;
    String strRecv23;
    String strRecv24;
    String strRecv25;
    String strRecv26;
    String strRecv27;
    String strRecv28;
    String strRecv29;
    String strRecv30;


    // Splits the response on FS (0x1C) separators into strRecv01..strRecv30
    private void RecvFS(String inString) {
        int iFSCount = 0;

        String tSTmp = String.valueOf((char) 0x1c);
        // Starts at -1 so the first field begins at index 0.
        int iFS = -1;
        for (int i = 0; i < inString.length(); i++) {
            String tT = inString.substring(i, i + 1);
            if (tT.equals(tSTmp)) {
                iFSCount++;
                switch (iFSCount) {
                    case 1:
                        strRecv01 = inString.substring(iFS + 1, i);
                        break;
                    case 2:
                        strRecv02 = inString.substring(iFS + 1, i);
                        break;
                    case 3:
                        strRecv03 = inString.substring(iFS + 1, i);
                        break;
                    case 4:
                        strRecv04 = inString.substring(iFS + 1, i);
                        break;
                    case 5:
                        strRecv05 = inString.substring(iFS + 1, i);
                        break;
                    case 6:
                        strRecv06 = inString.substring(iFS + 1, i);
                        break;
                    case 7:
                        strRecv07 = inString.substring(iFS + 1, i);
                        break;
                    case 8:
                        strRecv08 = inString.substring(iFS + 1, i);
                        break;
                    case 9:
                        strRecv09 = inString.substring(iFS + 1, i);
                        break;
                    case 10:
                        strRecv10 = inString.substring(iFS + 1, i);
                        break;
                    case 11:
                        strRecv11 = inString.substring(iFS + 1, i);
                        break;
                    case 12:
                        strRecv12 = inString.substring(iFS + 1, i);
                        break;
                    case 13:
                        strRecv13 = inString.substring(iFS + 1, i);
                        break;
                    case 14:
                        strRecv14 = inString.substring(iFS + 1, i);
                        break;
                    case 15:
                        strRecv15 = inString.substring(iFS + 1, i);
                        break;
                    case 16:
                        strRecv16 = inString.substring(iFS + 1, i);
                        break;
                    case 17:
                        strRecv17 = inString.substring(iFS + 1, i);
                        break;
                    case 18:
                        strRecv18 = inString.substring(iFS + 1, i);
                        break;
                    case 19:
                        strRecv19 = inString.substring(iFS + 1, i);
                        break;
                    case 20:
                        strRecv20 = inString.substring(iFS + 1, i);
                        break;
                    case 21:
                        strRecv21 = inString.substring(iFS + 1, i);
                        break;
                    case 22:
                        strRecv22 = inString.substring(iFS + 1, i);
                        break;
                    case 23:
                        strRecv23 = inString.substring(iFS + 1, i);
                        break;
                    case 24:
                        strRecv24 = inString.substring(iFS + 1, i);
                        break;
                    case 25:
                        strRecv25 = inString.substring(iFS + 1, i);
                        break;
                    case 26:
                        strRecv26 = inString.substring(iFS + 1, i);
                        break;
                    case 27:
                        strRecv27 = inString.substring(iFS + 1, i);
                        break;
                    case 28:
                        strRecv28 = inString.substring(iFS + 1, i);
                        break;
                    case 29:
                        strRecv29 = inString.substring(iFS + 1, i);
                        break;
                    case 30:
                        strRecv30 = inString.substring(iFS + 1, i);
                        break;
                    default:
                        break;
                }

                // The next field starts just after this separator.
                iFS = i;
            }
        }


        // Needs at least three separators in the response, otherwise strRecv03 is not set by this
        // call. Only "0000" records the payment; any other code is treated as a decline.
        if (strRecv03.equals("0000")) {
            setInsertPayment(strRecv18, strRecv11, strRecv12, strRecv13, strRecv08, strRecv09, strRecv07, "1", "");
        } else {
            // Clears the in-progress flag and turns button2 back into a cancel button so the
            // customer can leave the declined payment.
            mCardPayIng = "N";

            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
            bnd.button2.setEnabled(true);


            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("결제 실패");
            // The dialog cannot be dismissed by tapping outside; the pay button comes back only
            // through the confirm button.
            builder.setMessage("카드사 사정으로 결제가 되지 않았습니다. 결제버튼을 다시 눌러주세요.")
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.confirmation),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    bnd.button.setEnabled(true);
                                    dialog.cancel();
                                }
                            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @SuppressLint("SetTextI18n")
    public void reStartScan() {
        bnd.barcodeTestEt.setText("");
        bnd.barcodeTestEt.requestFocus();
        scannedBc = new StringBuilder();
        startScan = true;
    }

    private StringBuilder scannedBc;

    private String specialYn;

    private void callPushAll() {

        // A successful reply is ignored; only errors and failure codes are shown as toasts.
        paymentRepository.KioskOrderNoti(mPosId, mOrderDt, String.valueOf(mOrderNo), String.valueOf(mFloorNo), String.valueOf(mTableNo), mMobileNo, kioskRcvTp, specialYn, String.valueOf(mViewGb), new RetroCallback<ResultEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(mContext, " Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, ResultEntity receivedData) {

            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(mContext, "DB onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getKisOkPosPaymentInfo(int pOrderNo) {

        // The callback data is hashed and sent to the POS together with a command header and the
        // data itself.
        orderRepository.getKisPosPaymentInfo(mPosId, pOrderNo, mOrderDt, "Y", new RetroCallback<String>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(mContext, "Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, String receivedData) {
                sendInfoData = "";
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    md.update(receivedData.getBytes("EUC-KR"));
                    byte[] digest = md.digest();
                    BigInteger bigInt = new BigInteger(1, digest);
                    // "%64x" pads with leading spaces, not zeros, so the hash field is always 64
                    // characters even when the digest starts with zero bits.
                    String byteValue = String.format("%64x", bigInt);
                    Log.d(TAG, "COMMAND 송신" + byteValue);

                    // Uses the device clock and default time zone, so the file name follows the
                    // kiosk's current day, not mOrderDt.
                    SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMdd");
                    Date dateTmp = Calendar.getInstance().getTime();
                    String sToDay = dateformat.format(dateTmp);

                    // This is the order number, four digits zero-padded: order 7 gives
                    // "SL_<yyyyMMdd>0007.xml"; numbers above 9999 widen the name.
                    String sPosId = String.format("%04d", pOrderNo);
                    String sRecvFileName = "SL_" + sToDay + sPosId + ".xml";
                    Log.d("파일명 ", sRecvFileName);


                    String command = "KON3" +
                            "    " +
                            saupNo +
                            "C:\\_OKPOS\\OKPOSIF\\KOD\\RECV\\" +
                            sRecvFileName;
                    // The header is brought to a width of 118 so the 64-character hash, and the
                    // data after it, start at fixed offsets.
                    command = StringUtil.getRPadSpace(118, command);
                    command = command + byteValue + receivedData;
                    // 8-digit zero-padded length prefix followed by the command body
                    String temp = StringUtil.getLPadZero(8, String.valueOf(command.length()));
                    // The prefix counts the command only, not itself: a 300-character command is
                    // sent as "00000300" followed by the command.
                    sendInfoData = temp + command;
                    // A non-numeric kisposPort throws NumberFormatException here, outside the
                    // catches below.
                    ConnectThread thread = new ConnectThread(kisposIp, Integer.parseInt(kisposPort), sendInfoData);
                    thread.start();
                } catch (NoSuchAlgorithmException e) {
                    // Both checked exceptions are rethrown unchecked, so a missing SHA-256 or
                    // EUC-KR support aborts the send.
                    throw new RuntimeException(e);
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }

            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(mContext, "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    OrderCompleteDialogFragment orderCompleteDialogFragment;
    QrPayDialogFragment qrPayDialogFragment;

    String saupNo;

    private void chkQrOrderDone() {
        Log.d("qrFirstChk", mPayActivity.qrFirstChk);
        // Disables the other payment buttons so a second payment method cannot start while QR
        // payment is pending.
        bnd.button.setEnabled(false);
        bnd.paycoBtn.setEnabled(false);
        bnd.kakaoPayBtn.setEnabled(false);
        bnd.zeroPayBtn.setEnabled(false);
        bnd.qrBtn.setText("QR결제확인");
        // "1" means the QR dialog was already opened for this order; the server is then asked
        // first whether the order got paid.
        if (mPayActivity.qrFirstChk.equals("1")) {
            storeRepository.getPaySuccessCheck(mPosId, mOrderNo, mOrderDt, new RetroCallback<String>() {
                @Override
                public void onError(Throwable t) {
                    Toast.makeText(PayActivity.context, "오류" + t.toString(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(int code, String receivedData) {
                    // Any reply other than "0" counts as paid and opens the completion dialog
                    // instead of a new QR request.
                    if (!receivedData.equals("0")) {// 결제완료
                        FragmentManager fm = getFragmentManager();
                        Bundle bundle = new Bundle();

                        bundle.putString("posId", mPosId);
                        bundle.putString("orderDt", mOrderDt);
                        bundle.putString("orderNo", String.valueOf(mOrderNo));
                        bundle.putString("viewGB", String.valueOf(mViewGb));
                        bundle.putString("floorNo", String.valueOf(mFloorNo));
                        bundle.putString("tableNo", String.valueOf(mTableNo));
                        orderCompleteDialogFragment = new OrderCompleteDialogFragment();
                        orderCompleteDialogFragment.setArguments(bundle);
                        orderCompleteDialogFragment.show(fm, "orderCompleteDialogFragment");
                    } else {
                        // From here on every press goes through the server check above.
                        mPayActivity.qrFirstChk = "1";
                        ((PayActivity) requireActivity()).stopCountDown();


                        // Points and stamps are taken off here while the coupon amount is passed
                        // separately, e.g. 10000 - 1000 - 500 = 8500. toUsePoint must stay a
                        // numeric string or parseInt throws.
                        int payAmt = mPaySum - Integer.parseInt(toUsePoint) - realStampUseAmt;
                        FragmentManager fm = getFragmentManager();

                        Bundle bundle = new Bundle();

                        bundle.putString("posId", mPosId);
                        bundle.putString("salesDt", mOrderDt);
                        bundle.putInt("orderNo", mOrderNo);
                        // Only receive type "K" asks the QR dialog for automatic handling.
                        if (kioskRcvTp.equals("K")) {
                            bundle.putString("autoYn", "Y");
                        } else {
                            bundle.putString("autoYn", "N");
                        }
                        bundle.putString("paySumAmt", String.valueOf(payAmt));
                        bundle.putString("dreamAmt", toUsePoint);
                        bundle.putString("stampAtm", String.valueOf(realStampUseAmt));
                        bundle.putString("couponUseAmt", String.valueOf(mCouponUseAmt));
                        bundle.putString("couponCd", mCouponCd);
                        bundle.putString("eventCd", mEventCd);

                        bundle.putString("viewGB", String.valueOf(mViewGb));
                        bundle.putString("floorNo", String.valueOf(mFloorNo));
                        bundle.putString("tableNo", String.valueOf(mTableNo));
                        qrPayDialogFragment = new QrPayDialogFragment();
                        qrPayDialogFragment.setArguments(bundle);
                        qrPayDialogFragment.show(fm, "qrPayDialogFragment");
                    }
                }

                @Override
                public void onFailure(int code) {
                    Toast.makeText(PayActivity.context, "오류" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // The first QR press skips the server check and marks the order so later presses run
            // it.
            mPayActivity.qrFirstChk = "1";
            ((PayActivity) requireActivity()).stopCountDown();
            // Same amount rule as the recheck branch: sum minus points minus stamps.
            int payAmt = mPaySum - Integer.parseInt(toUsePoint) - realStampUseAmt;
            FragmentManager fm = getFragmentManager();

            Bundle bundle = new Bundle();

            bundle.putString("posId", mPosId);
            bundle.putString("salesDt", mOrderDt);
            bundle.putInt("orderNo", mOrderNo);
            if (kioskRcvTp.equals("K")) {
                bundle.putString("autoYn", "Y");
            } else {
                bundle.putString("autoYn", "N");
            }
            bundle.putString("paySumAmt", String.valueOf(payAmt));
            bundle.putString("dreamAmt", toUsePoint);
            bundle.putString("stampAtm", String.valueOf(realStampUseAmt));
            bundle.putString("couponUseAmt", String.valueOf(mCouponUseAmt));
            bundle.putString("couponCd", mCouponCd);
            bundle.putString("eventCd", mEventCd);

            bundle.putString("viewGB", String.valueOf(mViewGb));
            bundle.putString("floorNo", String.valueOf(mFloorNo));
            bundle.putString("tableNo", String.valueOf(mTableNo));
            bundle.putString("mobileNo", mMobileNo);
            qrPayDialogFragment = new QrPayDialogFragment();
            qrPayDialogFragment.setArguments(bundle);
            qrPayDialogFragment.show(fm, "qrPayDialogFragment");
        }
    }

    /**
     * Runs the blocking Welbenia approval on a background thread and handles the result on the UI
     * thread.
     */
    public class KisSimplePayTask extends AsyncTask<Void, Void, Integer> {
        private AsyncTaskCallback mCallBack;

        public KisSimplePayTask(AsyncTaskCallback callback) {
            mCallBack = callback;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            return welbenia.Welbenia_Approval();
        }

        @Override
        protected void onPostExecute(Integer i) {
            super.onPostExecute(i);
            // 0 is the only success code; the response spec goes to the callback before the
            // simple-pay spec is handled.
            if (i == 0) {
                mCallBack.onServerEnd(welbenia.outResSpec);
                OnGetSimplyPaySpec();
            } else {
                Toast.makeText(mContext, "결제 실패 " + i, Toast.LENGTH_SHORT).show();
                // On failure only the cancel button stays; request and network-cancel are hidden
                // and scanning restarts for a new barcode.
                bnd.paycoCancelBtn.setVisibility(View.VISIBLE);// 결제취소
                bnd.paycoPayReqBtn.setVisibility(View.GONE);// 결제요청
                bnd.paycoNetCancelBtn.setVisibility(View.GONE);// 망취소
                bnd.textView478.setText("바코드를 다시 스캔해 주세요.");
                reStartScan();
                // Drops the pending network-cancel runnable so it does not fire after this failure
                // has been handled.
                handler.removeCallbacks(payCoNeworkCancel);
            }
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


}
