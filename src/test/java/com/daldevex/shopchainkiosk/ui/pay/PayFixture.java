package com.daldevex.shopchainkiosk.ui.pay;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.stub.StubOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * What the payment tests share: an order placed through the app's own OrderRepository, the payment
 * screen started with the extras the ordering screen gives it, and what follows a payment.
 */
public final class PayFixture {
    private PayFixture() {
    }

    /** A 아메리카노 x2 and a 치즈케이크: 15,500 won, VAT 1,408. */
    static StubOrder coffeeAndCake() {
        return placeOrder(line("G001", 2), line("G201", 1));
    }

    /** The extras the ordering screen (MainActivity, in-store order, no points step) gives PayActivity. */
    static Intent payIntent(StubOrder o) {
        Intent intent = new Intent(app(), PayActivity.class);
        intent.putExtra("posId", o.posId);
        intent.putExtra("orderNo", o.orderNo);
        intent.putExtra("orderDt", o.orderDt);
        intent.putExtra("mobileNo", "");
        intent.putExtra("paySumAmt", o.total());
        intent.putExtra("viewGB", 1);
        intent.putExtra("orderTp", "P");
        intent.putExtra("nickNm", "");
        intent.putExtra("custAsk", "매장주문");
        intent.putExtra("stdRate", "0");
        intent.putExtra("pointsaveYn", "N");
        intent.putExtra("talkGb", "0");
        return intent;
    }

    /** Starts the payment screen for the order and waits for its payment panel. */
    static PayActivity openPay(StubOrder o) {
        return awaitPanel(start(PayActivity.class, payIntent(o)));
    }

    /** Waits for the payment screen's payment panel. */
    public static PayActivity awaitPanel(PayActivity pay) {
        await(() -> payInfo(pay) != null && payInfo(pay).bnd != null, 10000);
        return pay;
    }

    static KioskPayInfoFragment payInfo(PayActivity pay) {
        Fragment f = pay.getSupportFragmentManager().findFragmentById(com.daldevex.shopchainkiosk.R.id.payDtlFlt);
        return f instanceof KioskPayInfoFragment ? (KioskPayInfoFragment) f : null;
    }

    /** Runs the main looper until the printer got text containing part; returns all its text. */
    static String printed(com.daldevex.shopchainkiosk.stub.PrinterStub printer, String part) {
        await(() -> printer.text().contains(part), 10000);
        return printer.text();
    }

    /** Runs the main looper until the listener got bytes ending in end (as EUC-KR); returns them. */
    static byte[] received(com.daldevex.shopchainkiosk.stub.PrinterStub listener, String end) {
        await(() -> new String(listener.bytes(), java.nio.charset.Charset.forName("EUC-KR")).endsWith(end), 10000);
        return listener.bytes();
    }

    /**
     * A payment of the whole order made elsewhere (cash at the counter: payGb "0"; on the
     * customer's phone: "1"), saved through the app's PaymentRepository.
     */
    static void savePayment(StubOrder o, String payGb, int received, int change) {
        com.daldevex.shopchainkiosk.model.InsertPayEntity pay = new com.daldevex.shopchainkiosk.model.InsertPayEntity();
        pay.setpStatus("I");
        pay.setPosId(o.posId);
        pay.setOrderDt(o.orderDt);
        pay.setOrderNo(o.orderNo);
        pay.setDivideNo(1);
        pay.setViewGb("1");
        pay.setMobileNo("");
        pay.setPayAmt(o.total());
        pay.setVatAmt((int) Math.floor(o.total() / 1.1f * 0.1f));
        pay.setReceivedAmt(received);
        pay.setChangeAmt(change);
        pay.setPayGb(payGb);
        pay.setPayTp("0");
        pay.setCashReceiptGb("N");
        pay.setCancelYn("N");
        com.daldevex.shopchainkiosk.model.ListInsertPayEntity body = new com.daldevex.shopchainkiosk.model.ListInsertPayEntity();
        body.setList(List.of(pay));
        body.setDtlList(new ArrayList<>());
        ResultEntity reply = reply(callback -> new com.daldevex.shopchainkiosk.service.impl.PaymentRepository().insertPaymentKiosk(body, callback));
        assertTrue(reply.isRst());
    }

    /** The TID chosen on the settings screen (ConfigFragment stores the pair). */
    static void chooseTid(String tid, String banCd) {
        com.daldevex.shopchainkiosk.util.LoginPrefManager pref = new com.daldevex.shopchainkiosk.util.LoginPrefManager(app());
        pref.editPrefStr("tid", tid);
        pref.editPrefStr("tidBanCd", banCd);
    }

    /** Waits for the order-complete dialog; returns the one payment the stand-in saved. */
    static com.daldevex.shopchainkiosk.stub.StubPayment completed(PayActivity pay) {
        awaitDialog(pay, "orderCompleteDialogFragment");
        assertEquals(1, backend.payments().size());
        return backend.payments().get(0);
    }

    /** The pay button, then 결제하기 on the confirm dialog: the card request goes out. */
    public static void payByCard(PayActivity pay) {
        click(payInfo(pay).bnd.button);
        com.daldevex.shopchainkiosk.ui.dialog.PayCnfmDialogFragment cnfm =
                (com.daldevex.shopchainkiosk.ui.dialog.PayCnfmDialogFragment) dialog(pay, "payCnfmDialog");
        assertNotNull("confirm dialog", cnfm);
        View confirm = cnfm.getView().findViewById(com.daldevex.shopchainkiosk.R.id.confirmBtn);
        click(confirm);
    }
}
