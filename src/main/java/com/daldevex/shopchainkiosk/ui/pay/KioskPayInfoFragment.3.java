package com.daldevex.shopchainkiosk.ui.pay;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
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
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.util.OnSingleClickListener;
import com.daldevex.shopchainkiosk.util.RetroCallback;
import com.daldevex.shopchainkiosk.util.jtnet.AbilityCode;
import com.daldevex.shopchainkiosk.util.jtnet.StringUtil;
import java.util.Locale;

import net.jt.pos.sdk.JTNetPosManager;

/**
 * Kiosk payment screen for one order. It works out loyalty points and the VAT split for the card
 * request, then either arms barcode scanning for simple pay or starts a card approval through the
 * van set in mBanCd.
 */
public class KioskPayInfoFragment extends Fragment {

    public PayActivity mPayActivity;

    private Context mContext;

    FragmentKioskPayInfoBinding bnd = null;

    private int mOrderNo; //주문번호
    private String mOrderDt; //주문일자
    private String mOrderTp; //사전주문여부
    private String mPosId;
    private String mMobileNo; //모바일번호
    private String specialYn; //이모킹 특별적립 유무
    /**
     * Both payment entry points reset this to false.
     */
    private Boolean mCancelYn;

    private Handler handler = new Handler();
    private CountDownTimer countDownTimer;

    /**
     * Simple-pay entry. It stops the activity's countdown and computes points and VAT like
     * paymentIngYes, but sends no approval request. It only clears and focuses the barcode field
     * and arms scanning. mMobileNo, coinSaveYn, talkGb, mOrderTp and specialYn must be non-null
     * here, because they are compared with equals directly.
     */
    private void allSimplePayFn() {
        //적립될 포인트 및 vat 산출 시작
        ((PayActivity)requireActivity()).stopCountDown();
        
        mCancelYn = false;
        mCardPayIng = "N";
        //포인트 적립 관련 초기화
        mSavePoint = 0;
        mBasicPoint = 0;
        mGradePoint = 0;
        mEmakingPoint = 0;

        //VAT관련 초기화
        mVatAmt = 0;
        mTaxfreeAmt = 0;
        mAfterTaxfreeAmt = 0;
        mPayVatAmt = 0;

        //포인트 관련 로직 Start

        if(!mMobileNo.equals("") && mMobileNo.substring(0, 2).equals("01")) {
            Log.d("mMobileNo: ", mMobileNo);
            Log.d("mMobileNo: ", mMobileNo.substring(0, 2));

            //모바일 고객의 포인트 등급에 대한 적립율
            if (mGradeRate == null || mGradeRate.equals("")) {
                // Falls back to the POS grade ratio, then to "0", so that Double.parseDouble below
                // always gets numeric text.
                mGradeRate = KioskApplication.posBasicSetInfo.getEvalPointRatio(); //포인트 등급 적립비율 조회
                if(mGradeRate == null || mGradeRate.equals("")) {
                    mGradeRate = "0";
                }
            }

            if(coinSaveYn.equals("N")) {
                mSavePoint = 0;
                mBasicPoint = 0;
                mGradePoint = 0;
                mEmakingPoint = 0;

                // When points are not saved but talkGb is not "0", one point is still recorded as
                // both saved and basic.
                if(!talkGb.equals("0")) {
                    mSavePoint = 1;
                    mBasicPoint = 1;
                }
            } else {
                //기본포인트 적립식 적용(기본포인트 적립율로 적립된 금액이 연차별 포인트로 전환되는 과정)
                mSavePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mStdRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100)));
                //기본적립포인트에서 연차별 등급포인트로의 전환과정
                mGradePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mGradeRate) * mSavePoint)));
                // The grade share is carved out of mSavePoint, so basic plus grade always equals
                // save. For example, mStdRate "5" on a base of 10000 gives 500; mGradeRate "0.2"
                // then gives 100 grade and 400 basic.
                mBasicPoint = mSavePoint - mGradePoint;
                //이모킹 적립
                mEmakingPoint = Integer.parseInt((String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100))));
            }

        } else {

            //비모바일 고객(이모킹 적립은 적용 되도록 수정)
            mSavePoint = 0;
            mBasicPoint = 0;
            mGradePoint = 0;

            //이모킹 분기 로직 확인필요
            if(coinSaveYn.equals("N")) {
                mEmakingPoint = 0;
            } else {

                if(mOrderTp.equals("P") && specialYn.equals("N")) {
                    // This overwrites the field, so the 0.11 rate also stays in effect for later
                    // calls on this fragment.
                    mEmakingRate = "0.11";
                }

                //이모킹 적립
                mEmakingPoint = Integer.parseInt((String.valueOf(Math.round((Double.parseDouble(mEmakingRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt)) / 100))));
            }
        }
        // Sums VAT over all order lines. Lines with zero VAT add their goods amount to the
        // tax-free total.
        ListOrderAskGoodsEntity listOrderAskGoods = mPayActivity.getmListOrderAskGoods();
        for(int m=0; m<listOrderAskGoods.getList().size(); m++) {
            //TODO 부가세 0원일 경우 0원인지 null인지 파악필요
            mVatAmt += listOrderAskGoods.getList().get(m).getVatAmt();
            if(listOrderAskGoods.getList().get(m).getVatAmt() == 0) {
                mTaxfreeAmt += listOrderAskGoods.getList().get(m).getGoodsAmt();
            }
        }
        /*
         mPaySum = 결제 합계 금액
         mVatAmt = 상품들의 vat_amt 총합
         mDeliveryAmt = 배달비
         mSavePoint = 적립포인트 (전체)
         mBasicPoint = 실제 적립 포인트
         mGradePoint = 등급화 포인트 (mSavePoint에 등급비율 적용)
         mEmakingPoint = 이모킹 적립
         */
        //Data RESET
        fPayAmt = 0;
        fVatAmt = 0;

        // Unlike the point base, this keeps mDeliveryAmt and subtracts the points used. toUsePoint
        // must hold integer text or parseInt throws.
        fPayAmt = (mPaySum - Integer.parseInt(toUsePoint) - realStampUseAmt - mCouponUseAmt);
        //vat절사시 truncation(floor) 처리 함.
        //mTaxfreeAmt(면세)가 결제최종금액보다 크거나 같을 경우 결제최종금액만큼 카드 승인요청함.
        //mTaxfreeAmt(면세)가 결제최종금액보다 작을 경우 면세금액을 제외하고 나머지 비용으로 VAT계산후 승인요청함.
        if((fPayAmt - mTaxfreeAmt) <= 0) {
            // When the tax-free goods cover the whole charge, everything is treated as tax-free
            // and no VAT is sent.
            mAfterTaxfreeAmt = fPayAmt;
            fVatAmt = 0;
        } else {
            // VAT is the tax-inclusive remainder divided by 1.1, times 0.1, then floored. For
            // example, fPayAmt 12000 with 1000 tax-free gives 11000 / 1.1 * 0.1, about 1000.
            fVatAmt =  (int) Math.floor((((fPayAmt - mTaxfreeAmt)) / (float)1.1 * (float)0.1));
            mAfterTaxfreeAmt = mTaxfreeAmt;
        }

        bnd.barcodeTestEt.setText("");
        bnd.barcodeTestEt.requestFocus();

        // A fresh buffer per call keeps codes from an earlier scan from mixing in.
        scannedBc = new StringBuilder();
        startScan = Boolean.TRUE;

    }
    private String mKisCatId = ""; //데몬 카드 거래를 위한 KisCat ID
    private String mWebCatId = ""; //카카오 VAN 거래를 위한 WebCat ID
    private String mSubCatId = ""; //무인화주차 거래를 위한 kis Sub ID
    private String dauPayCd;
    private String outSignFilePath;
    public String mCardPayIng;
    private String mKPayPgVanGb;
    private int editPaySum = 0;
    private String coinSaveYn; //고객의 포인트(이모킹) 적립 유무 (Y:적립/N:미적립)
    /**
     * Kept as text and parsed at charge time.
     */
    private String toUsePoint = "0";
    private int mSavePoint = 0; //적립될 전체 포인트
    private int mBasicPoint = 0; //적립될 전체 포인트 중 등급포인트를 제외한 포인트
    private int mGradePoint = 0; //등급포인트
    private String mGradeRate = "0";
    /**
     * mStdRate and mEmakingRate are percentages (divided by 100). mGradeRate is a fraction applied
     * to mSavePoint.
     */
    private String mStdRate = "0";
    private String mEmakingRate = "0";
    private int mEmakingPoint = 0;
    private int mVatAmt = 0; //전체 상품금액중 부가세가 붙는 상품들의 부가세 총합
    private int mDeliveryAmt = 0;
    private String mBizNo = "";
    private String talkGb;
    private String mInBanCd = "";
    private String mBanCd = "";
    private String mCardTp = "";
    private String mBanMessage;
    private int mTaxfreeAmt = 0;//면세금액을 카드 승인요청시 처리하기 위해 설정하는 금액(저장하지 않음)
    private int mAfterTaxfreeAmt = 0; //면세금액을 별도로 분리후 승인완료 저장하기 위한 금액
    private int mPayVatAmt = 0; //손님이 낸 금액 중 부가세가 붙지 않은 상품 금액에 대해 부가세를 계산하지 않는 정산시 금액

    private int realStampUseAmt = 0;

    private int mCouponUseAmt = 0;

    private String mPayTp = "0"; //즉시결제 여부

    private int mPaySum;

    private int fPayAmt = 0;
    private int fVatAmt = 0;

    /**
     * Card payment entry. It recomputes points and VAT, then records a zero-amount payment, or
     * starts an approval routed by mBanCd.
     */
    public void paymentIngYes() {
        bnd.selPayMthTv.setVisibility(View.INVISIBLE);

        //적립될 포인트 및 vat 산출 시작
        mPayTp = "0";

        //포인트 초기화
        mSavePoint = 0;
        mBasicPoint = 0;
        mGradePoint = 0;
        mEmakingPoint = 0;

        //VAT관련 초기화
        mVatAmt = 0;
        mTaxfreeAmt = 0;
        mAfterTaxfreeAmt = 0;
        mPayVatAmt = 0;
        mCancelYn = false;

        //포인트 관련 로직 Start

        if(!mMobileNo.equals("") && mMobileNo.substring(0, 2).equals("01")) {
            Log.d("mMobileNo: ", mMobileNo);
            Log.d("mMobileNo: ", mMobileNo.substring(0, 2));

            //모바일 고객의 포인트 등급에 대한 적립율
            if (mGradeRate == null || mGradeRate.equals("")) {
                mGradeRate = KioskApplication.posBasicSetInfo.getEvalPointRatio(); //포인트 등급 적립비율 조회
                if(mGradeRate == null || mGradeRate.equals("")) {
                    mGradeRate = "0";
                }
            }

            if(coinSaveYn.equals("N")) {
                mSavePoint = 0;
                mBasicPoint = 0;
                mGradePoint = 0;
                mEmakingPoint = 0;

                if(!talkGb.equals("0")) {
                    mSavePoint = 1;
                    mBasicPoint = 1;
                }
            } else {
                //기본포인트 적립식 적용(기본포인트 적립율로 적립된 금액이 연차별 포인트로 전환되는 과정)
                mSavePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mStdRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100)));
                //기본적립포인트에서 연차별 등급포인트로의 전환과정
                mGradePoint = Integer.parseInt(String.valueOf(Math.round(Double.parseDouble(mGradeRate) * mSavePoint)));
                mBasicPoint = mSavePoint - mGradePoint;
                //이모킹 적립
                mEmakingPoint = Integer.parseInt((String.valueOf(Math.round(Double.parseDouble(mEmakingRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt) / 100))));
            }

        } else {

            //비모바일 고객(이모킹 적립은 적용 되도록 수정)
            mSavePoint = 0;
            mBasicPoint = 0;
            mGradePoint = 0;

            //이모킹 분기 로직 확인필요
            if(coinSaveYn.equals("N")) {
                mEmakingPoint = 0;
            } else {
                //이모킹 적립
                mEmakingPoint = Integer.parseInt((String.valueOf(Math.round((Double.parseDouble(mEmakingRate) * (mPaySum - mDeliveryAmt - realStampUseAmt - mCouponUseAmt)) / 100))));
            }
        }
        ListOrderAskGoodsEntity listOrderAskGoods = mPayActivity.getmListOrderAskGoods();
        for(int m=0; m<listOrderAskGoods.getList().size(); m++) {
            //TODO 부가세 0원일 경우 0원인지 null인지 파악필요
            mVatAmt += listOrderAskGoods.getList().get(m).getVatAmt();
            if(listOrderAskGoods.getList().get(m).getVatAmt() == 0) {
                mTaxfreeAmt += listOrderAskGoods.getList().get(m).getGoodsAmt();
            }
        }
        /*
         mPaySum = 결제 합계 금액
         mVatAmt = 상품들의 vat_amt 총합
         mDeliveryAmt = 배달비
         mSavePoint = 적립포인트 (전체)
         mBasicPoint = 실제 적립 포인트
         mGradePoint = 등급화 포인트 (mSavePoint에 등급비율 적용)
         mEmakingPoint = 이모킹 적립
         */
        //Data RESET
        fPayAmt = 0;
        fVatAmt = 0;

        fPayAmt = (mPaySum - Integer.parseInt(toUsePoint) - realStampUseAmt - mCouponUseAmt);
        //vat절사시 truncation(floor) 처리 함.
        //mTaxfreeAmt(면세)가 결제최종금액보다 크거나 같을 경우 결제최종금액만큼 카드 승인요청함.
        //mTaxfreeAmt(면세)가 결제최종금액보다 작을 경우 면세금액을 제외하고 나머지 비용으로 VAT계산후 승인요청함.
        if((fPayAmt - mTaxfreeAmt) <= 0) {
            mAfterTaxfreeAmt = fPayAmt;
            fVatAmt = 0;
        } else {
            fVatAmt =  (int) Math.floor((((fPayAmt - mTaxfreeAmt)) / (float)1.1 * (float)0.1));
            mAfterTaxfreeAmt = mTaxfreeAmt;
        }

        mCardTp = "main";
        // The branch for 10 and 16 below reads mInBanCd, which equals mBanCd at this point.
        mInBanCd = mBanCd;

        // The decision is based on editPaySum, not on the computed fPayAmt.
        if(editPaySum == 0) {
            //결제할 금액이 없으면 카드 승인 없이 결제내역 등록
            setInsertPayment("", "\uc804\uc561\ub4dc\ub9bc\uc0ac\uc6a9", "", "", "", "", "", "0", "");
        } else {
            // mCardPayIng tracks attempts. "N" is the first attempt and goes to payCardLogic. Any
            // later call is marked "D" and goes to the van-specific request.
            if(mCardPayIng.equals("N")) {
                mBanMessage = "";
                mCardPayIng = "Y";
                payCardLogic(fPayAmt, fVatAmt);
            } else {
                mBanMessage = "\ubc34\uc0ac\ud655\uc778";
                mCardPayIng = "D";
                if (mBanCd.equals("02")) {
                    Intent intent = KioskApplication.setUsbKiccTranData("LA", fPayAmt, fVatAmt, "0", "", "", mOrderNo, mMobileNo, "00");
                    try {
                        // The approval result comes back to onActivityResult under request code
                        // 11002.
                        startActivityForResult(intent, 11002);
                    } catch (ActivityNotFoundException e) {
                    }

                } else if (mBanCd.equals("01")) {
                    Intent intent = KioskApplication.setKiccTranData("LA", fPayAmt, fVatAmt, "0", "", "", mOrderNo, mMobileNo);
                    try {
                        startActivityForResult(intent, 11002);
                    } catch (ActivityNotFoundException e) {
                    }

                } else if (mBanCd.equals("03") || mBanCd.equals("04")) {
                    payCardLogic(fPayAmt, fVatAmt);
                } else if(mBanCd.equals("05")) {
                    mPayActivity.doSmartroService(mKisCatId, mBizNo, "credit", String.valueOf(fPayAmt), String.valueOf(fVatAmt), "", "", "", "", "0", "payment", String.valueOf(mOrderNo));
                } else if (mBanCd.equals("15")) {
                    // 공영주차장 결제
                    mPayActivity.doSmartroService(mSubCatId, mBizNo, "credit", String.valueOf(fPayAmt), String.valueOf(fVatAmt), "", "", "", "", "0", "payment", String.valueOf(mOrderNo));
                } else if (mBanCd.equals("06") || mBanCd.equals("13")) {
                    if(mKPayPgVanGb.equals("0")) {
                        //카카오만 사용
                        Intent intent = KioskApplication.setWelbeniaTranData(mKisCatId, "LT", String.valueOf(fPayAmt), String.valueOf(fVatAmt), "00", "", "", "", "", "", String.valueOf(mOrderNo), true, "");
                        try {
                            // 11101 is the Kakao-only path using mKisCatId. A missing van app
                            // shows the KIS USB alert.
                            startActivityForResult(intent, 11101);
                        } catch (ActivityNotFoundException e) {
                            AlertKisUsb();
                        }
                    } else {
                        //카카오 및 신용카드 선결제 토스 운영시
                        Intent intent = KioskApplication.setWelbeniaTranData(mWebCatId, "LT", String.valueOf(fPayAmt), String.valueOf(fVatAmt), "00", "", "", "", "", "", String.valueOf(mOrderNo), false, outSignFilePath);
                        try {
                            // 11106 is the combined path. It uses mWebCatId and passes the
                            // signature file path.
                            startActivityForResult(intent, 11106);
                        } catch (ActivityNotFoundException e) {
                            AlertKisUsb();
                        }
                    }
                } else if(mBanCd.equals("09") || mBanCd.equals("08")) {
                    //JT
                    requestTaskDaemon(AbilityCode.PRETRANSACTION, fPayAmt, fVatAmt, StringUtil.getLPadZero(12, String.valueOf(mOrderNo)), "Y");
                } else if(mInBanCd.equals("10") || mInBanCd.equals("16")) {
                    //Manual or CL Card
                    daouCardPay("BF", dauPayCd, "", "", "", "", String.valueOf(mOrderNo));
                } else {
                    //중복 결제 확인절차
                    AlertDoublePaid();
                    // The double-payment alert is shown and the card request still starts right
                    // away.
                    payCardLogic(fPayAmt, fVatAmt);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The JT SDK is only released for vans 08 and 09. Errors are ignored so the rest of the
        // teardown still runs. mBanCd must be non-null here.
        if(mBanCd.equals("09") || mBanCd.equals("08")) {
            try {
                JTNetPosManager.getInstance().destroy(mContext);
            } catch (Exception ex) {}
        }

        // Drops the pending cancel callback so it cannot run after the view is gone.
        handler.removeCallbacks(payCoNeworkCancel);
        if (countDownTimer != null) {countDownTimer.cancel();}
    }

    @Override
    public void onStop() {
        super.onStop();

        // Same cleanup as onDestroyView, so nothing fires while the screen is in the background.
        handler.removeCallbacks(payCoNeworkCancel);
        if (countDownTimer != null) {countDownTimer.cancel();}
    }

    /**
     * Set by allSimplePayFn. The 40-second payment timeout clears it.
     */
    private boolean startScan = false;

    private void responseTimeLimit() {
        // The countdown and the delayed payCoNeworkCancel share the 15-second limit. Change both
        // together.
        countDownTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, for example 14999 ms shows "14 ".
                bnd.countdownTv.setText(String.format(Locale.getDefault(), "%d ", millisUntilFinished / 1000));
            }
            public void onFinish() {
                bnd.countdownTv.setText(getResources().getString(R.string.tr_txt_re_pay_please));
            }
        }.start();
        handler.postDelayed(payCoNeworkCancel, 15000);
    }

    /**
     * Hides the in-progress panel and restores the buttons and the method prompt.
     */
    public void stopCountDown() {
        bnd.doPaymentIngCslt.setVisibility(View.GONE);
        if (countDownTimer != null) {countDownTimer.cancel();}

        bnd.button.setEnabled(true);
        bnd.button2.setEnabled(true);
        bnd.selPayMthTv.setVisibility(View.VISIBLE);
        bnd.payStatInfoTv.setVisibility(View.GONE);
    }

    private void responsePayTimeLimit() {
        bnd.doPaymentIngCslt.setVisibility(View.VISIBLE);
        // On expiry it re-enables both buttons, stops scanning and swaps the method prompt for the
        // status text.
        countDownTimer = new CountDownTimer(40000, 1000) {
            public void onTick(long millisUntilFinished) {
                bnd.doPayCountdownTv.setText(String.format(Locale.getDefault(), "%d ", millisUntilFinished / 1000));
            }
            public void onFinish() {
                bnd.button.setEnabled(true);
                bnd.button2.setEnabled(true);
                bnd.doPaymentIngCslt.setVisibility(View.GONE);

                startScan = false;

                countDownTimer.cancel();
                bnd.selPayMthTv.setVisibility(View.GONE);
                bnd.payStatInfoTv.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void DialogDelete() {
        final Dialog dialog = new Dialog(mContext);
        // A transparent window background lets the custom layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Inflate the layout using data binding
        CustomDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.custom_dialog, null, false);
        // The dialog is not cancelable, so only its buttons or the close icon dismiss it.
        dialog.setContentView(binding.getRoot());

        // Set dialog content
        dialog.setCancelable(false);
        binding.titleTv.setText(getString(R.string.tr_txt_label_cancel_order));
        binding.mainMsgTv.setText(getString(R.string.tr_txt_msg_cancel_order));
        binding.subMsgTv.setVisibility(View.GONE);
        binding.cancelBtn.setText(getString(R.string.tr_txt_no));
        binding.confirmBtn.setText(getString(R.string.tr_txt_yes));

        // Set listeners
        binding.closeImgBtn.setOnClickListener(view -> dialog.dismiss());

        binding.cancelBtn.setOnClickListener(view -> dialog.dismiss());

        binding.confirmBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                // Rejects the order with status "2". The screen closes only on success. Errors
                // only show a toast and leave the screen open.
                orderRepository.getOrderConfirmUpdateReject(mPosId, mOrderNo, mOrderDt, "2", "\ud0a4\uc624\uc2a4\ud06c \uace0\uac1d \uc8fc\ubb38\uc11c \uc0ad\uc81c", new RetroCallback<Boolean>() {
                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(getContext(), "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(int code, Boolean ret) {
                        mPayActivity.closeView();
                    }

                    @Override
                    public void onFailure(int code) {
                        Toast.makeText(getContext(), "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        dialog.show();
    }

    private OrderRepository orderRepository;
    private StringBuilder scannedBc;
}
