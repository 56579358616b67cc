/*
 * Holds one order line as a plain bean with no logic: each setter stores its argument as given and
 * each getter returns the field, so no totals are computed or checked here. It appears on its own
 * and inside ReceiptEntity as the opdtl list, next to the payment's goods lines. Unset int fields
 * read as 0, and unset String and list fields read as null.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

/**
 * One line of an order: the goods, quantity and amounts, with the option units chosen for it
 * (slist). Amounts are ints.
 */
public class OrderAskGoodsEntity {
    /**
     * posId and orderNo can only be set through this class, and groupNo can only be read.
     */
    private String posId;
    private String orderDt;
    /**
     * orderNo is an int here, while PaymentEntity keeps its orderNo and divideNo as text.
     */
    private int orderNo;
    private int divideNo;
    private int accntNo;
    private int unitNo;
    private String groupNo;
    private String goodsCd;
    private String goodsNm;
    private int goodsCnt;
    /**
     * Nothing here derives goodsAmt or vatAmt from oneGoodsAmt, oneVatAmt and goodsCnt, so a
     * caller that changes one of them must set the others itself. As ints, these amounts hold at
     * most 2,147,483,647.
     */
    private int oneGoodsAmt;
    private int oneVatAmt;
    private int goodsAmt;
    private int vatAmt;
    private int dcAmt;
    private String memo;
    private String bigo;
    private String bigoOne;
    private String printYn;
    private String cookYn;
    private String pStatus;
    /**
     * slist stays null until setSlist is called. The setter keeps the caller's list rather than a
     * copy, so later changes to that list show here.
     */
    private List<GoodsSetUnitEntity> slist;

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getOrderDt() {
        return orderDt;
    }

    public void setOrderDt(String orderDt) {
        this.orderDt = orderDt;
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

    public int getAccntNo() {
        return accntNo;
    }

    public void setAccntNo(int accntNo) {
        this.accntNo = accntNo;
    }

    public int getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public String getGoodsCd() {
        return goodsCd;
    }

    public void setGoodsCd(String goodsCd) {
        this.goodsCd = goodsCd;
    }

    public String getGoodsNm() {
        return goodsNm;
    }

    public void setGoodsNm(String goodsNm) {
        this.goodsNm = goodsNm;
    }

    public int getGoodsCnt() {
        return goodsCnt;
    }

    public void setGoodsCnt(int goodsCnt) {
        this.goodsCnt = goodsCnt;
    }

    public int getOneGoodsAmt() {
        return oneGoodsAmt;
    }

    public void setOneGoodsAmt(int oneGoodsAmt) {
        this.oneGoodsAmt = oneGoodsAmt;
    }

    public int getOneVatAmt() {
        return oneVatAmt;
    }

    public void setOneVatAmt(int oneVatAmt) {
        this.oneVatAmt = oneVatAmt;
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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getBigo() {
        return bigo;
    }

    public void setBigo(String bigo) {
        this.bigo = bigo;
    }

    public String getBigoOne() {
        return bigoOne;
    }

    public void setBigoOne(String bigoOne) {
        this.bigoOne = bigoOne;
    }

    public String getPrintYn() {
        return printYn;
    }

    public void setPrintYn(String printYn) {
        this.printYn = printYn;
    }

    public String getCookYn() {
        return cookYn;
    }

    public void setCookYn(String cookYn) {
        this.cookYn = cookYn;
    }

    public String getpStatus() {
        return pStatus;
    }

    public void setpStatus(String pStatus) {
        this.pStatus = pStatus;
    }

    /**
     * Returns the stored list itself, so a caller that adds to it changes this order line.
     */
    public List<GoodsSetUnitEntity> getSlist() {
        return slist;
    }

    public void setSlist(List<GoodsSetUnitEntity> slist) {
        this.slist = slist;
    }
}
