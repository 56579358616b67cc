package com.daldevex.shopchainkiosk.model;

/**
 * Mobile number, nickname and saved coins of the customer of an order.
 */
public class CustNameEntity {
    private String mobileNo;
    private String custNickNm;
    private String saveCoin;

    public String getMobileNo() {
        return mobileNo;
    }

    public String getCustNickNm() {
        return custNickNm;
    }

    public String getSaveCoin() {
        return saveCoin;
    }
}
