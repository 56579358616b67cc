package com.daldevex.shopchainkiosk.ui.pay;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.pay.PayFixture.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.stub.CardAppStub;
import com.daldevex.shopchainkiosk.stub.StubPayment;

import net.jt.pos.sdk.JTNetPosManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import service.vcat.smartro.com.vcat.SmartroVCatService;

/** The card terminal chosen by the TID's banCd: each one approves and the payment is saved. */
@RunWith(RobolectricTestRunner.class)
public class CardTerminalsTest {
    @Before
    public void setUp() {
        backend.reset();
        CardAppStub.reset();
        grantPermissions();
    }

    /** Pays the cake-and-coffee order with the TID of banCd; the card app answers; returns the saved payment. */
    private StubPayment pay(String banCd, String[] approvalNo) {
        signInAndStartApp();
        chooseTid("1000000001", banCd);
        PayActivity pay = openPay(coffeeAndCake());
        payByCard(pay);
        Intent answer = CardAppStub.answer(pay, CardAppStub.Reply.APPROVE);
        StubPayment p = completed(pay);
        assertEquals(banCd, p.pay.getBanCd());
        assertEquals(15500, p.pay.getPayAmt());
        approvalNo[0] = answer.getData() != null ? answer.getData().toString() : answer.getExtras().toString();
        return p;
    }

    private static void assertIn(StubPayment p, String[] answer) {
        assertTrue(answer[0] + " / " + p.pay.getApproveNo(),
                p.pay.getApproveNo().trim().matches("[0-9]{8}") && answer[0].contains(p.pay.getApproveNo().trim()));
    }

    @Test
    public void kiccMobile() {
        String[] a = new String[1];
        assertIn(pay("01", a), a);
    }

    @Test
    public void kcpAnswersByDeepLink() {
        String[] a = new String[1];
        assertIn(pay("03", a), a);
    }

    @Test
    public void kisAgent() {
        String[] a = new String[1];
        assertIn(pay("06", a), a);
    }

    @Test
    public void firstDataAnswersByDeepLink() {
        String[] a = new String[1];
        assertIn(pay("07", a), a);
    }

    @Test
    public void daou() {
        String[] a = new String[1];
        assertIn(pay("10", a), a);
    }

    /** Daou with its card app not installed: the pay screen says so and its buttons work again. */
    @Test
    public void daouAppMissing() {
        signInAndStartApp();
        chooseTid("1000000001", "10");
        PayActivity pay = openPay(coffeeAndCake());
        shadowOf(app()).checkActivities(true);
        payByCard(pay);
        assertEquals("다우데이터 결제앱을 설치해주세요.", lastToast());
        assertTrue(payInfo(pay).bnd.button.isEnabled());
        assertTrue(backend.payments().isEmpty());
    }

    @Test
    public void koVan() {
        String[] a = new String[1];
        assertIn(pay("11", a), a);
    }

    @Test
    public void nice() {
        String[] a = new String[1];
        assertIn(pay("12", a), a);
    }

    /** Smartro VCat: the AIDL service the payment screen binds approves in-process. */
    @Test
    public void smartroVCat() {
        signInAndStartApp();
        chooseTid("1000000001", "05");
        Intent bind = new Intent("smartro.vcat.action").setPackage("service.vcat.smartro.com.vcat");
        SmartroVCatService service = Robolectric.setupService(SmartroVCatService.class);
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("service.vcat.smartro.com.vcat", SmartroVCatService.class.getName()), service.onBind(bind));
        PayActivity pay = openPay(coffeeAndCake());
        payByCard(pay);
        StubPayment p = completed(pay);
        assertEquals("05", p.pay.getBanCd());
        assertEquals(15500, p.pay.getPayAmt());
        assertFalse(p.pay.getApproveNo().isEmpty());
    }

    /** JTNet: the SDK's daemon approves in-process; a card it declines saves nothing and may be tried again. */
    @Test
    public void jtNet() {
        signInAndStartApp();
        chooseTid("1000000001", "09");
        PayActivity pay = openPay(coffeeAndCake());
        JTNetPosManager.sDeclineNext = true;
        payByCard(pay);
        idle();
        assertTrue(lastToast(), lastToast().contains("거래거절 한도초과"));
        assertTrue(backend.payments().isEmpty());
        assertTrue(payInfo(pay).bnd.button.isEnabled());
        payByCard(pay);
        StubPayment p = completed(pay);
        assertEquals("09", p.pay.getBanCd());
        assertFalse(p.pay.getApproveNo().isEmpty());
    }

    /**
     * KIS at a special store: a refusal the agent marks for a retry brings the retry dialog; its
     * confirm pays again on the web TID with the signature the agent kept.
     */
    @Test
    public void kisRetriesWithTheKeptSignature() {
        store().addProperty("specialYn", "Y");
        store().addProperty("kisAppTid", "2000000002");
        signInAndStartApp();
        chooseTid("1000000001", "06");
        PayActivity pay = openPay(coffeeAndCake());
        payByCard(pay);
        CardAppStub.answer(pay, CardAppStub.Reply.RETRY_OTHER_TID);
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        click(retry.findViewById(R.id.confirmBtn));
        Intent again = shadowOf(pay).peekNextStartedActivityForResult().intent;
        assertEquals("2000000002", again.getStringExtra("inCatID"));
        assertFalse(again.getStringExtra("inSignFilePath").isEmpty());
        CardAppStub.answer(pay, CardAppStub.Reply.APPROVE);
        StubPayment p = completed(pay);
        assertEquals("2000000002", p.pay.getVanTid());
    }
}
