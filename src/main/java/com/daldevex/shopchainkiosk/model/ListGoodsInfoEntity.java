/*
 * Carries three separate lists, of GoodsEntity, GoodsSetEntity and GoodsSetUnitEntity, through
 * direct get/set pairs; nothing links entries across the lists.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class ListGoodsInfoEntity {
    private List<GoodsEntity> gList;
    private List<GoodsSetEntity> gsList;
    private List<GoodsSetUnitEntity> gsuList;

    /**
     * The lowercase g after get and set keeps the JavaBeans property name gList, matching the
     * field.
     */
    public List<GoodsEntity> getgList() {
        return gList;
    }

    public void setgList(List<GoodsEntity> gList) {
        this.gList = gList;
    }

    public List<GoodsSetEntity> getGsList() {
        return gsList;
    }

    public void setGsList(List<GoodsSetEntity> gsList) {
        this.gsList = gsList;
    }

    public List<GoodsSetUnitEntity> getGsuList() {
        return gsuList;
    }

    public void setGsuList(List<GoodsSetUnitEntity> gsuList) {
        this.gsuList = gsuList;
    }
}
