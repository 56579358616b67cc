package com.daldevex.shopchainkiosk.model;

/**
 * Header of an address search reply. errorCode "0" means the search went through.
 */
public class AddrCommonEntity {
    private String errorCode;

    public String getErrorCode() {
        return errorCode;
    }
}
