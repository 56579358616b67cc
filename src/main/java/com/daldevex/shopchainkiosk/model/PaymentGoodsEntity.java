/*
 * Read-only bean for one goods line of a saved payment, used as ReceiptEntity's dtl list. It has
 * getters only, and the count and amounts stay text for the caller to parse.
 */
package com.daldevex.shopchainkiosk.model;

/**
 * One goods line of a saved payment. Amounts are text.
 */
public class PaymentGoodsEntity {
    private String goodsNm;
    private String bigo;
    private String goodsCnt;
    private String goodsAmt;
    private String dcAmt;

    public String getGoodsNm() {
        return goodsNm;
    }

    public String getBigo() {
        return bigo;
    }

    public String getGoodsCnt() {
        return goodsCnt;
    }

    public String getGoodsAmt() {
        return goodsAmt;
    }

    public String getDcAmt() {
        return dcAmt;
    }
}
