/*
 * Wraps a single list of AdvSlotEntity items; the list is null until setList is called.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListAdvSlotEntity {
    private List<AdvSlotEntity> list;
    public List<AdvSlotEntity> getList() {
        return list;
    }

    public void setList(List<AdvSlotEntity> list) {
        this.list = list;
    }
}
