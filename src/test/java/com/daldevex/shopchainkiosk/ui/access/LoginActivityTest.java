package com.daldevex.shopchainkiosk.ui.access;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.daldevex.shopchainkiosk.ui.common.IntroActivity;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
    }

    /** Business number, the store chosen in the list, password: the wait screen opens. */
    static Activity login(String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login.binding.idTiet, "1234567890");
        click(login.binding.bzNoCertBtn);
        await(() -> login.binding.selectStoreNmSp.getCount() == 1, 10000);
        assertEquals("테스트카페 본점", login.binding.selectStoreNmSp.getSelectedItem());
        type(login.binding.pwTiet, password);
        click(login.binding.loginBtn);
        await(() -> login.binding.loginBtn.getVisibility() == android.view.View.VISIBLE
                || shadowOf(login).peekNextStartedActivity() != null, 10000);
        return login;
    }

    @Test
    public void loginOpensWaitScreenAndIsKeptForTheNextStart() {
        Activity login = login("kiosk1234");
        assertTrue(awaitNext(login, 10000) instanceof AdvtActivity);
        LoginPrefManager pref = new LoginPrefManager(app());
        assertTrue(pref.isLoggedIn());
        assertEquals("P0000123", pref.getStoredData().get("posId"));

        IntroActivity intro = start(IntroActivity.class);
        assertTrue(awaitNext(intro, 10000) instanceof AdvtActivity);
    }

    @Test
    public void wrongPasswordIsRefused() {
        Activity login = login("wrong");
        assertEquals("아이디(사업자번호)/비번을 확인하세요", lastToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(new LoginPrefManager(app()).isLoggedIn());
    }

    @Test
    public void closedStoreIsRefused() {
        backend.data().getAsJsonObject("store").addProperty("closeYn", "Y");
        Activity login = login("kiosk1234");
        assertEquals("영업이 종료 되었습니다.", lastToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }
}
