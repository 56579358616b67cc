/*
 * Pairs a Boolean rslt, which stays null until set, with a resultKey string; both fields are
 * package-private.
 */
package com.daldevex.shopchainkiosk.model;

public class CommonResultKeyEntity {

    Boolean rslt;

    public Boolean getRslt() {
        return rslt;
    }

    public void setRslt(Boolean rslt) {
        this.rslt = rslt;
    }


    public String getResultKey() {
        return resultKey;
    }

    public void setResultKey(String resultKey) {
        this.resultKey = resultKey;
    }

    String resultKey;
}
