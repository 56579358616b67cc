/*
 * Carries two lists of byte arrays, rcp and op, each with an int count beside it; the counts are
 * set on their own and nothing keeps them equal to the list sizes.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.ArrayList;

public class KioskPrintStrEntity {
    int rcpItemCnt;
    int opItemCnt;
    /**
     * Arrays are held by reference, so changing a returned byte[] changes the stored data.
     */
    ArrayList<byte[]> rcpByteList;
    ArrayList<byte[]> opByteList;

    public ArrayList<byte[]> getRcpByteList() {
        return rcpByteList;
    }

    public void setRcpByteList(ArrayList<byte[]> rcpByteList) {
        this.rcpByteList = rcpByteList;
    }

    public ArrayList<byte[]> getOpByteList() {
        return opByteList;
    }

    public void setOpByteList(ArrayList<byte[]> opByteList) {
        this.opByteList = opByteList;
    }

    public int getRcpItemCnt() {
        return rcpItemCnt;
    }

    public void setRcpItemCnt(int rcpItemCnt) {
        this.rcpItemCnt = rcpItemCnt;
    }

    public int getOpItemCnt() {
        return opItemCnt;
    }

    public void setOpItemCnt(int opItemCnt) {
        this.opItemCnt = opItemCnt;
    }
}
