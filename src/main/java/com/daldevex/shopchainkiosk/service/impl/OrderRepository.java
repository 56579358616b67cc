/*
 * Forwards each caller's arguments unchanged to the matching OrderService method and reports the
 * reply through a RetroCallback, with no state kept between calls. The constructor builds the
 * single service proxy held in orderService, and every method reads only that field: it creates a
 * fresh Call, enqueues it and returns at once, before any reply. The reply then reaches the
 * callback on Retrofit's callback executor, so results are available only inside the callback,
 * never as a return value. No method returns its Call, so a caller cannot cancel a request and
 * learns it has ended only when one of the callback methods runs.
 */
package com.daldevex.shopchainkiosk.service.impl;

import com.daldevex.shopchainkiosk.model.CustNameEntity;
import com.daldevex.shopchainkiosk.model.KioskDivPrnInfoEntity;
import com.daldevex.shopchainkiosk.model.KioskPrnInfoEntity;
import com.daldevex.shopchainkiosk.model.ListCodeEntity;
import com.daldevex.shopchainkiosk.model.ListCustInfoAddrEntity;
import com.daldevex.shopchainkiosk.model.ListCustInfoEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsSetEntity;
import com.daldevex.shopchainkiosk.model.ListInsertOrderEntity;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.ListTableLayoutEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.service.OrderService;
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
 * Wraps OrderService. Every method splits the reply three ways: a 2xx status goes to onSuccess with
 * the converted body, any other status to onFailure with its code, and I/O or conversion errors to
 * onError. The callbacks are raw RetroCallback, so the compiler does not check the body type.
 */
public class OrderRepository {
    /**
     * Set once in the constructor and afterwards only read. The proxy turns each OrderService
     * method call into a new Call aimed at Global.ApiUrl, so calls from several threads never
     * share a Call object.
     */
    private OrderService orderService;

    /**
     * Each instance builds its own Retrofit and OkHttp client on Global.ApiUrl.
     */
    public OrderRepository() {
        // Global.ApiUrl is read only at this point, so changing it later affects only repositories
        // constructed afterwards. An invalid base URL, or one whose path does not end in '/',
        // makes Retrofit throw IllegalArgumentException here, and the constructor fails. No
        // callback executor is set, so Retrofit's platform default picks the thread that runs the
        // callbacks.
        orderService = new Retrofit.Builder()
                .baseUrl(Global.ApiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(createOkHttpClient())
                .build()
                .create(OrderService.class);
    }

    /**
     * NONE level keeps request and response data, such as customers' mobile numbers, out of the logs.
     */
    private static OkHttpClient createOkHttpClient(){
        // A new builder per call gives each repository instance its own OkHttpClient, with its own
        // connection pool and dispatcher. No timeouts are set, so OkHttp's default connect, read
        // and write timeouts apply, and a request that exceeds one ends in onError.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // The interceptor stays in the chain even at NONE, so changing this one level is enough to
        // turn logging on. At BODY, every request and reply body would be written out in full.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        httpClient.addInterceptor(logging);

        return httpClient.build();
    }

    /**
     * orderNo travels as an int while orderDt and the other values are Strings. Nothing here
     * checks them for null, emptiness or format, so each reaches the service exactly as the caller
     * gave it.
     */
    public void insertOrderKioskComplete(String posId, int orderNo, String orderDt, String orderMthd, String kioskRcvTp, String mobileNo, final RetroCallback callback) {
        // A fresh Call is needed on each invocation because a Retrofit Call can be enqueued only
        // once; enqueuing the same Call twice throws IllegalStateException.
        Call<ResultEntity> call = orderService.insertOrderKioskComplete(posId, orderNo, orderDt, orderMthd, kioskRcvTp, mobileNo);
        // enqueue returns immediately, so this method finishes before the server answers; anything
        // that depends on the result has to run from the callback.
        call.enqueue(new Callback<ResultEntity>() {
            @Override
            public void onResponse(Call<ResultEntity> call, Response<ResultEntity> response) {
                // isSuccessful is true for codes 200 through 299. A 200 or 201 goes to onSuccess,
                // while a 404 or 500 goes to onFailure carrying that number.
                if (response.isSuccessful()) {
                    // On a 204 or 205 Retrofit skips the Gson converter and body() is null, so
                    // onSuccess can receive null even though the request succeeded.
                    callback.onSuccess(response.code(), response.body());
                } else {
                    // Only the status code reaches the caller. The error body is neither read nor
                    // passed on, so any message the server put there is not available to the
                    // callback.
                    callback.onFailure(response.code());
                }
            }

            // Retrofit calls exactly one of onResponse or onFailure for each enqueue, so each
            // request ends in exactly one of onSuccess, onFailure or onError.
            @Override
            public void onFailure(Call<ResultEntity> call, Throwable t) {
                // Reached with no status code: for example a refused connection, a timeout, or a
                // 200 reply whose body Gson cannot turn into a ResultEntity.
                callback.onError(t);
            }
        });
    }

    /**
     * Takes the same six arguments in the same order as insertOrderKioskComplete and gets the same
     * ResultEntity reply. Only the OrderService method differs, so a caller can switch between the
     * two without changing its arguments.
     */
    public void KioskOrderNotiOnlyOrder(String posId, int orderNo, String orderDt, String orderMthd, String kioskRcvTp, String mobileNo, final RetroCallback callback) {
        Call<ResultEntity> call = orderService.KioskOrderNotiOnlyOrder(posId, orderNo, orderDt, orderMthd, kioskRcvTp, mobileNo);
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
     * langCd is passed as given alongside the order key. The order number must be an int here, so
     * a caller holding it as text, as getPrnInfoForKiosk takes it, has to parse it first.
     */
    public void getOrderAskGoodsListLang(String posId, int orderNo, String orderDt, String langCd, final RetroCallback callback) {
        Call<ListOrderAskGoodsEntity> call = orderService.getOrderAskGoodsListLang(posId, orderNo, orderDt, langCd);
        call.enqueue(new Callback<ListOrderAskGoodsEntity>() {
            @Override
            public void onResponse(Call<ListOrderAskGoodsEntity> call, Response<ListOrderAskGoodsEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListOrderAskGoodsEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Same arguments, argument order and ListOrderAskGoodsEntity reply as
     * getOrderAskGoodsListLang, so one callback that reads that type can serve both methods.
     */
    public void getOrderAskGoodsSumListLang(String posId, int orderNo, String orderDt, String langCd, final RetroCallback callback) {
        Call<ListOrderAskGoodsEntity> call = orderService.getOrderAskGoodsSumListLang(posId, orderNo, orderDt, langCd);
        call.enqueue(new Callback<ListOrderAskGoodsEntity>() {
            @Override
            public void onResponse(Call<ListOrderAskGoodsEntity> call, Response<ListOrderAskGoodsEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListOrderAskGoodsEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Keyed by goodsCd rather than by an order, with langCd forwarded just as in the two
     * goods-list methods above.
     */
    public void getGoodsSetLang(String posId, String goodsCd, String langCd, final RetroCallback callback) {
        Call<ListGoodsSetEntity> call = orderService.getGoodsSetLang(posId, goodsCd, langCd);
        call.enqueue(new Callback<ListGoodsSetEntity>() {
            @Override
            public void onResponse(Call<ListGoodsSetEntity> call, Response<ListGoodsSetEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListGoodsSetEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * The reply body is a Boolean object rather than a primitive. It is null after a 204 or 205,
     * and a caller that unboxes it without a null check would throw NullPointerException.
     */
    public void getOrderConfirmUpdateReject(String posId, int orderNo, String orderDt, String confirmGb, String rejectMessage, final RetroCallback callback) {
        Call<Boolean> call = orderService.getOrderConfirmUpdateReject(posId, orderNo, orderDt, confirmGb, rejectMessage);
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
     * orderDt comes before orderNo here, the reverse of insertOrderKioskComplete. Since one is a
     * String and the other an int, a swapped call fails to compile instead of sending wrong
     * values.
     */
    public void getDivPrnInfoForKiosk(String posId, String orderDt, int orderNo, final RetroCallback callback) {
        Call<KioskDivPrnInfoEntity> call = orderService.getDivPrnInfoForKiosk(posId, orderDt, orderNo);
        call.enqueue(new Callback<KioskDivPrnInfoEntity>() {
            @Override
            public void onResponse(Call<KioskDivPrnInfoEntity> call, Response<KioskDivPrnInfoEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<KioskDivPrnInfoEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Gson converts the reply into a String, so any meaning inside it is left for the caller to
     * interpret. A body that Gson cannot read as a String ends in onError.
     */
    public void getCheckMagamYn(String posId, String salesDt, final RetroCallback callback) {
        Call<String> call = orderService.getCheckMagamYn(posId, salesDt);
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
     * orderDt, orderNo and divideNo are all Strings here, so swapping any two of them compiles and
     * sends each in the other's place. The text is passed on without parsing, so a value such as
     * "0012" is not turned into 12.
     */
    public void getPrnInfoForKiosk(String posId, String orderDt, String orderNo, String divideNo, final RetroCallback callback) {
        Call<KioskPrnInfoEntity> call = orderService.getPrnInfoForKiosk(posId, orderDt, orderNo, divideNo);
        call.enqueue(new Callback<KioskPrnInfoEntity>() {
            @Override
            public void onResponse(Call<KioskPrnInfoEntity> call, Response<KioskPrnInfoEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<KioskPrnInfoEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * The ListInsertOrderEntity is handed to the service as-is, without a copy or any check; a
     * null argument is not caught in this method.
     */
    public void kiosk_insertOrderInfoPackYn(ListInsertOrderEntity insertOrderInfo, final RetroCallback callback) {
        Call<ResultEntity> call = orderService.kiosk_insertOrderInfoPackYn(insertOrderInfo);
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
     * floorNo is a String, passed through with no check that it is numeric or that the floor
     * exists.
     */
    public void getTableUseInfoWithLinfo(String posId, String floorNo, final RetroCallback callback) {
        Call<ListTableLayoutEntity> call = orderService.getTableUseInfoWithLinfo(posId, floorNo);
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
     * One customer by mobile number: the customer record in mlist and the kept addresses in list.
     */
    public void getOrderCustInfo(String posId, String mobileNo, final RetroCallback callback) {
        // On a 2xx with no body the callback gets null, not an empty ListCustInfoAddrEntity, so
        // the caller must handle null as well as empty contents.
        Call<ListCustInfoAddrEntity> call = orderService.getOrderCustInfo(posId, mobileNo);
        call.enqueue(new Callback<ListCustInfoAddrEntity>() {
            @Override
            public void onResponse(Call<ListCustInfoAddrEntity> call, Response<ListCustInfoAddrEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListCustInfoAddrEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Customers whose mobile number matches the given number, basic fields only.
     */
    public void getOrderCustBasic(String posId, String mobileNo, final RetroCallback callback) {
        // mobileNo is forwarded without trimming or normalising, so spaces or dashes typed with it
        // reach the service unchanged.
        Call<ListCustInfoEntity> call = orderService.getOrderCustBasic(posId, mobileNo);
        call.enqueue(new Callback<ListCustInfoEntity>() {
            @Override
            public void onResponse(Call<ListCustInfoEntity> call, Response<ListCustInfoEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListCustInfoEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * Takes orderDt before orderNo, like getDivPrnInfoForKiosk, and its reply is a single
     * CustNameEntity rather than a list type.
     */
    public void getOrderMobileNickNm(String posId, String orderDt, int orderNo, final RetroCallback callback) {
        Call<CustNameEntity> call = orderService.getOrderMobileNickNm(posId, orderDt, orderNo);
        call.enqueue(new Callback<CustNameEntity>() {
            @Override
            public void onResponse(Call<CustNameEntity> call, Response<CustNameEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<CustNameEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }

    /**
     * The date is named salesDt here, where the other order methods use orderDt. It is forwarded
     * in third position, after orderNo, exactly as given.
     */
    public void updateOrderCustMobile(String posId, int orderNo, String salesDt, String mobileNo, final RetroCallback callback) {
        Call<Boolean> call = orderService.updateOrderCustMobile(posId, orderNo, salesDt, mobileNo);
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
     * salesYn is a String, not a boolean, and is forwarded as given; the String reply likewise
     * reaches the caller unparsed.
     */
    public void getKisPosPaymentInfo(String posId, int orderNo, String orderDt, String salesYn, final RetroCallback callback) {
        Call<String> call = orderService.getKisPosPaymentInfo(posId, orderNo, orderDt, salesYn);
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

    public void getStoreFloorInfo(String posId, final RetroCallback callback) {
        Call<ListCodeEntity> call = orderService.getStoreFloorInfo(posId);
        call.enqueue(new Callback<ListCodeEntity>() {
            @Override
            public void onResponse(Call<ListCodeEntity> call, Response<ListCodeEntity> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess(response.code(), response.body());
                } else {
                    callback.onFailure(response.code());
                }
            }

            @Override
            public void onFailure(Call<ListCodeEntity> call, Throwable t) {
                callback.onError(t);
            }
        });
    }
}
