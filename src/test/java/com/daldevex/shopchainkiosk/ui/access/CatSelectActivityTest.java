package com.daldevex.shopchainkiosk.ui.access;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The category screen (CatSelectActivity). */
@RunWith(RobolectricTestRunner.class)
public class CatSelectActivityTest {
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
    }

    /**
     * With the category screen on in the settings (and a wait screen other than the ads), the
     * app's start opens the category grid; the category chosen is the one the menu opens at.
     */
    @Test
    public void chosenCategoryOpensTheMenuAtIt() {
        LoginActivityTest.signIn();
        LoginPrefManager pref = new LoginPrefManager(app());
        pref.editPrefStr("waitScrType", "V");
        pref.editPrefStr("catSelectYn", "Y");

        Activity next = startApp();
        assertTrue(String.valueOf(next), next instanceof CatSelectActivity);
        CatSelectActivity cat = (CatSelectActivity) next;
        assertEquals("P0000123", cat.getIntent().getStringExtra("posId"));
        await(() -> cat.bnd.categoryRcv.getAdapter() != null, 10000);
        idle();
        String texts = visibleTexts(cat);
        assertTrue(texts, texts.contains("커피") && texts.contains("음료") && texts.contains("디저트"));
        // the category image from BaseUrl replaces the black placeholder (fetched, or from Glide's cache)
        await(() -> !(((android.widget.ImageView) cat.bnd.categoryRcv.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.infoImgView)).getDrawable() instanceof android.graphics.drawable.ColorDrawable), 10000);

        click(cat.bnd.categoryRcv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.outlineCslt));
        Activity main = awaitNext(cat, 10000);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        assertTrue(cat.isFinishing());
        await(() -> !backend.requests("getGoodsByCategoryOrderKioskLang").isEmpty(), 10000);
        assertEquals("2", backend.requests("getGoodsByCategoryOrderKioskLang").get(0).str("groupNo")); // 음료
        await(() -> visibleTexts(main).contains("레몬에이드"), 10000);
    }
}
