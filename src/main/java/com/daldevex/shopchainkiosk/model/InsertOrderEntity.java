/*
 * Carries one order as a mutable bean: header values such as posId, orderNo and orderDt, table and
 * amount fields, and the GoodsSetUnitEntity units in slist. Most accessors pass values straight
 * through. getMobileNo is the exception: it transforms the stored value through
 * StringHash.AES_Decode on each read, while setMobileNo stores its argument untouched, so reading
 * back what was just written may return different text. clone makes a shallow copy through
 * Object.clone, so a copied order shares its slist and unit objects with the original.
 */
package com.daldevex.shopchainkiosk.model;

import com.daldevex.shopchainkiosk.util.StringHash;

import java.util.List;

/**
 * Implementing Cloneable is what lets the inherited Object.clone succeed; without it, clone would
 * throw CloneNotSupportedException.
 */
public class InsertOrderEntity  implements Cloneable {
    private String posId;
    private int orderNo;
    private String orderDt;
    private int unitNo;
    private int accntNo;
    private int floorNo;
    private int tableNo;
    private int goodsCnt;
    /**
     * goodsCnt, goodsAmt, vatAmt and dcAmt are independent ints and nothing here computes a total
     * from them; a caller that sets goodsAmt to 10000 and dcAmt to 1000 still reads goodsAmt as
     * 10000.
     */
    private int goodsAmt;

    private String goodsCd;
    private String goodsNm;
    private String orderMthCd;
    private String payYn;
    private String deliveryYn;
    private String mobileNo;
    private String visitTime;

    private String makeTime;
    private String pStatus;
    /**
     * gpsLat and gpsLng default to 0.0 when never set, and this class cannot tell that apart from
     * a real 0.0 coordinate.
     */
    private double gpsLat;
    private double gpsLng;
    private String addr;
    private String cookYn;

    private String custAsk;
    private String deliveryTime;
    private String gAddr;

    private String addrDtl;

    /**
     * slist is stored and returned by reference, so edits made through the returned list show up
     * in this object and in any clone made from it.
     */
    private List<GoodsSetUnitEntity> slist;
    public List<GoodsSetUnitEntity> getSlist() {
        return slist;
    }

    /**
     * Keeps the caller's list rather than a copy, so the caller and this entity share the same
     * List afterwards.
     */
    public void setSlist(List<GoodsSetUnitEntity> slist) {
        this.slist = slist;
    }
    public String getBigoOne() {
        return bigoOne;
    }

    public void setBigoOne(String bigoOne) {
        this.bigoOne = bigoOne;
    }

    /**
     * bigoOne, packYn, memo, vatAmt, dcAmt, bigo, printYn and goodsBigo are declared after the
     * accessors that use them; Java allows this because a field's scope is the whole class, and
     * moving the declarations changes nothing at run time.
     */
    private String bigoOne;

    public String getCookYn() {
        return cookYn;
    }

    public void setCookYn(String cookYn) {
        this.cookYn = cookYn;
    }

    public String getPackYn() {
        return packYn;
    }

    public void setPackYn(String packYn) {
        this.packYn = packYn;
    }

    public String getCustAsk() {
        return custAsk;
    }

    public void setCustAsk(String custAsk) {
        this.custAsk = custAsk;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }
    public String getgAddr() {
        return gAddr;
    }

    public void setgAddr(String gAddr) {
        this.gAddr = gAddr;
    }
    public String getGoodsNm() {
        return goodsNm;
    }

    public void setGoodsNm(String goodsNm) {
        this.goodsNm = goodsNm;
    }

    private String packYn;

    private String payMethod;
    private String deliBigo;

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getDeliBigo() {
        return deliBigo;
    }

    public void setDeliBigo(String deliBigo) {
        this.deliBigo = deliBigo;
    }

    public double getGpsLat() {
        return gpsLat;
    }

    public void setGpsLat(double gpsLat) {
        this.gpsLat = gpsLat;
    }

    public double getGpsLng() {
        return gpsLng;
    }

    public void setGpsLng(double gpsLng) {
        this.gpsLng = gpsLng;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddrDtl() {
        return addrDtl;
    }

    public void setAddrDtl(String addrDtl) {
        this.addrDtl = addrDtl;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    private String memo;


    public int getDcAmt() {
        return dcAmt;
    }

    public void setDcAmt(int dcAmt) {
        this.dcAmt = dcAmt;
    }

    private int vatAmt;
    private int dcAmt;

    /**
     * The accessor names getpStatus, setpStatus, getgAddr and setgAddr keep a lowercase letter
     * right after get and set, so callers must use these exact spellings.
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

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderDt() {
        return orderDt;
    }

    public void setOrderDt(String orderDt) {
        this.orderDt = orderDt;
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

    public int getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(int floorNo) {
        this.floorNo = floorNo;
    }

    public int getTableNo() {
        return tableNo;
    }

    public void setTableNo(int tableNo) {
        this.tableNo = tableNo;
    }

    public String getOrderMthCd() {
        return orderMthCd;
    }

    public void setOrderMthCd(String orderMthCd) {
        this.orderMthCd = orderMthCd;
    }

    public String getPayYn() {
        return payYn;
    }

    public void setPayYn(String payYn) {
        this.payYn = payYn;
    }

    public String getDeliveryYn() {
        return deliveryYn;
    }

    public void setDeliveryYn(String deliveryYn) {
        this.deliveryYn = deliveryYn;
    }

    /**
     * Returns the result of StringHash.AES_Decode applied to the stored mobileNo; if that call
     * throws, the stored value is returned instead, so the caller gets either the transformed text
     * or the raw field and cannot tell which from the return value.
     */
    public String getMobileNo() {
        try{
            String mobile = StringHash.AES_Decode(mobileNo);
            return mobile;
        }catch(Exception e){
            // Any Exception from the call, whatever its kind, leads to this fallback instead of
            // reaching the caller.
            return mobileNo;
        }

    }

    /**
     * Stores the argument as given; the transform happens only in getMobileNo, so it runs again on
     * every read.
     */
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getMakeTime() {
        return makeTime;
    }

    public void setMakeTime(String makeTime) {
        this.makeTime = makeTime;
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

    private String bigo;

    public String getBigo() {
        return bigo;
    }

    public void setBigo(String bigo) {
        this.bigo = bigo;
    }

    public String getPrintYn() {
        return printYn;
    }

    public void setPrintYn(String printYn) {
        this.printYn = printYn;
    }

    private String printYn;

    public String getGoodsBigo() {
        return goodsBigo;
    }

    public void setGoodsBigo(String goodsBigo) {
        this.goodsBigo = goodsBigo;
    }

    private String goodsBigo;

    /**
     * Returns Object, so callers must cast to InsertOrderEntity; primitives and String references
     * are copied into the new object, while slist still points at the same List.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // The class implements Cloneable, so super.clone does not throw here, although the
        // signature still declares CloneNotSupportedException for callers to handle.
        return super.clone();
    }
}
