/*
 * Drives the customer and address dialogs on the payment screens, checking what each shows, what
 * closes it and what reaches the backend. setUp signs in and starts the app for every test. On
 * PayActivity, showCustToOrder shows the customer choice directly, and each later dialog is
 * awaited by its tag in the activity's fragment manager. The flow goes from number search to the
 * confirm dialog, optionally on to address search, whose pick sends a coordinate request and
 * refills the confirm dialog; add then puts the customer's number on the order. DividedPayActivity
 * is started with a full set of extras, and its customer dialog is opened through
 * showOrderConfirmDialog.
 */
package com.daldevex.shopchainkiosk.ui.pay;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static com.daldevex.shopchainkiosk.ui.pay.CustOrderSteps.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;

import androidx.fragment.app.DialogFragment;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.ui.dialog.AddCustToOrderDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The customer and address dialogs of the payment screens: AddCustToOrderDialogFragment,
 * AddCustConfirmDialogFragment and AddrSearchDialogFragment on PayActivity (which joins them), and
 * OrderCustInfoDIalogFragment on DividedPayActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CustAddrDialogsTest {
    @Before
    public void setUp() {
        backend.reset();
        grantPermissions();
        signInAndStartApp();
    }

    /** Nothing on the pay screen opens the customer choice yet: opened on it as its listener expects. */
    private static View showCustToOrder(PayActivity pay) {
        Bundle args = new Bundle();
        args.putString("posId", "P0000123");
        AddCustToOrderDialogFragment d = new AddCustToOrderDialogFragment();
        d.setArguments(args);
        d.show(pay.getSupportFragmentManager(), "addCustToOrderDialog");
        // Running idle lets the show transaction complete, so requireView has a view to return.
        idle();
        return d.requireView();
    }

    /**
     * A customer found by number, confirmed with a kept address, then an address searched (its
     * coordinates looked up); "add" puts the customer on the order.
     */
    @Test
    public void customerFoundConfirmedWithSearchedAddressIsAddedToTheOrder() {
        PayActivity pay = openPayScreen();
        View choose = showCustToOrder(pay);
        ((SearchView) choose.findViewById(R.id.searchCustByTelNoSv)).setQuery("010-1234-5678", true);
        // Submitting the query (second argument true) runs the search, and rows(...) expects one
        // result row.
        View cust = rows(choose.findViewById(R.id.custSearchRsltRcv), 1).get(0);
        assertEquals("김민수", text(cust, R.id.orderCustNameTv));
        assertEquals("민수", text(cust, R.id.orderItemNameTv));
        // Picking a customer closes the choice dialog and opens the confirm dialog.
        click(cust);
        assertNull(pay.getSupportFragmentManager().findFragmentByTag("addCustToOrderDialog"));

        View confirm = awaitDialog(pay, "addCustConfirmDialog").requireView();
        // The number comes back formatted with dashes.
        assertEquals("010-1234-5678", text(confirm, R.id.telNoTv));
        List<View> kept = rows(confirm.findViewById(R.id.addrListRcv), 1);
        assertEquals("민수", text(confirm, R.id.nickNameTv));
        // Tapping a kept address fills the road address, detail and lot-number address fields.
        click(kept.get(0));
        assertEquals("서울특별시 중구 세종대로 110", text(confirm, R.id.addrEt));
        assertEquals("3층", text(confirm, R.id.addrDtlEt));
        assertEquals("서울특별시 중구 태평로1가 31", text(confirm, R.id.gibunAddrTv));

        click(confirm.findViewById(R.id.searchAddrBtn));
        View search = awaitDialog(pay, "addrSearchDialog").requireView();
        ((SearchView) search.findViewById(R.id.addrSechStrSv)).setQuery("세종대로", true);
        List<View> found = rows(search.findViewById(R.id.addrSrchRsltListRcv), 3);
        assertEquals("서울특별시 중구 정동 5-1", text(found.get(1), R.id.numAddrTv));
        // Picking a result closes the search dialog; the road address reaches the confirm dialog
        // only after the coordinate lookup, hence the wait.
        click(found.get(1));
        assertNull(pay.getSupportFragmentManager().findFragmentByTag("addrSearchDialog"));
        await(() -> "서울특별시 중구 세종대로 99".equals(text(confirm, R.id.addrEt)), 10000);
        // The first getSearchAddrCoods request carries the chosen road address; the detail field
        // is emptied, and the lot-number address comes from the search result.
        assertEquals("서울특별시 중구 세종대로 99", backend.requests("getSearchAddrCoods").get(0).str("addr"));
        assertEquals("", text(confirm, R.id.addrDtlEt));
        assertEquals("서울특별시 중구 정동 5-1", text(confirm, R.id.gibunAddrTv));

        click(confirm.findViewById(R.id.addBtn));
        assertNull(pay.getSupportFragmentManager().findFragmentByTag("addCustConfirmDialog"));
        // Add closes the confirm dialog, and the order is saved with the number without dashes; it
        // is awaited because it reaches the backend later.
        await(() -> "01012345678".equals(backend.orders().get(0).mobileNo), 10000);
    }

    /** A wrong new number, a number nobody has and an address nowhere are refused; a new number is confirmed empty. */
    @Test
    public void wrongNumberAndUnknownCustomerOrAddressAreRefused() {
        PayActivity pay = openPayScreen();
        View choose = showCustToOrder(pay);
        SearchView sv = choose.findViewById(R.id.searchCustByTelNoSv);
        // A submitted number with no customer sends exactly one getOrderCustBasic request and ends
        // with the no-customer message.
        sv.setQuery("0000", true);
        await(() -> backend.requests("getOrderCustBasic").size() == 1, 10000);
        await(() -> "검색된 고객이 없습니다.".equals(lastToast()), 10000);
        // The query is set without submitting, so no new search runs; add-as-new then checks the
        // number's format and keeps the dialog open on refusal.
        sv.setQuery("0105555", false);
        click(choose.findViewById(R.id.addAsNewBtn));
        assertEquals("전화번호 형식이 다릅니다. 다시 입력해 주세요.", lastToast());
        assertNotNull(pay.getSupportFragmentManager().findFragmentByTag("addCustToOrderDialog"));

        // An eleven-digit number passes and opens the confirm dialog with dashes, no kept
        // addresses and an empty nickname.
        sv.setQuery("01055556666", false);
        click(choose.findViewById(R.id.addAsNewBtn));
        View confirm = awaitDialog(pay, "addCustConfirmDialog").requireView();
        assertEquals("010-5555-6666", text(confirm, R.id.telNoTv));
        rows(confirm.findViewById(R.id.addrListRcv), 0);
        assertEquals("", text(confirm, R.id.nickNameTv));

        click(confirm.findViewById(R.id.searchAddrBtn));
        View search = awaitDialog(pay, "addrSearchDialog").requireView();
        ((SearchView) search.findViewById(R.id.addrSechStrSv)).setQuery("테헤란로", true);
        // An address search with no matches gives zero rows and a no-results message.
        rows(search.findViewById(R.id.addrSrchRsltListRcv), 0);
        assertEquals("검색 결과가 없습니다.", lastToast());
    }

    /**
     * DividedPayActivity's customer dialog (shown through its showOrderConfirmDialog): the order's
     * customer with the kept addresses, one of which is chosen.
     */
    @Test
    public void dividedPayShowsTheOrderCustomerAndAKeptAddress() {
        // DividedPayActivity takes the order from its extras: the order's number and date, divide
        // number 1, the customer's number and nickname, a sum of 5500 and no tax-free amount.
        ResultEntity order = order("G003", "G101");
        Intent intent = new Intent(app(), DividedPayActivity.class);
        intent.putExtra("posId", "P0000123");
        intent.putExtra("orderNo", order.getOrderNo());
        intent.putExtra("orderDt", order.getSalesDt());
        intent.putExtra("divideNo", 1);
        intent.putExtra("mobileNo", "01012345678");
        intent.putExtra("nickNm", "민수");
        intent.putExtra("paySumAmt", 5500);
        intent.putExtra("viewGB", 1);
        intent.putExtra("orderTp", "1");
        intent.putExtra("taxfreeAmt", 0);
        DividedPayActivity divided = start(DividedPayActivity.class, intent);
        // Called directly on the activity; the dialog it opens is found under the tag
        // delCustDialog.
        divided.showOrderConfirmDialog("P0000123", "01012345678");
        idle();

        DialogFragment info = awaitDialog(divided, "delCustDialog");
        View v = info.requireView();
        assertEquals("010-1234-5678", text(v, R.id.telNoTv));
        // The dialog lists the kept addresses for the number, one here, and its row shows the
        // detail.
        List<View> kept = rows(v.findViewById(R.id.addrListRcv), 1);
        assertEquals("민수", text(v, R.id.nickNameTv));
        assertEquals("3층", text(kept.get(0), R.id.addrDtlTv));
        click(kept.get(0));
        assertEquals("서울특별시 중구 세종대로 110", text(v, R.id.addrEt));
        assertEquals("3층", text(v, R.id.addrDtlEt));
        assertEquals("서울특별시 중구 태평로1가 31", text(v, R.id.gibunAddrTv));
        // The close button removes the dialog from its activity.
        click(v.findViewById(R.id.closeImgBtn));
        assertFalse(info.isAdded());
    }
}
