/*
 * Records one sales day's opening and closing for a posId. Dates and timestamps, the close and
 * order flags, and bigo are kept as text, the amounts as int, and stdRate as a double. Every
 * accessor passes its value through unchanged. Nothing here derives or checks one amount from
 * another: closeAmt is not computed from openAmt, cashAmt or the manual input and output amounts.
 * The caller sets each one.
 */
package com.daldevex.shopchainkiosk.model;

public class StoreOpenCloseEntity {
    private String posId;
    private String salesDt;
    private String openDtm;
    private String closeDtm;
    /**
     * These amounts are primitive ints, so they read 0 until set. Values above 2,147,483,647
     * cannot be held.
     */
    private int openAmt;
    private int closeAmt;
    private String closeYn;
    private String bigo;
    private String orderYn; //운영중

    public double getStdRate() {
        return stdRate;
    }

    public void setStdRate(double stdRate) {
        this.stdRate = stdRate;
    }

    /**
     * The rate is a primitive double, so it reads 0.0 until setStdRate runs.
     */
    private double stdRate;
    public String getOrderYn() {
        return orderYn;
    }

    public void setOrderYn(String orderYn) {
        this.orderYn = orderYn;
    }

    private int cashAmt;

    public int getCashAmt() {
        return cashAmt;
    }

    public void setCashAmt(int cashAmt) {
        this.cashAmt = cashAmt;
    }


    /**
     * The explicit = 0 matches Java's default for int fields, so a new object reads 0 for all
     * three totals either way.
     */
    private int cashTotalAmt = 0; //총현금금액

    private int handInputAmt = 0; //수기입금액

    private int handOutputAmt = 0; //수기출금액

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getSalesDt() {
        return salesDt;
    }

    public void setSalesDt(String salesDt) {
        this.salesDt = salesDt;
    }

    public String getOpenDtm() {
        return openDtm;
    }

    public void setOpenDtm(String openDtm) {
        this.openDtm = openDtm;
    }

    public String getCloseDtm() {
        return closeDtm;
    }

    public void setCloseDtm(String closeDtm) {
        this.closeDtm = closeDtm;
    }

    public int getOpenAmt() {
        return openAmt;
    }

    public void setOpenAmt(int openAmt) {
        this.openAmt = openAmt;
    }

    public int getCloseAmt() {
        return closeAmt;
    }

    public void setCloseAmt(int closeAmt) {
        this.closeAmt = closeAmt;
    }

    public String getCloseYn() {
        return closeYn;
    }

    public void setCloseYn(String closeYn) {
        this.closeYn = closeYn;
    }

    public String getBigo() {
        return bigo;
    }

    public void setBigo(String bigo) {
        this.bigo = bigo;
    }

    public int getCashTotalAmt() {
        return cashTotalAmt;
    }

    public void setCashTotalAmt(int cashTotalAmt) {
        this.cashTotalAmt = cashTotalAmt;
    }

    public int getHandInputAmt() {
        return handInputAmt;
    }

    public void setHandInputAmt(int handInputAmt) {
        this.handInputAmt = handInputAmt;
    }

    public int getHandOutputAmt() {
        return handOutputAmt;
    }

    public void setHandOutputAmt(int handOutputAmt) {
        this.handOutputAmt = handOutputAmt;
    }


}
