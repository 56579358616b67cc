/*
 * Robolectric tests of the ad-slot screen reached from settings. openAdSettings taps the ad button
 * on the config fragment and waits until the list holds all ten slots, its first four rows are
 * laid out and a point balance is shown. slot maps a 1-based slot number to that row's binding.
 * One test covers a purchase refused for lack of points, a picked image and a rotation time saved
 * to preferences, and the wait screen reading both back. The other buys slot 3 with points set on
 * the stub store.
 */
package com.daldevex.shopchainkiosk.ui.config;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.config.ConfigScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daldevex.shopchainkiosk.databinding.FragmentAdConfigBinding;
import com.daldevex.shopchainkiosk.databinding.ItemAdvBinding;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** The store's ad slots: buying one is a purchase in store points; images and rotation for the wait screen. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigFragmentTest {
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
    }

    private static AdConfigFragment openAdSettings(ConfigActivity config) {
        tap(((ConfigFragment) shown(config)).binding.mngAdvtImgBtn);
        AdConfigFragment ad = (AdConfigFragment) shown(config);
        // the first row of slots (1-4) on the screen, all ten in the list
        await(() -> {
            // Time is moved on with pass(20) on each poll so the list and balance loading can
            // progress.
            pass(20);
            return ad.bnd.advRcv.getAdapter() != null && ad.bnd.advRcv.getAdapter().getItemCount() == 10
                    && ad.bnd.advRcv.getChildCount() >= 4 && ad.bnd.pointBalancdTv.getText().length() > 0;
        }, 10000);
        return ad;
    }

    private static ItemAdvBinding slot(AdConfigFragment ad, int slotNo) {
        // getChildAt is 0-based over the laid-out rows, so slot 1 is child 0. Only the first four
        // rows are awaited, so only slots 1 to 4 can be reached this way.
        return binding(ad.bnd.advRcv.getChildAt(slotNo - 1));
    }

    @Test
    public void slotImageAndRotationReachTheWaitScreenAndBuyingNeedsPoints() throws Exception {
        ConfigActivity config = (ConfigActivity) openSettings().requireActivity();
        AdConfigFragment ad = openAdSettings(config);
        FragmentAdConfigBinding b = ad.bnd;
        // The activity's own header is hidden while the ad screen is shown and comes back after
        // close.
        assertEquals(View.GONE, config.binding.constraintLayout.getVisibility());
        assertEquals("0", b.pointBalancdTv.getText().toString());
        assertEquals("(무료)기본 광고 이미지", slot(ad, 1).advInfoTV.getText().toString());
        assertEquals("", slot(ad, 3).advInfoTV.getText().toString());

        // the store has no points: buying slot 3 is refused before anything is sent
        tap(slot(ad, 3).addImgBtn);
        // The refusal quotes the balance, 0, and the slot cost, 11000.
        assertEquals("드림이 부족합니다. 충전후 추가하세요. (현잔액드림:0 차감될 드림:11000)", lastToast());
        assertTrue(backend.requests("insertAdvSlot").isEmpty());

        // an image for the free slot 1, picked with the system's document picker
        tap(slot(ad, 1).addImgBtn);
        Intent pick = shadowOf(config).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri image = Uri.parse("content://com.android.providers.media.documents/document/image%3A17");
        shadowOf(config).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        idle();
        // The Uri is stored under a key that carries the slot number: adImage1 for slot 1.
        assertEquals(image.toString(), new LoginPrefManager(app()).getStoredData().get("adImage1"));
        assertEquals(View.VISIBLE, slot(ad, 1).advIv.getVisibility());
        assertEquals(View.GONE, slot(ad, 1).addImgBtn.getVisibility());

        // the rotation time
        b.biChgSecSp.setSelection(1);
        idle();
        assertEquals("10", new LoginPrefManager(app()).getStoredData().get("chgImgCycle"));

        tap(b.closeImgBtn);
        assertEquals(View.VISIBLE, config.binding.constraintLayout.getVisibility());
        assertTrue(shown(config) instanceof ConfigFragment);

        // the wait screen shows the picked image and turns its pages every 10 s
        tap(config.binding.closeImgBtn);
        AdvtActivity advt = (AdvtActivity) next(config);
        com.daldevex.shopchainkiosk.databinding.ActivityAdvtBinding ab = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) advt.findViewById(android.R.id.content)).getChildAt(0));
        await(() -> ab.storeAdVp.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.GONE, ab.adImgView.getVisibility());
        // changeBrandImgSec is private, so reflection reads it. 10 matches the saved chgImgCycle.
        java.lang.reflect.Field cycle = AdvtActivity.class.getDeclaredField("changeBrandImgSec");
        cycle.setAccessible(true);
        assertEquals(10, cycle.getInt(advt));
    }

    /** With points (set on the server by the test), slot 3 is bought for a month. */
    @Test
    public void storeWithPointsBuysASlot() {
        // The points are set on the stub store before settings open, so the balance is read as
        // 20,000.
        store().addProperty("currentPoint", "20000");
        ConfigActivity config = (ConfigActivity) openSettings().requireActivity();
        AdConfigFragment ad = openAdSettings(config);
        assertEquals("20,000", ad.bnd.pointBalancdTv.getText().toString());
        tap(slot(ad, 3).addImgBtn);
        confirmLatestDialog();
        // The end date is one month from today in ISO form, followed by "까지" in the slot text.
        String endDt = LocalDate.now().plusMonths(1).toString();
        await(() -> (endDt + "까지").equals(slot(ad, 3).advInfoTV.getText().toString()), 5000);
        assertEquals(View.VISIBLE, slot(ad, 3).addOmApBtn.getVisibility());
        // 20000 - 11000 = 9000. This is the same cost the refusal message quoted.
        assertEquals("9000", store().get("currentPoint").getAsString());
    }
}
