/*
 * Holds one list of PaymentEntity items; setList keeps the reference passed in, without copying
 * it.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListPaymentEntity {
    private List<PaymentEntity> list;

    public List<PaymentEntity> getList() {
        return list;
    }

    public void setList(List<PaymentEntity> list) {
        this.list = list;
    }
}
