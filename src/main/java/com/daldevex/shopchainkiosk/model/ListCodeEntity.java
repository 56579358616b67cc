/*
 * Holds one list of CodeEntity items; setList keeps the reference passed in, without copying it.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListCodeEntity {
    private List<CodeEntity> list;

    public List<CodeEntity> getList() {
        return list;
    }

    public void setList(List<CodeEntity> list) {
        this.list = list;
    }
}
