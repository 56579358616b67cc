/*
 * Checks the login screen under Robolectric against the shared backend. A right password stores
 * the session and opens the ad wait screen, and a fresh app start reopens that screen. A wrong
 * password, a closed store, or a missing business number or store choice each raise a toast and
 * start nothing. signIn is reused by other tests to reach the signed-in state. The last case sets
 * wait-screen type V: when an app handles the custom-scheme Intent, login starts it and finishes;
 * when none does, login falls back to the ad screen.
 */
package com.daldevex.shopchainkiosk.ui.access;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
    }

    /** The store signed in on the login screen; the wait screen it starts is left unopened. */
    public static void signIn() {
        // getNextStartedActivity takes the Intent off the queue rather than peeking at it, so
        // later checks on this login activity see no pending start.
        assertNotNull(shadowOf(login("kiosk1234")).getNextStartedActivity());
    }

    @Test
    public void loginOpensWaitScreenAndIsKeptForTheNextStart() {
        Activity login = login("kiosk1234");
        assertTrue(awaitNext(login, 10000) instanceof AdvtActivity);
        LoginPrefManager pref = new LoginPrefManager(app());
        assertTrue(pref.isLoggedIn());
        assertEquals("P0000123", pref.getStoredData().get("posId"));

        // With the stored login, a second start skips the login screen and goes to the wait
        // screen.
        assertTrue(startApp() instanceof AdvtActivity);
    }

    @Test
    public void wrongPasswordIsRefused() {
        Activity login = login("wrong");
        assertEquals("아이디(사업자번호)/비번을 확인하세요", lastToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(new LoginPrefManager(app()).isLoggedIn());
    }

    @Test
    public void closedStoreIsRefused() {
        // Setting closeYn on the backend's store record makes login refuse even the right
        // password.
        store().addProperty("closeYn", "Y");
        Activity login = login("kiosk1234");
        assertEquals("영업이 종료 되었습니다.", lastToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void missingBusinessNumberOrStoreIsRefused() {
        LoginActivity login = start(LoginActivity.class);
        click(login.binding.bzNoCertBtn);
        assertEquals("아이디를 입력해주세요.", lastToast());
        // With the id field empty, no business-number lookup reaches the backend.
        assertTrue(backend.requests("getPodSaupNm").isEmpty());

        // business number and password, but no store looked up and chosen
        type(login.binding.idTiet, "1234567890");
        type(login.binding.pwTiet, "kiosk1234");
        click(login.binding.loginBtn);
        assertEquals("아이디를 입력하고 멀티스토어 버튼을 클릭 후 상점명을 선택해 주세요.", lastToast());
        assertTrue(backend.requests("getMultiStoreLoginInfo").isEmpty());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /** Wait screen "V" (set in the settings, kept over a logout): the AVACAST app, else the ad wait screen. */
    @Test
    public void avacastWaitScreenFallsBackToAdsWithoutTheApp() {
        new LoginPrefManager(app()).editPrefStr("waitScrType", "V");
        shadowOf(app()).checkActivities(true); // starting an Intent that no app takes fails, as on a device

        Activity login = login("kiosk1234");
        // With no handler for the Intent, the start fails, a toast is shown, and the ad wait
        // screen opens instead.
        assertEquals("AVACAST 앱이 설치되지 않았습니다", lastToast());
        assertTrue(awaitNext(login, 10000) instanceof AdvtActivity);

        // Registers an activity whose filter accepts VIEW with the custom scheme, so the same
        // login now resolves the Intent to it.
        ComponentName avacast = new ComponentName("com.example.avacast", "com.example.avacast.ShopActivity");
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        pm.addActivityIfNotPresent(avacast);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("avacast");
        pm.addIntentFilterForActivity(avacast, filter);

        login = login("kiosk1234");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("avacast://shop", next.getDataString());
        // Once the external app has been started, the login screen finishes.
        assertTrue(login.isFinishing());
    }
}
