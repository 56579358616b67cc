package com.daldevex.shopchainkiosk.service;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.ui.access.LoginActivity;
import com.daldevex.shopchainkiosk.ui.access.LoginActivityTest;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogoutServiceTest {
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
    }

    /** Logout drops the store's sign-in, keeps the device settings, and opens the login screen ready for the same store. */
    @Test
    public void logoutClearsTheStoreAndOpensLogin() {
        LoginActivityTest.signIn();
        LoginPrefManager pref = new LoginPrefManager(app());
        // The ad picture stands for the device settings that must survive the logout.
        pref.editAdImgUriStrings("adImage1", "content://media/external/images/media/1");

        // Only onCreate runs; the assertions right after it show the logout is done there.
        Robolectric.buildService(LogoutService.class, new Intent(app(), LogoutService.class)).create();
        assertFalse(pref.isLoggedIn());
        assertNull(pref.getStoredData().get("posId"));
        assertNull(pref.getStoredData().get("storeNm"));
        assertEquals("content://media/external/images/media/1", pref.getStoredData().get("adImage1"));

        // The service has no activity, so its started intent is read from the application's
        // shadow.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Activity login = start(LoginActivity.class, next);
        assertEquals("1234567890", ((TextView) login.findViewById(R.id.idTiet)).getText().toString());
        Spinner stores = login.findViewById(R.id.selectStoreNmSp);
        await(() -> stores.getCount() == 1, 10000);
        assertEquals("테스트카페 본점", stores.getSelectedItem());
    }
}
