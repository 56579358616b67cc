/*
 * Holds one saved payment's data as a read-only bean. Every field has a getter and none has a
 * setter, so values arrive only through whatever fills the fields, and unset ones read as null or
 * 0. ReceiptEntity carries it as mst, the header beside the goods lines of the same payment.
 */
package com.daldevex.shopchainkiosk.model;

/**
 * One saved payment as the server returns it. Amounts the receipt parses are text; the PAYCO
 * approval, coupon and point amounts are ints.
 */
public class PaymentEntity {
    private String orderDt;
    /**
     * orderNo and divideNo are text here, unlike the int fields of the same names in
     * OrderAskGoodsEntity, so matching the two needs a conversion.
     */
    private String orderNo;
    private String divideNo;
    private String payDtm;
    private String payTp;
    private String payGb;
    /**
     * The amount fields from payAmt to usePointAmt are strings, so a caller summing them must
     * parse each one and handle null or non-numeric text.
     */
    private String payAmt;
    private String vatAmt;
    private String taxfreeAmt;
    private String receivedAmt;
    private String changeAmt;
    private String usePointAmt;
    private String cashReceiptGb;
    private String cardNm;
    private String cardNo;
    private String approveNo;
    private String approveDt;
    private int approvalAmt;
    private int couponAmt;
    private int paycoPointAmt;

    public String getOrderDt() {
        return orderDt;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getDivideNo() {
        return divideNo;
    }

    public String getPayDtm() {
        return payDtm;
    }

    public String getPayTp() {
        return payTp;
    }

    public String getPayGb() {
        return payGb;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public String getVatAmt() {
        return vatAmt;
    }

    public String getTaxfreeAmt() {
        return taxfreeAmt;
    }

    public String getReceivedAmt() {
        return receivedAmt;
    }

    public String getChangeAmt() {
        return changeAmt;
    }

    public String getUsePointAmt() {
        return usePointAmt;
    }

    public String getCashReceiptGb() {
        return cashReceiptGb;
    }

    public String getCardNm() {
        return cardNm;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getApproveNo() {
        return approveNo;
    }

    public String getApproveDt() {
        return approveDt;
    }

    public int getApprovalAmt() {
        return approvalAmt;
    }

    public int getCouponAmt() {
        return couponAmt;
    }

    public int getPaycoPointAmt() {
        return paycoPointAmt;
    }
}
