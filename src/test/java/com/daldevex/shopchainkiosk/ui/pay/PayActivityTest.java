package com.daldevex.shopchainkiosk.ui.pay;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.pay.PayFixture.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.speech.tts.TextToSpeech;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.stub.CardAppStub;
import com.daldevex.shopchainkiosk.stub.PrinterStub;
import com.daldevex.shopchainkiosk.stub.StubOrder;
import com.daldevex.shopchainkiosk.stub.StubPayment;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.ui.access.MainActivity;
import com.daldevex.shopchainkiosk.ui.dialog.OrderCompleteDialogFragment;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;


/**
 * The payment screen's card job end to end on the store's own terminal (KICC USB), with what
 * follows the approval (receipt, slips, KIS POS, wait screen), and the ways it can go otherwise:
 * cancel and refusal, the last-transaction recovery, nothing left to pay, the cash receipt screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    private PrinterStub receipt;
    private PrinterStub kitchen;

    @Before
    public void setUp() throws Exception {
        backend.reset();
        CardAppStub.reset();
        grantPermissions();
        signInAndStartApp();
        receipt = printer();
        kitchen = printer();
        LoginPrefManager pref = new LoginPrefManager(app());
        pref.editStorePrintModel("P01", "", "", "0", "42");
        pref.editPrintIpInfo("127.0.0.1", String.valueOf(receipt.port()));
        pref.editSubPrintModel(1, "주방프린터 80mm", "S01", "42", "127.0.0.1", String.valueOf(kitchen.port()));
    }

    @After
    public void tearDown() {
        receipt.close();
        kitchen.close();
    }

    /**
     * KICC USB (banCd 02, the store's own terminal): the pay button, 결제하기, the card app approves;
     * the payment is saved, the KIS POS is told, the order-number memo, the receipt and the kitchen
     * slip are printed, the order number is spoken and the wait screen comes back.
     */
    @Test
    public void kiccUsbCardPaymentIsSavedPrintedAndEnds() throws Exception {
        try (PrinterStub kisPos = printer()) {
            new LoginPrefManager(app()).createKisPosInfo("Y", "127.0.0.1", String.valueOf(kisPos.port()));
            new LoginPrefManager(app()).editPrefStr("orderNoMemoPrintYn", "Y");
            StubOrder order = coffeeAndCake();
            PayActivity pay = openPay(order);
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            payByCard(pay);
            Intent request = shadowOf(pay).peekNextStartedActivityForResult().intent;
            assertEquals("easycard.intent.action.PAYMENT", request.getAction());
            Intent approval = CardAppStub.answer(pay, CardAppStub.Reply.APPROVE);
            awaitDialog(pay, "orderCompleteDialogFragment");

            StubPayment p = backend.payments().get(0);
            assertEquals(order.orderNo, p.pay.getOrderNo());
            assertEquals(15500, p.pay.getPayAmt());
            assertEquals(1409, p.pay.getVatAmt());
            assertEquals("1", p.pay.getPayGb());
            assertEquals("02", p.pay.getBanCd());
            assertEquals(approval.getStringExtra("APPROVAL_NUM"), p.pay.getApproveNo());
            byte[] relayBytes = received(kisPos, "</SALE>");
            String relay = new String(relayBytes, "EUC-KR");
            assertEquals(relayBytes.length - 8, Integer.parseInt(relay.substring(0, 8)));
            assertTrue(relay.contains("KON3    1234567890"));
            assertTrue(relay.contains("<APPROVE_NO>" + p.pay.getApproveNo() + "</APPROVE_NO>"));

            OrderCompleteDialogFragment done = (OrderCompleteDialogFragment) dialog(pay, "orderCompleteDialogFragment");
            click(done.getView().findViewById(R.id.rcpPrintBtn));
            String rcp = printed(receipt, "승인  일시");
            assertTrue(rcp, rcp.contains("주문번호\n" + order.orderNo + "번\n\n주문번호를 호출하면 상품을 찾아가세요."));
            assertTrue(rcp, rcp.contains("아메리카노 x 2"));
            assertTrue(rcp, rcp.matches("(?s).*합 계 금 액 +15,500.*"));
            assertTrue(rcp, rcp.matches("(?s).*부  가  세 : +1,409.*"));
            assertTrue(rcp, rcp.contains("카드  종류 : 비씨카드"));
            assertTrue(rcp, rcp.matches("(?s).*승인  번호 : +" + p.pay.getApproveNo() + ".*"));
            String slip = printed(kitchen, "매장주문");
            assertTrue(slip, slip.contains("주문번호 " + order.orderNo + "-1"));
            assertTrue(slip, slip.matches("(?s).*치즈케이크 +1.*"));
            assertTrue(shadowOf(tts).getSpokenTextList().contains("고객님, " + order.orderNo + "번 주문이 요청되었습니다. 카드를 제거해주세요."));
            assertTrue(awaitNext(pay, 10000) instanceof AdvtActivity);
            assertTrue(pay.isFinishing());
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(pay);
            idle();
            assertFalse(shadowOf(tts).isStopped());
            assertTrue(shadowOf(tts).isShutdown());
        }
    }

    /**
     * The customer cancels on the terminal, then the card is refused: each time the order stays,
     * nothing is saved and the pay button works again; the third try is approved.
     */
    @Test
    public void cancelledOrRefusedCardKeepsTheOrderForAnotherTry() {
        StubOrder order = coffeeAndCake();
        PayActivity pay = openPay(order);
        KioskPayInfoFragment info = payInfo(pay);
        payByCard(pay);
        CardAppStub.answer(pay, CardAppStub.Reply.USER_CANCEL);
        assertEquals("결제가 취소되었습니다.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(info.bnd.button.isEnabled());

        payByCard(pay);
        CardAppStub.answer(pay, CardAppStub.Reply.REFUSE);
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("승인거절(한도초과)", shadowOf(refused).getMessage().toString());
        click(refused.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(info.bnd.button.isEnabled());
        assertEquals("취소", info.bnd.button2.getText().toString());
        assertTrue(backend.payments().isEmpty());
        assertEquals(StubOrder.ORDERED, backend.orders().get(0).status);

        payByCard(pay);
        CardAppStub.answer(pay, CardAppStub.Reply.APPROVE);
        assertEquals(order.orderNo, completed(pay).pay.getOrderNo());
    }

    /**
     * The terminal approved but its answer never came back: after the 40-second wait the pay
     * button asks the terminal for its last transaction (state D) and that approval is saved.
     */
    @Test
    public void lastTransactionFindsAPaymentMadeBeforeABreak() {
        StubOrder order = coffeeAndCake();
        PayActivity pay = openPay(order);
        payByCard(pay);
        Intent lost = shadowOf(pay).getNextStartedActivityForResult().intent;
        String approvalNo = CardAppStub.answerFor(lost, CardAppStub.Reply.APPROVE).data.getStringExtra("APPROVAL_NUM");
        pass(41000);
        KioskPayInfoFragment info = payInfo(pay);
        assertTrue(info.bnd.button.isEnabled());

        click(info.bnd.button);
        Intent last = shadowOf(pay).peekNextStartedActivityForResult().intent;
        assertEquals("LA", last.getStringExtra("TRAN_TYPE"));
        CardAppStub.answer(pay, CardAppStub.Reply.APPROVE);
        StubPayment p = completed(pay);
        assertEquals(approvalNo, p.pay.getApproveNo());
        assertEquals(15500, p.pay.getPayAmt());
    }

    /** Points cover the whole order (from the points screen): 결제하기 saves it without a card. */
    @Test
    public void zeroAmountAfterPointsIsSavedWithoutACard() {
        StubOrder order = placeOrder(line("G001", 1));
        Intent intent = payIntent(order);
        intent.putExtra("mobileNo", "01012345678");
        intent.putExtra("savePoint", 0);
        intent.putExtra("usedPoint", 4500);
        intent.putExtra("realStampUseAmt", 0);
        intent.putExtra("dreamStampGb", "D");
        intent.putExtra("couponUseAmt", 0);
        intent.putExtra("couponCd", "");
        intent.putExtra("eventCd", "");
        PayActivity pay = start(PayActivity.class, intent);
        await(() -> payInfo(pay) != null, 10000);
        KioskPayInfoFragment info = payInfo(pay);
        assertEquals("0", info.bnd.payAmtTv.getText().toString());
        assertEquals("결제하기", info.bnd.button.getText().toString());
        Object before = shadowOf(pay).peekNextStartedActivityForResult();
        payByCard(pay);
        assertSame("no card app is asked", before, shadowOf(pay).peekNextStartedActivityForResult());
        StubPayment p = completed(pay);
        assertEquals("0", p.pay.getPayGb());
        assertEquals(4500, p.pay.getUsePointAmt());
        assertEquals("", p.pay.getApproveNo());
        assertEquals(500, backend.data().getAsJsonArray("customers").get(0).getAsJsonObject().get("point").getAsInt());
    }

    /**
     * Without a tap the complete dialog ends by itself after 10 seconds; with meal tickets set, a
     * ticket per item is printed instead of the receipt, and the kitchen gets its slip.
     */
    @Test
    public void mealTicketsWhenTheCompleteDialogTimesOut() {
        new LoginPrefManager(app()).editPrefStr("mealTicket", "Y");
        StubOrder order = coffeeAndCake();
        PayActivity pay = openPay(order);
        payByCard(pay);
        CardAppStub.answer(pay, CardAppStub.Reply.APPROVE);
        completed(pay);
        pass(10000);
        assertTrue(awaitNext(pay, 10000) instanceof AdvtActivity);
        String tickets = printed(receipt, "치즈케이크");
        assertEquals(3, tickets.split("주문번호 " + order.orderNo + "\n", -1).length - 1);
        assertFalse(tickets, tickets.contains("승인  번호"));
        printed(kitchen, "치즈케이크");
    }

    /** The cash receipt screen, opened through PayActivity.setRsltFragment after a cash payment. */
    @Test
    public void cashReceiptForACashPayment() {
        StubOrder order = coffeeAndCake();
        PayActivity pay = openPay(order);
        savePayment(order, "0", 16000, 500);
        pay.setRsltFragment(1, 15500, 0, 0, 1409, 500, 16000, "0");
        idle();
        PayRsltCfrmFragment rslt = (PayRsltCfrmFragment) pay.getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
        assertEquals("15,500", rslt.bnd.paymentAmt.getText().toString());
        assertEquals("500", rslt.bnd.changeAmtTv.getText().toString());
        click(rslt.bnd.coRadioBtn);
        click(rslt.bnd.cashRcpBtn);
        Intent request = shadowOf(pay).peekNextStartedActivityForResult().intent;
        assertEquals("B1", request.getStringExtra("TRAN_TYPE"));
        assertEquals("01", request.getStringExtra("CASHRECEIPT_TYPE"));
        Intent approval = CardAppStub.answer(pay, CardAppStub.Reply.APPROVE);
        await(() -> "Y".equals(backend.payments().get(0).pay.getCashReceiptGb()), 10000);
        StubPayment p = backend.payments().get(0);
        assertEquals(approval.getStringExtra("APPROVAL_NUM"), p.pay.getApproveNo());
        assertEquals("02", p.pay.getBanCd());
        await(() -> "현금영수증이 발급되었습니다.".equals(lastToast()), 10000);
        assertEquals(View.GONE, rslt.bnd.cashRcpBtn.getVisibility());

        // 영수증 출력, with the goods, to the receipt printer on the network (connection type "0")
        click(rslt.bnd.withOrderDtCbx);
        click(rslt.bnd.button3);
        String rcp = printed(receipt, "승인  번호");
        assertTrue(rcp, rcp.contains("영수증\n") && rcp.contains("-[" + order.orderNo + "]-1"));
        assertTrue(rcp, rcp.matches("(?s).*아메리카노.*치즈케이크.*15,500.*"));
        assertTrue(rcp, rcp.matches("(?s).*승인  번호 : +" + p.pay.getApproveNo() + ".*"));
        click(rslt.bnd.completeBtn);
        assertEquals(MainActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }
}
