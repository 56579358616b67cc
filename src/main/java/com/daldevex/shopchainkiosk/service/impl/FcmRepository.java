/*
 * Wraps the push-message endpoints in asynchronous calls. The constructor builds one Retrofit
 * client on Global.ApiUrl with a Gson converter, and each public method turns its arguments into a
 * Call, enqueues it and reports back through a RetroCallback. Every method routes outcomes the
 * same way: a 2xx reply reaches onSuccess with the status and the parsed ResultEntity, and any
 * other status reaches onFailure with just the code. A transport or conversion error is logged and
 * passed to onError. Two of the methods encode posPwd with StringHash.AES_Encode before sending
 * it.
 */
package com.daldevex.shopchainkiosk.service.impl;

import android.util.Log;

import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.service.FcmService;
import com.daldevex.shopchainkiosk.util.Global;
import com.daldevex.shopchainkiosk.util.RetroCallback;
import com.daldevex.shopchainkiosk.util.StringHash;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FcmRepository {
    private static final String TAG = FcmRepository.class.getSimpleName();
    /**
     * Built once in the constructor and reused by all three methods, each of which gets a fresh
     * Call from it.
     */
    private FcmService mFcmService;

    public FcmRepository() {
        mFcmService = new Retrofit.Builder()
                .baseUrl(Global.ApiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(createOkHttpClient())
                .build()
                .create(FcmService.class);
    }

    /**
     * NONE level keeps request and response bodies, including every form field the methods
     * below send, out of the device log.
     */
    private static OkHttpClient createOkHttpClient(){
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        httpClient.addInterceptor(logging);

        return httpClient.build();
    }

    public void insertStoreToken(String posId, String token, final RetroCallback<ResultEntity> callback) {
        Call<ResultEntity> call = mFcmService.insertStoreToken(posId, token);
        // enqueue returns at once. Retrofit runs the request off the calling thread and, on
        // Android, delivers onResponse or onFailure on the main thread.
        call.enqueue(new Callback<ResultEntity>() {
            @Override
            public void onResponse(Call<ResultEntity> call, Response<ResultEntity> response) {
                // A non-2xx status, whose body() is null, goes to onFailure.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResultEntity> call, Throwable t) {
                Log.d(TAG, t.getMessage());
                // Reached for network errors, timeouts and replies the Gson converter can't parse.
                // There is no status code here, so the callback gets the Throwable instead.
                callback.onError(t);
            }
        });
    }

    public void getCustPushMessage(String posId, String posPwd, String keyId, int pushGb, String title, String message, String fileUrl, final RetroCallback<ResultEntity> callback) {
        // Starts as the empty string, so if AES_Encode throws, the stack trace is printed and the
        // request still goes out with customerKey left empty.
        String customerKey = "";
        try {
            customerKey = StringHash.AES_Encode(posPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The encoded value, not posPwd itself, fills the key position, and every other argument
        // is passed through unchanged.
        Call<ResultEntity> call = mFcmService.getCustPushMessage(posId, customerKey, keyId, pushGb, title, message, fileUrl);
        call.enqueue(new Callback<ResultEntity>() {
            @Override
            public void onResponse(Call<ResultEntity> call, Response<ResultEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResultEntity> call, Throwable t) {
                Log.d(TAG, t.getMessage());
                callback.onError(t);
            }
        });
    }

    public void getNonCustTalkMessage(String custNo, String custNm, String posPwd, String hpNo, String custSnsId, String body, String fileUrl, int cnt, int flatRate, final RetroCallback<ResultEntity> callback) {
        String customerKey = "";
        try {
            // Same encoding step and empty-string fallback as in getCustPushMessage.
            customerKey = StringHash.AES_Encode(posPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Argument order must match the service method: the encoded key sits third, between custNm
        // and hpNo.
        Call<ResultEntity> call = mFcmService.getNonCustTalkMessage(custNo, custNm, customerKey, hpNo, custSnsId, body, fileUrl, cnt, flatRate);
        call.enqueue(new Callback<ResultEntity>() {
            @Override
            public void onResponse(Call<ResultEntity> call, Response<ResultEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResultEntity> call, Throwable t) {
                Log.d(TAG, t.getMessage());
                callback.onError(t);
            }
        });
    }
}
