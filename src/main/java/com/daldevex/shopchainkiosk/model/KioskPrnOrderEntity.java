/*
 * Pairs one order paper master with its list of ordered goods; the list is stored and returned by
 * reference, not copied.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class KioskPrnOrderEntity {
    OrderPaperEntity mst;
    List<OrderAskGoodsEntity> list;

    public OrderPaperEntity getMst() {
        return mst;
    }

    public void setMst(OrderPaperEntity mst) {
        this.mst = mst;
    }

    public List<OrderAskGoodsEntity> getList() {
        return list;
    }

    public void setList(List<OrderAskGoodsEntity> list) {
        this.list = list;
    }
}
