package com.daldevex.shopchainkiosk.model;

/**
 * One delivery address kept for a customer, with its coordinates as text.
 */
public class CustAddrEntity {
    private String addr;
    private String addrDtl;
    private String gAddr;
    private String gpsLat;
    private String gpsLng;

    public String getAddr() {
        return addr;
    }

    public String getAddrDtl() {
        return addrDtl;
    }

    public String getgAddr() {
        return gAddr;
    }

    public String getGpsLat() {
        return gpsLat;
    }

    public String getGpsLng() {
        return gpsLng;
    }
}
