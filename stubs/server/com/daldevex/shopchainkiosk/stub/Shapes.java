// Answer shapes of the backend stand-in (BackendStub) built from received orders and payments:
// order lines (OrderAskGoodsEntity), order papers, customer info, payments and their goods, as the
// order, print and receipt calls return them.
package com.daldevex.shopchainkiosk.stub;

import static com.daldevex.shopchainkiosk.stub.StubJson.GSON;
import static com.daldevex.shopchainkiosk.stub.StubJson.obj;
import static com.daldevex.shopchainkiosk.stub.StubJson.s;

import com.daldevex.shopchainkiosk.model.InsertOrderEntity;
import com.daldevex.shopchainkiosk.model.InsertPayEntity;
import com.daldevex.shopchainkiosk.model.InsertPayGoodsEntity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Shapes {
    private final BackendStub stub;

    Shapes(BackendStub stub) {
        this.stub = stub;
    }

    static String nz(String v) {
        return v == null ? "" : v;
    }

    /** Goods name: the data file's (in langCd, Korean when langCd is null), else the one the app sent. */
    String goodsNm(String goodsCd, String sent, String langCd) {
        JsonObject g = stub.goods(goodsCd);
        return g == null ? nz(sent) : BackendStub.name(g, "goodsNm", langCd);
    }

    /** An order line as OrderAskGoodsEntity. */
    JsonObject line(StubOrder o, InsertOrderEntity l, String langCd) {
        JsonObject g = stub.goods(l.getGoodsCd());
        int cnt = Math.max(l.getGoodsCnt(), 1);
        return obj("posId", o.posId, "orderDt", o.orderDt, "orderNo", o.orderNo, "divideNo", 1,
                "accntNo", l.getAccntNo(), "unitNo", l.getUnitNo(),
                "groupNo", g == null ? "0" : s(g, "groupNo"),
                "goodsCd", nz(l.getGoodsCd()), "goodsNm", goodsNm(l.getGoodsCd(), l.getGoodsNm(), langCd),
                "goodsCnt", l.getGoodsCnt(), "oneGoodsAmt", l.getGoodsAmt() / cnt, "oneVatAmt", l.getVatAmt() / cnt,
                "goodsAmt", l.getGoodsAmt(), "vatAmt", l.getVatAmt(), "dcAmt", l.getDcAmt(),
                "memo", nz(l.getMemo()), "bigo", nz(l.getBigo()), "bigoOne", nz(l.getBigoOne()),
                "printYn", nz(l.getPrintYn()), "cookYn", nz(l.getCookYn()), "pStatus", nz(l.getpStatus()),
                "slist", GSON.toJsonTree(l.getSlist()));
    }

    List<JsonObject> lines(StubOrder o, String langCd) {
        List<JsonObject> list = new ArrayList<>();
        for (InsertOrderEntity l : o.lines) list.add(line(o, l, langCd));
        return list;
    }

    /** The lines summed per goods and options: count, amounts and discounts added up. */
    List<JsonObject> summed(StubOrder o, String langCd) {
        Map<String, JsonObject> sums = new LinkedHashMap<>();
        for (JsonObject l : lines(o, langCd)) {
            String key = s(l, "goodsCd") + "|" + s(l, "bigo") + "|" + s(l, "memo");
            JsonObject sum = sums.get(key);
            if (sum == null) {
                sums.put(key, l);
            } else {
                for (String k : new String[]{"goodsCnt", "goodsAmt", "vatAmt", "dcAmt"}) {
                    sum.addProperty(k, sum.get(k).getAsInt() + l.get(k).getAsInt());
                }
            }
        }
        return new ArrayList<>(sums.values());
    }

    /** The order's customer as OrderCustInfoEntity. */
    JsonObject custInfo(StubOrder o) {
        InsertOrderEntity h = o.head();
        JsonObject c = stub.customer(o.mobileNo);
        return obj("mobileNo", o.mobileNo, "custNm", s(c, "custNm"), "custNickNm", s(c, "custNickNm"),
                "visitTime", nz(h.getVisitTime()), "payMethod", nz(h.getPayMethod()),
                "addr", nz(h.getAddr()), "addrDtl", nz(h.getAddrDtl()), "gAddr", nz(h.getgAddr()),
                "gpsLat", String.valueOf(h.getGpsLat()), "gpsLng", String.valueOf(h.getGpsLng()));
    }

    /** The order's head as OrderPaperEntity (the kitchen slip). */
    JsonObject orderPaper(StubOrder o) {
        InsertOrderEntity h = o.head();
        return obj("orderDt", o.orderDt, "orderTime", o.orderTime, "orderMthCd", nz(h.getOrderMthCd()),
                "floorNo", String.valueOf(h.getFloorNo()), "tableNo", String.valueOf(h.getTableNo()),
                "packYn", nz(h.getPackYn()), "visitTime", nz(h.getVisitTime()), "mobileNo", o.mobileNo);
    }

    /** A payment as PaymentEntity. */
    JsonObject payment(StubPayment p) {
        InsertPayEntity x = p.pay;
        return obj("orderDt", x.getOrderDt(), "orderNo", String.valueOf(x.getOrderNo()),
                "divideNo", String.valueOf(x.getDivideNo()), "payDtm", p.payDtm, "payTp", nz(x.getPayTp()),
                "payGb", nz(x.getPayGb()), "payAmt", String.valueOf(x.getPayAmt()), "vatAmt", String.valueOf(x.getVatAmt()),
                "taxfreeAmt", String.valueOf(x.getTaxfreeAmt()), "receivedAmt", String.valueOf(x.getReceivedAmt()),
                "changeAmt", String.valueOf(x.getChangeAmt()), "usePointAmt", String.valueOf(x.getUsePointAmt()),
                "cashReceiptGb", x.getCashReceiptGb() == null ? "N" : x.getCashReceiptGb(),
                "cardNm", nz(x.getCardNm()), "cardNo", nz(x.getCardNo()), "approveNo", nz(x.getApproveNo()),
                "approveDt", nz(x.getApproveDt()), "approvalAmt", x.getApprovalAmt(), "couponAmt", x.getCouponAmt(),
                "paycoPointAmt", x.getPaycoPointAmt());
    }

    /** A payment's goods as PaymentGoodsEntity: those it was sent with, else its order's lines. */
    List<JsonObject> paymentGoods(StubPayment p) {
        List<JsonObject> list = new ArrayList<>();
        StubOrder o = stub.order(p.pay.getOrderDt(), p.pay.getOrderNo());
        for (InsertPayGoodsEntity g : p.goods) {
            String sent = null;
            for (InsertOrderEntity l : o == null ? List.<InsertOrderEntity>of() : o.lines) {
                if (l.getUnitNo() == g.getUnitNo() && nz(l.getGoodsCd()).equals(g.getGoodsCd())) sent = l.getGoodsNm();
            }
            list.add(obj("goodsNm", goodsNm(g.getGoodsCd(), sent, null), "bigo", nz(g.getBigo()),
                    "goodsCnt", String.valueOf(g.getGoodsCnt()), "goodsAmt", String.valueOf(g.getGoodsAmt()),
                    "dcAmt", String.valueOf(g.getDcAmt())));
        }
        if (list.isEmpty() && o != null) {
            for (JsonObject l : lines(o, null)) {
                list.add(obj("goodsNm", s(l, "goodsNm"), "bigo", s(l, "bigo"), "goodsCnt", s(l, "goodsCnt"),
                        "goodsAmt", s(l, "goodsAmt"), "dcAmt", s(l, "dcAmt")));
            }
        }
        return list;
    }
}
