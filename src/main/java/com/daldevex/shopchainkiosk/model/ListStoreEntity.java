/*
 * Holds one list of StoreEntity items; setList keeps the reference passed in, without copying it.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListStoreEntity {
    private List<StoreEntity> list;

    public List<StoreEntity> getList() {
        return list;
    }

    public void setList(List<StoreEntity> list) {
        this.list = list;
    }
}
