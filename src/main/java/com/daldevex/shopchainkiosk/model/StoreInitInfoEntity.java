/*
 * Pairs a StoreEntity (mst) with a PayAgentEntity (pa) in one object. Both start null and are
 * stored as the references given.
 */
package com.daldevex.shopchainkiosk.model;

public class StoreInitInfoEntity {

    private StoreEntity mst;

    public StoreEntity getMst() {
        return mst;
    }

    public void setMst(StoreEntity mst) {
        this.mst = mst;
    }

    public PayAgentEntity getPa() {
        return pa;
    }

    public void setPa(PayAgentEntity pa) {
        this.pa = pa;
    }

    private PayAgentEntity pa;
}
