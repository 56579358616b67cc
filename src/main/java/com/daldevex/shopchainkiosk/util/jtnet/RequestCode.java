package com.daldevex.shopchainkiosk.util.jtnet;

/**
 * A request to the JTNet payment daemon. Every request frame carries a 4-character code
 * (getCode) right after its STX and length, and the daemon call itself takes a request number
 * (getRequestCode) that says which kind of frame follows.
 */
public interface RequestCode {

    /** 4-character code written into the frame. */
    String getCode();

    /** Request number passed to JTNetPosManager.jtdmProcess along with the frame. */
    int getRequestCode();
}
