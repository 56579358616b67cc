/*
 * Wraps one list of GoodsSetEntity items; the list is returned by reference and stays null until
 * setList.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListGoodsSetEntity {
    private List<GoodsSetEntity> list;

    public List<GoodsSetEntity> getList() {
        return list;
    }

    public void setList(List<GoodsSetEntity> list) {
        this.list = list;
    }
}
