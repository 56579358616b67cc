package com.daldevex.shopchainkiosk.model;

/**
 * One goods group (menu category) of the store.
 */
public class GoodsGroupEntity {
    private int groupNo;
    private String groupNm;

    public int getGroupNo() {
        return groupNo;
    }

    public String getGroupNm() {
        return groupNm;
    }
}
