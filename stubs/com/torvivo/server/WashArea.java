// Part of the replacement server (stands in for the app's PHP and Java backends): the wash area (issues on wash orders, wash cards and the new store wash), each endpoint answered from the State.
package com.torvivo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class WashArea {
    static void register(Map<String, Server.Handler> h) {
        registerOrders(h);
        registerCards(h);
    }

    /** The endpoints of the orders part. */
    private static void registerOrders(Map<String, Server.Handler> h) {
        h.put("api/Carard/MyCarCard", (s, r) -> {
            List<Object> cards = new ArrayList<>();
            for (State.Card card : s.user(r).cards) {
                if ("wash".equals(card.kind)) {
                    cards.add(cardBean(card));
                }
            }
            return cards;
        });
    }

    /** A wash card as MyWashCardInfoBean reads it: City and Carmenber (capitalised), uses as int strings. */
    static Map<String, Object> cardBean(State.Card card) {
        Map<String, Object> city = new LinkedHashMap<>();
        city.put("id", card.cityId);
        city.put("city_name", card.cityName);
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("id", card.catalogueId);
        member.put("name", card.name);
        member.put("money", card.money);
        member.put("carnum", card.uses);
        member.put("suv_type", card.suvType);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", card.id);
        bean.put("City", city);
        bean.put("Carmenber", member);
        bean.put("name", card.name);
        bean.put("money", card.money);
        bean.put("carnum", String.valueOf(card.uses));
        bean.put("xf_carnum", String.valueOf(card.used));
        bean.put("suv_type", String.valueOf(card.suvType));
        bean.put("activity", card.activity);
        bean.put("time", card.time);
        bean.put("endtime", card.endTime);
        bean.put("endtimes", card.endTime);
        bean.put("ddh", card.orderNo);
        bean.put("zf_status", "1");
        return bean;
    }

    /** Sets the mine tab's counters (StartArea.counts) that this area's state holds for the user. */
    static void count(State.User user, Map<String, Integer> counts) {
    }

    /** The endpoints of the cards part. */
    private static void registerCards(Map<String, Server.Handler> h) {
        // The wash cards sold in a city (seed washCards.catalogue), as WashCardInfoBean reads them.
        h.put("api/City/CitysId", (s, r) -> {
            int city = Integer.parseInt(r.need("CitysId"));
            List<Object> cards = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonObject("washCards").getAsJsonArray("catalogue")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("city").getAsInt() == city) {
                    Map<String, Object> card = new LinkedHashMap<>();
                    for (String key : new String[] {"id", "name", "money", "carnum", "suv_type", "dj", "content", "show_num", "option"}) {
                        card.put(key, c.get(key));
                    }
                    card.put("nowCity", StartArea.cityName(s, city));
                    cards.add(card);
                }
            }
            return cards;
        });
    }
}
