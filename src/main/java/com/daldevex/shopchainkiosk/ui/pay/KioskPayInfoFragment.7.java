package com.daldevex.shopchainkiosk.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentKioskPayInfoBinding;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.OrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.ui.dialog.SignPadDialogFragment;
import com.daldevex.shopchainkiosk.util.Global;
import com.daldevex.shopchainkiosk.util.jtnet.AbilityCode;
import com.daldevex.shopchainkiosk.util.jtnet.ApprovalCode;
import com.daldevex.shopchainkiosk.util.jtnet.BaseAbility;
import com.daldevex.shopchainkiosk.util.jtnet.CreditApproval;
import com.daldevex.shopchainkiosk.util.jtnet.RequestCode;
import com.daldevex.shopchainkiosk.util.jtnet.StringUtil;
import com.daldevex.shopchainkiosk.util.kis.AsyncTaskCallback;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import kr.co.welbenia.lib.Welbenia;
import kr.co.welbenia.lib.WelbeniaSpec;

import net.jt.pos.sdk.JTNetPosManager;

/**
 * This fragment runs kiosk payment. Card payment goes through the JTNet daemon, another payment
 * goes through an external activity by intent, and barcode simple payment goes through Welbenia.
 */
public class KioskPayInfoFragment extends Fragment {

    private Context mContext;

    public PayActivity mPayActivity;

    private int mPaySum;
    private int mCouponUseAmt;
    private Boolean mCancelYn;
    private String mUniqueKey;

    Welbenia welbenia;
    WelbeniaSpec kissimple;

    private String mCardTp = "";
    private int mVatAmt = 0;

    private int mTaxfreeAmt = 0;
    private String mInBanCd = "";
    private String mBanCd = "";

    private String talkGb;

    FragmentKioskPayInfoBinding bnd = null;
    private String payCoBarInfo;
    private String payCoSignData;
    private String payCoSignLen;
    private String payCoFileNm;
    private byte[] payOutSignData;
    private String paySignPath;
    private String mMobileNo;
    private String mPayTp = "0";
    private String callPayGb;
    private String coinSaveYn;
    private int mPayVatAmt = 0;
    private int realStampUseAmt = 0;
    private int mAfterTaxfreeAmt = 0;

    private String mKisCatId = "";
    private String mWebCatId = "";
    private String toUsePoint = "0";
    private int mSavePoint = 0;
    private int mBasicPoint = 0;
    private int mGradePoint = 0;
    private String mGradeRate = "0";
    private String mStdRate = "0";
    private int mEmakingPoint = 0;
    private String mEmakingRate = "0";
    private int mDeliveryAmt = 0;

    public String mCardPayIng;

    /*DAOU CAT*/
    StringBuilder sb = new StringBuilder();

    String data;
    private int fPayAmt = 0, fVatAmt = 0;

    private Handler handler = new Handler();

    /**
     * This sends a request to the JTNet daemon. The UI is updated asynchronously in the callback,
     * and the countdown is stopped on any response.
     */
    private void requestTaskDaemon(RequestCode req, int payPrice, int vatPrice, String strOrderNo , String fFail) {
        byte[] requestParam = null;
        Integer requestCode = null;
        try {
            // AbilityCode requests send a BaseAbility body, and everything else is cast to
            // ApprovalCode. A failed cast shows a toast and sends nothing.
            if (req instanceof AbilityCode) {
                requestCode = ((AbilityCode) req).getRequestCode();
                requestParam = new BaseAbility(((AbilityCode) req).getCode().getBytes()).create();
            } else {
                requestCode = ((ApprovalCode) req).getRequestCode();
                requestParam = getRequestByteArr(req, payPrice, vatPrice, strOrderNo);
            }


        } catch (ClassCastException ex) {

            ex.printStackTrace();
            Toast.makeText(getContext(), "포스앱 오류", Toast.LENGTH_LONG).show();
            return;
        }
        JTNetPosManager.getInstance().jtdmProcess(requestCode, requestParam, new JTNetPosManager.RequestCallback() {
            @Override
            public void onResponse(Message msg) {
                Bundle resultRandArr = msg.getData();
                byte[] resultMsg = resultRandArr.getByteArray("RESPONSE_MSG");

                // mCardPayIng must be non-null by the time a response arrives, because it is
                // logged and compared below.
                Log.d("mCardPayIng" , mCardPayIng);

                stopCountDown();

                if (resultMsg != null) {

                    String requeestNotification = StringUtil.byteArrayToString(resultMsg);

                    // Responses of 100 characters or fewer are shown as error text. Longer ones
                    // are read at fixed byte offsets in EUC-KR, and a field that runs past the end
                    // comes back empty rather than throwing.
                    if (requeestNotification.length() > 100) {
                        String varOrderNo = getValueEucKR(resultMsg, 19, 12);
                        String resDataS   = getValueEucKR(resultMsg, 100, 1);
                        String resData    = getValueEucKR(resultMsg, 101, 4);
                        String iApproveNo = getValueEucKR(resultMsg, 105, 12);
                        String iApproveDt = getValueEucKR(resultMsg, 117, 6);
                        String iCardNm    = getValueEucKR(resultMsg, 160, 20);
                        String iAcquirCd  = getValueEucKR(resultMsg, 180, 4);
                        String iAcquirNm  = getValueEucKR(resultMsg, 184, 20);
                        String iBan       = getValueEucKR(resultMsg, 531, 20);

                        Log.d("varOrderNo: ", varOrderNo);
                        Log.d("resDataS: ", resDataS);
                        Log.d("resData: ", resData);
                        Log.d("iCardNm: ", iCardNm);
                        Log.d("iAcquirCd: ", iAcquirCd);
                        Log.d("iAcquirNm: ", iAcquirNm);
                        Log.d("iApproveNo: ", iApproveNo);
                        Log.d("iApproveDt: ", iApproveDt);

                        // When fFail is "Y", the payment is only recorded if the returned order
                        // number matches the one requested. Otherwise the screen goes back to the
                        // idle "N" state.
                        if(fFail.equals("Y")) {
                            if (strOrderNo.trim().equals(varOrderNo.trim())) {
                                setInsertPayment(iBan.trim(), iCardNm.trim(), iAcquirCd.trim(), iAcquirNm.trim(), iApproveNo.trim(), iApproveDt.trim(), "0", "1", "");
                            } else {
                                mCardPayIng = "N";
                                bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                                bnd.button.setEnabled(true);
                                bnd.button2.setEnabled(true);
                            }
                        }else{
                            setInsertPayment(iBan.trim(), iCardNm.trim(), iAcquirCd.trim(), iAcquirNm.trim(), iApproveNo.trim(), iApproveDt.trim(), "0", "1", "");
                        }

                    } else {
                        Toast.makeText(getContext(), requeestNotification, Toast.LENGTH_LONG).show();
                        // State "D" is kept as is, and button2 switches to the end-confirm label.
                        // In this branch the main button is not re-enabled for "D".
                        if (mCardPayIng.equals("D")) {
                            mCardPayIng = "D";
                            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));
                        } else {
                            mCardPayIng = "N";
                            bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                            bnd.button.setEnabled(true);
                        }
                        bnd.button2.setEnabled(true);
                        Log.d("mCardPayIng1111111" , mCardPayIng);
                    }
                    Log.d("mCardPayIng22222222" , mCardPayIng);
                } else {
                    if (mCardPayIng.equals("D")) {
                        mCardPayIng = "D";
                        bnd.button2.setText(getResources().getString(R.string.tr_btn_label_end_confirm));
                    } else {
                        mCardPayIng = "N";
                        bnd.button2.setText(getResources().getString(R.string.tr_btn_label_cancel));
                    }
                    bnd.button.setEnabled(true);
                    bnd.button2.setEnabled(true);
                }
            }
        });
    }

    /**
     * This throws ClassCastException when req is not an ApprovalCode; requestTaskDaemon catches
     * it.
     */
    public byte[] getRequestByteArr(RequestCode req, int payPrice, int vatPrice, String strOrderNo) throws ClassCastException {
        return createCreditArr((ApprovalCode) req, payPrice, vatPrice, strOrderNo);
    }

    private byte[] createCreditArr(ApprovalCode codeObj, int payAmt, int payTax, String strOrderNo) {

        ApprovalCode cancelOrigin = ApprovalCode.CREDIT_CANCEL;
        String code = codeObj.getCode();
        boolean isMoreSixty = payAmt >= 50000;

        String extra = isMoreSixty ? "Y" : "N";

        // The request carries supply amount and tax as separate 9-digit fields, e.g. 11000 with
        // tax 1000 is sent as 000010000 and 000001000. The 50000 flag above is computed before
        // this subtraction.
        payAmt = payAmt - payTax;

        Log.d("단말기 ID:", mKisCatId);
        byte[] mRequsetStandardFormat = new CreditApproval(code.getBytes(),
                StringUtil.getRPadSpace(10, mKisCatId).getBytes(),
                StringUtil.getRPadSpace(12, strOrderNo).getBytes(), // 주문번호 12
                StringUtil.getRPadSpace(1, " ").getBytes(),
                StringUtil.getRPadSpace(100, "").getBytes(),
                StringUtil.getLPadZero(2, "0").getBytes(),
                StringUtil.getLPadZero(9, String.valueOf(payAmt).trim()).getBytes(),
                StringUtil.getLPadZero(9, String.valueOf(payTax).trim()).getBytes(),
                StringUtil.getLPadZero(9, "0").getBytes(),
                StringUtil.getRPadSpace(6, "").getBytes(),
                StringUtil.getRPadSpace(12, "").getBytes(),
                StringUtil.getRPadSpace(12, "").getBytes(),
                extra.getBytes()
        ).create();
        return mRequsetStandardFormat;
    }

    /**
     * This returns "" on any failure, including an offset or length beyond the array.
     */
    private String getValueEucKR(byte[] data, int offset, int len) {
        String strData = "";
        try {
            strData = new String(data, offset, len, "EUC-KR");
        } catch (Exception e) {
            strData = "";
        }
        return strData;
    }


    public void kcpUniqueKeyReset() {
        // This is the first 18 characters of a random UUID, which include two hyphens.
        mUniqueKey = UUID.randomUUID().toString().substring(0, 18);
    }



    private void daouCardPay(String payType, String randomStr, String selectView, String appNumber, String appDate, String custID, String posNo)
    {
        Intent daouIntent = new Intent();
        daouIntent.setClassName("com.daoudata.module.daouvp", "com.daoudata.module.daouvp.PopupActivity");
        SimpleDateFormat sfDay = new SimpleDateFormat("yyyyMMdd");
        long mnow = System.currentTimeMillis();
        Date mreDate = new Date(mnow);

        // "BF" builds an 11-character message. Every other type builds fixed-width fields
        // totalling 151 characters, and mKisCatId is cut to 8 characters here.
        if (payType.equals("BF")) {
            sb = insertLeftJustify(sb, "C020", 4);
            sb = insertLeftJustify(sb, posNo, 7);
        } else {
            sb = insertLeftJustify(sb, "0100", 4);
            sb = insertLeftJustify(sb, randomStr, 2);
            sb = insertLeftJustify(sb, mKisCatId, 8);
            sb = insertLeftJustify(sb, "0000", 4);
            sb = insertLeftJustify(sb, "0", 14);
            sb = insertLeftJustify(sb, selectView, 2);
            sb = insertLeftJustify(sb, appNumber, 12);
            sb = insertLeftJustify(sb, "0", 12);
            sb = insertLeftJustify(sb, appDate, 12);
            sb = insertLeftJustify(sb, "", 12);
            sb = insertLeftJustify(sb, sfDay.format(mreDate), 8);
            sb = insertLeftJustify(sb, "", 12);
            sb = insertLeftJustify(sb, "", 42);
            sb = insertLeftJustify(sb, posNo, 7);
        }

        data = sb.toString();
        Log.i("CREDIT_MSG ", " >> " + data);

        // sb is a field shared across calls and is never cleared before building, so this reset
        // keeps the next message from carrying this one's content.
        sb.setLength(0);

        daouIntent.putExtra("challenge", data);
        // The result comes back through onActivityResult under this request code.
        startActivityForResult(daouIntent, 11111);
    }


    /**
     * This appends exactly length characters, right-padding with spaces or truncating; "ab" at
     * length 4 becomes "ab  ". insertStr must not be null.
     */
    public StringBuilder insertLeftJustify(StringBuilder sb, String insertStr, int length) {

        if (insertStr.length() < length) {
            sb.append(insertStr);
            int nSpace = length - insertStr.length();
            for (int i = 0; i < nSpace; i++)
                sb.append(" ");
        } else if (insertStr.length() == length) {
            sb.append(insertStr);
        } else {
            for (int i = 0; i < length; i++)
                sb.append(insertStr.charAt(i));
        }

        return sb;
    }


    public void setCustMobileNo(String mobileNo) {//고객번호

        // An empty number is replaced with "010". This local shadows the field, so the mMobileNo
        // field is left unchanged.
        String mMobileNo = mobileNo.equals("") ? "010" : mobileNo;
        bnd.phoneNumEt.setText(mMobileNo);
    }


    public void payCoKeySet(String barInfo) {//바코드반환
        payCoBarInfo = barInfo;
        Log.d("BarCodeScan", payCoBarInfo);
        Log.d("바코드길이", StringUtil.getLPadZero(3, String.valueOf(payCoBarInfo.length())));
        // Except for "P", the barcode gets a 3-digit zero-padded length prefix, e.g. a
        // 20-character code becomes "020" plus the code. The length check below then applies to
        // the prefixed value.
        if(!callPayGb.equals("P"))
            payCoBarInfo = StringUtil.getLPadZero(3, String.valueOf(payCoBarInfo.length()))+payCoBarInfo;


        if (payCoBarInfo.length() > 12) {

            // "Z" never asks for a signature, and other types under 50000 pay at once. Otherwise
            // the sign pad opens, and paySignInfoSet continues the payment.
            if(callPayGb.equals("Z") || fPayAmt < 50000) {
                if (callPayGb.equals("P")) {
                    payAutoPayment();
                } else if (callPayGb.equals("K")) {
                    Log.d("callPayGb", callPayGb);
                    Log.d("BarCodeScan", payCoBarInfo);
                    simplePayment("7");
                } else if (callPayGb.equals("Z")) {
                    Log.d("callPayGb", callPayGb);
                    Log.d("BarCodeScan", payCoBarInfo);
                    simplePayment("8");
                }
            }else{
                // 서명이 필요한 금액이면 서명 패드를 띄운다
                FragmentManager fm = getFragmentManager();
                SignPadDialogFragment img_signDialog = new SignPadDialogFragment();
                img_signDialog.show(fm, "selectTableDialog");
            }
        } else {
            bnd.paycoPayReqBtn.setVisibility(View.GONE);
        }
    }


    /**
     * This is called with the captured signature and dispatches on callPayGb exactly as
     * payCoKeySet does.
     */
    public void paySignInfoSet(String mSignData, String mSignLength, String mSignFileNm, byte[] mOutSignData, String mSignPath){
        Log.d("KioskPayInfo mSignData", mSignData);
        Log.d("mSignLength", mSignLength);

        payCoSignData = mSignData;
        payCoSignLen = mSignLength;
        payCoFileNm = mSignFileNm;
        payOutSignData = mOutSignData;
        paySignPath = mSignPath;

        if (callPayGb.equals("P")) {
            payAutoPayment();
        } else if (callPayGb.equals("K")) {
            Log.d("callPayGb", callPayGb);
            Log.d("BarCodeScan", payCoBarInfo);
            simplePayment("7");
        } else if (callPayGb.equals("Z")) {
            Log.d("callPayGb", callPayGb);
            Log.d("BarCodeScan", payCoBarInfo);
            simplePayment("8");
        }
    }

    private void simplePayment(String type) {
        bnd.paycoCancelBtn.setVisibility(View.GONE);
        bnd.paycoPayReqBtn.setVisibility(View.GONE);
        bnd.paycoNetCancelBtn.setVisibility(View.GONE);

        if(type.equals("7")){
            bnd.textView478.setText("카카오페이 결제중입니다.");
        }else if(type.equals("8")){
            bnd.textView478.setText("제로페이 결제중입니다.");
        }

        // mVatAmt and mTaxfreeAmt are accumulated with += below, so every attempt has to start
        // them from zero, or a rescan would double them.
        mPayTp = type;
        mSavePoint = 0;
        mBasicPoint = 0;
        mGradePoint = 0;
        mEmakingPoint = 0;
        mVatAmt = 0;
        mTaxfreeAmt = 0;
        mAfterTaxfreeAmt = 0;
        mPayVatAmt = 0;
        mCancelYn = false;

        mCardPayIng = "N";


        // Points are only computed for numbers starting with "01". A non-empty mMobileNo shorter
        // than two characters makes substring throw.
        if (!mMobileNo.equals("") && mMobileNo.substring(0, 2).equals("01")) {
            Log.d("mMobileNo: ", mMobileNo);
            Log.d("mMobileNo: ", mMobileNo.substring(0, 2));

            if (mGradeRate == null || mGradeRate.equals(""))
            {
                mGradeRate = KioskApplication.posBasicSetInfo.getEvalPointRatio();
                if (mGradeRate == null || mGradeRate.equals(""))
                    mGradeRate = "0";
            }


            if (coinSaveYn.equals("N")) {
                mSavePoint = 0;
                mBasicPoint = 0;
                mGradePoint = 0;
                mEmakingPoint = 0;
                // With coin saving off, any talkGb other than "0" still marks save and basic
                // points as 1.
                if(!talkGb.equals("0")){
                    mSavePoint = 1;
                    mBasicPoint = 1;
                }
            } else {
                // The save point is mStdRate percent of the sum net of delivery, stamp and coupon;
                // for example, rate "1" on 10000 gives 100. mGradeRate is applied directly as a
                // fraction of that, so 0.3 gives grade 30 and basic 70. Math.round returns a long,
                // and parseInt throws if the result is outside int range.
                mSavePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mStdRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100)));  // 적립금산출
                mGradePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mGradeRate) * mSavePoint)));  // 적립금산출
                mBasicPoint = mSavePoint - mGradePoint;
                mEmakingPoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100)));  // 적립금산출
            }

        } else
        {
            mSavePoint = 0;
            mBasicPoint = 0;
            mGradePoint = 0;

            if (coinSaveYn.equals("N")) {
                mEmakingPoint = 0;
            } else {
                mEmakingPoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100)));  // 적립금산출
            }
        }

        ListOrderAskGoodsEntity list = mPayActivity.getmListOrderAskGoods();
        for (int i = 0; i < list.getList().size(); i++) {
            // Items with zero VAT add their goods amount to the tax-free total.
            mVatAmt += ((OrderAskGoodsEntity) list.getList().get(i)).getVatAmt();

            if(((OrderAskGoodsEntity) list.getList().get(i)).getVatAmt() == 0){
                mTaxfreeAmt += ((OrderAskGoodsEntity) list.getList().get(i)).getGoodsAmt();
            }
        }

        fPayAmt = 0;
        fVatAmt = 0;

        // toUsePoint must hold a plain integer string, or parseInt throws here.
        fPayAmt = mPaySum - Integer.parseInt(toUsePoint) - realStampUseAmt - mCouponUseAmt;

        // If points, stamps and coupons bring the payment down to the tax-free total or below, the
        // whole payment counts as tax-free and no VAT is sent.
        if((fPayAmt - mTaxfreeAmt) <= 0) {
            mAfterTaxfreeAmt = fPayAmt;
            fVatAmt = 0;
        }else {
            // Only the part above the tax-free amount is treated as VAT-inclusive at 10%, and the
            // result is floored. For example, 11000 taxable gives about 11000 / 1.1 * 0.1 = 1000.
            // The float arithmetic means the floored result can land one below the exact tenth.
            fVatAmt = (int) Math.floor(((fPayAmt-mTaxfreeAmt)/1.1f)*0.1f);
            mAfterTaxfreeAmt = mTaxfreeAmt;
        }



        mCardTp = "main";
        mInBanCd = mBanCd;




        responseTimeLimit();

        welbenia = new Welbenia();
        welbenia.Welbenia_Init();

        kissimple = new WelbeniaSpec();
        kissimple.Init();

        byte[] rspData = new byte[1024 * 4];
        kissimple.inSpecType = 8;//7 or 8
        kissimple.inTranCode = "AC"; // 전문코드(AC-승인)
        kissimple.inWCC = "B";       // 모바일구분 (B-일반바코드)
        kissimple.inCatID = mWebCatId;
        kissimple.inInstallment = "";
        kissimple.inTotAmt = String.valueOf(fPayAmt);       // 거래금액
        if(type.equals("7") && Global.SimplePayIp.equals("210.112.100.97")){ //test
            kissimple.inBarcodeNumber = "024281006020000000000367401";
        }else {
            kissimple.inBarcodeNumber = payCoBarInfo.trim();
        }

        int reqLen = kissimple.MakeReqSpec(rspData);
        if (reqLen < 0) Welbenia.GetReturnCodeMsg(reqLen);


        // A signature is attached only for type "7" at 50000 or more. payCoSignLen must then be a
        // numeric string.
        if(!mPayTp.equals("7") || fPayAmt < 50000) {
            welbenia.inSignType = 0;
        }else {
            welbenia.inSignFilePath = paySignPath;
            welbenia.inSignData = payOutSignData;
            welbenia.inSignType = 4;
            welbenia.inSignDataLen = Integer.parseInt(payCoSignLen);
            Log.d("paySignPath", "" + paySignPath );
            Log.d("inSignDataLen", "" + paySignPath.length() );
            Log.d("SignData", "" + payOutSignData );
        }


        Log.d("서버IP" , Global.SimplePayIp);
        welbenia.inServerIP = Global.SimplePayIp;
        welbenia.inServerPort = 60110;

        welbenia.inReqSpec = rspData;
        welbenia.inReqSpecLen = reqLen;

        final KisSimplePayTask task = new KisSimplePayTask(new AsyncTaskCallback() {
            @Override
            public void onServerEnd(byte[] output) {
                // Both outcomes remove the pending payCoNeworkCancel runnable, so it cannot fire
                // after the server has answered.
                handler.removeCallbacks(payCoNeworkCancel);
            }

            @Override
            public void onServerError(int returnCode, String returnMessage) {
                Toast.makeText(mContext, "결제 실패 : " + returnMessage, Toast.LENGTH_SHORT)
                        .show();

                // On failure only the cancel button stays, and scanning restarts for another
                // barcode.
                bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                bnd.paycoPayReqBtn.setVisibility(View.GONE);
                bnd.paycoNetCancelBtn.setVisibility(View.GONE);
                bnd.textView478.setText("바코드를 다시 스캔해 주세요.");
                reStartScan();
                handler.removeCallbacks(payCoNeworkCancel);

            }
        });
        task.execute();
    }

}
