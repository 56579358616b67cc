/*
 * Drives DreamUseActivity, the points step, under Robolectric for a two-item order of 11,000 that
 * reaches it through the phone-number screen. setUp builds that route and starts the screen from
 * the intent the number screen produced. sentCode asks for the SMS code and reads it back from the
 * backend's recorded request. confirmWith enters a code and returns whatever was started. The
 * tests check the points route and the coupon route by the extras each one hands to PayActivity.
 */
package com.daldevex.shopchainkiosk.ui.pay;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.pay.CustOrderSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DreamUseActivityTest {
    private DreamUseActivity screen;

    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
        signIn();
        // Set before the phone-number step runs; the assertion two lines down checks that this
        // step routed to DreamUseActivity.
        new LoginPrefManager(app()).editPrefStr("kioskDreamUseYn", "Y");
        // 바닐라라떼 5,500 + 레몬에이드 5,500
        ResultEntity order = order("G003", "G101");
        Intent intent = throughMobileNoInput(order, 11000, "01012345678");
        assertEquals(DreamUseActivity.class.getName(), intent.getComponent().getClassName());
        screen = start(DreamUseActivity.class, intent);
    }

    /** The code the server was asked to send by SMS. */
    private String sentCode() {
        tap(screen.bnd.verificationBtn);
        await(() -> "인증번호가 SMS로 발송되었습니다.".equals(lastToast()), 10000);
        // Index 0 is the first custAuthChkPay request recorded since backend.reset() in setUp, so
        // a later call in the same test would still return that first code.
        return backend.requests("custAuthChkPay").get(0).str("authStr");
    }

    private Intent confirmWith(String code) {
        // Clearing first makes the typed code replace earlier digits, so the right code typed
        // after a wrong one is not appended to it.
        click(screen.bnd.clearBtn);
        keys(screen.bnd.getRoot(), code);
        tap(screen.bnd.confirmBtn);
        // getNextStartedActivity consumes the started intent and returns null when nothing was
        // started, as happens for a refused code.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The customer's points, confirmed by the code sent to the phone; a wrong code is refused. */
    @Test
    public void pointsAreSpentWithTheCodeSent() throws Exception {
        assertEquals("5,000", screen.bnd.usableCoinAmtTv.getText().toString());
        click(screen.bnd.drPwRgInfoBtn);
        DialogFragment info = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dpInfo");
        assertTrue(termsPage(info.requireView(), "dpinfo.html").contains("<title>드림 포인트 안내</title>"));
        info.dismiss();
        String code = sentCode();
        // Guarantees a code that differs from the sent one: if 123456 was sent, 654321 is used
        // instead.
        String wrong = code.equals("123456") ? "654321" : "123456";

        assertNull(confirmWith(wrong));
        assertEquals("인증번호가 틀립니다. 다시 확인해주세요.", lastToast());

        Intent pay = confirmWith(code);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The -1 defaults tell a missing extra apart from a real 0. usedPoint 5000 is the whole
        // 5,000 shown as usable.
        assertEquals("D", pay.getStringExtra("dreamStampGb"));
        assertEquals(5000, pay.getIntExtra("usedPoint", -1));
        assertEquals(0, pay.getIntExtra("realStampUseAmt", -1));
        assertEquals(0, pay.getIntExtra("couponUseAmt", -1));
        assertEquals("01012345678", pay.getStringExtra("mobileNo"));
        assertEquals(11000, pay.getIntExtra("paySumAmt", 0));
    }

    /** A coupon chosen in the coupon list instead of points (the stamp offer is shown too). */
    @Test
    public void couponIsChosenFromTheList() {
        // Waits up to 10 s for the stamp request and a count of 10, so the offer is loaded before
        // the radio buttons are checked.
        await(() -> backend.requests("getKioskCustUseStampInfo").size() > 0
                && "10".contentEquals(screen.bnd.useStampCntTv.getText()), 10000);
        assertEquals(View.VISIBLE, screen.bnd.useStampRb.getVisibility());
        assertEquals(View.VISIBLE, screen.bnd.useCouponRb.getVisibility());

        tap(screen.bnd.useCouponRb);
        DialogFragment coupons = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CouponSelectDialogFragment");
        assertNotNull(coupons);
        RecyclerView list = coupons.requireView().findViewById(R.id.couponDscRcv);
        await(() -> list.getAdapter() != null, 10000);
        // A RecyclerView creates child rows only on layout, so it is measured and laid out at
        // 1000×1000 to make getChildAt(0) exist.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("2,000", ((TextView) row.findViewById(R.id.couponDscAmtTv)).getText().toString());
        click(row);
        // Picking a row closes the list and copies its 2,000 discount onto the screen.
        assertFalse(coupons.isAdded());
        assertEquals("2,000", screen.bnd.couponDscAmtTv.getText().toString());

        // The code is requested only after the coupon is chosen, so the confirmed intent carries
        // the coupon and no points.
        Intent pay = confirmWith(sentCode());
        assertEquals("C", pay.getStringExtra("dreamStampGb"));
        assertEquals(0, pay.getIntExtra("usedPoint", -1));
        assertEquals(2000, pay.getIntExtra("couponUseAmt", -1));
        assertEquals("C0001", pay.getStringExtra("couponCd"));
        assertEquals("E001", pay.getStringExtra("eventCd"));
    }
}
