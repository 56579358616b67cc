/*
 * Bundles a payment master and its goods lines with an order paper master and its ordered goods,
 * all as plain get/set fields; nothing here checks that the two halves belong to the same order.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

/**
 * 결제 정보 및 출력 데이터
 */

public class KioskPrnInfoEntity {
    PaymentEntity mst;                          // 결제 정보
    List<PaymentGoodsEntity> dtl;               // 결제 내역
    OrderPaperEntity opmst;                     // 발주 마스터 정보
    List<OrderAskGoodsEntity> opdtl;            // 발주 내역

    /**
     * The fields have no access modifier, so same-package code can bypass these accessors, and
     * lists go in and out by reference.
     */
    public PaymentEntity getMst() {
        return mst;
    }

    public void setMst(PaymentEntity mst) {
        this.mst = mst;
    }

    public List<PaymentGoodsEntity> getDtl() {
        return dtl;
    }

    public void setDtl(List<PaymentGoodsEntity> dtl) {
        this.dtl = dtl;
    }

    public OrderPaperEntity getOpmst() {
        return opmst;
    }

    public void setOpmst(OrderPaperEntity opmst) {
        this.opmst = opmst;
    }

    public List<OrderAskGoodsEntity> getOpdtl() {
        return opdtl;
    }

    public void setOpdtl(List<OrderAskGoodsEntity> opdtl) {
        this.opdtl = opdtl;
    }
}
