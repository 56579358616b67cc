/*
 * Groups three String values as a bean whose fields are public, so code can read or write them
 * directly or through the getters and setters, and both routes reach the same field.
 */
package com.daldevex.shopchainkiosk.model;

public class InsertPayCoExtras {
    public String posDevCorpName;
    public String posSolutionName;
    public String posSolutionVersion;

    public String getPosDevCorpName() {
        return posDevCorpName;
    }

    public void setPosDevCorpName(String posDevCorpName) {
        this.posDevCorpName = posDevCorpName;
    }

    public String getPosSolutionName() {
        return posSolutionName;
    }

    public void setPosSolutionName(String posSolutionName) {
        this.posSolutionName = posSolutionName;
    }

    public String getPosSolutionVersion() {
        return posSolutionVersion;
    }

    public void setPosSolutionVersion(String posSolutionVersion) {
        this.posSolutionVersion = posSolutionVersion;
    }
}
