/*
 * Declares the order-side HTTP calls of the kiosk: completing and announcing orders, reading
 * ordered goods and set options, printer data, table and floor layout, and customer lookup and
 * creation. Most methods are form-encoded POSTs, and the server sees each value under its @Field
 * name, not its Java parameter name or position. The two kiosk_insertOrderInfo calls instead send
 * a ListInsertOrderEntity as the request body. An order is addressed by posId, orderDt and
 * orderNo, but orderNo and floorNo change type between methods, so callers must match each
 * signature as written.
 */
package com.daldevex.shopchainkiosk.service;

import com.daldevex.shopchainkiosk.model.CustNameEntity;
import com.daldevex.shopchainkiosk.model.KioskDivPrnInfoEntity;
import com.daldevex.shopchainkiosk.model.KioskPrnInfoEntity;
import com.daldevex.shopchainkiosk.model.KioskPrnOrderEntity;
import com.daldevex.shopchainkiosk.model.ListCodeEntity;
import com.daldevex.shopchainkiosk.model.ListCustInfoAddrEntity;
import com.daldevex.shopchainkiosk.model.ListCustInfoEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsSetEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsSetUnitEntity;
import com.daldevex.shopchainkiosk.model.ListInsertOrderEntity;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.ListTableLayoutEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderService {

    /**
     * Posts to the path ending in CompleteNew although the method has no such suffix; it sends the
     * order identity plus orderMthd, kioskRcvTp and mobileNo.
     */
    @FormUrlEncoded
    @POST("order/insertOrderKioskCompleteNew")
    Call<ResultEntity> insertOrderKioskComplete(@Field("posId") String posId,
                                                                      @Field("orderNo") int orderNo,
                                                                      @Field("orderDt") String orderDt,
                                                                      @Field("orderMthd") String orderMthd,
                                                                      @Field("kioskRcvTp") String kioskRcvTp,
                                                                      @Field("mobileNo") String mobileNo);

    /**
     * Takes the same six fields as insertOrderKioskComplete but posts to a different path, so the
     * same arguments can be passed to either.
     */
    @FormUrlEncoded
    @POST("order/KioskOrderNotiOnlyOrder")
    Call<ResultEntity> KioskOrderNotiOnlyOrder(@Field("posId") String posId,
                                                                 @Field("orderNo") int orderNo,
                                                                 @Field("orderDt") String orderDt,
                                                                 @Field("orderMthd") String orderMthd,
                                                                 @Field("kioskRcvTp") String kioskRcvTp,
                                                                 @Field("mobileNo") String mobileNo);




    /**
     * Returns the goods of one order, selected by posId, orderNo and orderDt.
     */
    @FormUrlEncoded
    @POST("order/getOrderAskGoodsList")
    Call<ListOrderAskGoodsEntity> getOrderAskGoodsList(@Field("posId") String posId,
                                                                       @Field("orderNo") int orderNo,
                                                                       @Field("orderDt") String orderDt);

    /**
     * Lang twin of getOrderAskGoodsList; it adds langCd and returns the same entity type.
     */
    @FormUrlEncoded
    @POST("order/getOrderAskGoodsListLang")
    Call<ListOrderAskGoodsEntity> getOrderAskGoodsListLang(@Field("posId") String posId,
                                                           @Field("orderNo") int orderNo,
                                                           @Field("orderDt") String orderDt,
                                                           @Field("langCd") String langCd);

    /**
     * The Sum variant returns the same ListOrderAskGoodsEntity type as the plain list, so the two
     * replies are told apart only by which call made them.
     */
    @FormUrlEncoded
    @POST("order/getOrderAskGoodsSumList")
    Call<ListOrderAskGoodsEntity> getOrderAskGoodsSumList(@Field("posId") String posId,
                                                                       @Field("orderNo") int orderNo,
                                                                       @Field("orderDt") String orderDt);

    /**
     * Lang twin of getOrderAskGoodsSumList, with langCd added.
     */
    @FormUrlEncoded
    @POST("order/getOrderAskGoodsSumListLang")
    Call<ListOrderAskGoodsEntity> getOrderAskGoodsSumListLang(@Field("posId") String posId,
                                                              @Field("orderNo") int orderNo,
                                                              @Field("orderDt") String orderDt,
                                                              @Field("langCd") String langCd);

    /**
     * Looks up set data for one goodsCd under the order/ path.
     */
    @FormUrlEncoded
    @POST("order/getGoodsSet")
    Call<ListGoodsSetEntity> getGoodsSet(@Field("posId") String posId,
                                                       @Field("goodsCd") String goodsCd);

    /**
     * Unlike getGoodsSet, this twin posts under goods/ rather than order/, and it adds langCd.
     */
    @FormUrlEncoded
    @POST("goods/getGoodsSetLang")
    Call<ListGoodsSetEntity> getGoodsSetLang(@Field("posId") String posId,
                                             @Field("goodsCd") String goodsCd,
                                             @Field("langCd") String langCd);


    /**
     * Adds setgoodsCd to the posId and goodsCd pair used by getGoodsSet, narrowing the result to
     * one entry of that set.
     */
    @FormUrlEncoded
    @POST("order/getGoodsSetUnit")
    Call<ListGoodsSetUnitEntity> getGoodsSetUnit(@Field("posId") String posId,
                                                                 @Field("goodsCd") String goodsCd,
                                                                 @Field("setgoodsCd") String setgoodsCd);

    /**
     * Despite the get prefix, this posts an update with confirmGb and rejectMessage and returns
     * only a Boolean.
     */
    @FormUrlEncoded
    @POST("order/updateOrderConfirmRejectDream")
    Call<Boolean> getOrderConfirmUpdateReject(@Field("posId") String posId,
                                                            @Field("orderNo") int orderNo,
                                                            @Field("orderDt") String orderDt,
                                                            @Field("confirmGb") String confirmGb,
                                                            @Field("rejectMessage") String rejectMessage);

    /**
     * Takes orderDt before orderNo, the reverse of the list calls above; a swap fails to compile
     * because one is a String and the other an int.
     */
    @FormUrlEncoded
    @POST("order/getDivPrnInfoForKiosk")
    Call<KioskDivPrnInfoEntity> getDivPrnInfoForKiosk(@Field("posId") String posId,
                                                                       @Field("orderDt") String orderDt,
                                                                       @Field("orderNo") int orderNo);

    /**
     * Sends the date under the field name salesDt and returns the raw String reply.
     */
    @FormUrlEncoded
    @POST("order/getCheckMagamYn")
    Call<String> getCheckMagamYn(@Field("posId") String posId,
                                 @Field("salesDt") String salesDt);

    /**
     * orderNo and divideNo are Strings here, while getPrnOrderInfoForKiosk takes orderNo as an
     * int, so callers must convert before calling.
     */
    @FormUrlEncoded
    @POST("order/getPrnInfoForKiosk")
    Call<KioskPrnInfoEntity> getPrnInfoForKiosk(@Field("posId") String posId,
                                                                @Field("orderDt") String orderDt,
                                                                @Field("orderNo") String orderNo,
                                                                @Field("divideNo") String divideNo);

    /**
     * Takes orderNo as an int, placed before orderDt.
     */
    @FormUrlEncoded
    @POST("order/getPrnOrderInfoForKiosk")
    Call<KioskPrnOrderEntity> getPrnOrderInfoForKiosk(@Field("posId") String posId,
                                                                      @Field("orderNo") int orderNo,
                                                                      @Field("orderDt") String orderDt);


    @POST("order/kiosk_insertOrderInfo")
    Call<ResultEntity> kiosk_insertOrderInfo(@Body ListInsertOrderEntity insertOrderInfo);

    /**
     * Same body type as kiosk_insertOrderInfo, posted to a separate path.
     */
    @POST("order/kiosk_insertOrderInfoPackYn")
    Call<ResultEntity> kiosk_insertOrderInfoPackYn(@Body ListInsertOrderEntity insertOrderInfo);



    /**
     * floorNo is a String here but an int in getStoreTableInfo, so the same floor number needs a
     * different type for each call.
     */
    @FormUrlEncoded
    @POST("order/getTableUseInfoWithLinfo")
    Call<ListTableLayoutEntity> getTableUseInfoWithLinfo(@Field("posId") String posId,
                                                         @Field("floorNo") String floorNo);

    // 고객 "전화번호" 목록
    @FormUrlEncoded
    @POST("order/getOrderCustInfo")
    Call<ListCustInfoAddrEntity> getOrderCustInfo(@Field("posId") String posId,
                                      @Field("mobileNo") String mobileNo);

    // 고객 목록 기본정보
    @FormUrlEncoded
    @POST("order/getOrderCustBasic")
    Call<ListCustInfoEntity> getOrderCustBasic(@Field("posId") String posId,
                                      @Field("mobileNo") String mobileNo);


    // 고객 전화번호 주기
    @FormUrlEncoded
    @POST("order/getOrderMobile")
    Call<String> getOrderMobile(@Field("posId") String posId,
                                @Field("orderDt") String orderDt,
                                @Field("orderNo") int orderNo);

    // 고객 닉네임 주기
    @FormUrlEncoded
    @POST("order/getOrderMobileNickNm")
    Call<CustNameEntity> getOrderMobileNickNm(@Field("posId") String posId,
                                                              @Field("orderDt") String orderDt,
                                                              @Field("orderNo") int orderNo);

    // 고객 정보 update
    @FormUrlEncoded
    @POST("order/updateOrderCustMobile")
    Call<Boolean> updateOrderCustMobile(@Field("posId") String posId,
                                        @Field("orderNo") int orderNo,
                                        @Field("orderDt") String salesDt,
                                        @Field("mobileNo") String mobileNo);

    // 키스포스결제정보
    @FormUrlEncoded
    @POST("api/kispos/getKisPosPaymentInfo")
    Call<String> getKisPosPaymentInfo(@Field("posId") String posId,
                                      @Field("orderNo") int orderNo,
                                      @Field("orderDt") String orderDt,
                                      @Field("salesYn") String salesYn);


    // ----- Create Customer info -----
    @FormUrlEncoded
    @POST("order/insertCust")
    Call<Boolean> insertCust(@Field("mobileNo") String mobileNo);

    /**
     * The coordinates go as double form fields turned into text by toString, for example 37.5
     * becomes "37.5"; accntNo is an int.
     */
    @FormUrlEncoded
    @POST("order/insertCustAddr")
    Call<Boolean> insertCustAddr(@Field("mobileNo") String mobileNo,
                                           @Field("accntNo") int accntNo,
                                           @Field("addr") String addr,
                                           @Field("addrDtl") String addrDtl,
                                           @Field("gpsLat") double gpsLat,
                                           @Field("gpsLng") double gpsLng,
                                           @Field("gAddr") String gAddr);
//    ------ Create Customer info -----

    // 매장 Floor 테이블
    @FormUrlEncoded
    @POST("order/getStoreFloorInfo")
    Call<ListCodeEntity> getStoreFloorInfo(@Field("posId") String posId);

    // 매장 Floor 번호로 테이블 가져오기
    @FormUrlEncoded
    @POST("order/getStoreTableInfoRemove")
    Call<ListCodeEntity> getStoreTableInfo(@Field("posId") String posId,
                                                           @Field("floorNo") int floorNo);





}
