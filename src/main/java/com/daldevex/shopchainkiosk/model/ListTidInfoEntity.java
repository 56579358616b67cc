/*
 * Holds one list of TidInfoEntity items; setList keeps the reference passed in, without copying
 * it.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListTidInfoEntity {
    private List<TidInfoEntity> list;

    public List<TidInfoEntity> getList() {
        return list;
    }

    public void setList(List<TidInfoEntity> list) {
        this.list = list;
    }
}
