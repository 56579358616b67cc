/*
 * Holds a store's stamp program settings for one posId: the expiry period, the publishGb and
 * publish count, the publish and use conditions, and registration and update timestamps. Every
 * value, including the counts and amounts, is a String that this class never parses. Each reads
 * null until set, and every accessor passes its value through unchanged.
 */
package com.daldevex.shopchainkiosk.model;

public class StoreStampEntity {
    private String posId;

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getExpiryPeriod() {
        return expiryPeriod;
    }

    public void setExpiryPeriod(String expiryPeriod) {
        this.expiryPeriod = expiryPeriod;
    }

    public String getPublishGb() {
        return publishGb;
    }

    public void setPublishGb(String publishGb) {
        this.publishGb = publishGb;
    }

    public String getConditionPubAmt() {
        return conditionPubAmt;
    }

    public void setConditionPubAmt(String conditionPubAmt) {
        this.conditionPubAmt = conditionPubAmt;
    }

    public String getPublishCnt() {
        return publishCnt;
    }

    public void setPublishCnt(String publishCnt) {
        this.publishCnt = publishCnt;
    }

    public String getConditionUseCnt() {
        return conditionUseCnt;
    }

    public void setConditionUseCnt(String conditionUseCnt) {
        this.conditionUseCnt = conditionUseCnt;
    }

    public String getConditionUseAmt() {
        return conditionUseAmt;
    }

    public void setConditionUseAmt(String conditionUseAmt) {
        this.conditionUseAmt = conditionUseAmt;
    }

    public String getRegDtm() {
        return regDtm;
    }

    public void setRegDtm(String regDtm) {
        this.regDtm = regDtm;
    }

    public String getUpdateDtm() {
        return updateDtm;
    }

    public void setUpdateDtm(String updateDtm) {
        this.updateDtm = updateDtm;
    }

    /**
     * The fields are declared after their accessors, which Java allows. Since the counts and
     * amounts are text, any numeric comparison against an order total needs parsing by the caller.
     */
    private String expiryPeriod;
    private String publishGb;
    private String conditionPubAmt;
    private String publishCnt;
    private String conditionUseCnt;
    private String conditionUseAmt;
    private String regDtm;
    private String updateDtm;
}
