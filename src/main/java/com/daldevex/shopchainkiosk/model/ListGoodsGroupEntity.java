/*
 * Wraps one list of GoodsGroupEntity items; the list is returned by reference and stays null until
 * setList.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListGoodsGroupEntity {
    private List<GoodsGroupEntity> list;

    public List<GoodsGroupEntity> getList() {
        return list;
    }

    public void setList(List<GoodsGroupEntity> list) {
        this.list = list;
    }
}
