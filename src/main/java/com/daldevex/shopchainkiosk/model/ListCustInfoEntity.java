/*
 * Wraps one list of OrderCustInfoEntity items; the list is returned by reference and stays null
 * until setList.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListCustInfoEntity {
    private List<OrderCustInfoEntity> list;

    public List<OrderCustInfoEntity> getList() {
        return list;
    }

    public void setList(List<OrderCustInfoEntity> list) {
        this.list = list;
    }
}
