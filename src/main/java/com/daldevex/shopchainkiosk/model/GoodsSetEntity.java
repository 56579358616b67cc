/*
 * A mutable bean for one set-goods entry, linking a setgoodsCd to a parent goodsCd under a posId.
 * It holds an olist of GoodsSetUnitEntity children, the same element type that GoodsEntity keeps
 * in slist. haveCnt, rank and lastIdx are ints that default to 0, and the names and flags are
 * Strings that stay null until set.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class GoodsSetEntity {
    private String posId;
    private String goodsCd; // 상품코드
    private String setgoodsCd;
    private String setgoodsNm;
    private String optionYn;
    private String useYn;
    private int rank;
    private String regDtm;

    /**
     * haveCnt is an int kept apart from olist, and nothing here keeps it equal to the list size,
     * so the two can disagree.
     */
    private int haveCnt;

    private List<GoodsSetUnitEntity> olist;

    /**
     * lastIdx is a plain int with no bounds check against olist, so a caller using it as an index
     * must first compare it with the list size.
     */
    private int lastIdx;

    private String soldoutYn;
    /**
     * setgoodsNmOne is a second name string separate from setgoodsNm; setting one never changes
     * the other.
     */
    private String setgoodsNmOne;

    public String getSetgoodsNmOne() {
        return setgoodsNmOne;
    }

    public void setSetgoodsNmOne(String setgoodsNmOne) {
        this.setgoodsNmOne = setgoodsNmOne;
    }

    public String getSoldoutYn() {
        return soldoutYn;
    }

    public void setSoldoutYn(String soldoutYn) {
        this.soldoutYn = soldoutYn;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getGoodsCd() {
        return goodsCd;
    }

    public void setGoodsCd(String goodsCd) {
        this.goodsCd = goodsCd;
    }

    public String getSetgoodsCd() {
        return setgoodsCd;
    }

    public void setSetgoodsCd(String setgoodsCd) {
        this.setgoodsCd = setgoodsCd;
    }

    public String getSetgoodsNm() {
        return setgoodsNm;
    }

    public void setSetgoodsNm(String setgoodsNm) {
        this.setgoodsNm = setgoodsNm;
    }

    public String getOptionYn() {
        return optionYn;
    }

    public void setOptionYn(String optionYn) {
        this.optionYn = optionYn;
    }

    public String getUseYn() {
        return useYn;
    }

    public void setUseYn(String useYn) {
        this.useYn = useYn;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getRegDtm() {
        return regDtm;
    }

    public void setRegDtm(String regDtm) {
        this.regDtm = regDtm;
    }

    public int getHaveCnt() {
        return haveCnt;
    }

    public void setHaveCnt(int haveCnt) {
        this.haveCnt = haveCnt;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null when no list was ever set.
     */
    public List<GoodsSetUnitEntity> getOlist() {
        return olist;
    }

    public void setOlist(List<GoodsSetUnitEntity> olist) {
        this.olist = olist;
    }

    public int getLastIdx() {
        return lastIdx;
    }

    public void setLastIdx(int lastIdx) {
        this.lastIdx = lastIdx;
    }
}
