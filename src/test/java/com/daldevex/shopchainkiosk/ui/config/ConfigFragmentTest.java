/*
 * Robolectric tests of the settings fragment. Each control is tapped and its value is checked in
 * LoginPrefManager's stored data. Receipt-handling changes also reach the stub server's store and
 * are confirmed by a toast. The first test then reopens settings and the ordering screen to see
 * the values read back. The second checks the rules that refuse combinations: automatic handling
 * against pay-later, pay-later against point giving, and in-store against take-out.
 */
package com.daldevex.shopchainkiosk.ui.config;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.config.ConfigScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentConfigBinding;
import com.daldevex.shopchainkiosk.ui.access.MainActivity;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The settings: each saved as it is changed, and read back by the screens that use it. */
@RunWith(RobolectricTestRunner.class)
public class ConfigFragmentTest {
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
    }

    /** Taps a receipt-handling choice and waits for the server's answer. */
    private static void receiveBy(View radio) {
        // The count is taken before the tap, so an earlier toast with the same text is not taken
        // for this answer.
        int toasts = ShadowToast.shownToastCount();
        tap(radio);
        await(() -> ShadowToast.shownToastCount() > toasts && "접수처리가 설정되었습니다.".equals(lastToast()), 10000);
    }

    private static String kioskRcvTpOnServer() {
        // Reads kioskRcvTp from the stub store's JSON.
        return store().get("kioskRcvTp").getAsString();
    }

    @Test
    public void settingsAreSavedAtOnceAndReadBackByTheScreens() {
        FragmentConfigBinding b = openSettings().binding;
        // the store handles its orders automatically (kioskRcvTp "A" on the server)
        assertTrue(b.autoRcvRb.isChecked());
        // orderPrnCslt is shown under "A" and "K" and hidden under "P".
        assertEquals(View.VISIBLE, b.orderPrnCslt.getVisibility());

        receiveBy(b.posRb);
        assertEquals("P", kioskRcvTpOnServer());
        assertEquals(View.GONE, b.orderPrnCslt.getVisibility());
        receiveBy(b.kdsRb);
        assertEquals("K", kioskRcvTpOnServer());
        assertEquals(View.VISIBLE, b.orderPrnCslt.getVisibility());

        // Each tap flips the control from its default. For example, packedOrderUseCbx starts on,
        // so tapping it saves packOrderUseYn "N". inStoreOrderUseYn stays "Y" because it is not
        // tapped.
        tap(b.rcpAutoPrintCbx);
        tap(b.orderNoMemoPrintCbx);
        tap(b.portraitRb);
        tap(b.menuBtypeRb);
        tap(b.firstRb);
        tap(b.catSelUseCbx);
        tap(b.avacastWtRb);
        tap(b.packedOrderUseCbx);
        tap(b.dutchPayUseCbx);
        tap(b.multiLangUseCbx);
        tap(b.mustInputMobileNoCbx);
        tap(b.dreamUseYnCbx);
        // notPayRb is accepted here because handling is already "K". Under "A" it is refused, as
        // the second test shows.
        tap(b.notPayRb);
        tap(b.mealTicketCbx);
        // mtRadioGroup appears only once mealTicketCbx is checked. byGoodsRb then saves
        // mealTicketSingleYn "N".
        assertEquals(View.VISIBLE, b.mtRadioGroup.getVisibility());
        tap(b.byGoodsRb);

        Map<String, String> saved = new LoginPrefManager(app()).getStoredData();
        String[][] expected = {{"kioskRcvTp", "K"}, {"autoPrintYn", "Y"}, {"orderNoMemoPrintYn", "Y"},
                {"scrOrientation", "portrait"}, {"menuType", "B"}, {"initCategoryIndex", "1"}, {"catSelectYn", "Y"},
                {"waitScrType", "V"}, {"inStoreOrderUseYn", "Y"}, {"packOrderUseYn", "N"}, {"dutchPayUseYn", "Y"},
                {"multiLangYn", "Y"}, {"mustGetMobileNoYn", "Y"}, {"kioskDreamUseYn", "Y"}, {"kioskDreamGiveYn", "Y"},
                {"payYnOrder", "N"}, {"mealTicket", "Y"}, {"mealTicketSingleYn", "N"}};
        for (String[] e : expected) {
            // The key is the assertion message, so a failure names the setting.
            assertEquals(e[0], e[1], saved.get(e[0]));
        }

        // the settings screen shows them again
        ConfigActivity config = startConfig();
        certify(config, "kiosk1234");
        FragmentConfigBinding again = ((ConfigFragment) shown(config)).binding;
        assertTrue(again.kdsRb.isChecked() && again.portraitRb.isChecked() && again.menuBtypeRb.isChecked()
                && again.firstRb.isChecked() && again.avacastWtRb.isChecked() && again.notPayRb.isChecked()
                && again.byGoodsRb.isChecked());
        assertTrue(again.rcpAutoPrintCbx.isChecked() && again.catSelUseCbx.isChecked() && !again.packedOrderUseCbx.isChecked()
                && again.multiLangUseCbx.isChecked() && again.mustInputMobileNoCbx.isChecked() && again.dutchPayUseCbx.isChecked());

        // the ordering screen: portrait, no take-out, the category button
        MainActivity main = start(MainActivity.class);
        // The saved "portrait" becomes SENSOR_PORTRAIT on the ordering screen.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, main.getRequestedOrientation());
        assertEquals(View.VISIBLE, main.findViewById(R.id.inStoreBtn).getVisibility());
        // Take-out was turned off, so its button is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.takeOutBtn).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btCatImgBtn).getVisibility());

        // closing the settings opens the chosen wait screen (the AVACAST app)
        tap(config.binding.closeImgBtn);
        Intent wait = shadowOf(config).getNextStartedActivity();
        assertEquals("avacast://shop", String.valueOf(wait.getData()));
    }

    @Test
    public void orderAndPayRulesRefuseImpossibleCombinations() {
        FragmentConfigBinding b = openSettings().binding;
        LoginPrefManager pref = new LoginPrefManager(app());

        // automatic handling takes paid orders only
        tap(b.notPayRb);
        assertEquals("자동완료는 결제하기만 가능합니다.", lastToast());
        assertTrue(b.prePayRb.isChecked());
        assertEquals("Y", pref.getStoredData().get("payYnOrder"));

        // order-first needs points given; while it is on, giving can't be turned off
        receiveBy(b.kdsRb);
        tap(b.dreamGiveYnCbx);
        assertEquals("N", pref.getStoredData().get("kioskDreamGiveYn"));
        assertFalse(b.notPayRb.isEnabled());
        tap(b.dreamGiveYnCbx);
        assertTrue(b.notPayRb.isEnabled());
        tap(b.notPayRb);
        assertEquals("N", pref.getStoredData().get("payYnOrder"));
        assertFalse(b.dreamGiveYnCbx.isEnabled());

        // choosing automatic handling again turns pay-first back on
        receiveBy(b.autoRcvRb);
        assertEquals("A", kioskRcvTpOnServer());
        assertTrue(b.prePayRb.isChecked());
        assertEquals("Y", pref.getStoredData().get("payYnOrder"));

        // in-store and take-out can't both be off
        tap(b.inStoreOrderUseCbx);
        assertEquals("N", pref.getStoredData().get("inStoreOrderUseYn"));
        tap(b.packedOrderUseCbx);
        assertEquals("매장주문과 포장주문중 적어도 하나는 선택해야 합니다.", lastToast());
        assertTrue(b.packedOrderUseCbx.isChecked());
        assertEquals("Y", pref.getStoredData().get("packOrderUseYn"));
    }
}
