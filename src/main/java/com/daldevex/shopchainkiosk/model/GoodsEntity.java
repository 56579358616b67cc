/*
 * A mutable bean for one goods record under a posId, with an optional slist of GoodsSetUnitEntity
 * children. Some numeric-looking values, such as vatAmt and goodsAmt, are Strings, while groupNo
 * and rank are ints that default to 0. The many Yn fields are Strings, and no allowed values are
 * enforced for them here. Nothing is validated or derived: each getter returns exactly what its
 * setter stored.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class GoodsEntity {
    /**
     * slist is null until set, so callers must check for null before iterating it.
     */
    private List<GoodsSetUnitEntity> slist;
    private String posId;
    private String goodsCd;
    private int groupNo;
    private String goodsNm;
    private String goodsGb;
    private String crntPriceYn;
    private String useYn;
    /**
     * rank is a primitive int, so an unset rank reads as 0 and cannot be told apart from an
     * explicit 0; sorting by it puts unset records alongside rank 0.
     */
    private int rank;
    private String regDtm;
    private String vatYn;
    /**
     * vatAmt and goodsAmt are kept as text; computing a total means parsing both, and either may
     * be null or non-numeric.
     */
    private String vatAmt;
    private String goodsAmt;
    private String setgoodsYn;
    private String imgUrl;
    private String imgNm;
    private String appViewYn;

    /**
     * adultYn, pStatus, bigo and bigoOne are plain strings; bigo and bigoOne are separate fields,
     * and setting one never changes the other.
     */
    private String adultYn;
    private String pStatus;
    private String bigo;
    private String bigoOne;

    /**
     * The four strings from soldoutYn to addInfoNm are independent; for example, setting soldoutYn
     * does not touch useYn or appViewYn.
     */
    private String soldoutYn;
    private String addInfoGb;
    private String cookYn;
    private String addInfoNm;

    /**
     * barCd is a String, so a code with leading zeros keeps them, which an int or long would drop.
     */
    private String barCd;

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * entity's list too.
     */
    public List<GoodsSetUnitEntity> getSlist() {
        return slist;
    }

    public void setSlist(List<GoodsSetUnitEntity> slist) {
        this.slist = slist;
    }

    public String getAddInfoGb() {
        return addInfoGb;
    }

    public void setAddInfoGb(String addInfoGb) {
        this.addInfoGb = addInfoGb;
    }

    public String getSoldoutYn() {
        return soldoutYn;
    }

    public void setSoldoutYn(String soldoutYn) {
        this.soldoutYn = soldoutYn;
    }

    public String getAddInfoNm() {
        return addInfoNm;
    }

    public void setAddInfoNm(String addInfoNm) {
        this.addInfoNm = addInfoNm;
    }

    public String getCookYn() {
        return cookYn;
    }

    public void setCookYn(String cookYn) {
        this.cookYn = cookYn;
    }

    public String getAdultYn() {
        return adultYn;
    }

    public void setAdultYn(String adultYn) {
        this.adultYn = adultYn;
    }

    /**
     * The lowercase p in getpStatus and setpStatus follows the field name, and callers must use
     * that exact spelling.
     */
    public String getpStatus() {
        return pStatus;
    }

    public void setpStatus(String pStatus) {
        this.pStatus = pStatus;
    }

    public String getBigo() {
        return bigo;
    }

    public void setBigo(String bigo) {
        this.bigo = bigo;
    }

    public String getBigoOne() {
        return bigoOne;
    }

    public void setBigoOne(String bigoOne) {
        this.bigoOne = bigoOne;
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

    public int getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(int groupNo) {
        this.groupNo = groupNo;
    }

    public String getGoodsNm() {
        return goodsNm;
    }

    public void setGoodsNm(String goodsNm) {
        this.goodsNm = goodsNm;
    }

    public String getGoodsGb() {
        return goodsGb;
    }

    public void setGoodsGb(String goodsGb) {
        this.goodsGb = goodsGb;
    }

    public String getCrntPriceYn() {
        return crntPriceYn;
    }

    public void setCrntPriceYn(String crntPriceYn) {
        this.crntPriceYn = crntPriceYn;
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

    public String getVatYn() {
        return vatYn;
    }

    public void setVatYn(String vatYn) {
        this.vatYn = vatYn;
    }

    public String getVatAmt() {
        return vatAmt;
    }

    public void setVatAmt(String vatAmt) {
        this.vatAmt = vatAmt;
    }

    public String getGoodsAmt() {
        return goodsAmt;
    }

    public void setGoodsAmt(String goodsAmt) {
        this.goodsAmt = goodsAmt;
    }

    public String getSetgoodsYn() {
        return setgoodsYn;
    }

    public void setSetgoodsYn(String setgoodsYn) {
        this.setgoodsYn = setgoodsYn;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgNm() {
        return imgNm;
    }

    public void setImgNm(String imgNm) {
        this.imgNm = imgNm;
    }

    public String getAppViewYn() {
        return appViewYn;
    }

    public void setAppViewYn(String appViewYn) {
        this.appViewYn = appViewYn;
    }

    public String getBarCd() {
        return barCd;
    }

    public void setBarCd(String barCd) {
        this.barCd = barCd;
    }
}
