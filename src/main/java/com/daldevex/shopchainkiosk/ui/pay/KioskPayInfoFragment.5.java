package com.daldevex.shopchainkiosk.ui.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.CustomDialogBinding;
import com.daldevex.shopchainkiosk.databinding.FragmentKioskPayInfoBinding;
import com.daldevex.shopchainkiosk.util.WelbeniaSpec;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import java.nio.charset.Charset;

/**
 * Fragment that handles card payment. Reads the response from each card
 * terminal or vendor app, updates the buttons and shows the matching dialog.
 */
public class KioskPayInfoFragment extends Fragment {

    /**
     * Payment state. Only "N" and "D" are set here. In "D" an approved result is recorded only
     * when its serial matches mOrderNo, and a failure or cancel keeps "D".
     */
    public String mCardPayIng;
    private Context mContext;
    public PayActivity mPayActivity;

    private String mWebCatId = "";
    private String specialYn;
    private Boolean mCancelYn;
    /**
     * Sent as decimal text in the signature retry request, together with fVatAmt.
     */
    private int fPayAmt = 0;
    private int fVatAmt = 0;
    /**
     * Compared as decimal text with the transaction or order number a terminal sends back.
     */
    private int mOrderNo;
    /**
     * "0" lets a listed KIS failure start one signature retry; "1" means that retry has already
     * been started.
     */
    private String mKPayPgVanGb;

    /**
     * Set from the failed 11101 response and read by the retry dialog's confirm button.
     */
    private String outSignFilePath;

    FragmentKioskPayInfoBinding bnd = null;

    /**
     * Handles the result of every payment app this fragment starts. Each path that ends without a
     * recorded payment resets mCardPayIng and the second button so the customer can pay again or
     * leave. Each successful path passes the approval fields to setInsertPayment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 11141 is checked before the result code because that app reports success as result code
        // 1 rather than Activity.RESULT_OK. Its cancel path still reads rtn_ServerMsg1 from data.
        if (requestCode == 11141) {
            /*결제 성공한 경우*/
            if ( resultCode == 1 ) {
                // Result code 1 alone is not enough; the LED code must also be "0000" before the
                // approval is recorded.
                if(data.getStringExtra("rtn_LEDCode").equals("0000")) {
                    /*카드사 승인번호 전달*/
                    setInsertPayment(
                            data.getStringExtra("rtn_CardBinNum"),
                            data.getStringExtra("rtn_IssuerName"),
                            data.getStringExtra("rtn_PurchaseCode"),
                            data.getStringExtra("rtn_PurchaseName"),
                            data.getStringExtra("rtn_Authno"),
                            data.getStringExtra("rtn_SevDate"),
                            data.getStringExtra("rtn_Install"),
                            "1", "");
                }
                else
                {
                    mCardPayIng = "N";
                    bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));

                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("결제 실패");
                    builder.setMessage(data.getStringExtra("rtn_ServerMsg1"))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirmation),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int whichButton){
                                            dialog.cancel();
                                            // The pay button comes back only after the customer
                                            // confirms the dialog, which cannot be dismissed any
                                            // other way.
                                            bnd.button.setEnabled(true);
                                        }
                                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }

            }
            else
            {
                mCardPayIng = "N";
                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));

                bnd.button.setEnabled(true);
                //취소 결과값으로 리턴 시, 메시지 처리
                String message = data.getStringExtra("rtn_ServerMsg1");
                // On a cancel the countdown stops and both buttons come back at once, before the
                // alert is shown.
                stopCountDown();
                bnd.button2.setEnabled(true);
                mPayActivity.showAlertDialog(getResources().getString(R.string.tr_txt_pay_proc_cancel),
                        message + "\n" + getResources().getString(R.string.tr_txt_re_pay_please));
            }
        } else if (resultCode == Activity.RESULT_OK) {
            String inPosSerialNo = "";

            // The countdown stops for every RESULT_OK result, whatever its outcome. Request codes
            // not listed below change nothing else.
            stopCountDown();
            switch (requestCode) {
                case 11002:
                {
                    if ("0000".equals(data.getStringExtra("RESULT_CODE"))) {
                        String inCardNum = data.getStringExtra("CARD_NUM");
                        String inCardName = data.getStringExtra("CARD_NAME");
                        String inAcquirerCode = data.getStringExtra("ACQUIRER_CODE");
                        String inAcquirerName = data.getStringExtra("ACQUIRER_NAME");
                        String inApprovalNum = data.getStringExtra("APPROVAL_NUM");
                        String inApprovalDate = data.getStringExtra("APPROVAL_DATE");
                        String inInstallment = data.getStringExtra("INSTALLMENT");
                        String inWebCatId = "";
                        // A missing TRAN_NO becomes "", which never equals the order number, so in
                        // state "D" it goes to the mismatch branch.
                        if (data.getStringExtra("TRAN_NO") == null) {
                            inPosSerialNo = "";
                        } else {
                            inPosSerialNo = data.getStringExtra("TRAN_NO").trim();
                        }

                        Log.d("TRAN_NO", inPosSerialNo);
                        if (mCardPayIng.equals("D")) {
                            Log.d("TRAN_NO", inPosSerialNo);
                            Log.d("mOrderNo", String.valueOf(mOrderNo));
                            // The state drops to "N" before the comparison, so a later result is
                            // not matched against this order again.
                            mCardPayIng = "N";
                            if(String.valueOf(mOrderNo).equals(inPosSerialNo)) {
                                setInsertPayment(inCardNum, inCardName,
                                        inAcquirerCode, inAcquirerName, inApprovalNum,
                                        inApprovalDate, inInstallment, "1", inWebCatId);
                            }
                            else{
                                // A mismatched approval records no payment. It opens the delete
                                // dialog when mCancelYn is set, and otherwise only shows a toast
                                // and restores the cancel button.
                                if(mCancelYn){
                                    DialogDelete();
                                }else {
                                    Toast.makeText(getContext(), "카드사 사정으로 결제가 되지 않았습니다.",
                                            Toast.LENGTH_LONG).show();
                                    bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                                    bnd.button2.setEnabled(true);
                                }
                            }
                        } else {
                            setInsertPayment(inCardNum, inCardName,
                                    inAcquirerCode, inAcquirerName, inApprovalNum,
                                    inApprovalDate, inInstallment, "1", inWebCatId);
                        }
                    } else {
                        // After a failure, state "D" is kept with the end-confirm label; any other
                        // state goes back to "N" with the cancel label.
                        if (mCardPayIng.equals("D")) {
                            mCardPayIng = "D";
                            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));
                        } else {
                            mCardPayIng = "N";
                            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                        }

                        bnd.button2.setEnabled(true);

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("결제 실패");
                        builder.setMessage(data.getStringExtra("RESULT_MSG"))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirmation),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int whichButton){
                                                bnd.button.setEnabled(true);
                                                dialog.cancel();
                                            }
                                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
                break;

                // NICE terminal
                case 11201:
                {
                    int nErrcd = data.getIntExtra("NVCATRETURNCODE", -99);     // Return Code
                    String nResultMsg = data.getStringExtra("NVCATRECVDATA");

                    Log.d("NICE Return:", nResultMsg);
                    // Return code 1 means success. Any other value, including the -99 default when
                    // the extra is absent, shows the failure dialog.
                    if(nErrcd == 1) {
                        RecvFS(data.getStringExtra("NVCATRECVDATA"));
                    }else{
                        mCardPayIng = "N";
                        bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                        bnd.button2.setEnabled(true);

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("결제 실패");
                        builder.setMessage("카드사 사정으로 결제가 되지 않았습니다. 결제버튼을 다시 눌러주세요.")
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirmation),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int whichButton){
                                                bnd.button.setEnabled(true);
                                                dialog.cancel();
                                            }
                                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
                break;

                case 11111:
                {
                    Bundle NVCATRECVDATAB = data.getExtras();
                    if (!NVCATRECVDATAB.isEmpty()) {
                        String NVCATRECVDATA = NVCATRECVDATAB.getString("result");
                        // The fields below are read at fixed byte offsets, so the text is turned
                        // back into EUC-KR bytes first. A Korean character takes two bytes in that
                        // encoding, so offsets counted in Java chars would drift after the first
                        // one.
                        byte[] továb = NVCATRECVDATA.getBytes(Charset.forName("euc-kr"));
                        // In state "D" every field sits 14 bytes further on than in the normal
                        // branch: for example, the approval number is at 82 instead of 68 and the
                        // card number at 149 instead of 135. The reply and result codes are not
                        // checked here; only the order number at bytes 4 to 10 decides.
                        if (mCardPayIng.equals("D")) {
                            mCardPayIng = "N";
                            /*주문번호*/
                            String orderNo = getValueEucKR(továb, 4, 7).trim();
                            if(String.valueOf(mOrderNo).equals(orderNo)) {
                                // Card name and acquirer name both come from the same 16-byte
                                // field, and "DA" fills the installment slot.
                                setInsertPayment(getValueEucKR(továb, 149, 23),
                                        getValueEucKR(továb, 97, 16),
                                        getValueEucKR(továb, 94, 3),
                                        getValueEucKR(továb, 97, 16),
                                        getValueEucKR(továb, 82, 12),
                                        getValueEucKR(továb, 56, 8),
                                        "DA", "1", "");
                            }
                            else{
                                if(mCancelYn){
                                    DialogDelete();
                                }else {
                                    Toast.makeText(getContext(), "카드사 사정으로 결제가 되지 않았습니다.",
                                            Toast.LENGTH_LONG).show();
                                    bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                                    bnd.button2.setEnabled(true);
                                }
                            }
                        } else {
                            // Success needs reply code 1000 or 2000 in the first four bytes and
                            // result code 0000 at bytes 22 to 25.
                            String szReplyCode = getValueEucKR(továb, 0, 4);
                            String szResultCode = getValueEucKR(továb, 22, 4);
                            if ((szReplyCode.equals("1000") || szReplyCode.equals("2000")) && szResultCode.equals("0000")) {
                                setInsertPayment(getValueEucKR(továb, 135, 23),
                                        getValueEucKR(továb, 83, 16),
                                        getValueEucKR(továb, 80, 3),
                                        getValueEucKR(továb, 83, 16),
                                        getValueEucKR(továb, 68, 12),
                                        getValueEucKR(továb, 42, 8),
                                        "DA", "1", "");
                            } else {
                                mCardPayIng = "N";
                                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                                bnd.button2.setEnabled(true);

                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setTitle("결제 실패");
                                builder.setMessage(data.getStringExtra("RESULT_MSG"))
                                        .setCancelable(false)
                                        .setPositiveButton(getString(R.string.confirmation),
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                        bnd.button.setEnabled(true);
                                                        dialog.cancel();
                                                    }
                                                });
                                AlertDialog alert = builder.create();
                                alert.show();
                            }
                        }
                    } else {
                        mCardPayIng = "N";
                        bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                        bnd.button2.setEnabled(true);

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("결제 실패");
                        builder.setMessage(data.getStringExtra("RESULT_MSG"))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirmation),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                bnd.button.setEnabled(true);
                                                dialog.cancel();
                                            }
                                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
                break;

                case 11106: {
                    WelbeniaSpec kis = new WelbeniaSpec();

                    kis.ResponseData(data);

                    String inReplyCode      = data.getStringExtra("outReplyCode");
                    String inReplyMsg1      = data.getStringExtra("outReplyMsg1");
                    String inReplyMsg2      = data.getStringExtra("outReplyMsg2");

                    if (inReplyCode.trim().equals("0000")) {

                        String  inCardNum         = kis.outCardNo;
                        String  inCardName        = kis.outIssuerName;
                        String  inAcquirerCode    = kis.outIssuerCode;
                        String  inAcquirerName    = kis.outIssuerName;
                        String  inApprovalNum     = kis.outAuthNo;
                        // Drops the first two characters of the approval date and keeps the next
                        // six; for example, "ABCDEFGH" gives "CDEFGH". outAuthDate must be at
                        // least 8 characters long.
                        String  inApprovalDate    = kis.outAuthDate.substring(2, 8);
                        String  inInstallment     = kis.outInstallMent;
                        String  inWebCatId        = kis.outWCC;

                        if(kis.outPosSerialNo == null){
                            inPosSerialNo = "";
                        }else{
                            inPosSerialNo       = kis.outPosSerialNo;
                        }

                        if (mCardPayIng.equals("D")) {
                            Log.d("inPosSerialNo", inPosSerialNo);
                            Log.d("mOrderNo", String.valueOf(mOrderNo));
                            mCardPayIng = "N";
                            if(String.valueOf(mOrderNo).equals(inPosSerialNo)) {
                                setInsertPayment(inCardNum, inCardName,
                                        inAcquirerCode, inAcquirerName, inApprovalNum, inApprovalDate, inInstallment, "1", mWebCatId);
                            }
                            else{
                                if(mCancelYn){
                                    DialogDelete();
                                }else {
                                    Toast.makeText(getContext(), "카드사 사정으로 결제가 되지 않았습니다.",
                                            Toast.LENGTH_LONG).show();
                                    bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                                    bnd.button2.setEnabled(true);
                                }
                            }
                        } else {
                            setInsertPayment(inCardNum, inCardName,
                                    inAcquirerCode, inAcquirerName, inApprovalNum, inApprovalDate, inInstallment, "1", mWebCatId);
                        }
                    } else {
                        Log.d("KIS_1", inReplyCode.trim() );
                        if (mCardPayIng.equals("D")) {
                            mCardPayIng = "D";
                            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));
                        } else {
                            mCardPayIng = "N";
                            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                        }

                        bnd.button2.setEnabled(true);

                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("결제 실패: " + inReplyMsg1.trim());
                        builder.setMessage(data.getStringExtra("RESULT_MSG"))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.confirmation),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                // Confirming a failed retry clears the retry flag,
                                                // so the next 11101 failure may offer the signature
                                                // retry again.
                                                if(mKPayPgVanGb.equals("1")) {
                                                    mKPayPgVanGb = "0";
                                                }
                                                bnd.button.setEnabled(true);
                                                dialog.cancel();
                                            }
                                        });
                        AlertDialog alert = builder.create();
                        alert.show();

                    }
                }
                break;

                case 11101: {
                    WelbeniaSpec kis = new WelbeniaSpec();

                    kis.ResponseData(data);

                    String inReplyCode = data.getStringExtra("outReplyCode");
                    String inReplyMsg1 = data.getStringExtra("outReplyMsg1");
                    String inReplyMsg2 = data.getStringExtra("outReplyMsg2");

                    if (inReplyCode.trim().equals("0000")) {
                        String inCardNum = kis.outCardNo;
                        String inCardName = kis.outIssuerName;
                        String inAcquirerCode = kis.outIssuerCode;
                        String inAcquirerName = kis.outIssuerName;
                        String inApprovalNum = kis.outAuthNo;
                        String inApprovalDate;

                        // Without outAgencyCode the date is cut from outAuthDate. With "DL" the
                        // outReqDateTime text is used as it stands, without the six-character cut.
                        if(data.getStringExtra("outAgencyCode") == null){
                            inApprovalDate    = kis.outAuthDate.substring(2, 8);
                        }else{
                            if(data.getStringExtra("outAgencyCode").equals("DL")){
                                inApprovalDate = data.getStringExtra("outReqDateTime");
                                Log.d("outAgencyCode", data.getStringExtra("outAgencyCode"));
                                Log.d("outReqDateTime", data.getStringExtra("outReqDateTime"));
                            }else{
                                inApprovalDate    = kis.outAuthDate.substring(2, 8);
                            }
                        }

                        String inInstallment = kis.outInstallMent;
                        String inWebCatId = kis.outWCC;

                        if (kis.outPosSerialNo == null) {
                            inPosSerialNo = "";
                        } else {
                            inPosSerialNo = kis.outPosSerialNo;
                        }

                        // Same rule as the other terminals: in state "D" only a serial equal to
                        // mOrderNo is recorded, and the state is reset first.
                        if (mCardPayIng.equals("D")) {
                            Log.d("inPosSerialNo", inPosSerialNo);
                            Log.d("mOrderNo", String.valueOf(mOrderNo));
                            mCardPayIng = "N";
                            if(String.valueOf(mOrderNo).equals(inPosSerialNo)) {
                                setInsertPayment(inCardNum, inCardName,
                                        inAcquirerCode, inAcquirerName, inApprovalNum, inApprovalDate, inInstallment, "1", "");
                            }
                            else{
                                if(mCancelYn){
                                    DialogDelete();
                                }else {
                                    Toast.makeText(getContext(), "카드사 사정으로 결제가 되지 않았습니다.",
                                            Toast.LENGTH_LONG).show();
                                    bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                                    bnd.button2.setEnabled(true);
                                }
                            }
                        } else {
                            setInsertPayment(inCardNum, inCardName,
                                    inAcquirerCode, inAcquirerName, inApprovalNum, inApprovalDate, inInstallment, "1", "");
                        }
                    } else {
                        // A signature retry replaces the plain failure dialog only when specialYn
                        // is "Y", no retry has been started yet, and the trimmed reply code is one
                        // of these.
                        if (specialYn.equals("Y") && mKPayPgVanGb.equals("0") &&
                                (inReplyCode.trim().equals("8418") || inReplyCode.trim().equals("77F5")
                                        || inReplyCode.trim().equals("8521") || inReplyCode.trim().equals("7421")
                                        || inReplyCode.trim().equals("K501") || inReplyCode.trim().equals("00AB")
                                        || inReplyCode.trim().equals("OOAB") || inReplyCode.trim().equals("0001")
                                        || inReplyCode.trim().equals("00DE") || inReplyCode.trim().equals("81SE")
                                        || inReplyCode.trim().equals("81TO") || inReplyCode.trim().equals("7453")
                                        || inReplyCode.trim().equals("7953") || inReplyCode.trim().equals("0005")
                                        || inReplyCode.trim().equals("0103") || inReplyCode.trim().equals("0104")
                                        || inReplyCode.trim().equals("0106") || inReplyCode.trim().equals("0110")
                                        || inReplyCode.trim().equals("0099") || inReplyCode.trim().equals("0111")
                                        || inReplyCode.trim().equals("0115") || inReplyCode.trim().equals("0116")
                                        || inReplyCode.trim().equals("0135") || inReplyCode.trim().equals("8001")
                                        || inReplyCode.trim().equals("0137") || inReplyCode.trim().equals("0140")
                                        || inReplyCode.trim().equals("0184") || inReplyCode.trim().equals("0186")
                                        || inReplyCode.trim().equals("55PT") || inReplyCode.trim().equals("0191")
                                        || inReplyCode.trim().equals("0197") || inReplyCode.trim().equals("02T1")
                                        || inReplyCode.trim().equals("02JE") || inReplyCode.trim().equals("C065")
                                        || inReplyCode.trim().equals("02JF") || inReplyCode.trim().equals("02KZ")
                                        || inReplyCode.trim().equals("02YZ") || inReplyCode.trim().equals("5130")
                                        || inReplyCode.trim().equals("8373") || inReplyCode.trim().equals("02K9")
                                        || inReplyCode.trim().equals("02KS") || inReplyCode.trim().equals("03U1")
                                        || inReplyCode.trim().equals("7002") || inReplyCode.trim().equals("02KG")
                                        || inReplyCode.trim().equals("0192") || inReplyCode.trim().equals("8807")
                                        || inReplyCode.trim().equals("0462") || inReplyCode.trim().equals("0267")
                                        || inReplyCode.trim().equals("03U2"))
                        ) {
                            Log.d("KIS_0", inReplyCode.trim());
                            // The payment timeout restarts, and both buttons stay disabled while
                            // the retry dialog is up, so the customer can only confirm it.
                            responsePayTimeLimit(); /*결제 Timeout 초기화*/
                            bnd.button.setEnabled(false);
                            bnd.button2.setEnabled(false);
                            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));
                            // Marks the retry as started, so a further 11101 failure in this state
                            // shows the plain failure dialog. Confirming a failed 11106 result
                            // sets this back to "0".
                            mKPayPgVanGb = "1";

                            // The signature file from this failed attempt is handed on to the
                            // retry request.
                            outSignFilePath = kis.outSignFilePath;

                            final Dialog dialog = new Dialog(getContext());
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            CustomDialogBinding binding = DataBindingUtil.inflate(
                                    LayoutInflater.from(getContext()), R.layout.custom_dialog,
                                    null, false);
                            dialog.setContentView(binding.getRoot());
                            binding.titleTv.setText(getString(R.string.txt_info_pay_retry_title));
                            binding.mainMsgTv.setText(getString(R.string.txt_info_pay_retry_contents));
                            binding.cancelBtn.setVisibility(View.GONE);
                            binding.closeImgBtn.setVisibility(View.GONE);
                            binding.confirmBtn.setText(getString(R.string.btn_label_confirm));
                            binding.confirmBtn.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    KioskApplication.langCd = "ko";
                                    dialog.dismiss();
                                    // Retry the payment with the signature file from the failed attempt
                                    Intent payWelbenia_sign = KioskApplication.setWelbeniaTranData(mWebCatId, "D1",
                                            String.valueOf(fPayAmt), String.valueOf(fVatAmt), "00", "",
                                            "", "", "", "",
                                            String.valueOf(mOrderNo),false,outSignFilePath);
                                    try
                                    {
                                        // The retry result comes back under 11106, which has no
                                        // retry branch of its own, so a failed retry always ends
                                        // in a failure dialog.
                                        startActivityForResult(payWelbenia_sign, 11106);
                                    }
                                    catch (ActivityNotFoundException e)
                                    {
                                        // Without the vendor app the screen goes back to its state
                                        // before payment: both buttons usable, the cancel label
                                        // shown, and the countdown stopped.
                                        bnd.button.setEnabled(true);
                                        bnd.button2.setEnabled(true);
                                        bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                                        stopCountDown();
                                        AlertKisUsb();
                                    }
                                }
                            });
                            dialog.show();
                        } else {
                            Log.d("KIS_1", inReplyCode.trim());
                            if (mCardPayIng.equals("D")) {
                                mCardPayIng = "D";
                                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));
                            } else {
                                mCardPayIng = "N";
                                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                            }

                            bnd.button2.setEnabled(true);

                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle("결제 실패: " + inReplyMsg1.trim());
                            builder.setMessage(data.getStringExtra("RESULT_MSG"))
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.confirmation),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    bnd.button.setEnabled(true);
                                                    dialog.cancel();
                                                }
                                            });
                            AlertDialog alert = builder.create();
                            alert.show();
                        }
                    }
                }
                break;
            }
        }
        else
        {
            // A non-OK result from any app other than 11141 counts as a cancel. In state "D" the
            // pay button stays disabled and only the second button comes back.
            stopCountDown();
            if (mCardPayIng.equals("D")) {
                mCardPayIng = "D";
                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));
            } else {
                mCardPayIng = "N";
                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));

                bnd.button.setEnabled(true);
            }

            bnd.button2.setEnabled(true);
            mPayActivity.showAlertDialog(getResources().getString(R.string.tr_txt_pay_proc_cancel),
                    getResources().getString(R.string.tr_txt_re_pay_please));

        }
    }
}
