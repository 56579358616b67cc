/*
 * Groups an order paper master, its ordered goods lines and a list of payments into one holder;
 * the fields are package-private, so same-package code can reach them without the accessors.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class KioskDivPrnInfoEntity {
    OrderPaperEntity opmst;
    List<OrderAskGoodsEntity> opdtl;
    /**
     * Lists are stored by reference, so changing a list after setPlist changes what getPlist
     * returns.
     */
    List<PaymentEntity> plist;

    public List<PaymentEntity> getPlist() {
        return plist;
    }

    public void setPlist(List<PaymentEntity> plist) {
        this.plist = plist;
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
