package com.daldevex.shopchainkiosk.ui.access;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.KioskApplication;
import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wait screen (AdvtActivity), reached from the app's start after a login. */
@RunWith(RobolectricTestRunner.class)
public class AdvtActivityTest {
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
    }

    @After
    public void tearDown() {
        KioskApplication.langCd = "ko"; // the app's language stays in a static field
    }

    /**
     * After a stored login the intro should open AdvtActivity; the message shows which screen came
     * instead.
     */
    private static AdvtActivity openWaitScreen() {
        Activity next = startApp();
        assertTrue(String.valueOf(next), next instanceof AdvtActivity);
        return (AdvtActivity) next;
    }

    /**
     * The ads chosen in the settings turn every chgImgCycle seconds; a bought ad slot whose time
     * ran out is cleared; a tap opens the category screen when it is on.
     */
    @Test
    public void adsTurnAndExpiredSlotIsCleared() {
        JsonArray slots = backend.data().getAsJsonArray("adSlots");
        slots.get(2).getAsJsonObject().addProperty("endDt", "2099-12-31"); // slot 3: bought
        slots.get(3).getAsJsonObject().addProperty("endDt", "2020-01-31"); // slot 4: expired
        LoginActivityTest.signIn();
        LoginPrefManager pref = new LoginPrefManager(app());
        // All four slots get a picture, so the expired slot 4 has one to clear.
        for (int i = 1; i <= 4; i++) {
            pref.editAdImgUriStrings("adImage" + i, "content://media/external/images/media/" + i);
        }
        // A one-second cycle, which the timing check below relies on.
        pref.editChgImgCycle("1");
        // With catSelectYn Y a tap on an ad leads to CatSelectActivity.
        pref.editPrefStr("catSelectYn", "Y");

        AdvtActivity advt = openWaitScreen();
        await(() -> advt.bnd.storeAdVp.getAdapter() != null, 10000);
        // Four pictures with slot 4 expired and cleared leave three pages, and the plain wait
        // image stays hidden while ads show.
        assertEquals(3, advt.bnd.storeAdVp.getAdapter().getItemCount());
        assertEquals(View.GONE, advt.bnd.adImgView.getVisibility());
        assertEquals("", pref.getStoredData().get("adImage4"));
        assertEquals("content://media/external/images/media/3", pref.getStoredData().get("adImage3"));

        // Waits for the last page, then times the wrap to page 0 and the turn to page 1 on the
        // wall clock; two one-second turns cannot take under 1.5 s.
        await(() -> advt.bnd.storeAdVp.getCurrentItem() == 2, 5000);
        long last = System.currentTimeMillis();
        await(() -> advt.bnd.storeAdVp.getCurrentItem() == 0, 3000); // after the last ad the first again
        await(() -> advt.bnd.storeAdVp.getCurrentItem() == 1, 3000);
        assertTrue(System.currentTimeMillis() - last >= 1500); // two turns of a second each

        // ViewPager2 holds its pages in a RecyclerView as its first child; that view's first child
        // is the page on screen.
        RecyclerView pages = (RecyclerView) advt.bnd.storeAdVp.getChildAt(0);
        click(pages.getChildAt(0)); // the ad on screen
        Intent next = shadowOf(advt).getNextStartedActivity();
        assertEquals(CatSelectActivity.class.getName(), next.getComponent().getClassName());
        // The tap passes on the stored POS id of the test store.
        assertEquals("P0000123", next.getStringExtra("posId"));
    }

    /** Each picture chosen for a free ad slot fills its page of the wait screen as the pages turn. */
    @Test
    public void adPicturesFillTheirPages() {
        LoginActivityTest.signIn();
        LoginPrefManager pref = new LoginPrefManager(app());
        for (int i = 1; i <= 2; i++) {
            android.net.Uri picture = android.net.Uri.parse("content://media/external/images/media/" + i);
            pref.editAdImgUriStrings("adImage" + i, picture.toString());
            // The content resolver serves a 40x30 PNG for each picture URI, so the page has real
            // image data to decode.
            shadowOf(app().getContentResolver()).registerInputStreamSupplier(picture, () -> {
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
                return new java.io.ByteArrayInputStream(png.toByteArray());
            });
        }
        pref.editChgImgCycle("1");

        AdvtActivity advt = openWaitScreen();
        RecyclerView pages = (RecyclerView) advt.bnd.storeAdVp.getChildAt(0);
        // For each page, waits until it is current and bound, its picture has a drawable, its
        // frame is as tall as the pager, and the picture fills the frame inside its padding.
        for (int page : new int[]{0, 1}) {
            await(() -> {
                RecyclerView.ViewHolder shown = pages.findViewHolderForAdapterPosition(page);
                if (advt.bnd.storeAdVp.getCurrentItem() != page || shown == null) return false;
                android.widget.ImageView picture = shown.itemView.findViewById(R.id.adImgView);
                View frame = (View) picture.getParent();
                return picture.getDrawable() != null && frame.getHeight() == pages.getHeight()
                        && picture.getHeight() == frame.getHeight() - frame.getPaddingTop() - frame.getPaddingBottom();
            }, 5000);
        }
    }

    /** With several languages on, a tap asks for the language, and the menu comes in it. */
    @Test
    public void languageChosenOnTheWaitScreenIsTheMenuLanguage() {
        LoginActivityTest.signIn();
        // multiLangYn Y makes a tap ask for the language before the menu opens.
        new LoginPrefManager(app()).editPrefStr("multiLangYn", "Y");

        AdvtActivity advt = openWaitScreen();
        // No ad pictures are stored here, so the pager goes away and the plain wait image shows.
        await(() -> advt.bnd.storeAdVp.getVisibility() == View.GONE, 10000);
        assertEquals(View.VISIBLE, advt.bnd.adImgView.getVisibility()); // no ads stored: the plain wait image
        assertTrue(visibleTexts(advt).contains("화면을 터치해 주세요"));
        click(advt.bnd.adImgView);
        DialogFragment langs = (DialogFragment) advt.getSupportFragmentManager().findFragmentByTag("selectLangDialog");
        TextView english = langs.requireDialog().findViewById(R.id.enBtn);
        assertTrue(langs.requireDialog().isShowing());
        assertEquals("English", english.getText().toString());
        // The tap alone starts nothing; the screen waits for the choice.
        assertNull(shadowOf(advt).peekNextStartedActivity());
        click(english);

        Activity main = awaitNext(advt, 10000);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        // Waits for the goods request, then checks that both the category and the goods requests
        // carried langCd "en".
        await(() -> !backend.requests("getGoodsByCategoryOrderKioskLang").isEmpty(), 10000);
        assertEquals("en", backend.requests("getGoodsCategorySpKioskLang").get(0).str("langCd"));
        assertEquals("en", backend.requests("getGoodsByCategoryOrderKioskLang").get(0).str("langCd"));
        await(() -> visibleTexts(main).contains("Americano"), 10000);
    }

    /** The language chosen on the wait screen is the language of the ordering screen's labels and messages. */
    @Test
    public void languageChosenOnTheWaitScreenIsTheAppsLanguage() {
        MainActivityTest.makeStorePaid();
        LoginActivityTest.signIn();
        new LoginPrefManager(app()).editPrefStr("multiLangYn", "Y");
        // Each row: language code, eat-in button label, order list title, toast for ordering with
        // nothing chosen, and a phrase of the idle countdown dialog.
        String[][] languages = {
                {"ja", "店内飲食", "注文内容", "注文する商品を選んでください。", "秒後に最初の画面に戻ります。"},
                {"zh", "堂食", "订单明细", "请选择要点的商品。", "秒后返回初始画面。"},
                {"en", "Eat in", "Your order", "Please choose the items to order.", "Returning to the start screen in"},
                {"ko", "매장 식사", "주문 내역", "주문할 상품을 선택해 주세요.", "초 후 처음 화면으로 돌아갑니다."}};
        // Buttons in the same order as the rows above.
        int[] buttons = {R.id.japaneseBtn, R.id.chineseBtn, R.id.enBtn, R.id.koBtn};
        for (int i = 0; i < languages.length; i++) {
            String[] language = languages[i];
            AdvtActivity advt = openWaitScreen();
            await(() -> advt.bnd.storeAdVp.getVisibility() == View.GONE, 10000);
            click(advt.bnd.adImgView);
            DialogFragment langs = (DialogFragment) advt.getSupportFragmentManager().findFragmentByTag("selectLangDialog");
            click(langs.requireDialog().findViewById(buttons[i]));
            MainActivity main = (MainActivity) awaitNext(advt, 10000);
            // Waits until the menu has items and MainActivity's private chkValue field, read
            // through MainActivityTest.field, is true.
            await(() -> main.bnd.menuRcv.getChildCount() > 0 && Boolean.TRUE.equals(MainActivityTest.field(main, "chkValue")), 10000);
            assertEquals(language[0], KioskApplication.langCd);
            assertEquals(language[1], main.bnd.inStoreBtn.getText().toString());
            assertEquals(language[2], ((TextView) main.findViewById(R.id.textView58)).getText().toString());
            // Eat-in with an empty order gives the "choose items" toast in the chosen language.
            click(main.bnd.inStoreBtn);
            assertEquals(language[3], lastToast());
            // A minute on the test clock with no steps brings up the idle dialog coDialog and its
            // countdown text.
            pass(60000);
            DialogFragment idle = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("coDialog");
            String asked = MainActivityTest.texts(idle.requireDialog().getWindow().getDecorView());
            assertTrue(asked, asked.contains(language[4]));
            // Finished so the next round goes through a fresh launch and wait screen.
            main.finish();
        }
    }
}
