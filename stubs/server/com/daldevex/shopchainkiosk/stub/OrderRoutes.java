// Order routes of the backend stand-in (BackendStub): orders get the next number of the sales day
// and are kept; order lists, print data, table use, reject/complete, notifications, the order's
// customer and the KIS POS sale answer from the orders (and payments) received.
package com.daldevex.shopchainkiosk.stub;

import static com.daldevex.shopchainkiosk.stub.Shapes.nz;
import static com.daldevex.shopchainkiosk.stub.StubJson.arr;
import static com.daldevex.shopchainkiosk.stub.StubJson.i;
import static com.daldevex.shopchainkiosk.stub.StubJson.list;
import static com.daldevex.shopchainkiosk.stub.StubJson.obj;
import static com.daldevex.shopchainkiosk.stub.StubJson.objects;
import static com.daldevex.shopchainkiosk.stub.StubJson.s;

import com.daldevex.shopchainkiosk.model.CustNameEntity;
import com.daldevex.shopchainkiosk.model.InsertOrderEntity;
import com.daldevex.shopchainkiosk.model.KioskDivPrnInfoEntity;
import com.daldevex.shopchainkiosk.model.KioskPrnInfoEntity;
import com.daldevex.shopchainkiosk.model.KioskPrnOrderEntity;
import com.daldevex.shopchainkiosk.model.ListCustInfoAddrEntity;
import com.daldevex.shopchainkiosk.model.ListCustInfoEntity;
import com.daldevex.shopchainkiosk.model.ListInsertOrderEntity;
import com.daldevex.shopchainkiosk.model.ListOrderAskGoodsEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class OrderRoutes {
    private final BackendStub stub;
    private final Shapes shapes;

    OrderRoutes(BackendStub stub) {
        this.stub = stub;
        this.shapes = stub.shapes;
    }

    void register() {
        stub.on("kiosk_insertOrderInfo", ResultEntity.class, this::insertOrder);
        stub.on("kiosk_insertOrderInfoPackYn", ResultEntity.class, this::insertOrder);
        stub.on("insertOrderKioskCompleteNew", ResultEntity.class, this::complete);
        stub.on("KioskOrderNotiOnlyOrder", ResultEntity.class, r -> notice(r, r.integer("orderNo")));
        stub.on("updateOrderConfirmRejectDream", Boolean.class, this::confirmOrReject);
        stub.on("getOrderAskGoodsList", ListOrderAskGoodsEntity.class, r -> goodsList(r, null));
        stub.on("getOrderAskGoodsListLang", ListOrderAskGoodsEntity.class, r -> goodsList(r, r.str("langCd")));
        stub.on("getOrderAskGoodsSumList", ListOrderAskGoodsEntity.class, r -> goodsList(r, null));
        stub.on("getOrderAskGoodsSumListLang", ListOrderAskGoodsEntity.class, r -> goodsList(r, r.str("langCd")));
        stub.on("getPrnInfoForKiosk", KioskPrnInfoEntity.class, this::printInfo);
        stub.on("getDivPrnInfoForKiosk", KioskDivPrnInfoEntity.class, this::dividedPrintInfo);
        stub.on("getPrnOrderInfoForKiosk", KioskPrnOrderEntity.class, this::orderPrintInfo);
        stub.on("getKisPosPaymentInfo", String.class, this::kisPosSale);
        stub.on("getOrderMobile", String.class, r -> {
            StubOrder o = order(r);
            return o == null ? null : mobileOf(o);
        });
        stub.on("getOrderMobileNickNm", CustNameEntity.class, this::orderCustomerName);
        stub.on("updateOrderCustMobile", Boolean.class, this::updateMobile);
        stub.on("getOrderCustInfo", ListCustInfoAddrEntity.class, this::customerAddresses);
        stub.on("getOrderCustBasic", ListCustInfoEntity.class, this::customersByMobile);
        stub.on("insertCust", Boolean.class, r -> customer(r.str("mobileNo")) != null);
        stub.on("insertCustAddr", Boolean.class, this::insertAddress);
    }

    /** The order named by the request's orderDt and orderNo, or null. */
    private StubOrder order(StubRequest r) {
        return stub.isStore(r.str("posId")) ? stub.order(r.str("orderDt"), r.integer("orderNo")) : null;
    }

    private static JsonObject result(boolean rst, String msg) {
        return obj("rst", rst, "msg", msg);
    }

    // ---------------------------------------------------------------- orders

    /**
     * Keeps the order and answers its number and the sales day with the store's current settings
     * (payAbleYn, closeYn, point saving, talk, rate). An order number of an unpaid order of the day
     * adds the lines to it; anything else opens the next number of the day. A closed store keeps
     * nothing and answers closeYn "Y".
     */
    private JsonObject insertOrder(StubRequest r) {
        ListInsertOrderEntity body = r.body(ListInsertOrderEntity.class);
        List<InsertOrderEntity> lines = body == null || body.getList() == null ? List.of() : body.getList();
        JsonObject st = stub.store();
        if (lines.isEmpty() || !stub.isStore(lines.get(0).getPosId())) return result(false, "주문 내역이 없습니다.");
        String salesDt = stub.salesDt();
        JsonObject reply = result(true, "");
        reply.addProperty("salesDt", salesDt);
        reply.addProperty("payAbleYn", s(st, "payAbleYn"));
        reply.addProperty("closeYn", s(st, "closeYn"));
        reply.addProperty("coinSaveYn", s(st, "pointsaveYn"));
        reply.addProperty("talkGb", s(st, "talkGb"));
        reply.addProperty("stdRate", s(st, "stdRate"));
        if (s(st, "closeYn").equals("Y")) return reply;

        StubOrder o = stub.order(salesDt, lines.get(0).getOrderNo());
        if (o == null || StubOrder.REJECTED.equals(o.status) || paid(o) >= o.total()) {
            int next = 1;
            for (StubOrder x : stub.orders) {
                if (x.orderDt.equals(salesDt)) next = Math.max(next, x.orderNo + 1);
            }
            o = new StubOrder(s(st, "posId"), salesDt, next, LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")));
            o.mobileNo = BackendStub.plainMobile(lines.get(0).getMobileNo());
            stub.orders.add(o);
        }
        int unit = 0;
        for (InsertOrderEntity l : o.lines) unit = Math.max(unit, l.getUnitNo());
        for (InsertOrderEntity l : lines) {
            l.setOrderNo(o.orderNo);
            l.setOrderDt(salesDt);
            if (!o.lines.isEmpty()) {
                l.setUnitNo(++unit);
                l.setAccntNo(unit);
            }
        }
        o.lines.addAll(lines);
        reply.addProperty("orderNo", o.orderNo);
        reply.addProperty("custNickNm", s(stub.customer(o.mobileNo), "custNickNm"));
        return reply;
    }

    private int paid(StubOrder o) {
        int sum = 0;
        for (StubPayment p : stub.paymentsOf(o.orderDt, o.orderNo)) sum += p.pay.getPayAmt();
        return sum;
    }

    private String mobileOf(StubOrder o) {
        if (!o.mobileNo.isEmpty()) return o.mobileNo;
        for (StubPayment p : stub.paymentsOf(o.orderDt, o.orderNo)) {
            String m = BackendStub.plainMobile(p.pay.getMobileNo());
            if (!m.isEmpty()) return m;
        }
        return "";
    }

    /** An order placed to pay later: done, with the customer's mobile number when given. */
    private JsonObject complete(StubRequest r) {
        StubOrder o = order(r);
        if (o == null || StubOrder.REJECTED.equals(o.status)) return result(false, "주문 정보가 없습니다.");
        o.status = StubOrder.COMPLETED;
        o.kioskRcvTp = r.str("kioskRcvTp");
        String mobile = BackendStub.plainMobile(r.str("mobileNo"));
        if (!mobile.isEmpty()) o.mobileNo = mobile;
        o.notices.add(r.name);
        return result(true, "");
    }

    /** A notification about an order (to the store's POS / customer): kept on the order. */
    JsonObject notice(StubRequest r, int orderNo) {
        StubOrder o = stub.isStore(r.str("posId")) ? stub.order(r.str("orderDt"), orderNo) : null;
        if (o == null) return result(false, "주문 정보가 없습니다.");
        o.notices.add(r.name);
        return result(true, "");
    }

    /** confirmGb "2" drops an order nothing has been paid on; other values confirm it. */
    private Boolean confirmOrReject(StubRequest r) {
        StubOrder o = order(r);
        if (o == null || StubOrder.REJECTED.equals(o.status)) return false;
        if (r.str("confirmGb").equals("2")) {
            if (paid(o) > 0) return false;
            o.status = StubOrder.REJECTED;
            o.rejectMessage = r.str("rejectMessage");
        }
        o.confirmGb = r.str("confirmGb");
        return true;
    }

    // ---------------------------------------------------------------- order lists and print data

    /** list: the order's lines; vlist: the lines summed per goods and options; mlist: its customer. */
    private JsonObject goodsList(StubRequest r, String langCd) {
        StubOrder o = order(r);
        if (o == null) return list(List.of());
        JsonObject reply = list(shapes.lines(o, langCd));
        reply.add("vlist", arr(shapes.summed(o, langCd)));
        reply.add("mlist", shapes.custInfo(o));
        return reply;
    }

    /** The payment of the divide number (else the order's first), its goods, and the order slip. */
    private JsonObject printInfo(StubRequest r) {
        StubOrder o = order(r);
        if (o == null) return null;
        JsonObject reply = new JsonObject();
        List<StubPayment> pays = stub.paymentsOf(o.orderDt, o.orderNo);
        StubPayment pay = pays.isEmpty() ? null : pays.get(0);
        for (StubPayment p : pays) {
            if (p.pay.getDivideNo() == r.integer("divideNo")) pay = p;
        }
        if (pay != null) {
            reply.add("mst", shapes.payment(pay));
            reply.add("dtl", arr(shapes.paymentGoods(pay)));
        }
        reply.add("opmst", shapes.orderPaper(o));
        reply.add("opdtl", arr(shapes.lines(o, null)));
        return reply;
    }

    private JsonObject dividedPrintInfo(StubRequest r) {
        StubOrder o = order(r);
        if (o == null) return null;
        List<JsonObject> pays = new ArrayList<>();
        for (StubPayment p : stub.paymentsOf(o.orderDt, o.orderNo)) pays.add(shapes.payment(p));
        return obj("opmst", shapes.orderPaper(o), "opdtl", arr(shapes.lines(o, null)), "plist", arr(pays));
    }

    private JsonObject orderPrintInfo(StubRequest r) {
        StubOrder o = order(r);
        return o == null ? null : obj("mst", shapes.orderPaper(o), "list", arr(shapes.lines(o, null)));
    }

    /** The sale for the KIS POS (OKPOS) interface, as one XML text. */
    private String kisPosSale(StubRequest r) {
        StubOrder o = order(r);
        if (o == null) return null;
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"EUC-KR\"?><SALE>");
        x.append("<HEAD><SALE_DT>").append(o.orderDt.replace("-", "")).append("</SALE_DT><POS_ID>").append(xml(o.posId))
                .append("</POS_ID><ORDER_NO>").append(o.orderNo).append("</ORDER_NO><SALES_YN>").append(xml(r.str("salesYn")))
                .append("</SALES_YN><ORDER_TIME>").append(o.orderTime).append("</ORDER_TIME><TOTAL_AMT>").append(o.total())
                .append("</TOTAL_AMT></HEAD><ITEMS>");
        for (JsonObject l : shapes.lines(o, null)) {
            x.append("<ITEM><GOODS_CD>").append(xml(s(l, "goodsCd"))).append("</GOODS_CD><GOODS_NM>").append(xml(s(l, "goodsNm")))
                    .append("</GOODS_NM><QTY>").append(i(l, "goodsCnt")).append("</QTY><AMT>").append(i(l, "goodsAmt"))
                    .append("</AMT><VAT>").append(i(l, "vatAmt")).append("</VAT><DC_AMT>").append(i(l, "dcAmt"))
                    .append("</DC_AMT><OPTION>").append(xml(s(l, "bigo"))).append("</OPTION></ITEM>");
        }
        x.append("</ITEMS><PAYS>");
        for (StubPayment p : stub.paymentsOf(o.orderDt, o.orderNo)) {
            x.append("<PAY><DIVIDE_NO>").append(p.pay.getDivideNo()).append("</DIVIDE_NO><PAY_GB>").append(xml(nz(p.pay.getPayGb())))
                    .append("</PAY_GB><PAY_AMT>").append(p.pay.getPayAmt()).append("</PAY_AMT><APPROVE_NO>")
                    .append(xml(nz(p.pay.getApproveNo()))).append("</APPROVE_NO><APPROVE_DT>").append(xml(nz(p.pay.getApproveDt())))
                    .append("</APPROVE_DT></PAY>");
        }
        return x.append("</PAYS></SALE>").toString();
    }

    private static String xml(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- the order's customer

    private JsonObject orderCustomerName(StubRequest r) {
        StubOrder o = order(r);
        if (o == null) return null;
        String mobile = mobileOf(o);
        JsonObject c = stub.customer(mobile);
        return obj("mobileNo", mobile, "custNickNm", s(c, "custNickNm"), "saveCoin", String.valueOf(i(c, "point")));
    }

    private Boolean updateMobile(StubRequest r) {
        StubOrder o = order(r);
        String mobile = BackendStub.plainMobile(r.str("mobileNo"));
        if (o == null || !validMobile(mobile)) return false;
        o.mobileNo = mobile;
        return true;
    }

    static boolean validMobile(String plain) {
        return plain.matches("01[0-9]{8,9}");
    }

    /** The customer of a mobile number, added to the data when new; null for no valid number. */
    JsonObject customer(String mobileNo) {
        String plain = BackendStub.plainMobile(mobileNo);
        JsonObject c = stub.customer(plain);
        if (c == null && validMobile(plain)) {
            c = obj("mobileNo", plain, "custNm", "", "custNickNm", "", "point", 0, "stampCnt", 0, "pinNo", "",
                    "coupons", new JsonArray(), "addrs", new JsonArray());
            stub.data.getAsJsonArray("customers").add(c);
        }
        return c;
    }

    private JsonObject custInfo(JsonObject c) {
        return obj("mobileNo", s(c, "mobileNo"), "custNm", s(c, "custNm"), "custNickNm", s(c, "custNickNm"));
    }

    private JsonObject customerAddresses(StubRequest r) {
        JsonObject c = stub.customer(r.str("mobileNo"));
        JsonObject reply = list(c == null ? List.of() : objects(c.getAsJsonArray("addrs")));
        reply.add("mlist", c == null ? obj("mobileNo", BackendStub.plainMobile(r.str("mobileNo")), "custNm", "", "custNickNm", "")
                : custInfo(c));
        return reply;
    }

    /** Customers whose mobile number contains the digits given. */
    private JsonObject customersByMobile(StubRequest r) {
        String digits = BackendStub.plainMobile(r.str("mobileNo")).replaceAll("[^0-9]", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : objects(stub.data.getAsJsonArray("customers"))) {
            if (!digits.isEmpty() && s(c, "mobileNo").contains(digits)) found.add(custInfo(c));
        }
        return list(found);
    }

    private Boolean insertAddress(StubRequest r) {
        JsonObject c = customer(r.str("mobileNo"));
        if (c == null || r.str("addr").isEmpty()) return false;
        c.getAsJsonArray("addrs").add(obj("addr", r.str("addr"), "addrDtl", r.str("addrDtl"), "gAddr", r.str("gAddr"),
                "gpsLat", r.str("gpsLat"), "gpsLng", r.str("gpsLng")));
        return true;
    }
}
