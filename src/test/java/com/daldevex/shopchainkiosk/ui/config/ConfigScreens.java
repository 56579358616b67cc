package com.daldevex.shopchainkiosk.ui.config;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.daldevex.shopchainkiosk.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Ways into the settings screens for the config tests: the settings screen opened as the ordering
 * screen opens it, after the app's start and sign-in, and its password.
 */
final class ConfigScreens {
    private ConfigScreens() {
    }

    /** The binding of a screen or fragment view. */
    static <T extends ViewDataBinding> T binding(View root) {
        return DataBindingUtil.getBinding(root);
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
        signIn(startApp());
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
