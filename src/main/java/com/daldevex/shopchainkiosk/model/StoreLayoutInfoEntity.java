/*
 * Stores two integer coordinate pairs for one posId, entx/enty and cntrx/cntry. These are
 * primitive ints, so each reads 0 until set. No range or unit check is made.
 */
package com.daldevex.shopchainkiosk.model;

public class StoreLayoutInfoEntity {
    private String posId;
    private int entxPos;
    private int entyPos;

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public int getEntxPos() {
        return entxPos;
    }

    public void setEntxPos(int entxPos) {
        this.entxPos = entxPos;
    }

    public int getEntyPos() {
        return entyPos;
    }

    public void setEntyPos(int entyPos) {
        this.entyPos = entyPos;
    }

    public int getCntrxPos() {
        return cntrxPos;
    }

    public void setCntrxPos(int cntrxPos) {
        this.cntrxPos = cntrxPos;
    }

    public int getCntryPos() {
        return cntryPos;
    }

    public void setCntryPos(int cntryPos) {
        this.cntryPos = cntryPos;
    }

    /**
     * These fields are declared after the accessors that use them. Java instance fields resolve
     * regardless of their position in the text.
     */
    private int cntrxPos;
    private int cntryPos;
}
