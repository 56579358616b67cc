package com.daldevex.shopchainkiosk.model;

import java.util.List;

/**
 * Tables of one floor with the entrance and counter positions. setDataExist tells whether the
 * floor has a stored layout.
 */
public class ListTableLayoutEntity {
    private boolean setDataExist;
    private List<TableLayoutEntity> list;
    private StoreLayoutInfoEntity adrInfo;

    public boolean isSetDataExist() {
        return setDataExist;
    }

    public List<TableLayoutEntity> getList() {
        return list;
    }

    public void setList(List<TableLayoutEntity> list) {
        this.list = list;
    }

    public StoreLayoutInfoEntity getAdrInfo() {
        return adrInfo;
    }
}
