/*
 * Stand-in for the spec class of the WELBENIA (KIS) simple-pay library
 * (kr.co.welbenia.lib.WelbeniaSpec; not the app's util.WelbeniaSpec, which reads the KIS agent
 * app's Intent result). It builds the simple-payment (Kakao Pay / Zero Pay barcode) request spec
 * from the in* fields and reads the reply spec into the out* fields. Only spec type 8
 * (Define.SPEC_TYPE_SIMPLEPAYMENT) is made here.
 */
package kr.co.welbenia.lib;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Request spec (EUC-KR, fixed widths, then the barcode as given):
 * <pre>
 *  0  1 STX
 *  1  4 length: bytes after this field up to ETX, zero-padded
 *  5  2 spec type "08"
 *  7  2 transaction code (inTranCode, "AC" approval)
 *  9  1 WCC (inWCC, "B" barcode)
 * 10 10 CAT ID
 * 20  2 installment, "00" when blank
 * 22 12 total amount, zero-padded
 * 34 14 request time yyyyMMddHHmmss
 * 48  n barcode: 3-digit length + number, as the caller passes it
 * 48+n 1 ETX
 * </pre>
 * Reply spec, 342 bytes:
 * <pre>
 *  0  1 STX            1  4 length       5  2 spec type      7  2 transaction code
 *  9  1 WCC           10 10 CAT ID      20  4 reply code    24 40 reply message
 * 64  6 auth date YYMMDD                70  6 auth time     76 12 auth number
 * 88 20 order number 108 40 barcode    148 40 OTC          188 20 card number
 * 208 4 issuer code  212 20 issuer name 232 4 accepter code 236 20 accepter name
 * 256 16 VAN key     272 9 added point 281 9 usable point  290 9 total point
 * 299 20 user ID     319 20 serial (거래ID)                 339 2 pay method
 * 341 1 ETX
 * </pre>
 */
public class WelbeniaSpec {
    static final Charset EUC_KR = Charset.forName("EUC-KR");

    static final int REQ_HEADER_SIZE = 48;
    static final int RES_SIZE = 342;

    /** Return codes of MakeReqSpec and GetResSpec; Welbenia.GetReturnCodeMsg tells them. */
    public static final int ERR_SPEC_TYPE = -2;
    public static final int ERR_REQ_FIELD = -3;
    public static final int ERR_REQ_AMOUNT = -4;
    public static final int ERR_BUFFER = -5;
    public static final int ERR_RES_SPEC = -8;

    public int inSpecType;
    public String inTranCode;
    public String inWCC;
    public String inCatID;
    public String inInstallment;
    public String inTotAmt;
    public String inBarcodeNumber;

    public String outReplyCode;
    public String outReplyMsg1;
    public String outAuthDate;
    public String outAuthNo;
    public String outOrderNo;
    public String outBarcodeNumber;
    public String outOTC;
    public String outCardNo;
    public String outIssuerCode;
    public String outIssuerName;
    public String outAccepterCode;
    public String outAccepterName;
    public String outVanKey;
    public String outAddedPoint;
    public String outUsablePoint;
    public String outTotalPoint;
    public String outUserID;
    public String outSerialNo;
    public String outPayGubun;

    /** Clears every request and reply field. */
    public void Init() {
        inSpecType = 0;
        inTranCode = inWCC = inCatID = inInstallment = inTotAmt = inBarcodeNumber = "";
        outReplyCode = outReplyMsg1 = outAuthDate = outAuthNo = outOrderNo = "";
        outBarcodeNumber = outOTC = outCardNo = outIssuerCode = outIssuerName = "";
        outAccepterCode = outAccepterName = outVanKey = "";
        outAddedPoint = outUsablePoint = outTotalPoint = "";
        outUserID = outSerialNo = outPayGubun = "";
    }

    /** Writes the request spec into out and returns its length, or a negative error code. */
    public int MakeReqSpec(byte[] out) {
        if (inSpecType != Define.SPEC_TYPE_SIMPLEPAYMENT) return ERR_SPEC_TYPE;
        if (empty(inTranCode) || empty(inWCC) || empty(inCatID) || empty(inBarcodeNumber)) {
            return ERR_REQ_FIELD;
        }
        String amount = inTotAmt == null ? "" : inTotAmt.trim();
        if (!digits(amount) || amount.length() > 12) return ERR_REQ_AMOUNT;
        String installment = empty(inInstallment) ? "00" : inInstallment.trim();

        byte[] barcode = inBarcodeNumber.trim().getBytes(EUC_KR);
        int total = REQ_HEADER_SIZE + barcode.length + 1;
        if (out == null || out.length < total) return ERR_BUFFER;

        out[0] = (byte) Define.STX;
        put(out, 1, 4, Util.leftPad(String.valueOf(total - 6), "0", 4));
        put(out, 5, 2, Util.leftPad(String.valueOf(inSpecType), "0", 2));
        put(out, 7, 2, inTranCode);
        put(out, 9, 1, inWCC);
        put(out, 10, 10, inCatID);
        put(out, 20, 2, Util.leftPad(installment, "0", 2));
        put(out, 22, 12, Util.leftPad(amount, "0", 12));
        put(out, 34, 14, new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
        System.arraycopy(barcode, 0, out, REQ_HEADER_SIZE, barcode.length);
        out[total - 1] = (byte) Define.ETX;
        return total;
    }

    /** Reads the reply spec (its first len bytes) into the out* fields; 0 when it is one. */
    public int GetResSpec(byte[] res, int len) {
        if (res == null || len != RES_SIZE || res.length < len
                || res[0] != Define.STX || res[len - 1] != Define.ETX
                || !text(res, 1, 4).equals(Util.leftPad(String.valueOf(len - 6), "0", 4))) {
            return ERR_RES_SPEC;
        }
        outReplyCode     = text(res, 20, 4);
        outReplyMsg1     = text(res, 24, 40);
        outAuthDate      = text(res, 64, 6);
        outAuthNo        = text(res, 76, 12);
        outOrderNo       = text(res, 88, 20);
        outBarcodeNumber = text(res, 108, 40);
        outOTC           = text(res, 148, 40);
        outCardNo        = text(res, 188, 20);
        outIssuerCode    = text(res, 208, 4);
        outIssuerName    = text(res, 212, 20);
        outAccepterCode  = text(res, 232, 4);
        outAccepterName  = text(res, 236, 20);
        outVanKey        = text(res, 256, 16);
        outAddedPoint    = text(res, 272, 9);
        outUsablePoint   = text(res, 281, 9);
        outTotalPoint    = text(res, 290, 9);
        outUserID        = text(res, 299, 20);
        outSerialNo      = text(res, 319, 20);
        outPayGubun      = text(res, 339, 2);
        return 0;
    }

    /** Writes value (EUC-KR) at offset, space-filled or cut to width bytes. */
    static void put(byte[] b, int offset, int width, String value) {
        byte[] v = (value == null ? "" : value).getBytes(EUC_KR);
        int n = Math.min(width, v.length);
        System.arraycopy(v, 0, b, offset, n);
        for (int i = n; i < width; i++) b[offset + i] = ' ';
    }

    /** The field at offset, decoded as EUC-KR, without the trailing space fill. */
    static String text(byte[] b, int offset, int len) {
        String s = new String(b, offset, len, EUC_KR);
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == ' ') end--;
        return s.substring(0, end);
    }

    static boolean digits(String s) {
        if (s == null || s.isEmpty()) return false;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) < '0' || s.charAt(i) > '9') return false;
        }
        return true;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
