/*
 * Prints every screen the app shows from its manifest launcher on, using AppDriver to follow each
 * started activity and dump its visible texts and latest toast. The loop in run waits up to 15 s
 * for the next screen. When a login screen appears and a businessNo:password property was given,
 * it signs in. The first wait screen makes it relaunch the app; a later wait screen gets touched.
 * It ends when no screen follows in time, or when a screen of another kind opens.
 */
package com.daldevex.shopchainkiosk;

import static com.daldevex.shopchainkiosk.AppDriver.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.daldevex.shopchainkiosk.databinding.ActivityLoginBinding;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.ui.access.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.databinding.DataBindingUtil;

/**
 * The README's start command (not part of the test run): starts the manifest's launcher activity
 * under Robolectric against the backend stand-in, follows each screen the app starts and prints it.
 * With -Dkiosk.login=businessNo:password it signs in on the login screen as a user would, starts
 * the app again (the stored login now leads to the wait screen), then touches the wait screen to
 * open the ordering screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() {
        System.out.println("backend stand-in: " + backend.url());
        // Granted before the launcher starts, so awaitNext passes straight over the permission
        // screen.
        grantPermissions();
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity screen = start(activityClass(launch), launch);
        show(screen);
        // Without the property the value holds no ':', so the sign-in branch below never runs.
        String login = System.getProperty("kiosk.login", "");
        boolean restarted = false;
        while (true) {
            Activity next;
            try {
                // awaitNext throws AssertionError once 15 s pass with no new screen; catching it
                // ends the run quietly instead of failing it.
                next = awaitNext(screen, 15000);
            } catch (AssertionError e) {
                System.out.println("(no further screen)");
                return;
            }
            screen = next;
            show(screen);
            if (screen instanceof LoginActivity && login.contains(":")) {
                // Splits at the first ':', so a password may itself hold colons: "123:ab:c" gives
                // business number "123" and password "ab:c".
                signIn(screen, login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1));
            } else if (screen instanceof AdvtActivity && !restarted) {
                System.out.println("-- starting the app again (the login is stored)");
                restarted = true;
                // The fresh launcher activity replaces screen, so the next awaitNext watches what
                // it starts.
                screen = start(activityClass(launch), launch);
                show(screen);
            } else if (screen instanceof AdvtActivity) {
                System.out.println("-- touching the wait screen");
                screen.findViewById(R.id.adImgView).performClick();
                idle();
            } else if (!(screen instanceof LoginActivity)) {
                return;
            }
        }
    }

    private static void signIn(Activity screen, String businessNo, String password) {
        // The data binding is looked up on the first child of the content frame.
        ActivityLoginBinding binding = DataBindingUtil.getBinding(screen.findViewById(android.R.id.content) instanceof android.view.ViewGroup
                ? ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0) : null);
        System.out.println("-- signing in as " + businessNo);
        type(binding.idTiet, businessNo);
        binding.bzNoCertBtn.performClick();
        // Waits for at least one store and keeps whatever the spinner selects, unlike
        // AppDriver.login, which expects exactly the test store.
        await(() -> binding.selectStoreNmSp.getCount() > 0, 15000);
        type(binding.pwTiet, password);
        // The login answer is not awaited here; the loop's next awaitNext waits for the screen it
        // leads to.
        binding.loginBtn.performClick();
        idle();
    }

    private static void show(Activity screen) {
        System.out.println("== screen: " + screen.getClass().getSimpleName());
        for (String line : visibleTexts(screen).split("\n")) {
            if (!line.isEmpty()) {
                System.out.println("   " + line);
            }
        }
        // The latest toast of the whole run, so one toast may show again under later screens.
        if (lastToast() != null) {
            System.out.println("   [toast] " + lastToast());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
