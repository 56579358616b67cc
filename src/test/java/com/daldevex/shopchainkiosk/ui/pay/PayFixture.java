package com.daldevex.shopchainkiosk.ui.pay;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.model.InsertOrderEntity;
import com.daldevex.shopchainkiosk.model.ListInsertOrderEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.stub.StubOrder;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.ui.access.LoginActivity;
import com.daldevex.shopchainkiosk.ui.common.IntroActivity;
import com.daldevex.shopchainkiosk.util.RetroCallback;
import com.daldevex.shopchainkiosk.util.StringHash;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * What the payment tests share: a signed-in kiosk (through the login and intro screens), an order
 * placed through the app's own OrderRepository as the ordering screen places it, and the payment
 * screen started with the extras the ordering screen gives it.
 */
final class PayFixture {
    private PayFixture() {
    }

    /** Signs in on the login screen, then starts the app again so the intro loads the basic settings. */
    static void signIn() {
        LoginActivity login = start(LoginActivity.class);
        type(login.findViewById(R.id.idTiet), "1234567890");
        click(login.findViewById(R.id.bzNoCertBtn));
        android.widget.Spinner stores = login.findViewById(R.id.selectStoreNmSp);
        await(() -> stores.getCount() == 1, 10000);
        type(login.findViewById(R.id.pwTiet), "kiosk1234");
        click(login.findViewById(R.id.loginBtn));
        assertTrue(awaitNext(login, 10000) instanceof AdvtActivity);
        IntroActivity intro = start(IntroActivity.class);
        assertTrue(awaitNext(intro, 10000) instanceof AdvtActivity);
    }

    /** One order line as the ordering screen sends it (goods of the data file, amounts for cnt). */
    static InsertOrderEntity line(int unitNo, String goodsCd, String goodsNm, int cnt, int oneAmt, int oneVat) {
        InsertOrderEntity e = new InsertOrderEntity();
        e.setpStatus("I1");
        e.setPosId("P0000123");
        e.setOrderNo(0);
        e.setOrderDt("");
        e.setUnitNo(unitNo);
        e.setAccntNo(unitNo);
        e.setFloorNo(0);
        e.setTableNo(0);
        e.setOrderMthCd("1");
        e.setPayYn("N");
        e.setDeliveryYn("N");
        e.setCustAsk("매장주문");
        e.setPackYn("N");
        try {
            e.setMobileNo(StringHash.AES_Encode(""));
        } catch (Exception ex) {
            e.setMobileNo("");
        }
        e.setVisitTime("0");
        e.setMakeTime("");
        e.setAddr("");
        e.setgAddr("");
        e.setAddrDtl("");
        e.setPrintYn("Y");
        e.setPayMethod("1");
        e.setDeliveryTime("");
        e.setGoodsCd(goodsCd);
        e.setGoodsNm(goodsNm);
        e.setGoodsCnt(cnt);
        e.setGoodsAmt(oneAmt * cnt);
        e.setVatAmt(oneVat * cnt);
        e.setDcAmt(0);
        e.setBigo("");
        e.setMemo("");
        return e;
    }

    /** Places the order through OrderRepository.kiosk_insertOrderInfoPackYn; returns the stand-in's order. */
    static StubOrder placeOrder(InsertOrderEntity... lines) {
        List<InsertOrderEntity> list = new ArrayList<>(List.of(lines));
        ListInsertOrderEntity body = new ListInsertOrderEntity();
        body.setList(list);
        AtomicReference<ResultEntity> reply = new AtomicReference<>();
        new OrderRepository().kiosk_insertOrderInfoPackYn(body, new RetroCallback<ResultEntity>() {
            @Override
            public void onSuccess(int code, ResultEntity receivedData) {
                reply.set(receivedData);
            }

            @Override
            public void onFailure(int code) {
                fail("order refused: " + code);
            }

            @Override
            public void onError(Throwable t) {
                fail("order failed: " + t);
            }
        });
        await(() -> reply.get() != null, 10000);
        assertTrue(reply.get().isRst());
        return backend.orders().get(backend.orders().size() - 1);
    }

    /** A 아메리카노 x2 and a 치즈케이크: 15,500 won, VAT 1,408. */
    static StubOrder coffeeAndCake() {
        return placeOrder(line(1, "G001", "아메리카노", 2, 4500, 409), line(2, "G201", "치즈케이크", 1, 6500, 590));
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
        PayActivity pay = start(PayActivity.class, payIntent(o));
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
        AtomicReference<ResultEntity> reply = new AtomicReference<>();
        new com.daldevex.shopchainkiosk.service.impl.PaymentRepository().insertPaymentKiosk(body, new RetroCallback<ResultEntity>() {
            @Override
            public void onSuccess(int code, ResultEntity receivedData) {
                reply.set(receivedData);
            }

            @Override
            public void onFailure(int code) {
                fail("payment refused: " + code);
            }

            @Override
            public void onError(Throwable t) {
                fail("payment failed: " + t);
            }
        });
        await(() -> reply.get() != null, 10000);
        assertTrue(reply.get().isRst());
    }

    /** The TID chosen on the settings screen (ConfigFragment stores the pair). */
    static void chooseTid(String tid, String banCd) {
        com.daldevex.shopchainkiosk.util.LoginPrefManager pref = new com.daldevex.shopchainkiosk.util.LoginPrefManager(app());
        pref.editPrefStr("tid", tid);
        pref.editPrefStr("tidBanCd", banCd);
    }

    /** Waits for the order-complete dialog; returns the one payment the stand-in saved. */
    static com.daldevex.shopchainkiosk.stub.StubPayment completed(PayActivity pay) {
        await(() -> dialog(pay, "orderCompleteDialogFragment") != null, 10000);
        assertEquals(1, backend.payments().size());
        return backend.payments().get(0);
    }

    static Fragment dialog(FragmentActivity a, String tag) {
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The pay button, then 결제하기 on the confirm dialog: the card request goes out. */
    static void payByCard(PayActivity pay) {
        click(payInfo(pay).bnd.button);
        com.daldevex.shopchainkiosk.ui.dialog.PayCnfmDialogFragment cnfm =
                (com.daldevex.shopchainkiosk.ui.dialog.PayCnfmDialogFragment) dialog(pay, "payCnfmDialog");
        assertNotNull("confirm dialog", cnfm);
        View confirm = cnfm.getView().findViewById(com.daldevex.shopchainkiosk.R.id.confirmBtn);
        click(confirm);
    }
}
