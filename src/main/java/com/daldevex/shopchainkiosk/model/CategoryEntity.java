/*
 * A mutable bean pairing a numeric cateNo with cateCd, endDt, chkTf and posId strings. Nothing is
 * validated: unset strings stay null and cateNo defaults to 0.
 */
package com.daldevex.shopchainkiosk.model;

public class CategoryEntity {
    private int cateNo;
    private String cateCd;
    /**
     * endDt is kept as text with no format enforced, so it must be parsed before any date
     * comparison.
     */
    private String endDt;

    private String chkTf;
    private String posId;

    public String getChkTf() {
        return chkTf;
    }

    public void setChkTf(String chkTf) {
        this.chkTf = chkTf;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public int getCateNo() {
        return cateNo;
    }

    public void setCateNo(int cateNo) {
        this.cateNo = cateNo;
    }

    public String getCateCd() {
        return cateCd;
    }

    public void setCateCd(String cateCd) {
        this.cateCd = cateCd;
    }

    public String getEndDt() {
        return endDt;
    }

    public void setEndDt(String endDt) {
        this.endDt = endDt;
    }
}
