package com.daldevex.shopchainkiosk.ui.pay;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.pay.SplitPay.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.FragmentGetMobileInfoDialogBinding;
import com.daldevex.shopchainkiosk.model.InsertPayEntity;
import com.daldevex.shopchainkiosk.model.ListInsertPayEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.service.impl.PaymentRepository;
import com.daldevex.shopchainkiosk.stub.CardAppStub;
import com.daldevex.shopchainkiosk.stub.PrinterStub;
import com.daldevex.shopchainkiosk.stub.StubPayment;
import com.daldevex.shopchainkiosk.stub.StubRequest;

import net.jt.pos.sdk.JTNetPosManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DividedPayActivityTest {
    private DivByAmtPayActivity split;

    @Before
    public void setUp() {
        backend.reset();
        CardAppStub.reset();
        grantPermissions();
        signIn(startApp());
        split = splitScreen(placeOrder(line("G001", 1), line("G203", 1)));
    }

    private static DividedPayInfoFragment info(DividedPayActivity pay) {
        return (DividedPayInfoFragment) pay.getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
    }

    private static FragmentGetMobileInfoDialogBinding mobileKeys(DividedPayActivity pay) {
        return DataBindingUtil.getBinding(awaitDialog(pay, "getDivMobileInfoDialog").requireView());
    }

    /**
     * The store's balance is below what it must keep: once the warning is confirmed the card
     * button stays off, and the share is paid by a PAYCO barcode instead.
     */
    @Test
    public void lowStoreBalanceStopsCardsAndPaycoPaysTheShare() {
        store().addProperty("currentPoint", "-5000");
        DividedPayActivity pay = payShare(split, 1);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 10000);
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        click(warning.getButton(DialogInterface.BUTTON_POSITIVE));
        click(mobileKeys(pay).toPayBtn);
        DividedPayInfoFragment info = info(pay);
        assertFalse(info.bnd.cardPaymentBtn.isEnabled());
        assertEquals(View.VISIBLE, info.bnd.paycoBtn.getVisibility());

        tap(info.bnd.paycoBtn);
        assertEquals(View.VISIBLE, info.bnd.paycoIngCslt.getVisibility());
        scan(pay, "123456789012345678");
        handBack(split, pay);

        List<StubPayment> payments = backend.payments();
        assertEquals(1, payments.size());
        InsertPayEntity paid = payments.get(0).pay;
        assertEquals(2, paid.getDivideNo());
        assertEquals(3000, paid.getPayAmt());
        assertEquals("4", paid.getPayTp());
        assertTrue(paid.getCardNm(), paid.getCardNm().endsWith("(PAYCO)"));
        assertEquals(3000, paid.getApprovalAmt());
        assertEquals(View.VISIBLE, row(split, 1).itemView.findViewById(R.id.doneTv).getVisibility());
        assertEquals(View.VISIBLE, row(split, 0).itemView.findViewById(R.id.payBtn).getVisibility());
    }

    /**
     * The phone number dialog refuses the bare prefix and a number of the wrong form; the card the
     * card company refuses posts nothing and leaves the card button for another try; leaving the
     * payment screen then leaves the share unpaid.
     */
    @Test
    public void wrongNumberAndRefusedCardLeaveTheShareUnpaid() {
        DividedPayActivity pay = payShare(split, 0);
        FragmentGetMobileInfoDialogBinding keys = mobileKeys(pay);
        click(keys.confirmBtn);
        assertTrue(lastToast(), lastToast().startsWith("드림을 받으시려면 전화번호를 입력해주세요."));
        for (View key : new View[]{keys.button1, keys.button2, keys.button3, keys.button4}) {
            click(key);
        }
        assertEquals("010-1234-", keys.telNoTv.getText().toString());
        click(keys.confirmBtn);
        assertEquals("전화번호 형식이 다릅니다. 다시 입력해주세요.", lastToast());
        click(keys.clearBtn);
        for (View key : new View[]{keys.button9, keys.button8, keys.button7, keys.button6, keys.button5,
                keys.button4, keys.button3, keys.button2}) {
            click(key);
        }
        click(keys.confirmBtn);
        idle();
        assertNull(pay.getSupportFragmentManager().findFragmentByTag("getDivMobileInfoDialog"));

        DividedPayInfoFragment info = info(pay);
        click(info.bnd.cardPaymentBtn);
        assertFalse(info.bnd.cardPaymentBtn.isEnabled());
        CardAppStub.answer(pay, CardAppStub.Reply.REFUSE);
        idle();
        assertTrue(info.bnd.cardPaymentBtn.isEnabled());
        assertEquals("카드 결제", info.bnd.cardPaymentBtn.getText().toString());
        assertTrue(backend.payments().isEmpty());

        tap(pay.bnd.cancelBtn);
        handBack(split, pay);
        assertEquals(View.VISIBLE, row(split, 0).itemView.findViewById(R.id.payBtn).getVisibility());
        tap(split.bnd.cancelBtn);
        assertTrue(split.isFinishing());
    }

    /**
     * A share paid in cash gets its result screen (setRsltFragment): the cash receipt is issued on
     * the store's card terminal (JTNet) and kept with the payment, the receipt is printed, and the
     * share goes back to the split screen paid.
     */
    @Test
    public void cashShareGetsItsCashReceipt() throws Exception {
        try (PrinterStub printer = PrinterStub.start(0)) {
            pref().editStorePrintModel("P01", "", "", "0", "42");
            pref().editPrintIpInfo("127.0.0.1", String.valueOf(printer.port()));
            pref().editPrefStr("banCd", "09");
            DividedPayActivity pay = payShare(split, 0);
            click(mobileKeys(pay).toPayBtn);
            postShare(pay, 1, "0", 3000, 272, 5000);

            pay.setRsltFragment(1, "", 3000, 0, 0, 272, 2000, 5000, "0", 0);
            idle();
            DividedPayRsltCfrmFragment rslt = (DividedPayRsltCfrmFragment) pay.getSupportFragmentManager().findFragmentById(R.id.payDtlFlt);
            assertEquals("3,000", rslt.bnd.paymentAmt.getText().toString());
            assertEquals("5,000", rslt.bnd.rcvCashAmtTv.getText().toString());
            assertEquals("2,000", rslt.bnd.changeAmtTv.getText().toString());
            assertEquals(View.VISIBLE, rslt.bnd.cashRcpBtn.getVisibility());

            JTNetPosManager.sDeclineNext = true;
            click(rslt.bnd.cashRcpBtn);
            assertTrue(lastToast(), lastToast().contains("DECLINED"));
            assertEquals(View.VISIBLE, rslt.bnd.cashRcpBtn.getVisibility());
            assertEquals("N", backend.payments().get(0).pay.getCashReceiptGb());
            click(rslt.bnd.cashRcpBtn);
            await(() -> "현금영수증이 발급되었습니다.".equals(lastToast()), 10000);
            InsertPayEntity paid = backend.payments().get(0).pay;
            assertEquals("Y", paid.getCashReceiptGb());
            assertFalse(paid.getApproveNo().isEmpty());
            assertEquals("09", paid.getBanCd());
            assertEquals(View.GONE, rslt.bnd.cashRcpBtn.getVisibility());

            click(rslt.bnd.button3);
            await(() -> printer.text().contains("현금영수증"), 10000);
            await(() -> printer.text().contains(paid.getApproveNo()), 10000);
            handBack(split, pay);
            assertEquals(View.VISIBLE, row(split, 0).itemView.findViewById(R.id.doneTv).getVisibility());
        }
    }

    /** A share on the store's JTNet terminal: a card the card company declines posts nothing; the next card pays. */
    @Test
    public void jtNetShareDeclinedThenPaid() {
        pref().editPrefStr("banCd", "09");
        DividedPayActivity pay = payShare(split, 0);
        click(mobileKeys(pay).toPayBtn);
        DividedPayInfoFragment info = info(pay);
        JTNetPosManager.sDeclineNext = true;
        click(info.bnd.cardPaymentBtn);
        assertTrue(lastToast(), lastToast().contains("거래거절 한도초과"));
        assertTrue(backend.payments().isEmpty());
        assertEquals("카드 결제", info.bnd.cardPaymentBtn.getText().toString());
        tap(info.bnd.cardPaymentBtn);
        handBack(split, pay);
        assertEquals("09", backend.payments().get(0).pay.getBanCd());
        assertEquals(View.VISIBLE, row(split, 0).itemView.findViewById(R.id.doneTv).getVisibility());
    }

    /**
     * KIS: the terminal approved the share's charge but its answer never came back; after the wait
     * the button asks for the last transaction on the terminal the charge went to, and the share
     * is paid. With no Daou card app installed, the Daou button says so and stays usable.
     */
    @Test
    public void kisShareRecheckedOnItsTerminalAndDaouAppMissing() {
        pref().editPrefStr("tid", "1000000001");
        pref().editPrefStr("tidBanCd", "06");
        pref().editPrefStr("kisAppTid", "2000000002");
        DividedPayActivity pay = payShare(split, 0);
        click(mobileKeys(pay).toPayBtn);
        DividedPayInfoFragment info = info(pay);
        click(info.bnd.cardPaymentBtn);
        Intent charge = shadowOf(pay).getNextStartedActivityForResult().intent;
        shadowOf(pay).getNextStartedActivity();
        CardAppStub.answerFor(charge, CardAppStub.Reply.APPROVE);
        pass(40000);
        tap(info.bnd.cardPaymentBtn);
        Intent query = shadowOf(pay).peekNextStartedActivityForResult().intent;
        assertEquals("LT", query.getStringExtra("inTranCode"));
        assertEquals("1000000001", query.getStringExtra("inCatID"));
        CardAppStub.answer(pay, CardAppStub.Reply.APPROVE);
        handBack(split, pay);
        assertEquals(View.VISIBLE, row(split, 0).itemView.findViewById(R.id.doneTv).getVisibility());

        pref().editPrefStr("tidBanCd", "10");
        shadowOf(app()).checkActivities(true);
        pay = payShare(split, 1);
        click(mobileKeys(pay).toPayBtn);
        info = info(pay);
        click(info.bnd.cardPaymentBtn);
        assertEquals("다우데이터 결제앱을 설치해주세요.", lastToast());
        assertTrue(info.bnd.cardPaymentBtn.isEnabled());
    }

    /**
     * A share paid by QR (the first commit keeps the QR button hidden; its handler is pressed
     * here): the QR dialog asks every 3 seconds whether its share is paid, and once the customer's
     * phone has paid it, the share goes back to the split screen paid.
     */
    @Test
    public void qrShareIsPaidOnThePhone() {
        DividedPayActivity pay = payShare(split, 1);
        click(mobileKeys(pay).toPayBtn);
        DividedPayInfoFragment info = info(pay);
        assertEquals(View.GONE, info.bnd.qrBtn.getVisibility());
        tap(info.bnd.qrBtn);
        awaitDialog(pay, "qrPayDialogFragment");
        pass(3000);
        await(() -> backend.requests("getDividePaySuccessCheck").size() == 1, 10000);
        idle();
        assertFalse(pay.isFinishing());

        postShare(pay, 2, "1", 3000, 136, 0);
        pass(3000);
        handBack(split, pay);
        assertEquals("2", backend.requests("getDividePaySuccessCheck").get(1).str("divideNo"));
        assertEquals(View.VISIBLE, row(split, 1).itemView.findViewById(R.id.doneTv).getVisibility());
        assertEquals(View.VISIBLE, row(split, 0).itemView.findViewById(R.id.payBtn).getVisibility());
    }

    /**
     * The QR dialog closed before its first check asks nothing more. Left to its two minutes
     * while the other share is paid at the counter, it asks about its own share at the end and
     * closes with its share unpaid.
     */
    @Test
    public void qrShareDialogClosedOrTimedOutLeavesItsShareUnpaid() throws Exception {
        DividedPayActivity pay = payShare(split, 1);
        click(mobileKeys(pay).toPayBtn);
        tap(info(pay).bnd.qrBtn);
        awaitDialog(pay, "qrPayDialogFragment").requireDialog().onBackPressed();
        idle();
        pass(125000);
        Thread.sleep(500);
        idle();
        assertEquals(0, backend.requests("getDividePaySuccessCheck").size() + backend.requests("getPaySuccessCheck").size());

        postShare(pay, 1, "1", 3000, 136, 0);
        tap(info(pay).bnd.qrBtn);
        DialogFragment qr = awaitDialog(pay, "qrPayDialogFragment");
        pass(120000);
        await(() -> !qr.isAdded() || pay.isFinishing(), 10000);
        assertFalse(pay.isFinishing());
        List<StubRequest> checks = backend.requests("getDividePaySuccessCheck");
        assertEquals("2", checks.get(checks.size() - 1).str("divideNo"));
    }

    /**
     * A share of the payment screen's order paid elsewhere (in cash, or on the customer's phone),
     * posted through the app's PaymentRepository as the POS or the payment page does.
     */
    private static void postShare(DividedPayActivity pay, int divideNo, String payGb, int amount, int vat, int received) {
        java.util.HashMap<String, String> user = pref().getStoredData();
        InsertPayEntity p = new InsertPayEntity();
        p.setpStatus("I");
        p.setViewGb("1");
        p.setMobileNo("");
        p.setBrandCd(user.get("brandCd"));
        p.setPosId(user.get("posId"));
        p.setOrderDt(pay.getIntent().getStringExtra("orderDt"));
        p.setOrderNo(pay.getIntent().getIntExtra("orderNo", 0));
        p.setDivideNo(divideNo);
        p.setPayAmt(amount);
        p.setVatAmt(vat);
        p.setReceivedAmt(received);
        p.setChangeAmt(received == 0 ? 0 : received - amount);
        p.setPayGb(payGb);
        p.setPayTp("0");
        p.setCashReceiptGb("N");
        p.setCardNo("");
        p.setCardNm("");
        p.setApproveNo("");
        p.setApproveDt("");
        p.setCancelYn("N");
        List<InsertPayEntity> list = new ArrayList<>();
        list.add(p);
        ListInsertPayEntity body = new ListInsertPayEntity();
        body.setList(list);
        body.setDtlList(new ArrayList<>());
        ResultEntity result = reply(callback -> new PaymentRepository().insertPaymentDivide(body, callback));
        assertTrue(result.isRst());
    }
}
