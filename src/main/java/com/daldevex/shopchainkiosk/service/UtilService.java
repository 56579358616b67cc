/*
 * Declares four form-encoded Retrofit POST endpoints under util/. Each takes a single code string
 * and returns a Call whose reply is parsed into the declared type once the caller executes or
 * enqueues it.
 */
package com.daldevex.shopchainkiosk.service;

import com.daldevex.shopchainkiosk.model.BasicSetEntity;
import com.daldevex.shopchainkiosk.model.ListCodeEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UtilService {
    @FormUrlEncoded
    @POST("util/getBasicSet")
    Call<BasicSetEntity> getBasicSet(@Field("comCd") String comCd);

    @FormUrlEncoded
    @POST("util/getPrintModelNm")
    Call<String> getPrintModelNm(@Field("modelCd") String modelCd);

    @FormUrlEncoded
    @POST("util/getCodeInKind")
    Call<ListCodeEntity> getCodeInKind(@Field("kindCd") String kindCd);

    @FormUrlEncoded
    @POST("util/getCodeInKindSelect")
    Call<ListCodeEntity> getCodeInKindSelect(@Field("kindCd") String kindCd);
}
