package com.daldevex.shopchainkiosk.util;

/**
 * Callback the repositories hand a server reply to. onError gets transport and conversion
 * errors, onSuccess the HTTP code with the converted body, onFailure the code of a reply that
 * was not successful.
 */
public interface RetroCallback<T> {
    void onError(Throwable t);

    void onSuccess(int code, T receivedData);

    void onFailure(int code);
}
