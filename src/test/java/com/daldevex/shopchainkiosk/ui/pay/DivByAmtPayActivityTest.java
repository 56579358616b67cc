/*
 * Robolectric tests of the split-by-amount screen, driven through the AppDriver and SplitPay
 * helpers against a stub backend, a stub card app and local socket printers. Each test signs in
 * fresh, orders one G001 and one G203, and opens the split screen on that order. The first test
 * pays the two shares on two different terminals and then completes. The second pays nothing and
 * checks the share amount limits, the share count limits and the refusal to complete.
 */
package com.daldevex.shopchainkiosk.ui.pay;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.pay.SplitPay.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentGetMobileInfoDialogBinding;
import com.daldevex.shopchainkiosk.databinding.FragmentModDivAmtDialogBinding;
import com.daldevex.shopchainkiosk.databinding.FragmentOrderCompleteDialogBinding;
import com.daldevex.shopchainkiosk.stub.CardAppStub;
import com.daldevex.shopchainkiosk.stub.PrinterStub;
import com.daldevex.shopchainkiosk.stub.StubOrder;
import com.daldevex.shopchainkiosk.stub.StubPayment;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;

import service.vcat.smartro.com.vcat.SmartroVCatService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DivByAmtPayActivityTest {
    @Before
    public void setUp() {
        // The backend and CardAppStub are static and shared between tests, so they are reset
        // first; otherwise payments, requests or queued replies from an earlier test would upset
        // counts such as the two payments checked below.
        backend.reset();
        CardAppStub.reset();
        grantPermissions();
        signIn(startApp());
    }

    /**
     * An order of 6,000 split in two: the first share paid by the KICC terminal with the
     * customer's phone number, the second by the Smartro reader of the kiosk's second TID. Both
     * shares are marked paid; completing prints both receipts and the kitchen slip, tells the POS,
     * relays the sale to the KIS POS and goes back to the wait screen.
     */
    @Test
    public void twoSharesPaidByTwoCardsCompleteTheOrder() throws Exception {
        // Each stub is asked for its port() after start(0), and the prefs are given those ports.
        // The try-with-resources block closes all three stubs even when an assertion fails.
        try (PrinterStub printer = PrinterStub.start(0); PrinterStub kitchen = PrinterStub.start(0);
             PrinterStub kisPos = PrinterStub.start(0)) {
            // The receipt printer, the kitchen printer and the KIS POS relay all point at the
            // stubs on 127.0.0.1. The later awaits read what arrives on these three streams.
            pref().editStorePrintModel("P01", "", "", "0", "42");
            pref().editPrintIpInfo("127.0.0.1", String.valueOf(printer.port()));
            pref().editSubPrintModel(1, "주방", "P01", "42", "127.0.0.1", String.valueOf(kitchen.port()));
            pref().editAutoPrintYn("Y");
            pref().createKisPosInfo("Y", "127.0.0.1", String.valueOf(kisPos.port()));

            // One of each good comes to 6,000, which the screen splits by default into two shares
            // of 3,000.
            StubOrder order = placeOrder(line("G001", 1), line("G203", 1));
            DivByAmtPayActivity split = splitScreen(order);
            assertEquals("6,000", split.bnd.sumAmtTv.getText().toString());
            assertTrue(visibleTexts(split).contains("아메리카노"));
            assertEquals(Arrays.asList("3,000", "3,000"), shareAmounts(split));

            // share 1: phone number for the points, then the KICC card terminal
            DividedPayActivity pay1 = payShare(split, 0);
            // The phone number dialog is shown after the pay screen opens, so the test waits for
            // it by its fragment tag.
            DialogFragment mobile = awaitDialog(pay1, "getDivMobileInfoDialog");
            FragmentGetMobileInfoDialogBinding keys = DataBindingUtil.getBinding(mobile.requireView());
            // These eight digits follow the dialog's fixed 010 prefix, which gives the 01012345678
            // checked on the first payment.
            for (View key : new View[]{keys.button1, keys.button2, keys.button3, keys.button4, keys.button5,
                    keys.button6, keys.button7, keys.button8}) {
                click(key);
            }
            click(keys.confirmBtn);
            DividedPayInfoFragment info1 = (DividedPayInfoFragment) pay1.getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
            assertEquals("3,000", info1.bnd.payAmtTv.getText().toString());
            click(info1.bnd.cardPaymentBtn);
            // Approving the pending card request and handing the result back to the split screen
            // is what marks row 0 as done.
            CardAppStub.answer(pay1, CardAppStub.Reply.APPROVE);
            handBack(split, pay1);
            assertEquals(View.VISIBLE, row(split, 0).itemView.findViewById(R.id.doneTv).getVisibility());
            assertEquals(View.GONE, row(split, 0).itemView.findViewById(R.id.payBtn).getVisibility());
            // Cancel is refused with a toast once any share is paid, and the split screen stays
            // open.
            tap(split.bnd.cancelBtn);
            assertEquals("결제가 진행중입니다. 결제완료하시고 완료버튼을 이용하세요.", lastToast());
            assertFalse(split.isFinishing());

            // share 2: straight to payment, on the Smartro reader chosen as the kiosk's TID
            pref().editPrefStr("tid", "3000000003");
            pref().editPrefStr("tidBanCd", "05");
            connectSmartro();
            DividedPayActivity pay2 = payShare(split, 1);
            // toPayBtn skips the phone number, so only the first payment has a mobile number.
            click(DataBindingUtil.<FragmentGetMobileInfoDialogBinding>getBinding(awaitDialog(pay2, "getDivMobileInfoDialog").requireView()).toPayBtn);
            DividedPayInfoFragment info2 = (DividedPayInfoFragment) pay2.getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
            click(info2.bnd.cardPaymentBtn);
            handBack(split, pay2);
            assertEquals(View.VISIBLE, row(split, 1).itemView.findViewById(R.id.doneTv).getVisibility());

            List<StubPayment> payments = backend.payments();
            assertEquals(2, payments.size());
            // The two shares must add up to the order total, and divide numbers follow the order
            // in which the shares were paid: 1 then 2.
            assertEquals(order.total(), payments.get(0).pay.getPayAmt() + payments.get(1).pay.getPayAmt());
            assertEquals("01012345678", payments.get(0).pay.getMobileNo());
            assertEquals("02", payments.get(0).pay.getBanCd());
            assertEquals("05", payments.get(1).pay.getBanCd());
            assertEquals(Arrays.asList(1, 2), Arrays.asList(payments.get(0).pay.getDivideNo(), payments.get(1).pay.getDivideNo()));

            // complete: the notice, the KIS POS relay, the prints, the wait screen
            click(split.bnd.completeBtn);
            // idle() runs the work that the complete click posts, and only then is the completion
            // dialog looked for.
            idle();
            FragmentOrderCompleteDialogBinding done = DataBindingUtil.getBinding(awaitDialog(split, "orderCompleteDivDialogFragment").requireView());
            assertEquals(String.valueOf(order.orderNo), done.orderNoTv.getText().toString());
            // Printing, the POS notice and the relay happen in the background, so each one is
            // awaited for up to ten seconds and not checked at once.
            await(() -> printer.text().contains(payments.get(0).pay.getApproveNo()), 10000);
            await(() -> printer.text().contains(payments.get(1).pay.getApproveNo()), 10000);
            await(() -> backend.orders().get(0).notices.contains("PaymentDivideKioskNoti"), 10000);
            await(() -> kitchen.text().contains("아메리카노"), 10000);
            // The frame is decoded as EUC-KR and awaited until it ends with the closing SALE tag,
            // so the full frame has arrived before its fields are checked.
            await(() -> new String(kisPos.bytes(), Charset.forName("EUC-KR")).endsWith("</SALE>"), 10000);
            String frame = new String(kisPos.bytes(), Charset.forName("EUC-KR"));
            assertTrue(frame, frame.contains("KON3    1234567890"));
            assertTrue(frame, frame.contains("<ORDER_NO>" + order.orderNo + "</ORDER_NO>"));
            assertEquals(AdvtActivity.class.getName(), shadowOf(split).getNextStartedActivity().getComponent().getClassName());
            assertTrue(split.isFinishing());
        }
    }

    /** The Smartro VCAT service app installed: binding to its action reaches its stand-in. */
    private static void connectSmartro() {
        // The intent names the action and the package that the app binds to. The service created
        // here gives the binder, and registering that binder on the shadow application lets
        // bindService for this intent connect.
        Intent bind = new Intent("smartro.vcat.action").setPackage("service.vcat.smartro.com.vcat");
        IBinder binder = Robolectric.setupService(SmartroVCatService.class).onBind(bind);
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("service.vcat.smartro.com.vcat", SmartroVCatService.class.getName()), binder);
    }

    /**
     * The share amounts stay within their bounds: an amount above what leaves the other share at
     * least 1 won, or 0, is refused; an amount within them is taken and the rest goes to the
     * other share. The split keeps at least two shares, and completing is refused while shares
     * are unpaid.
     */
    @Test
    public void shareAmountsStayWithinBounds() {
        StubOrder order = placeOrder(line("G001", 1), line("G203", 1));
        DivByAmtPayActivity split = splitScreen(order);

        // With only two shares, removing one is refused and the amounts stay as they were.
        click(split.bnd.rmvDivImgBtn);
        assertEquals("분할 결제 건은 최소 2건 이상이어야 합니다.", lastToast());
        assertEquals(Arrays.asList("3,000", "3,000"), shareAmounts(split));

        click(row(split, 0).itemView.findViewById(R.id.divAmtBtn));
        DialogFragment dialog = awaitDialog(split, "modDivAmtDialog");
        FragmentModDivAmtDialogBinding mod = DataBindingUtil.getBinding(dialog.requireView());
        assertEquals("3,000", mod.modAmtEt.getText().toString());
        // The field formats its own input, so typing 6000 shows 6,000.
        type(mod.modAmtEt, "6000");
        assertEquals("6,000", mod.modAmtEt.getText().toString());
        click(mod.modBtn);
        // The limit is the total minus 1, here 6,000 - 1 = 5,999, so the other share keeps at
        // least 1 won.
        assertEquals("수정 금액이 5,999원보다  클 수 없습니다.", lastToast());
        type(mod.modAmtEt, "0");
        click(mod.modBtn);
        assertEquals("결제금액은 0원보다 커야 합니다.", lastToast());
        // After either refusal the dialog stays open and neither share changes.
        assertTrue(dialog.isAdded());
        assertEquals(Arrays.asList("3,000", "3,000"), shareAmounts(split));

        type(mod.modAmtEt, "5999");
        click(mod.modBtn);
        assertFalse(dialog.isAdded());
        // 5,999 is taken, and the other share gets 6,000 - 5,999 = 1.
        assertEquals(Arrays.asList("5,999", "1"), shareAmounts(split));

        // a third share takes its part from the share not fixed by hand; one removed gives it back
        click(split.bnd.addDivImgBtn);
        // With the shares at 5,999 and 1, adding a share is refused.
        assertEquals("더 이상 분할할 수 있는 금액이 없습니다.", lastToast());
        click(row(split, 0).itemView.findViewById(R.id.divAmtBtn));
        mod = DataBindingUtil.getBinding(awaitDialog(split, "modDivAmtDialog").requireView());
        type(mod.modAmtEt, "2000");
        click(mod.modBtn);
        // Setting the first share to 2,000 gives the second share 6,000 - 2,000 = 4,000.
        assertEquals(Arrays.asList("2,000", "4,000"), shareAmounts(split));
        click(split.bnd.addDivImgBtn);
        assertEquals("3", split.bnd.divideCntTv.getText().toString());
        // The third share splits the 4,000 share into two shares of 2,000, leaving the hand-set
        // 2,000 as it was. Removing one share puts the 4,000 back.
        assertEquals(Arrays.asList("2,000", "2,000", "2,000"), shareAmounts(split));
        click(split.bnd.rmvDivImgBtn);
        assertEquals(Arrays.asList("2,000", "4,000"), shareAmounts(split));

        // Complete is refused while any share is unpaid, no notice reaches the backend, and the
        // screen stays open.
        click(split.bnd.completeBtn);
        assertEquals("미결제 내용이 존재합니다.", lastToast());
        assertTrue(backend.orders().get(0).notices.isEmpty());
        assertFalse(split.isFinishing());
    }
}
