package com.daldevex.shopchainkiosk.ui.access;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static org.junit.Assert.*;

/**
 * Signs the test store in through LoginActivity (LoginActivityTest's steps) for tests of other
 * packages, and opens the wait screen it goes to.
 */
public final class StoreLogin {
    private StoreLogin() {
    }

    public static void login() {
        assertTrue(awaitNext(LoginActivityTest.login("kiosk1234"), 10000) instanceof AdvtActivity);
    }
}
