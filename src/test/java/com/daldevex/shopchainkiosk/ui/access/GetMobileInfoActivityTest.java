/*
 * Drives the phone-number screen, opened straight from its Intent under Robolectric. It checks how
 * the keypad formats digits, the toasts that refuse an empty or malformed number, that a
 * well-formed number raises no toast and starts no other screen, and that the terms button opens a
 * tagged dialog that its close button removes. The shared AppDriver backend is reset and
 * permissions are granted before the test.
 */
package com.daldevex.shopchainkiosk.ui.access;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.pay.CustOrderSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GetMobileInfoActivityTest {
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
    }

    /**
     * Nothing starts this screen: opened by its Intent, its keypad builds the number, an empty or
     * malformed number is refused, a good one is only kept, and the terms buttons open the terms.
     */
    @Test
    public void keypadRefusesWrongNumbersAndShowsTheTerms() throws Exception {
        GetMobileInfoActivity screen = start(GetMobileInfoActivity.class);
        // Before any key is pressed, the display already shows the fixed 010 prefix and two empty
        // groups separated by dashes.
        assertEquals("010--", screen.bnd.telNoTv.getText().toString());
        click(screen.bnd.confirmBtn);
        assertTrue(lastToast().startsWith("드림을 받으시려면 전화번호를 입력해주세요."));

        // Seven digits fill in as 1234 and 567. Two more make nine digits after the prefix, one
        // too many for the 010-XXXX-XXXX form, so confirm refuses it until the backspace removes
        // the last digit.
        keys(screen.bnd.getRoot(), "1234567");
        assertEquals("010-1234-567", screen.bnd.telNoTv.getText().toString());
        keys(screen.bnd.getRoot(), "89");
        click(screen.bnd.confirmBtn);
        assertEquals("전화번호 형식이 다릅니다. 다시 입력해주세요.", lastToast());
        click(screen.bnd.bsBtn);
        assertEquals("010-1234-5678", screen.bnd.telNoTv.getText().toString());
        // The recorded toasts are cleared so the null check below proves the valid number raised
        // none.
        ShadowToast.reset();
        click(screen.bnd.confirmBtn);
        assertNull(lastToast());
        assertNull(shadowOf(screen).peekNextStartedActivity());

        click(screen.bnd.showLocSrvTermsBtn);
        // The dialog is looked up by its tag. After the close button, the same lookup returns
        // null, which shows the fragment left the manager.
        DialogFragment terms = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("termsDialog");
        assertTrue(termsPage(terms.requireView(), "userlocterms.html").contains("<title>위치기반서비스 이용약관</title>"));
        click(terms.requireView().findViewById(R.id.closeImgBtn));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("termsDialog"));
    }
}
