/*
 * Wraps the address endpoints of SearchAddrService in asynchronous calls that report back through
 * a RetroCallback. Each repository instance builds its own Retrofit client, with Gson for JSON and
 * a logging OkHttp client. Each public method enqueues one call and sorts the outcome into three
 * paths. A 2xx reply goes to onSuccess with the code and parsed body. Any other reply goes to
 * onFailure with only the code. A call that gets no usable reply goes to onError with the
 * throwable.
 */
package com.daldevex.shopchainkiosk.repository;

import com.daldevex.shopchainkiosk.model.AddrEntity;
import com.daldevex.shopchainkiosk.model.CoodsEntity;
import com.daldevex.shopchainkiosk.service.SearchAddrService;
import com.daldevex.shopchainkiosk.util.Global;
import com.daldevex.shopchainkiosk.util.RetroCallback;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SearchAddrRepository {

    /**
     * Logging at BODY level writes the headers and full bodies of every request and response to
     * the log, including the address text sent.
     */
    private static OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(logging);
        return httpClient.build();
    }

    /**
     * Built in the field initializer, so each new repository creates a new client; paths in
     * SearchAddrService resolve against Global.ApiCommonUrl.
     */
    private SearchAddrService searchAddrService = new Retrofit.Builder()
            .baseUrl(Global.ApiCommonUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(createOkHttpClient())
            .build()
            .create(SearchAddrService.class);

    // ----------------------- Interface --------------------------

    public void searchAddr(String pageNum, String addr, final RetroCallback<AddrEntity> addrEntityRetroCallback) {
        // enqueue returns at once; the callback runs later, so callers must not expect a result
        // when searchAddr returns.
        searchAddrService.getSearchAddr(pageNum, addr).enqueue(new Callback<AddrEntity>() {
            @Override
            public void onResponse(Call<AddrEntity> call, Response<AddrEntity> response) {
                // isSuccessful means a code from 200 to 299; the body handed on may still be null,
                // for example on a 204 reply.
                if (response.isSuccessful()) {
                    addrEntityRetroCallback.onSuccess(response.code(), response.body());
                } else {
                    // Only the status code is passed on; the error body is not read.
                    addrEntityRetroCallback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<AddrEntity> call, Throwable t) {
                // Reached when no reply arrives or the body cannot be converted, so no HTTP code
                // exists on this path.
                addrEntityRetroCallback.onError(t);
            }
        });
    }

    /**
     * Same three-way split as searchAddr, but for the coordinate lookup, which takes no page
     * number.
     */
    public void searchAddrCoods(String addr, final RetroCallback<CoodsEntity> coodsEntityRetroCallback) {
        searchAddrService.getSearchAddrCoods(addr).enqueue(new Callback<CoodsEntity>() {
            @Override
            public void onResponse(Call<CoodsEntity> call, Response<CoodsEntity> response) {
                if (response.isSuccessful()) {
                    coodsEntityRetroCallback.onSuccess(response.code(), response.body());
                } else {
                    coodsEntityRetroCallback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<CoodsEntity> call, Throwable t) {
                coodsEntityRetroCallback.onError(t);
            }
        });
    }



}
