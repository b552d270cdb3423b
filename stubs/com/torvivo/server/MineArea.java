// Part of the replacement server (stands in for the app's PHP and Java backends): the mine area (my cars, violations, wallet, coupons, cards, presents, real name), each endpoint answered from the State.
package com.torvivo.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MineArea {
    static void register(Map<String, Server.Handler> h) {
        registerWallet(h);
        registerPresents(h);
    }

    /** The endpoints of the wallet part. */
    private static void registerWallet(Map<String, Server.Handler> h) {
        h.put("api/Bill/CarLists", (s, r) -> {
            List<Object> cars = new ArrayList<>();
            for (State.Car car : s.user(r).cars) {
                cars.add(carBean(car));
            }
            return cars;
        });
        h.put("api/Bill/CarMoney", (s, r) -> walletBean(s.user(r)));
        registerCards(h);
    }

    /** A gift of card uses to another user, as KqRecordBean reads it: types 1 a wash card, 2 a water card. */
    static class Gift {
        String cardName;
        String createTime;
        int number;
        String recipientPhone;
        int type;
    }

    /** The cards and coupons of KqActivity (wash and water cards, coupons to pick), transfers and gift records. */
    private static void registerCards(Map<String, Server.Handler> h) {
        h.put("bdhx_bsm/carOwner/card/getCount", (s, r) -> {
            State.User user = s.user(r);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("availableCards", (cardSummary(user, "wash") == null ? 0 : 1) + (cardSummary(user, "water") == null ? 0 : 1));
            bean.put("couponCount", usableCoupons(user, null, null).size());
            // 1 shows the red mark of a card waiting to be activated: a water card is active once bought here.
            bean.put("isActivity", 0);
            return bean;
        });
        h.put("bdhx_bsm/carOwner/card/getCardInfo", (s, r) -> {
            State.User user = s.user(r);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("washCarDTO", cardSummary(user, "wash"));
            bean.put("waterCarDTO", cardSummary(user, "water"));
            return bean;
        });
        h.put("bdhx_bsm/carOwner/card/getCards", (s, r) -> {
            List<State.Coupon> coupons = usableCoupons(s.user(r), r.param("type"), r.param("money"));
            if ("2".equals(r.param("order"))) {
                coupons.sort(Comparator.comparing(c -> c.endTime));
            } else {
                coupons.sort(Comparator.comparing((State.Coupon c) -> c.id).reversed());
            }
            List<Object> beans = new ArrayList<>();
            for (State.Coupon c : coupons) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", c.id);
                bean.put("couponId", c.couponId);
                bean.put("carownerId", s.user(r).id);
                bean.put("name", c.name);
                bean.put("productName", c.productName);
                bean.put("money", amount(c.money));
                bean.put("jstime", c.endTime);
                bean.put("type", c.type);
                beans.add(bean);
            }
            return beans;
        });
        // The receiver of a gift, by phone: the name shown under the phone, or the refusal.
        h.put("bdhx_bsm/carOwner/card/checkPhone", (s, r) -> "受赠人：" + s.userByPhone(r.need("phone")).name);
        h.put("bdhx_bsm/carOwner/card/transferCard", MineArea::transferCard);
        h.put("bdhx_bsm/carOwner/card/getGiftRecords", (s, r) -> {
            List<Gift> gifts = new ArrayList<>(s.user(r).gifts);
            Collections.reverse(gifts);
            int size = Integer.parseInt(r.need("pageSize"));
            int from = Math.min(gifts.size(), Integer.parseInt(r.need("pageNo")) * size);
            return Collections.singletonMap("content", gifts.subList(from, Math.min(gifts.size(), from + size)));
        });
    }

    /**
     * Moves `number` uses (or barrels) of the giver's card to the receiver's card of the same kind,
     * catalogue entry and city (a new one when he holds none), and writes the gift record.
     */
    static Object transferCard(State s, Request r) {
        State.User user = s.user(r);
        State.User receiver = s.userByPhone(r.need("phone"));
        if (receiver == user) {
            throw new Server.Refused("不能转赠给自己");
        }
        State.Card card = null;
        for (State.Card c : user.cards) {
            if (String.valueOf(c.id).equals(r.param("cardId"))) {
                card = c;
            }
        }
        if (card == null) {
            throw new Server.Refused("卡不存在");
        }
        int number;
        try {
            number = Integer.parseInt(r.need("number"));
        } catch (NumberFormatException e) {
            throw new Server.Refused("请输入正确的赠送数量");
        }
        if (number <= 0 || number > card.uses - card.used || "2".equals(card.activity)) {
            throw new Server.Refused("可赠送数量不足");
        }
        State.Card to = null;
        for (State.Card c : receiver.cards) {
            if (c.kind.equals(card.kind) && c.catalogueId == card.catalogueId && c.cityId == card.cityId) {
                to = c;
            }
        }
        if (to == null) {
            to = new State.Card();
            to.id = s.nextId();
            to.kind = card.kind;
            to.catalogueId = card.catalogueId;
            to.name = card.name;
            to.cityId = card.cityId;
            to.cityName = card.cityName;
            to.suvType = card.suvType;
            to.time = State.now();
            to.endTime = card.endTime;
            receiver.cards.add(to);
        }
        card.uses -= number;
        to.uses += number;
        Gift gift = new Gift();
        gift.cardName = card.name;
        gift.createTime = State.now();
        gift.number = number;
        gift.recipientPhone = receiver.phone;
        gift.type = "wash".equals(card.kind) ? 1 : 2;
        user.gifts.add(gift);
        return "转赠成功";
    }

    /**
     * The user's usable coupons (status 0) of the type asked (all when none), that an order of the
     * money asked reaches (all when none).
     */
    static List<State.Coupon> usableCoupons(State.User user, String type, String money) {
        List<State.Coupon> coupons = new ArrayList<>();
        for (State.Coupon c : user.coupons) {
            if (c.status == 0 && (type == null || type.equals(String.valueOf(c.type)))
                    && (money == null || money.isEmpty() || c.least.compareTo(new BigDecimal(money)) <= 0)) {
                coupons.add(c);
            }
        }
        return coupons;
    }

    /** An amount as the app shows it: 10, 12.5. */
    static String amount(BigDecimal money) {
        return money.stripTrailingZeros().toPlainString();
    }

    /**
     * The card of the kind ("wash" or "water") that KqActivity shows, as KaBean.Data reads it: the
     * first with uses left, else the first; types 1 wash, 2 water; null when the user holds none.
     */
    static Map<String, Object> cardSummary(State.User user, String kind) {
        State.Card card = null;
        for (State.Card c : user.cards) {
            if (kind.equals(c.kind) && (card == null || card.uses - card.used <= 0 && c.uses - c.used > 0)) {
                card = c;
            }
        }
        if (card == null) {
            return null;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", String.valueOf(card.id));
        bean.put("cardName", card.name);
        bean.put("type", card.suvType);
        bean.put("types", "wash".equals(kind) ? 1 : 2);
        bean.put("totalCount", card.uses);
        bean.put("surplusCount", card.uses - card.used);
        bean.put("isGive", card.uses > card.used && !"2".equals(card.activity) ? 1 : 0);
        bean.put("isActivity", 1);
        bean.put("isActivityOut", 0);
        bean.put("useArea", card.cityName);
        bean.put("useTime", card.time);
        return bean;
    }

    /** A car as CarSpecsBean reads it: the model's brand under car and pinPai, status 1 the default. */
    static Map<String, Object> carBean(State.Car car) {
        Map<String, Object> brand = new LinkedHashMap<>();
        brand.put("id", car.modelId);
        brand.put("brand_name", car.brandName);
        brand.put("brand_image", car.brandImage);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", car.id);
        bean.put("car_id", car.modelId);
        bean.put("color", car.color);
        bean.put("status", car.status);
        bean.put("cph", car.plate);
        bean.put("suv_type", car.suvType);
        bean.put("car", brand);
        bean.put("pinPai", brand);
        return bean;
    }

    /** The WalletBean: the balance and the deposit as numeric strings, the barrels, the real name. */
    static Map<String, Object> walletBean(State.User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("money", user.money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        bean.put("deposit", user.deposit.setScale(2, RoundingMode.HALF_UP).toPlainString());
        bean.put("bucket", user.barrels);
        bean.put("isAuth", user.realName);
        bean.put("rewardStatus", 0);
        return bean;
    }

    /** Sets the mine tab's counters (StartArea.counts) that this area's state holds for the user. */
    static void count(State.User user, Map<String, Integer> counts) {
    }

    /** The endpoints of the presents part. */
    private static void registerPresents(Map<String, Server.Handler> h) {
    }
}
