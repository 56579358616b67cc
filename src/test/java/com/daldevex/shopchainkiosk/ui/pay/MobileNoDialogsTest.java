package com.daldevex.shopchainkiosk.ui.pay;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.pay.CustOrderSteps.*;
import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.ui.dialog.GetMobileInfoDialogFragment;
import com.daldevex.shopchainkiosk.ui.dialog.TelNoInputDialogFragment;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The number keypads the payment screen can open over its pay panel (KioskPayInfoFragment):
 * GetMobileInfoDialogFragment (the number the points are saved to) and TelNoInputDialogFragment
 * (the customer's phone number), and what they hand back to PayActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileNoDialogsTest {
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
        signInAndStartApp();
    }

    /** The number the pay panel will pay and save points with (what the dialog handed back). */
    private static String panelMobileNo(PayActivity pay) throws Exception {
        java.lang.reflect.Field f = KioskPayInfoFragment.class.getDeclaredField("mMobileNo");
        f.setAccessible(true);
        return (String) f.get(payPanel(pay));
    }

    /** As KioskPayInfoFragment.getMobileInfo opens it: the points to save under "savePoint". */
    private static DialogFragment showMobileInfoDialog(PayActivity pay) {
        Bundle args = new Bundle();
        args.putInt("savePoint", 110);
        GetMobileInfoDialogFragment dialog = new GetMobileInfoDialogFragment();
        dialog.setArguments(args);
        dialog.show(payPanel(pay).getParentFragmentManager(), "getMobileInfoDialog");
        idle();
        return dialog;
    }

    /** Landscape (the default): a short number is refused, a good one goes to the pay panel. */
    @Test
    public void mobileInfoDialogHandsTheNumberToThePayScreen() throws Exception {
        PayActivity pay = openPayScreen();
        DialogFragment dialog = showMobileInfoDialog(pay);
        View v = dialog.requireView();
        assertEquals("110", ((TextView) v.findViewById(R.id.giveCoinAmtTv)).getText().toString());
        click(v.findViewById(R.id.confirmBtn));
        assertTrue(lastToast().startsWith("드림을 받으시려면 전화번호를 입력해주세요."));
        keys(v, "98765");
        click(v.findViewById(R.id.confirmBtn));
        assertEquals("전화번호 형식이 다릅니다. 다시 입력해주세요.", lastToast());
        assertTrue(dialog.isAdded());

        keys(v, "432");
        assertEquals("010-9876-5432", ((TextView) v.findViewById(R.id.telNoTv)).getText().toString());
        click(v.findViewById(R.id.confirmBtn));
        assertFalse(dialog.isAdded());
        assertEquals("01098765432", panelMobileNo(pay));
    }

    /** Portrait: the terms buttons open the terms; "pay" hands back no number. */
    @Test
    public void mobileInfoDialogInPortraitShowsTermsAndPaysWithoutNumber() throws Exception {
        new LoginPrefManager(app()).editScrOrientation("portrait");
        PayActivity pay = openPayScreen();
        DialogFragment dialog = showMobileInfoDialog(pay);
        View v = dialog.requireView();
        click(v.findViewById(R.id.showTermsBtn));
        Fragment terms = dialog.getChildFragmentManager().findFragmentByTag("termsDialog");
        assertTrue(termsPage(terms.requireView(), "userterms.html").contains("<title>이용약관</title>"));
        ((DialogFragment) terms).dismiss();
        idle();

        keys(v, "12345678");
        click(v.findViewById(R.id.toPayBtn));
        assertFalse(dialog.isAdded());
        assertEquals("", panelMobileNo(pay));
    }

    /** The phone-number keypad: a malformed number is refused, a good one fills the pay panel's number field. */
    @Test
    public void telNoDialogPutsTheNumberOnThePayScreen() {
        PayActivity pay = openPayScreen();
        Bundle args = new Bundle();
        args.putString("mobileNo", "");
        TelNoInputDialogFragment dialog = new TelNoInputDialogFragment();
        dialog.setArguments(args);
        dialog.show(pay.getSupportFragmentManager(), "telNoInputDialog");
        idle();
        View v = dialog.requireView();
        TextView telNo = v.findViewById(R.id.telNoTv);
        assertEquals("010", telNo.getText().toString());
        keys(v, "1234");
        click(v.findViewById(R.id.confirmBtn));
        assertEquals("전화번호 형식이 다릅니다. 다시 입력해주세요.", lastToast());
        assertTrue(dialog.isAdded());

        keys(v, "5678");
        assertEquals("01012345678", telNo.getText().toString());
        click(v.findViewById(R.id.confirmBtn));
        assertFalse(dialog.isAdded());
        EditText panelPhone = payPanel(pay).requireView().findViewById(R.id.phoneNumEt);
        assertEquals("01012345678", panelPhone.getText().toString());
    }
}
