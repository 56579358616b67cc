package com.daldevex.shopchainkiosk.ui.pay;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.pay.PayFixture.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.stub.CardAppStub;
import com.daldevex.shopchainkiosk.stub.StubOrder;
import com.daldevex.shopchainkiosk.stub.StubPayment;
import com.daldevex.shopchainkiosk.stub.StubRequest;
import com.daldevex.shopchainkiosk.ui.dialog.QrPayDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.SignPadDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Simple pay by barcode (PAYCO, Kakao Pay, Zero Pay) and QR pay on the payment screen. */
@RunWith(RobolectricTestRunner.class)
public class SimplePayTest {
    @Before
    public void setUp() {
        backend.reset();
        CardAppStub.reset();
        grantPermissions();
    }

    /** PAYCO: the barcode goes to the server (insertPaymentPayCo); its approval is saved. */
    @Test
    public void paycoBarcodeIsApprovedByTheServer() {
        signInAndStartApp();
        PayActivity pay = openPay(coffeeAndCake());
        KioskPayInfoFragment info = payInfo(pay);
        assertEquals(View.VISIBLE, info.bnd.paycoBtn.getVisibility());
        click(info.bnd.paycoBtn);
        scan(pay, "941234567890123456");
        StubPayment p = completed(pay);
        List<StubRequest> sent = backend.requests("insertPaymentPayCo");
        assertEquals(1, sent.size());
        assertEquals("941234567890123456", sent.get(0).json.getAsJsonObject().get("pinCode").getAsString());
        assertEquals("4", p.pay.getPayTp());
        assertEquals("비씨(PAYCO)", p.pay.getCardNm());
        assertEquals(15500, p.pay.getApprovalAmt());
        assertFalse(p.pay.getTradeNo().isEmpty());
    }

    /**
     * PAYCO when the server does not answer in 15 seconds: the app sends the network cancel for
     * that attempt, the approval the server made meanwhile is cancelled, nothing is saved and the
     * barcode can be scanned again.
     */
    @Test
    public void paycoTimeOutSendsTheNetworkCancel() throws Exception {
        signInAndStartApp();
        PayActivity pay = openPay(coffeeAndCake());
        KioskPayInfoFragment info = payInfo(pay);
        click(info.bnd.paycoBtn);
        synchronized (backend) {            // the server hangs: no answer gets out
            scan(pay, "941234567890123456");
            Thread.sleep(4000);
            pass(15000);
            Thread.sleep(7000);              // the approval's read times out on the app's side
        }
        await(() -> "서버 문제로 인해 PAYCO 결제된 내역을 삭제했습니다. 다시 결제해 주세요. ".equals(lastToast()), 10000);
        String key = backend.requests("insertPaymentPayCo").get(0).json.getAsJsonObject().get("posReferenceKey").getAsString();
        assertEquals(key, backend.requests("insertNetworkCancelPayCo").get(0).json.getAsJsonObject().get("orgPosReferenceKey").getAsString());
        assertTrue(backend.payments().isEmpty());
        assertEquals(View.VISIBLE, info.bnd.paycoCancelBtn.getVisibility());
        assertEquals(pay.getString(R.string.tr_txt_info_barcode_scan_payco), info.bnd.textView478.getText().toString());
    }

    /**
     * Kakao Pay at 50,000 won: the sign pad opens; with the signature the Welbenia library
     * approves. On a large pad the thin stroke, shrunk to the 128 x 64 signature image, keeps its
     * ink along its length.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "+w360dp-h640dp-xxhdpi")
    public void kakaoPayFromFiftyThousandWonAsksForASignature() throws Exception {
        store().addProperty("kakaoYn", "Y");
        store().addProperty("kisAppTid", "2000000002");
        signInAndStartApp();
        StubOrder order = placeOrder(line("G201", 8));
        PayActivity pay = openPay(order);
        click(payInfo(pay).bnd.kakaoPayBtn);
        scan(pay, "2810060200000000003674");
        SignPadDialogFragment sign = (SignPadDialogFragment) dialog(pay, "selectTableDialog");
        assertNotNull("sign pad", sign);
        View pad = sign.getView().findViewById(R.id.spSpv);
        draw(pad);
        click(sign.getView().findViewById(R.id.confirmBtn));
        // the stroke, x 10 to 120 on the pad, covers image columns 2 to 15
        File[] images = new File(Environment.getExternalStorageDirectory(), "Pictures/scsg").listFiles();
        java.util.Arrays.sort(images);      // named by the time they were made
        byte[] bmp = Files.readAllBytes(images[images.length - 1].toPath());
        int inked = 0;
        for (int x = 2; x <= 15; x++) {
            for (int row = 0; row < 64; row++) {
                if (((bmp[62 + row * 16 + x / 8] >> (7 - x % 8)) & 1) == 0) {
                    inked++;
                    break;
                }
            }
        }
        assertTrue(inked + " of 14 columns", inked >= 10);
        StubPayment p = completed(pay);
        assertEquals("7", p.pay.getPayTp());
        assertEquals(52000, p.pay.getPayAmt());
        assertFalse(p.pay.getApproveNo().trim().isEmpty());
    }

    /** Zero Pay never asks for a signature. */
    @Test
    public void zeroPayIsApprovedWithoutASignature() {
        store().addProperty("zeroYn", "Y");
        store().addProperty("kisAppTid", "2000000002");
        signInAndStartApp();
        PayActivity pay = openPay(coffeeAndCake());
        click(payInfo(pay).bnd.zeroPayBtn);
        scan(pay, "9100123456789012");
        StubPayment p = completed(pay);
        assertEquals("8", p.pay.getPayTp());
        assertNull(dialog(pay, "selectTableDialog"));
    }

    /**
     * QR pay: the dialog shows the code and asks the server every 3 seconds; unpaid after two
     * minutes it closes. Opened again, it sees the order paid (on the customer's phone) and the
     * order completes.
     */
    @Test
    public void qrPayPollsUntilPaidOrTimesOut() throws Exception {
        signInAndStartApp();
        StubOrder order = coffeeAndCake();
        PayActivity pay = openPay(order);
        KioskPayInfoFragment info = payInfo(pay);
        click(info.bnd.qrBtn);
        dialog(pay, "qrPayDialogFragment").requireDialog().onBackPressed();   // closed before its first check
        idle();
        pass(3000);
        Thread.sleep(300);
        idle();
        assertTrue(backend.requests("getPaySuccessCheck").isEmpty());

        tap(info.bnd.qrBtn);                  // opened again: the server is asked first
        await(() -> dialog(pay, "qrPayDialogFragment") != null, 10000);
        QrPayDialogFragment qr = (QrPayDialogFragment) dialog(pay, "qrPayDialogFragment");
        assertNotNull(((android.widget.ImageView) qr.getView().findViewById(R.id.qrPayIv)).getDrawable());
        while (qr.isAdded()) {                // a check every 3 seconds, each answered before the next
            pass(3000);
            answered();
        }
        assertFalse(qr.isAdded());
        assertTrue(backend.requests("getPaySuccessCheck").size() >= 40);
        assertNull(dialog(pay, "orderCompleteDialogFragment"));

        click(info.bnd.qrBtn);
        await(() -> dialog(pay, "qrPayDialogFragment") != null && dialog(pay, "qrPayDialogFragment") != qr, 10000);
        savePayment(order, "1", 0, 0);
        pass(3000);
        await(() -> dialog(pay, "orderCompleteDialogFragment") != null, 10000);
    }

    /** Waits for the next answer to arrive on the main looper, and runs it. */
    private static void answered() throws InterruptedException {
        long end = System.currentTimeMillis() + 2000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        idle();
    }

    /** A finger stroke across the pad. */
    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 20, 0));
    }
}
