package com.daldevex.shopchainkiosk.ui.config;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.ActivityLoginBinding;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.ui.access.LoginActivity;
import com.daldevex.shopchainkiosk.ui.common.IntroActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Ways into the settings screens for the config tests: the app's start and sign-in, the settings
 * screen opened as the ordering screen opens it, its password, and a user's taps.
 */
final class ConfigScreens {
    /** The app logs every HTTP exchange; kept here so the setting holds. */
    private static final Logger OKHTTP_LOG = Logger.getLogger("okhttp3");

    private ConfigScreens() {
    }

    static void quiet() {
        OKHTTP_LOG.setLevel(Level.WARNING);
    }

    /** Moves the test clock on, as time passes between a user's taps. */
    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A user's tap, a little after the last one: buttons with OnSingleClickListener ignore taps
     * within 600 ms of the last, and the test clock stands still unless moved.
     */
    static void tap(View view) {
        pass(700);
        click(view);
    }

    /** The binding of a screen or fragment view. */
    static <T extends ViewDataBinding> T binding(View root) {
        return DataBindingUtil.getBinding(root);
    }

    /** The app's start (which reads the basic settings) and sign-in: the wait screen. */
    static AdvtActivity login() {
        LoginActivity login = (LoginActivity) awaitNext(start(IntroActivity.class), 10000);
        ActivityLoginBinding b = binding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        type(b.idTiet, "1234567890");
        click(b.bzNoCertBtn);
        await(() -> b.selectStoreNmSp.getCount() == 1, 10000);
        type(b.pwTiet, "kiosk1234");
        click(b.loginBtn);
        return (AdvtActivity) awaitNext(login, 10000);
    }

    /** The settings screen as the ordering screen's config button starts it (no extras). */
    static ConfigActivity startConfig() {
        return start(ConfigActivity.class, new Intent(app(), ConfigActivity.class));
    }

    static Fragment shown(ConfigActivity config) {
        return config.getSupportFragmentManager().findFragmentById(R.id.subFlt);
    }

    /** Enters the store password on the certificate screen and waits for its answer. */
    static void certify(ConfigActivity config, String password) {
        CertFragment cert = (CertFragment) shown(config);
        int toasts = ShadowToast.shownToastCount();
        type(cert.bnd.pwTiet, password);
        tap(cert.bnd.certBtn);
        await(() -> shown(config) != cert || ShadowToast.shownToastCount() > toasts, 10000);
    }

    /** Signs in, opens the settings screen and passes its password: the settings. */
    static ConfigFragment openSettings() {
        login();
        ConfigActivity config = startConfig();
        certify(config, "kiosk1234");
        return (ConfigFragment) shown(config);
    }

    /** The dialog the screen opened last, and its confirm button tapped. */
    static Dialog confirmLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.confirmBtn));
        return dialog;
    }
}
