/*
 * Holds one list of PrintModelEntity items; setList keeps the reference passed in, without copying
 * it.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListPrintModelEntity {
    private List<PrintModelEntity> list;

    public List<PrintModelEntity> getList() {
        return list;
    }

    public void setList(List<PrintModelEntity> list) {
        this.list = list;
    }
}
