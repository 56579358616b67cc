package com.daldevex.shopchainkiosk.model;

/**
 * Customer of an order, with the visit time, payment method and delivery address given for it.
 */
public class OrderCustInfoEntity {
    private String mobileNo;
    private String custNm;
    private String custNickNm;
    private String visitTime;
    private String payMethod;
    private String addr;
    private String addrDtl;
    private String gAddr;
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

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAddrDtl(String addrDtl) {
        this.addrDtl = addrDtl;
    }

    public void setgAddr(String gAddr) {
        this.gAddr = gAddr;
    }

    public void setGpsLat(String gpsLat) {
        this.gpsLat = gpsLat;
    }

    public void setGpsLng(String gpsLng) {
        this.gpsLng = gpsLng;
    }
}
