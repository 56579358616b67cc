package com.daldevex.shopchainkiosk.util.jtnet;

/**
 * Payment requests to the JTNet daemon. Credit requests are built with CreditApproval and cash
 * receipt requests with CashApproval; all of them go to the daemon as approval requests.
 */
public enum ApprovalCode implements RequestCode {
    CREDIT_START("1010"),   // 신용 승인
    CREDIT_CANCEL("1020"),  // 신용 취소
    CASH_START("4010"),     // 현금영수증 승인
    CASH_CANCEL("4020");    // 현금영수증 취소

    /** Request number of every approval frame. */
    public static final int REQUEST_APPROVAL = 1;

    private final String code;

    ApprovalCode(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public int getRequestCode() {
        return REQUEST_APPROVAL;
    }
}
