// Store routes of the backend stand-in (BackendStub): sign-in, store settings and plan state,
// printers, terminal ids, floors and tables, ad slots, codes, address search and push calls.
package com.daldevex.shopchainkiosk.stub;

import static com.daldevex.shopchainkiosk.stub.StubJson.i;
import static com.daldevex.shopchainkiosk.stub.StubJson.list;
import static com.daldevex.shopchainkiosk.stub.StubJson.obj;
import static com.daldevex.shopchainkiosk.stub.StubJson.objects;
import static com.daldevex.shopchainkiosk.stub.StubJson.pick;
import static com.daldevex.shopchainkiosk.stub.StubJson.s;

import com.daldevex.shopchainkiosk.model.AddrEntity;
import com.daldevex.shopchainkiosk.model.AdvSlotEntity;
import com.daldevex.shopchainkiosk.model.BasicSetEntity;
import com.daldevex.shopchainkiosk.model.CoodsEntity;
import com.daldevex.shopchainkiosk.model.ListAdvSlotEntity;
import com.daldevex.shopchainkiosk.model.ListCodeEntity;
import com.daldevex.shopchainkiosk.model.ListPrintModelEntity;
import com.daldevex.shopchainkiosk.model.ListStoreEntity;
import com.daldevex.shopchainkiosk.model.ListTableLayoutEntity;
import com.daldevex.shopchainkiosk.model.ListTidInfoEntity;
import com.daldevex.shopchainkiosk.model.OnResumeSalesDtEntity;
import com.daldevex.shopchainkiosk.model.PrintModelEntity;
import com.daldevex.shopchainkiosk.model.ResultEntity;
import com.daldevex.shopchainkiosk.model.StoreEntity;
import com.daldevex.shopchainkiosk.model.StoreFlatFeeEntity;
import com.daldevex.shopchainkiosk.model.StoreLayoutInfoEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class StoreRoutes {
    private final BackendStub stub;

    StoreRoutes(BackendStub stub) {
        this.stub = stub;
    }

    void register() {
        // sign-in and store
        stub.on("getMultiStoreLoginInfo", StoreEntity.class, r -> signIn(r.str("posId"), null, r.str("pwd")));
        stub.on("getStoreLoginInfo", StoreEntity.class, r -> signIn(null, r.str("saupNo"), r.str("pwd")));
        stub.on("getPodSaupNm", ListStoreEntity.class, this::storesOfSaupNo);
        stub.on("getOnResumSalesDt", OnResumeSalesDtEntity.class, this::salesDay);
        stub.on("getCheckMagamYn", String.class, r -> s(store(), "closeYn"));
        stub.on("getTodayWinfo", String.class, this::todayLine);
        stub.on("getStoreOriginalInfo", String.class, r -> s(stub.data, "originInfo"));
        stub.on("getKioskStoreStdRate", String.class, r -> s(store(), "stdRate"));
        stub.on("editKioskRcvTp", Boolean.class, this::editKioskRcvTp);
        // plan and store points: as the data file (and tests) set them
        stub.on("getStoreflatfeeInfo", StoreFlatFeeEntity.class, this::flatFee);
        stub.on("getCurrentStorePoint", String.class, r -> String.valueOf(i(store(), "currentPoint")));
        // settings
        stub.on("getBasicSet", BasicSetEntity.class, this::basicSet);
        stub.on("getDsAppVinfo", String.class, this::appVersion);
        stub.on("getCodeInKind", ListCodeEntity.class, r -> codes(r.str("kindCd")));
        stub.on("getCodeInKindSelect", ListCodeEntity.class, r -> codes(r.str("kindCd")));
        stub.on("getPrintModel", ListPrintModelEntity.class, r -> list(objects(stub.data.getAsJsonArray("printModels"))));
        stub.on("getPrintModelSub", ListPrintModelEntity.class, r -> list(objects(stub.data.getAsJsonArray("printModelsSub"))));
        stub.on("getPrintModelNm", String.class, r -> printModelNm(r.str("modelCd")));
        stub.on("getStorePrintModelInfo", PrintModelEntity.class, this::storePrintModel);
        stub.on("insertStorePrintInfo", Boolean.class, this::insertStorePrintInfo);
        stub.on("getTidInfo", ListTidInfoEntity.class,
                r -> list(stub.isStore(r.str("posId")) ? objects(stub.data.getAsJsonArray("tids")) : List.of()));
        // floors and tables
        stub.on("getStoreFloorInfo", ListCodeEntity.class, r -> list(objects(stub.data.getAsJsonArray("floors"))));
        stub.on("getStoreTableInfoRemove", ListCodeEntity.class, this::tableCodes);
        stub.on("getStoreTableLayoutInfoInFloor", ListTableLayoutEntity.class, r -> layout(r.str("floorNo"), false));
        stub.on("getTableUseInfoWithLinfo", ListTableLayoutEntity.class, r -> layout(r.str("floorNo"), true));
        stub.on("updateTableLayout", Boolean.class, r -> saveLayout(r, false));
        stub.on("updateTableLayoutAddEntCnt", Boolean.class, r -> saveLayout(r, true));
        // ad slots
        stub.on("getAdvSlotInfo", ListAdvSlotEntity.class, r -> adSlots(true));
        stub.on("getAdvSlotInfoForRcv", ListAdvSlotEntity.class, r -> adSlots(false));
        stub.on("insertAdvSlot", Boolean.class, r -> buyAdSlot(r, false));
        stub.on("updateAdvSlot", Boolean.class, r -> buyAdSlot(r, true));
        // address search
        stub.on("searchAddr", AddrEntity.class, this::searchAddr);
        stub.on("getSearchAddrCoods", CoodsEntity.class, this::coords);
        // push and talk messages: accepted
        stub.on("insertStoreToken", ResultEntity.class, r -> {
            store().addProperty("fcmToken", r.str("token"));
            return obj("rst", true, "msg", "");
        });
        stub.on("getCustPushMessage", ResultEntity.class, r -> obj("rst", true, "msg", ""));
        stub.on("getNonCustTalkMessage_receipt", ResultEntity.class, r -> obj("rst", true, "msg", ""));
    }

    private JsonObject store() {
        return stub.store();
    }

    private static String digits(String v) {
        return v.replaceAll("[^0-9]", "");
    }

    // ---------------------------------------------------------------- sign-in and store

    /** The store when posId (or the business number) and the password match the data file, else null. */
    private JsonObject signIn(String posId, String saupNo, String pwd) {
        JsonObject st = store();
        boolean who = posId != null ? stub.isStore(posId) : digits(saupNo).equals(digits(s(st, "saupNo")));
        if (!who || pwd.isEmpty() || !pwd.equals(s(st, "pwd"))) return null;
        JsonObject reply = pick(StoreEntity.class, st);
        reply.addProperty("salesDt", stub.salesDt());
        reply.addProperty("mobileNo", BackendStub.encode(s(st, "mobileNo")));
        reply.addProperty("telNo", BackendStub.encode(s(st, "telNo")));
        return reply;
    }

    private JsonObject storesOfSaupNo(StubRequest r) {
        JsonObject st = store();
        boolean match = !digits(r.str("saupNo")).isEmpty() && digits(r.str("saupNo")).equals(digits(s(st, "saupNo")));
        return list(match ? List.of(obj("posId", s(st, "posId"), "storeNm", s(st, "storeNm"), "saupNo", s(st, "saupNo")))
                : List.of());
    }

    private JsonObject salesDay(StubRequest r) {
        if (!stub.isStore(r.str("posId"))) return null;
        JsonObject st = store();
        return obj("sales_dt", stub.salesDt(), "close_yn", s(st, "closeYn"), "open_dtm", s(st, "openDtm"),
                "kispos_yn", s(st, "kisposYn"), "kispos_ip", s(st, "kisposIp"), "kispos_port", s(st, "kisposPort"),
                "stamp_yn", s(st, "stampYn"));
    }

    /** "5월 14일 (수) " and the data file's weather. */
    private String todayLine(StubRequest r) {
        String weather = s(stub.data, "weather");
        try {
            LocalDate d = LocalDate.parse(r.str("salesDt").isEmpty() ? stub.salesDt() : r.str("salesDt"));
            return d.getMonthValue() + "월 " + d.getDayOfMonth() + "일 ("
                    + d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.KOREAN) + ") " + weather;
        } catch (DateTimeParseException e) {
            return weather;
        }
    }

    private Boolean editKioskRcvTp(StubRequest r) {
        String tp = r.str("kioskRcvTp");
        if (!stub.isStore(r.str("posId")) || !List.of("A", "K", "P").contains(tp)) return false;
        store().addProperty("kioskRcvTp", tp);
        return true;
    }

    private JsonObject flatFee(StubRequest r) {
        if (!stub.isStore(r.str("posId"))) return null;
        JsonObject st = store();
        return obj("posId", s(st, "posId"), "rst", true, "flatTp", s(st, "flatTp"),
                "currentPoint", String.valueOf(i(st, "currentPoint")), "stdRate", s(st, "stdRate"),
                "alarmTp", s(st, "alarmTp"), "pointsaveYn", s(st, "pointsaveYn"), "specialYn", s(st, "specialYn"));
    }

    // ---------------------------------------------------------------- settings

    private JsonObject basicSet(StubRequest r) {
        JsonObject set = pick(BasicSetEntity.class, stub.data.getAsJsonObject("basicSet"));
        set.addProperty("comCd", r.str("comCd"));
        return set;
    }

    private String appVersion(StubRequest r) {
        String v = s(stub.data.getAsJsonObject("appVersions"), r.str("appId"));
        return v.isEmpty() ? s(stub.data.getAsJsonObject("basicSet"), "kioskVersion") : v;
    }

    private JsonObject codes(String kindCd) {
        JsonElement kind = stub.data.getAsJsonObject("codes").get(kindCd);
        return list(kind == null ? List.of() : objects(kind.getAsJsonArray()));
    }

    private JsonObject printModel(String modelCd) {
        JsonObject m = StubJson.find(stub.data.getAsJsonArray("printModels"), "modelCd", modelCd);
        return m != null ? m : StubJson.find(stub.data.getAsJsonArray("printModelsSub"), "modelCd", modelCd);
    }

    private String printModelNm(String modelCd) {
        return s(printModel(modelCd), "modelNm");
    }

    private JsonObject storePrintModel(StubRequest r) {
        JsonElement m = stub.data.get("storePrintModel");
        return stub.isStore(r.str("posId")) && m != null && m.isJsonObject() ? m.getAsJsonObject() : null;
    }

    private Boolean insertStorePrintInfo(StubRequest r) {
        JsonObject model = printModel(r.str("modelCd"));
        if (!stub.isStore(r.str("posId")) || model == null) return false;
        stub.data.add("storePrintModel", obj("modelCd", r.str("modelCd"), "modelNm", s(model, "modelNm"),
                "vendorId", r.str("vendorId"), "productId", r.str("productId"), "connectType", r.str("connectType"),
                "lineNum", s(model, "lineNum")));
        return true;
    }

    // ---------------------------------------------------------------- floors and tables

    private JsonObject tableCodes(StubRequest r) {
        List<JsonObject> codes = new ArrayList<>();
        for (JsonObject t : objects(stub.data.getAsJsonArray("tables"))) {
            if (s(t, "floorNo").equals(r.str("floorNo"))) {
                codes.add(obj("codeCd", s(t, "tableNo"), "codeNm", "테이블 " + s(t, "tableNo")));
            }
        }
        return list(codes);
    }

    /**
     * A floor's tables with their saved positions. withUse marks a table "1" (in use) while a
     * non-rejected order of the sales day at it is not fully paid, "0" otherwise.
     */
    private JsonObject layout(String floorNo, boolean withUse) {
        String posId = s(store(), "posId");
        List<JsonObject> tables = new ArrayList<>();
        for (JsonObject t : objects(stub.data.getAsJsonArray("tables"))) {
            if (!s(t, "floorNo").equals(floorNo)) continue;
            JsonObject e = obj("posId", posId, "floorNo", floorNo, "tableNo", s(t, "tableNo"),
                    "seatCnt", s(t, "seatCnt"), "useYn", s(t, "useYn"),
                    "selectYn", withUse && tableInUse(floorNo, s(t, "tableNo")) ? "1" : "0");
            if (t.has("xPos")) e.addProperty("xPos", s(t, "xPos"));
            if (t.has("yPos")) e.addProperty("yPos", s(t, "yPos"));
            tables.add(e);
        }
        JsonObject saved = stub.data.getAsJsonObject("floorLayouts").getAsJsonObject(floorNo);
        JsonObject reply = list(tables);
        reply.addProperty("setDataExist", saved != null);
        reply.add("adrInfo", saved != null ? saved.deepCopy()
                : obj("posId", posId, "entxPos", -999, "entyPos", -999, "cntrxPos", -999, "cntryPos", -999));
        return reply;
    }

    private boolean tableInUse(String floorNo, String tableNo) {
        for (StubOrder o : stub.orders) {
            if (!o.orderDt.equals(stub.salesDt()) || StubOrder.REJECTED.equals(o.status)) continue;
            if (String.valueOf(o.head().getFloorNo()).equals(floorNo) && String.valueOf(o.head().getTableNo()).equals(tableNo)) {
                int paid = 0;
                for (StubPayment p : stub.paymentsOf(o.orderDt, o.orderNo)) paid += p.pay.getPayAmt();
                if (paid < o.total()) return true;
            }
        }
        return false;
    }

    /**
     * A position as the server's table keeps it, in whole pixels: a dragged table comes as "120.0"
     * and reads back as "120".
     */
    private static String whole(String v) {
        try {
            return String.valueOf(Math.round(Double.parseDouble(v)));
        } catch (NumberFormatException e) {
            return v;
        }
    }

    /** Keeps the tables' positions and, with entrance, the floor's entrance and counter positions. */
    private Boolean saveLayout(StubRequest r, boolean entrance) {
        if (r.json == null || !r.json.isJsonObject()) return false;
        JsonObject body = r.json.getAsJsonObject();
        String floorNo = null;
        for (JsonObject e : objects(body.getAsJsonArray("list"))) {
            for (JsonObject t : objects(stub.data.getAsJsonArray("tables"))) {
                if (s(t, "floorNo").equals(s(e, "floorNo")) && s(t, "tableNo").equals(s(e, "tableNo"))) {
                    t.addProperty("xPos", whole(s(e, "xPos")));
                    t.addProperty("yPos", whole(s(e, "yPos")));
                    floorNo = s(e, "floorNo");
                }
            }
        }
        if (floorNo == null) return false;
        JsonObject layouts = stub.data.getAsJsonObject("floorLayouts");
        JsonObject adr = layouts.has(floorNo) ? layouts.getAsJsonObject(floorNo)
                : obj("posId", s(store(), "posId"), "entxPos", -999, "entyPos", -999, "cntrxPos", -999, "cntryPos", -999);
        if (entrance && body.has("adrInfo") && body.get("adrInfo").isJsonObject()) {
            JsonObject sent = pick(StoreLayoutInfoEntity.class, body.getAsJsonObject("adrInfo"));
            for (String k : new String[]{"entxPos", "entyPos", "cntrxPos", "cntryPos"}) {
                if (sent.has(k)) adr.add(k, sent.get(k));
            }
        }
        layouts.add(floorNo, adr);
        return true;
    }

    // ---------------------------------------------------------------- ad slots

    /** Slots 1 and 2 come with the store; a further slot is in use until its endDt. */
    private static boolean active(JsonObject slot) {
        String end = s(slot, "endDt");
        return i(slot, "slotNo") <= 2 || (!end.isEmpty() && end.compareTo(LocalDate.now().toString()) >= 0);
    }

    /** inUse: the slots in use (for the ad screen); else every slot, psNo set on those in use. */
    private JsonObject adSlots(boolean inUse) {
        List<JsonObject> slots = new ArrayList<>();
        for (JsonObject slot : objects(stub.data.getAsJsonArray("adSlots"))) {
            boolean on = active(slot);
            if (inUse && !on) continue;
            JsonObject e = pick(AdvSlotEntity.class, slot);
            e.remove("adUri");
            e.addProperty("psNo", on ? i(slot, "slotNo") : 0);
            e.addProperty("endDt", on && i(slot, "slotNo") > 2 ? s(slot, "endDt") : "");
            slots.add(e);
        }
        return list(slots);
    }

    /**
     * Buys a slot (extend: one in use) until endDt for the basic setting's slot price in store
     * points. Refused (false) when the store's points don't cover the price.
     */
    private Boolean buyAdSlot(StubRequest r, boolean extend) {
        JsonObject slot = null;
        for (JsonObject x : objects(stub.data.getAsJsonArray("adSlots"))) {
            if (i(x, "slotNo") == r.integer("slotNo")) slot = x;
        }
        int price = i(stub.data.getAsJsonObject("basicSet"), "advSlotAddAmt");
        int points = i(store(), "currentPoint");
        if (!stub.isStore(r.str("posId")) || slot == null || i(slot, "slotNo") <= 2 || active(slot) != extend
                || r.str("endDt").isEmpty() || price <= 0 || points < price) {
            return false;
        }
        store().addProperty("currentPoint", String.valueOf(points - price));
        slot.addProperty("endDt", r.str("endDt"));
        return true;
    }

    // ---------------------------------------------------------------- address search

    private static String squeeze(String v) {
        return v.replaceAll("\\s", "");
    }

    /** Addresses of the data file containing the keyword, 10 a page. */
    private JsonObject searchAddr(StubRequest r) {
        String key = squeeze(r.str("addr"));
        JsonObject reply = new JsonObject();
        if (key.isEmpty()) {
            reply.add("common", obj("errorCode", "E0005"));
            return reply;
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : objects(stub.data.getAsJsonArray("addresses"))) {
            if (squeeze(s(a, "roadAddr")).contains(key) || squeeze(s(a, "jibunAddr")).contains(key)) {
                found.add(obj("roadAddr", s(a, "roadAddr"), "jibunAddr", s(a, "jibunAddr")));
            }
        }
        int page = Math.max(r.integer("pageNum"), 1);
        JsonArray juso = new JsonArray();
        found.stream().skip((page - 1) * 10L).limit(10).forEach(juso::add);
        reply.add("common", obj("errorCode", "0"));
        reply.add("juso", juso);
        return reply;
    }

    private JsonObject coords(StubRequest r) {
        String key = squeeze(r.str("addr"));
        for (JsonObject a : objects(stub.data.getAsJsonArray("addresses"))) {
            if (!key.isEmpty() && (squeeze(s(a, "roadAddr")).equals(key) || squeeze(s(a, "jibunAddr")).equals(key))) {
                return obj("lat", s(a, "lat"), "lng", s(a, "lng"));
            }
        }
        return null;
    }
}
