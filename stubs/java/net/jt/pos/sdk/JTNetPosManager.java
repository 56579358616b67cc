/*
 * Stand-in for the JTNet POS SDK (net.jt.pos.sdk), the app's link to the JTNet card terminal
 * daemon. Only the members the app calls. It plays the terminal: a credit or cash-receipt
 * request frame is approved for the amount it asks, with a generated approval number and the
 * current date and time, and answered with a reply frame laid out as the app reads it; a cancel
 * frame gets a cancel approval; the last-transaction query (PRETRANSACTION) gets the reply of the
 * last transaction made. A request it cannot serve is refused with a short text message (at most
 * 100 characters), which the app shows as is; a card the card company declines (sDeclineNext)
 * gets a full reply with result "X". Replies come back on the main thread.
 */
package net.jt.pos.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Request frame (built by the app): STX, 4-digit length, 4-character code, then the fields; ETX.
 * Terminal ID at 9 (10), order number at 19 (12). Credit frame fields from 31: 중도약관 1,
 * VAN 부가정보 100, installment 2 (132), supply 9 (134), VAT 9 (143), service 9 (152), original
 * date 6 (161), original approval number 12 (167), original VAN key 12 (179), sign option 1 (191).
 * Cash frame fields from 31: 발행번호 1, original TID 100, amount 9 (132), tax 9 (141), tip 9 (150),
 * receipt type 1 (159), original date 6 (160), original approval number 12 (166).
 *
 * <pre>
 * Credit reply, 552 bytes                     Cash-receipt reply, 471 bytes (ASCII only)
 *   0  1 STX                                    0  1 STX
 *   1  4 length (code .. last field)            1  4 length
 *   5  4 request code                           5  4 request code
 *   9 10 terminal ID                            9 10 terminal ID
 *  19 12 order number                          19 12 order number
 *  31  2 installment                           31  1 receipt type
 *  33  9 supply   42 9 VAT   51 9 service      32  9 amount  41 9 tax  50 9 tip
 *  60  9 total amount                          59  9 total amount
 *  69 12 transaction time YYMMDDhhmmss         68 12 transaction time YYMMDDhhmmss
 *  81 19 reserved                              80 20 reserved
 * 100  1 result: "O" approved                 100  1 result: "O" approved
 * 101  4 response code "0000"                 101  4 response code "0000"
 * 105 12 approval number                      105 12 approval number
 * 117  6 approval date YYMMDD                 117  6 approval date YYMMDD
 * 123  6 approval time hhmmss                 123  6 approval time hhmmss
 * 129  6 original approval date (cancel)      129 12 reserved
 * 135 12 original approval number (cancel)    141 20 receipt kind
 * 147 13 reserved                             161 40 message
 * 160 20 issuer name (EUC-KR)                 201 249 reserved
 * 180  4 acquirer code                        450 20 identification number (masked)
 * 184 20 acquirer name (EUC-KR)               470  1 ETX
 * 204 40 message (EUC-KR)
 * 244 287 reserved
 * 531 20 card number (masked)
 * 551  1 ETX
 * </pre>
 */
public class JTNetPosManager {

    /** Bundle key of the reply bytes in the callback's Message. */
    public static final String RESPONSE_MSG = "RESPONSE_MSG";

    private static final byte STX = 0x02;
    private static final byte ETX = 0x03;
    private static final Charset EUC_KR = Charset.forName("EUC-KR");

    private static final int REQUEST_APPROVAL = 1;
    private static final int REQUEST_ABILITY = 2;

    private static final String CODE_CREDIT_APPROVAL = "1010";
    private static final String CODE_CREDIT_CANCEL = "1020";
    private static final String CODE_CASH_APPROVAL = "4010";
    private static final String CODE_CASH_CANCEL = "4020";
    private static final String CODE_PRE_TRANSACTION = "9010";

    private static final int CREDIT_FRAME_SIZE = 193;
    private static final int CASH_FRAME_SIZE = 179;
    private static final int CREDIT_REPLY_SIZE = 552;
    private static final int CASH_REPLY_SIZE = 471;

    /** Card companies the stand-in terminal answers with: issuer name, acquirer code and name, BIN. */
    private static final String[][] CARDS = {
            {"신한카드", "0300", "신한카드", "451842"},
            {"KB국민카드", "0100", "KB국민카드", "457973"},
            {"삼성카드", "0400", "삼성카드", "536648"},
            {"현대카드", "0500", "현대카드", "433028"},
    };

    private static JTNetPosManager sInstance;

    /**
     * Set (by a test) when the card company is to decline the next credit or cash-receipt request:
     * the reply keeps its full layout, with result "X", a refusal code and no approval number.
     */
    public static volatile boolean sDeclineNext;

    /** The terminal keeps its last reply across init/destroy, as the daemon does. */
    private static byte[] sLastReply;
    private static int sSequence;

    private final SecureRandom random = new SecureRandom();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Receives the daemon's reply: getData().getByteArray("RESPONSE_MSG"). */
    public interface RequestCallback {
        void onResponse(Message msg);
    }

    private JTNetPosManager() {
    }

    /** Connects the SDK to the daemon. */
    public static synchronized void init(Context context) {
        if (sInstance == null) sInstance = new JTNetPosManager();
    }

    public static synchronized JTNetPosManager getInstance() {
        if (sInstance == null) sInstance = new JTNetPosManager();
        return sInstance;
    }

    /** Releases the daemon connection; the next getInstance or init starts a new one. */
    public void destroy(Context context) {
        synchronized (JTNetPosManager.class) {
            if (sInstance == this) sInstance = null;
        }
    }

    /**
     * Sends a request frame to the daemon. The reply is posted to the main thread as a Message
     * whose data holds the reply bytes under "RESPONSE_MSG".
     */
    public void jtdmProcess(int requestCode, byte[] request, final RequestCallback callback) {
        final byte[] reply = process(requestCode, request);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = 0;
                Bundle data = new Bundle();
                data.putByteArray(RESPONSE_MSG, reply);
                msg.setData(data);
                if (callback != null) callback.onResponse(msg);
            }
        });
    }

    private byte[] process(int requestCode, byte[] req) {
        if (req == null || req.length < 10 || req[0] != STX || req[req.length - 1] != ETX) {
            return text("전문 형식 오류");
        }
        int bodyLen = number(req, 1, 4);
        if (bodyLen != req.length - 6) return text("전문 길이 오류");
        String code = ascii(req, 5, 4);

        synchronized (JTNetPosManager.class) {
            if (requestCode == REQUEST_ABILITY) {
                if (!CODE_PRE_TRANSACTION.equals(code)) return text("지원하지 않는 기능 요청: " + code);
                if (sLastReply == null) return text("직전 거래 내역이 없습니다.");
                return sLastReply.clone();
            }
            if (requestCode != REQUEST_APPROVAL) return text("지원하지 않는 요청: " + requestCode);

            byte[] reply;
            if (CODE_CREDIT_APPROVAL.equals(code) || CODE_CREDIT_CANCEL.equals(code)) {
                if (req.length != CREDIT_FRAME_SIZE) return text("전문 길이 오류");
                reply = credit(req, code, CODE_CREDIT_CANCEL.equals(code));
            } else if (CODE_CASH_APPROVAL.equals(code) || CODE_CASH_CANCEL.equals(code)) {
                if (req.length != CASH_FRAME_SIZE) return text("전문 길이 오류");
                reply = cash(req, code, CODE_CASH_CANCEL.equals(code));
            } else {
                return text("지원하지 않는 거래 코드: " + code);
            }
            if (reply.length > 100 && sDeclineNext) {
                sDeclineNext = false;
                put(reply, 100, 1, "X");
                put(reply, 101, 4, "8037");
                put(reply, 105, 12, "");
                if (reply.length == CREDIT_REPLY_SIZE) put(reply, 204, 40, "거래거절 한도초과");
                else put(reply, 161, 40, "DECLINED");
            }
            if (reply.length > 100) sLastReply = reply.clone();
            return reply;
        }
    }

    private byte[] credit(byte[] req, String code, boolean cancel) {
        int supply = number(req, 134, 9);
        int vat = number(req, 143, 9);
        int service = number(req, 152, 9);
        if (supply < 0 || vat < 0 || service < 0) return text("금액 형식 오류");
        long total = (long) supply + vat + service;
        if (total <= 0) return text("거래 금액 오류");
        String orgDate = ascii(req, 161, 6);
        String orgNo = ascii(req, 167, 12);
        if (cancel && orgNo.trim().isEmpty()) return text("원거래 승인번호가 없습니다.");

        Date now = new Date();
        String[] card = CARDS[sSequence++ % CARDS.length];

        byte[] r = blank(CREDIT_REPLY_SIZE);
        header(r, code, req);
        System.arraycopy(req, 132, r, 31, 2);                    // installment
        put(r, 33, 9, zero(9, supply));
        put(r, 42, 9, zero(9, vat));
        put(r, 51, 9, zero(9, service));
        put(r, 60, 9, zero(9, total));
        put(r, 69, 12, format("yyMMddHHmmss", now));
        approval(r, now);
        if (cancel) {
            put(r, 129, 6, orgDate);
            put(r, 135, 12, orgNo);
        }
        put(r, 160, 20, card[0]);
        put(r, 180, 4, card[1]);
        put(r, 184, 20, card[2]);
        put(r, 204, 40, cancel ? "취소 승인" : "정상 승인");
        put(r, 531, 20, card[3] + "**********");
        return r;
    }

    private byte[] cash(byte[] req, String code, boolean cancel) {
        int amount = number(req, 132, 9);
        int tax = number(req, 141, 9);
        int tip = number(req, 150, 9);
        if (amount < 0 || tax < 0 || tip < 0) return text("금액 형식 오류");
        long total = (long) amount + tax + tip;
        if (total <= 0) return text("거래 금액 오류");
        String type = ascii(req, 159, 1);
        if (cancel && ascii(req, 166, 12).trim().isEmpty()) return text("원거래 승인번호가 없습니다.");

        Date now = new Date();
        boolean business = "1".equals(type);

        byte[] r = blank(CASH_REPLY_SIZE);
        header(r, code, req);
        put(r, 31, 1, type);
        put(r, 32, 9, zero(9, amount));
        put(r, 41, 9, zero(9, tax));
        put(r, 50, 9, zero(9, tip));
        put(r, 59, 9, zero(9, total));
        put(r, 68, 12, format("yyMMddHHmmss", now));
        approval(r, now);
        put(r, 141, 20, business ? "CASH-BUSINESS" : "CASH-PERSONAL");
        put(r, 161, 40, cancel ? "CANCEL APPROVED" : "APPROVED");
        // The number the customer keys in on the terminal, masked as the terminal prints it.
        String digits = String.format(Locale.US, "%04d", random.nextInt(10000));
        put(r, 450, 20, business ? "***-**-*" + digits : "010****" + digits);
        return r;
    }

    private static void header(byte[] r, String code, byte[] req) {
        r[0] = STX;
        put(r, 1, 4, zero(4, r.length - 6));
        put(r, 5, 4, code);
        System.arraycopy(req, 9, r, 9, 10);                      // terminal ID
        System.arraycopy(req, 19, r, 19, 12);                    // order number
        r[r.length - 1] = ETX;
    }

    private void approval(byte[] r, Date now) {
        put(r, 100, 1, "O");
        put(r, 101, 4, "0000");
        put(r, 105, 12, String.format(Locale.US, "%08d", random.nextInt(100000000)));
        put(r, 117, 6, format("yyMMdd", now));
        put(r, 123, 6, format("HHmmss", now));
    }

    private static byte[] blank(int size) {
        byte[] b = new byte[size];
        Arrays.fill(b, (byte) ' ');
        return b;
    }

    private static byte[] text(String message) {
        return message.getBytes(EUC_KR);
    }

    /** Writes value (EUC-KR) at offset, space-filled or cut to width bytes. */
    private static void put(byte[] b, int offset, int width, String value) {
        byte[] v = value.getBytes(EUC_KR);
        int n = Math.min(width, v.length);
        System.arraycopy(v, 0, b, offset, n);
        for (int i = n; i < width; i++) b[offset + i] = ' ';
    }

    private static String ascii(byte[] b, int offset, int len) {
        return new String(b, offset, len, EUC_KR);
    }

    /** The digits at offset as a number, or -1 when the field is not all digits. */
    private static int number(byte[] b, int offset, int len) {
        String s = ascii(b, offset, len).trim();
        if (s.isEmpty() || s.length() > 9) return -1;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) < '0' || s.charAt(i) > '9') return -1;
        }
        return Integer.parseInt(s);
    }

    private static String zero(int width, long value) {
        return String.format(Locale.US, "%0" + width + "d", value);
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
