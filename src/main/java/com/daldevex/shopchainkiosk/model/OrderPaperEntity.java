package com.daldevex.shopchainkiosk.model;

/**
 * Header of an order paper (kitchen ticket): when and how the order was placed, and where to.
 */
public class OrderPaperEntity {
    private String orderDt;
    private String orderTime;
    private String orderMthCd;
    private String floorNo;
    private String tableNo;
    private String packYn;
    private String visitTime;
    private String mobileNo;

    public String getOrderDt() {
        return orderDt;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderMthCd() {
        return orderMthCd;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public String getTableNo() {
        return tableNo;
    }

    public String getPackYn() {
        return packYn;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getMobileNo() {
        return mobileNo;
    }
}
