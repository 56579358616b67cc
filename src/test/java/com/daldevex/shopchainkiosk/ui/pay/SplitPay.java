package com.daldevex.shopchainkiosk.ui.pay;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.stub.StubOrder;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;

import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The way to the split payment screens for the tests: the screens opened with the extras the screen
 * before puts in its Intent, and the payment screen's result handed back as Android does.
 */
final class SplitPay {
    private SplitPay() {
    }

    static LoginPrefManager pref() {
        return new LoginPrefManager(app());
    }

    /** The payment choice screen, started with the extras the ordering screen (MainActivity) puts in its Intent. */
    static SelectPayBrnActivity selectPayScreen(StubOrder order) {
        HashMap<String, String> user = pref().getStoredData();
        Intent intent = new Intent(app(), SelectPayBrnActivity.class);
        intent.putExtra("posId", user.get("posId"));
        intent.putExtra("orderNo", order.orderNo);
        intent.putExtra("orderDt", order.orderDt);
        intent.putExtra("mobileNo", "");
        intent.putExtra("paySumAmt", order.total());
        intent.putExtra("viewGB", 1);
        intent.putExtra("orderTp", "P");
        intent.putExtra("nickNm", "");
        intent.putExtra("custAsk", "매장주문");
        intent.putExtra("stdRate", user.get("stdRate"));
        intent.putExtra("pointsaveYn", user.get("pointsaveYn"));
        intent.putExtra("talkGb", user.get("talkGb"));
        intent.putExtra("kioskDreamGiveYn", user.get("kioskDreamGiveYn"));
        return start(SelectPayBrnActivity.class, intent);
    }

    /** The order placed, split payment chosen: the split screen with its goods loaded. */
    static DivByAmtPayActivity splitScreen(StubOrder order) {
        SelectPayBrnActivity select = selectPayScreen(order);
        await(() -> select.mListOrderAskGoods.getList() != null && !select.mListOrderAskGoods.getList().isEmpty(), 10000);
        click(select.bnd.dpBtn);
        DivByAmtPayActivity split = (DivByAmtPayActivity) next(select);
        await(() -> split.bnd.recyclerView.getAdapter() != null, 10000);
        return split;
    }

    static RecyclerView.ViewHolder row(DivByAmtPayActivity split, int position) {
        idle();
        RecyclerView rcv = split.bnd.divideListRcv;
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rcv.layout(0, 0, 1080, rcv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rcv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder;
    }

    /** The amounts of the shares, as their amount buttons show them. */
    static List<String> shareAmounts(DivByAmtPayActivity split) {
        List<String> amounts = new ArrayList<>();
        int n = split.bnd.divideListRcv.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            amounts.add(String.valueOf(((android.widget.TextView) row(split, i).itemView.findViewById(R.id.divAmtBtn)).getText()));
        }
        return amounts;
    }

    /** The pay button of a share tapped: the payment screen the split screen started for its result, opened. */
    static DividedPayActivity payShare(DivByAmtPayActivity split, int position) {
        tap(row(split, position).itemView.findViewById(R.id.payBtn));
        ShadowActivity.IntentForResult started = shadowOf(split).peekNextStartedActivityForResult();
        assertNotNull("no payment screen started", started);
        assertEquals(DividedPayActivity.class.getName(), started.intent.getComponent().getClassName());
        DividedPayActivity pay = start(DividedPayActivity.class, started.intent);
        return pay;
    }

    /** The payment screen finished: its result handed back to the split screen as Android does. */
    static void handBack(DivByAmtPayActivity split, DividedPayActivity pay) {
        await(pay::isFinishing, 10000);
        ShadowActivity.IntentForResult started = shadowOf(split).getNextStartedActivityForResult();
        shadowOf(split).getNextStartedActivity();
        shadowOf(split).receiveResult(started.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        idle();
    }
}
