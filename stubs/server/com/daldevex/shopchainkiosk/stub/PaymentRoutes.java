// Payment routes of the backend stand-in (BackendStub): payments are checked against the order and
// the customer's points, stamps and coupons, kept, and answered from later (pay checks, receipts,
// cancels); PAYCO approvals and network cancels; the customer's points, stamps, coupons and PIN.
package com.daldevex.shopchainkiosk.stub;

import static com.daldevex.shopchainkiosk.stub.Shapes.nz;
import static com.daldevex.shopchainkiosk.stub.StubJson.GSON;
import static com.daldevex.shopchainkiosk.stub.StubJson.arr;
import static com.daldevex.shopchainkiosk.stub.StubJson.i;
import static com.daldevex.shopchainkiosk.stub.StubJson.list;
import static com.daldevex.shopchainkiosk.stub.StubJson.obj;
import static com.daldevex.shopchainkiosk.stub.StubJson.objects;
import static com.daldevex.shopchainkiosk.stub.StubJson.pick;
import static com.daldevex.shopchainkiosk.stub.StubJson.s;

import com.daldevex.shopchainkiosk.model.CouponEntity;
import com.daldevex.shopchainkiosk.model.CustStampEntity;
import com.daldevex.shopchainkiosk.model.InsertPayEntity;
import com.daldevex.shopchainkiosk.model.InsertPayGoodsEntity;
import com.daldevex.shopchainkiosk.model.ListCouponEntity;
import com.daldevex.shopchainkiosk.model.ListPaymentEntity;
import com.daldevex.shopchainkiosk.model.ListPaymentGoodsEntity;
import com.daldevex.shopchainkiosk.model.PayCoResultEntity;
import com.daldevex.shopchainkiosk.model.ReceiptEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.model.StoreCouponEventInfoEntity;
import com.daldevex.shopchainkiosk.model.StoreStampEntity;
import com.daldevex.shopchainkiosk.util.StringHash;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class PaymentRoutes {
    private final BackendStub stub;
    private final Shapes shapes;
    private final OrderRoutes orders;

    PaymentRoutes(BackendStub stub, OrderRoutes orders) {
        this.stub = stub;
        this.shapes = stub.shapes;
        this.orders = orders;
    }

    void register() {
        stub.on("insertPaymentKioskNotPush", ResultEntity.class, this::insertPayments);
        stub.on("insertPaymentDivideKiosk", ResultEntity.class, this::insertPayments);
        stub.on("insertPayment", ResultEntity.class, this::insertPayments);
        stub.on("insertPaymentOption", ResultEntity.class, this::paymentOption);
        stub.on("getPaySuccessCheck", String.class, r -> String.valueOf(paidAmount(r, false)));
        stub.on("getDividePaySuccessCheck", String.class, r -> String.valueOf(paidAmount(r, true)));
        stub.on("getRcpInfo", ReceiptEntity.class, this::receipt);
        stub.on("getPaymentGoodsInfo", ListPaymentGoodsEntity.class, r -> {
            StubPayment p = payment(r.str("orderDt"), r.integer("orderNo"), r.integer("divideNo"));
            return list(p == null ? List.of() : shapes.paymentGoods(p));
        });
        stub.on("getPaymentRsntInfo", ListPaymentEntity.class, this::paymentsOfOrder);
        stub.on("updatePaymentReceipt", Boolean.class, this::updateReceipt);
        stub.on("cancelPayment", Boolean.class, this::cancel);
        stub.on("refundPayment", Boolean.class, this::cancel);
        stub.on("ableCancelReceiptCheck", String.class,
                r -> stub.paymentsOf(r.str("orderDt"), r.integer("orderNo")).isEmpty() ? "N" : "Y");
        stub.on("allCanceledReceipt", Boolean.class, this::allCancelled);
        stub.on("KioskOrderNoti", ResultEntity.class, r -> orders.notice(r, r.integer("orderNo")));
        stub.on("PaymentDivideKioskNoti", ResultEntity.class, r -> orders.notice(r, r.integer("orderNo")));
        stub.on("sendCardAppCancel", ResultEntity.class, r -> orders.notice(r, r.integer("orderNo")));
        stub.on("sendRsrvCardAppCancel", ResultEntity.class, this::reservationCancel);
        stub.on("insertPaymentPayCo", PayCoResultEntity.class, this::paycoApprove);
        stub.on("insertNetworkCancelPayCo", PayCoResultEntity.class, this::paycoCancel);
        // the customer's points, stamps, coupons and PIN
        stub.on("getCustUsePoint", String.class, r -> String.valueOf(i(stub.customer(r.str("mobileNo")), "point")));
        stub.on("getNoCustUseCoin", String.class, r -> String.valueOf(i(stub.customer(r.str("mobileNo")), "point")));
        stub.on("getCustUseableStampCnt", String.class, r -> String.valueOf(i(stub.customer(r.str("mobileNo")), "stampCnt")));
        stub.on("getKioskCustUseStampInfo", CustStampEntity.class, this::stampInfo);
        stub.on("getStampSet", StoreStampEntity.class, this::stampSet);
        stub.on("getStampPublishCnt", String.class, this::stampsEarned);
        stub.on("getStoreCouponEventInfo", StoreCouponEventInfoEntity.class, r -> {
            JsonObject ev = couponEvent();
            return ev == null || !stub.isStore(r.str("posId")) ? null : pick(StoreCouponEventInfoEntity.class, ev);
        });
        stub.on("getStoreCouponCustAbleList", ListCouponEntity.class, this::usableCoupons);
        stub.on("getPinNoCheck", String.class, this::pinCheck);
        stub.on("custAuthChkPay", ResultEntity.class, this::sendAuthCode);
    }

    private static JsonObject result(boolean rst, String msg) {
        return obj("rst", rst, "msg", msg);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private StubPayment payment(String orderDt, int orderNo, int divideNo) {
        for (StubPayment p : stub.paymentsOf(orderDt, orderNo)) {
            if (p.pay.getDivideNo() == divideNo) return p;
        }
        return null;
    }

    // ---------------------------------------------------------------- payments

    /**
     * Keeps the payments of the body (list, with their goods in dtlList) when each one is for a
     * known order not dropped, its divide number is not paid yet, and the customer has the points,
     * stamps and coupon it uses; then books points, stamps and coupons on the customer.
     */
    private JsonObject insertPayments(StubRequest r) {
        if (r.json == null || !r.json.isJsonObject()) return result(false, "결제 정보가 없습니다.");
        JsonObject body = r.json.getAsJsonObject();
        List<InsertPayEntity> pays = GSON.fromJson(body.get("list"), new TypeToken<List<InsertPayEntity>>() { }.getType());
        List<InsertPayGoodsEntity> goods = GSON.fromJson(body.get("dtlList"), new TypeToken<List<InsertPayGoodsEntity>>() { }.getType());
        if (pays == null || pays.isEmpty()) return result(false, "결제 정보가 없습니다.");
        for (InsertPayEntity p : pays) {
            String refusal = refusal(p);
            if (refusal != null) return result(false, refusal);
        }
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        JsonObject customer = null;
        StubOrder order = null;
        for (InsertPayEntity p : pays) {
            StubPayment sp = new StubPayment(r.name, p, now);
            for (InsertPayGoodsEntity g : goods == null ? List.<InsertPayGoodsEntity>of() : goods) {
                if (g.getDivideNo() == p.getDivideNo() || pays.size() == 1) sp.goods.add(g);
            }
            order = stub.order(p.getOrderDt(), p.getOrderNo());
            if (order.mobileNo.isEmpty()) order.mobileNo = BackendStub.plainMobile(p.getMobileNo());
            customer = orders.customer(p.getMobileNo());
            if (customer != null) book(customer, sp);
            stub.payments.add(sp);
        }
        JsonObject reply = result(true, "");
        reply.addProperty("orderNo", order.orderNo);
        reply.addProperty("salesDt", order.orderDt);
        reply.addProperty("custNickNm", s(customer, "custNickNm"));
        JsonObject st = stub.store();
        reply.addProperty("payAbleYn", s(st, "payAbleYn"));
        reply.addProperty("closeYn", s(st, "closeYn"));
        reply.addProperty("coinSaveYn", s(st, "pointsaveYn"));
        reply.addProperty("talkGb", s(st, "talkGb"));
        reply.addProperty("stdRate", s(st, "stdRate"));
        return reply;
    }

    /** Why a payment is refused, or null. */
    private String refusal(InsertPayEntity p) {
        StubOrder o = stub.isStore(p.getPosId()) ? stub.order(p.getOrderDt(), p.getOrderNo()) : null;
        if (o == null || StubOrder.REJECTED.equals(o.status)) return "주문 정보가 없습니다.";
        if (payment(p.getOrderDt(), p.getOrderNo(), p.getDivideNo()) != null) return "이미 결제된 주문입니다.";
        JsonObject c = stub.customer(p.getMobileNo());
        if (p.getUsePointAmt() > 0 && i(c, "point") < p.getUsePointAmt()) return "사용 가능한 드림이 부족합니다.";
        if ("Y".equals(p.getPayStampUseYn()) && i(c, "stampCnt") < i(stampSetData(), "conditionUseCnt")) {
            return "사용 가능한 스탬프가 부족합니다.";
        }
        if (!nz(p.getEventCouponCd()).isEmpty() && usableCoupon(c, p.getEventCouponCd()) == null) return "사용할 수 없는 쿠폰입니다.";
        return null;
    }

    /** Points used and saved, stamps used and earned, the coupon used and the one earned. */
    private void book(JsonObject c, StubPayment sp) {
        InsertPayEntity p = sp.pay;
        int save = "Y".equals(p.getCoinSaveYn()) ? p.getSavePointAmt() : 0;
        c.addProperty("point", i(c, "point") - p.getUsePointAmt() + save);
        JsonObject stamps = stampSetData();
        int stampCnt = i(c, "stampCnt");
        if ("Y".equals(p.getPayStampUseYn())) stampCnt -= i(stamps, "conditionUseCnt");
        if (s(stub.store(), "stampYn").equals("Y") && stamps != null && i(stamps, "conditionPubAmt") > 0) {
            int pubAmt = i(stamps, "conditionPubAmt");
            sp.stampsEarned = s(stamps, "publishGb").equals("1") ? p.getPayAmt() / pubAmt
                    : p.getPayAmt() >= pubAmt ? i(stamps, "publishCnt") : 0;
        }
        c.addProperty("stampCnt", stampCnt + sp.stampsEarned);
        JsonObject used = usableCoupon(c, nz(p.getEventCouponCd()));
        if (used != null) used.addProperty("useYn", "Y");
        JsonObject ev = couponEvent();
        if (ev != null && p.getPayAmt() >= i(ev, "conditionAmt")) {
            JsonArray coupons = c.getAsJsonArray("coupons");
            sp.couponEarned = String.format("C%s%04d", today().replace("-", ""), coupons.size() + 1);
            coupons.add(obj("eventCd", s(ev, "eventCd"), "couponCd", sp.couponEarned, "couponAmt", i(ev, "unitCost"),
                    "startDt", today(), "endDt", s(ev, "endDt"), "useCodiAmt", i(ev, "useCondiAmt"), "useYn", "N"));
        }
    }

    /** Undoes what book did, for a cancelled or refunded payment. */
    private void unbook(JsonObject c, StubPayment sp) {
        InsertPayEntity p = sp.pay;
        int save = "Y".equals(p.getCoinSaveYn()) ? p.getSavePointAmt() : 0;
        c.addProperty("point", i(c, "point") + p.getUsePointAmt() - save);
        int back = "Y".equals(p.getPayStampUseYn()) ? i(stampSetData(), "conditionUseCnt") : 0;
        c.addProperty("stampCnt", i(c, "stampCnt") + back - sp.stampsEarned);
        for (JsonObject cp : objects(c.getAsJsonArray("coupons"))) {
            if (s(cp, "couponCd").equals(nz(p.getEventCouponCd()))) cp.addProperty("useYn", "N");
            if (s(cp, "couponCd").equals(sp.couponEarned)) cp.addProperty("useYn", "Y");
        }
    }

    private JsonObject paymentOption(StubRequest r) {
        InsertPayEntity opt = r.body(InsertPayEntity.class);
        StubPayment p = opt == null ? null : payment(opt.getOrderDt(), opt.getOrderNo(), opt.getDivideNo());
        if (p == null) return result(false, "결제 정보가 없습니다.");
        if (opt.getCashReceiptGb() != null) p.pay.setCashReceiptGb(opt.getCashReceiptGb());
        if (opt.getItemViewYn() != null) p.pay.setItemViewYn(opt.getItemViewYn());
        if (opt.getDivideGb() != null) p.pay.setDivideGb(opt.getDivideGb());
        return result(true, "");
    }

    /** What has been paid on the order (or its divide number): "0" while nothing is. */
    private int paidAmount(StubRequest r, boolean divide) {
        int sum = 0;
        if (!stub.isStore(r.str("posId"))) return 0;
        for (StubPayment p : stub.paymentsOf(r.str("orderDt"), r.integer("orderNo"))) {
            if (!divide || p.pay.getDivideNo() == r.integer("divideNo")) sum += p.pay.getPayAmt();
        }
        return sum;
    }

    private JsonObject receipt(StubRequest r) {
        StubPayment p = payment(r.str("orderDt"), r.integer("orderNo"), r.integer("divideNo"));
        List<StubPayment> all = stub.paymentsOf(r.str("orderDt"), r.integer("orderNo"));
        if (p == null && !all.isEmpty()) p = all.get(0);
        StubOrder o = stub.order(r.str("orderDt"), r.integer("orderNo"));
        if (p == null || o == null || !stub.isStore(r.str("posId"))) return null;
        return obj("mst", shapes.payment(p), "dtl", arr(shapes.paymentGoods(p)), "opdtl", arr(shapes.lines(o, null)));
    }

    private JsonObject paymentsOfOrder(StubRequest r) {
        List<JsonObject> list = new ArrayList<>();
        for (StubPayment p : stub.payments) {
            if (p.pay.getOrderNo() == r.integer("orderNo") && r.str("orderDt").equals(p.pay.getOrderDt())
                    && (r.str("cancelYn").isEmpty() || r.str("cancelYn").equals(p.isCancelled() ? "Y" : "N"))) {
                list.add(shapes.payment(p));
            }
        }
        return list(list);
    }

    /** A cash receipt issued for a payment: its receipt type and approval. */
    private Boolean updateReceipt(StubRequest r) {
        StubPayment p = payment(r.str("salesDt"), r.integer("orderNo"), r.integer("divideNo"));
        if (p == null) return false;
        InsertPayEntity x = p.pay;
        x.setCashReceiptGb(r.str("cashReceiptGb"));
        x.setInstallGb(r.str("installGb"));
        x.setCardNo(r.str("cardNo"));
        x.setCardNm(r.str("cardNm"));
        x.setApproveNo(r.str("approveNo"));
        x.setApproveDt(r.str("approveDt"));
        x.setAcquirCd(r.str("acquirCd"));
        x.setAcquirNm(r.str("acquirNm"));
        x.setBanCd(r.str("banCd"));
        return true;
    }

    private Boolean cancel(StubRequest r) {
        StubPayment p = payment(r.str("orderDt"), r.integer("orderNo"), r.integer("divideNo"));
        if (p == null) return false;
        p.pay.setCancelYn("Y");
        p.pay.setCancelDt(r.str("cancelDt"));
        p.pay.setCancelApproveNo(r.str("cancelApproveNo"));
        p.pay.setCancelApproveDt(r.str("cancelApproveDt"));
        JsonObject c = stub.customer(p.pay.getMobileNo());
        if (c != null) unbook(c, p);
        return true;
    }

    private Boolean allCancelled(StubRequest r) {
        boolean any = false;
        for (StubPayment p : stub.payments) {
            if (p.pay.getOrderNo() == r.integer("orderNo") && r.str("orderDt").equals(p.pay.getOrderDt())) {
                if (!p.isCancelled()) return false;
                any = true;
            }
        }
        return any;
    }

    private JsonObject reservationCancel(StubRequest r) {
        StubOrder o = stub.isStore(r.str("posId")) ? stub.order(r.str("salesDt"), r.integer("salesNo")) : null;
        if (o == null) return result(false, "주문 정보가 없습니다.");
        o.notices.add(r.name);
        return result(true, "");
    }

    // ---------------------------------------------------------------- PAYCO

    /**
     * Approves a PAYCO barcode payment of the store (registrationNumber = its business number) for
     * totalAmount, all on the card part; the card is the data file's "payco" card.
     */
    private JsonObject paycoApprove(StubRequest r) {
        JsonObject req = r.json == null || !r.json.isJsonObject() ? new JsonObject() : r.json.getAsJsonObject();
        int amount = i(req, "totalAmount");
        if (!s(req, "registrationNumber").replaceAll("[^0-9]", "").equals(s(stub.store(), "saupNo"))) {
            return obj("resultCode", 3001, "message", "등록되지 않은 가맹점입니다.");
        }
        if (!s(req, "pinCode").matches("[0-9]{8,}")) return obj("resultCode", 2001, "message", "바코드 정보가 올바르지 않습니다.");
        if (amount <= 0) return obj("resultCode", 2002, "message", "결제 금액이 올바르지 않습니다.");
        String key = s(req, "posReferenceKey");
        if (stub.paycoTrades.containsKey(key)) return obj("resultCode", 2003, "message", "이미 처리된 거래입니다.");
        int seq = stub.paycoTrades.size() + 1;
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        JsonObject card = stub.data.getAsJsonObject("payco");
        JsonObject approval = obj("paymentMethodCode", "00", "approvalNo", String.format("%08d", 30000000 + seq),
                "approvalDatetime", now, "approvalCardNo", s(card, "approvalCardNo"),
                "approvalCompanyName", s(card, "approvalCompanyName"), "approvalCompanyCode", s(card, "approvalCompanyCode"),
                "approvalAmount", amount);
        JsonObject result = obj("tradeNo", now.substring(0, 8) + String.format("%06d", seq),
                "tradeRequestNo", "R" + now + String.format("%03d", seq), "approvalResultList", arr(List.of(approval)));
        stub.paycoTrades.put(key, obj("result", result, "totalAmount", amount, "cancelled", false));
        return obj("resultCode", 0, "message", "정상 승인", "result", result);
    }

    /** Cancels the PAYCO approval of orgPosReferenceKey (the network cancel after a timeout). */
    private JsonObject paycoCancel(StubRequest r) {
        JsonObject req = r.json == null || !r.json.isJsonObject() ? new JsonObject() : r.json.getAsJsonObject();
        JsonObject trade = stub.paycoTrades.get(s(req, "orgPosReferenceKey"));
        if (trade == null || trade.get("cancelled").getAsBoolean()) {
            return obj("resultCode", 1001, "message", "취소할 거래가 없습니다.");
        }
        trade.addProperty("cancelled", true);
        JsonObject approved = trade.getAsJsonObject("result");
        return obj("resultCode", 0, "message", "정상 취소", "result",
                obj("tradeNo", s(approved, "tradeNo"), "tradeRequestNo", s(approved, "tradeRequestNo"),
                        "approvalResultList", new JsonArray()));
    }

    // ---------------------------------------------------------------- customer: stamps, coupons, PIN

    private JsonObject stampSetData() {
        return stub.data.has("stampSet") && stub.data.get("stampSet").isJsonObject() ? stub.data.getAsJsonObject("stampSet") : null;
    }

    private JsonObject stampSet(StubRequest r) {
        JsonObject set = stampSetData();
        if (set == null || !stub.isStore(r.str("posId"))) return null;
        JsonObject reply = pick(StoreStampEntity.class, set);
        reply.addProperty("posId", r.str("posId"));
        return reply;
    }

    private JsonObject stampInfo(StubRequest r) {
        JsonObject set = stampSetData();
        return obj("conditionUseAmt", set == null ? "0" : s(set, "conditionUseAmt"),
                "conditionUseCnt", set == null ? "0" : s(set, "conditionUseCnt"),
                "custStampCnt", String.valueOf(i(stub.customer(r.str("mobileNo")), "stampCnt")));
    }

    private String stampsEarned(StubRequest r) {
        int sum = 0;
        for (StubPayment p : stub.paymentsOf(r.str("orderDt"), r.integer("orderNo"))) sum += p.stampsEarned;
        return String.valueOf(sum);
    }

    /** The store's coupon event while it runs (today within its period), else null. */
    private JsonObject couponEvent() {
        JsonObject ev = stub.data.has("couponEvent") && stub.data.get("couponEvent").isJsonObject()
                ? stub.data.getAsJsonObject("couponEvent") : null;
        if (ev == null || today().compareTo(s(ev, "startDt")) < 0 || today().compareTo(s(ev, "endDt")) > 0) return null;
        return ev;
    }

    private static JsonObject usableCoupon(JsonObject customer, String couponCd) {
        if (customer == null) return null;
        for (JsonObject cp : objects(customer.getAsJsonArray("coupons"))) {
            if (s(cp, "couponCd").equals(couponCd) && s(cp, "useYn").equals("N")
                    && today().compareTo(s(cp, "startDt")) >= 0 && today().compareTo(s(cp, "endDt")) <= 0) {
                return cp;
            }
        }
        return null;
    }

    private JsonObject usableCoupons(StubRequest r) {
        JsonObject c = stub.customer(r.str("mobileNo"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject cp : c == null ? List.<JsonObject>of() : objects(c.getAsJsonArray("coupons"))) {
            if (usableCoupon(c, s(cp, "couponCd")) == null) continue;
            JsonObject e = pick(CouponEntity.class, cp);
            e.addProperty("posId", r.str("posId"));
            e.addProperty("mobileNo", BackendStub.encode(s(c, "mobileNo")));
            list.add(e);
        }
        return list(list);
    }

    /** "1" when pinNo is the SHA-256 of the customer's PIN, else "0". */
    private String pinCheck(StubRequest r) {
        JsonObject c = stub.customer(r.str("mobileNo"));
        String pin = s(c, "pinNo");
        return !pin.isEmpty() && StringHash.testSHA256(pin).equalsIgnoreCase(r.str("pinNo")) ? "1" : "0";
    }

    /**
     * The app makes a 6-digit code and asks for it to be sent to the customer by SMS; refused for a
     * number that is no customer's or a code that is not 6 digits. The code sent is kept on the
     * customer ("authStr").
     */
    private JsonObject sendAuthCode(StubRequest r) {
        JsonObject c = stub.customer(r.str("mobileNo"));
        if (c == null) return result(false, "등록된 고객이 아닙니다.");
        if (!r.str("authStr").matches("[0-9]{6}")) return result(false, "인증번호 형식이 올바르지 않습니다.");
        c.addProperty("authStr", r.str("authStr"));
        return result(true, "인증번호가 발송되었습니다.");
    }
}
