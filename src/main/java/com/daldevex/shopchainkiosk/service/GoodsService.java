/*
 * Declares form-encoded POST calls that load a store's goods, category information and category
 * groups for the kiosk menu. Each plain lookup has a Lang twin that adds a langCd field and posts
 * to the same path with a Lang suffix. The store is identified only by posId.
 */
package com.daldevex.shopchainkiosk.service;

import com.daldevex.shopchainkiosk.model.ListCategoryInfoEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsGroupEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GoodsService {

    /**
     * The Java parameter is named GroupNo, but the server receives it as the field groupNo.
     */
    @FormUrlEncoded
    @POST("goods/getGoodsByCategoryOrderKiosk")
    Call<ListGoodsEntity> getGoodsByCategoryOrder(@Field("posId") String posId, @Field("groupNo") int GroupNo);

    /**
     * Same request as getGoodsByCategoryOrder plus langCd.
     */
    @FormUrlEncoded
    @POST("goods/getGoodsByCategoryOrderKioskLang")
    Call<ListGoodsEntity> getGoodsByCategoryOrderKioskLang(@Field("posId") String posId, @Field("groupNo") int GroupNo, @Field("langCd") String langCd);


    /**
     * Takes only posId, so it returns category information for the whole store.
     */
    @FormUrlEncoded
    @POST("goods/getGoodsCategoryInfoKiosk")
    Call<ListCategoryInfoEntity> getGoodsCategoryInfoKiosk(@Field("posId") String posId);

    @FormUrlEncoded
    @POST("goods/getGoodsCategoryInfoKioskLang")
    Call<ListCategoryInfoEntity> getGoodsCategoryInfoKioskLang(@Field("posId") String posId, @Field("langCd") String langCd);


    /**
     * Returns a ListGoodsGroupEntity, unlike the goods calls above, which return a
     * ListGoodsEntity.
     */
    @FormUrlEncoded
    @POST("goods/getGoodsCategorySpKiosk")
    Call<ListGoodsGroupEntity> getGoodsCategorySp(@Field("posId") String posId);

    @FormUrlEncoded
    @POST("goods/getGoodsCategorySpKioskLang")
    Call<ListGoodsGroupEntity> getGoodsCategorySpKioskLang(@Field("posId") String posId, @Field("langCd") String langCd);



}
