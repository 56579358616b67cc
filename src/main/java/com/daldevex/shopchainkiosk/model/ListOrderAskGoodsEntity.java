package com.daldevex.shopchainkiosk.model;

import java.util.List;

/**
 * Order lines. list holds the lines of the order, vlist the lines the payment summary shows, and
 * mlist the customer of the order.
 */
public class ListOrderAskGoodsEntity {
    private List<OrderAskGoodsEntity> list;
    private List<OrderAskGoodsEntity> vlist;
    private OrderCustInfoEntity mlist;

    public List<OrderAskGoodsEntity> getList() {
        return list;
    }

    public void setList(List<OrderAskGoodsEntity> list) {
        this.list = list;
    }

    public List<OrderAskGoodsEntity> getVlist() {
        return vlist;
    }

    public void setMlist(OrderCustInfoEntity mlist) {
        this.mlist = mlist;
    }
}
