package com.daldevex.shopchainkiosk.ui.common;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.daldevex.shopchainkiosk.ui.access.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
    }

    @Test
    public void firstRunGoesToLogin() {
        IntroActivity intro = start(IntroActivity.class);
        Activity next = awaitNext(intro, 10000);
        assertTrue(String.valueOf(next), next instanceof LoginActivity);
    }
}
