/*
 * Robolectric tests of the PIN entry screen, started directly with the extras of an order that
 * uses a stamp. One test drives the server-side PIN check through a helper that clears, types and
 * confirms a PIN, then reads what the screen started. The other lets time pass to drive the idle
 * countdown dialog and its return to the wait screen.
 */
package com.daldevex.shopchainkiosk.ui.pay;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.pay.CustOrderSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.util.StringHash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class PinNoInputActivityTest {
    /**
     * Created anew by setUp before each test, so each test begins with an empty PIN and a fresh
     * idle timer.
     */
    private PinNoInputActivity screen;

    /** Nothing starts the PIN screen: it gets the extras DreamUseActivity gives the payment screen (a stamp used). */
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
        ResultEntity order = order("G003", "G101");
        Intent intent = orderExtras(PinNoInputActivity.class, order, 11000);
        intent.putExtra("mobileNo", "01012345678");
        intent.putExtra("savePoint", 0);
        intent.putExtra("usedPoint", 5000);
        intent.putExtra("realStampUseAmt", 3000);
        intent.putExtra("dreamStampGb", "S");
        screen = start(PinNoInputActivity.class, intent);
    }

    /**
     * Clearing first keeps digits from an earlier try from joining the new PIN. The confirm button
     * coming back on marks the server's answer as handled. Null comes back when nothing was
     * started, as after a refused PIN.
     */
    private Intent confirmWith(String pin) {
        click(screen.bnd.clearBtn);
        keys(screen.bnd.getRoot(), pin);
        tap(screen.bnd.confirmBtn);
        await(() -> screen.bnd.confirmBtn.isEnabled(), 10000);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The server checks the PIN's SHA-256; a wrong PIN is refused, the right one goes on to pay. */
    @Test
    public void pinCheckedByTheServerLeadsToPayment() {
        // Seven digits are typed but only six are kept, so the field holds at most six.
        keys(screen.bnd.getRoot(), "1234567");
        assertEquals("123456", screen.bnd.pinNoTv.getText().toString());

        assertNull(confirmWith("654321"));
        assertEquals("핀번호가 틀립니다. 다시확인해주세요.", lastToast());
        // The request carries the PIN's hash, not its digits.
        assertEquals(StringHash.testSHA256("654321"), backend.requests("getPinNoCheck").get(0).str("pinNo"));

        Intent pay = confirmWith("123456");
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The stamp amount passes through unchanged, but usedPoint arrives as 0, not the 5000 the
        // screen was given.
        assertEquals(3000, pay.getIntExtra("realStampUseAmt", -1));
        assertEquals(0, pay.getIntExtra("usedPoint", -1));
        assertEquals("01012345678", pay.getStringExtra("mobileNo"));
        assertTrue(screen.isFinishing());
    }

    /** A minute without input shows the countdown; "stay" restarts the wait, running out goes to the wait screen. */
    @Test
    public void idleScreenCountsDownToTheWaitScreen() {
        pass(60000);
        DialogFragment countDown = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("payCntDwnDialog");
        assertNotNull(countDown);
        TextView count = countDown.requireView().findViewById(R.id.countTv);
        assertTrue(count.getText().toString().endsWith("초 후 처음 화면으로 돌아갑니다."));
        tap(countDown.requireView().findViewById(R.id.stayBtn));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("payCntDwnDialog"));
        // Staying starts no screen.
        assertNull(shadowOf(screen).peekNextStartedActivity());

        pass(60000);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("payCntDwnDialog"));
        // Eleven more seconds is enough for the shown countdown to run out.
        pass(11000);
        Intent wait = shadowOf(screen).getNextStartedActivity();
        assertEquals(AdvtActivity.class.getName(), wait.getComponent().getClassName());
    }
}
