/*
 * Stand-in for the Smartro VCAT service app (package service.vcat.smartro.com.vcat, bound with
 * action "smartro.vcat.action"), which drives the Smartro card reader (dongle) and sign pad.
 * Only what the app uses. It plays the reader: a credit or cash-receipt payment request is
 * approved for its "total-amount", with a generated approval number and the current date, or
 * refused with a reason; a credit "last-payment" query answers with the result of the last credit
 * approval it made. Results are posted to the main thread as JSON in the fields the app reads.
 * It sends no progress events and asks for no extra data (there is no sign pad here).
 */
package service.vcat.smartro.com.vcat;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Result fields: "service-result" ("0" the request was carried out, "-1" bad request, "-2" no such
 * data, "-3" stopped by cancelService, "-4" not supported here), "service", "type", "deal",
 * "order-no", "response-code" ("00" approved, "99" refused), "display-msg", "total-amount",
 * "surtax", "installment", "cat-id", "approval-no", "approval-date" (YYMMDD), "approval-time"
 * (hhmmss), "card-no" (masked), "issuer-info" and "acquire-info" (4-character code + name).
 */
public class SmartroVCatService extends Service {
    private static final String TAG = "SmartroVCatService";

    private static final String RESULT_OK = "0";
    private static final String RESULT_BAD_REQUEST = "-1";
    private static final String RESULT_NO_DATA = "-2";
    private static final String RESULT_CANCELLED = "-3";
    private static final String RESULT_NOT_SUPPORTED = "-4";

    private static final String[][] CARDS = {
            {"0300", "신한카드", "0300", "신한카드", "451842"},
            {"0100", "KB국민카드", "0100", "KB국민카드", "457973"},
            {"0400", "삼성카드", "0400", "삼성카드", "536648"},
    };

    /** Result of the last credit approval; the reader keeps it for "last-payment". */
    private static String sLastCreditPayment;
    private static int sSequence;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();

    /** The request whose result is posted but not delivered yet, and that delivery. */
    private Runnable pendingDelivery;
    private SmartroVCatCallback pendingCallback;
    private JSONObject pendingRequest;

    private final SmartroVCatInterface.Stub binder = new SmartroVCatInterface.Stub() {
        @Override
        public void executeService(String jsonInput, SmartroVCatCallback callback) throws RemoteException {
            JSONObject request;
            String result;
            try {
                request = new JSONObject(jsonInput);
                result = process(request);
            } catch (JSONException e) {
                request = new JSONObject();
                result = error(request, RESULT_BAD_REQUEST, "요청 형식 오류");
            }
            synchronized (SmartroVCatService.this) {
                pendingRequest = request;
                pendingCallback = callback;
                pendingDelivery = delivery(callback, result);
                mainHandler.post(pendingDelivery);
            }
        }

        @Override
        public void cancelService() throws RemoteException {
            synchronized (SmartroVCatService.this) {
                if (pendingDelivery == null) return;
                // The request's own result is withdrawn and a stop result goes in its place.
                mainHandler.removeCallbacks(pendingDelivery);
                pendingDelivery = null;
                mainHandler.post(delivery(pendingCallback, error(pendingRequest, RESULT_CANCELLED, "사용자 중단")));
            }
        }

        @Override
        public void postExtraData(String jsonData) throws RemoteException {
            // No request here waits for extra data (no "prompt" event is sent), so it is dropped.
            Log.d(TAG, "postExtraData ignored: " + jsonData);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Hands result to callback on the main thread, as the last word on its request. */
    private Runnable delivery(final SmartroVCatCallback callback, final String result) {
        return new Runnable() {
            @Override
            public void run() {
                synchronized (SmartroVCatService.this) {
                    if (pendingDelivery == this) pendingDelivery = null;
                }
                try {
                    if (callback != null) callback.onServiceResult(result);
                } catch (RemoteException e) {
                    Log.w(TAG, "callback failed", e);
                }
            }
        };
    }

    private String process(JSONObject request) throws JSONException {
        String service = request.optString("service");
        String type = request.optString("type");

        if ("function".equals(service)) {
            if ("credit".equals(type) && "last-payment".equals(request.optString("getting-data"))) {
                synchronized (SmartroVCatService.class) {
                    if (sLastCreditPayment == null) return error(request, RESULT_NO_DATA, "직전 거래 없음");
                    return sLastCreditPayment;
                }
            }
            return error(request, RESULT_NOT_SUPPORTED, "지원하지 않는 기능");
        }
        if (!"payment".equals(service) || !"approval".equals(request.optString("deal"))) {
            return error(request, RESULT_NOT_SUPPORTED, "지원하지 않는 서비스");
        }
        if (!"credit".equals(type) && !"cash".equals(type)) {
            return error(request, RESULT_BAD_REQUEST, "거래 구분 오류");
        }

        long amount = amount(request.optString("total-amount"));
        if (amount <= 0) return refusal(request, "거래금액 오류");

        JSONObject result = base(request, RESULT_OK);
        result.put("total-amount", request.optString("total-amount"));
        result.put("surtax", request.optString("surtax"));
        result.put("installment", request.optString("installment"));
        result.put("cat-id", request.optString("cat-id"));

        Date now = new Date();
        result.put("response-code", "00");
        result.put("display-msg", "정상승인");
        result.put("approval-no", String.format(Locale.US, "%08d", random.nextInt(100000000)));
        result.put("approval-date", new SimpleDateFormat("yyMMdd", Locale.US).format(now));
        result.put("approval-time", new SimpleDateFormat("HHmmss", Locale.US).format(now));

        if ("cash".equals(type)) {
            String personalId = request.optString("personal-id").trim();
            if (personalId.isEmpty()) return refusal(request, "식별번호 없음");
            result.put("cash-type", request.optString("cash-type"));
            result.put("card-no", mask(personalId));
            return result.toString();
        }

        String[] card;
        synchronized (SmartroVCatService.class) {
            card = CARDS[sSequence++ % CARDS.length];
        }
        result.put("card-no", card[4] + "**********");
        result.put("issuer-info", card[0] + card[1]);
        result.put("acquire-info", card[2] + card[3]);
        String text = result.toString();
        synchronized (SmartroVCatService.class) {
            sLastCreditPayment = text;
        }
        return text;
    }

    private static JSONObject base(JSONObject request, String serviceResult) {
        JSONObject result = new JSONObject();
        try {
            result.put("service-result", serviceResult);
            result.put("service", request.optString("service"));
            result.put("type", request.optString("type"));
            result.put("deal", request.optString("deal"));
            result.put("order-no", request.optString("order-no"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private static String error(JSONObject request, String serviceResult, String message) {
        JSONObject result = base(request, serviceResult);
        try {
            result.put("display-msg", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result.toString();
    }

    private static String refusal(JSONObject request, String message) throws JSONException {
        JSONObject result = base(request, RESULT_OK);
        result.put("response-code", "99");
        result.put("display-msg", message);
        return result.toString();
    }

    /** The amount as a number, or -1 when it is not all digits. */
    private static long amount(String text) {
        String s = text.trim();
        if (s.isEmpty() || s.length() > 12) return -1;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) < '0' || s.charAt(i) > '9') return -1;
        }
        return Long.parseLong(s);
    }

    /** Keeps the first 3 and last 4 characters: "01012345678" gives "010****5678". */
    private static String mask(String id) {
        if (id.length() <= 7) return id;
        StringBuilder sb = new StringBuilder(id.substring(0, 3));
        for (int i = 3; i < id.length() - 4; i++) sb.append('*');
        return sb.append(id.substring(id.length() - 4)).toString();
    }
}
