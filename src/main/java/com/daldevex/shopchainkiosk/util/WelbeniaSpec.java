package com.daldevex.shopchainkiosk.util;

import android.content.Intent;

/**
 * Reads the result that the KIS agent app (WELBENIA) returns to onActivityResult for the card and
 * cash-receipt requests (11101, 11103, 11104, 11106). The agent puts each result item in a String
 * extra named after it ("outCardNo", "outAuthNo", ...); ResponseData copies the items the payment
 * screens use into the fields of the same names. An item the agent did not send stays null.
 * The reply code and messages ("outReplyCode", "outReplyMsg1", ...) are read by the callers
 * directly from the Intent.
 */
public class WelbeniaSpec {
    public String outCardNo;         // 카드번호 (마스킹)
    public String outIssuerCode;     // 발급사코드
    public String outIssuerName;     // 발급사명
    public String outAccepterCode;   // 매입사코드
    public String outAccepterName;   // 매입사명
    public String outAuthNo;         // 승인번호
    public String outAuthDate;       // 승인일시 (YYYYMMDD...)
    public String outInstallMent;    // 할부개월
    public String outWCC;            // 카드 입력 구분 (API 처리 Code)
    public String outPosSerialNo;    // 요청 시 보낸 POS 일련번호(주문번호)
    public String outSignFilePath;   // 서명 이미지 파일 경로

    public WelbeniaSpec() {
    }

    public void ResponseData(Intent data) {
        outCardNo       = data.getStringExtra("outCardNo");
        outIssuerCode   = data.getStringExtra("outIssuerCode");
        outIssuerName   = data.getStringExtra("outIssuerName");
        outAccepterCode = data.getStringExtra("outAccepterCode");
        outAccepterName = data.getStringExtra("outAccepterName");
        outAuthNo       = data.getStringExtra("outAuthNo");
        outAuthDate     = data.getStringExtra("outAuthDate");
        outInstallMent  = data.getStringExtra("outInstallMent");
        outWCC          = data.getStringExtra("outWCC");
        outPosSerialNo  = data.getStringExtra("outPosSerialNo");
        outSignFilePath = data.getStringExtra("outSignFilePath");
    }
}
