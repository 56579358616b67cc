// Goods routes of the backend stand-in (BackendStub): menu categories, the goods of a category and
// their option sets (radio: pick one, check: pick several), in Korean or a requested language. The
// ordering screen's list (getGoodsCategorySp...) begins with the all-goods group (data file
// "allCategory", groupNo 0): the settings' initial category "0" is all goods, "1" the first category.
package com.daldevex.shopchainkiosk.stub;

import static com.daldevex.shopchainkiosk.stub.StubJson.i;
import static com.daldevex.shopchainkiosk.stub.StubJson.list;
import static com.daldevex.shopchainkiosk.stub.StubJson.obj;
import static com.daldevex.shopchainkiosk.stub.StubJson.objects;
import static com.daldevex.shopchainkiosk.stub.StubJson.pick;
import static com.daldevex.shopchainkiosk.stub.StubJson.s;

import com.daldevex.shopchainkiosk.model.GoodsEntity;
import com.daldevex.shopchainkiosk.model.ListCategoryInfoEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsGroupEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsSetEntity;
import com.daldevex.shopchainkiosk.model.ListGoodsSetUnitEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class GoodsRoutes {
    private final BackendStub stub;

    GoodsRoutes(BackendStub stub) {
        this.stub = stub;
    }

    void register() {
        stub.on("getGoodsCategoryInfoKiosk", ListCategoryInfoEntity.class, r -> categories(r, null, true));
        stub.on("getGoodsCategoryInfoKioskLang", ListCategoryInfoEntity.class, r -> categories(r, r.str("langCd"), true));
        stub.on("getGoodsCategorySpKiosk", ListGoodsGroupEntity.class, r -> withAllGroup(categories(r, null, false), null));
        stub.on("getGoodsCategorySpKioskLang", ListGoodsGroupEntity.class,
                r -> withAllGroup(categories(r, r.str("langCd"), false), r.str("langCd")));
        stub.on("getGoodsByCategoryOrderKiosk", ListGoodsEntity.class, r -> goodsOfGroup(r, null));
        stub.on("getGoodsByCategoryOrderKioskLang", ListGoodsEntity.class, r -> goodsOfGroup(r, r.str("langCd")));
        stub.on("getGoodsSet", ListGoodsSetEntity.class, r -> optionSets(r, null));
        stub.on("getGoodsSetLang", ListGoodsSetEntity.class, r -> optionSets(r, r.str("langCd")));
        stub.on("getGoodsSetUnit", ListGoodsSetUnitEntity.class, this::optionUnits);
    }

    /** The menu categories, in the data file's order; withImage: CategoryInfoEntity, else GoodsGroupEntity. */
    private JsonObject categories(StubRequest r, String langCd, boolean withImage) {
        List<JsonObject> list = new ArrayList<>();
        if (stub.isStore(r.str("posId"))) {
            for (JsonObject c : objects(stub.data.getAsJsonArray("categories"))) {
                JsonObject e = obj("groupNo", i(c, "groupNo"), "groupNm", BackendStub.name(c, "groupNm", langCd));
                if (withImage) {
                    e.addProperty("imgUrl", s(c, "imgUrl"));
                    e.addProperty("imgNm", s(c, "imgNm"));
                }
                list.add(e);
            }
        }
        return list(list);
    }

    /** The category list with the all-goods group put first (when the list is the store's). */
    private JsonObject withAllGroup(JsonObject categories, String langCd) {
        JsonObject all = stub.data.getAsJsonObject("allCategory");
        if (all == null || categories.getAsJsonArray("list").isEmpty()) return categories;
        JsonArray list = new JsonArray();
        list.add(obj("groupNo", i(all, "groupNo"), "groupNm", BackendStub.name(all, "groupNm", langCd)));
        list.addAll(categories.getAsJsonArray("list"));
        categories.add("list", list);
        return categories;
    }

    /** The goods of a group by rank; the all-goods group's number gives every group's goods, group by group. */
    private JsonObject goodsOfGroup(StubRequest r, String langCd) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject all = stub.data.getAsJsonObject("allCategory");
        boolean allGoods = all != null && r.integer("groupNo") == i(all, "groupNo");
        List<Integer> groups = new ArrayList<>();
        for (JsonObject c : objects(stub.data.getAsJsonArray("categories"))) groups.add(i(c, "groupNo"));
        if (stub.isStore(r.str("posId"))) {
            for (JsonObject g : objects(stub.data.getAsJsonArray("goods"))) {
                if ((!allGoods && i(g, "groupNo") != r.integer("groupNo")) || s(g, "useYn").equals("N")) continue;
                JsonObject e = pick(GoodsEntity.class, g);
                e.remove("slist");
                e.addProperty("posId", s(stub.store(), "posId"));
                e.addProperty("goodsNm", BackendStub.name(g, "goodsNm", langCd));
                defaults(e, "goodsGb", "1", "crntPriceYn", "N", "useYn", "Y", "regDtm", s(stub.store(), "regDtm"),
                        "imgUrl", "images/goods/", "appViewYn", "Y", "adultYn", "N", "soldoutYn", "N", "pStatus", "",
                        "bigo", "", "addInfoGb", "00", "addInfoNm", "", "cookYn", "Y", "setgoodsYn", "N", "barCd", "");
                e.addProperty("bigoOne", s(e, "bigo"));
                list.add(e);
            }
            list.sort(Comparator.<JsonObject>comparingInt(e -> groups.indexOf(i(e, "groupNo"))).thenComparingInt(e -> i(e, "rank")));
        }
        return list(list);
    }

    private static void defaults(JsonObject o, String... pairs) {
        for (int k = 0; k < pairs.length; k += 2) {
            if (!o.has(pairs[k]) || o.get(pairs[k]).isJsonNull()) o.addProperty(pairs[k], pairs[k + 1]);
        }
    }

    private List<JsonObject> setsOf(String goodsCd) {
        List<JsonObject> sets = new ArrayList<>();
        JsonObject g = stub.goods(goodsCd);
        if (g == null || !g.has("optionSets")) return sets;
        for (JsonElement code : g.getAsJsonArray("optionSets")) {
            JsonObject set = StubJson.find(stub.data.getAsJsonArray("optionSets"), "setgoodsCd", code.getAsString());
            if (set != null) sets.add(set);
        }
        return sets;
    }

    /**
     * The goods' option sets (GoodsSetEntity) with their units in olist; optionYn "Y" is a
     * pick-one set that must be chosen, any other value a pick-several set.
     */
    private JsonObject optionSets(StubRequest r, String langCd) {
        List<JsonObject> list = new ArrayList<>();
        if (stub.isStore(r.str("posId"))) {
            for (JsonObject set : setsOf(r.str("goodsCd"))) {
                List<JsonObject> units = units(r.str("goodsCd"), set, langCd);
                list.add(obj("posId", r.str("posId"), "goodsCd", r.str("goodsCd"), "setgoodsCd", s(set, "setgoodsCd"),
                        "setgoodsNm", BackendStub.name(set, "setgoodsNm", langCd), "setgoodsNmOne", s(set, "setgoodsNm"),
                        "optionYn", s(set, "optionYn"), "useYn", "Y", "rank", i(set, "rank"),
                        "regDtm", s(stub.store(), "regDtm"), "haveCnt", units.size(), "olist", StubJson.arr(units),
                        "lastIdx", -1, "soldoutYn", "N"));
            }
        }
        return list(list);
    }

    /** A set's units as GoodsSetUnitEntity; itemNmOne keeps the Korean name for the kitchen slip. */
    private List<JsonObject> units(String goodsCd, JsonObject set, String langCd) {
        List<JsonObject> units = new ArrayList<>();
        int rank = 0;
        for (JsonObject u : objects(set.getAsJsonArray("units"))) {
            units.add(obj("posId", s(stub.store(), "posId"), "goodsCd", goodsCd, "setgoodsCd", s(set, "setgoodsCd"),
                    "itemCd", s(u, "itemCd"), "itemNm", BackendStub.name(u, "itemNm", langCd), "itemNmOne", s(u, "itemNm"),
                    "addAmt", s(u, "addAmt"), "vatAmt", s(u, "vatAmt"), "vatYn", "Y",
                    "useYn", "Y", "rank", ++rank, "checked", "N", "soldoutYn", s(u, "soldoutYn"),
                    "itemCnt", s(u, "itemCnt"), "oneItemCnt", s(u, "itemCnt"), "bigo", "",
                    "orderNo", 0, "unitNo", 0, "accntNo", 0));
        }
        return units;
    }

    private JsonObject optionUnits(StubRequest r) {
        for (JsonObject set : setsOf(r.str("goodsCd"))) {
            if (s(set, "setgoodsCd").equals(r.str("setgoodsCd")) && stub.isStore(r.str("posId"))) {
                return list(units(r.str("goodsCd"), set, null));
            }
        }
        return list(List.of());
    }
}
