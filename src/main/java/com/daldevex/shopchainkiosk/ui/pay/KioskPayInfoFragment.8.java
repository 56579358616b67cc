package com.daldevex.shopchainkiosk.ui.pay;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentKioskPayInfoBinding;
import com.daldevex.shopchainkiosk.model.InsertPayCoExtras;
import com.daldevex.shopchainkiosk.model.InsertPayCoGoodsEntity;
import com.daldevex.shopchainkiosk.model.InsertPayCoSign;
import com.daldevex.shopchainkiosk.model.ListInsertPayCoEntity;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.PayCoResultEntity;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.ui.dialog.GetMobileInfoDialogFragment;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kr.co.welbenia.lib.Welbenia;
import kr.co.welbenia.lib.WelbeniaSpec;

public class KioskPayInfoFragment extends Fragment {
    private String specialYn;

    WelbeniaSpec kissimple;
    Welbenia welbenia;
    private Context mContext;
    private PaymentRepository paymentRepository;
    private String talkGb;
    private String coinSaveYn;
    private String mMobileNo;
    private String mOrderTp;
    private String mWebCatId = "";
    private String payCoBarInfo;
    private String payCoSignData;
    private String payCoSignLen;
    private String payCoTradeNo;
    private String payCoTradeRequestNo;
    private String payCoFileNm;
    private String payUseYn;
    private int payCoApprovalAmt;
    private int payCoCouponAmt;
    private int payCoPointAmt;
    private String toUsePoint = "0";
    private int mPaySum;
    private int mSavePointView = 0;
    private int mSavePoint = 0;
    private int mBasicPoint = 0;
    private int mGradePoint = 0;
    private String mGradeRate = "0";
    private String mStdRate = "0";
    private int mEmakingPoint = 0;
    private String mEmakingRate = "0";
    private int mCouponUseAmt;
    private int mVatAmt = 0;
    private int mDeliveryAmt = 0;
    public String mCardPayIng;
    private Boolean mCancelYn;
    private String mBizNo = "";
    private String mInBanCd = "";
    public PayActivity mPayActivity;
    private int mTaxfreeAmt = 0;
    private int mAfterTaxfreeAmt = 0;
    private int mPayVatAmt = 0;
    private int realStampUseAmt = 0;
    private String mPayTp = "0";
    private int fPayAmt = 0;
    private int fVatAmt = 0;
    private Handler handler = new Handler();
    FragmentKioskPayInfoBinding bnd = null;

    private void OnGetSimplyPaySpec()
    {
        String info="";
        // Reply fields are read only when GetResSpec returns 0 and the spec type is 8. Any other
        // result takes the generic failure branch below without reading any kissimple field.
        if ((kissimple.GetResSpec(welbenia.outResSpec,welbenia.outResSpecLen) == 0) && (kissimple.inSpecType == 8)) {
            info = info + "응답코드: " + kissimple.outReplyCode + "\n";
            info = info + "응답메시지1 : " + kissimple.outReplyMsg1 + "\n";
            info = info + "승인일자 : " + kissimple.outAuthDate + "\n";
            info = info + "승인번호 : " + kissimple.outAuthNo + "\n";
            info = info + "주문번호 : " + kissimple.outOrderNo + "\n";
            info = info + "바코드번호 : " + kissimple.outBarcodeNumber + "\n";
            info = info + "간편결제OTC : " + kissimple.outOTC + "\n";
            info = info + "카드번호(8): " + kissimple.outCardNo + "\n";
            info = info + "발급사코드 : " + kissimple.outIssuerCode + "\n";
            info = info + "발급사명: " + kissimple.outIssuerName + "\n";
            info = info + "매입사코드 : " + kissimple.outAccepterCode + "\n";
            info = info + "매입사명 : " + kissimple.outAccepterName + "\n";
            info = info + "VANKEY : " + kissimple.outVanKey + "\n";
            info = info + "발생포인트 : " + kissimple.outAddedPoint + "\n";
            info = info + "가용포인트: " + kissimple.outUsablePoint + "\n";
            info = info + "누적포인트 : " + kissimple.outTotalPoint + "\n";
            info = info + "사용자ID : " + kissimple.outUserID + "\n";
            info = info + "거래ID : " + kissimple.outSerialNo + "\n";
            info = info + "결제수단 : " + kissimple.outPayGubun + "\n";
            Log.d("결제정보: ", info);
            // Only reply code "0000" records the payment. The accepter name is passed both as the
            // card company name and as the company name.
            if (kissimple.outReplyCode.equals("0000")) {
                setInsertPayment(kissimple.outCardNo.trim(), kissimple.outAccepterName.trim(), kissimple.outAccepterCode.trim(), kissimple.outAccepterName.trim(), kissimple.outAuthNo.trim(), kissimple.outAuthDate.trim(), "00", "1", "");
            } else {
                Toast.makeText(mContext, "결제 실패 " + kissimple.outReplyMsg1, Toast.LENGTH_SHORT).show();
                Log.d("결제실패 ", kissimple.outReplyMsg1);
                Log.d("CATID ", mWebCatId);
                bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                bnd.paycoPayReqBtn.setVisibility(View.GONE);
                bnd.paycoNetCancelBtn.setVisibility(View.GONE);
                bnd.textView478.setText("바코드를 다시 스캔해 주세요.");
                reStartScan();
                // Drops the pending payCoNeworkCancel runnable, so it cannot fire after this reply
                // has already been handled.
                handler.removeCallbacks(payCoNeworkCancel);
            }
        } else {
            Toast.makeText(mContext, "결제 실패(결과)", Toast.LENGTH_SHORT).show();
            bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
            bnd.paycoPayReqBtn.setVisibility(View.GONE);
            bnd.paycoNetCancelBtn.setVisibility(View.GONE);
            bnd.textView478.setText("바코드를 다시 스캔해 주세요.");
            reStartScan();
            handler.removeCallbacks(payCoNeworkCancel);
        }
    }

    SimpleDateFormat paycoDtf;
    private String paycoNowDtms;

    /**
     * Runs one PAYCO attempt: resets per-attempt state, works out points and tax split, builds the
     * request and sends it. The UI stays locked with no buttons until a callback shows the cancel
     * button again.
     */
    private void payAutoPayment() {
        bnd.paycoCancelBtn.setVisibility(View.GONE);
        bnd.paycoPayReqBtn.setVisibility(View.GONE);
        bnd.paycoNetCancelBtn.setVisibility(View.GONE);
        bnd.textView478.setText("PAYCO 결제중입니다.");


        // These fields must be reset first. mVatAmt and mTaxfreeAmt are added to in the goods
        // loop, so a retry would otherwise count the goods twice.
        mCancelYn = false;
        mCardPayIng = "N";
        mPayTp = "4";
        mSavePoint = 0;
        mBasicPoint = 0;
        mGradePoint = 0;
        mEmakingPoint = 0;
        mVatAmt = 0;
        mTaxfreeAmt = 0;
        mAfterTaxfreeAmt = 0;
        mPayVatAmt = 0;
        // Member points apply only to a non-empty mobile number starting with "01". Other numbers
        // fall to the branch that can earn only mEmakingPoint.
        if(!mMobileNo.equals("") && mMobileNo.substring(0,2).equals("01")){
            Log.d("mMobileNo: ", mMobileNo);
            Log.d("mMobileNo: ", mMobileNo.substring(0,2));
            // Falls back to the POS basic setting, then to "0", so parseDouble below never gets an
            // empty string.
            if(mGradeRate == null || mGradeRate.equals("")){
                mGradeRate = KioskApplication.posBasicSetInfo.getEvalPointRatio();
                if(mGradeRate == null || mGradeRate.equals("")){
                    mGradeRate = "0";
                }
            }
            // With coinSaveYn "N" no rate is applied. When talkGb is anything but "0", a flat 1 is
            // still set for mSavePoint and mBasicPoint.
            if(coinSaveYn.equals("N")){
                mSavePoint = 0;
                mBasicPoint = 0;
                mGradePoint = 0;
                mEmakingPoint = 0;

                if(!talkGb.equals("0")){
                    mSavePoint = 1;
                    mBasicPoint = 1;
                }
            }else {
                //기본 p 적립금
                mSavePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mStdRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100)));
                // mSavePoint uses mStdRate as a percent of paySum minus delivery, stamp and
                // coupon. mGradeRate is then a fraction of mSavePoint, not a percent. Example:
                // base 10000, mStdRate "1" gives 100; mGradeRate "0.3" gives 30 grade and 70
                // basic.
                mGradePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mGradeRate) * mSavePoint)));
                mBasicPoint = mSavePoint - mGradePoint;

                // Same base as mSavePoint, with mEmakingRate as a percent. Example: rate "0.11"
                // and base 10000 give round(11.0) = 11.
                mEmakingPoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100)));
            }
        }else {
            // Without a valid mobile number no member points are earned; only mEmakingPoint can be
            // non-zero.
            mSavePoint = 0;
            mBasicPoint = 0;
            mGradePoint = 0;

            if(coinSaveYn.equals("N")){
                mEmakingPoint = 0;
            }else {
                //배달 주문(P) 적립률 고정
                if(mOrderTp.equals("P") && specialYn.equals("N")){
                    // This overwrites the mEmakingRate field itself, so the fixed rate stays for
                    // later attempts in this fragment. Example: base 20000 gives round(22.0) = 22.
                    mEmakingRate = "0.11";
                }
                mEmakingPoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100)));
            }
        }

        ListInsertPayCoEntity listInsertPayCoEntity = new ListInsertPayCoEntity();

        ListOrderAskGoodsEntity listOrderAskGoodsEntity = mPayActivity.getmListOrderAskGoods();

        List<InsertPayCoGoodsEntity> listPayCoGoodsEntity = new ArrayList<>();

        String goodsNm = "";
        int goodsCnt = 0;
        int chkCnt=0;

        // Builds one product line per ordered item. Any item whose VAT is 0 adds its goods amount
        // to the tax-free total.
        for(int i = 0; i<listOrderAskGoodsEntity.getList().size(); i++){
            InsertPayCoGoodsEntity insertPayCoGoodsEntity = new InsertPayCoGoodsEntity();
            insertPayCoGoodsEntity.setProductCode(listOrderAskGoodsEntity.getList().get(i).getGoodsCd());
            insertPayCoGoodsEntity.setProductQuantity(listOrderAskGoodsEntity.getList().get(i).getGoodsCnt());
            insertPayCoGoodsEntity.setProductName(listOrderAskGoodsEntity.getList().get(i).getGoodsNm());

            insertPayCoGoodsEntity.setProductUnitAmount(listOrderAskGoodsEntity.getList().get(i).getOneGoodsAmt());
            goodsCnt += listOrderAskGoodsEntity.getList().get(i).getGoodsCnt();
            if(i==0){
                goodsNm = listOrderAskGoodsEntity.getList().get(0).getGoodsNm();
            }
            mVatAmt += listOrderAskGoodsEntity.getList().get(i).getVatAmt();

            //면세처리
            if(listOrderAskGoodsEntity.getList().get(i).getVatAmt() == 0){
                mTaxfreeAmt += listOrderAskGoodsEntity.getList().get(i).getGoodsAmt();
            }
            listPayCoGoodsEntity.add(insertPayCoGoodsEntity);
        }

        listInsertPayCoEntity.setProductInfoList(listPayCoGoodsEntity);

        // The suffix counts units, not lines. Example: lines with quantities 2 and 1 give goodsCnt
        // 3 and "first name 외 2건". Only a total quantity of 1 leaves the name bare.
        chkCnt = goodsCnt-1;
        if(chkCnt != 0){
            goodsNm += " 외 " + String.valueOf(goodsCnt-1) + "건";
        }

        // An empty point string counts as 0 so parseInt does not throw.
        if(toUsePoint.equals("")){
            toUsePoint = "0";
        }

        fPayAmt = 0;
        fVatAmt = 0;

        // Points, stamp and coupon are subtracted from the payable amount, but the delivery amount
        // is not.
        fPayAmt = mPaySum - Integer.parseInt(toUsePoint) - realStampUseAmt - mCouponUseAmt;
        // When the tax-free goods cover the whole payable amount, everything is tax-free and VAT
        // is 0. Otherwise VAT is taken out of the VAT-inclusive taxable part. Example: 14000
        // payable with 3000 tax-free gives floor(11000 / 1.1 * 0.1) = 1000 VAT and 10000 taxable.
        if( (fPayAmt - mTaxfreeAmt) <= 0){
            fVatAmt = 0;
            mAfterTaxfreeAmt = fPayAmt;
        }else {
            fVatAmt = (int) (Math.floor((fPayAmt - mTaxfreeAmt)/ 1.1f * 0.1f));
            mAfterTaxfreeAmt = mTaxfreeAmt;
        }

        Log.d("mInBanCd", mInBanCd);

        // The reference key comes from the current time down to milliseconds, so each attempt
        // sends a new key.
        paycoDtf = new SimpleDateFormat("yyyyMMddhhmmssSSS");
        Calendar cal = Calendar .getInstance();
        paycoNowDtms = paycoDtf.format(cal.getTime());

        listInsertPayCoEntity.setProductName(goodsNm);
        listInsertPayCoEntity.setCurrency("KRW");
        listInsertPayCoEntity.setInstallmentPeriod("00");
        listInsertPayCoEntity.setDeviceAuthType("BAR");
        listInsertPayCoEntity.setRegistrationNumber(mBizNo);
        listInsertPayCoEntity.setVanCorpCode("KIS");
        listInsertPayCoEntity.setVanPosTid(mWebCatId);
        listInsertPayCoEntity.setPinCode(payCoBarInfo);
        listInsertPayCoEntity.setPosReferenceKey(paycoNowDtms);
        listInsertPayCoEntity.setTotalAmount(fPayAmt);
        // Taxable, tax-free and VAT add up to fPayAmt, e.g. 10000 + 3000 + 1000 = 14000.
        listInsertPayCoEntity.setTotalTaxableAmount(fPayAmt - mAfterTaxfreeAmt - fVatAmt);
        listInsertPayCoEntity.setTotalTaxfreeAmount(mAfterTaxfreeAmt);
        listInsertPayCoEntity.setTotalVatAmount(fVatAmt);
        listInsertPayCoEntity.setTotalServiceAmount(0);
        listInsertPayCoEntity.setDeviceType("KIOSK");
        listInsertPayCoEntity.setServiceType("PAYCO");
        listInsertPayCoEntity.setEnableTaxable(true);

        InsertPayCoExtras insertPayCoExtras = new InsertPayCoExtras();
        insertPayCoExtras.setPosDevCorpName("샘플포스");
        insertPayCoExtras.setPosSolutionName("샘플포스KIOSK");
        insertPayCoExtras.setPosSolutionVersion("ver1");
        listInsertPayCoEntity.setExtras(insertPayCoExtras);

        InsertPayCoSign insertPayCoSign = new InsertPayCoSign();
        // Signature data is attached only from 50000 upward. Below that, no sign object is set on
        // the request.
        if(fPayAmt >= 50000){
            insertPayCoSign.setSignData(payCoSignData);
            insertPayCoSign.setSignLength(payCoSignLen);
            insertPayCoSign.setSignpadVanCorpCode("KIS");
            insertPayCoSign.setSignpadYN("Y");
            listInsertPayCoEntity.setSign(insertPayCoSign);
        }
        // Every callback path below removes payCoNeworkCancel from the handler.
        responseTimeLimit();
        paymentRepository.insertPaymentPayCo(listInsertPayCoEntity, new RetroCallback<PayCoResultEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(mContext, "Error"+t.toString(), Toast.LENGTH_SHORT).show();
                bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                bnd.paycoPayReqBtn.setVisibility(View.GONE);
                bnd.paycoNetCancelBtn.setVisibility(View.GONE);
                bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_rescan_payco));
                reStartScan();
                handler.removeCallbacks(payCoNeworkCancel);
            }

            @Override
            public void onSuccess(int code, PayCoResultEntity receivedData) {


                // Result fields are cleared before parsing, so a failed or partial reply leaves no
                // values from an earlier attempt.
                payCoTradeRequestNo = "";
                payCoTradeNo = "";
                payCoApprovalAmt = 0;
                payCoCouponAmt = 0;
                payCoPointAmt = 0;

                if(receivedData.getResultCode() == 0) {
                    payCoTradeRequestNo = receivedData.getResult().getTradeRequestNo();
                    payCoTradeNo = receivedData.getResult().getTradeNo();
                    String approvalTradeNo = "";
                    String approvalDateTime = "";
                    String approvalCardCompanyName = "";
                    String approvalCardCompanyCode = "";
                    String approvalCardNo = "";
                    String approvalCompanyName = "";

                    // Entry "00" fills the approval fields, while "10" and "20" only record their
                    // amounts. If several "00" entries arrive, the last one wins.
                    for(int i=0; i<receivedData.getResult().getApprovalResultList().size(); i++){
                        if(receivedData.getResult().getApprovalResultList().get(i).getPaymentMethodCode().equals("00")){
                            approvalTradeNo = receivedData.getResult().getApprovalResultList().get(i).getApprovalNo();
                            approvalDateTime = receivedData.getResult().getApprovalResultList().get(i).getApprovalDatetime();
                            approvalCardNo = receivedData.getResult().getApprovalResultList().get(i).getApprovalCardNo();
                            approvalCardCompanyName = receivedData.getResult().getApprovalResultList().get(i).getApprovalCompanyName();
                            approvalCompanyName = receivedData.getResult().getApprovalResultList().get(i).getApprovalCompanyName();
                            approvalCardCompanyCode = receivedData.getResult().getApprovalResultList().get(i).getApprovalCompanyCode();
                            payCoApprovalAmt = receivedData.getResult().getApprovalResultList().get(i).getApprovalAmount();
                        }else if(receivedData.getResult().getApprovalResultList().get(i).getPaymentMethodCode().equals("10")){
                            payCoPointAmt = receivedData.getResult().getApprovalResultList().get(i).getApprovalAmount();
                        }else if(receivedData.getResult().getApprovalResultList().get(i).getPaymentMethodCode().equals("20")){
                            payCoCouponAmt = receivedData.getResult().getApprovalResultList().get(i).getApprovalAmount();
                        }
                    }

                    // A null card number is passed on as "".
                    if(approvalCardNo == null){
                        approvalCardNo = "";
                    }
                    setInsertPayment(approvalCardNo, approvalCardCompanyName+"(PAYCO)", approvalCardCompanyCode, approvalCompanyName, approvalTradeNo, approvalDateTime, "00", "1", "");
                    try{
                        // After approval, the file named payCoFileNm is removed from this folder.
                        // If the folder is missing, listFiles returns null and the catch only
                        // logs. A failed delete never affects the recorded payment.
                        String dirToDelete = Environment.getExternalStorageDirectory() + "/Pictures/scsg/";
                        File fileToDelete = new File(dirToDelete);
                        File[] fileArray = fileToDelete.listFiles();
                        for(int j=0; j< fileArray.length; j++){
                            if(fileArray[j].getName().equals(payCoFileNm)){
                                fileArray[j].delete();
                            }
                        }
                    }catch(Exception e){
                        Log.d("파일삭제 실패","파일삭제 실패입니다.");
                    }
                    handler.removeCallbacks(payCoNeworkCancel);
                }else{
                    // A non-zero result code shows the server message and returns the screen to
                    // barcode rescan.
                    mPayActivity.showAlertDialog("PayCo 결제 실패", receivedData.getMessage());
                    bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                    bnd.paycoPayReqBtn.setVisibility(View.GONE);
                    bnd.paycoNetCancelBtn.setVisibility(View.GONE);
                    bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_rescan_payco));
                    reStartScan();
                    handler.removeCallbacks(payCoNeworkCancel);
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(mContext, "onFailure"+String.valueOf(code), Toast.LENGTH_SHORT).show();
                bnd.paycoCancelBtn.setVisibility(View.VISIBLE);
                bnd.paycoPayReqBtn.setVisibility(View.GONE);
                bnd.paycoNetCancelBtn.setVisibility(View.GONE);
                bnd.textView478.setText(getString(R.string.tr_txt_info_barcode_rescan_payco));
                handler.removeCallbacks(payCoNeworkCancel);
            }
        });
    }

    /**
     * With en false every pay button is hidden. With en true the PAYCO views show only when
     * payUseYn is "Y". The promo text is only ever hidden here, never shown.
     */
    private void payButtonCheck(boolean en){
        if(en){
            bnd.button.setVisibility(View.VISIBLE);
            bnd.button2.setVisibility(View.VISIBLE);
            if(payUseYn.equals("Y")){
                bnd.paycoIv.setVisibility(View.VISIBLE);
                bnd.paycoBtn.setVisibility(View.VISIBLE);
            }else{
                bnd.paycoPromoInfoTv.setVisibility(View.GONE);
                bnd.paycoIv.setVisibility(View.GONE);
                bnd.paycoBtn.setVisibility(View.GONE);
            }
        }else{
            bnd.button.setVisibility(View.GONE);
            bnd.button2.setVisibility(View.GONE);
            bnd.paycoPromoInfoTv.setVisibility(View.GONE);
            bnd.paycoIv.setVisibility(View.GONE);
            bnd.paycoBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the mobile number dialog and passes mSavePointView as "savePoint" for it to display.
     */
    private void getMobileInfo(){
        FragmentManager fm = getFragmentManager();
        Bundle args = new Bundle();
        args.putInt("savePoint", mSavePointView);
        GetMobileInfoDialogFragment getMobileInfoDialogFragment = new GetMobileInfoDialogFragment();
        getMobileInfoDialogFragment.setArguments(args);
        getMobileInfoDialogFragment.show(fm, "getMobileInfoDialog");
    }
}
