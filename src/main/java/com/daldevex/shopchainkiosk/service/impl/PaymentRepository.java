/*
 * Forwards each caller's arguments unchanged to the matching PaymentService method and reports the
 * reply through a RetroCallback. The constructor builds the one service proxy kept in
 * paymentService; each method makes a fresh Call from it, enqueues it and returns at once, so
 * results arrive only through the callback. Methods share no state beyond that proxy, so any order
 * between requests, such as waiting for one result before sending the next, must be kept by the
 * caller inside its callbacks.
 */
package com.daldevex.shopchainkiosk.service.impl;

import com.daldevex.shopchainkiosk.model.CustStampEntity;
import com.daldevex.shopchainkiosk.model.InsertPayCoCancelEntity;
import com.daldevex.shopchainkiosk.model.ListCouponEntity;
import com.daldevex.shopchainkiosk.model.ListInsertPayCoEntity;
import com.daldevex.shopchainkiosk.model.ListInsertPayEntity;
import com.daldevex.shopchainkiosk.model.PayCoResultEntity;
import com.daldevex.shopchainkiosk.model.ReceiptEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.model.StoreCouponEventInfoEntity;
import com.daldevex.shopchainkiosk.model.StoreStampEntity;
import com.daldevex.shopchainkiosk.service.PaymentService;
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
 * Wraps PaymentService. Every method splits the reply three ways: a 2xx status goes to onSuccess
 * with the converted body, any other status to onFailure with its code, and I/O or conversion
 * errors to onError. The callbacks are raw RetroCallback, so the compiler does not check the body
 * type.
 */
public class PaymentRepository {
    /**
     * Assigned only in the constructor; every method reads it to create its Call.
     */
    private PaymentService paymentService;

    /**
     * Each instance builds its own Retrofit and OkHttp client on Global.ApiUrl.
     */
    public PaymentRepository() {
        // Built apart from OrderRepository's service, so the two repositories share no OkHttp
        // client, connection pool or threads even when Global.ApiUrl is the same.
        paymentService = new Retrofit.Builder()
                .baseUrl(Global.ApiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(createOkHttpClient())
                .build()
                .create(PaymentService.class);
    }

    /**
     * NONE level keeps request and response data out of the logs.
     */
    private static OkHttpClient createOkHttpClient(){
        // No timeouts are set, so OkHttp's defaults apply. A payment request that runs past one
        // ends in onError, even if the server went on to process it.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Requests from this class carry mobile numbers, pinNo and card fields such as cardNo. At
        // BODY these would be written to the log, and even BASIC logs each request URL with any
        // values sent as query parameters.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        httpClient.addInterceptor(logging);

        return httpClient.build();
    }

    /**
     * All nine values are Strings, orderNo included, so the compiler cannot catch two arguments
     * given in the wrong order. They must follow PaymentService.KioskOrderNoti position by
     * position.
     */
    public void KioskOrderNoti(String posId, String orderDt, String orderNo, String floorNo, String tableNo, String mobileNo, String kioskRcvTp, String specialYn, String viewGb, final RetroCallback callback) {
        Call<ResultEntity> call = paymentService.KioskOrderNoti(posId, orderDt, orderNo, floorNo, tableNo, mobileNo, kioskRcvTp, specialYn, viewGb);
        call.enqueue(new Callback<ResultEntity>() {
            @Override
            public void onResponse(Call<ResultEntity> call, Response<ResultEntity> response) {
                // A 2xx only means the HTTP exchange succeeded; whatever outcome the ResultEntity
                // body reports still has to be checked by the caller.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ResultEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * orderNo and divideNo are Strings here, while updatePaymentReceipt takes both as int, so a
     * caller moving between the two must convert them.
     */
    public void getRcpInfo(String posId, String orderDt, String orderNo, String divideNo, final RetroCallback callback) {
        Call<ReceiptEntity> call = paymentService.getRcpInfo(posId, orderDt, orderNo, divideNo);
        call.enqueue(new Callback<ReceiptEntity>() {
            @Override
            public void onResponse(Call<ReceiptEntity> call, Response<ReceiptEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ReceiptEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Takes the same ListInsertPayEntity type and returns the same ResultEntity as
     * insertPaymentKiosk. Only the service method differs, so the caller chooses the path by which
     * method it calls.
     */
    public void insertPaymentDivide(ListInsertPayEntity listInsertPay, final RetroCallback callback) {
        Call<ResultEntity> call = paymentService.insertPaymentDivide(listInsertPay);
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
                callback.onError(t);
            }
        });
    }

    /**
     * The entity is passed on as-is, without a copy or checks. No retry happens: if the connection
     * drops after the server received the request, onError alone cannot tell the caller whether
     * the payment was stored.
     */
    public void insertPaymentKiosk(ListInsertPayEntity listInsertPay, final RetroCallback callback) {
        Call<ResultEntity> call = paymentService.insertPaymentKiosk(listInsertPay);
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
                callback.onError(t);
            }
        });
    }

    /**
     * The reply is a PayCoResultEntity, unlike the ResultEntity of the other insert methods, so a
     * callback shared with them must check the body's type before casting it.
     */
    public void insertPaymentPayCo(ListInsertPayCoEntity listInsertPayCoEntity, final RetroCallback callback) {
        Call<PayCoResultEntity> call = paymentService.insertPaymentPayCo(listInsertPayCoEntity);
        call.enqueue(new Callback<PayCoResultEntity>() {
            @Override
            public void onResponse(Call<PayCoResultEntity> call, Response<PayCoResultEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<PayCoResultEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Replies with the same PayCoResultEntity type as insertPaymentPayCo, so one reply handler can
     * read both.
     */
    public void insertNetworkCancelPayCo(InsertPayCoCancelEntity insertPayCoCancel, final RetroCallback callback) {
        Call<PayCoResultEntity> call = paymentService.insertNetworkCancelPayCo(insertPayCoCancel);
        call.enqueue(new Callback<PayCoResultEntity>() {
            @Override
            public void onResponse(Call<PayCoResultEntity> call, Response<PayCoResultEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    // Only the code is passed on; whether to send this cancel again is left to the
                    // caller.
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<PayCoResultEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Takes viewGb before kioskRcvTp, the reverse of their order in KioskOrderNoti. Both are
     * Strings, so a swap compiles and sends each value in the other's place.
     */
    public void PaymentDivideKioskNoti(String posId, String orderDt, String orderNo, String viewGb, String kioskRcvTp, final RetroCallback callback) {
        Call<ResultEntity> call = paymentService.PaymentDivideKioskNoti(posId, orderDt, orderNo, viewGb, kioskRcvTp);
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
                callback.onError(t);
            }
        });
    }

    /**
     * mobileNo comes first and posId second, while most methods here that take posId start with
     * it. Both are Strings, so swapping them compiles.
     */
    public void getNoCustUseCoin(String mobileNo, String posId, String brandCd, final RetroCallback callback) {
        // Gson converts the reply into a String, so any number in it is still text that the caller
        // must parse. A body that Gson cannot read as a String ends in onError.
        Call<String> call = paymentService.getNoCustUseCoin(mobileNo, posId, brandCd);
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
     * Same mobileNo-then-posId order as getNoCustUseCoin, without brandCd; its reply is a
     * CustStampEntity.
     */
    public void getKioskCustUseStampInfo(String mobileNo, String posId, final RetroCallback callback) {
        Call<CustStampEntity> call = paymentService.getKioskCustUseStampInfo(mobileNo, posId);
        call.enqueue(new Callback<CustStampEntity>() {
            @Override
            public void onResponse(Call<CustStampEntity> call, Response<CustStampEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<CustStampEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Needs only posId and no customer data.
     */
    public void getStoreCouponEventInfo(String posId, final RetroCallback callback) {
        Call<StoreCouponEventInfoEntity> call = paymentService.getStoreCouponEventInfo(posId);
        call.enqueue(new Callback<StoreCouponEventInfoEntity>() {
            @Override
            public void onResponse(Call<StoreCouponEventInfoEntity> call, Response<StoreCouponEventInfoEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<StoreCouponEventInfoEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Here posId comes before mobileNo, the reverse of getNoCustUseCoin and getCustUsePoint, so
     * argument order has to be checked method by method.
     */
    public void getStoreCouponCustAbleList(String posId, String mobileNo, final RetroCallback callback) {
        Call<ListCouponEntity> call = paymentService.getStoreCouponCustAbleList(posId, mobileNo);
        call.enqueue(new Callback<ListCouponEntity>() {
            @Override
            public void onResponse(Call<ListCouponEntity> call, Response<ListCouponEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListCouponEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Needs only posId. The reply is a StoreStampEntity, a different type from the CustStampEntity
     * that getKioskCustUseStampInfo returns.
     */
    public void getStampSet(String posId, final RetroCallback callback) {
        Call<StoreStampEntity> call = paymentService.getStampSet(posId);
        call.enqueue(new Callback<StoreStampEntity>() {
            @Override
            public void onResponse(Call<StoreStampEntity> call, Response<StoreStampEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<StoreStampEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * pinNo is forwarded as plain text with mobileNo and no posId; the NONE logging level keeps it
     * out of any log this client would write.
     */
    public void getPinNoCheck(String mobileNo, String pinNo, final RetroCallback callback) {
        Call<String> call = paymentService.getPinNoCheck(mobileNo, pinNo);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The outcome comes back inside the String body, so a 2xx alone does not say
                // whether the check passed; the caller has to read the body.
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
     * Same argument order and String reply as getNoCustUseCoin; only the service method differs.
     */
    public void getCustUsePoint(String mobileNo, String posId, String brandCd, final RetroCallback callback) {
        Call<String> call = paymentService.getCustUsePoint(mobileNo, posId, brandCd);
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

    /** Callers use this name; the service method is custAuthChkPay. */
    public void custAuthChk(String mobileNo, String authStr, final RetroCallback callback) {
        // Callers bind to custAuthChk while the request mapping lives on custAuthChkPay, so
        // renaming either side needs the other checked. authStr is forwarded unchanged.
        Call<ResultEntity> call = paymentService.custAuthChkPay(mobileNo, authStr);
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
                callback.onError(t);
            }
        });
    }

    /**
     * Takes fifteen values, thirteen of them Strings, in one positional list that must match
     * PaymentService.updatePaymentReceipt. Swapping two String arguments, for example cardNo and
     * approveNo, compiles and sends each in the other's place.
     */
    public void updatePaymentReceipt(String posId, String salesDt, int orderNo, int divideNo, String cashReceiptGb, String installGb, String cardNo, String cardNm, String approveNo, String approveDt, String acquirCd, String acquirNm, String banCd, String cashPersonTp, String autoYn, final RetroCallback callback) {
        // orderNo and divideNo are ints here, so a caller holding them as the Strings that
        // getRcpInfo takes must parse them first. A non-numeric value fails at that parse, before
        // any request is made.
        Call<Boolean> call = paymentService.updatePaymentReceipt(posId, salesDt, orderNo, divideNo, cashReceiptGb, installGb, cardNo, cardNm, approveNo, approveDt, acquirCd, acquirNm, banCd, cashPersonTp, autoYn);
        call.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.isSuccessful()) {
                    // The Boolean body is null after a 204 or 205, so a caller must check it
                    // before unboxing.
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                // If the request had already been sent, the server may have applied the update
                // even though onError runs; deciding whether to retry is left to the caller.
                callback.onError(t);
            }
        });
    }
}
