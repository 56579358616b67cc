package com.daldevex.shopchainkiosk.util.jtnet;

/**
 * Function (query) requests to the JTNet daemon. Their frame is only the code, built with
 * BaseAbility. PRETRANSACTION asks for the reply of the last transaction the daemon made.
 */
public enum AbilityCode implements RequestCode {
    PRETRANSACTION("9010");  // 직전 거래 조회

    /** Request number of every function frame. */
    public static final int REQUEST_ABILITY = 2;

    private final String code;

    AbilityCode(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public int getRequestCode() {
        return REQUEST_ABILITY;
    }
}
