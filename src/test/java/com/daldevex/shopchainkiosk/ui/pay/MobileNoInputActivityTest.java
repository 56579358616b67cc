/*
 * Drives MobileNoInputActivity, the phone-number keypad shown after an order, under Robolectric.
 * setUp places the same 11,000 order for both tests. Each test sets one preference before
 * openMobileNoInput, and that preference changes what the screen shows. One test turns points on
 * and follows the number through to DreamUseActivity. The other makes the number mandatory and
 * checks refusals, the privacy terms and cancelling.
 */
package com.daldevex.shopchainkiosk.ui.pay;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.pay.CustOrderSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.stub.StubOrder;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MobileNoInputActivityTest {
    /**
     * Assigned in setUp and read back by the first test to match the orderNo extra.
     */
    private ResultEntity order;

    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
        signIn();
        // 바닐라라떼 5,500 + 레몬에이드 5,500
        order = order("G003", "G101");
    }

    /**
     * The number typed on the keypad; the stamps and coupon this order earns; the customer's points
     * carried to DreamUseActivity.
     */
    @Test
    public void numberLeadsToPointsScreenWithWhatTheOrderEarns() {
        new LoginPrefManager(app()).editPrefStr("kioskDreamUseYn", "Y");
        MobileNoInputActivity screen = openMobileNoInput(order, 11000);
        // Waits up to 10 s for the reward panel to show and the stamp count to read 1 before its
        // amounts are read.
        await(() -> screen.binding.giveCouponCslt.getVisibility() == View.VISIBLE
                && "1".contentEquals(screen.binding.giveStampCntTv.getText()), 10000);
        assertEquals("20,000원", screen.binding.couponGiveAmtTv.getText().toString());
        assertEquals("2,000원", screen.binding.couponDscAmtTv.getText().toString());
        // Visible here, unlike the second test, where mustGetMobileNoYn set to Y leaves it GONE.
        assertEquals(View.VISIBLE, screen.binding.toPayBtn.getVisibility());

        // Only eight digits are typed; the screen shows them after a 010 prefix with hyphens,
        // while the mobileNo extra carries the eleven digits without hyphens.
        keys(screen.binding.getRoot(), "12345678");
        assertEquals("010-1234-5678", screen.binding.telNoTv.getText().toString());
        tap(screen.binding.confirmBtn);
        // peekNextStartedActivity waits without consuming the intent, so getNextStartedActivity
        // can still read it.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null, 10000);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DreamUseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("01012345678", next.getStringExtra("mobileNo"));
        // The 5,000 points are handed on to DreamUseActivity, which shows the same amount as
        // usable.
        assertEquals(5000, next.getIntExtra("usedPoint", -1));
        assertEquals("Y", next.getStringExtra("couponEventYn"));
        assertEquals(order.getOrderNo(), next.getIntExtra("orderNo", 0));
        assertEquals(11000, next.getIntExtra("paySumAmt", 0));
        assertTrue(screen.isFinishing());
    }

    /** A short number is refused; the terms open from the notice; cancel drops the order. */
    @Test
    public void shortNumberIsRefusedAndCancelRejectsTheOrder() throws Exception {
        new LoginPrefManager(app()).editPrefStr("mustGetMobileNoYn", "Y");
        MobileNoInputActivity screen = openMobileNoInput(order, 11000);
        assertEquals(View.GONE, screen.binding.toPayBtn.getVisibility());

        // An empty number and a four-digit number get different toasts, and neither starts an
        // activity.
        tap(screen.binding.confirmBtn);
        assertEquals("휴대폰 번호를 입력해 주세요.", lastToast());
        keys(screen.binding.getRoot(), "1234");
        tap(screen.binding.confirmBtn);
        assertEquals("휴대폰 번호를 확인해 주세요.", lastToast());
        assertNull(shadowOf(screen).peekNextStartedActivity());

        // Taps the link span labelled with this text inside the notice, which opens the privacy
        // terms dialog.
        tapLink(screen.binding.mnRegInfoTv, "개인정보");
        DialogFragment terms = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("termsDialog");
        assertTrue(termsPage(terms.requireView(), "userprivacy.html").contains("<title>개인정보 수집 및 이용 동의</title>"));
        click(terms.requireView().findViewById(R.id.closeImgBtn));
        assertFalse(terms.isAdded());

        tap(screen.binding.cancelBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel first asks for confirmation; "예" is the button that confirms it.
        tap(button(dialog.getWindow().getDecorView(), "예"));
        Activity wait = awaitNext(screen, 10000);
        assertTrue(wait instanceof AdvtActivity);
        // The only order is the one placed in setUp, so index 0 is the order the cancel dropped.
        StubOrder o = backend.orders().get(0);
        assertEquals(StubOrder.REJECTED, o.status);
    }
}
