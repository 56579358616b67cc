/*
 * Holds one list of GoodsEntity items; setList keeps the reference passed in, without copying it.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListGoodsEntity {
    private List<GoodsEntity> list;

    public List<GoodsEntity> getList() {
        return list;
    }

    public void setList(List<GoodsEntity> list) {
        this.list = list;
    }
}
