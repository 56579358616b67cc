package com.daldevex.shopchainkiosk.ui.pay;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.pay.PayFixture.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.stub.CardAppStub;
import com.daldevex.shopchainkiosk.stub.PrinterStub;
import com.daldevex.shopchainkiosk.stub.StubOrder;
import com.daldevex.shopchainkiosk.stub.StubPayment;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.ui.dialog.OrderCompleteDialogFragment;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    private PrinterStub receipt;
    private PrinterStub kitchen;

    @Before
    public void setUp() throws Exception {
        backend.reset();
        CardAppStub.reset();
        grantPermissions();
        signIn();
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
     * the payment is saved, the KIS POS is told, the receipt and the kitchen slip are printed, the
     * order number is spoken and the wait screen comes back.
     */
    @Test
    public void kiccUsbCardPaymentIsSavedPrintedAndEnds() throws Exception {
        try (PrinterStub kisPos = printer()) {
            new LoginPrefManager(app()).createKisPosInfo("Y", "127.0.0.1", String.valueOf(kisPos.port()));
            StubOrder order = coffeeAndCake();
            PayActivity pay = openPay(order);
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            payByCard(pay);
            Intent request = shadowOf(pay).peekNextStartedActivityForResult().intent;
            assertEquals("easycard.intent.action.PAYMENT", request.getAction());
            Intent approval = CardAppStub.answer(pay, CardAppStub.Reply.APPROVE);
            await(() -> dialog(pay, "orderCompleteDialogFragment") != null, 10000);

            StubPayment p = backend.payments().get(0);
            assertEquals(order.orderNo, p.pay.getOrderNo());
            assertEquals(15500, p.pay.getPayAmt());
            assertEquals(1409, p.pay.getVatAmt());
            assertEquals("1", p.pay.getPayGb());
            assertEquals("02", p.pay.getBanCd());
            assertEquals(approval.getStringExtra("APPROVAL_NUM"), p.pay.getApproveNo());
            String relay = new String(received(kisPos, "</SALE>"), "EUC-KR");
            assertEquals(relay.length() - 8, Integer.parseInt(relay.substring(0, 8)));
            assertTrue(relay.contains("KON3    1234567890"));
            assertTrue(relay.contains("<APPROVE_NO>" + p.pay.getApproveNo() + "</APPROVE_NO>"));

            OrderCompleteDialogFragment done = (OrderCompleteDialogFragment) dialog(pay, "orderCompleteDialogFragment");
            click(done.getView().findViewById(R.id.rcpPrintBtn));
            String rcp = printed(receipt, "승인  일시");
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
        }
    }
}
