/*
 * Holds one AddrCommonEntity and a list of juso entries as a mutable bean, settable together or
 * one at a time.
 */
package com.daldevex.shopchainkiosk.model;

import java.util.List;

public class AddrEntity {
    private AddrCommonEntity common;
    private List<AddrJusoEntity> juso;

    /**
     * Sets both fields in one call and keeps the list reference as passed, so later changes to
     * that list show through getJuso.
     */
    public void setAddrEntity(AddrCommonEntity common, List<AddrJusoEntity> juso) {
        this.common = common;
        this.juso = juso;
    }

    public AddrCommonEntity getCommon() {
        return common;
    }

    public void setCommon(AddrCommonEntity common) {
        this.common = common;
    }

    public List<AddrJusoEntity> getJuso() {
        return juso;
    }

    public void setJuso(List<AddrJusoEntity> juso) {
        this.juso = juso;
    }
}
