/*
 * Holds one goods line of a payment as a mutable bean whose get/set pairs read and write fields
 * directly, with no logic. Its pStatus, posId, orderDt, orderNo and divideNo fields have the same
 * types as those in InsertPayEntity, and unitNo and accntNo add two more int numbers to the line.
 */
package com.daldevex.shopchainkiosk.model;

public class InsertPayGoodsEntity {
    private String pStatus;
    private String posId;
    private String orderDt;
    private int orderNo;
    private int divideNo;
    private int unitNo;
    private int accntNo;
    private String goodsCd;
    /**
     * Counts and amounts are int and default to 0; no field is computed from another, so goodsCnt,
     * goodsAmt, vatAmt and dcAmt agree only if the caller sets them to agree.
     */
    private int goodsCnt;
    private int goodsAmt;
    private int vatAmt;
    private int dcAmt;
    private String bigo;


    /**
     * The lowercase p keeps the JavaBeans property name pStatus, the same as the field.
     */
    public String getpStatus() {
        return pStatus;
    }

    public void setpStatus(String pStatus) {
        this.pStatus = pStatus;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getOrderDt() {
        return orderDt;
    }

    public void setOrderDt(String orderDt) {
        this.orderDt = orderDt;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public int getDivideNo() {
        return divideNo;
    }

    public void setDivideNo(int divideNo) {
        this.divideNo = divideNo;
    }

    public int getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
    }

    public int getAccntNo() {
        return accntNo;
    }

    public void setAccntNo(int accntNo) {
        this.accntNo = accntNo;
    }

    public String getGoodsCd() {
        return goodsCd;
    }

    public void setGoodsCd(String goodsCd) {
        this.goodsCd = goodsCd;
    }

    public int getGoodsCnt() {
        return goodsCnt;
    }

    public void setGoodsCnt(int goodsCnt) {
        this.goodsCnt = goodsCnt;
    }

    public int getGoodsAmt() {
        return goodsAmt;
    }

    public void setGoodsAmt(int goodsAmt) {
        this.goodsAmt = goodsAmt;
    }

    public int getVatAmt() {
        return vatAmt;
    }

    public void setVatAmt(int vatAmt) {
        this.vatAmt = vatAmt;
    }

    public int getDcAmt() {
        return dcAmt;
    }

    public void setDcAmt(int dcAmt) {
        this.dcAmt = dcAmt;
    }

    public String getBigo() {
        return bigo;
    }

    public void setBigo(String bigo) {
        this.bigo = bigo;
    }

}
