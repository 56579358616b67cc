package com.daldevex.shopchainkiosk.ui.pay;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.daldevex.shopchainkiosk.model.ResultEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps the customer-number tests share: the extras the ordering screen (MainActivity) passes on
 * with an order, the screens after it, and their keypads, lists and links.
 */
public final class CustOrderSteps {
    private CustOrderSteps() {
    }

    /** The extras MainActivity puts in its Intent to the next screen (eat-in order, no number). */
    public static Intent orderExtras(Class<?> next, ResultEntity order, int sumAmt) {
        Intent intent = new Intent(app(), next);
        intent.putExtra("posId", "P0000123");
        intent.putExtra("orderNo", order.getOrderNo());
        intent.putExtra("orderDt", order.getSalesDt());
        intent.putExtra("mobileNo", (String) null);
        intent.putExtra("paySumAmt", sumAmt);
        intent.putExtra("viewGB", 1);
        intent.putExtra("orderTp", "1");
        intent.putExtra("nickNm", "");
        intent.putExtra("custAsk", "매장주문");
        intent.putExtra("stdRate", order.getStdRate());
        intent.putExtra("pointsaveYn", order.getCoinSaveYn());
        intent.putExtra("talkGb", order.getTalkGb());
        return intent;
    }

    /** SelectPayBrnActivity (opened with the ordering screen's extras), its full payment: MobileNoInputActivity. */
    public static MobileNoInputActivity openMobileNoInput(ResultEntity order, int sumAmt) {
        Intent intent = orderExtras(SelectPayBrnActivity.class, order, sumAmt);
        intent.putExtra("kioskDreamGiveYn", "Y");
        SelectPayBrnActivity select = start(SelectPayBrnActivity.class, intent);
        click(select.bnd.button10);
        android.app.Activity next = next(select);
        assertTrue(next instanceof MobileNoInputActivity);
        return (MobileNoInputActivity) next;
    }

    /**
     * Goes through MobileNoInputActivity with the number typed on its keypad; returns the Intent
     * that screen starts (DreamUseActivity or PayActivity).
     */
    public static Intent throughMobileNoInput(ResultEntity order, int sumAmt, String mobileNo) {
        MobileNoInputActivity screen = openMobileNoInput(order, sumAmt);
        await(() -> screen.binding.giveCouponCslt.getVisibility() == View.VISIBLE, 10000);
        keys(screen.binding.getRoot(), mobileNo.substring(3));
        tap(screen.binding.confirmBtn);
        await(() -> shadowOf(screen).peekNextStartedActivity() != null, 10000);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** PayActivity for an order of 바닐라라떼 and 레몬에이드, opened with the ordering screen's extras; its pay panel shown. */
    public static PayActivity openPayScreen() {
        PayActivity pay = start(PayActivity.class, orderExtras(PayActivity.class, order("G003", "G101"), 11000));
        await(() -> payPanel(pay) != null && payPanel(pay).getView() != null, 10000);
        return pay;
    }

    public static KioskPayInfoFragment payPanel(PayActivity pay) {
        return (KioskPayInfoFragment) pay.getSupportFragmentManager().findFragmentById(com.daldevex.shopchainkiosk.R.id.payDtlFlt);
    }

    /** The rows a list shows once it has its adapter (laid out at a kiosk-like size). */
    public static List<View> rows(androidx.recyclerview.widget.RecyclerView list, int count) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count, 10000);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        assertEquals(count, rows.size());
        return rows;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps keypad keys: each character is its digit button, found by the button's text. */
    public static void keys(View screen, String digits) {
        for (char c : digits.toCharArray()) {
            click(button(screen, String.valueOf(c)));
        }
    }

    /** The visible button under root whose text is exactly text. */
    public static TextView button(View root, String text) {
        List<TextView> found = new ArrayList<>();
        find(root, text, found);
        assertEquals("views with text " + text, 1, found.size());
        return found.get(0);
    }

    private static void find(View v, String text, List<TextView> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.widget.Button && text.contentEquals(((TextView) v).getText())) found.add((TextView) v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), text, found);
        }
    }

    /** Taps the link in the text view that covers the given words. */
    public static void tapLink(TextView view, String words) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(words);
        assertTrue(words, at >= 0);
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(view);
        idle();
    }
}
