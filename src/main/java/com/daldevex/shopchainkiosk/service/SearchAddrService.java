/*
 * Declares the two address calls used by SearchAddrRepository: a paged, form-encoded search and a
 * coordinate lookup. The lookup sends addr as a URL query parameter on a POST that has no form
 * body.
 */
package com.daldevex.shopchainkiosk.service;

import com.daldevex.shopchainkiosk.model.AddrEntity;
import com.daldevex.shopchainkiosk.model.CoodsEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SearchAddrService {
    // 검색 주소
    @FormUrlEncoded
    @POST("common/searchAddr")
    Call<AddrEntity> getSearchAddr(@Field("pageNum") String pageNumString,
                                         @Field("addr") String addrString);

    // 좌표값 주기
    @POST("common/getSearchAddrCoods")
    Call<CoodsEntity> getSearchAddrCoods(@Query("addr") String addrString);

}
