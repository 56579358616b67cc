package com.daldevex.shopchainkiosk.model;

/**
 * Result of a save or send call: rst tells whether it worked, msg says why not. Order calls also
 * return the new order number and business day, and the store settings the order screen needs.
 */
public class ResultEntity {
    private boolean rst;
    private String msg;
    private int orderNo;
    private String salesDt;
    private String payAbleYn;
    private String closeYn;
    private String coinSaveYn;
    private String talkGb;
    private String stdRate;
    private String custNickNm;

    public boolean isRst() {
        return rst;
    }

    public String getMsg() {
        return msg;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getSalesDt() {
        return salesDt;
    }

    public String getPayAbleYn() {
        return payAbleYn;
    }

    public String getCloseYn() {
        return closeYn;
    }

    public String getCoinSaveYn() {
        return coinSaveYn;
    }

    public String getTalkGb() {
        return talkGb;
    }

    public String getStdRate() {
        return stdRate;
    }

    public String getCustNickNm() {
        return custNickNm;
    }
}
