/*
 * Wraps one list of CategoryInfoEntity items, null until set; the field is package-private, so
 * same-package code can read it directly.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListCategoryInfoEntity {
    List<CategoryInfoEntity> list;

    public List<CategoryInfoEntity> getList() {
        return list;
    }

    public void setList(List<CategoryInfoEntity> list) {
        this.list = list;
    }
}
