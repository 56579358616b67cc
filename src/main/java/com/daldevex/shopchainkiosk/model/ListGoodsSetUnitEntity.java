/*
 * Wraps one list of GoodsSetUnitEntity items, null until set; the field is package-private and
 * open to same-package code.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListGoodsSetUnitEntity {
    List<GoodsSetUnitEntity> list;

    public List<GoodsSetUnitEntity> getList() {
        return list;
    }

    public void setList(List<GoodsSetUnitEntity> list) {
        this.list = list;
    }
}
