/*
 * Holds one list of CouponEntity items; setList keeps the reference passed in, without copying it.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListCouponEntity {
    private List<CouponEntity> list;

    public List<CouponEntity> getList() {
        return list;
    }

    public void setList(List<CouponEntity> list) {
        this.list = list;
    }
}
