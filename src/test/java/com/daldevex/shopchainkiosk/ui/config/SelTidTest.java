/*
 * Covers choosing the store's card terminal (TID) from the settings screen. The list dialog is
 * found by its tag in the settings fragment's parent manager, a row is tapped, and a confirm
 * dialog stores the TID and its VAN code through LoginPrefManager. Clearing goes through the same
 * confirm dialog and empties both values. A second test gives the backend no terminals and checks
 * that the list closes with a message, including when the activity is recreated while the request
 * is out.
 */
package com.daldevex.shopchainkiosk.ui.config;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.config.ConfigScreens.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentSelTidDialogBinding;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The store's card terminals: one is chosen for the card payments, or cleared again. */
@RunWith(RobolectricTestRunner.class)
public class SelTidTest {
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
    }

    /**
     * Looked up by tag on each call, so it returns null once the dialog has been dismissed.
     */
    private static DialogFragment tidDialog(ConfigFragment settings) {
        return (DialogFragment) settings.getParentFragmentManager().findFragmentByTag("selTidDialog");
    }

    @Test
    public void chosenTerminalIsSavedWithItsVanCodeAndCanBeCleared() {
        ConfigFragment settings = openSettings();
        tap(settings.binding.selTidBtn);
        // Waits for both the dialog and its view, since the binding is read from that view.
        await(() -> tidDialog(settings) != null && tidDialog(settings).getView() != null, 5000);
        FragmentSelTidDialogBinding d = binding(tidDialog(settings).getView());
        // Rows are read from the RecyclerView's laid-out children, so the wait needs the adapter
        // set and both rows attached.
        await(() -> d.tidRcv.getAdapter() != null && d.tidRcv.getChildCount() == 2, 5000);
        View second = d.tidRcv.getChildAt(1);
        assertEquals("[2]", ((TextView) second.findViewById(R.id.tidNoTv)).getText().toString());
        assertEquals("2000000002", ((TextView) second.findViewById(R.id.tidTv)).getText().toString());
        assertEquals("06", ((TextView) second.findViewById(R.id.banCdTv)).getText().toString());

        tap(second);
        // Tapping a row closes the list at once and opens a confirmation dialog.
        assertNull(tidDialog(settings));
        Dialog ask = confirmLatestDialog();
        // confirmLatestDialog taps confirm, which dismisses the dialog.
        assertFalse(ask.isShowing());
        Map<String, String> saved = new LoginPrefManager(app()).getStoredData();
        assertEquals("2000000002", saved.get("tid"));
        assertEquals("06", saved.get("tidBanCd"));
        assertEquals("2000000002", settings.binding.selTidBtn.getText().toString());
        assertEquals(View.VISIBLE, settings.binding.delTidImgBtn.getVisibility());

        tap(settings.binding.delTidImgBtn);
        confirmLatestDialog();
        saved = new LoginPrefManager(app()).getStoredData();
        // Clearing stores empty strings, not missing keys, for both tid and tidBanCd.
        assertEquals("", saved.get("tid"));
        assertEquals("", saved.get("tidBanCd"));
        assertEquals(View.GONE, settings.binding.delTidImgBtn.getVisibility());
    }

    @Test
    public void storeWithoutTerminalsClosesTheList() {
        // An empty tids array in the backend data leaves the store without terminals.
        backend.data().add("tids", new JsonArray());
        ConfigFragment settings = openSettings();
        tap(settings.binding.selTidBtn);
        await(() -> "등록된 TID 정보가 없습니다.".equals(lastToast()), 5000);
        idle();
        assertNull(tidDialog(settings));
        assertEquals("", new LoginPrefManager(app()).getStoredData().get("tid"));

        // the screen turns while the list is asked for: both dialogs, the gone one and the new one, get the answer
        int toasts = ShadowToast.shownToastCount();
        // The tap and the recreate both run while this thread holds backend's monitor, so any
        // backend code synchronized on it waits until both are done.
        synchronized (backend) {
            tap(settings.binding.selTidBtn);
            settings.requireActivity().recreate();
        }
        // Exactly two new toasts are awaited, counted from the total taken before the tap.
        await(() -> ShadowToast.shownToastCount() == toasts + 2, 5000);
        assertEquals("등록된 TID 정보가 없습니다.", lastToast());
    }
}
