/*
 * Robolectric tests of the settings activity: reaching it from the ordering screen, the password
 * step in front of it, its 20 s timeout, and closing and signing out. The activity first shows
 * CertFragment and swaps in ConfigFragment only after certify with the right password. logoutBtn
 * is shown only after that swap.
 */
package com.daldevex.shopchainkiosk.ui.config;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.config.ConfigScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.service.LogoutService;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.ui.access.LoginActivity;
import com.daldevex.shopchainkiosk.ui.access.MainActivity;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen: its password, its time limit, closing it and signing out. */
@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
    }

    /** Three taps on the ordering screen's logo, its config button, the store password. */
    @Test
    public void orderingScreenOpensSettingsBehindThePassword() {
        AdvtActivity advt = signIn(startApp());
        // Tapping the wait screen's ad image opens the ordering screen.
        click(advt.findViewById(R.id.adImgView));
        MainActivity main = (MainActivity) awaitNext(advt, 10000);
        // Three logo clicks reveal the config button.
        for (int i = 0; i < 3; i++) {
            click(main.findViewById(R.id.logoIv));
        }
        View configBtn = main.findViewById(R.id.configImgBtn);
        assertEquals(View.VISIBLE, configBtn.getVisibility());
        tap(configBtn);
        ConfigActivity config = (ConfigActivity) awaitNext(main, 5000);
        assertTrue(shown(config) instanceof CertFragment);
        assertEquals(View.GONE, config.binding.logoutBtn.getVisibility());

        certify(config, "wrong");
        assertEquals("비번을 확인하세요", lastToast());
        assertTrue(shown(config) instanceof CertFragment);

        certify(config, "kiosk1234");
        assertTrue(shown(config) instanceof ConfigFragment);
        assertEquals(View.VISIBLE, config.binding.logoutBtn.getVisibility());
        // The newest request is taken, since the list holds every such call made during the test.
        java.util.List<com.daldevex.shopchainkiosk.stub.StubRequest> checks = backend.requests("getMultiStoreLoginInfo");
        assertEquals("P0000123", checks.get(checks.size() - 1).str("posId"));
    }

    /** 20 s without the password: back to the wait screen, and the settings screen closes. */
    @Test
    public void passwordScreenReturnsToWaitScreenAfter20Seconds() {
        signIn(startApp());
        ConfigActivity config = startConfig();
        // After 19000 ms nothing has started. After another 1500 ms, 20500 in total, the wait
        // screen opens.
        pass(19000);
        assertNull(shadowOf(config).peekNextStartedActivity());
        pass(1500);
        Intent next = shadowOf(config).getNextStartedActivity();
        assertEquals(AdvtActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(config.isFinishing());
    }

    /** Close goes to the wait screen; logout signs the kiosk out and keeps its device settings. */
    @Test
    public void closeAndLogout() {
        ConfigFragment settings = openSettings();
        ConfigActivity config = (ConfigActivity) settings.requireActivity();
        tap(config.binding.closeImgBtn);
        assertEquals(AdvtActivity.class.getName(), shadowOf(config).getNextStartedActivity().getComponent().getClassName());
        assertTrue(config.isFinishing());

        ConfigActivity again = startConfig();
        certify(again, "kiosk1234");
        // A printer IP is saved after signing in so the test can check that logout keeps it.
        new LoginPrefManager(app()).editPrintIpInfo("127.0.0.1", "9100");
        tap(again.binding.logoutBtn);
        // Robolectric only records started services, so LogoutService is created explicitly below
        // to apply its effect.
        Intent service = shadowOf(again).getNextStartedService();
        assertEquals(LogoutService.class.getName(), service.getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());

        Robolectric.buildService(LogoutService.class, service).create();
        LoginPrefManager pref = new LoginPrefManager(app());
        // After logout the kiosk is signed out and posId is gone, but the print IP set above
        // remains.
        assertFalse(pref.isLoggedIn());
        assertNull(pref.getStoredData().get("posId"));
        assertEquals("127.0.0.1", pref.getPrintIp());
    }
}
