/*
 * Carries a customer's contact, name, nickname, visit time, payment method and address data as a
 * plain bean. Setters store what they get and getters return it, with no checks.
 */
package com.daldevex.shopchainkiosk.model;

/**
 * Customer of an order, with the visit time, payment method and delivery address given for it.
 */
public class OrderCustInfoEntity {
    private String mobileNo;
    private String custNm;
    private String custNickNm;
    /**
     * visitTime and payMethod have setters only, and custNm and custNickNm have getters only. The
     * first two can be written but not read back here, and the names can only be read.
     */
    private String visitTime;
    private String payMethod;
    private String addr;
    private String addrDtl;
    private String gAddr;
    /**
     * The GPS latitude and longitude are kept as text, not numbers, so a caller that needs
     * coordinates must parse them.
     */
    private String gpsLat;
    private String gpsLng;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCustNm() {
        return custNm;
    }

    public String getCustNickNm() {
        return custNickNm;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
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

    public String getgAddr() {
        return gAddr;
    }

    public void setgAddr(String gAddr) {
        this.gAddr = gAddr;
    }

    public String getGpsLat() {
        return gpsLat;
    }

    public void setGpsLat(String gpsLat) {
        this.gpsLat = gpsLat;
    }

    public String getGpsLng() {
        return gpsLng;
    }

    public void setGpsLng(String gpsLng) {
        this.gpsLng = gpsLng;
    }
}
