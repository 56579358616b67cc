package com.daldevex.shopchainkiosk.model;

import java.util.List;

/**
 * Reply to a PAYCO approval or network cancel. resultCode 0 means the call went through; result
 * then holds the trade numbers and one approval entry per payment method used.
 */
public class PayCoResultEntity {
    private int resultCode;
    private String message;
    private Result result;

    public int getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    /**
     * The trade the reply is about.
     */
    public static class Result {
        private String tradeNo;
        private String tradeRequestNo;
        private List<ApprovalResult> approvalResultList;

        public String getTradeNo() {
            return tradeNo;
        }

        public String getTradeRequestNo() {
            return tradeRequestNo;
        }

        public List<ApprovalResult> getApprovalResultList() {
            return approvalResultList;
        }
    }

    /**
     * One approval of the trade. paymentMethodCode "00" is the card part, "10" the PAYCO points
     * and "20" a PAYCO coupon.
     */
    public static class ApprovalResult {
        private String paymentMethodCode;
        private String approvalNo;
        private String approvalDatetime;
        private String approvalCardNo;
        private String approvalCompanyName;
        private String approvalCompanyCode;
        private int approvalAmount;

        public String getPaymentMethodCode() {
            return paymentMethodCode;
        }

        public String getApprovalNo() {
            return approvalNo;
        }

        public String getApprovalDatetime() {
            return approvalDatetime;
        }

        public String getApprovalCardNo() {
            return approvalCardNo;
        }

        public String getApprovalCompanyName() {
            return approvalCompanyName;
        }

        public String getApprovalCompanyCode() {
            return approvalCompanyCode;
        }

        public int getApprovalAmount() {
            return approvalAmount;
        }
    }
}
