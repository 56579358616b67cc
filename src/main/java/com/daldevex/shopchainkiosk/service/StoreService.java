/*
 * Declares the store-side HTTP endpoints as a Retrofit interface. A Retrofit instance built
 * elsewhere turns each method into a Call that POSTs to the given path under its base URL, and
 * that instance's converter reads the reply into the declared return type. Most methods are
 * form-encoded and send each @Field argument as a name=value pair. Two methods send a whole
 * table-layout object as the request body, and two send no fields at all. Calling a method only
 * builds the Call; nothing goes over the network until the caller executes or enqueues it.
 */
package com.daldevex.shopchainkiosk.service;

import com.daldevex.shopchainkiosk.model.ListAdvSlotEntity;
import com.daldevex.shopchainkiosk.model.ListPrintModelEntity;
import com.daldevex.shopchainkiosk.model.ListStoreEntity;
import com.daldevex.shopchainkiosk.model.ListTableLayoutEntity;
import com.daldevex.shopchainkiosk.model.ListTidInfoEntity;
import com.daldevex.shopchainkiosk.model.OnResumeSalesDtEntity;
import com.daldevex.shopchainkiosk.model.PrintModelEntity;
import com.daldevex.shopchainkiosk.model.StoreEntity;
import com.daldevex.shopchainkiosk.model.StoreFlatFeeEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A Call returned by any method here can run only once, so retrying the same request needs
 * call.clone() or a fresh method call.
 */
public interface StoreService {
    @FormUrlEncoded
    @POST("access/getStoreLoginInfo")
    Call<StoreEntity> getStoreLogin(@Field("saupNo") String saupNo, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("access/getMultiStoreLoginInfo")
    Call<StoreEntity> getMultiStoreLoginInfo(@Field("posId") String posId, @Field("pwd") String pwd);

    @FormUrlEncoded
    @POST("store/getStorePrintModelInfo")
    Call<PrintModelEntity> getStorePrintModelInfo(@Field("posId") String posId);

    @FormUrlEncoded
    @POST("store/insertStorePrintInfo")
    Call<Boolean> insertStorePrintInfo(@Field("posId") String posId, @Field("modelCd") String modelCd,
                                       @Field("vendorId") String vendorId, @Field("productId") String productId, @Field("connectType") String connectType);
    @FormUrlEncoded
    @POST("store/getTidInfo")
    Call<ListTidInfoEntity> getTidInfo(@Field("posId") String posId);

    @FormUrlEncoded
    @POST("store/getPodSaupNm")
    Call<ListStoreEntity> getPodSaupNm(@Field("saupNo") String saupNo);

    @FormUrlEncoded
    @POST("store/getCurrentStorePoint")
    Call<String> getCurrentStorePoint(@Field("posId") String posId);

    @FormUrlEncoded
    @POST("store/getStoreflatfeeInfo")
    Call<StoreFlatFeeEntity> getStoreflatfeeInfo(@Field("posId")String posId);

    @FormUrlEncoded
    @POST("store/getStoreTableLayoutInfoInFloor")
    Call<ListTableLayoutEntity> getStoreTableLayoutInfoInFloor(@Field("posId") String posId, @Field("floorNo") String floorNo);

    @POST("store/updateTableLayout")
    Call<Boolean> updateTableLayout(@Body ListTableLayoutEntity table);

    /**
     * Takes the same body type as updateTableLayout, and only the endpoint path differs.
     */
    @POST("store/updateTableLayoutAddEntCnt")
    Call<Boolean> updateTableLayoutAddEntCnt(@Body ListTableLayoutEntity table);

    @FormUrlEncoded
    @POST("store/editKioskRcvTp")
    Call<Boolean> editKioskRcvTp(@Field("posId") String posId, @Field("kioskRcvTp") String kioskRcvTp);

    /**
     * Unlike its neighbours, this call is keyed by salesDt alone, with no posId.
     */
    @FormUrlEncoded
    @POST("store/getTodayWinfo")
    Call<String> getTodayWinfo(@Field("salesDt") String salesDt);

    @FormUrlEncoded
    @POST("store/getStoreOriginalInfo")
    Call<String> getStoreOriginalInfo(@Field("posId") String posId);

    @FormUrlEncoded
    @POST("store/getKioskStoreStdRate")
    Call<String> getKioskStoreStdRate(@Field("posId") String posId);

    @FormUrlEncoded
    @POST("store/getAdvSlotInfo")
    Call<ListAdvSlotEntity> getAdvSlotInfo(@Field("posId") String posId, @Field("appId") String appId);

    @FormUrlEncoded
    @POST("store/insertAdvSlot")
    Call<Boolean> insertAdvSlot(@Field("posId") String posId, @Field("appId") String appId,
                                @Field("slotNo") int slotNo, @Field("endDt") String endDt,
                                @Field("addPointAmt") String addPointAmt,@Field("pointGb") String pointGb);

    @FormUrlEncoded
    @POST("store/updateAdvSlot")
    Call<Boolean> updateAdvSlot(@Field("posId") String posId, @Field("appId") String appId,
                                @Field("slotNo") int slotNo, @Field("endDt") String endDt,
                                @Field("addPointAmt") String addPointAmt,@Field("pointGb") String pointGb);

    @FormUrlEncoded
    @POST("store/getAdvSlotInfoForRcv")
    Call<ListAdvSlotEntity> getAdvSlotInfoForRcv(@Field("posId") String posId, @Field("appId") String appId);

    @POST("store/getPrintModel")
    Call<ListPrintModelEntity> getPrintModel();

    /**
     * Takes no input, like getPrintModel, and is read into the same ListPrintModelEntity type.
     */
    @POST("store/getPrintModelSub")
    Call<ListPrintModelEntity> getPrintModelSub();

    @FormUrlEncoded
    @POST("store/getOnResumSalesDt")
    Call<OnResumeSalesDtEntity> getOnResumSalesDt(@Field("posId") String posId);

    @FormUrlEncoded
    @POST("api/touchbox/getPaySuccessCheck")
    Call<String> getPaySuccessCheck(@Field("posId") String posId, @Field("orderNo") int orderNo, @Field("orderDt") String orderDt);

    @FormUrlEncoded
    @POST("api/touchbox/getDividePaySuccessCheck")
    Call<String> getDividePaySuccessCheck(@Field("posId") String posId, @Field("orderNo") int orderNo, @Field("orderDt") String orderDt, @Field("divideNo") int divideNo);


}
