// Part of the replacement server (stands in for the app's PHP and Java backends): the water area (water cards, buying water, the new water cards and ordering), each endpoint answered from the State.
package com.torvivo.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class WaterArea {
    /**
     * A water order. Version 1 (buying water from a store, api/...): status 1 待接单, 2 配送中, 3
     * 已完成, -1 cancelled. Version 2 (the new ordering, bdhx_bsm/water/...): "0" unpaid, 1 待接单, 2
     * 进行中, 4 delivered (待收货), 3 待评价, 6 evaluated, 7 refunded.
     */
    static class Order {
        int id;
        int version;
        int types;
        int storeId;
        int status;
        int number;
        int cardId;
        int cardUses;
        int bucketUnused;
        int barrels;
        int couponId;
        BigDecimal money = BigDecimal.ZERO;
        BigDecimal deposit = BigDecimal.ZERO;
        BigDecimal fee = BigDecimal.ZERO;
        BigDecimal bucketPrice = BigDecimal.ZERO;
        String waterIntake = "";
        String name = "";
        String phone = "";
        String address = "";
        String ddh;
        String time = State.now();
        String reasonRefund;
        /** How it was paid: 0 none yet, 1 WeChat, 2 Alipay, 3 the wallet, 4 the water card. */
        int paymentStatus;
    }

    /** A payment that WeChat or Alipay would confirm: of a water order, or of a new water card bought with a coupon. */
    static class Pending {
        String id = UUID.randomUUID().toString().replace("-", "");
        Order order;
        int cardId;
        Integer couponId;
        BigDecimal money;
    }

    /** An evaluation of an order (a water order, or a wash order's: types "1"). */
    static class Evaluation {
        String id;
        String commentDescribe = "";
        int commentStars;
        String serviceStars;
        String pictuers = "";
        int anonymous;
        String freeReason;
    }

    /** The evaluations of each running server's orders, by "water:" / "wash:" and the order id. */
    private static final Map<State, Map<String, Evaluation>> EVALUATIONS = new WeakHashMap<>();

    static void register(Map<String, Server.Handler> h) {
        registerCards(h);
        registerStores(h);
        registerNewCards(h);
        registerOrdering(h);
    }

    /** Sets the mine tab's counters (StartArea.counts) that this area's state holds for the user. */
    static void count(State.User user, Map<String, Integer> counts) {
        counts.put("waterCardsInActive", user.waterCardsInactive.size());
        int open = 0;
        for (Order o : user.waterOrders) {
            open += o.status == 1 || o.status == 2 || o.status == 4 ? 1 : 0;
        }
        counts.put("waterList", open);
    }

    // ---- The store's and the payment's side: plain calls that a test makes in their place. ----

    /** The store takes the order (待接单 -> 配送中 / 进行中). */
    public static void storeTakesOrder(int orderId) {
        move(orderId, 1, 2);
    }

    /** The courier hands a delivered new-version order over (进行中 -> 待收货). */
    public static void courierDelivers(int orderId) {
        move(orderId, 2, 4);
    }

    /** The store finishes the order: the water is picked up or delivered (-> 已完成, or 待评价 in the new ordering). */
    public static void storeFinishesOrder(int orderId) {
        move(orderId, 2, 3);
    }

    /** WeChat's or Alipay's notice that the user's latest pending payment was made. */
    public static void paymentNotice(String phone) {
        synchronized (Server.class) {
            State s = Server.state();
            State.User user = s.userByPhone(phone);
            if (user.waterPending.isEmpty()) {
                throw new IllegalStateException("no payment pending");
            }
            paid(s, user, user.waterPending.remove(user.waterPending.size() - 1), 1);
        }
    }

    private static void move(int orderId, int from, int to) {
        synchronized (Server.class) {
            Order o = order(Server.state(), null, String.valueOf(orderId));
            if (o.status != from) {
                throw new IllegalStateException("order " + orderId + " is in state " + o.status);
            }
            o.status = to;
        }
    }

    // ---- A. Water cards, first version ----

    private static void registerCards(Map<String, Server.Handler> h) {
        h.put("api/Watercard/CitysId", (s, r) -> {
            int city = Integer.parseInt(r.need("CitysId"));
            List<Object> cards = new ArrayList<>();
            for (JsonObject c : catalogue(s, "cards")) {
                if (c.get("city").getAsInt() == city) {
                    Map<String, Object> card = copy(c, "id", "name", "money", "carnum", "dj", "content", "show_num");
                    card.put("city", city(s, city));
                    cards.add(card);
                }
            }
            return cards;
        });
        h.put("api/Watercard/CarardSon", (s, r) -> catalogueCard(s, "cards", r.need("id")).get("gifts"));
        // The wallet purchase: the card's price off the balance, the card the user's, its gifts to the address.
        h.put("api/Watercard/Payment", (s, r) -> {
            State.User user = s.user(r);
            JsonObject c = catalogueCard(s, "cards", r.need("carShopId"));
            State.Address address = null;
            for (State.Address a : user.addresses) {
                address = String.valueOf(a.id).equals(r.param("carAddressId")) ? a : address;
            }
            if (address == null) {
                throw new Server.Refused("收货地址不存在");
            }
            s.pay(user, c.get("money").getAsBigDecimal(), "购买" + c.get("name").getAsString());
            addCard(s, user, c);
            return "购买成功";
        });
        Server.Handler namedCard = (s, r) -> {
            s.user(r);
            catalogueCard(s, "cards", r.need("carShopId"));
            // Where the real backend would start a WeChat or Alipay payment for the card, this
            // stub only checks the signed-in user and that the card exists, then always refuses.
            throw new Server.Refused("微信支付、支付宝在此不可用");
        };
        h.put("api/Wxpay/WatercardWxPay", namedCard);
        // A card bought by Alipay names the card (carShopId); a water order paid with a card and
        // WeChat (paymenttype 1) or Alipay (2) names the card it uses (watercard_id).
        h.put("api/Watercard/Watercardpayment", (s, r) -> {
            if (r.param("paymenttype") == null) {
                return namedCard.handle(s, r);
            }
            State.User user = s.user(r);
            Order o = storeOrder(s, user, r);
            Pending p = pending(o, o.money);
            user.waterPending.add(p);
            return "1".equals(r.param("paymenttype")) ? wechat(p) : alipay(p);
        });
        h.put("api/Watercard/MyWaterCard", (s, r) -> {
            State.User user = s.user(r);
            boolean newCards = "2".equals(r.param("type"));
            List<Object> cards = new ArrayList<>();
            for (State.Card card : user.cards) {
                if ("water".equals(card.kind) && newCards == isNew(s, card)) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("id", card.id);
                    bean.put("name", card.name);
                    bean.put("time", card.time);
                    if (newCards) {
                        bean.put("isActivity", user.waterCardsInactive.contains(card.id) ? 0 : 1);
                        bean.put("surplusCount", String.valueOf(card.uses - card.used));
                    } else {
                        bean.put("carnum", String.valueOf(card.uses));
                        bean.put("xf_carnum", String.valueOf(card.used));
                        bean.put("city", city(s, card.cityId));
                    }
                    cards.add(bean);
                }
            }
            return cards;
        });
    }

    // ---- B. Buying water from a store ----

    private static void registerStores(Map<String, Server.Handler> h) {
        // The stores within jl metres of lng ("lng,lat"), nearest first.
        h.put("api/Watercard/WaterSharingmd", (s, r) -> {
            double within = Double.parseDouble(r.need("jl"));
            List<Map<String, Object>> stores = new ArrayList<>();
            for (JsonObject c : catalogue(s, "stores")) {
                double metres = 1000 * State.km(r.need("lng"), c.get("lng").getAsString());
                if (metres <= within) {
                    Map<String, Object> store = copy(c, "id", "name", "iphone", "address", "lng", "touxiang", "yssj");
                    store.put("juli", String.format(Locale.ROOT, "%.1fkm", metres / 1000));
                    store.put("metres", metres);
                    stores.add(store);
                }
            }
            stores.sort((a, b) -> Double.compare((Double) a.get("metres"), (Double) b.get("metres")));
            stores.forEach(store -> store.remove("metres"));
            return stores;
        });
        // The same request for the wallet, WeChat and Alipay (see the README): only the wallet can
        // be completed here, so the server pays the order from the wallet.
        h.put("api/Pressurebarrel/Pressurebarrel", (s, r) -> {
            State.User user = s.user(r);
            Order o = storeOrder(s, user, r);
            if (o.money.signum() > 0) {
                s.pay(user, o.money, "买水订单" + o.ddh);
            }
            paid(s, user, pending(o, o.money), 3);
            return String.valueOf(o.id);
        });
        h.put("bdhx_bsm/carOwner/extra/JpushWaterssssss", (s, r) -> {
            catalogueCard(s, "stores", r.need("sharingmdId"));
            return "已通知门店";
        });
        // An order that the card and the deposit held cover: nothing to pay.
        h.put("api/Pay/WatercardusagePay", (s, r) -> {
            State.User user = s.user(r);
            Order o = storeOrder(s, user, r);
            if (o.money.signum() > 0) {
                throw new Server.Refused("订单需支付" + o.money.toPlainString() + "元");
            }
            paid(s, user, pending(o, o.money), 4);
            return String.valueOf(o.id);
        });
        h.put("api/Watercard/WatercardPrice", (s, r) -> price(s, "bucketPrice").toPlainString());
        h.put("api/Watercard/Orderlist", (s, r) -> {
            String status = r.need("status");
            List<Object> orders = new ArrayList<>();
            for (Order o : reversed(s.user(r).waterOrders)) {
                if (o.version == 1 && ("7".equals(status) || status.equals(String.valueOf(o.status)))) {
                    Map<String, Object> bean = storeOrderBean(s, o);
                    bean.put("id", o.id);
                    bean.keySet().retainAll(List.of("id", "number", "money", "create_time", "status", "types", "sharingmd"));
                    orders.add(bean);
                }
            }
            return orders;
        });
        h.put("api/Watercard/WaterOrderlist", (s, r) -> {
            Order o = order(s, s.user(r), r.need("watercardusage_id"));
            Map<String, Object> bean = storeOrderBean(s, o);
            bean.put("sharingmd", List.of(store(s, o.storeId)));
            return bean;
        });
        // Cancelled while no store has taken it: what was paid goes back to the wallet.
        h.put("api/Watercard/CancelOrder", (s, r) -> {
            State.User user = s.user(r);
            Order o = order(s, user, r.need("watercardusage_id"));
            if (o.status != 1) {
                throw new Server.Refused("门店已接单，不能取消");
            }
            o.status = -1;
            giveBack(s, user, o, "买水订单取消退款");
            return "订单已取消";
        });
    }

    /** A version-1 order from the buy-water form: store, buckets, card, deposit, fee and money as the phone computed them. */
    private static Order storeOrder(State s, State.User user, Request r) {
        Order o = newOrder(s, user, 1);
        o.storeId = catalogueCard(s, "stores", r.need("sharingmd_id")).get("id").getAsInt();
        o.types = Integer.parseInt(r.need("types"));
        o.number = Integer.parseInt(r.need("number"));
        o.waterIntake = r.need("water_intake");
        o.address = or(r.param("address"), "");
        o.phone = or(r.param("iphone"), "");
        o.money = new BigDecimal(r.need("money"));
        o.deposit = new BigDecimal(or(r.param("deposit"), "0"));
        o.barrels = Integer.parseInt(or(r.param("amountofdeposit"), "0"));
        o.fee = new BigDecimal(or(r.param("distribution_fee"), "0")).multiply(BigDecimal.valueOf(o.number));
        o.bucketPrice = price(s, "bucketPrice");
        if (r.param("watercard_id") != null) {
            State.Card card = card(user, r.param("watercard_id"));
            o.cardId = card.id;
            o.cardUses = Math.min(o.number, card.uses - card.used);
        }
        o.status = 0;
        return o;
    }

    private static Map<String, Object> storeOrderBean(State s, Order o) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("ddh", o.ddh);
        bean.put("name", o.name);
        bean.put("address", o.address);
        bean.put("number", String.valueOf(o.number));
        bean.put("money", State.money(o.money));
        bean.put("deposit", State.money(o.deposit));
        bean.put("distribution_fee", State.money(o.fee));
        bean.put("water_intake", o.waterIntake);
        bean.put("create_time", o.time);
        bean.put("status", o.status);
        bean.put("type", o.paymentStatus);
        bean.put("types", o.types);
        bean.put("sharingmd", o.status >= 2 ? List.of(store(s, o.storeId)) : null);
        return bean;
    }

    // ---- C. Water cards, new version ----

    private static void registerNewCards(Map<String, Server.Handler> h) {
        // The cards sold in the city, and those sold everywhere (city 0); all without a city.
        h.put("bdhx_bsm/water/card/getCards", (s, r) -> {
            String city = r.param("cityId");
            List<Object> cards = new ArrayList<>();
            for (JsonObject c : catalogue(s, "newCards")) {
                int at = c.get("city").getAsInt();
                if (city == null || city.isEmpty() || at == 0 || city.equals(String.valueOf(at))) {
                    cards.add(copy(c, "id", "name", "money", "carnum", "show_num"));
                }
            }
            return cards;
        });
        h.put("bdhx_bsm/water/card/getCardGift", (s, r) -> {
            s.user(r);
            JsonObject c = catalogueCard(s, "newCards", r.need("id"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("couponCount", c.get("couponCount"));
            bean.put("list", c.get("gifts"));
            return bean;
        });
        Server.Handler couponPay = (s, r) -> {
            State.User user = s.user(r);
            JsonObject c = catalogueCard(s, "newCards", r.need("carShopId"));
            BigDecimal money = c.get("money").getAsBigDecimal();
            Pending p = new Pending();
            p.cardId = c.get("id").getAsInt();
            if (r.param("couponId") != null) {
                State.Coupon coupon = coupon(user, r.param("couponId"), money);
                p.couponId = coupon.id;
                money = money.subtract(coupon.money).max(BigDecimal.ZERO);
            }
            p.money = money;
            user.waterPending.add(p);
            return r.path.contains("wxPay") ? wechat(p) : alipay(p);
        };
        h.put("bdhx_bsm/carOwner/pay/wxPay/couponWxPay", couponPay);
        h.put("bdhx_bsm/carOwner/pay/aliPay/couponAliPay", couponPay);
        h.put("bdhx_bsm/water/card/getCardInfo", (s, r) -> {
            State.User user = s.user(r);
            State.Card card = card(user, r.need("waterCardId"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("orderNum", card.orderNo);
            bean.put("carwashId", String.valueOf(card.catalogueId));
            bean.put("storeName", card.name);
            bean.put("waterCardId", String.valueOf(card.id));
            bean.put("status", user.waterCardsInactive.contains(card.id) ? "0" : "1");
            return bean;
        });
        h.put("bdhx_bsm/water/card/activate", (s, r) -> {
            State.User user = s.user(r);
            State.Card card = card(user, r.need("waterCardId"));
            if (!user.waterCardsInactive.remove(card.id)) {
                throw new Server.Refused("水卡已激活");
            }
            card.uses = catalogueCard(s, "newCards", String.valueOf(card.catalogueId)).get("carnum").getAsInt();
            return "激活成功";
        });
    }

    // ---- D. The new water ordering ----

    private static void registerOrdering(Map<String, Server.Handler> h) {
        h.put("bdhx_bsm/water/getCardAndBucket", (s, r) -> {
            State.User user = s.user(r);
            Map<String, Object> bean = new LinkedHashMap<>();
            for (String key : new String[] {"bucketPrice", "bucketDeposit", "firstPiece", "otherPiece"}) {
                bean.put(key, price(s, key).toPlainString());
            }
            bean.put("waterCard", uses(s, user, false));
            bean.put("deliveryWaterCard", uses(s, user, true));
            bean.put("bucketUnused", user.barrels);
            return bean;
        });
        h.put("bdhx_bsm/water/getDeliveryInfo", (s, r) -> {
            s.user(r);
            return s.seed.getAsJsonObject("water").getAsJsonObject("prices").get("deliveryNotice").getAsString();
        });
        // The outlets of the city (all without one), a page of them; the list needs no sign-in.
        h.put("bdhx_bsm/water/getOutlets", (s, r) -> {
            String city = r.param("cityName");
            State.User user = s.usersByToken.get(r.param("token"));
            List<Object> outlets = new ArrayList<>();
            for (JsonObject c : catalogue(s, "stores")) {
                if (city == null || city.isEmpty() || StartArea.cityName(s, c.get("city").getAsInt()).startsWith(city)) {
                    Map<String, Object> store = copy(c, "id", "name", "address", "iphone", "lng");
                    boolean located = user != null && user.lng.contains(",");
                    store.put("juli", located ? String.format(Locale.ROOT, "%.1fkm", State.km(user.lng, c.get("lng").getAsString())) : "");
                    outlets.add(store);
                }
            }
            return page(outlets, r);
        });
        h.put("bdhx_bsm/water/createOrder", WaterArea::createOrder);
        h.put("bdhx_bsm/carOwner/pay/wxPay/defaultWxPay", (s, r) -> wechat(unpaid(s, r.need("orderId"))));
        h.put("bdhx_bsm/carOwner/pay/aliPay/defaultAliPay", (s, r) -> alipay(unpaid(s, r.need("orderId"))));
        Server.Handler wechatPay = (s, r) -> wechat(unpaid(s, r.need("orderId")));
        h.put("bdhx_bsm/water/pay/wxPay", wechatPay);
        h.put("bdhx_bsm/water/pay/carWxPay", wechatPay);
        h.put("bdhx_bsm/water/pay/washWxPay", wechatPay);
        // The wallet of the order's owner; the card or a coupon alone only when they cover it all.
        h.put("bdhx_bsm/water/pay/balancePay", (s, r) -> payWithout(s, r, 3));
        h.put("bdhx_bsm/water/pay/cardPay", (s, r) -> payWithout(s, r, 4));
        h.put("bdhx_bsm/water/pay/couponPay", (s, r) -> payWithout(s, r, 4));
        h.put("bdhx_bsm/water/getOrders", (s, r) -> {
            String type = r.param("type");
            List<Object> orders = new ArrayList<>();
            for (Order o : reversed(s.user(r).waterOrders)) {
                if (o.version == 2 && (type == null || type.isEmpty() || type.equals(String.valueOf(o.types)))) {
                    orders.add(newOrderBean(s, o));
                }
            }
            return Collections.singletonMap("content", page(orders, r));
        });
        h.put("bdhx_bsm/water/getOrderById", (s, r) -> newOrderBean(s, order(s, s.user(r), r.need("orderId"))));
        h.put("bdhx_bsm/water/queryOrder", (s, r) -> newOrderBean(s, order(s, s.user(r), r.need("orderId"))));
        // A refund asked (status 5) while no store has served it, or the delivery received (6).
        h.put("bdhx_bsm/water/updateOrder", (s, r) -> {
            State.User user = s.user(r);
            Order o = order(s, user, r.need("id"));
            if ("5".equals(r.need("status"))) {
                if (o.status != 0 && o.status != 1 && !(o.status == 2 && o.types == 1)) {
                    throw new Server.Refused("订单当前不能退款");
                }
                o.reasonRefund = r.param("reasonRefund");
                giveBack(s, user, o, "订水订单退款");
                o.status = 7;
                return "已申请退款";
            }
            if ("6".equals(r.param("status")) && o.status == 4) {
                o.status = 3;
                return "已确认收货";
            }
            throw new Server.Refused("订单状态不符");
        });
        h.put("bdhx_bsm/water/getCoupons", (s, r) -> tickets(s.user(r), 3));
        h.put("api/Coupon/Coupons", (s, r) -> tickets(s.user(r), 3));
        h.put("api/Coupon/WashCoupons", (s, r) -> tickets(s.user(r), 1));
        h.put("api/Evaluate/Comment", (s, r) -> comment(s, r, "water:"));
        h.put("api/Evaluate/NewComment", (s, r) -> comment(s, r, "wash:"));
        h.put("api/Evaluate/Evaluation", (s, r) -> baseModel(evaluation(s, "water:" + r.need("orderId"))));
        h.put("api/Evaluate/NewEvaluation", (s, r) -> baseModel(evaluation(s, "wash:" + r.need("orderId"))));
        // A wash order's free-order request: kept with its reason for the platform to judge.
        h.put("api/Evaluate/FreeOrder", (s, r) -> {
            s.user(r);
            Evaluation e = evaluations(s).computeIfAbsent("wash:" + r.need("id"), k -> new Evaluation());
            e.id = r.need("id");
            e.freeReason = r.need("reason");
            return baseModel("免单申请已提交");
        });
    }

    /** A new-version order, unpaid: its price computed from the settings, the card uses and empty buckets it asks for. */
    private static Object createOrder(State s, Request r) {
        State.User user = s.user(r);
        Order o = newOrder(s, user, 2);
        o.status = 0;
        o.types = Integer.parseInt(r.need("types"));
        o.number = Integer.parseInt(r.need("buyNumber"));
        o.waterIntake = r.need("waterIntake");
        if (o.types == 1) {
            o.storeId = catalogueCard(s, "stores", r.need("sharingmdId")).get("id").getAsInt();
        } else {
            o.name = r.need("name");
            o.phone = r.need("iphone");
            o.address = r.need("address");
        }
        o.cardUses = Integer.parseInt(or(r.param("waterCardAmount"), "0"));
        if (o.cardUses > Math.min(o.number, uses(s, user, o.types == 2))) {
            throw new Server.Refused("水卡次数不足");
        }
        o.bucketUnused = Integer.parseInt(or(r.param("bucketUnused"), "0"));
        if (o.bucketUnused > Math.min(o.number, user.barrels)) {
            throw new Server.Refused("空桶数量不足");
        }
        o.bucketPrice = price(s, "bucketPrice");
        BigDecimal water = o.bucketPrice.multiply(BigDecimal.valueOf(o.number - o.cardUses));
        if (r.param("couponId") != null) {
            State.Coupon coupon = coupon(user, r.param("couponId"), water);
            o.couponId = coupon.id;
            water = water.subtract(coupon.money).max(BigDecimal.ZERO);
        }
        o.deposit = price(s, "bucketDeposit").multiply(BigDecimal.valueOf(o.number - o.bucketUnused));
        if (o.types == 2) {
            o.fee = price(s, "firstPiece").add(price(s, "otherPiece").multiply(BigDecimal.valueOf(o.number - 1)));
        }
        o.money = water.add(o.deposit).add(o.fee);
        if (o.money.compareTo(new BigDecimal(r.need("payment"))) != 0) {
            throw new Server.Refused("订单金额有误");
        }
        return String.valueOf(o.id);
    }

    private static Map<String, Object> newOrderBean(State s, Order o) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", String.valueOf(o.id));
        bean.put("ddh", o.ddh);
        bean.put("status", String.valueOf(o.status));
        bean.put("types", String.valueOf(o.types));
        bean.put("type", String.valueOf(o.types));
        bean.put("number", String.valueOf(o.number));
        bean.put("money", State.money(o.money));
        bean.put("totalMoney", State.money(o.bucketPrice.multiply(BigDecimal.valueOf(o.number)).add(o.deposit).add(o.fee)));
        bean.put("waterPrice", State.money(o.bucketPrice));
        bean.put("deposit", State.money(o.deposit));
        bean.put("distributionFee", State.money(o.fee));
        bean.put("watercardQuantity", String.valueOf(o.cardUses));
        bean.put("watercardPrice", State.money(o.bucketPrice.multiply(BigDecimal.valueOf(o.cardUses))));
        bean.put("bucketUnused", String.valueOf(o.bucketUnused));
        bean.put("bucketUnusedMoney", State.money(price(s, "bucketDeposit").multiply(BigDecimal.valueOf(o.bucketUnused))));
        bean.put("createTime", o.time);
        bean.put("waterIntake", o.waterIntake);
        bean.put("paymentStatus", o.paymentStatus);
        bean.put("name", o.name);
        bean.put("iphone", o.phone);
        bean.put("address", o.address);
        Evaluation e = evaluations(s).get("water:" + o.id);
        bean.put("commentStars", e == null ? 0 : e.commentStars);
        JsonObject staff = s.seed.getAsJsonObject("water").getAsJsonObject("staff");
        bean.put("staffName", o.status >= 2 && o.types == 2 ? staff.get("name").getAsString() : "");
        bean.put("staffPhone", o.status >= 2 && o.types == 2 ? staff.get("phone").getAsString() : "");
        if (o.storeId != 0) {
            JsonObject c = catalogueCard(s, "stores", String.valueOf(o.storeId));
            Map<String, Object> store = copy(c, "name", "address", "iphone", "lng");
            store.put("image", c.get("touxiang"));
            bean.put("sharingmdMap", store);
        } else {
            bean.put("sharingmdMap", null);
        }
        return bean;
    }

    /** Pays an order by wallet (3) or by what it holds already, card and coupon (4); no token: the order's owner pays. */
    private static Object payWithout(State s, Request r, int how) {
        Order o = order(s, null, r.need("orderId"));
        State.User user = owner(s, o);
        if (o.status != 0) {
            throw new Server.Refused("订单已支付");
        }
        if (how == 3) {
            s.pay(user, o.money, "订水订单" + o.ddh);
        } else if (o.money.signum() > 0) {
            throw new Server.Refused("还需支付" + State.money(o.money) + "元");
        }
        paid(s, user, pending(o, o.money), how);
        return "支付成功";
    }

    private static Pending unpaid(State s, String orderId) {
        Order o = order(s, null, orderId);
        if (o.status != 0) {
            throw new Server.Refused("订单已支付");
        }
        Pending p = pending(o, o.money);
        owner(s, o).waterPending.add(p);
        return p;
    }

    private static Pending pending(Order o, BigDecimal money) {
        Pending p = new Pending();
        p.order = o;
        p.money = money;
        return p;
    }

    /** A payment made: the order goes to the store (card uses, empty buckets and deposit taken), or the card is the user's. */
    private static void paid(State s, State.User user, Pending p, int how) {
        if (p.order == null) {
            State.Card card = addCard(s, user, catalogueCard(s, "newCards", String.valueOf(p.cardId)));
            user.waterCardsInactive.add(card.id);
            card.uses = 0;
            useCoupon(user, p.couponId);
            return;
        }
        Order o = p.order;
        if (o.status != 0) {
            return;
        }
        o.status = 1;
        o.paymentStatus = how;
        useCoupon(user, o.couponId);
        int left = o.cardUses;
        for (State.Card card : user.cards) {
            boolean fits = o.version == 1 ? card.id == o.cardId : isNew(s, card) && !user.waterCardsInactive.contains(card.id)
                    && delivery(s, card) == (o.types == 2);
            int used = fits ? Math.min(left, card.uses - card.used) : 0;
            card.used += used;
            left -= used;
        }
        holdBarrels(s, user, o, 1);
    }

    /** The barrels an order brings the user and their deposit: held (1), or given back (-1). */
    private static void holdBarrels(State s, State.User user, Order o, int sign) {
        int barrels = o.version == 1 ? o.barrels : o.number - o.bucketUnused;
        BigDecimal deposit = o.version == 1 ? o.deposit : price(s, "bucketDeposit").multiply(BigDecimal.valueOf(barrels));
        user.barrels += sign * barrels;
        user.deposit = user.deposit.add(deposit.multiply(BigDecimal.valueOf(sign)));
    }

    /** What the wallet paid goes back to it (WeChat's and Alipay's refunds are theirs); card uses, buckets and deposit come back. */
    private static void giveBack(State s, State.User user, Order o, String what) {
        if (o.paymentStatus != 0) {
            holdBarrels(s, user, o, -1);
            if (o.paymentStatus == 3 && o.money.signum() > 0) {
                s.refund(user, o.money, what);
            }
            for (State.Card card : user.cards) {
                int back = card.id == o.cardId || o.version == 2 && isNew(s, card) && delivery(s, card) == (o.types == 2)
                        ? Math.min(o.cardUses, card.used) : 0;
                card.used -= back;
                o.cardUses -= back;
            }
        }
    }

    private static Object comment(State s, Request r, String kind) {
        String id = r.need("id");
        int stars = Integer.parseInt(r.need("commentStars"));
        if (kind.equals("water:")) {
            Order o = order(s, null, id);
            if (o.status != 3) {
                throw new Server.Refused("订单不能评价");
            }
            o.status = 6;
        } else {
            WashArea.evaluated(s, id, stars);
        }
        Evaluation e = evaluations(s).computeIfAbsent(kind + id, k -> new Evaluation());
        e.id = id;
        e.commentDescribe = r.need("commentDescribe");
        e.commentStars = stars;
        // a wash evaluation without service stars answers the stars given
        e.serviceStars = or(r.param("serviceStars"), kind.equals("wash:") ? String.valueOf(stars) : null);
        e.anonymous = Integer.parseInt(or(r.param("isAnonymous"), "0"));
        e.pictuers = or(r.param("pictures"), "");
        return baseModel("评价成功");
    }

    private static Evaluation evaluation(State s, String key) {
        Evaluation e = evaluations(s).get(key);
        if (e == null) {
            throw new Server.Refused("暂无评价");
        }
        return e;
    }

    private static Map<String, Evaluation> evaluations(State s) {
        return EVALUATIONS.computeIfAbsent(s, k -> new LinkedHashMap<>());
    }

    /** The BaseModel that the evaluation endpoints wrap their data in. */
    private static Map<String, Object> baseModel(Object result) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("code", 1);
        model.put("message", "success");
        model.put("result", result);
        return model;
    }

    // ---- Shared pieces ----

    private static Order newOrder(State s, State.User user, int version) {
        Order o = new Order();
        o.id = s.nextId();
        o.version = version;
        o.status = 1;
        o.ddh = "W" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + o.id;
        user.waterOrders.add(o);
        return o;
    }

    /** The order of the user (any user's when null); else a refusal. */
    static Order order(State s, State.User user, String id) {
        for (State.User u : user == null ? s.usersByPhone.values() : List.of(user)) {
            for (Order o : u.waterOrders) {
                if (String.valueOf(o.id).equals(id)) {
                    return o;
                }
            }
        }
        throw new Server.Refused("订单不存在");
    }

    private static State.User owner(State s, Order o) {
        for (State.User u : s.usersByPhone.values()) {
            if (u.waterOrders.contains(o)) {
                return u;
            }
        }
        throw new Server.Refused("订单不存在");
    }

    private static State.Card addCard(State s, State.User user, JsonObject c) {
        State.Card card = new State.Card();
        card.id = s.nextId();
        card.kind = "water";
        card.catalogueId = c.get("id").getAsInt();
        card.name = c.get("name").getAsString();
        card.cityId = c.get("city").getAsInt();
        card.cityName = StartArea.cityName(s, card.cityId);
        card.uses = c.get("carnum").getAsInt();
        card.money = c.get("money").getAsString();
        card.time = State.now();
        card.orderNo = "K" + card.id;
        user.cards.add(card);
        return card;
    }

    private static State.Card card(State.User user, String id) {
        for (State.Card card : user.cards) {
            if ("water".equals(card.kind) && String.valueOf(card.id).equals(id)) {
                return card;
            }
        }
        throw new Server.Refused("水卡不存在");
    }

    /** A card of the new version: its catalogue entry is one of seed water.newCards. */
    private static boolean isNew(State s, State.Card card) {
        for (JsonObject c : catalogue(s, "newCards")) {
            if (c.get("id").getAsInt() == card.catalogueId) {
                return true;
            }
        }
        return false;
    }

    private static boolean delivery(State s, State.Card card) {
        return catalogueCard(s, "newCards", String.valueOf(card.catalogueId)).get("delivery").getAsBoolean();
    }

    /** The uses left on the user's activated new cards, for pickup or for delivery. */
    private static int uses(State s, State.User user, boolean delivery) {
        int uses = 0;
        for (State.Card card : user.cards) {
            if ("water".equals(card.kind) && isNew(s, card) && !user.waterCardsInactive.contains(card.id) && delivery(s, card) == delivery) {
                uses += card.uses - card.used;
            }
        }
        return uses;
    }

    /** A usable coupon of the user for water (type 3) that the amount reaches; else a refusal. */
    private static State.Coupon coupon(State.User user, String id, BigDecimal amount) {
        for (State.Coupon c : user.coupons) {
            if (String.valueOf(c.id).equals(id) && c.status == 0 && c.type == 3) {
                if (amount.compareTo(c.least) < 0) {
                    throw new Server.Refused("未达到优惠券使用金额");
                }
                return c;
            }
        }
        throw new Server.Refused("优惠券不可用");
    }

    private static void useCoupon(State.User user, Integer id) {
        for (State.Coupon c : user.coupons) {
            c.status = id != null && c.id == id ? 1 : c.status;
        }
    }

    /** The usable coupons of the type as TicketBean reads them. */
    private static List<Object> tickets(State.User user, int type) {
        List<Object> tickets = new ArrayList<>();
        for (State.Coupon c : user.coupons) {
            if (c.type == type && c.status == 0) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("couponId", c.id);
                t.put("carownerId", String.valueOf(user.id));
                t.put("couponName", c.name);
                t.put("couponType", String.valueOf(c.type));
                t.put("limitMoney", State.money(c.least));
                t.put("money", State.money(c.money));
                tickets.add(t);
            }
        }
        return tickets;
    }

    private static Map<String, Object> wechat(Pending p) {
        return State.wechatPrepay(p.id, p.order != null ? String.valueOf(p.order.id) : p.id);
    }

    private static String alipay(Pending p) {
        // A real Alipay app-payment order string carries the app id, method, charset, timestamp,
        // version and the trade details inside biz_content, all under an RSA signature; this stub
        // returns only the trade number and amount as bare, unsigned parameters.
        return "out_trade_no=" + p.id + "&total_amount=" + State.money(p.money);
    }

    private static List<JsonObject> catalogue(State s, String key) {
        return s.seedList("water", key);
    }

    private static JsonObject catalogueCard(State s, String key, String id) {
        for (JsonObject c : catalogue(s, key)) {
            if (c.get("id").getAsString().equals(id)) {
                return c;
            }
        }
        throw new Server.Refused("stores".equals(key) ? "门店不存在" : "水卡不存在");
    }

    private static Map<String, Object> store(State s, int id) {
        return copy(catalogueCard(s, "stores", String.valueOf(id)), "name", "address", "iphone", "touxiang");
    }

    private static BigDecimal price(State s, String key) {
        return s.seed.getAsJsonObject("water").getAsJsonObject("prices").get(key).getAsBigDecimal();
    }

    private static Map<String, Object> city(State s, int id) {
        Map<String, Object> city = new LinkedHashMap<>();
        city.put("id", id);
        city.put("city_name", StartArea.cityName(s, id));
        return city;
    }

    private static Map<String, Object> copy(JsonObject c, String... keys) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : keys) {
            map.put(key, c.get(key));
        }
        return map;
    }

    /** The page pageNo (from 0) of pageSize items; all when no page is asked. */
    private static List<Object> page(List<Object> items, Request r) {
        if (r.param("pageSize") == null) {
            return items;
        }
        int size = Integer.parseInt(r.param("pageSize"));
        int from = Math.min(items.size(), Integer.parseInt(or(r.param("pageNo"), "0")) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static String or(String value, String otherwise) {
        return value == null || value.isEmpty() ? otherwise : value;
    }
}
