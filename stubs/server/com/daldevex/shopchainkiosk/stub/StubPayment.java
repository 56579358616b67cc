// A payment the backend stand-in (BackendStub) received (insertPaymentKiosk, insertPaymentDivide,
// insertPayment), with its goods lines and what it did to the customer's points and stamps.
package com.daldevex.shopchainkiosk.stub;

import com.daldevex.shopchainkiosk.model.InsertPayEntity;
import com.daldevex.shopchainkiosk.model.InsertPayGoodsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One payment (one divide number of an order). pay is the app's InsertPayEntity as sent; cancel,
 * refund and receipt calls change its fields later.
 */
public final class StubPayment {
    /** The call that brought it, e.g. "insertPaymentKioskNotPush". */
    public final String call;
    public final InsertPayEntity pay;
    public final List<InsertPayGoodsEntity> goods = new ArrayList<>();
    /** yyyy-MM-dd HH:mm:ss when it arrived. */
    public final String payDtm;
    /** Stamps the payment earned the customer. */
    public int stampsEarned;
    /** The coupon the payment earned the customer, "" when none. */
    public String couponEarned = "";

    StubPayment(String call, InsertPayEntity pay, String payDtm) {
        this.call = call;
        this.pay = pay;
        this.payDtm = payDtm;
    }

    public boolean isCancelled() {
        return "Y".equals(pay.getCancelYn());
    }

    @Override
    public String toString() {
        return "payment " + pay.getOrderDt() + "-" + pay.getOrderNo() + "/" + pay.getDivideNo() + " " + pay.getPayAmt()
                + " won payGb " + pay.getPayGb() + (isCancelled() ? " cancelled" : "");
    }
}
