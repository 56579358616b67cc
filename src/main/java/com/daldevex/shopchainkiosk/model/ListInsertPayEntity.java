package com.daldevex.shopchainkiosk.model;

import java.util.List;

/**
 * Payments to save, with the goods lines they pay for. Sent as the JSON body.
 */
public class ListInsertPayEntity {
    private List<InsertPayEntity> list;
    private List<InsertPayGoodsEntity> dtlList;

    public List<InsertPayEntity> getList() {
        return list;
    }

    public void setList(List<InsertPayEntity> list) {
        this.list = list;
    }

    public void setDtlList(List<InsertPayGoodsEntity> dtlList) {
        this.dtlList = dtlList;
    }
}
