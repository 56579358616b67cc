/*
 * Fetches goods and goods-category data through an asynchronous Retrofit client built once in the
 * constructor, with Gson parsing replies and HTTP logging at BODY level. Each public method builds
 * a Call from GoodsService, enqueues it and reports to the RetroCallback passed in. The four
 * category methods send only 2xx replies to onSuccess and other statuses to onFailure, while the
 * two goods-list methods send every reply to onSuccess with its status code. Transport and parse
 * errors go to onError in all six methods. The Lang variants add a lang argument and otherwise
 * mirror their plain counterparts.
 */
package com.daldevex.shopchainkiosk.service.impl;

import com.daldevex.shopchainkiosk.model.ListCategoryInfoEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsGroupEntity;
import com.daldevex.shopchainkiosk.service.GoodsService;
import com.daldevex.shopchainkiosk.util.Global;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GoodsRepository {
    /**
     * Assigned only in the constructor, and every method gets a new Call from it.
     */
    private GoodsService goodsService;

    public GoodsRepository() {
        goodsService = new Retrofit.Builder()
                .baseUrl(Global.ApiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(createOkHttpClient())
                .build()
                .create(GoodsService.class);
    }

    private static OkHttpClient createOkHttpClient(){
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level writes the request and response lines, headers and bodies to the log for
        // every call made through this client.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);

        return httpClient.build();
    }

    public void getGoodsByCategoryOrder(String cate, int order, final RetroCallback callback) {
        Call<ListGoodsEntity> call = goodsService.getGoodsByCategoryOrder(cate, order);
        call.enqueue(new Callback<ListGoodsEntity>() {

            @Override
            public void onResponse(Call<ListGoodsEntity> call, Response<ListGoodsEntity> response) {
                // There is no isSuccessful check here, so a non-2xx reply also lands in onSuccess
                // with its status code and a null body. The callback has to inspect the code
                // before using the body.
                callback.onSuccess(response.code(), response.body());
            }

            @Override
            public void onFailure(Call<ListGoodsEntity> call, Throwable t) {
                // Only transport and parse failures arrive here, since every HTTP status is
                // handled in onResponse.
                callback.onError(t);
            }



        });
    }

    public void getGoodsCategorySp(String posId, final RetroCallback callback) {
        // posId is the only input, and the reply is parsed into a ListGoodsGroupEntity.
        Call<ListGoodsGroupEntity> call = goodsService.getGoodsCategorySp(posId);
        call.enqueue(new Callback<ListGoodsGroupEntity>() {
            @Override
            public void onResponse(Call<ListGoodsGroupEntity> call, Response<ListGoodsGroupEntity> response) {
                // Only 2xx codes pass. For any other status, onFailure gets the bare code because
                // body() is null for those replies.
                if(response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());

                }else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListGoodsGroupEntity> call, Throwable t) {
                callback.onError(t);

            }

        });
    }

    /**
     * Differs from getGoodsCategorySp only by passing lang through to the service.
     */
    public void getGoodsCategorySpKioskLang(String posId, String lang, final RetroCallback callback) {
        Call<ListGoodsGroupEntity> call = goodsService.getGoodsCategorySpKioskLang(posId, lang);
        call.enqueue(new Callback<ListGoodsGroupEntity>() {
            @Override
            public void onResponse(Call<ListGoodsGroupEntity> call, Response<ListGoodsGroupEntity> response) {
                if(response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());

                }else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListGoodsGroupEntity> call, Throwable t) {
                callback.onError(t);

            }

        });
    }

    /**
     * Uses the same status routing as getGoodsCategorySp, but the reply type is
     * ListCategoryInfoEntity.
     */
    public void getGoodsCategoryInfoKiosk(String posId, final RetroCallback callback) {
        Call<ListCategoryInfoEntity> call = goodsService.getGoodsCategoryInfoKiosk(posId);
        call.enqueue(new Callback<ListCategoryInfoEntity>() {
            @Override
            public void onResponse(Call<ListCategoryInfoEntity> call, Response<ListCategoryInfoEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListCategoryInfoEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * lang is forwarded untouched, and result routing matches getGoodsCategoryInfoKiosk.
     */
    public void getGoodsCategoryInfoKioskLang(String posId,  String lang, final RetroCallback callback) {
        Call<ListCategoryInfoEntity> call = goodsService.getGoodsCategoryInfoKioskLang(posId, lang);
        call.enqueue(new Callback<ListCategoryInfoEntity>() {
            @Override
            public void onResponse(Call<ListCategoryInfoEntity> call, Response<ListCategoryInfoEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListCategoryInfoEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Mirrors getGoodsByCategoryOrder with lang added, including sending every HTTP status to
     * onSuccess. For example, a 404 arrives as onSuccess(404, null).
     */
    public void getGoodsByCategoryOrderKioskLang(String cate, int order, String lang, final RetroCallback callback) {
        Call<ListGoodsEntity> call = goodsService.getGoodsByCategoryOrderKioskLang(cate, order, lang);
        call.enqueue(new Callback<ListGoodsEntity>() {

            @Override
            public void onResponse(Call<ListGoodsEntity> call, Response<ListGoodsEntity> response) {
                callback.onSuccess(response.code(), response.body());
            }

            @Override
            public void onFailure(Call<ListGoodsEntity> call, Throwable t) {
                // As in getGoodsByCategoryOrder, only failures with no HTTP response reach
                // onError.
                callback.onError(t);
            }



        });
    }
}
