package com.daldevex.shopchainkiosk.model;

/**
 * One card terminal id (TID) of the store with its van code.
 */
public class TidInfoEntity {
    private String no;
    private String tid;
    private String banCd;

    public String getNo() {
        return no;
    }

    public String getTid() {
        return tid;
    }

    public String getBanCd() {
        return banCd;
    }
}
