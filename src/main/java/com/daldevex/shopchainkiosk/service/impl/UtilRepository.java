package com.daldevex.shopchainkiosk.service.impl;

import com.daldevex.shopchainkiosk.model.BasicSetEntity;
import com.daldevex.shopchainkiosk.service.UtilService;
import com.daldevex.shopchainkiosk.util.Global;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Wraps UtilService. Every method splits the reply three ways: a 2xx status goes to onSuccess with
 * the converted body, any other status to onFailure with its code, and I/O or conversion errors to
 * onError. The callbacks are raw RetroCallback, so the compiler does not check the body type.
 */
public class UtilRepository {
    private UtilService utilService;

    /**
     * Each instance builds its own Retrofit and OkHttp client on Global.ApiCommonUrl.
     */
    public UtilRepository() {
        utilService = new Retrofit.Builder()
                .baseUrl(Global.ApiCommonUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(createOkHttpClient())
                .build()
                .create(UtilService.class);
    }

    /**
     * BODY level logs full request and response bodies.
     */
    private static OkHttpClient createOkHttpClient(){
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);

        return httpClient.build();
    }

    /** Callers use this name; the service method is getBasicSet. */
    public void getBasicSetNew(String comCd, final RetroCallback callback) {
        Call<BasicSetEntity> call = utilService.getBasicSet(comCd);
        call.enqueue(new Callback<BasicSetEntity>() {
            @Override
            public void onResponse(Call<BasicSetEntity> call, Response<BasicSetEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<BasicSetEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    public void getPrintModelNm(String modelCd, final RetroCallback callback) {
        Call<String> call = utilService.getPrintModelNm(modelCd);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                callback.onError(t);
            }
        });
    }
}
