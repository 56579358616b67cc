/*
 * A mutable bean holding a set of configuration values for one comCd, with every value typed as
 * String, including rates, amounts, counts, days and versions. Nothing is parsed, checked or
 * derived here. Callers must convert numbers themselves and must handle null for any value that
 * was never set.
 */
package com.daldevex.shopchainkiosk.model;

public class BasicSetEntity {
    /**
     * A key string set like any other field; nothing here checks that it is present or ties it to
     * the values below.
     */
    private String comCd;
    /**
     * The four minpoint strings here and minpointAlarmAmt further down are independent fields, and
     * no relation between them, such as one amount being at least another, is enforced.
     */
    private String minpointRate;
    private String minpointOwnAmt;
    private String minpointChargAmt;
    private String minpointReturnAmt;
    /**
     * Held as text, so arithmetic with it needs a parse first, and a null or non-numeric value
     * fails at that parse rather than here.
     */
    private String pointCommissionRate;
    private String evalPointRatio;
    /**
     * appVersion, posVersion and kioskVersion are three separate strings; none is derived from
     * another, and comparing versions means interpreting the text outside this bean.
     */
    private String appVersion;
    private String posVersion;
    /**
     * advSlotAddAmt and categoryAddAmt are stored as text, so adding them to another amount as
     * strings would concatenate rather than sum.
     */
    private String advSlotAddAmt;
    private String categoryAddAmt;
    /**
     * The three sns values are independent strings; a count, a rate and an amount all share the
     * String type, so the type alone does not tell them apart.
     */
    private String snsMinsetMancnt;
    private String snsCommissionRate;
    private String snsEventAmt;
    /**
     * nonpaidPoint, hotstoreMinRate and newstoreAbleDay follow the same rule as the rest: stored
     * verbatim and returned unchanged.
     */
    private String nonpaidPoint;
    private String hotstoreMinRate;
    private String newstoreAbleDay;
    private String minpointAlarmAmt;
    /**
     * Declared last but read and written like the other fields; its accessors simply appear first
     * below.
     */
    private String kioskVersion;

    public String getKioskVersion() {
        return kioskVersion;
    }

    public void setKioskVersion(String kioskVersion) {
        this.kioskVersion = kioskVersion;
    }

    public String getMinpointAlarmAmt() {
        return minpointAlarmAmt;
    }

    public void setMinpointAlarmAmt(String minpointAlarmAmt) {
        this.minpointAlarmAmt = minpointAlarmAmt;
    }

    public String getNewstoreAbleDay() {
        return newstoreAbleDay;
    }

    public void setNewstoreAbleDay(String newstoreAbleDay) {
        this.newstoreAbleDay = newstoreAbleDay;
    }

    public String getHotstoreMinRate() {
        return hotstoreMinRate;
    }

    public void setHotstoreMinRate(String hotstoreMinRate) {
        this.hotstoreMinRate = hotstoreMinRate;
    }

    public String getNonpaidPoint() {
        return nonpaidPoint;
    }

    public void setNonpaidPoint(String nonpaidPoint) {
        this.nonpaidPoint = nonpaidPoint;
    }

    public String getSnsEventAmt() {
        return snsEventAmt;
    }

    public void setSnsEventAmt(String snsEventAmt) {
        this.snsEventAmt = snsEventAmt;
    }

    public String getSnsCommissionRate() {
        return snsCommissionRate;
    }

    public void setSnsCommissionRate(String snsCommissionRate) {
        this.snsCommissionRate = snsCommissionRate;
    }

    public String getSnsMinsetMancnt() {
        return snsMinsetMancnt;
    }

    public void setSnsMinsetMancnt(String snsMinsetMancnt) {
        this.snsMinsetMancnt = snsMinsetMancnt;
    }

    public String getCategoryAddAmt() {
        return categoryAddAmt;
    }

    public void setCategoryAddAmt(String categoryAddAmt) {
        this.categoryAddAmt = categoryAddAmt;
    }

    public String getComCd() {
        return comCd;
    }

    public void setComCd(String comCd) {
        this.comCd = comCd;
    }

    public String getMinpointRate() {
        return minpointRate;
    }

    public void setMinpointRate(String minpointRate) {
        this.minpointRate = minpointRate;
    }

    public String getMinpointOwnAmt() {
        return minpointOwnAmt;
    }

    public void setMinpointOwnAmt(String minpointOwnAmt) {
        this.minpointOwnAmt = minpointOwnAmt;
    }

    public String getMinpointChargAmt() {
        return minpointChargAmt;
    }

    public void setMinpointChargAmt(String minpointChargAmt) {
        this.minpointChargAmt = minpointChargAmt;
    }

    public String getMinpointReturnAmt() {
        return minpointReturnAmt;
    }

    public void setMinpointReturnAmt(String minpointReturnAmt) {
        this.minpointReturnAmt = minpointReturnAmt;
    }

    public String getPointCommissionRate() {
        return pointCommissionRate;
    }

    public void setPointCommissionRate(String pointCommissionRate) {
        this.pointCommissionRate = pointCommissionRate;
    }

    public String getEvalPointRatio() {
        return evalPointRatio;
    }

    public void setEvalPointRatio(String evalPointRatio) {
        this.evalPointRatio = evalPointRatio;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPosVersion() {
        return posVersion;
    }

    public void setPosVersion(String posVersion) {
        this.posVersion = posVersion;
    }

    public String getAdvSlotAddAmt() {
        return advSlotAddAmt;
    }

    public void setAdvSlotAddAmt(String advSlotAddAmt) {
        this.advSlotAddAmt = advSlotAddAmt;
    }
}
