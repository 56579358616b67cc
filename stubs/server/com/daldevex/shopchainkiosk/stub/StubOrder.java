// An order the backend stand-in (BackendStub) received through kiosk_insertOrderInfo(PackYn), with
// what later calls (complete, reject, notifications, mobile number) changed on it.
package com.daldevex.shopchainkiosk.stub;

import com.daldevex.shopchainkiosk.model.InsertOrderEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One order of a sales day. The order lines are the app's own InsertOrderEntity objects as sent;
 * the head values (floor, table, order method, pack) are those of the first line.
 */
public final class StubOrder {
    public static final String ORDERED = "ORDERED";
    /** After insertOrderKioskComplete (an order placed to pay later). */
    public static final String COMPLETED = "COMPLETED";
    /** After getOrderConfirmUpdateReject with confirmGb "2": the customer dropped the order. */
    public static final String REJECTED = "REJECTED";

    public final String posId;
    public final String orderDt;
    public final int orderNo;
    /** HH:mm:ss when the order arrived. */
    public final String orderTime;
    public final List<InsertOrderEntity> lines = new ArrayList<>();
    public String status = ORDERED;
    /** Plain digits, "" when none was given. */
    public String mobileNo = "";
    public String kioskRcvTp = "";
    public String confirmGb = "";
    public String rejectMessage = "";
    /** The notification calls received for the order (KioskOrderNoti, PaymentDivideKioskNoti, ...). */
    public final List<String> notices = new ArrayList<>();

    StubOrder(String posId, String orderDt, int orderNo, String orderTime) {
        this.posId = posId;
        this.orderDt = orderDt;
        this.orderNo = orderNo;
        this.orderTime = orderTime;
    }

    public InsertOrderEntity head() {
        return lines.get(0);
    }

    /** What the order costs: the lines' amounts less their discounts. */
    public int total() {
        int sum = 0;
        for (InsertOrderEntity l : lines) sum += l.getGoodsAmt() - l.getDcAmt();
        return sum;
    }

    @Override
    public String toString() {
        return "order " + orderDt + "-" + orderNo + " " + status + " " + lines.size() + " lines, " + total() + " won";
    }
}
