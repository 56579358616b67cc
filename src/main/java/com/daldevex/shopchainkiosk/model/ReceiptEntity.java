package com.daldevex.shopchainkiosk.model;

import java.util.List;

/**
 * Receipt data of one payment: the payment, its goods lines and the order lines.
 */
public class ReceiptEntity {
    private PaymentEntity mst;
    private List<PaymentGoodsEntity> dtl;
    private List<OrderAskGoodsEntity> opdtl;

    public PaymentEntity getMst() {
        return mst;
    }

    public List<PaymentGoodsEntity> getDtl() {
        return dtl;
    }

    public List<OrderAskGoodsEntity> getOpdtl() {
        return opdtl;
    }
}
