/*
 * Wraps one list of InsertOrderEntity items; the list is returned by reference and stays null
 * until setList.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListInsertOrderEntity {
    private List<InsertOrderEntity> list;

    public List<InsertOrderEntity> getList() {
        return list;
    }

    public void setList(List<InsertOrderEntity> list) {
        this.list = list;
    }
}
