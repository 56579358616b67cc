package com.daldevex.shopchainkiosk.ui.pay;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.databinding.FragmentKioskPayInfoBinding;
import com.daldevex.shopchainkiosk.model.InsertPayEntity;
import com.daldevex.shopchainkiosk.model.InsertPayGoodsEntity;
import com.daldevex.shopchainkiosk.model.ListInsertPayEntity;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.OrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.service.impl.FcmRepository;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.ui.dialog.OrderCompleteDialogFragment;
import com.daldevex.shopchainkiosk.util.RetroCallback;
import com.daldevex.shopchainkiosk.util.StringHash;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Payment info screen. Builds the payment record from the order lines and approval data, saves it,
 * then notifies the customer and shows the completion dialog.
 */
public class KioskPayInfoFragment extends Fragment {
    OrderCompleteDialogFragment orderCompleteDialogFragment;

    FragmentKioskPayInfoBinding bnd = null;

    private PaymentRepository paymentRepository;
    private FcmRepository mFcmRepository;

    private int mChangeAmt = 0;
    private int mReceiveAmt = 0;

    private String mMobileNo;
    private String mCustNickNm;
    private String mPosId;
    private String mOrderDt;
    private int mOrderNo;
    private int mPaySum;

    private String coinSaveYn;
    private String talkGb;
    private String mBanMessage;

    private String toUsePoint = "0";
    private int mSavePoint = 0;
    private int mBasicPoint = 0;
    private int mGradePoint = 0;
    private int mEmakingPoint = 0;
    private int mVatAmt = 0;
    private int mViewGb = 0;
    private int mFloorNo = 0;
    private int mTableNo = 0;
    private String mStoreNm = "";
    private String mBrandCd;
    private String kisposYn;
    private String specialYn;
    private String dauPayCd;

    private String payCoTradeNo;
    private String payCoTradeRequestNo;
    private int payCoApprovalAmt;
    private int payCoCouponAmt;
    private int payCoPointAmt;

    private String payStampUseYn;
    private String mEventCd;
    private String mCouponCd;
    private int realStampUseAmt;
    private int mCouponUseAmt;

    private String mInBanCd = "";
    private String kioskRcvTp = "P";
    private int mTaxfreeAmt = 0;
    private int mPayVatAmt = 0;
    private String mPayTp = "0";
    private DecimalFormat df = new DecimalFormat("#,##0");
    /**
     * Saves one approved payment for the current order. Called with the card/VAN approval result.
     */
    public void setInsertPayment(String pCardNo, String pCardNm, String pAcquirCd, String pAcquirNm,
                                     String pApproveNo, String pApproveDt, String pInstallPeriod, String pPayGb,
                                     String pVanTid) {
            // Pay buttons are blocked and the progress overlay shown until the server answers.
            // Every non-success path below restores them.
            payButtonCheck(false);
            bnd.ingOrderTransferCslt.setVisibility(View.VISIBLE);

            // Reset before summing, because this method runs again after a failed save re-enables
            // the pay buttons. Without the reset, a retry would add the tax-free goods on top of
            // the previous total.
            mTaxfreeAmt = 0;
            mPayVatAmt = 0;

            String trsSeqNo = "";   //다우 결제일 경우에만 채워지는 가맹점 거래번호
            String installPeriod = pInstallPeriod;
            // "DA" marks a Daou payment. Only then is the store transaction number filled from
            // dauPayCd. For both "DA" and "KCP", the installment months are sent as "00".
            // pInstallPeriod must not be null.
            if(pInstallPeriod.equals("DA")) {
                trsSeqNo = dauPayCd;
                installPeriod = "00";
            }else if(pInstallPeriod.equals("KCP")) {
                installPeriod = "00";
            }

            ListInsertPayEntity pListInsertPayEntity = new ListInsertPayEntity();
            List<InsertPayEntity> InsertPayList = new ArrayList<>();
            InsertPayEntity insertPayEntity = new InsertPayEntity();

            // The list comes from the hosting activity, so this fragment must be attached to a
            // PayActivity.
            ListOrderAskGoodsEntity pListOrderAskGoodsEntity = ((PayActivity)getActivity()).getmListOrderAskGoods();

            List<InsertPayGoodsEntity> GoodsDetail = new ArrayList<>();

            for (int i = 0; i < pListOrderAskGoodsEntity.getList().size(); i++) {
                InsertPayGoodsEntity insertPayGoodsEntity = new InsertPayGoodsEntity();
                insertPayGoodsEntity.setpStatus("I");
                insertPayGoodsEntity.setPosId(mPosId);
                insertPayGoodsEntity.setOrderDt(mOrderDt);
                insertPayGoodsEntity.setOrderNo(mOrderNo);
                // Always division 1, matching the header's divide number below.
                insertPayGoodsEntity.setDivideNo(1);                 //분할번호
                insertPayGoodsEntity.setUnitNo(pListOrderAskGoodsEntity.getList().get(i).getUnitNo());  //단위번호
                insertPayGoodsEntity.setAccntNo(pListOrderAskGoodsEntity.getList().get(i).getAccntNo());
                insertPayGoodsEntity.setGoodsCd(pListOrderAskGoodsEntity.getList().get(i).getGoodsCd());
                insertPayGoodsEntity.setGoodsCnt(pListOrderAskGoodsEntity.getList().get(i).getGoodsCnt());
                insertPayGoodsEntity.setGoodsAmt(pListOrderAskGoodsEntity.getList().get(i).getGoodsAmt());
                insertPayGoodsEntity.setVatAmt(pListOrderAskGoodsEntity.getList().get(i).getVatAmt());
                insertPayGoodsEntity.setDcAmt(pListOrderAskGoodsEntity.getList().get(i).getDcAmt());
                insertPayGoodsEntity.setBigo(pListOrderAskGoodsEntity.getList().get(i).getBigo());
                // A line with zero VAT counts as tax-free, and its goods amount is removed from
                // the VAT base below.
                if(pListOrderAskGoodsEntity.getList().get(i).getVatAmt() == 0 ) {
                    mTaxfreeAmt +=  pListOrderAskGoodsEntity.getList().get(i).getGoodsAmt();
                }
                GoodsDetail.add(insertPayGoodsEntity);
            }

            pListInsertPayEntity.setDtlList(GoodsDetail);
            insertPayEntity.setpStatus("I");
            insertPayEntity.setViewGb(String.valueOf(mViewGb));

            String mEncKey = "";
            try {
                // If encryption throws, mEncKey stays "" and the payment is still saved with an
                // empty mobile number.
                mEncKey = StringHash.AES_Encode(mMobileNo); //데이터 암호화
            } catch (Exception e) {
                e.printStackTrace();
            }

            insertPayEntity.setMobileNo(mEncKey);
            insertPayEntity.setBrandCd(mBrandCd);
            insertPayEntity.setPosId(mPosId);
            insertPayEntity.setOrderDt(mOrderDt);
            insertPayEntity.setOrderNo(mOrderNo);
            insertPayEntity.setDivideNo(1);                    //  분할번호
            insertPayEntity.setPayAmt(mPaySum);                //  금액
            // The discount sent is the stamp amount plus the coupon amount, the same two values
            // subtracted from the VAT base.
            insertPayEntity.setDcAmt(realStampUseAmt + mCouponUseAmt);
            // toUsePoint must hold a plain integer string, or parseInt throws before anything is
            // sent.
            insertPayEntity.setUsePointAmt(Integer.parseInt(toUsePoint));
            // Special orders ("Y") save no points. The basic, grade and event point amounts are
            // still sent unchanged.
            if(specialYn.equals("Y")) {
                insertPayEntity.setSavePointAmt(0);
            }else {
                insertPayEntity.setSavePointAmt(mSavePoint);
            }
            insertPayEntity.setSaveBasicPointAmt(mBasicPoint);         //  기본
            insertPayEntity.setSaveGradePointAmt(mGradePoint);         //  GRADE
            insertPayEntity.setEmakingPointAmt(mEmakingPoint);        //  이벤트
            insertPayEntity.setReceivedAmt(mReceiveAmt);
            insertPayEntity.setChangeAmt(mChangeAmt);
            insertPayEntity.setTaxfreeAmt(mTaxfreeAmt);
            // VAT is backed out of the taxable total, which is the pay sum minus stamp, coupon and
            // tax-free amounts. For example, a taxable total of 11,000 gives floor(11000 / 1.1 *
            // 0.1) = 1,000. A zero or negative taxable total gives 0.
            mVatAmt = (mPaySum - realStampUseAmt - mCouponUseAmt - mTaxfreeAmt) >0? (int)Math.floor((mPaySum - realStampUseAmt - mCouponUseAmt - mTaxfreeAmt) / 1.1f * 0.1f) : 0;
            insertPayEntity.setVatAmt(mVatAmt);
            insertPayEntity.setPayGb(pPayGb);
            insertPayEntity.setCashReceiptGb("N");             //   현금영수증
            insertPayEntity.setCardNo(pCardNo);                  //   카드번호
            insertPayEntity.setCardNm(pCardNm);                 //   카드명
            insertPayEntity.setInstallGb(installPeriod);           //  할부개월
            insertPayEntity.setApproveNo(pApproveNo);        //   승인번호
            insertPayEntity.setApproveDt(pApproveDt);          //   승인일자
            insertPayEntity.setStoreSerialNo(trsSeqNo);        //   가맹점거래번호 (* DAOU 사용시에만)
            insertPayEntity.setAcquirCd(pAcquirCd);              //   매입사코드
            insertPayEntity.setAcquirNm(pAcquirNm);              //   매입사명
            insertPayEntity.setDivideGb("N");
            insertPayEntity.setItemViewYn("N");
            insertPayEntity.setCancelYn("N");
            insertPayEntity.setCancelDt("");
            insertPayEntity.setCancelApproveDt("");
            insertPayEntity.setCancelApproveNo("");
            insertPayEntity.setDiscretionYn("N");
            insertPayEntity.setPgCno("");
            insertPayEntity.setPointGb("00");
            insertPayEntity.setPayTp(mPayTp);    // 결제종류
            insertPayEntity.setKioskRcvTp(kioskRcvTp);
            insertPayEntity.setBanCd(mInBanCd);
            insertPayEntity.setCoinSaveYn(coinSaveYn);
            insertPayEntity.setTalkGb(talkGb);
            insertPayEntity.setBanMessage(mBanMessage);
            insertPayEntity.setTradeNo(payCoTradeNo);
            insertPayEntity.setTradeRequestNo(payCoTradeRequestNo);
            insertPayEntity.setApprovalAmt(payCoApprovalAmt);
            insertPayEntity.setCouponAmt(payCoCouponAmt);
            insertPayEntity.setPaycoPointAmt(payCoPointAmt);
            insertPayEntity.setVanTid(pVanTid);
            insertPayEntity.setPayStampUseYn(payStampUseYn);
            insertPayEntity.setEventCouponCd(mCouponCd);
            insertPayEntity.setEventCd(mEventCd);

            InsertPayList.add(insertPayEntity);
            pListInsertPayEntity.setList(InsertPayList);

            paymentRepository.insertPaymentKiosk(pListInsertPayEntity, new RetroCallback<ResultEntity>() {
                @Override
                public void onError(Throwable t) {
                    Toast.makeText(getContext(), "Error" + t.toString(), Toast.LENGTH_SHORT).show();
                    payButtonCheck(true);
                    bnd.button.setEnabled(true);
                    bnd.button2.setEnabled(true);
                    bnd.selPayMthTv.setVisibility(View.VISIBLE);
                    bnd.ingOrderTransferCslt.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onSuccess(int code, ResultEntity receivedData) {
                    if (receivedData.isRst()) {
                        //   결제정보 저장 완료
                        bnd.selPayMthTv.setVisibility(View.INVISIBLE);
                        bnd.ingOrderTransferCslt.setVisibility(View.INVISIBLE);

                        mCustNickNm = receivedData.getCustNickNm();

                        // A member, known by a returned nickname, gets a push. A non-member gets a
                        // talk message only when the number starts with "01" and basic points were
                        // earned. Any non-empty number must have at least two characters for the
                        // substring.
                        if(!mMobileNo.equals("") && !mCustNickNm.equals("")) {
                            pushCustMessage();  //  회원 고객에게 결제 완료 PUSH 메세지
                        }else if(!mMobileNo.equals("") && mMobileNo.substring(0,2).equals("01") && mCustNickNm.equals("") && mBasicPoint > 0) {
                            sumUseCoin();       //  보유코인 조회 후 비회원 고객 알림 메세지
                        }
                        // Runs on every successful save, whatever the customer branch did.
                        callPushAll();
                        Log.d("before Table: ", String.valueOf(mTableNo));
                        // The KIS POS payment lookup only runs when kisposYn is "Y" and the
                        // receive type is "A".
                        if(kisposYn.equals("Y") && kioskRcvTp.equals("A")) {
                            getKisOkPosPaymentInfo(mOrderNo);
                        }
                        FragmentManager fragmentManager = getFragmentManager();
                        // All values go to the completion dialog as strings, including the numeric
                        // ones.
                        Bundle bundle = new Bundle();
                        bundle.putString("posId", mPosId);
                        bundle.putString("orderDt", mOrderDt);
                        bundle.putString("orderNo", String.valueOf(mOrderNo));
                        bundle.putString("viewGB", String.valueOf(mViewGb));
                        bundle.putString("floorNo", String.valueOf(mFloorNo));
                        bundle.putString("tableNo", String.valueOf(mTableNo));
                        orderCompleteDialogFragment = new OrderCompleteDialogFragment();
                        orderCompleteDialogFragment.setArguments(bundle);
                        orderCompleteDialogFragment.show(fragmentManager,"orderCompleteDialogFragment");

                    } else {
                        // Server rejected the save, so the screen is restored the same way as on a
                        // network error.
                        Toast.makeText(getContext(), "결제 확인해주세요.", Toast.LENGTH_SHORT).show();
                        payButtonCheck(true);
                        bnd.button.setEnabled(true);
                        bnd.button2.setEnabled(true);
                        bnd.selPayMthTv.setVisibility(View.VISIBLE);
                        bnd.ingOrderTransferCslt.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onFailure(int code) {
                    Toast.makeText(getContext(), "onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
                    payButtonCheck(true);
                    bnd.button.setEnabled(true);
                    bnd.button2.setEnabled(true);
                    bnd.selPayMthTv.setVisibility(View.VISIBLE);
                    bnd.ingOrderTransferCslt.setVisibility(View.INVISIBLE);

                }
            });
    }
    /**
     * Push to a member customer. The outcome does not affect the saved payment.
     */
    public void pushCustMessage() {
        // The amount is unformatted here, e.g. 12000 rather than 12,000.
        String custMessage = String.valueOf(mPaySum) + "원 결제가 완료되었습니다. 매장:" + mStoreNm + " 주문번호:" + mOrderDt + "-[" + String.valueOf(mOrderNo) + "]";
        mFcmRepository.getCustPushMessage(mPosId, mMobileNo, custMessage, mOrderNo, mOrderDt, String.valueOf(mViewGb), "3", new RetroCallback<ResultEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(getContext(), "고객 푸시가 미 발생" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, ResultEntity receivedData) {

            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(getContext(), "고객 푸시가 미 발생" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Looks up a non-member's coin balance, then sends the talk message with it.
     */
    public void sumUseCoin() {
        paymentRepository.getNoCustUseCoin(mMobileNo, mPosId, mBrandCd, new RetroCallback<String>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(getContext(), "고객드림조회 오류" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, String receivedData) {
                if(receivedData == null || receivedData == "") {
                    // A null result is sent as zero coins.
                    receivedData = "0";
                }
                talkCustMessage(receivedData);
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(getContext(), "고객드림조회 오류" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Talk message to a non-member with pay sum, saved points and coin balance.
     */
    public void talkCustMessage(String pCoinAmt) {
        // An empty amount becomes "0" because Long.parseLong rejects an empty string.
        if(pCoinAmt.equals("")) {
            pCoinAmt = "0";
        }
        mFcmRepository.getNonCustTalkMessage(mPosId, mStoreNm, mMobileNo, mOrderDt, KioskApplication.df.format(Long.parseLong(String.valueOf(mPaySum))),
                KioskApplication.df.format(Long.parseLong(String.valueOf(mSavePoint))), KioskApplication.df.format(Long.parseLong(pCoinAmt)), mOrderNo, 1, new RetroCallback<ResultEntity>() {
            @Override
            public void onError(Throwable t) {
                Toast.makeText(getContext(), "비회원 고객 알림 Error" + t.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(int code, ResultEntity receivedData) {
                // The server message is shown only when the send was rejected.
                if (!receivedData.isRst()){
                    Toast.makeText(getContext(), receivedData.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code) {
                Toast.makeText(getContext(), "비회원 고객 알림 DB onFailure" + String.valueOf(code), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
