/*
 * Robolectric tests drive the pay-later mobile-number screen against the stub backend and two stub
 * printers. setUp resets the backend, signs in and points the receipt and kitchen printer settings
 * at the stubs' local ports. It then opens the screen with a two-item order totalling 11000. Each
 * test types digits through the screen, taps confirm, and checks the server's order state, toasts,
 * dialogs, spoken text and printed text. The printers opened in setUp are closed in tearDown so
 * their ports do not carry over into the next test.
 */
package com.daldevex.shopchainkiosk.ui.access;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.pay.CustOrderSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.stub.PrinterStub;
import com.daldevex.shopchainkiosk.stub.StubOrder;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class NpoGetMobileInfoActivityTest {
    private PrinterStub receiptPrinter;
    private PrinterStub kitchenPrinter;
    private ResultEntity order;
    private NpoGetMobileInfoActivity screen;

    /** An order placed to pay later (payYnOrder N), with a receipt and a kitchen printer set up. */
    @Before
    public void setUp() throws Exception {
        // The tests read backend.orders().get(0) as this order, so the backend is reset before
        // anything is created.
        backend.reset();
        grantPermissions();
        signIn();
        receiptPrinter = printer();
        kitchenPrinter = printer();
        LoginPrefManager pref = new LoginPrefManager(app());
        // "N" is the same payYnOrder value that ConfigFragmentTest expects when the pay-later
        // choice is made.
        pref.editPayYnOrder("N");
        pref.editStorePrintModel("P01", "", "", "0", "42");
        // The port is passed as a string. The kitchen printer on the next line gets its own stub
        // and port, so the two slips can be checked apart.
        pref.editPrintIpInfo("127.0.0.1", String.valueOf(receiptPrinter.port()));
        pref.editSubPrintModel(1, "주방프린터 80mm", "S01", "42", "127.0.0.1", String.valueOf(kitchenPrinter.port()));
        // 바닐라라떼 5,500 + 레몬에이드 5,500
        order = order("G003", "G101");
        // 11000 is the sum of the two items, 5500 + 5500.
        screen = start(NpoGetMobileInfoActivity.class, orderExtras(NpoGetMobileInfoActivity.class, order, 11000));
    }

    @After
    public void tearDown() {
        receiptPrinter.close();
        kitchenPrinter.close();
    }

    /**
     * The number typed, the order completed on the server, the completion screen's "print" prints
     * the number ticket and the kitchen slip, the number is spoken and the wait screen opens.
     */
    @Test
    public void orderWithNumberIsCompletedPrintedAndCalled() throws Exception {
        // Before any input the coin amount shows "0".
        assertEquals("0", screen.bnd.giveCoinAmtTv.getText().toString());
        // Eight digits are typed. The screen shows them as 010-1234-5678, while the server
        // receives the unformatted eleven digits 01012345678.
        keys(screen.bnd.getRoot(), "12345678");
        assertEquals("010-1234-5678", screen.bnd.telNoTv.getText().toString());
        tap(screen.bnd.confirmBtn);
        // The completion dialog appears only after the server call returns, so the test waits for
        // it by its fragment tag.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("orderCompleteDialogFragment") != null, 10000);
        StubOrder o = backend.orders().get(0);
        assertEquals(StubOrder.COMPLETED, o.status);
        assertEquals("01012345678", o.mobileNo);
        // The notice reaches the stub separately from the completion, so it has its own wait.
        await(() -> backend.orders().get(0).notices.contains("KioskOrderNotiOnlyOrder"), 10000);

        DialogFragment done = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("orderCompleteDialogFragment");
        android.widget.TextView orderNo = done.requireView().findViewById(R.id.orderNoTv);
        assertEquals(String.valueOf(order.getOrderNo()), orderNo.getText().toString());
        View print = done.requireView().findViewById(R.id.rcpPrintBtn);
        assertEquals("주문서 출력", ((android.widget.Button) print).getText().toString());
        click(print);
        // The second click must not throw or stop the navigation and printing checked below.
        click(print);                           // a second tap while the screen closes

        assertEquals("고객님, " + order.getOrderNo() + "번 주문이 요청되었습니다.",
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        assertEquals(AdvtActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // the screen goes; the number is spoken to its end, then the speech engine is released
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        idle();
        // Not stopped means the utterance was not cut off. Shutdown means the engine was released.
        assertFalse(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isStopped());
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
        // Printing reaches the stubs asynchronously, so each printer is waited on for a marker
        // text before the other checks run.
        await(() -> receiptPrinter.text().contains("주문번호를 호출하면"), 10000);
        assertTrue(receiptPrinter.text().contains(order.getOrderNo() + "번"));
        await(() -> kitchenPrinter.text().contains("합계"), 10000);
        String slip = kitchenPrinter.text();
        // The whole slip is the assertion message, so a failure shows what was printed.
        assertTrue(slip, slip.contains("주문번호 " + order.getOrderNo()));
        assertTrue(slip, slip.contains("바닐라라떼") && slip.contains("레몬에이드"));
        assertTrue(slip, slip.contains("매장주문"));
    }

    /** The server does not answer the order with the number in time: the number can be sent again. */
    @Test
    public void orderWithNumberIsSentAgainAfterTheServerFails() throws Exception {
        keys(screen.bnd.getRoot(), "12345678");
        // Holding the backend's lock for 11 s keeps the stub from answering while the app waits.
        // Once the lock is released, the stub can serve the retry.
        synchronized (backend) {            // the server hangs: the app's read times out
            tap(screen.bnd.confirmBtn);
            Thread.sleep(11000);
        }
        await(() -> lastToast() != null && lastToast().startsWith("Error"), 10000);
        // The confirm button is enabled again after the error, which is what allows the resend
        // below.
        assertTrue(screen.bnd.confirmBtn.isEnabled());
        tap(screen.bnd.confirmBtn);
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("orderCompleteDialogFragment") != null, 10000);
        // Both the timed-out request and the retry reached the stub.
        assertEquals(2, backend.requests("insertOrderKioskCompleteNew").size());
    }

    /** A wrong number is refused; cancel, confirmed, drops the order and returns to the wait screen. */
    @Test
    public void wrongNumberIsRefusedAndCancelRejectsTheOrder() {
        // bsBtn is clicked before any digit is typed. The nine digits that follow start with 2 and
        // must be refused.
        click(screen.bnd.bsBtn);
        keys(screen.bnd.getRoot(), "212345678");
        tap(screen.bnd.confirmBtn);
        // The refusal happens on the screen; the next line checks that no request was sent.
        assertEquals("휴대폰 번호를 확인해 주세요.", lastToast());
        assertTrue(backend.requests("insertOrderKioskCompleteNew").isEmpty());

        tap(screen.bnd.cancelBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "예" is the confirming button of the cancel dialog.
        tap(button(dialog.getWindow().getDecorView(), "예"));
        // The wait screen opens only after the server handles the rejection, so the test waits for
        // the start.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null, 10000);
        assertEquals(AdvtActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(StubOrder.REJECTED, backend.orders().get(0).status);
    }
}
