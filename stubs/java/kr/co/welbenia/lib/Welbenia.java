/*
 * Stand-in for the WELBENIA (KIS) simple-pay library's approval client (kr.co.welbenia.lib.Welbenia),
 * which sends a simple-payment (Kakao Pay / Zero Pay barcode) request spec made by WelbeniaSpec,
 * with an optional encrypted sign, to the KIS simple-pay server and returns its reply spec.
 * This stand-in opens no connection: inServerIP / inServerPort are kept but never dialled. It
 * plays the server locally: a well-formed approval request ("AC") is approved for its amount
 * with a generated approval number and the current date and time, and a request with a bad
 * barcode, amount or transaction code is refused with a reply code and message.
 */
package kr.co.welbenia.lib;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Welbenia {
    /** Return codes of Welbenia_Approval (besides WelbeniaSpec's). */
    public static final int OK = 0;
    public static final int ERR_NO_REQUEST = -1;
    public static final int ERR_REQ_SPEC = -6;
    public static final int ERR_SIGN = -7;

    public int inSignType;
    public String inSignFilePath;
    public byte[] inSignData;
    public int inSignDataLen;
    public String inServerIP;
    public int inServerPort;
    public byte[] inReqSpec;
    public int inReqSpecLen;

    public byte[] outResSpec;
    public int outResSpecLen;

    private final SecureRandom random = new SecureRandom();

    /** Clears the request and reply. */
    public void Welbenia_Init() {
        inSignType = Define.SIGN_TYPE_NOSIGN;
        inSignFilePath = "";
        inSignData = null;
        inSignDataLen = 0;
        inServerIP = "";
        inServerPort = 0;
        inReqSpec = null;
        inReqSpecLen = 0;
        outResSpec = null;
        outResSpecLen = 0;
    }

    /** Message for a return code of this library. */
    public static String GetReturnCodeMsg(int code) {
        switch (code) {
            case OK:                            return "정상 처리";
            case ERR_NO_REQUEST:                return "요청 전문이 없습니다.";
            case WelbeniaSpec.ERR_SPEC_TYPE:    return "지원하지 않는 전문 유형입니다.";
            case WelbeniaSpec.ERR_REQ_FIELD:    return "요청 필수 항목이 없습니다.";
            case WelbeniaSpec.ERR_REQ_AMOUNT:   return "거래 금액 형식 오류입니다.";
            case WelbeniaSpec.ERR_BUFFER:       return "전문 버퍼가 작습니다.";
            case ERR_REQ_SPEC:                  return "요청 전문 형식 오류입니다.";
            case ERR_SIGN:                      return "서명 데이터 오류입니다.";
            case WelbeniaSpec.ERR_RES_SPEC:     return "응답 전문 형식 오류입니다.";
            default:                            return "알 수 없는 오류 (" + code + ")";
        }
    }

    /**
     * Sends the request and waits for the reply. Returns 0 with the reply spec in outResSpec /
     * outResSpecLen (an approval or a refusal: see its reply code), or a negative code when the
     * request could not be sent.
     */
    public int Welbenia_Approval() {
        outResSpec = null;
        outResSpecLen = 0;
        if (inReqSpec == null || inReqSpecLen <= 0 || inReqSpecLen > inReqSpec.length) return ERR_NO_REQUEST;

        byte[] req = inReqSpec;
        int len = inReqSpecLen;
        if (len < WelbeniaSpec.REQ_HEADER_SIZE + 1 || req[0] != Define.STX || req[len - 1] != Define.ETX
                || !WelbeniaSpec.text(req, 1, 4).equals(Util.leftPad(String.valueOf(len - 6), "0", 4))) {
            return ERR_REQ_SPEC;
        }
        if (inSignType == Define.SIGN_TYPE_FILEPATH && !validSign()) return ERR_SIGN;

        String tranCode = WelbeniaSpec.text(req, 7, 2);
        String amountText = WelbeniaSpec.text(req, 22, 12);
        String barcode = new String(req, WelbeniaSpec.REQ_HEADER_SIZE, len - WelbeniaSpec.REQ_HEADER_SIZE - 1,
                WelbeniaSpec.EUC_KR).trim();

        byte[] res = new byte[WelbeniaSpec.RES_SIZE];
        for (int i = 0; i < res.length; i++) res[i] = ' ';
        res[0] = (byte) Define.STX;
        WelbeniaSpec.put(res, 1, 4, Util.leftPad(String.valueOf(res.length - 6), "0", 4));
        System.arraycopy(req, 5, res, 5, 15);            // spec type, transaction code, WCC, CAT ID
        res[res.length - 1] = (byte) Define.ETX;

        // The barcode comes as a 3-digit length and then the number.
        String number = barcode.length() > 3 ? barcode.substring(3) : "";
        if (!"AC".equals(tranCode)) {
            refuse(res, "A003", "지원하지 않는 거래입니다.");
        } else if (!WelbeniaSpec.digits(barcode) || number.length() < 10
                || Integer.parseInt(barcode.substring(0, 3)) != number.length()) {
            refuse(res, "A001", "바코드 오류입니다. 다시 스캔해 주세요.");
        } else if (!WelbeniaSpec.digits(amountText) || Long.parseLong(amountText) <= 0) {
            refuse(res, "A002", "거래 금액 오류입니다.");
        } else {
            approve(res, number);
        }

        outResSpec = res;
        outResSpecLen = res.length;
        return OK;
    }

    /** The sign message from WelbeniaSign: "SIGK", its 4-digit length, then that many bytes. */
    private boolean validSign() {
        if (inSignData == null || inSignDataLen <= 8 || inSignDataLen > inSignData.length) return false;
        String header = new String(inSignData, 0, 8, WelbeniaSpec.EUC_KR);
        return header.startsWith("SIGK") && WelbeniaSpec.digits(header.substring(4))
                && Integer.parseInt(header.substring(4)) == inSignDataLen - 8;
    }

    private void refuse(byte[] res, String code, String message) {
        WelbeniaSpec.put(res, 20, 4, code);
        WelbeniaSpec.put(res, 24, 40, message);
    }

    private void approve(byte[] res, String number) {
        Date now = new Date();
        String day = new SimpleDateFormat("yyMMdd", Locale.US).format(now);
        String time = new SimpleDateFormat("HHmmss", Locale.US).format(now);
        String authNo = String.format(Locale.US, "%08d", random.nextInt(100000000));

        WelbeniaSpec.put(res, 20, 4, "0000");
        WelbeniaSpec.put(res, 24, 40, "정상 승인");
        WelbeniaSpec.put(res, 64, 6, day);
        WelbeniaSpec.put(res, 70, 6, time);
        WelbeniaSpec.put(res, 76, 12, authNo);
        WelbeniaSpec.put(res, 88, 20, "20" + day + time + authNo.substring(2));   // 주문번호
        WelbeniaSpec.put(res, 108, 40, number);
        WelbeniaSpec.put(res, 148, 40, number);
        WelbeniaSpec.put(res, 188, 20, number.substring(0, 8));
        WelbeniaSpec.put(res, 208, 4, "SP01");
        WelbeniaSpec.put(res, 212, 20, "간편결제");
        WelbeniaSpec.put(res, 232, 4, "SP01");
        WelbeniaSpec.put(res, 236, 20, "간편결제");
        WelbeniaSpec.put(res, 256, 16, day + time + Util.getRandomNumber(4));  // VAN KEY
        WelbeniaSpec.put(res, 272, 9, "000000000");
        WelbeniaSpec.put(res, 281, 9, "000000000");
        WelbeniaSpec.put(res, 290, 9, "000000000");
        WelbeniaSpec.put(res, 299, 20, "");
        WelbeniaSpec.put(res, 319, 20, "T" + day + time + authNo);              // 거래ID
        WelbeniaSpec.put(res, 339, 2, "01");
    }
}
