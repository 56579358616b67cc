/*
 * Declares the payment-side HTTP calls of the kiosk. These cover checking and cancelling receipts,
 * sending order and payment notices, and recording, cancelling and refunding payments. They also
 * read stamps, coupons, coins and points and update receipt details. Form-encoded methods send
 * each argument under its @Field name, while the insert methods without @FormUrlEncoded send one
 * entity object as the request body. Orders are keyed by posId, orderDt and orderNo, but orderNo
 * is a String in most methods and an int in a few, and one method uses salesDt and salesNo
 * instead.
 */
package com.daldevex.shopchainkiosk.service;

import com.daldevex.shopchainkiosk.model.CustStampEntity;
import com.daldevex.shopchainkiosk.model.InsertPayCoCancelEntity;
import com.daldevex.shopchainkiosk.model.InsertPayEntity;
import com.daldevex.shopchainkiosk.model.ListCouponEntity;
import com.daldevex.shopchainkiosk.model.ListInsertPayCoEntity;
import com.daldevex.shopchainkiosk.model.ListInsertPayEntity;
import com.daldevex.shopchainkiosk.model.ListPaymentEntity;
import com.daldevex.shopchainkiosk.model.ListPaymentGoodsEntity;
import com.daldevex.shopchainkiosk.model.PayCoResultEntity;
import com.daldevex.shopchainkiosk.model.ReceiptEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.model.StoreCouponEventInfoEntity;
import com.daldevex.shopchainkiosk.model.StoreStampEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaymentService {

    /**
     * The Java parameter deleteYn is sent under the field name cancelOrDelete, so the server reads
     * it by that name; the reply is a raw String.
     */
    @FormUrlEncoded
    @POST("payment/ableCancelReceiptCheck")
    Call<String> ableCancelReceiptCheck(@Field("posId") String posId,
                                        @Field("orderDt") String orderDt,
                                        @Field("orderNo") String orderNo,
                                        @Field("cancelOrDelete") String deleteYn);

    /**
     * orderNo is passed as a String here; the reply is a Boolean.
     */
    @FormUrlEncoded
    @POST("payment/allCanceledReceipt")
    Call<Boolean> allCanceledReceipt(@Field("posId") String posId,
                                                @Field("orderDt") String orderDt,
                                                @Field("orderNo") String orderNo);

    // 주문뿌리기
    @FormUrlEncoded
    @POST("api/pos/KioskOrderNoti")
    Call<ResultEntity> KioskOrderNoti(@Field("posId") String posId,
                                                    @Field("orderDt") String orderDt,
                                                    @Field("orderNo") String orderNo,
                                                    @Field("floorNo") String floorNo,
                                                    @Field("tableNo") String tableNo,
                                                    @Field("mobileNo") String mobileNo,
                                                    @Field("kioskRcvTp") String kioskRcvTp,
                                                    @Field("specialYn") String specialYn,
                                                    @Field("viewGb") String viewGb);




    // Param - posId, orderDt, orderNo, divideNo
    @FormUrlEncoded
    @POST("payment/getRcpInfo")
    Call<ReceiptEntity> getRcpInfo(@Field("posId") String posId,
                                                   @Field("orderDt") String orderDt,
                                                   @Field("orderNo") String orderNo,
                                                   @Field("divideNo") String divideNo);


    // Param - posId, orderDt, orderNo, divideNo
    @FormUrlEncoded
    @POST("payment/getPaymentGoodsInfo")
    Call<ListPaymentGoodsEntity> getPaymentGoodsInfo(@Field("posId") String posId,
                                                                     @Field("orderDt") String orderDt,
                                                                     @Field("orderNo") String orderNo,
                                                                     @Field("divideNo") String divideNo);



    // ---- cash, card ---
    @POST("payment/insertPayment")
    Call<ResultEntity> insertPayment(@Body ListInsertPayEntity listInsertPay);

    // ---- cash, card ---
    @FormUrlEncoded
    @POST("payment/cancelPayment")
    Call<Boolean> cancelPayment(@Field("posId") String posId,
                                          @Field("orderDt") String orderDt,
                                          @Field("orderNo") String orderNo,
                                          @Field("divideNo") String divideNo,
                                          @Field("cancelDt") String cancelDt,
                                          @Field("cancelApproveNo") String cancelApproveNo,
                                          @Field("cancelApproveDt") String cancelApproveDt);

    // ---- cash, card ---
    @FormUrlEncoded
    @POST("payment/refundPayment")
    Call<Boolean> refundPayment(@Field("posId") String posId,
                                @Field("orderDt") String orderDt,
                                @Field("orderNo") String orderNo,
                                @Field("divideNo") String divideNo,
                                @Field("cancelDt") String cancelDt,
                                @Field("cancelApproveNo") String cancelApproveNo,
                                @Field("cancelApproveDt") String cancelApproveDt);

    // ---- cash, card --- 분할결제 처리
    @POST("payment/insertPaymentDivideKiosk")
    Call<ResultEntity> insertPaymentDivide(@Body ListInsertPayEntity listInsertPay);

    // ---- cash, card ---
    @POST("api/pos/insertPaymentKioskNotPush")
    Call<ResultEntity> insertPaymentKiosk(@Body ListInsertPayEntity listInsertPay);


    // ---- cash, card - 영수증 옵션값 Update 처리
    @POST("payment/insertPaymentOption")
    Call<ResultEntity> insertPaymentOption(@Body InsertPayEntity insertPayOption);

    /**
     * Sends a ListInsertPayCoEntity as the request body and returns a PayCoResultEntity.
     * insertNetworkCancelPayCo uses the same result type but takes an InsertPayCoCancelEntity
     * body, so the two calls need different request objects.
     */
    @POST("payment/insertPaymentPayCo")
    Call<PayCoResultEntity> insertPaymentPayCo(@Body ListInsertPayCoEntity listInsertPayCoEntity);

    // 페이코 네트웍취소
    @POST("payment/insertNetworkCancelPayCo")
    Call<PayCoResultEntity> insertNetworkCancelPayCo(@Body InsertPayCoCancelEntity insertPayCoCancel);

    /**
     * cancelYn is sent as a separate field next to the order identity; orderNo is a String here.
     */
    @FormUrlEncoded
    @POST("payment/getPaymentRsntInfo")
    Call<ListPaymentEntity> getPaymentRsntInfo(@Field("posId") String posId,
                                                           @Field("orderDt") String orderDt,
                                                           @Field("orderNo") String orderNo,
                                                           @Field("cancelYn") String cancelYn);

    // 결재 MSG 날리기
    @FormUrlEncoded
    @POST("payment/PaymentDivideKioskNoti")
    Call<ResultEntity> PaymentDivideKioskNoti(@Field("posId") String posId,
                                                        @Field("orderDt") String orderDt,
                                                        @Field("orderNo") String orderNo,
                                                        @Field("viewGb") String viewGb,
                                                        @Field("kioskRcvTp") String kioskRcvTp);

    /**
     * Sends kis_tid and bizNo ahead of the order identity and takes orderNo as an int, unlike the
     * String orderNo in most methods of this interface. rejectMsg travels as its own field.
     */
    @FormUrlEncoded
    @POST("payment/sendCardAppCancel")
    Call<ResultEntity> sendCardAppCancel(@Field("kis_tid") String kis_tid,
                                         @Field("bizNo") String bizNo,
                                         @Field("posId") String posId,
                                         @Field("orderDt") String orderDt,
                                         @Field("orderNo") int orderNo,
                                         @Field("mobileNo") String mobileNo,
                                         @Field("rejectMsg") String rejectMsg);

    /**
     * Names the date and number fields salesDt and salesNo rather than orderDt and orderNo, so the
     * server receives them under those names. salesNo is an int, and confirmGb replaces the
     * rejectMsg of sendCardAppCancel.
     */
    @FormUrlEncoded
    @POST("payment/sendRsrvCardAppCancel")
    Call<ResultEntity> sendRsrvCardAppCancel(@Field("kis_tid") String kis_tid,
                                                 @Field("bizNo") String bizNo,
                                                 @Field("posId") String posId,
                                                 @Field("salesDt") String salesDt,
                                                 @Field("salesNo") int salesNo,
                                                 @Field("confirmGb") String confirmGb);

    /**
     * mobileNo comes before posId, the reverse of most calls. Because posId, mobileNo and brandCd
     * are all Strings, a swapped argument still compiles and sends the wrong value.
     */
    @FormUrlEncoded
    @POST("payment/getNoCustUseCoin")
    Call<String> getNoCustUseCoin(@Field("mobileNo") String mobileNo,
                                  @Field("posId") String posId,
                                  @Field("brandCd") String brandCd);

     // 사용가능한 스템프 수 주기
    @FormUrlEncoded
    @POST("api/stamp/getCustUseableStampCnt")
    Call<String> getCustUseableStampCnt(@Field("mobileNo") String mobileNo,
                                        @Field("posId") String posId);

    // 스템프 사용 가능 목록 주기
    @FormUrlEncoded
    @POST("api/stamp/getKioskCustUseStampInfo")
    Call<CustStampEntity> getKioskCustUseStampInfo(@Field("mobileNo") String mobileNo,
                                                                   @Field("posId") String posId);


    // 점포 쿠폰 이벤트
    @FormUrlEncoded
    @POST("api/stamp/getStoreCouponEventInfo")
    Call<StoreCouponEventInfoEntity> getStoreCouponEventInfo(@Field("posId") String posId);

    // 고객 보유 쿠폰 목록 주기
    @FormUrlEncoded
    @POST("api/stamp/getStoreCouponCustAbleList")
    Call<ListCouponEntity> getStoreCouponCustAbleList(@Field("posId") String posId,
                                                      @Field("mobileNo") String mobileNo);

    // 지급할 스템프 수
    @FormUrlEncoded
    @POST("api/stamp/getStampPublishCnt")
    Call<String> getStampPublishCnt(@Field("mobileNo") String mobileNo,
                                    @Field("posId") String posId,
                                    @Field("orderDt") String orderDt,
                                    @Field("orderNo") int orderNo);
// 스템프 기본정보 관리
    @FormUrlEncoded
    @POST("api/stamp/getStampSet")
    Call<StoreStampEntity> getStampSet(@Field("posId") String posId);


    // 결제시 핀 번호 체크
    // Return - String
    @FormUrlEncoded
    @POST("payment/getPinNoCheck")
    Call<String> getPinNoCheck(@Field("mobileNo") String mobileNo,
                                                   @Field("pinNo") String pinNo);

    // 고객 사용 포인트 대비 남은 수
    @FormUrlEncoded
    @POST("payment/getCustUsePoint")
    Call<String> getCustUsePoint(@Field("mobileNo") String mobileNo,
                                 @Field("posId") String posId,
                                 @Field("brandCd") String brandCd);


    /**
     * Posts under access/ rather than payment/ and returns a ResultEntity for the mobileNo and
     * authStr pair.
     */
    @FormUrlEncoded
    @POST("access/custAuthChkPay")
    Call<ResultEntity> custAuthChkPay(@Field("mobileNo") String mobileNo,
                                                    @Field("authStr") String authStr);


    @FormUrlEncoded
    @POST("payment/updatePaymentReceipt")
    Call<Boolean> updatePaymentReceipt(@Field("posId") String posId,
                                       @Field("salesDt") String salesDt,
                                       @Field("orderNo") int orderNo,
                                       @Field("divideNo") int divideNo,
                                       @Field("cashReceiptGb") String cashReceiptGb,
                                       @Field("installGb") String installGb,
                                       @Field("cardNo") String cardNo,
                                       @Field("cardNm") String cardNm,
                                       @Field("approveNo") String approveNo,
                                       @Field("approveDt") String approveDt,
                                       @Field("acquirCd") String acquirCd,
                                       @Field("acquirNm") String acquirNm,
                                       @Field("banCd") String banCd,
                                       @Field("cashPersonTp") String cashPersonTp,
                                       @Field("autoYn") String autoYn);




}
