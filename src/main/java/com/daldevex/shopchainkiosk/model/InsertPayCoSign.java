/*
 * Holds signature input as public String fields with matching accessors, so a direct field write
 * and a setter call both change the same value.
 */
package com.daldevex.shopchainkiosk.model;

public class InsertPayCoSign {
    public String signData;
    /**
     * signLength is text kept apart from signData; nothing here checks that it matches the actual
     * length of signData.
     */
    public String signLength;

    public String signpadVanCorpCode;

    public String getSignData() {
        return signData;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    public String getSignLength() {
        return signLength;
    }

    public void setSignLength(String signLength) {
        this.signLength = signLength;
    }

    public String getSignpadVanCorpCode() {
        return signpadVanCorpCode;
    }

    public void setSignpadVanCorpCode(String signpadVanCorpCode) {
        this.signpadVanCorpCode = signpadVanCorpCode;
    }

    public String getSignpadYN() {
        return signpadYN;
    }

    public void setSignpadYN(String signpadYN) {
        this.signpadYN = signpadYN;
    }

    /**
     * signpadYN is declared after its accessors, which Java allows because a field's scope covers
     * the whole class.
     */
    public String signpadYN;
}
