/*
 * Wraps one list of CustLogFileEntity items; the list is returned by reference and stays null
 * until setList.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListCustLogFileEntity {
    private List<CustLogFileEntity> list;

    public List<CustLogFileEntity> getList() {
        return list;
    }

    public void setList(List<CustLogFileEntity> list) {
        this.list = list;
    }
}
