/*
 * Sends requests to the store API through the StoreService interface and hands each outcome to the
 * caller's RetroCallback. Each public method builds a Call from the single storeService proxy made
 * in the constructor, with its own arguments, and enqueues it. The method returns before the reply
 * arrives, and the result comes later through the callback. Nothing else is kept between calls, so
 * the methods can be called in any order and as often as needed.
 */
package com.daldevex.shopchainkiosk.service.impl;

import com.daldevex.shopchainkiosk.model.ListAdvSlotEntity;
import com.daldevex.shopchainkiosk.model.ListPrintModelEntity;
import com.daldevex.shopchainkiosk.model.ListStoreEntity;
import com.daldevex.shopchainkiosk.model.ListTableLayoutEntity;
import com.daldevex.shopchainkiosk.model.ListTidInfoEntity;
import com.daldevex.shopchainkiosk.model.OnResumeSalesDtEntity;
import com.daldevex.shopchainkiosk.model.StoreEntity;
import com.daldevex.shopchainkiosk.model.StoreFlatFeeEntity;
import com.daldevex.shopchainkiosk.service.StoreService;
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
 * Wraps StoreService. Every method splits the reply three ways: a 2xx status goes to onSuccess with
 * the converted body, any other status to onFailure with its code, and I/O or conversion errors to
 * onError. The callbacks are raw RetroCallback, so the compiler does not check the body type.
 */
public class StoreRepository {
    /**
     * Set once in the constructor and shared by every method. Each method makes a fresh Call from
     * it, because a Retrofit Call can be enqueued only once.
     */
    private StoreService storeService;

    /**
     * Each instance builds its own Retrofit and OkHttp client on Global.ApiUrl.
     */
    public StoreRepository() {
        // Retrofit.Builder.baseUrl throws IllegalArgumentException when the URL's path does not
        // end in '/', so Global.ApiUrl must keep its trailing slash. The Gson converter turns each
        // reply body into the return type StoreService declares, the String and Boolean ones
        // included.
        storeService = new Retrofit.Builder()
                .baseUrl(Global.ApiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(createOkHttpClient())
                .build()
                .create(StoreService.class);
    }

    /**
     * NONE level writes no requests, responses, URLs or bodies to the log.
     */
    private static OkHttpClient createOkHttpClient(){
        // OkHttpClient.Builder starts with its own connection pool and dispatcher, so every
        // StoreRepository instance adds another set of them.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Raising this level, for example to BODY as UtilRepository does, would write request
        // parameters such as the pwd of getMultiStoreLoginInfo, and the reply bodies, to the log.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        // addInterceptor registers an application interceptor, which sees each call once, before
        // OkHttp follows redirects or retries.
        httpClient.addInterceptor(logging);

        return httpClient.build();
    }

    /**
     * enqueue returns at once. On Android, Retrofit runs onResponse and onFailure on the main
     * thread, so the caller's callback may update views but must not block.
     */
    public void getMultiStoreLoginInfo(String posId, String pwd, final RetroCallback callback) {
        Call<StoreEntity> call = storeService.getMultiStoreLoginInfo(posId, pwd);
        call.enqueue(new Callback<StoreEntity>() {
            @Override
            public void onResponse(Call<StoreEntity> call, Response<StoreEntity> response) {
                // isSuccessful is true only for codes 200 to 299. A 200 or 201 reaches onSuccess,
                // while a 304 or a 401 reaches onFailure(304) or onFailure(401), and the error
                // body is never read.
                if (response.isSuccessful()) {
                    // Retrofit gives a null body() for a 204 or 205 reply, so onSuccess can
                    // receive null even on success; callers must check it before use.
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            // Runs for a network failure, for a cancelled call, and for a 2xx reply whose body the
            // Gson converter cannot read, so a malformed body lands here and not in onSuccess.
            @Override
            public void onFailure(Call<StoreEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Same flow as above, keyed by posId alone; the ListTidInfoEntity body is passed on as
     * received.
     */
    public void getTidInfo(String posId, final RetroCallback callback) {
        Call<ListTidInfoEntity> call = storeService.getTidInfo(posId);
        call.enqueue(new Callback<ListTidInfoEntity>() {
            @Override
            public void onResponse(Call<ListTidInfoEntity> call, Response<ListTidInfoEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListTidInfoEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Keyed by saupNo instead of posId; the ListStoreEntity body goes to onSuccess unchanged.
     */
    public void getPodSaupNm(String saupNo, final RetroCallback callback) {
        Call<ListStoreEntity> call = storeService.getPodSaupNm(saupNo);
        call.enqueue(new Callback<ListStoreEntity>() {
            @Override
            public void onResponse(Call<ListStoreEntity> call, Response<ListStoreEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListStoreEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * The body is a String. Because the raw callback lets any body through, a caller whose
     * RetroCallback names another type argument gets a ClassCastException when its onSuccess runs.
     */
    public void getCurrentStorePoint(String posId, final RetroCallback callback) {
        Call<String> call = storeService.getCurrentStorePoint(posId);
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

    /**
     * Keyed by posId; the StoreFlatFeeEntity body is relayed without inspection.
     */
    public void getStoreflatfeeInfo(String posId, final RetroCallback callback) {
        Call<StoreFlatFeeEntity> call = storeService.getStoreflatfeeInfo(posId);
        call.enqueue(new Callback<StoreFlatFeeEntity>() {
            @Override
            public void onResponse(Call<StoreFlatFeeEntity> call, Response<StoreFlatFeeEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<StoreFlatFeeEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * posId and floorNo are forwarded as given, with no check here, so an empty or null floorNo
     * reaches StoreService unchanged.
     */
    public void getStoreTableLayoutInfoInFloor(String posId, String floorNo, final RetroCallback callback) {
        Call<ListTableLayoutEntity> call = storeService.getStoreTableLayoutInfoInFloor(posId, floorNo);
        call.enqueue(new Callback<ListTableLayoutEntity>() {
            @Override
            public void onResponse(Call<ListTableLayoutEntity> call, Response<ListTableLayoutEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListTableLayoutEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * The whole entity is handed to StoreService, and the StoreService declaration decides how it
     * is encoded. The Boolean reply is relayed as is.
     */
    public void updateTableLayoutAddEntCnt(ListTableLayoutEntity table, final RetroCallback callback) {
        Call<Boolean> call = storeService.updateTableLayoutAddEntCnt(table);
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // A false body still arrives through onSuccess, because only the HTTP status picks
                // the branch; the caller must read the value to learn the server's answer.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Both strings are forwarded untouched; like the other Boolean calls, a false reply still goes
     * to onSuccess.
     */
    public void editKioskRcvTp(String posId, String kioskRcvTp, final RetroCallback callback) {
        Call<Boolean> call = storeService.editKioskRcvTp(posId, kioskRcvTp);
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Keyed by a sales-date string rather than by store; the date format is not checked here.
     */
    public void getTodayWinfo(String salesDt, final RetroCallback callback) {
        Call<String> call = storeService.getTodayWinfo(salesDt);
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

    /**
     * String reply; a body the Gson converter cannot read as a String goes to onError, not
     * onSuccess.
     */
    public void getStoreOriginalInfo(String posId, final RetroCallback callback) {
        Call<String> call = storeService.getStoreOriginalInfo(posId);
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

    /**
     * Same shape as getStoreOriginalInfo: posId in, String body out, and callers must type their
     * callback for String.
     */
    public void getKioskStoreStdRate(String posId, final RetroCallback callback) {
        Call<String> call = storeService.getKioskStoreStdRate(posId);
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

    /**
     * Needs both posId and appId; getAdvSlotInfoForRcv below takes the same pair and returns the
     * same body type.
     */
    public void getAdvSlotInfo(String posId, String appId, final RetroCallback callback) {
        Call<ListAdvSlotEntity> call = storeService.getAdvSlotInfo(posId, appId);
        call.enqueue(new Callback<ListAdvSlotEntity>() {
            @Override
            public void onResponse(Call<ListAdvSlotEntity> call, Response<ListAdvSlotEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListAdvSlotEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Takes the same six values in the same order as updateAdvSlot. slotNo is the only int, and
     * addPointAmt stays text, so no number check or conversion happens here.
     */
    public void insertAdvSlot(String posId, String appId, int slotNo, String endDt, String addPointAmt, String pointGb, final RetroCallback callback) {
        Call<Boolean> call = storeService.insertAdvSlot(posId, appId, slotNo, endDt, addPointAmt, pointGb);
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Differs from insertAdvSlot only in the StoreService method it calls; the arguments go
     * through in the same order.
     */
    public void updateAdvSlot(String posId, String appId, int slotNo, String endDt, String addPointAmt, String pointGb, final RetroCallback callback) {
        Call<Boolean> call = storeService.updateAdvSlot(posId, appId, slotNo, endDt, addPointAmt, pointGb);
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Same arguments and body type as getAdvSlotInfo, sent to a different StoreService method.
     */
    public void getAdvSlotInfoForRcv(String posId, String appId, final RetroCallback callback) {
        Call<ListAdvSlotEntity> call = storeService.getAdvSlotInfoForRcv(posId, appId);
        call.enqueue(new Callback<ListAdvSlotEntity>() {
            @Override
            public void onResponse(Call<ListAdvSlotEntity> call, Response<ListAdvSlotEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListAdvSlotEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Takes no store key, so every caller sends the same request; getPrintModelSub has the same
     * shape and body type.
     */
    public void getPrintModel(final RetroCallback callback) {
        Call<ListPrintModelEntity> call = storeService.getPrintModel();
        call.enqueue(new Callback<ListPrintModelEntity>() {
            @Override
            public void onResponse(Call<ListPrintModelEntity> call, Response<ListPrintModelEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListPrintModelEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    public void getPrintModelSub(final RetroCallback callback) {
        Call<ListPrintModelEntity> call = storeService.getPrintModelSub();
        call.enqueue(new Callback<ListPrintModelEntity>() {
            @Override
            public void onResponse(Call<ListPrintModelEntity> call, Response<ListPrintModelEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListPrintModelEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * The OnResumeSalesDtEntity body may be null on a 204 or 205 reply, like every body here.
     */
    public void getOnResumSalesDt(String posId, final RetroCallback callback) {
        Call<OnResumeSalesDtEntity> call = storeService.getOnResumSalesDt(posId);
        call.enqueue(new Callback<OnResumeSalesDtEntity>() {
            @Override
            public void onResponse(Call<OnResumeSalesDtEntity> call, Response<OnResumeSalesDtEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<OnResumeSalesDtEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * posId, the int orderNo and orderDt are forwarded untouched, and the String reply is left for
     * the caller to interpret.
     */
    public void getPaySuccessCheck(String posId, int orderNo, String orderDt, final RetroCallback callback) {
        Call<String> call = storeService.getPaySuccessCheck(posId, orderNo, orderDt);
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

    /**
     * Same as getPaySuccessCheck, with divideNo added as the fourth argument in this order.
     */
    public void getDividePaySuccessCheck(String posId, int orderNo, String orderDt, int divideNo, final RetroCallback callback) {
        Call<String> call = storeService.getDividePaySuccessCheck(posId, orderNo, orderDt, divideNo);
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
