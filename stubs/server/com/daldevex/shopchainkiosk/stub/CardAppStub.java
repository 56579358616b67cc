// Stand-in for the card-terminal (VAN) apps that the payment screens start with the Intents of
// KioskApplication (KICC Easy Check and EasyCard, the KIS agent, KCP, FirstData FinPay, KOVAN VPOS,
// NICE ANDNVCAT) and for the Daou app (com.daoudata.module.daouvp): from the request Intent it builds
// the answer the real app gives, an approval for the amount asked or a refusal or a user cancel.
package com.daldevex.shopchainkiosk.stub;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.platform.app.InstrumentationRegistry;

import com.daldevex.shopchainkiosk.util.Global;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers a card app request as that app would. Under Robolectric the app's request is only
 * recorded; {@link #answer(Activity, Reply)} takes the last one from the activity's shadow and
 * delivers the answer: to onActivityResult through ShadowActivity.receiveResult, or for KCP and
 * FirstData (which return by opening the request's return URL) to the onNewIntent of the activity
 * that the return URL resolves to in the manifest. {@link #answerFor(Intent, Reply)} only builds it.
 *
 * <p>Every approval is kept (until {@link #reset()}): the "last transaction" requests (KICC LA, KIS
 * LT, Daou C020 by bill key) answer from them, a KCP request with a unique key already approved gets
 * that approval again, and a cancel must name the original approval number of a kept approval of
 * the same amount. Approval numbers count up from a random start; dates and times are the clock's.
 * The customer's card is one test BC card.
 */
public final class CardAppStub {

    /** How the customer and the card company answer. */
    public enum Reply {
        /** Approved for the amount asked. */
        APPROVE,
        /** Refused by the card company (한도초과). */
        REFUSE,
        /** The customer cancels on the terminal. */
        USER_CANCEL,
        /**
         * KIS only: refused with a reply code (8418) for which the payment screen offers a retry
         * through the other TID; the answer carries outSignFilePath, the signature kept by the
         * agent, which the retry request sends back. Other apps take it as REFUSE.
         */
        RETRY_OTHER_TID
    }

    /** The app's answer: the result code and Intent for onActivityResult, or the Intent for onNewIntent. */
    public static final class Answer {
        public final int resultCode;
        public final Intent data;
        /** True when data goes to onNewIntent (KCP, FirstData) instead of onActivityResult. */
        public final boolean newIntent;

        Answer(int resultCode, Intent data, boolean newIntent) {
            this.resultCode = resultCode;
            this.data = data;
            this.newIntent = newIntent;
        }
    }

    // Targets of KioskApplication's builders and of the Daou call
    private static final String KICC_MOBILE_ACTION = "kr.co.kicc.ectablet.PAYMENT";
    private static final String KICC_USB_ACTION = "easycard.intent.action.PAYMENT";
    private static final String KIS_AGENT_ACTION = "kis.andagt.intent.action.PAYMENT";
    private static final String KOVAN_ACTION = "kovan.vpos.intent.action.PAYMENT";
    private static final String NICE_ACTION = "nice.andnvcat.intent.action.PAYMENT";
    private static final String KCP_SCHEME = "kcpmobile";
    private static final String FIRSTDATA_SCHEME = "finpay";
    private static final String DAOU_PACKAGE = "com.daoudata.module.daouvp";

    private enum Van { KICC_MOBILE, KICC_USB, KIS, KCP, FIRSTDATA, DAOU, KOVAN, NICE }

    // The customer's card and the terminal's store
    private static final String CARD_NO = "5409201234561234";
    private static final String CARD_ISSUER_CODE = Global.VAL_ACQUIR_CD_BC;
    private static final String CARD_ISSUER_NAME = "비씨카드";
    private static final String CARD_ACQUIRER_CODE = Global.VAL_ACQUIR_CD_BC;
    private static final String CARD_ACQUIRER_NAME = "비씨카드";
    private static final String STORE_TID = "FD10000001";
    private static final String STORE_BIZ_NO = "1234567890";
    private static final String STORE_NAME = "테스트가맹점";
    private static final String STORE_OWNER = "홍길동";
    private static final String STORE_ADDRESS = "서울특별시 중구 세종대로 110";
    private static final String STORE_MERCHANT_NO = "00987654321";
    /** 국세청 자진발급 번호 (현금영수증 자진발급). */
    private static final String SELF_ISSUE_ID = "0100001234";

    private static final String OK_MSG = "정상승인";
    private static final String REFUSAL_CODE = "9999";
    private static final String REFUSAL_MSG = "승인거절(한도초과)";
    private static final String CANCEL_CODE = "9998";
    private static final String CANCEL_MSG = "사용자 취소";
    /** A KIS reply code for which the payment screens offer the retry through the other TID. */
    private static final String KIS_RETRY_CODE = "8418";

    private static final char FS = 0x1c;
    private static final Charset EUC_KR = Charset.forName("EUC-KR");

    private static final Random RANDOM = new Random();
    private static final AtomicInteger APPROVAL_SEQ = new AtomicInteger(10000000 + RANDOM.nextInt(80000000));

    /** One approval (or cancel) the card company gave. */
    private static final class Approval {
        Van van;
        String tid = "";
        String tranNo = "";          // 주문번호 / POS 일련번호 / 빌키 / KCP 유니크키, as the request sent it
        long amount;
        long vat;
        String installment = "";
        String approvalNo;
        Date at;
        boolean cash;                // 현금영수증
        String idNo = "";            // 현금영수증 식별번호
        boolean cancel;              // this is a cancel of an earlier approval
        boolean cancelled;           // this approval was cancelled later
        String randomKey = "";       // Daou 결제코드
    }

    private static final List<Approval> approvals = new ArrayList<>();

    private CardAppStub() {
    }

    /** Forgets every approval kept so far. */
    public static synchronized void reset() {
        approvals.clear();
    }

    /** Approves (true) or refuses (false) the card app request last started by activity. */
    public static Intent answer(Activity activity, boolean approve) {
        return answer(activity, approve ? Reply.APPROVE : Reply.REFUSE);
    }

    /**
     * Takes the request last started by activity (it must be one of the card apps), builds the
     * answer and delivers it to activity. Returns the delivered Intent.
     */
    public static Intent answer(Activity activity, Reply reply) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        if (started == null) {
            throw new IllegalStateException("no activity was started by " + activity);
        }
        // startActivity and startActivityForResult both log the Intent in the plain list too
        if (shadow.peekNextStartedActivity() == started.intent) {
            shadow.getNextStartedActivity();
        }
        Answer answer = answerFor(started.intent, reply);
        if (!answer.newIntent) {
            shadow.receiveResult(started.intent, answer.resultCode, answer.data);
            return answer.data;
        }
        // The app opens the return URL: it must lead to this activity (intent-filter in the manifest)
        String returnUrl = returnUrlOf(started.intent);
        ResolveInfo target = activity.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(returnUrl)), PackageManager.MATCH_DEFAULT_ONLY);
        if (target == null || !target.activityInfo.name.equals(activity.getClass().getName())) {
            throw new IllegalStateException("return URL " + returnUrl + " leads to "
                    + (target == null ? "no activity" : target.activityInfo.name) + ", not to " + activity);
        }
        if (answer.data.getData() == null) {
            answer.data.setComponent(new ComponentName(activity, activity.getClass()));
        }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, answer.data);
        return answer.data;
    }

    /** Builds the answer of the card app that request is for. */
    public static synchronized Answer answerFor(Intent request, Reply reply) {
        Van van = vanOf(request);
        if (van == null) {
            throw new IllegalArgumentException("not a card app request: " + request);
        }
        switch (van) {
            case KICC_MOBILE:
            case KICC_USB:
                return kicc(van, request, reply);
            case KIS:
                return kis(request, reply);
            case KCP:
                return kcp(request.getData(), reply);
            case FIRSTDATA:
                return firstData(request.getData(), reply);
            case DAOU:
                return daou(request, reply);
            case KOVAN:
                return kovan(request, reply);
            default:
                return nice(request, reply);
        }
    }

    private static Van vanOf(Intent request) {
        String action = request.getAction();
        if (KICC_MOBILE_ACTION.equals(action)) return Van.KICC_MOBILE;
        if (KICC_USB_ACTION.equals(action)) return Van.KICC_USB;
        if (KIS_AGENT_ACTION.equals(action)) return Van.KIS;
        if (KOVAN_ACTION.equals(action)) return Van.KOVAN;
        if (NICE_ACTION.equals(action)) return Van.NICE;
        if (Intent.ACTION_VIEW.equals(action) && request.getData() != null) {
            if (KCP_SCHEME.equals(request.getData().getScheme())) return Van.KCP;
            if (FIRSTDATA_SCHEME.equals(request.getData().getScheme())) return Van.FIRSTDATA;
        }
        if (request.getComponent() != null && DAOU_PACKAGE.equals(request.getComponent().getPackageName())) {
            return Van.DAOU;
        }
        return null;
    }

    private static String returnUrlOf(Intent request) {
        Uri uri = request.getData();
        return KCP_SCHEME.equals(uri.getScheme()) ? uri.getQueryParameter("return_url")
                : uri.getQueryParameter("callbackUrl");
    }

    // ---------------------------------------------------------------- approvals kept

    /** A new approval for amount, or null (with why) when the amount cannot be approved. */
    private static Approval approve(Van van, String tid, String tranNo, String amount, String vat,
                                    String installment, boolean cash, String idNo, String[] why) {
        long amt = number(amount);
        long vatAmt = number(vat);
        if (amt <= 0 || vatAmt < 0 || vatAmt > amt) {
            why[0] = "거래금액 오류";
            return null;
        }
        Approval a = new Approval();
        a.van = van;
        a.tid = nz(tid);
        a.tranNo = nz(tranNo).trim();
        a.amount = amt;
        a.vat = vatAmt;
        a.installment = nz(installment);
        a.approvalNo = String.format(Locale.US, "%08d", APPROVAL_SEQ.getAndIncrement());
        a.at = new Date();
        a.cash = cash;
        a.idNo = nz(idNo);
        approvals.add(a);
        return a;
    }

    /** Cancels the kept approval orgNo for amount; null (with why) when there is none to cancel. */
    private static Approval cancel(Van van, String orgNo, String amount, String[] why) {
        Approval org = null;
        for (Approval a : approvals) {
            if (a.van == van && !a.cancel && a.approvalNo.equals(nz(orgNo).trim())) {
                org = a;
            }
        }
        if (org == null) {
            why[0] = "원거래 없음";
            return null;
        }
        if (org.cancelled) {
            why[0] = "기취소 거래";
            return null;
        }
        if (org.amount != number(amount)) {
            why[0] = "취소금액 오류";
            return null;
        }
        org.cancelled = true;
        Approval c = new Approval();
        c.van = van;
        c.tid = org.tid;
        c.tranNo = org.tranNo;
        c.amount = org.amount;
        c.vat = org.vat;
        c.installment = org.installment;
        c.approvalNo = String.format(Locale.US, "%08d", APPROVAL_SEQ.getAndIncrement());
        c.at = new Date();
        c.cash = org.cash;
        c.idNo = org.idNo;
        c.cancel = true;
        approvals.add(c);
        return c;
    }

    /** The last card approval (not a cancel, not cancelled) of van, on tid when tid is given. */
    private static Approval lastCard(Van van, String tid) {
        for (int i = approvals.size() - 1; i >= 0; i--) {
            Approval a = approvals.get(i);
            if (a.van == van && !a.cash && !a.cancel && !a.cancelled && (tid == null || a.tid.equals(tid))) {
                return a;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- KICC (Easy Check, EasyCard)

    private static Answer kicc(Van van, Intent req, Reply reply) {
        String type = nz(req.getStringExtra("TRAN_TYPE"));
        if (reply == Reply.USER_CANCEL) {
            return new Answer(Activity.RESULT_CANCELED, kiccFail(type, CANCEL_CODE, CANCEL_MSG), false);
        }
        if (reply != Reply.APPROVE) {
            return new Answer(Activity.RESULT_OK, kiccFail(type, REFUSAL_CODE, REFUSAL_MSG), false);
        }
        String[] why = new String[1];
        Approval a;
        switch (type) {
            case "credit":
            case "D1":
                a = approve(van, "", req.getStringExtra("TRAN_NO"), req.getStringExtra("TOTAL_AMOUNT"),
                        req.getStringExtra("TAX"), req.getStringExtra("INSTALLMENT"), false, "", why);
                break;
            case "p_cash":
            case "c_cash":
            case "B1":
                a = approve(van, "", req.getStringExtra("TRAN_NO"), req.getStringExtra("TOTAL_AMOUNT"),
                        req.getStringExtra("TAX"), "", true, keyedId(req.getStringExtra("TEL_NO")), why);
                break;
            case "v_cash":
            case "B3":
                a = approve(van, "", req.getStringExtra("TRAN_NO"), req.getStringExtra("TOTAL_AMOUNT"),
                        req.getStringExtra("TAX"), "", true, SELF_ISSUE_ID, why);
                break;
            case "LA": // 직전거래 확인
                a = lastCard(van, null);
                why[0] = "직전거래 없음";
                break;
            default:
                // Cancels (credit_cancel, D4, B2, B4, ...) need the original approval number,
                // which this request has no field for.
                a = null;
                why[0] = "원승인번호 없음: " + type;
        }
        if (a == null) {
            return new Answer(Activity.RESULT_OK, kiccFail(type, REFUSAL_CODE, why[0]), false);
        }
        Intent d = new Intent();
        d.putExtra("RESULT_CODE", "0000");
        d.putExtra("RESULT_MSG", OK_MSG);
        d.putExtra("TRAN_TYPE", type);
        d.putExtra("TOTAL_AMOUNT", String.valueOf(a.amount));
        d.putExtra("TAX", String.valueOf(a.vat));
        d.putExtra("CARD_NUM", a.cash ? maskId(a.idNo) : maskCard());
        d.putExtra("CARD_NAME", a.cash ? "" : CARD_ISSUER_NAME);
        d.putExtra("ACQUIRER_CODE", a.cash ? "" : CARD_ACQUIRER_CODE);
        d.putExtra("ACQUIRER_NAME", a.cash ? "" : CARD_ACQUIRER_NAME);
        d.putExtra("APPROVAL_NUM", a.approvalNo);
        d.putExtra("APPROVAL_DATE", format("yyMMdd", a.at));
        d.putExtra("APPROVAL_TIME", format("HHmmss", a.at));
        d.putExtra("INSTALLMENT", a.installment);
        d.putExtra("TRAN_NO", a.tranNo);
        return new Answer(Activity.RESULT_OK, d, false);
    }

    private static Intent kiccFail(String type, String code, String msg) {
        Intent d = new Intent();
        d.putExtra("RESULT_CODE", code);
        d.putExtra("RESULT_MSG", msg);
        d.putExtra("TRAN_TYPE", type);
        return d;
    }

    // ---------------------------------------------------------------- KIS agent (WELBENIA)

    private static Answer kis(Intent req, Reply reply) {
        String tranCode = nz(req.getStringExtra("inTranCode"));
        String catId = nz(req.getStringExtra("inCatID"));
        if (reply == Reply.USER_CANCEL) {
            return new Answer(Activity.RESULT_CANCELED, kisFail(tranCode, catId, CANCEL_CODE, CANCEL_MSG), false);
        }
        if (reply == Reply.RETRY_OTHER_TID && Global.VAL_KIS_VAN_CREDIT.equals(tranCode)) {
            Intent d = kisFail(tranCode, catId, KIS_RETRY_CODE, "해당 단말기 거래불가, 재결제 요망");
            d.putExtra("outSignFilePath", keepSignature(req));
            return new Answer(Activity.RESULT_OK, d, false);
        }
        if (reply != Reply.APPROVE) {
            return new Answer(Activity.RESULT_OK, kisFail(tranCode, catId, REFUSAL_CODE, REFUSAL_MSG), false);
        }
        String[] why = new String[1];
        Approval a;
        String amount = req.getStringExtra("inTotAmt");
        switch (tranCode) {
            case "D1": { // Global.VAL_KIS_VAN_CREDIT
                String sign = nz(req.getStringExtra("inSignFilePath"));
                if (!sign.isEmpty() && !signatureFits(sign, req)) {
                    a = null;
                    why[0] = "서명 정보 없음";
                } else {
                    a = approve(Van.KIS, catId, req.getStringExtra("inPosSerialNo"), amount,
                            req.getStringExtra("inVatAmt"), installment(req.getStringExtra("inInstallment")),
                            false, "", why);
                }
                break;
            }
            case "H1": { // Global.VAL_KIS_VAN_CASH; 식별번호 in inOrgAuthNo
                String id = nz(req.getStringExtra("inOrgAuthNo"));
                a = approve(Van.KIS, catId, req.getStringExtra("inPosSerialNo"), amount,
                        req.getStringExtra("inVatAmt"), installment(req.getStringExtra("inInstallment")),
                        true, id.isEmpty() ? keyedId("") : id, why);
                break;
            }
            case "D2": // Global.VAL_KIS_VAN_CANCEL_CREDIT
            case "H2": // Global.VAL_KIS_VAN_CANCEL_CASH
                a = cancel(Van.KIS, req.getStringExtra("inOrgAuthNo"), amount, why);
                break;
            case "LT": // 직전거래 확인, on the TID asked
                a = lastCard(Van.KIS, catId);
                why[0] = "직전거래 없음";
                break;
            default:
                a = null;
                why[0] = "거래구분 오류: " + tranCode;
        }
        if (a == null) {
            return new Answer(Activity.RESULT_OK, kisFail(tranCode, catId, REFUSAL_CODE, why[0]), false);
        }
        Intent d = new Intent();
        d.putExtra("outReplyCode", "0000");
        d.putExtra("outReplyMsg1", OK_MSG);
        d.putExtra("outReplyMsg2", "");
        d.putExtra("outTranCode", tranCode);
        d.putExtra("outCatID", a.tid);
        d.putExtra("outTotAmt", String.valueOf(a.amount));
        d.putExtra("outVatAmt", String.valueOf(a.vat));
        d.putExtra("outCardNo", a.cash ? maskId(a.idNo) : maskCard());
        d.putExtra("outIssuerCode", a.cash ? "" : CARD_ISSUER_CODE);
        d.putExtra("outIssuerName", a.cash ? "" : CARD_ISSUER_NAME);
        d.putExtra("outAccepterCode", a.cash ? "" : CARD_ACQUIRER_CODE);
        d.putExtra("outAccepterName", a.cash ? "" : CARD_ACQUIRER_NAME);
        d.putExtra("outAuthNo", a.approvalNo);
        d.putExtra("outAuthDate", format("yyyyMMddHHmmss", a.at));
        d.putExtra("outInstallMent", a.installment);
        d.putExtra("outWCC", a.cash ? "K" : "I");
        d.putExtra("outPosSerialNo", a.tranNo);
        return new Answer(Activity.RESULT_OK, d, false);
    }

    private static Intent kisFail(String tranCode, String catId, String code, String msg) {
        Intent d = new Intent();
        d.putExtra("outReplyCode", code);
        d.putExtra("outReplyMsg1", msg);
        d.putExtra("outReplyMsg2", "");
        d.putExtra("outTranCode", tranCode);
        d.putExtra("outCatID", catId);
        return d;
    }

    /** The agent keeps the customer's signature of a refused attempt, for the retry on the other TID. */
    private static String keepSignature(Intent req) {
        try {
            File file = File.createTempFile("kis_sign_", ".txt");
            file.deleteOnExit();
            String record = nz(req.getStringExtra("inTotAmt")) + "|" + nz(req.getStringExtra("inPosSerialNo"));
            Files.write(file.toPath(), record.getBytes(StandardCharsets.UTF_8));
            return file.getPath();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signature file is one the agent kept, for the same amount and order. */
    private static boolean signatureFits(String path, Intent req) {
        try {
            String record = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            return record.equals(nz(req.getStringExtra("inTotAmt")) + "|" + nz(req.getStringExtra("inPosSerialNo")));
        } catch (IOException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- KCP (deep link back)

    private static Answer kcp(Uri req, Reply reply) {
        Uri.Builder back = Uri.parse(req.getQueryParameter("return_url")).buildUpon();
        String uniqueKey = nz(req.getQueryParameter("unique_key"));
        if (reply == Reply.USER_CANCEL) {
            back.appendQueryParameter("result", "-1").appendQueryParameter("message", CANCEL_MSG);
            return new Answer(Activity.RESULT_OK, new Intent(Intent.ACTION_VIEW, back.build()), true);
        }
        if (reply != Reply.APPROVE) {
            back.appendQueryParameter("result", "0").appendQueryParameter("message", REFUSAL_MSG);
            return new Answer(Activity.RESULT_OK, new Intent(Intent.ACTION_VIEW, back.build()), true);
        }
        String[] why = new String[1];
        Approval a = null;
        String orgAppNo = nz(req.getQueryParameter("org_app_no"));
        if (!orgAppNo.isEmpty()) {
            a = cancel(Van.KCP, orgAppNo, req.getQueryParameter("tot_amt"), why);
        } else {
            // The same unique key is the same transaction: it is not charged twice
            for (Approval k : approvals) {
                if (k.van == Van.KCP && !k.cancel && !k.cancelled && !uniqueKey.isEmpty() && k.tranNo.equals(uniqueKey)) {
                    a = k;
                }
            }
            if (a == null) {
                a = approve(Van.KCP, req.getQueryParameter("tid"), uniqueKey, req.getQueryParameter("tot_amt"),
                        req.getQueryParameter("vat_amt"), installment(req.getQueryParameter("install_month")),
                        false, "", why);
            }
        }
        if (a == null) {
            back.appendQueryParameter("result", "0").appendQueryParameter("message", why[0]);
            return new Answer(Activity.RESULT_OK, new Intent(Intent.ACTION_VIEW, back.build()), true);
        }
        back.appendQueryParameter("result", "1")
                .appendQueryParameter("message", OK_MSG)
                .appendQueryParameter("payment_method", "1")
                .appendQueryParameter("tran_type", nz(req.getQueryParameter("tran_type")))
                .appendQueryParameter("tot_amt", String.valueOf(a.amount))
                .appendQueryParameter("vat_amt", String.valueOf(a.vat))
                .appendQueryParameter("ms_data", maskCard())
                .appendQueryParameter("cc_name", CARD_ISSUER_NAME)
                .appendQueryParameter("ac_code", CARD_ACQUIRER_CODE)
                .appendQueryParameter("ac_name", CARD_ACQUIRER_NAME)
                .appendQueryParameter("app_no", a.approvalNo)
                .appendQueryParameter("tx_dt", format("yyMMdd", a.at))
                .appendQueryParameter("install_month", a.installment)
                .appendQueryParameter("unique_key", uniqueKey);
        return new Answer(Activity.RESULT_OK, new Intent(Intent.ACTION_VIEW, back.build()), true);
    }

    // ---------------------------------------------------------------- FirstData FinPay (deep link back)

    private static Answer firstData(Uri req, Reply reply) {
        String cardCashSe = nz(req.getQueryParameter("cardCashSe"));
        String delngSe = nz(req.getQueryParameter("delngSe"));
        if (reply == Reply.USER_CANCEL) {
            // The customer leaves FinPay: the waiting screen comes back without a result
            return new Answer(Activity.RESULT_OK, new Intent(), true);
        }
        Uri.Builder back = Uri.parse(req.getQueryParameter("callbackUrl")).buildUpon()
                .appendQueryParameter("cardCashSe", cardCashSe)
                .appendQueryParameter("delngSe", delngSe);
        String[] why = {REFUSAL_MSG};
        Approval a = null;
        if (reply == Reply.APPROVE) {
            boolean cash = "CASH".equals(cardCashSe);
            if ("2".equals(delngSe)) {
                a = cancel(Van.FIRSTDATA, req.getQueryParameter("orgConfmNo"), req.getQueryParameter("delngAmount"), why);
            } else {
                a = approve(Van.FIRSTDATA, STORE_TID, "", req.getQueryParameter("delngAmount"),
                        req.getQueryParameter("vatAmount"), nz(req.getQueryParameter("instlmtMonth")),
                        cash, cash ? keyedId("") : "", why);
            }
        }
        if (a == null) {
            back.appendQueryParameter("setleSuccesAt", "N").appendQueryParameter("setleMessage", why[0]);
        } else {
            back.appendQueryParameter("setleSuccesAt", "Y")
                    .appendQueryParameter("setleMessage", OK_MSG)
                    .appendQueryParameter("delngAmount", String.valueOf(a.amount))
                    .appendQueryParameter("confmNo", a.approvalNo)
                    .appendQueryParameter("confmDe", format("yyMMdd", a.at))
                    .appendQueryParameter("confmTime", format("HHmmss", a.at))
                    .appendQueryParameter("cardNo", a.cash ? maskId(a.idNo) : maskCard())
                    .appendQueryParameter("cardNm", a.cash ? "" : CARD_ISSUER_NAME)
                    .appendQueryParameter("instlmtMonth", a.installment)
                    .appendQueryParameter("issuCmpnyCode", a.cash ? "" : CARD_ISSUER_CODE)
                    .appendQueryParameter("issuCmpnyNm", a.cash ? "" : CARD_ISSUER_NAME)
                    .appendQueryParameter("puchasCmpnyCode", a.cash ? "" : CARD_ACQUIRER_CODE)
                    .appendQueryParameter("puchasCmpnyNm", a.cash ? "" : CARD_ACQUIRER_NAME);
        }
        back.appendQueryParameter("aditInfo", nz(req.getQueryParameter("aditInfo")))
                .appendQueryParameter("trmnlNo", STORE_TID)
                .appendQueryParameter("bizrno", STORE_BIZ_NO)
                .appendQueryParameter("bplcNm", STORE_NAME)
                .appendQueryParameter("rprsntvNm", STORE_OWNER)
                .appendQueryParameter("bplcAdres", STORE_ADDRESS);
        return new Answer(Activity.RESULT_OK, new Intent(Intent.ACTION_VIEW, back.build()), true);
    }

    // ---------------------------------------------------------------- Daou (fixed-width EUC-KR)

    /*
     * Request "challenge": "0100" card approval -- 4-6 결제코드, 6-14 CAT ID, 32-34 할부, 34-46 판매가격,
     * 58-70 부가세, 82-90 날짜, 144-151 빌키; "C020" 결제정보요청 -- 4-11 빌키.
     * Reply "result" of an approval (165 bytes): 0-4 "1000", 4-6 결제코드, 6-14 CAT ID, 14-22 거래일련번호,
     * 22-26 응답코드 ("0000" 정상), 26-42 메시지, 42-50 승인일자 yyyyMMdd, 50-56 승인시각, 56-68 금액,
     * 68-80 승인번호, 80-83 매입사코드, 83-99 카드명, 99-101 할부, 101-113 부가세, 113-135 가맹점번호,
     * 135-158 카드번호, 158-165 빌키. Reply of C020: "C021", 7-byte 빌키 of the transaction found (blank
     * when none), 3 spaces, then that transaction's approval reply.
     */
    private static Answer daou(Intent req, Reply reply) {
        byte[] ch = nz(req.getStringExtra("challenge")).getBytes(EUC_KR);
        String msgCd = field(ch, 0, 4);
        Intent d = new Intent();
        if (reply == Reply.USER_CANCEL) {
            d.putExtra("result", daouReply(null, field(ch, 4, 2), field(ch, 6, 8), field(ch, 144, 7), CANCEL_CODE, CANCEL_MSG));
            return new Answer(Activity.RESULT_CANCELED, d, false);
        }
        if ("C020".equals(msgCd)) {
            String billKey = field(ch, 4, 7).trim();
            Approval found = null;
            for (Approval a : approvals) {
                if (a.van == Van.DAOU && !a.cancel && !a.cancelled && !billKey.isEmpty() && a.tranNo.equals(billKey)) {
                    found = a;
                }
            }
            StringBuilder sb = new StringBuilder("C021");
            pad(sb, found == null || reply != Reply.APPROVE ? "" : found.tranNo, 7);
            pad(sb, "", 3);
            if (found != null && reply == Reply.APPROVE) {
                sb.append(daouReply(found, found.randomKey, found.tid, found.tranNo, "0000", OK_MSG));
            }
            d.putExtra("result", sb.toString());
            return new Answer(Activity.RESULT_OK, d, false);
        }
        String[] why = {REFUSAL_MSG};
        Approval a = null;
        if (reply == Reply.APPROVE && "0100".equals(msgCd)) {
            a = approve(Van.DAOU, field(ch, 6, 8).trim(), field(ch, 144, 7).trim(), field(ch, 34, 12).trim(),
                    field(ch, 58, 12).trim(), field(ch, 32, 2).trim(), false, "", why);
            if (a != null) {
                a.randomKey = field(ch, 4, 2);
            }
        } else if (reply == Reply.APPROVE) {
            why[0] = "전문구분 오류: " + msgCd;
        }
        d.putExtra("result", a != null ? daouReply(a, a.randomKey, a.tid, a.tranNo, "0000", OK_MSG)
                : daouReply(null, field(ch, 4, 2), field(ch, 6, 8), field(ch, 144, 7), REFUSAL_CODE, why[0]));
        return new Answer(Activity.RESULT_OK, d, false);
    }

    private static String daouReply(Approval a, String randomKey, String catId, String billKey, String code, String msg) {
        StringBuilder sb = new StringBuilder();
        pad(sb, "1000", 4);
        pad(sb, randomKey, 2);
        pad(sb, catId, 8);
        pad(sb, a == null ? "" : a.approvalNo, 8);
        pad(sb, code, 4);
        pad(sb, msg, 16);
        pad(sb, a == null ? "" : format("yyyyMMdd", a.at), 8);
        pad(sb, a == null ? "" : format("HHmmss", a.at), 6);
        pad(sb, a == null ? "" : zeros(a.amount, 12), 12);
        pad(sb, a == null ? "" : a.approvalNo, 12);
        pad(sb, a == null ? "" : CARD_ACQUIRER_CODE, 3);
        pad(sb, a == null ? "" : CARD_ISSUER_NAME, 16);
        pad(sb, a == null ? "" : installment(a.installment), 2);
        pad(sb, a == null ? "" : zeros(a.vat, 12), 12);
        pad(sb, STORE_MERCHANT_NO, 22);
        pad(sb, a == null ? "" : maskCard(), 23);
        pad(sb, billKey, 7);
        return sb.toString();
    }

    // ---------------------------------------------------------------- KOVAN VPOS

    private static Answer kovan(Intent req, Reply reply) {
        Intent d = new Intent();
        if (reply == Reply.USER_CANCEL) {
            d.putExtra("rtn_LEDCode", CANCEL_CODE);
            d.putExtra("rtn_ServerMsg1", CANCEL_MSG);
            return new Answer(Activity.RESULT_CANCELED, d, false);
        }
        String[] why = {REFUSAL_MSG};
        Approval a = null;
        if (reply == Reply.APPROVE) {
            String orgAuthNo = nz(req.getStringExtra("snd_OrgAuthno"));
            a = orgAuthNo.isEmpty()
                    ? approve(Van.KOVAN, req.getStringExtra("snd_CatId"), "", req.getStringExtra("snd_TotAmt"),
                            req.getStringExtra("snd_VatAmt"), installment(req.getStringExtra("snd_Install")), false, "", why)
                    : cancel(Van.KOVAN, orgAuthNo, req.getStringExtra("snd_TotAmt"), why);
        }
        // The app finishes the exchange with result code 1, approved or not
        if (a == null) {
            d.putExtra("rtn_LEDCode", REFUSAL_CODE);
            d.putExtra("rtn_ServerMsg1", why[0]);
            return new Answer(1, d, false);
        }
        d.putExtra("rtn_LEDCode", "0000");
        d.putExtra("rtn_ServerMsg1", OK_MSG);
        d.putExtra("rtn_TranType", nz(req.getStringExtra("snd_TranType")));
        d.putExtra("rtn_TotAmt", String.valueOf(a.amount));
        d.putExtra("rtn_CardBinNum", CARD_NO.substring(0, 6) + "**********");
        d.putExtra("rtn_IssuerName", CARD_ISSUER_NAME);
        d.putExtra("rtn_PurchaseCode", CARD_ACQUIRER_CODE);
        d.putExtra("rtn_PurchaseName", CARD_ACQUIRER_NAME);
        d.putExtra("rtn_Authno", a.approvalNo);
        d.putExtra("rtn_SevDate", format("yyMMdd", a.at));
        d.putExtra("rtn_SevTime", format("HHmmss", a.at));
        d.putExtra("rtn_Install", a.installment);
        return new Answer(1, d, false);
    }

    // ---------------------------------------------------------------- NICE ANDNVCAT

    /*
     * NVCATSENDDATA, FS after each item: 1 거래구분, 2 CAT ID, 3 금액, 4 부가세, 5 봉사료, 6 할부, 7 면세,
     * 8 원승인번호, 9 원승인일자, 10-14 식별번호, 거래자구분, 예비.
     * NVCATRECVDATA, FS after each item: 1 거래구분, 2 CAT ID, 3 응답코드 ("0000" 정상), 4 금액, 5 부가세,
     * 6 봉사료, 7 할부, 8 승인번호, 9 승인일자 yyMMdd, 10 승인시각, 11 카드명, 12 매입사코드, 13 매입사명,
     * 14 가맹점번호, 15 면세, 16 메시지, 17 거래일련번호, 18 카드번호.
     */
    private static Answer nice(Intent req, Reply reply) {
        List<String> in = new ArrayList<>(Arrays.asList(nz(req.getStringExtra("NVCATSENDDATA")).split(String.valueOf(FS), -1)));
        while (in.size() < 14) {
            in.add("");
        }
        Intent d = new Intent();
        if (reply == Reply.USER_CANCEL) {
            d.putExtra("NVCATRETURNCODE", -1);
            d.putExtra("NVCATRECVDATA", "");
            return new Answer(Activity.RESULT_CANCELED, d, false);
        }
        String[] why = {REFUSAL_MSG};
        Approval a = null;
        if (reply == Reply.APPROVE) {
            a = in.get(7).isEmpty()
                    ? approve(Van.NICE, in.get(1), "", in.get(2), in.get(3), installment(in.get(5)), false, "", why)
                    : cancel(Van.NICE, in.get(7), in.get(2), why);
        }
        String[] out = new String[18];
        Arrays.fill(out, "");
        out[0] = in.get(0);
        out[1] = in.get(1);
        out[2] = a == null ? REFUSAL_CODE : "0000";
        out[3] = in.get(2);
        out[4] = in.get(3);
        out[5] = in.get(4);
        out[6] = installment(in.get(5));
        out[14] = in.get(6);
        out[15] = a == null ? why[0] : OK_MSG;
        if (a != null) {
            out[7] = a.approvalNo;
            out[8] = format("yyMMdd", a.at);
            out[9] = format("HHmmss", a.at);
            out[10] = CARD_ISSUER_NAME;
            out[11] = CARD_ACQUIRER_CODE;
            out[12] = CARD_ACQUIRER_NAME;
            out[13] = STORE_MERCHANT_NO;
            out[16] = a.approvalNo + format("HHmmss", a.at);
            out[17] = maskCard();
        }
        StringBuilder sb = new StringBuilder();
        for (String item : out) {
            sb.append(item).append(FS);
        }
        // The app itself did its work: return code 1; the card company's answer is in item 3
        d.putExtra("NVCATRETURNCODE", 1);
        d.putExtra("NVCATRECVDATA", sb.toString());
        return new Answer(Activity.RESULT_OK, d, false);
    }

    // ---------------------------------------------------------------- helpers

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static long number(String s) {
        try {
            return Long.parseLong(nz(s).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** 할부개월 in two digits, "00" for 일시불 or none. */
    private static String installment(String s) {
        String t = nz(s).trim();
        if (t.isEmpty()) {
            return "00";
        }
        return t.length() == 1 ? "0" + t : t;
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    private static String maskCard() {
        return CARD_NO.substring(0, 6) + "******" + CARD_NO.substring(CARD_NO.length() - 4);
    }

    private static String maskId(String id) {
        if (id.length() <= 7) {
            return id;
        }
        StringBuilder sb = new StringBuilder(id.substring(0, 3));
        for (int i = 3; i < id.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(id.substring(id.length() - 4)).toString();
    }

    /** The 현금영수증 식별번호: the one sent, or else the phone number the customer keys on the terminal. */
    private static String keyedId(String sent) {
        String id = nz(sent).replaceAll("[^0-9]", "");
        return id.isEmpty() ? String.format(Locale.US, "010%08d", RANDOM.nextInt(100000000)) : id;
    }

    private static String zeros(long n, int len) {
        return String.format(Locale.US, "%0" + len + "d", n);
    }

    /** Appends s left-justified to exactly len EUC-KR bytes (cut or space-padded). */
    private static void pad(StringBuilder sb, String s, int len) {
        String t = nz(s);
        int n = 0;
        for (int i = 0; i < t.length(); i++) {
            int w = String.valueOf(t.charAt(i)).getBytes(EUC_KR).length;
            if (n + w > len) {
                break;
            }
            sb.append(t.charAt(i));
            n += w;
        }
        for (; n < len; n++) {
            sb.append(' ');
        }
    }

    /** len EUC-KR bytes of data from offset, "" where data is shorter. */
    private static String field(byte[] data, int offset, int len) {
        if (offset >= data.length) {
            return "";
        }
        return new String(data, offset, Math.min(len, data.length - offset), EUC_KR);
    }
}
