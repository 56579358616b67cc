/*
 * Wraps one list of DivPayCntEntity items; the list is returned by reference and stays null until
 * setList.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListDivPayCntEntity {
    private List<DivPayCntEntity> list;

    public List<DivPayCntEntity> getList() {
        return list;
    }

    public void setList(List<DivPayCntEntity> list) {
        this.list = list;
    }
}
