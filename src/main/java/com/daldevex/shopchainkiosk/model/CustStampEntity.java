/*
 * A mutable bean with three text values: conditionUseAmt, conditionUseCnt and custStampCnt. Any
 * numeric comparison between them needs each one parsed first, and any field that was never set
 * may be null.
 */
package com.daldevex.shopchainkiosk.model;

public class  CustStampEntity {
    private String conditionUseAmt;
    private String conditionUseCnt;
    private String custStampCnt;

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

    public String getCustStampCnt() {
        return custStampCnt;
    }

    public void setCustStampCnt(String custStampCnt) {
        this.custStampCnt = custStampCnt;
    }
}
