/*
 * Callback contract reporting either raw server response bytes or an error code with message.
 */
package com.daldevex.shopchainkiosk.util.kis;

public interface AsyncTaskCallback {
    void onServerEnd(byte[] result);
    void onServerError(int resultCode, String message);
}
