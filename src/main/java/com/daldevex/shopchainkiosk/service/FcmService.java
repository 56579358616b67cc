/*
 * Declares form-encoded POST calls that ask the server to send customer push and talk messages and
 * to register a store's device token. Every method returns a ResultEntity, and each argument
 * travels under its @Field name.
 */
package com.daldevex.shopchainkiosk.service;

import com.daldevex.shopchainkiosk.model.ResultEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FcmService {
    /**
     * orderNo goes as an int field while orderDt, orderMthd and confirmGb go as strings; the Java
     * parameter order does not matter to the server, only the field names.
     */
    @FormUrlEncoded
    @POST("fcm/getCustPushMessage")
    Call<ResultEntity> getCustPushMessage(
            @Field("posId") String posId,
            @Field("mobileNo") String mobileNo,
            @Field("message") String message,
            @Field("orderNo") int orderNo,
            @Field("orderDt") String orderDt,
            @Field("orderMthd") String orderMthd,
            @Field("confirmGb") String confirmGb);

    // 알림톡 전송
    @FormUrlEncoded
    @POST("fcm/getNonCustTalkMessage_receipt")
    Call<ResultEntity> getNonCustTalkMessage(
            @Field("posId") String posId,
            @Field("storeNm") String storeNm,
            @Field("mobileNo") String mobileNo,
            @Field("orderDt") String orderDt,            // 주문일자
            @Field("payAmt") String payAmt,              // 금액
            @Field("saveCoin") String saveCoin,          // 적립코인
            @Field("sumCoin") String sumCoin,            // 누적코인
            @Field("orderNo") int orderNo,
            @Field("divideNo") int divideNo);

    /**
     * Pairs a posId with a token in two form fields; nothing is sent until the caller enqueues or
     * executes the returned Call.
     */
    @FormUrlEncoded
    @POST("fcm/insertStoreToken")
    Call<ResultEntity> insertStoreToken(@Field("posId") String posId, @Field("token") String token);



}
