/*
 * Drives the settings screen's printer setup end to end under Robolectric. Each test signs in,
 * passes the settings password through openSettings, then taps buttons and reads the printer
 * dialogs through their data bindings. Model lists come from a freshly reset backend, and choices
 * are checked in the preferences read through LoginPrefManager. Test prints go to a local
 * PrinterStub, whose received text and count of closed connections show that a print reached it.
 */
package com.daldevex.shopchainkiosk.ui.config;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.config.ConfigScreens.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.databinding.FragmentConfigBinding;
import com.daldevex.shopchainkiosk.databinding.FragmentSetOpPrinterDialogBinding;
import com.daldevex.shopchainkiosk.databinding.FragmentSetPrinterDialogBinding;
import com.daldevex.shopchainkiosk.stub.PrinterStub;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The receipt printer and the kitchen printers: model lists from the server, address, test print. */
@RunWith(RobolectricTestRunner.class)
public class PrinterSettingsTest {
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
    }

    @Test
    public void receiptPrinterModelAddressAndTestPrint() throws Exception {
        ConfigFragment settings = openSettings();
        FragmentConfigBinding b = settings.binding;
        assertEquals("프린터 추가", b.printConfigBtn.getText().toString());
        assertEquals(View.GONE, b.wifiPrintIpEt.getVisibility());

        tap(b.printConfigBtn);
        DialogFragment dialog = awaitDialog(settings.requireActivity(), "setPrinterDialogFragment");
        FragmentSetPrinterDialogBinding d = binding(dialog.getView());
        // The model list arrives from the backend after the dialog opens, so the test waits for
        // all three entries before reading or selecting one.
        await(() -> d.spinner4.getCount() == 3, 5000);
        assertEquals("USB 영수증프린터 80mm", d.spinner4.getItemAtPosition(1));
        d.spinner4.setSelection(2);
        // Lets the spinner's selection reach its listener before apply reads the chosen model.
        idle();
        tap(d.applyBtn);
        assertEquals("프린트 기본정보가 등록되었습니다.", lastToast());
        Map<String, String> saved = new LoginPrefManager(app()).getStoredData();
        assertEquals("P03", saved.get("modelCd"));
        assertEquals("0", saved.get("connectType"));
        assertEquals("32", saved.get("linenum"));
        // The button's label follows the save asynchronously, so it is awaited; its new text is
        // the model picked at position 2, and the address field is shown for that network model.
        await(() -> "네트워크 영수증프린터 58mm".equals(b.printConfigBtn.getText().toString()), 5000);
        assertEquals(View.VISIBLE, b.wifiPrintIpEt.getVisibility());

        // a network printer needs its address
        type(b.wifiPrintIpEt, "");
        // With the address cleared, saving is refused with a message.
        tap(b.ipSaveBtn);
        assertEquals("프린트 IP를 입력해주세요.", lastToast());
        // The stub printer is closed by try-with-resources when the block ends.
        try (PrinterStub printer = printer()) {
            type(b.wifiPrintIpEt, "127.0.0.1");
            type(b.portEt, String.valueOf(printer.port()));
            tap(b.ipSaveBtn);
            assertEquals("프린트 IP가 설정되었습니다.", lastToast());
            assertEquals("127.0.0.1", new LoginPrefManager(app()).getPrintIp());
            tap(b.prnTestBtn);
            // One closed connection means the test print connected, sent and hung up; the printed
            // text is passed as the failure message, so a wrong print shows what arrived.
            await(() -> printer.closedConnections() == 1, 5000);
            assertTrue(printer.text(), printer.text().contains("프린터 테스트"));
        }
        // a printer that does not answer (nothing listens on port 1): its message, and the screen goes on
        type(b.portEt, "1");
        tap(b.ipSaveBtn);
        tap(b.prnTestBtn);
        await(() -> org.robolectric.shadows.ShadowToast.showedToast(
                "프린터(127.0.0.1:1)에 연결할 수 없습니다. 프린터 전원과 설정을 확인해 주세요."), 10000);
        assertTrue(b.prnTestBtn.isShown());
    }

    @Test
    public void kitchenPrinterNeedsNameAndAddressThenPrintsAndIsSaved() throws Exception {
        ConfigFragment settings = openSettings();
        FragmentConfigBinding b = settings.binding;
        tap(b.sndOpBtn);
        DialogFragment dialog = awaitDialog(settings.requireActivity(), "setOpPrinterDialog");
        FragmentSetOpPrinterDialogBinding d = binding(dialog.getView());
        // The kitchen model list also loads from the backend: two entries, with the 80mm kitchen
        // model preselected and port 9100 prefilled.
        await(() -> d.modelSp.getCount() == 2, 5000);
        assertEquals("주방프린터 80mm", d.modelSp.getSelectedItem());
        assertEquals("9100", d.portEt.getText().toString());

        try (PrinterStub printer = printer()) {
            // The name is checked first: with both name and address empty, the test print asks for
            // the name.
            tap(d.printTestBtn);
            assertEquals("프린트 식별을 위한 이름을 입력하세요.", lastToast());
            type(d.subPrnNmEt, "주방");
            tap(d.applyBtn);
            assertEquals("프린트 IP를 입력하세요.", lastToast());
            // A refused apply leaves the dialog open.
            assertTrue(dialog.isAdded());

            type(d.ipEt, "127.0.0.1");
            type(d.portEt, String.valueOf(printer.port()));
            tap(d.printTestBtn);
            await(() -> printer.closedConnections() == 1, 5000);
            assertTrue(printer.text(), printer.text().contains("프린터 테스트"));

            tap(d.applyBtn);
            // A successful apply removes the dialog, and the button label becomes the name, a
            // newline, then address:port.
            assertFalse(dialog.isAdded());
            assertEquals("주방\n127.0.0.1:" + printer.port(), b.sndOpBtn.getText().toString());
            Map<String, String> saved = new LoginPrefManager(app()).getStoredData();
            // The second printer is stored as enabled, with its model code, line width and the
            // stub's port.
            assertEquals("Y", saved.get("spSndYn"));
            assertEquals("S01", saved.get("spSndCd"));
            assertEquals("42", saved.get("spSndLn"));
            assertEquals(String.valueOf(printer.port()), saved.get("spSndPn"));
        }

        // The delete button clears the second printer: its button falls back to the default label
        // and spSndYn is stored as N.
        tap(b.sndDelOpImgBtn);
        assertEquals("2번 프린터 설정", b.sndOpBtn.getText().toString());
        assertEquals("N", new LoginPrefManager(app()).getStoredData().get("spSndYn"));
    }
}
