/*
 * A mutable bean for a payment record that mixes int and String fields. mIdx, payAmt and
 * taxfreeAmt are ints that default to 0, while cardPayIng, amtChk, payYn, dsRatio and payedAmt are
 * strings that stay null until set. Because payAmt is an int but payedAmt is a String, comparing
 * the two needs payedAmt parsed first.
 */
package com.daldevex.shopchainkiosk.model;

public class DivPayCntEntity {
    private String cardPayIng;
    private String amtChk;// Y: 다시결제필요 N: 다시결제 불필요

    public String getCardPayIng() {
        return cardPayIng;
    }

    public void setCardPayIng(String cardPayIng) {
        this.cardPayIng = cardPayIng;
    }

    public String getAmtChk() {
        return amtChk;
    }

    public void setAmtChk(String amtChk) {
        this.amtChk = amtChk;
    }

    /**
     * Declared after the accessors above; placement has no effect on behaviour.
     */
    private int mIdx;
    private int payAmt;
    private String payYn;
    private String dsRatio;
    private String payedAmt;
    private int taxfreeAmt;

    /**
     * The accessors are spelled getmIdx and setmIdx, matching the field name, so every caller must
     * use that exact spelling.
     */
    public int getmIdx() {
        return mIdx;
    }

    public void setmIdx(int mIdx) {
        this.mIdx = mIdx;
    }

    public int getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(int payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayYn() {
        return payYn;
    }

    public void setPayYn(String payYn) {
        this.payYn = payYn;
    }

    public String getDsRatio() {
        return dsRatio;
    }

    public void setDsRatio(String dsRatio) {
        this.dsRatio = dsRatio;
    }

    public String getPayedAmt() {
        return payedAmt;
    }

    public void setPayedAmt(String payedAmt) {
        this.payedAmt = payedAmt;
    }

    public int getTaxfreeAmt() {
        return taxfreeAmt;
    }

    public void setTaxfreeAmt(int taxfreeAmt) {
        this.taxfreeAmt = taxfreeAmt;
    }
}
