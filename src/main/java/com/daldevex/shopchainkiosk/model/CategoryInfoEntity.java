/*
 * A mutable bean describing one group by groupNo and a display string groupNm, with an image given
 * as separate imgUrl and imgNm strings.
 */
package com.daldevex.shopchainkiosk.model;

public class CategoryInfoEntity {
    private int groupNo;
    private String groupNm;
    private String imgUrl;

    public int getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(int groupNo) {
        this.groupNo = groupNo;
    }

    public String getGroupNm() {
        return groupNm;
    }

    public void setGroupNm(String groupNm) {
        this.groupNm = groupNm;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Declared after the accessors above but behaves like the other fields; the URL and the name
     * are never joined here.
     */
    private String imgNm;

    public String getImgNm() {
        return imgNm;
    }

    public void setImgNm(String imgNm) {
        this.imgNm = imgNm;
    }
}
