/*
 * Robolectric tests of the start-up screen, run against the stub backend with permissions granted.
 * One test follows a first run through to login. The other checks the two cases that stop earlier:
 * no network, and a newer kioskVersion in the server's basicSet. Both are seen through the alert
 * dialog the intro shows after the permission screen.
 */
package com.daldevex.shopchainkiosk.ui.common;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.daldevex.shopchainkiosk.ui.access.LoginActivity;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.daldevex.shopchainkiosk.util.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
    }

    @Test
    public void firstRunGoesToLogin() {
        // The activity reached is used as the failure message, so a wrong screen is named.
        Activity next = startApp();
        assertTrue(String.valueOf(next), next instanceof LoginActivity);
    }

    /** Offline, the intro says so and closes; with a newer kiosk version it sends the user to the store page. */
    @Test
    public void offlineOrOutdatedGoesNoFurther() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // The connected network info is kept so it can be restored for the update case. A null
        // active network makes the device offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        IntroActivity intro = start(IntroActivity.class);
        AlertDialog offline = awaitDialog(intro);
        assertEquals("인터넷에 연결되어 있지 않습니다. 연결 상태를 확인해 주세요.", message(offline));
        click(offline.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(intro.isFinishing());
        // The offline check happens before getBasicSet, so no request reaches the stub.
        assertTrue(backend.requests("getBasicSet").isEmpty());

        shadowOf(cm).setActiveNetworkInfo(connected);
        // Raising the server's version makes the app see an update.
        backend.data().getAsJsonObject("basicSet").addProperty("kioskVersion", "1.0.0.109");
        IntroActivity intro2 = start(IntroActivity.class);
        AlertDialog update = awaitDialog(intro2);
        assertEquals("업데이트가 존재합니다. 업데이트 후 사용해 주세요.", message(update));
        assertNull(shadowOf(intro2).peekNextStartedActivity()); // no login screen behind the dialog
        click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent market = shadowOf(intro2).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The positive button opens Global.MARKET_URL with ACTION_VIEW and closes the intro.
        assertEquals(Global.MARKET_URL, market.getDataString());
        assertTrue(intro2.isFinishing());
    }

    /** The dialog the intro shows once the permissions are through (their screen passes at once). */
    private static AlertDialog awaitDialog(Activity intro) {
        // The first started activity must be the permission screen. Taking it off the queue here
        // is what lets the update case then find no further started activity.
        await(() -> shadowOf(intro).peekNextStartedActivity() != null, 10000);
        assertTrue(next(intro) instanceof TedPermissionActivity);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        // android.R.id.message is the standard AlertDialog text view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
