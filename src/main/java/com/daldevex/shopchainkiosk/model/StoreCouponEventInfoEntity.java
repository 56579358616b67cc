package com.daldevex.shopchainkiosk.model;

/**
 * Coupon event of a store: its period, the amount that earns a coupon, the coupon value and the
 * amount from which it can be used. Amounts are text.
 */
public class StoreCouponEventInfoEntity {
    private String startDt;
    private String endDt;
    private String conditionAmt;
    private String unitCost;
    private String useCondiAmt;

    public String getStartDt() {
        return startDt;
    }

    public String getEndDt() {
        return endDt;
    }

    public String getConditionAmt() {
        return conditionAmt;
    }

    public String getUnitCost() {
        return unitCost;
    }

    public String getUseCondiAmt() {
        return useCondiAmt;
    }
}
