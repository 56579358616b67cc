/*
 * Holds one unit row as a mutable bean. Private fields are reached only through getter and setter
 * pairs that store and return values exactly as given, with no validation and no derived values.
 * Until they are set, int fields read as 0 and String fields as null, so a caller cannot tell an
 * unset orderNo or rank from a real 0.
 */
package com.daldevex.shopchainkiosk.model;

public class GoodsSetUnitEntity {
    /**
     * orderNo, orderDt, unitNo, accntNo, posId and goodsCd have the same names and types as the
     * matching fields of InsertOrderEntity, so the two can be matched field by field, but nothing
     * here makes them agree.
     */
    private int orderNo;
    private String orderDt;
    private int unitNo;
    private int accntNo;
    private String posId;
    private String goodsCd;
    private String setgoodsCd;
    private String itemCd;

    private String itemNm;
    /**
     * addAmt, vatAmt, itemCnt and oneItemCnt are Strings, not numbers, so any arithmetic needs a
     * parse by the caller, which throws on null or non-numeric text; for example
     * Integer.parseInt("1,500") fails because of the comma.
     */
    private String addAmt;
    private String useYn;
    /**
     * rank is the only int among the display fields; as a primitive it never holds null, so an
     * unset rank reads as 0, the same as an explicit 0.
     */
    private int rank;
    private String vatYn;
    private String vatAmt;
    /**
     * checked and soldoutYn are plain text, so comparisons on them are by string content; under
     * equals, "Y" and "y" are different values.
     */
    private String checked;
    private String soldoutYn;
    private String itemCnt;
    private String bigo;
    /**
     * oneItemCnt and itemNmOne are separate from itemCnt and itemNm; no setter copies one into the
     * other, so each pair is set on its own and can hold different values.
     */
    private String oneItemCnt;
    private String itemNmOne;

    public String getItemNmOne() {
        return itemNmOne;
    }

    public void setItemNmOne(String itemNmOne) {
        this.itemNmOne = itemNmOne;
    }

    public String getOneItemCnt() {
        return oneItemCnt;
    }

    public void setOneItemCnt(String oneItemCnt) {
        this.oneItemCnt = oneItemCnt;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderDt() {
        return orderDt;
    }

    public void setOrderDt(String orderDt) {
        this.orderDt = orderDt;
    }

    public int getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
    }

    public int getAccntNo() {
        return accntNo;
    }

    public void setAccntNo(int accntNo) {
        this.accntNo = accntNo;
    }

    public String getSoldoutYn() {
        return soldoutYn;
    }

    public void setSoldoutYn(String soldoutYn) {
        this.soldoutYn = soldoutYn;
    }

    public String getItemCnt() {
        return itemCnt;
    }

    public void setItemCnt(String itemCnt) {
        this.itemCnt = itemCnt;
    }

    public String getBigo() {
        return bigo;
    }

    public void setBigo(String bigo) {
        this.bigo = bigo;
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

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getItemNm() {
        return itemNm;
    }

    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    public String getAddAmt() {
        return addAmt;
    }

    public void setAddAmt(String addAmt) {
        this.addAmt = addAmt;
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

    public String getVatAmt() {
        return vatAmt;
    }

    public void setVatAmt(String vatAmt) {
        this.vatAmt = vatAmt;
    }

    public String getVatYn() {
        return vatYn;
    }

    public void setVatYn(String vatYn) {
        this.vatYn = vatYn;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }
}
