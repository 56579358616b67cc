package com.daldevex.shopchainkiosk.model;

/**
 * One address found by an address search: road name form and lot number form.
 */
public class AddrJusoEntity {
    private String roadAddr;
    private String jibunAddr;

    public String getRoadAddr() {
        return roadAddr;
    }

    public String getJibunAddr() {
        return jibunAddr;
    }
}
