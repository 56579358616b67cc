/*
 * Exercises the ordering screen, reached as a user reaches it: sign-in, optional settings, a tap
 * on the ad wait screen, then waiting until menu rows exist and the reflected chkValue and
 * mCloseYn fields are set. The tests cover categories, the cart, the options and information
 * dialogs, the store plan checks, and in-store, take-out and table orders. They also cover the
 * idle timeout dialog and the payment-choice screen. Assertions use the orders and requests the
 * shared backend recorded and the Intents the screens started. The helpers find rows, dialogs and
 * table buttons by walking view trees for exact text, and they flatten visible texts into the
 * pipe-joined strings that most assertions compare.
 */
package com.daldevex.shopchainkiosk.ui.access;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.model.InsertOrderEntity;
import com.daldevex.shopchainkiosk.service.LogoutService;
import com.daldevex.shopchainkiosk.stub.StubOrder;
import com.daldevex.shopchainkiosk.ui.dialog.CoDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.FrOriginInfoDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.MenuInfoDialogFragment;
import com.daldevex.shopchainkiosk.ui.pay.DivByAmtPayActivity;
import com.daldevex.shopchainkiosk.ui.pay.MobileNoInputActivity;
import com.daldevex.shopchainkiosk.ui.pay.PayActivity;
import com.daldevex.shopchainkiosk.ui.pay.PayFixture;
import com.daldevex.shopchainkiosk.ui.pay.SelectPayBrnActivity;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.YearMonth;

/** The ordering screen (MainActivity), reached from the wait screen as a user does. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        // The backend is a static shared by every test. Resetting it restores the default data and
        // empties the recorded orders and requests, which checks such as
        // backend.orders().isEmpty() rely on.
        backend.reset();
        grantPermissions();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void browseCategoriesGoodsAndMenuColumns() {
        MainActivity main = openOrderScreen();

        // The date line is built from the current date, so only its month-and-day prefix and its
        // weather suffix are fixed values.
        LocalDate today = LocalDate.now();
        String line = main.bnd.salesDtTv.getText().toString();
        assertTrue(line, line.startsWith(today.getMonthValue() + "월 " + today.getDayOfMonth() + "일 ("));
        assertTrue(line, line.endsWith("맑음 21℃"));
        // "전체" first (the settings' initial category "0"), then the store's groups; three fit on the screen
        assertEquals("전체|커피|음료|", texts(main.bnd.categoryRcv));
        String menu = texts(main.bnd.menuRcv);
        assertTrue(menu, menu.contains("아메리카노|4,500|") && menu.contains("흰우유 200ml|1,500|"));
        // There are four categories and three fit on screen. At the leftmost position the left
        // button is disabled; one right step shifts the window by one and disables the right
        // button.
        assertFalse(main.bnd.menuLeftScrImgBtn.isEnabled());
        click(main.bnd.menuRightScrImgBtn);
        assertEquals("커피|음료|디저트|", texts(main.bnd.categoryRcv));
        assertTrue(main.bnd.menuLeftScrImgBtn.isEnabled() && !main.bnd.menuRightScrImgBtn.isEnabled());
        // the store's logo and the goods' images, from the backend's image paths
        await(() -> main.bnd.logoIv.getDrawable() instanceof BitmapDrawable
                && goodsImage(row(main.bnd.menuRcv, "아메리카노")) instanceof BitmapDrawable, 10000);

        // Choosing a category reloads the goods list asynchronously, hence the wait until the list
        // starts with that group's first item.
        click(withText(main.bnd.categoryRcv, "디저트"));
        await(() -> texts(main.bnd.menuRcv).startsWith("치즈케이크|6,500|"), 10000);
        assertFalse(texts(main.bnd.menuRcv).contains("아메리카노"));

        // The column buttons set the grid's span count, mark only the chosen button as selected,
        // and store the last choice as menuColCnt in the login preferences.
        click(main.bnd.vc3Btn);
        assertEquals(3, ((GridLayoutManager) main.bnd.menuRcv.getLayoutManager()).getSpanCount());
        assertTrue(main.bnd.vc3Btn.isSelected() && !main.bnd.vc4Btn.isSelected());
        click(main.bnd.vc5Btn);
        assertEquals(5, ((GridLayoutManager) main.bnd.menuRcv.getLayoutManager()).getSpanCount());
        assertEquals("5", new LoginPrefManager(app()).getStoredData().get("menuColCnt"));

        // Scrolling left brings back the first three categories, even after a category was chosen.
        click(main.bnd.menuLeftScrImgBtn);
        assertEquals("전체|커피|음료|", texts(main.bnd.categoryRcv));
        assertTrue(!main.bnd.menuLeftScrImgBtn.isEnabled() && main.bnd.menuRightScrImgBtn.isEnabled());
    }

    @Test
    @Config(shadows = RecordingUsbConnection.class)
    public void usbPrinterIsResetWhenTheScreenOpens() {
        // Builds a printer-class USB interface with one bulk OUT endpoint. The device's vendor and
        // product numbers, 1208 and 514, match the ones later stored for the printer model.
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbInterface printer = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        printer.setEndpoints(new Parcelable[]{out});
        UsbConfiguration config = new UsbConfiguration(1, "config", 0, 0);
        config.setInterfaces(new Parcelable[]{printer});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 1208, 514, 0, 0, 0, "maker", "receipt printer",
                "1.0", new UsbConfiguration[]{config}, "1", false, false, false, false, false)
                .build(new android.hardware.usb.IUsbSerialReader.Default());
        // The second argument registers the device with permission already granted, so the app can
        // open it without a prompt.
        shadowOf((UsbManager) app().getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
        // The capture buffer is static and outlives each test, so it is emptied before the screen
        // opens.
        RecordingUsbConnection.sent.reset();

        // the USB printer model of the printer list (P02), chosen in the settings
        openOrderScreen(() -> new LoginPrefManager(app()).editStorePrintModel("P02", "1208", "514", "1", "42"));
        // Exactly these two bytes, and nothing more, reached the device through bulk transfers
        // while the screen opened.
        assertArrayEquals(new byte[]{0x1B, 0x40}, RecordingUsbConnection.sent.toByteArray());
    }

    /** Keeps what the app sends to a USB device. */
    @Implements(UsbDeviceConnection.class)
    public static class RecordingUsbConnection extends ShadowUsbDeviceConnection {
        /**
         * The buffer is static so the test can read it without holding the shadow instance
         * Robolectric made for the connection.
         */
        static final ByteArrayOutputStream sent = new ByteArrayOutputStream();

        @Implementation
        @Override
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
            // Appends each chunk in call order and reports the full length as sent, so every
            // transfer looks successful to the app.
            sent.write(buffer, offset, length);
            return length;
        }
    }

    @Test
    public void cartByTouchBarcodeAndCountButtons() {
        // Barcodes are added to two goods. G003 (바닐라라떼) scans as a normal item; G001 (아메리카노) draws
        // the set-menu refusal.
        goods("G003").addProperty("barCd", "8801234567890");
        goods("G001").addProperty("barCd", "8801234567891");
        MainActivity main = openOrderScreen();
        RecyclerView cart = main.bnd.orderPaperRcv;

        // A sold-out item only raises a toast. The cart stays empty, and texts returns "" for a
        // list without rows.
        click(row(main.bnd.menuRcv, "자몽에이드"));
        assertEquals("일시품절입니다. 다른 상품을 선택해주세요.", lastToast());
        assertEquals("", texts(cart));

        // A second tap on the same goods raises the count of its existing row instead of adding a
        // row: 2 × 5,500 = 11,000.
        click(row(main.bnd.menuRcv, "바닐라라떼"));
        assertEquals("바닐라라떼|1|5,500|", texts(cart));
        click(row(main.bnd.menuRcv, "바닐라라떼"));
        assertEquals("바닐라라떼|2|11,000|", texts(cart));
        assertEquals("11,000", main.bnd.sumAmtTv.getText().toString());

        // The row's plus and minus buttons change the count by one, and the line price and the
        // total follow: 3 × 5,500 = 16,500, then back to 11,000.
        click(row(cart, "바닐라라떼").findViewById(R.id.itmAddImgBtn));
        assertEquals("바닐라라떼|3|16,500|", texts(cart));
        click(row(cart, "바닐라라떼").findViewById(R.id.itmRemvImgBtn));
        assertEquals("바닐라라떼|2|11,000|", texts(cart));
        assertEquals("11,000", main.bnd.sumAmtTv.getText().toString());

        // a scanner types the digits and Enter
        scan(main, "8801234567890");
        assertEquals("바닐라라떼|3|16,500|", texts(cart));
        pass(1000);
        scan(main, "8801234567891");
        assertEquals("세트메뉴는 바코드로 주문할 수 없습니다.", lastToast());
        // The refused scan leaves the total at 3 × 5,500 = 16,500.
        assertEquals("16,500", main.bnd.sumAmtTv.getText().toString());

        // The delete button removes the whole row whatever its count, and the total drops to 0.
        click(row(cart, "바닐라라떼").findViewById(R.id.delItemImgBtn));
        assertEquals(0, cart.getAdapter().getItemCount());
        assertEquals("0", main.bnd.sumAmtTv.getText().toString());
    }

    @Test
    public void optionsDialogAndMenuAndStoreInformation() {
        MainActivity main = openOrderScreen();
        // Through the options dialog, the cart row lists the chosen options separated by
        // semicolons, and its price is 4,500 + 500 + 500.
        addAmericano(main);
        assertEquals("아메리카노|라지;샷 추가x1;|1|5,500|", texts(main.bnd.orderPaperRcv));
        assertEquals("5,500", main.bnd.sumAmtTv.getText().toString());

        click(row(main.bnd.menuRcv, "아메리카노").findViewById(R.id.menuInfoImgBtn));
        View info = dialogOf(main, MenuInfoDialogFragment.class);
        assertTrue(hasText(info, "아메리카노") && hasText(info, "깊고 진한 에스프레소에 물을 더한 커피"));
        // The info button is hidden on 카페라떼's row, so it does not appear on every item.
        assertEquals(View.GONE, row(main.bnd.menuRcv, "카페라떼").findViewById(R.id.menuInfoImgBtn).getVisibility());
        click(info.findViewById(R.id.closeImgBtn));

        click(main.bnd.viewOriginBtn);
        View origin = dialogOf(main, FrOriginInfoDialogFragment.class);
        // The origin text arrives from the backend after the dialog opens, hence the wait.
        await(() -> hasText(origin, "쌀: 국내산 / 우유: 국내산 / 원두: 브라질, 콜롬비아산 / 치즈: 뉴질랜드산"), 10000);
    }

    @Test
    public void planChecksRefuseTheOrder() {
        // the stand-in's store: not approved
        MainActivity main = openOrderScreen();
        // The in-store and take-out buttons both refuse with the same toast while the store is not
        // approved.
        click(row(main.bnd.menuRcv, "바닐라라떼"));
        click(main.bnd.inStoreBtn);
        assertEquals("예시마켓 가입매장이 아닙니다. 주문을 할 수 없습니다.", lastToast());
        click(main.bnd.takeOutBtn);
        assertEquals("예시마켓 가입매장이 아닙니다. 주문을 할 수 없습니다.", lastToast());

        // approved, but no paid month, no point saving, no flat plan: the kiosk stops
        store().addProperty("approvalYn", "Y");
        // A new ordering screen is opened for each store state, because the plan data is read as
        // the screen starts.
        MainActivity approved = openOrderScreen();
        click(row(approved.bnd.menuRcv, "바닐라라떼"));
        click(approved.bnd.inStoreBtn);
        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("키오스크 사용중지 알림", ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("요금제변경 및 요금미납 등의 이유로 사용할 수 없습니다.\n카운터로 가서 주문하세요.",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // Confirming the stop alert finishes the screen and starts LogoutService.
        click(alert.getButton(Dialog.BUTTON_POSITIVE));
        assertTrue(approved.isFinishing());
        assertEquals(LogoutService.class.getName(), shadowOf(approved).getNextStartedService().getComponent().getClassName());

        // this month paid, but the order's answer says the store may not take payments
        store().addProperty("approvalMonth", YearMonth.now().toString());
        MainActivity unpaid = openOrderScreen();
        click(row(unpaid.bnd.menuRcv, "바닐라라떼"));
        click(unpaid.bnd.takeOutBtn);
        // Here the refusal comes only after the order request returns. The wait therefore also
        // requires the button to be enabled again, which shows the request has finished.
        await(() -> unpaid.bnd.takeOutBtn.isEnabled() && lastToast() != null && lastToast().startsWith("요금제변경"), 10000);
        assertEquals("요금제변경 및 요금미납 등의 이유로 사용할 수 없습니다.\n카운터로 가서 주문하세요.", lastToast());
        // After the refusal, no payment or number screen is started.
        assertNull(shadowOf(unpaid).getNextStartedActivity());
    }

    @Test
    public void inStoreOrderIsPlacedAndGoesToMobileNoInput() {
        // With approval, the current month and payAbleYn all set, the plan checks pass and the
        // order goes through.
        makeStorePaid();
        MainActivity main = openOrderScreen();
        // An empty cart is refused before any order reaches the backend.
        click(main.bnd.inStoreBtn);
        assertEquals("주문할 상품을 선택해 주세요.", lastToast());
        assertTrue(backend.orders().isEmpty());

        addAmericano(main);
        click(row(main.bnd.menuRcv, "바닐라라떼"));
        click(row(main.bnd.menuRcv, "바닐라라떼"));
        assertEquals("16,500", main.bnd.sumAmtTv.getText().toString());
        click(main.bnd.inStoreBtn);
        // The order is sent asynchronously; a started activity shows the backend has answered.
        await(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);

        // Lines keep cart order: the 아메리카노 with options first, then the vanilla line with a count
        // of two.
        StubOrder order = backend.orders().get(0);
        assertEquals(2, order.lines.size());
        InsertOrderEntity americano = order.lines.get(0);
        assertEquals("G001", americano.getGoodsCd());
        assertEquals(1, americano.getGoodsCnt());
        assertEquals(5500, americano.getGoodsAmt());
        // The expected VAT is a sum of per-part figures: 4,500 / 11 truncated is 409 and 500 / 11
        // truncated is 45 for each option. The vanilla line's 1,000 is 11,000 / 11.
        assertEquals(409 + 45 + 45, americano.getVatAmt());
        assertEquals("라지;샷 추가x1;", americano.getBigo());
        // The two chosen options travel as separate item codes on the line, one for the size and
        // one for the shot picked in addAmericano.
        assertEquals("S01-2,S02-1", americano.getSlist().stream().map(u -> u.getItemCd()).reduce((a, b) -> a + "," + b).get());
        assertEquals("매장주문", americano.getCustAsk());
        assertEquals("N", americano.getPackYn());
        InsertOrderEntity vanilla = order.lines.get(1);
        assertEquals("G003", vanilla.getGoodsCd());
        assertEquals(2, vanilla.getGoodsCnt());
        assertEquals(11000, vanilla.getGoodsAmt());
        assertEquals(1000, vanilla.getVatAmt());
        // total() sums both lines: 5,500 + 11,000 = 16,500.
        assertEquals(16500, order.total());

        // The mobile-number screen receives the backend's order number and date, the sum, the
        // in-store label, the POS id and viewGB 1.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MobileNoInputActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order.orderNo, next.getIntExtra("orderNo", 0));
        assertEquals(order.orderDt, next.getStringExtra("orderDt"));
        assertEquals(16500, next.getIntExtra("paySumAmt", 0));
        assertEquals("매장주문", next.getStringExtra("custAsk"));
        assertEquals("P0000123", next.getStringExtra("posId"));
        assertEquals(1, next.getIntExtra("viewGB", 0));
    }

    @Test
    public void tableOrderAsksBeforeATableInUse() throws Exception {
        // Table ordering is on and payYnOrder is N. An unpaid order already sits on floor 1, table
        // 2, so that table shows as in use.
        makeStorePaid();
        store().addProperty("kioskTableYn", "Y");
        new LoginPrefManager(app()).editPrefStr("payYnOrder", "N");   // 주문 후 결제 (설정)
        placeOrderOnTable(1, 2);
        MainActivity main = openOrderScreen();
        click(row(main.bnd.menuRcv, "바닐라라떼"));
        click(main.bnd.inStoreBtn);

        // another floor chosen, and the dialog closed before its tables arrive
        View closed = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("selectTableDialog")).getDialog().getWindow().getDecorView();
        await(() -> tableButton(closed, "4") != null, 10000);
        // Running the floor choice and the cancel under the backend's lock keeps the floor-2
        // answer from arriving before the dialog closes.
        synchronized (backend) {
            ((Spinner) closed.findViewById(R.id.floorSp)).setSelection(1);
            pass(100);                          // the next frame's layout reports the choice
            click(closed.findViewById(R.id.cancelBtn));
        }
        // Waits until the floor-2 request has been sent. The sleep and idle then let its late
        // answer reach the main looper after the dialog is gone.
        await(() -> backend.requests("getTableUseInfoWithLinfo").stream().anyMatch(r -> "2".equals(r.str("floorNo"))), 10000);
        Thread.sleep(500);
        idle();
        click(main.bnd.inStoreBtn);

        DialogFragment tables = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("selectTableDialog");
        View view = tables.getDialog().getWindow().getDecorView();
        Spinner floors = view.findViewById(R.id.floorSp);
        // The new dialog lists two floors and shows floor 1's tables, so the late floor-2 answer
        // did not carry over into it.
        await(() -> floors.getCount() == 2 && tableButton(view, "4") != null, 10000);
        assertEquals("1층", floors.getItemAtPosition(0));
        assertEquals("2층", floors.getItemAtPosition(1));
        // inUseTv is hidden on the free table 1 and shown on table 2, which holds the earlier
        // order.
        assertEquals(View.GONE, tableButton(view, "1").findViewById(R.id.inUseTv).getVisibility());
        assertEquals(View.VISIBLE, tableButton(view, "2").findViewById(R.id.inUseTv).getVisibility());
        assertTrue(hasText(tableButton(view, "2"), "4인석"));

        // the table in use asks first; cancel keeps the dialog, confirm orders on it
        click(tableButton(view, "2"));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(hasText(ask.getWindow().getDecorView(), "이미 주문이 있는 테이블입니다. 이 테이블에 추가로 주문하시겠습니까?"));
        // Cancelling the question keeps only the order placed beforehand; no new order is sent.
        click(ask.findViewById(R.id.cancelBtn));
        assertEquals(1, backend.orders().size());
        click(tableButton(view, "2"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn));
        await(() -> shadowOf(main).peekNextStartedActivity() != null, 10000);

        // The second order is the one just placed. Its head has floor 1, table 2, a custAsk label
        // built from both numbers, and order method 0.
        StubOrder order = backend.orders().get(1);
        assertEquals(1, order.head().getFloorNo());
        assertEquals(2, order.head().getTableNo());
        assertEquals("1층 테이블 2번", order.head().getCustAsk());
        assertEquals("0", order.head().getOrderMthCd());
        Intent next = shadowOf(main).getNextStartedActivity();
        // With payment after ordering, the next screen is NpoGetMobileInfoActivity rather than a
        // payment screen. It carries the table, the floor, and the single vanilla price of 5,500.
        assertEquals(NpoGetMobileInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("tableNo", 0));
        assertEquals(1, next.getIntExtra("floorNo", 0));
        assertEquals(5500, next.getIntExtra("paySumAmt", 0));
        assertEquals("1층 테이블 2번", next.getStringExtra("custAsk"));
    }

    /** On a 1080 x 1920 screen, places saved at the lowest the layout screen allows show whole in the table dialog. */
    @Test
    @Config(qualifiers = "+w360dp-h640dp-xxhdpi")
    public void tableDialogShowsEveryPlaceSavedLowOnTheLayout() {
        makeStorePaid();
        store().addProperty("kioskTableYn", "Y");
        new LoginPrefManager(app()).editPrefStr("payYnOrder", "N");
        // Moves the first table to x 940, y 1660 and gives floor 1 a layout record with the
        // entrance and counter at the same height. Everything then sits near the bottom of the
        // 1,920-pixel screen.
        com.google.gson.JsonObject table = backend.data().getAsJsonArray("tables").get(0).getAsJsonObject();
        table.addProperty("xPos", "940");
        table.addProperty("yPos", "1660");
        com.google.gson.JsonObject adr = new com.google.gson.JsonObject();
        adr.addProperty("posId", "P0000123");
        adr.addProperty("entxPos", 20);
        adr.addProperty("entyPos", 1660);
        adr.addProperty("cntrxPos", 160);
        adr.addProperty("cntryPos", 1660);
        backend.data().getAsJsonObject("floorLayouts").add("1", adr);
        MainActivity main = openOrderScreen();
        click(row(main.bnd.menuRcv, "바닐라라떼"));
        click(main.bnd.inStoreBtn);

        View view = dialogOf(main, com.daldevex.shopchainkiosk.ui.dialog.SelectTableDialogFragment.class);
        ViewGroup area = view.findViewById(R.id.tableLayoutCslt);
        // Waits until table 1 is findable and the layout area holds six placed views.
        await(() -> tableButton(view, "1") != null && area.getChildCount() == 6, 10000);
        // One more frame lets layout run, so the positions read below are final.
        pass(100);
        View first = tableButton(view, "1");
        while (first.getParent() != area) first = (View) first.getParent();
        // The saved coordinates are applied as pixels unchanged: left 940, top 1660.
        assertEquals(940, first.getLeft());
        assertEquals(1660, first.getTop());
        // Every placed view must end inside the area's width and height, so nothing saved at y
        // 1660 is cut off.
        for (int i = 0; i < area.getChildCount(); i++) {
            View placed = area.getChildAt(i);
            assertTrue(placed.getBottom() + " in " + area.getHeight(), placed.getBottom() <= area.getHeight());
            assertTrue(placed.getRight() + " in " + area.getWidth(), placed.getRight() <= area.getWidth());
        }
        // A free table orders at once, without the in-use question.
        click(tableButton(view, "1"));
        await(() -> backend.orders().size() == 1, 10000);
        assertEquals(1, backend.orders().get(0).head().getTableNo());
    }

    /** A table order paid in full through the split-payment choice: the payment and the completion dialog keep the table. */
    @Test
    public void tableOrderPaidInFullKeepsItsTable() {
        signInAndStartApp();
        makeStorePaid();
        store().addProperty("kioskTableYn", "Y");
        LoginPrefManager pref = new LoginPrefManager(app());
        // With split payment enabled, choosing a table leads to SelectPayBrnActivity rather than
        // straight to payment.
        pref.editPrefStr("dutchPayUseYn", "Y");
        pref.editPrefStr("kioskDreamGiveYn", "N");
        MainActivity main = openOrderScreen();
        click(row(main.bnd.menuRcv, "바닐라라떼"));
        click(main.bnd.inStoreBtn);
        View tables = dialogOf(main, com.daldevex.shopchainkiosk.ui.dialog.SelectTableDialogFragment.class);
        await(() -> tableButton(tables, "2") != null, 10000);
        click(tableButton(tables, "2"));
        SelectPayBrnActivity brn = (SelectPayBrnActivity) awaitNext(main, 10000);
        // button10 is the full-payment choice and opens PayActivity; PayFixture waits for the
        // payment panel before paying by card.
        click(brn.findViewById(R.id.button10));
        PayActivity pay = PayFixture.awaitPanel((PayActivity) awaitNext(brn, 10000));
        PayFixture.payByCard(pay);
        // The card-app stub replies with approval, after which the completion dialog appears under
        // its tag.
        com.daldevex.shopchainkiosk.stub.CardAppStub.answer(pay, com.daldevex.shopchainkiosk.stub.CardAppStub.Reply.APPROVE);
        DialogFragment done = awaitDialog(pay, "orderCompleteDialogFragment");

        int orderNo = backend.orders().get(0).orderNo;
        assertEquals(String.valueOf(orderNo), ((TextView) done.getView().findViewById(R.id.orderNoTv)).getText().toString());
        // The order notice sent after payment still carries floor 1 and table 2.
        com.daldevex.shopchainkiosk.stub.StubRequest notice = backend.requests("KioskOrderNoti").get(0);
        assertEquals("1", notice.str("floorNo"));
        assertEquals("2", notice.str("tableNo"));
    }

    @Test
    public void idleScreenCategoryButtonAndHiddenConfigButton() {
        // With catSelectYn Y, a touch on the wait screen opens the category screen instead of the
        // ordering screen.
        new LoginPrefManager(app()).editPrefStr("catSelectYn", "Y");
        Activity advt = signIn();
        click(advt.findViewById(R.id.adImgView));
        CatSelectActivity cat = (CatSelectActivity) awaitNext(advt, 10000);
        RecyclerView groups = cat.findViewById(R.id.categoryRcv);
        // The three category rows are bound asynchronously before one of them can be clicked.
        await(() -> groups.getChildCount() == 3, 10000);
        click(row(groups, "디저트").findViewById(R.id.outlineCslt));
        MainActivity main = (MainActivity) awaitNext(cat, 10000);
        await(() -> texts(main.bnd.menuRcv).startsWith("치즈케이크|"), 10000);

        // three taps on the logo show the config button
        click(main.bnd.logoIv);
        click(main.bnd.logoIv);
        // Two taps on the logo are not enough; the third one shows the config button.
        assertEquals(View.GONE, main.bnd.configImgBtn.getVisibility());
        click(main.bnd.logoIv);
        assertEquals(View.VISIBLE, main.bnd.configImgBtn.getVisibility());

        // another screen in front stops the minute; coming back starts it again
        Instrumentation screens = InstrumentationRegistry.getInstrumentation();
        // Driving the lifecycle by hand stands for another screen covering this one. Two minutes
        // then pass with no idle dialog.
        screens.callActivityOnPause(main);
        screens.callActivityOnStop(main);
        pass(120000);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("coDialog"));
        // Restarting and resuming re-arms the idle minute from this point.
        screens.callActivityOnRestart(main);
        screens.callActivityOnStart(main);
        screens.callActivityOnResume(main);

        // idle: the dialog comes after a minute; staying keeps the screen
        pass(60000);
        CoDialogFragment co = (CoDialogFragment) main.getSupportFragmentManager().findFragmentByTag("coDialog");
        View coView = co.getDialog().getWindow().getDecorView();
        assertTrue(texts(coView), texts(coView).contains("초 후 처음 화면으로 돌아갑니다.|계속 주문하기|"));
        // Staying closes the dialog and restarts the minute; 20 s later nothing has been started.
        click(coView.findViewById(R.id.stayBtn));
        pass(20000);
        assertNull(shadowOf(main).peekNextStartedActivity());
        // a minute after staying, and the countdown: back to the wait screen
        pass(40000);
        // 60 s after staying the dialog is back, and 11 s of countdown later the wait screen is
        // started.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("coDialog"));
        pass(11000);
        Intent wait = shadowOf(main).getNextStartedActivity();
        assertEquals(AdvtActivity.class.getName(), wait.getComponent().getClassName());

        // the category button asks, then goes back to the category screen
        assertEquals(View.VISIBLE, main.bnd.btCatImgBtn.getVisibility());
        click(main.bnd.btCatImgBtn);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(hasText(ask.getWindow().getDecorView(), "잠시 후 처음 화면으로 돌아갑니다. 주문을 계속하시겠습니까?"));
        click(ask.findViewById(R.id.confirmBtn));
        // Confirming the question starts the category screen and finishes the ordering screen.
        assertEquals(CatSelectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void selectPayBrnSplitOrFullPayment() throws Exception {
        makeStorePaid();
        LoginPrefManager pref = new LoginPrefManager(app());
        // dutchPayUseYn Y offers both full and split payment. kioskDreamGiveYn N is set as well.
        pref.editPrefStr("dutchPayUseYn", "Y");
        pref.editPrefStr("kioskDreamGiveYn", "N");
        MainActivity main = openOrderScreen();
        click(row(main.bnd.menuRcv, "바닐라라떼"));
        click(row(main.bnd.menuRcv, "흰우유 200ml"));
        // A take-out order is stored with packYn Y and the 포장주문 label.
        click(main.bnd.takeOutBtn);
        SelectPayBrnActivity brn = (SelectPayBrnActivity) awaitNext(main, 10000);
        StubOrder order = backend.orders().get(0);
        assertEquals("포장주문", order.head().getCustAsk());
        assertEquals("Y", order.head().getPackYn());
        String screen = visibleTexts(brn);
        assertTrue(screen, screen.contains("전체 결제") && screen.contains("나눠서 결제"));
        // the order's goods have arrived (the split button sums their tax-free part)
        java.lang.reflect.Field goods = SelectPayBrnActivity.class.getDeclaredField("mListOrderAskGoods");
        // The goods list is a private field read by reflection; a non-null list means the order's
        // goods have arrived.
        goods.setAccessible(true);
        await(() -> {
            try {
                return ((com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity) goods.get(brn)).getList() != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }, 10000);
        // left idle for 15 s: one idle dialog, though the screen arms its timeout on create and on resume
        pass(15000);
        // Counting CoDialogFragment instances would catch a second dialog coming from the timer
        // armed both on create and on resume.
        assertEquals(1, brn.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CoDialogFragment).count());

        // split payment: the amount screen, with the tax-free part of the order (the milk)
        click(brn.findViewById(R.id.dpBtn));
        Intent split = shadowOf(brn).getNextStartedActivity();
        assertEquals(DivByAmtPayActivity.class.getName(), split.getComponent().getClassName());
        // 7,000 is 5,500 + 1,500; taxfreeAmt 1,500 is the milk alone.
        assertEquals(7000, split.getIntExtra("paySumAmt", 0));
        assertEquals(1500, split.getIntExtra("taxfreeAmt", 0));
        assertEquals(order.orderNo, split.getIntExtra("orderNo", 0));
        assertEquals("포장주문", split.getStringExtra("custAsk"));

        // full payment: the payment screen
        click(brn.findViewById(R.id.button10));
        Intent full = shadowOf(brn).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(7000, full.getIntExtra("paySumAmt", 0));
        assertEquals(order.orderDt, full.getStringExtra("orderDt"));
        // Choosing full payment finishes the choice screen.
        assertTrue(brn.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Login, then a touch on the wait screen; returns once the menu and the store's plan have arrived. */
    static MainActivity openOrderScreen() {
        // Passes an empty settings step.
        return openOrderScreen(() -> { });
    }

    /** As openOrderScreen, with settings made (as on the config screen) between login and the touch. */
    static MainActivity openOrderScreen(Runnable settings) {
        // signIn here is the one that returns the wait-screen activity. Settings run before the
        // touch so the ordering screen reads them when it is created.
        Activity advt = signIn();
        settings.run();
        click(advt.findViewById(R.id.adImgView));
        MainActivity main = (MainActivity) awaitNext(advt, 10000);
        // chkValue and mCloseYn are private fields read through field(). Together with at least
        // one menu row, they mark the startup answers as received.
        await(() -> main.bnd.menuRcv.getChildCount() > 0 && Boolean.TRUE.equals(field(main, "chkValue"))
                && field(main, "mCloseYn") != null, 10000);
        return main;
    }

    /** 아메리카노 through its option dialog: the required size first refused, then 라지 and 샷 추가. */
    static void addAmericano(MainActivity main) {
        // Goods with options open the options dialog instead of adding a cart row directly.
        click(row(main.bnd.menuRcv, "아메리카노"));
        View options = dialogOf(main, com.daldevex.shopchainkiosk.ui.dialog.SelectMenuOptionsDialogFragment.class);
        RecyclerView groups = options.findViewById(R.id.optionListRcv);
        // Waits until the option list is bound. The sold-out topping carries a prefix and is shown
        // disabled.
        await(() -> hasText(groups, "(품절) 휘핑크림"), 10000);
        assertEquals("사이즈|필수|레귤러|-|라지|+500원|추가 선택|선택|샷 추가|+500원|0|시럽 추가|-|0|(품절) 휘핑크림|+600원|0|",
                texts(groups));
        assertFalse(withText(groups, "(품절) 휘핑크림").isEnabled());
        TextView save = options.findViewById(R.id.saveBtn);
        assertEquals("4,500원 담기", save.getText().toString());
        // Saving without the required size keeps the dialog open and shows catNotiTv.
        click(save);
        assertEquals(View.VISIBLE, options.findViewById(R.id.catNotiTv).getVisibility());

        // Each priced option adds 500 to the button: 4,500 → 5,000 → 5,500.
        click(withText(groups, "라지"));
        assertEquals("5,000원 담기", save.getText().toString());
        click(withText(groups, "샷 추가"));
        assertEquals("5,500원 담기", save.getText().toString());
        click(save);
        // Saving with every required group chosen removes the dialog fragment.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("selectMenuOptionsDialogFragment"));
    }

    /**
     * Approval, the current month and payAbleYn are each needed: planChecksRefuseTheOrder shows a
     * refusal whenever one is missing.
     */
    static void makeStorePaid() {
        store().addProperty("approvalYn", "Y");
        store().addProperty("approvalMonth", YearMonth.now().toString());
        store().addProperty("payAbleYn", "Y");
    }

    /** An unpaid order on a table, through the app's own OrderRepository. */
    static void placeOrderOnTable(int floorNo, int tableNo) {
        // line and order come from the static imports. The order is placed as an unpaid table
        // order, so the table dialog shows that table as in use.
        InsertOrderEntity line = line("G201", 1);
        line.setFloorNo(floorNo);
        line.setTableNo(tableNo);
        line.setOrderMthCd("0");
        order(line);
    }

    static Drawable goodsImage(View menuRow) {
        return ((ImageView) menuRow.findViewById(R.id.goodsImgView)).getDrawable();
    }

    static Object field(Object o, String name) {
        try {
            // getDeclaredField searches only the object's own class, not its superclasses. Any
            // reflective failure is rethrown unchecked so the method can be used inside await's
            // lambda.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The window of the dialog fragment of that class that the screen shows. */
    static View dialogOf(MainActivity main, Class<? extends DialogFragment> cls) {
        // Returns the first matching fragment. Its dialog must already exist, since getDialog() is
        // dereferenced directly.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The table button of the table dialog that shows the number. */
    static View tableButton(View root, String tableNo) {
        // A view is a table button only if it has the tag "테이블 버튼" and its tblNoTv text equals the
        // number exactly, so "1" does not match table "12".
        if ("테이블 버튼".equals(root.getTag()) && tableNo.contentEquals(((TextView) root.findViewById(R.id.tblNoTv)).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first search: the first match in child order wins. Null means no button
                // yet, which the callers' await loops on.
                View v = tableButton(((ViewGroup) root).getChildAt(i), tableNo);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The row of a list that shows the text. */
    static View row(RecyclerView list, String text) {
        // Only attached children are searched, so rows scrolled out of view are not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        // The failure message lists the visible texts, to show which rows were there.
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** The text view (or button) under root that shows the text. */
    static View withText(View v, String text) {
        // Only a whole-text match counts; a longer text that merely contains the string does not
        // match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean hasText(View v, String text) {
        return withText(v, text) != null;
    }

    /** The visible texts under v, each followed by "|". */
    static String texts(View v) {
        // A hidden or gone view adds nothing, and neither do its children.
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder();
        // Empty texts are skipped, so unfilled views add no separator. A cart row with name, count
        // and price gives "name|count|price|".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
