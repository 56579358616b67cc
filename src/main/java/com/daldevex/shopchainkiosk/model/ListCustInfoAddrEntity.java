/*
 * Holds a list of CustAddrEntity items together with one OrderCustInfoEntity in mlist, which
 * despite its name is a single object, not a list; both stay null until set.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListCustInfoAddrEntity {
    private List<CustAddrEntity> list;
    private OrderCustInfoEntity mlist;

    public List<CustAddrEntity> getList() {
        return list;
    }

    public void setList(List<CustAddrEntity> list) {
        this.list = list;
    }

    public OrderCustInfoEntity getMlist() {
        return mlist;
    }

    public void setMlist(OrderCustInfoEntity mlist) {
        this.mlist = mlist;
    }
}
