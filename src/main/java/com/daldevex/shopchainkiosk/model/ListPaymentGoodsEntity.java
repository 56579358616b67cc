/*
 * Holds one list of PaymentGoodsEntity items; setList keeps the reference passed in, without
 * copying it.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListPaymentGoodsEntity {
    private List<PaymentGoodsEntity> list;

    public List<PaymentGoodsEntity> getList() {
        return list;
    }

    public void setList(List<PaymentGoodsEntity> list) {
        this.list = list;
    }
}
