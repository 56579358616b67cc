package com.daldevex.shopchainkiosk.ui.pay;

import static com.daldevex.shopchainkiosk.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevex.shopchainkiosk.R;
import com.daldevex.shopchainkiosk.databinding.ActivityLoginBinding;
import com.daldevex.shopchainkiosk.model.InsertOrderEntity;
import com.daldevex.shopchainkiosk.model.ListInsertOrderEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.service.impl.OrderRepository;
import com.daldevex.shopchainkiosk.ui.access.AdvtActivity;
import com.daldevex.shopchainkiosk.ui.access.LoginActivity;
import com.daldevex.shopchainkiosk.ui.common.IntroActivity;
import com.daldevex.shopchainkiosk.util.LoginPrefManager;
import com.daldevex.shopchainkiosk.util.RetroCallback;
import com.daldevex.shopchainkiosk.util.StringHash;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The way to the split payment screens for the tests: the kiosk started and signed in, an order
 * placed through the app's OrderRepository, the screens opened with the extras the screen before
 * puts in its Intent, and the payment screen's result handed back as Android does.
 */
final class SplitPay {
    /** The app logs every HTTP exchange; kept here so that the level set stays. */
    private static final java.util.logging.Logger OKHTTP_LOG = java.util.logging.Logger.getLogger("okhttp3");

    private SplitPay() {
    }

    /** The app started (IntroActivity) and signed in on the login screen; the wait screen opens. */
    static void signIn() {
        OKHTTP_LOG.setLevel(java.util.logging.Level.WARNING);
        Activity screen = awaitNext(start(IntroActivity.class), 10000);
        assertTrue(String.valueOf(screen), screen instanceof LoginActivity);
        ActivityLoginBinding login = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        type(login.idTiet, "1234567890");
        click(login.bzNoCertBtn);
        await(() -> login.selectStoreNmSp.getCount() == 1, 10000);
        type(login.pwTiet, "kiosk1234");
        click(login.loginBtn);
        assertTrue(awaitNext(screen, 10000) instanceof AdvtActivity);
    }

    static LoginPrefManager pref() {
        return new LoginPrefManager(app());
    }

    /** A placed order: its number, sales day and total. */
    static final class Order {
        int orderNo;
        String orderDt;
        int total;
    }

    /**
     * Places an order in the store the way the ordering screen does (kiosk_insertOrderInfoPackYn):
     * one line per goods code, each with its amount and VAT.
     */
    static Order placeOrder(Object[]... lines) {
        String posId = pref().getStoredData().get("posId");
        List<InsertOrderEntity> list = new ArrayList<>();
        Order order = new Order();
        int unit = 0;
        for (Object[] l : lines) {
            InsertOrderEntity e = new InsertOrderEntity();
            e.setpStatus("I");
            e.setPosId(posId);
            e.setOrderNo(0);
            e.setOrderDt("");
            e.setUnitNo(++unit);
            e.setAccntNo(unit);
            e.setFloorNo(0);
            e.setTableNo(0);
            e.setOrderMthCd("1");
            e.setPayYn("N");
            e.setDeliveryYn("N");
            e.setCustAsk("매장주문");
            e.setPackYn("N");
            try {
                e.setMobileNo(StringHash.AES_Encode(""));
            } catch (Exception ex) {
                e.setMobileNo("");
            }
            e.setVisitTime("0");
            e.setMakeTime("0");
            e.setAddr("");
            e.setgAddr("");
            e.setAddrDtl("");
            e.setPrintYn("Y");
            e.setPayMethod("1");
            e.setDeliveryTime("");
            e.setGoodsCd((String) l[0]);
            e.setGoodsNm((String) l[1]);
            e.setGoodsCnt(1);
            e.setGoodsAmt((Integer) l[2]);
            e.setVatAmt((Integer) l[3]);
            e.setDcAmt(0);
            e.setBigo("");
            e.setMemo("");
            list.add(e);
            order.total += (Integer) l[2];
        }
        ListInsertOrderEntity body = new ListInsertOrderEntity();
        body.setList(list);
        ResultEntity[] result = new ResultEntity[1];
        new OrderRepository().kiosk_insertOrderInfoPackYn(body, new RetroCallback<ResultEntity>() {
            @Override
            public void onError(Throwable t) {
                throw new AssertionError(t);
            }

            @Override
            public void onSuccess(int code, ResultEntity receivedData) {
                result[0] = receivedData;
            }

            @Override
            public void onFailure(int code) {
                throw new AssertionError("HTTP " + code);
            }
        });
        await(() -> result[0] != null, 10000);
        assertTrue(result[0].isRst());
        order.orderNo = result[0].getOrderNo();
        order.orderDt = result[0].getSalesDt();
        return order;
    }

    /** The payment choice screen, started with the extras the ordering screen (MainActivity) puts in its Intent. */
    static SelectPayBrnActivity selectPayScreen(Order order) {
        HashMap<String, String> user = pref().getStoredData();
        Intent intent = new Intent(app(), SelectPayBrnActivity.class);
        intent.putExtra("posId", user.get("posId"));
        intent.putExtra("orderNo", order.orderNo);
        intent.putExtra("orderDt", order.orderDt);
        intent.putExtra("mobileNo", "");
        intent.putExtra("paySumAmt", order.total);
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
    static DivByAmtPayActivity splitScreen(Order order) {
        SelectPayBrnActivity select = selectPayScreen(order);
        await(() -> select.mListOrderAskGoods.getList() != null && !select.mListOrderAskGoods.getList().isEmpty(), 10000);
        click(select.bnd.dpBtn);
        DivByAmtPayActivity split = (DivByAmtPayActivity) next(select);
        await(() -> split.bnd.recyclerView.getAdapter() != null, 10000);
        return split;
    }

    /** Taps a view the app guards against double taps (OnSingleClickListener): a moment after the last tap. */
    static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(view);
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

    /** The dialog fragment shown under tag, once it is there. */
    static DialogFragment dialog(FragmentActivity activity, String tag) {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null, 5000);
        DialogFragment d = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        idle();
        return d;
    }
}
