// Part of the replacement server (stands in for the app's PHP and Java backends): the wash area (issues on wash orders, wash cards and the new store wash), each endpoint answered from the State.
package com.torvivo.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class WashArea {
    static void register(Map<String, Server.Handler> h) {
        registerOrders(h);
        registerCards(h);
    }

    /** The endpoints of the orders part: the old flow's stores, grab orders, store orders and after-sales. */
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
        // The stores within jl metres of lng ("lng,lat"), nearest first.
        h.put("api/Carownershow/index", (s, r) -> {
            double[] at = point(r.need("lng"));
            double within = r.param("jl") == null ? Double.MAX_VALUE : Double.parseDouble(r.param("jl"));
            List<Map<String, Object>> stores = new ArrayList<>();
            for (JsonElement e : stores(s)) {
                double[] to = point(e.getAsJsonObject().get("lng").getAsString());
                double metres = 1000 * State.km(at[0], at[1], to[0], to[1]);
                if (metres <= within) {
                    Map<String, Object> store = storeBean(s, e.getAsJsonObject());
                    store.put("juli", BigDecimal.valueOf(metres / 1000).setScale(1, RoundingMode.HALF_UP).toPlainString());
                    stores.add(store);
                }
            }
            stores.sort(Comparator.comparing(store -> new BigDecimal((String) store.get("juli"))));
            return stores;
        });
        h.put("api/Carownershow/SharIngMd", (s, r) -> storeBean(s, store(s, r.need("sharingmd_id"))));
        h.put("api/Bill/SharingGw", (s, r) -> {
            List<Object> stations = new ArrayList<>();
            for (JsonElement ignored : store(s, r.need("sharingmd_id")).getAsJsonArray("stations")) {
                stations.add(new LinkedHashMap<>());
            }
            return stations;
        });
        h.put("api/Sharingmds/CarWashs", (s, r) -> store(s, r.need("sharingmd_id")).get("workers"));
        h.put("api/Bill/SharingCarWash", (s, r) -> comments(s, store(s, r.need("sharingmd_id")).get("id").getAsInt()));
        // 1 when the user has an order that no store has taken yet (a running grab or an order waiting), else 0.
        h.put("api/Carowners/Carwashtype", (s, r) -> {
            State.User user = s.user(r);
            boolean waiting = user.washOrders.stream().anyMatch(o -> o.status == 1) || running(user) != null;
            return waiting ? 1 : 0;
        });
        h.put("api/Bill/CarDetail", (s, r) -> {
            for (State.User user : s.usersByPhone.values()) {
                for (State.Car car : user.cars) {
                    if (String.valueOf(car.id).equals(r.need("id"))) {
                        return MineArea.carBean(car);
                    }
                }
            }
            throw new Server.Refused("车辆不存在");
        });
        registerGrabs(h);
        registerStoreOrders(h);
        registerAfterSales(h);
    }

    /** A grab order: sent to the stores near lng, paid, then taken by one store (FINISH) or cancelled. */
    static class Grab {
        int id;
        State.Car car;
        String lng;
        BigDecimal washPrice;
        /** INIT unpaid, ING paid and waiting for a store, FINISH taken, CANCEL cancelled. */
        String status = "INIT";
        /** 3 the wallet, 4 a wash card. */
        Integer payType;
        State.Card card;
        String createTime = State.now();
        String orderNum;
        Order order;
    }

    /**
     * An order at a store. status: 0 unpaid, 1 waiting for the store, 3 accepted, 11 washing,
     * 4 done, 5 commented, 6 refund asked, 7 refunded, 8 free wash asked, 10 in the platform's
     * review, 9 free wash granted.
     */
    static class Order {
        int id;
        int storeId;
        State.Car car;
        int status;
        BigDecimal price;
        /** 1 WeChat, 2 Alipay, 3 the wallet, 4 a wash card. */
        int payType;
        State.Card card;
        String lng;
        String orderNo;
        String createTime = State.now();
        String acceptTime;
        String washTime;
        String doneTime;
        String refundTime;
        String station;
        String refundReason;
        String refundImages;
        String freeTime;
        Integer score;
        String comment;
        String commentImages;
        String commentTime;
        String tags;
        /** The free-wash review as the store's list shows it: 1 asked, 2 passed to the platform, 5 granted. */
        int review;
    }

    private static void registerGrabs(Map<String, Server.Handler> h) {
        // The car comes as its model id under the key "" (the app puts suv_type and then car_id there).
        h.put("bdhx_bsm/car/grab/prepareOrder", (s, r) -> {
            State.User user = s.user(r);
            if (running(user) != null) {
                throw new Server.Refused("您有正在抢单的订单");
            }
            Grab grab = new Grab();
            grab.car = car(user, r.param("car_id") != null ? r.param("car_id") : r.param(""));
            grab.lng = r.need("lng");
            point(grab.lng);
            grab.washPrice = price(s, grab.car.suvType);
            grab.id = s.nextId();
            grab.orderNum = orderNo(grab.id);
            user.grabs.add(grab);
            return grabBean(user, grab);
        });
        h.put("bdhx_bsm/car/grab/walletPay", (s, r) -> {
            State.User user = s.user(r);
            Grab grab = unpaid(user, r.need("grabId"));
            s.pay(user, grab.washPrice, "洗车抢单");
            grab.payType = 3;
            grab.status = "ING";
            return grabBean(user, grab);
        });
        h.put("bdhx_bsm/car/grab/cardPay", (s, r) -> {
            State.User user = s.user(r);
            Grab grab = unpaid(user, r.need("grabId"));
            grab.card = useCard(user, r.need("xckId"), grab.car.suvType);
            grab.payType = 4;
            grab.status = "ING";
            return grabBean(user, grab);
        });
        // WeChat and Alipay answer a prepay; their apps are not here, so the grab stays unpaid.
        h.put("bdhx_bsm/car/grab/wxPay", (s, r) -> wechat(s, unpaid(s.user(r), r.need("grabId")).id));
        h.put("bdhx_bsm/car/grab/aliPay", (s, r) -> alipay(s, unpaid(s.user(r), r.need("grabId")).id));
        // The grab asked for, or without grabId the user's paid grab still waiting (null when none).
        h.put("bdhx_bsm/car/grab/queryGrabOrderInfo", (s, r) -> {
            State.User user = s.user(r);
            Grab grab = r.param("grabId") == null ? running(user) : grab(user, r.param("grabId"));
            return grab == null ? null : grabBean(user, grab);
        });
        h.put("bdhx_bsm/car/grab/checkOrder", (s, r) -> {
            State.User user = s.user(r);
            Grab grab = running(user);
            return grab == null ? null : grabBean(user, grab);
        });
        // Cancels a grab that no store has taken (by grabId, or the running grab of carId): the wallet or the card gets it back.
        h.put("bdhx_bsm/car/grab/cancelOrderByWashCard", (s, r) -> {
            State.User user = s.user(r);
            Grab grab = r.param("grabId") != null ? grab(user, r.param("grabId")) : running(user);
            if (grab == null || grab.status.equals("FINISH") || grab.status.equals("CANCEL")
                    || r.param("grabId") == null && !String.valueOf(grab.car.id).equals(r.param("carId"))) {
                throw new Server.Refused("该抢单无法取消");
            }
            if ("ING".equals(grab.status)) {
                giveBack(s, user, grab.payType, grab.washPrice, grab.card, "洗车抢单取消");
            }
            grab.status = "CANCEL";
            return "已取消抢单";
        });
    }

    private static void registerStoreOrders(Map<String, Server.Handler> h) {
        // Booking a store paid from the wallet; its observer counts code 5 as success.
        Server.SUCCESS_CODES.put("api/Carownershow/Carxcss", 5);
        h.put("api/Carownershow/Carxcss", (s, r) -> {
            State.User user = s.user(r);
            Order order = book(s, user, r);
            s.pay(user, order.price, "门店洗车");
            order.payType = 3;
            order.status = 1;
            return String.valueOf(order.id);
        });
        h.put("api/Carownershow/Carxc", (s, r) -> {
            State.User user = s.user(r);
            Order order = book(s, user, r);
            order.card = useCard(user, r.need("xck_id"), order.car.suvType);
            order.payType = 4;
            order.status = 1;
            return String.valueOf(order.id);
        });
        // WeChat and Alipay: the order waits unpaid (status 0) with a prepay that no app can pay here.
        h.put("bdhx_bsm/carOwner/pay/wxPay/washCarWxPay", (s, r) -> wechat(s, book(s, s.user(r), r).id));
        h.put("bdhx_bsm/carOwner/pay/aliPay/washCarAliPay", (s, r) -> alipay(s, book(s, s.user(r), r).id));
        h.put("api/Carownershow/Xcstate", (s, r) -> {
            State.User user = s.user(r);
            String status = r.need("status");
            List<Object> orders = new ArrayList<>();
            for (int i = user.washOrders.size() - 1; i >= 0; i--) {
                Order order = user.washOrders.get(i);
                if ("80".equals(status) ? order.status != 0 : String.valueOf(order.status).equals(status)) {
                    orders.add(orderBean(s, user, order, false));
                }
            }
            return orders;
        });
        h.put("api/Carownershow/XcorderDetail", (s, r) -> {
            State.User user = s.user(r);
            return orderBean(s, user, order(user, r.need("id")), true);
        });
    }

    private static void registerAfterSales(Map<String, Server.Handler> h) {
        // A refund of an order that no store has taken yet; the store approves it (approveRefund).
        h.put("api/Bill/CarWashTable", (s, r) -> {
            Order order = order(s.user(r), r.need("carwashtable_id"));
            String reason = r.need("td_dec");
            if (order.status != 1) {
                throw new Server.Refused("该订单不能退款");
            }
            order.status = 6;
            order.refundReason = reason;
            order.refundImages = r.param("tk_dyimg");
            return "提交成功";
        });
        h.put("api/Demands/CarWashtTableList", (s, r) -> {
            State.User user = s.user(r);
            Order order = order(user, r.need("carwashtable_id"));
            Map<String, Object> bean = orderBean(s, user, order, false);
            bean.keySet().removeAll(List.of("Sharingmd", "tksj", "zffs", "md_status"));
            // what the user sent for the order: a refund's reason (td_dec) and photos, else the free wash's text and photos (ps_img)
            if (order.refundReason == null) {
                bean.put("td_dec", order.comment);
            } else {
                bean.put("ps_img", order.refundImages == null ? "" : order.refundImages);
            }
            bean.put("CarRen", carRen(user));
            List<Map<String, String>> tags = new ArrayList<>();
            for (String tag : order.tags == null || order.tags.isEmpty() ? new String[0] : order.tags.split(",")) {
                tags.add(Map.of("name", tag));
            }
            bean.put("pingjia", tags);
            return bean;
        });
        h.put("api/Map/Evaluation", (s, r) -> s.seed.getAsJsonObject("wash").get("tags"));
        // A comment (carowner_id is the order's id, as WriteCommentActivity sends it).
        h.put("api/Carowners/Evaluatess", (s, r) -> {
            Order order = order(s.user(r), r.need("carowner_id"));
            if (order.status != 4) {
                throw new Server.Refused("订单完成后才能评价");
            }
            comment(order, r);
            order.status = 5;
            return "评价成功";
        });
        // A free wash asked for a finished order: with a scored comment and at least four tags ("[1,2,3,4]", POST),
        // or from the comment screen's pop-up (name 1, GET). The store and the platform review it.
        h.put("api/Bill/FreeSheet", (s, r) -> {
            State.User user = s.user(r);
            Order order = order(user, r.need("carwashtable_id"));
            if (order.status != 4) {
                throw new Server.Refused("该订单不能申请免单");
            }
            if (!"1".equals(r.param("name"))) {
                List<String> tags = new ArrayList<>();
                for (String id : r.need("pingjia").replaceAll("[\\[\\] ]", "").split(",")) {
                    for (JsonElement tag : s.seed.getAsJsonObject("wash").getAsJsonArray("tags")) {
                        if (tag.getAsJsonObject().get("id").getAsString().equals(id)) {
                            tags.add(tag.getAsJsonObject().get("name").getAsString());
                        }
                    }
                }
                if (tags.size() < 4) {
                    throw new Server.Refused("评价需要超过四项");
                }
                comment(order, r);
                order.tags = String.join(",", tags);
            }
            order.status = 8;
            order.review = 1;
            order.freeTime = State.now();
            return "申请已提交";
        });
    }

    // The store's and the platform's side (their own apps): plain calls that tests make in their place.

    /** The store takes a paid grab: the grab is FINISH and the user has an order at that store, waiting for its confirmation. */
    public static int storeTakesGrab(int grabId, int storeId) {
        synchronized (Server.class) {
            State s = Server.state();
            for (State.User user : s.usersByPhone.values()) {
                for (Grab grab : user.grabs) {
                    if (grab.id == grabId && "ING".equals(grab.status)) {
                        Order order = newOrder(s, user, store(s, String.valueOf(storeId)), grab.car, grab.lng);
                        order.price = grab.washPrice;
                        order.payType = grab.payType;
                        order.card = grab.card;
                        order.status = 1;
                        grab.order = order;
                        grab.status = "FINISH";
                        return order.id;
                    }
                }
            }
            throw new IllegalStateException("no paid grab " + grabId);
        }
    }

    /** The store accepts the order (1 -> 3), on its first free station. */
    public static void storeAccepts(int orderId) {
        move(orderId, 1, 3);
    }

    /** The car is at the store and being washed (3 -> 11). */
    public static void storeWashes(int orderId) {
        move(orderId, 3, 11);
    }

    /** The wash is done (11 -> 4). */
    public static void storeFinishes(int orderId) {
        move(orderId, 11, 4);
    }

    /** The store approves a refund asked for (6 -> 7): the wallet gets the money back, or the card its use. */
    public static void approveRefund(int orderId) {
        move(orderId, 6, 7);
    }

    /** The store passes a free-wash request on to the platform (8 -> 10). */
    public static void storeApprovesFreeWash(int orderId) {
        move(orderId, 8, 10);
    }

    /** The platform grants the free wash (10 -> 9): the money or the card's use goes back. */
    public static void platformApprovesFreeWash(int orderId) {
        move(orderId, 10, 9);
    }

    private static void move(int orderId, int from, int to) {
        synchronized (Server.class) {
            State s = Server.state();
            for (State.User user : s.usersByPhone.values()) {
                for (Order order : user.washOrders) {
                    if (order.id == orderId) {
                        if (order.status != from) {
                            throw new IllegalStateException("order " + orderId + " is in state " + order.status + ", not " + from);
                        }
                        order.status = to;
                        order.review = to == 10 ? 2 : to == 9 ? 5 : order.review;
                        if (to == 3) {
                            order.acceptTime = State.now();
                            JsonArray stations = store(s, String.valueOf(order.storeId)).getAsJsonArray("stations");
                            order.station = stations.get(0).getAsString();
                        } else if (to == 11) {
                            order.washTime = State.now();
                        } else if (to == 4) {
                            order.doneTime = State.now();
                        } else if (to == 7 || to == 9) {
                            order.refundTime = State.now();
                            giveBack(s, user, order.payType, order.price, order.card, to == 7 ? "洗车退款" : "洗车免单");
                        }
                        return;
                    }
                }
            }
            throw new IllegalStateException("no order " + orderId);
        }
    }

    private static void comment(Order order, Request r) {
        order.score = Integer.parseInt(r.need("pingfen"));
        order.comment = r.need("pj_desc");
        order.commentImages = r.param("ps_img") == null ? "" : r.param("ps_img");
        order.commentTime = State.now();
    }

    /** An order at the store sharingmd_id (sharingmdId from the online pay calls) for the user's default car, priced by the car's kind. */
    private static Order book(State s, State.User user, Request r) {
        JsonObject store = store(s, r.param("sharingmdId") != null ? r.param("sharingmdId") : r.need("sharingmd_id"));
        if (store.get("is_business").getAsInt() != 1) {
            throw new Server.Refused("门店休息中");
        }
        State.Car car = user.cars.stream().filter(c -> c.status == 1).findFirst()
                .orElse(user.cars.isEmpty() ? null : user.cars.get(0));
        if (car == null) {
            throw new Server.Refused("请先添加车辆");
        }
        String lng = r.param("userLng") != null ? r.param("userLng") : r.need("lng");
        Order order = newOrder(s, user, store, car, lng);
        order.price = price(s, car.suvType);
        return order;
    }

    private static Order newOrder(State s, State.User user, JsonObject store, State.Car car, String lng) {
        Order order = new Order();
        order.id = s.nextId();
        order.storeId = store.get("id").getAsInt();
        order.car = car;
        order.lng = lng;
        order.orderNo = orderNo(order.id);
        user.washOrders.add(order);
        return order;
    }

    /** The wallet payment back (a bill row), or the card's use. */
    private static void giveBack(State s, State.User user, Integer payType, BigDecimal money, State.Card card, String what) {
        if (payType != null && payType == 3) {
            s.refund(user, money, what);
        } else if (card != null) {
            card.used--;
        }
    }

    /** Takes one use off the user's wash card xckId, which must be good for the car (its kind, or an activity card). */
    private static State.Card useCard(State.User user, String cardId, int suvType) {
        for (State.Card card : user.cards) {
            if (String.valueOf(card.id).equals(cardId) && "wash".equals(card.kind)) {
                if (card.used >= card.uses) {
                    throw new Server.Refused("洗车卡次数已用完");
                }
                if (!"2".equals(card.activity) && card.suvType != 0 && card.suvType != suvType) {
                    throw new Server.Refused("该洗车卡不适用于此车型");
                }
                card.used++;
                return card;
            }
        }
        throw new Server.Refused("洗车卡不存在");
    }

    private static Map<String, Object> wechat(State s, int orderId) {
        return State.wechatPrepay("wx" + s.nextId(), String.valueOf(orderId));
    }

    private static Map<String, Object> alipay(State s, int orderId) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("orderId", String.valueOf(orderId));
        bean.put("orderInfo", "out_trade_no=" + orderNo(orderId) + "&prepay=" + s.nextId());
        return bean;
    }

    private static Grab running(State.User user) {
        return user.grabs.stream().filter(g -> "ING".equals(g.status)).findFirst().orElse(null);
    }

    private static Grab grab(State.User user, String id) {
        return user.grabs.stream().filter(g -> String.valueOf(g.id).equals(id)).findFirst()
                .orElseThrow(() -> new Server.Refused("抢单不存在"));
    }

    private static Grab unpaid(State.User user, String id) {
        Grab grab = grab(user, id);
        if (!"INIT".equals(grab.status)) {
            throw new Server.Refused("该抢单已支付或已取消");
        }
        return grab;
    }

    private static Order order(State.User user, String id) {
        return user.washOrders.stream().filter(o -> String.valueOf(o.id).equals(id)).findFirst()
                .orElseThrow(() -> new Server.Refused("订单不存在"));
    }

    /** The user's car of that model id (CarSpecsBean.car_id) or car id. */
    private static State.Car car(State.User user, String id) {
        for (State.Car car : user.cars) {
            if (String.valueOf(car.modelId).equals(id) || String.valueOf(car.id).equals(id)) {
                return car;
            }
        }
        throw new Server.Refused("请选择车辆");
    }

    private static BigDecimal price(State s, int suvType) {
        return s.seed.getAsJsonObject("wash").getAsJsonObject("price").get(suvType == 1 ? "suv" : "car").getAsBigDecimal();
    }

    private static String orderNo(int id) {
        return "XC" + State.now().replaceAll("\\D", "").substring(0, 8) + id;
    }

    private static JsonArray stores(State s) {
        return s.seed.getAsJsonObject("wash").getAsJsonArray("stores");
    }

    private static JsonObject store(State s, String id) {
        for (JsonElement e : stores(s)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Refused("门店不存在");
    }

    /** A store as StoreInfoBean reads it: penfen the mean of its comments' scores, numbers the washes it has done. */
    private static Map<String, Object> storeBean(State s, JsonObject store) {
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String key : new String[] {"id", "name", "address", "lng", "iphone", "touxiang", "image", "yssj", "is_business"}) {
            bean.put(key, store.get(key));
        }
        int id = store.get("id").getAsInt();
        List<Map<String, Object>> comments = comments(s, id);
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> c : comments) {
            sum = sum.add(new BigDecimal(String.valueOf(c.get("pingfen"))));
        }
        bean.put("penfen", comments.isEmpty() ? BigDecimal.valueOf(5) : sum.divide(BigDecimal.valueOf(comments.size()), 1, RoundingMode.HALF_UP));
        long done = s.usersByPhone.values().stream().flatMap(u -> u.washOrders.stream())
                .filter(o -> o.storeId == id && o.doneTime != null).count();
        bean.put("numbers", String.valueOf(store.get("sold").getAsInt() + done));
        return bean;
    }

    /** The store's comments: the seeded ones, then those the users wrote, newest first. */
    private static List<Map<String, Object>> comments(State s, int storeId) {
        List<Map<String, Object>> comments = new ArrayList<>();
        for (State.User user : s.usersByPhone.values()) {
            for (Order order : user.washOrders) {
                if (order.storeId == storeId && order.commentTime != null) {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("id", order.id);
                    c.put("pj_desc", order.comment);
                    c.put("pingfen", order.score);
                    c.put("carowner_id", user.id);
                    c.put("CarRen", carRen(user));
                    c.put("pj_time", order.commentTime);
                    c.put("ps_img", order.commentImages);
                    comments.add(0, c);
                }
            }
        }
        for (JsonElement e : store(s, String.valueOf(storeId)).getAsJsonArray("comments")) {
            comments.add(new Gson().fromJson(e, LinkedHashMap.class));
        }
        return comments;
    }

    private static Map<String, Object> carRen(State.User user) {
        Map<String, Object> ren = new LinkedHashMap<>();
        ren.put("name", user.name);
        ren.put("image", user.image);
        return ren;
    }

    /** A grab as WashCarGrabBean reads it. */
    private static Map<String, Object> grabBean(State.User user, Grab grab) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("grabId", grab.id);
        bean.put("carId", grab.car.id);
        bean.put("carownerId", user.id);
        bean.put("lng", grab.lng);
        bean.put("washPrice", grab.washPrice);
        bean.put("status", grab.status);
        bean.put("payType", grab.payType);
        bean.put("xckId", grab.card == null ? null : grab.card.id);
        bean.put("createTime", grab.createTime);
        bean.put("orderNum", grab.orderNum);
        bean.put("orderId", grab.order == null ? null : grab.order.id);
        bean.put("storeId", grab.order == null ? null : grab.order.storeId);
        return bean;
    }

    /**
     * An order as WashCarOrderBean (list: Car one brand) or WashCarOrderDetailBean (detail: car a
     * list, the workers, two_times the end of the free-wash window) reads it; also FreeOrderDetailBean.
     */
    private static Map<String, Object> orderBean(State s, State.User user, Order order, boolean detail) {
        JsonObject store = store(s, String.valueOf(order.storeId));
        Map<String, Object> brand = new LinkedHashMap<>();
        brand.put("id", order.car.modelId);
        brand.put("brandName", order.car.brandName);
        brand.put("brandImage", order.car.brandImage);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", order.id);
        bean.put("carowner_id", user.id);
        bean.put("sharingmd_id", order.storeId);
        bean.put("create_time", order.createTime);
        bean.put("ddh", order.orderNo);
        bean.put("status", order.status);
        bean.put("xcj", order.price.toPlainString());
        bean.put("xcsj", order.washTime);
        bean.put("tksj", order.refundTime);
        bean.put("gw", order.station);
        bean.put("zffs", order.payType);
        bean.put("lng", order.lng);
        bean.put("mdlng", store.get("lng").getAsString());
        bean.put("xck_id", order.card == null ? null : order.card.id);
        bean.put("pingfen", order.score == null ? (detail ? null : BigDecimal.ZERO) : String.valueOf(order.score));
        bean.put("pj_desc", order.comment);
        bean.put("ps_img", order.commentImages == null ? "" : order.commentImages);
        bean.put("Sharingmd", order.status == 0 ? null : storeBean(s, store));
        if (detail) {
            bean.put("car", List.of(brand));
            bean.put("jdsj", order.acceptTime);
            bean.put("xcwcsj", order.doneTime);
            bean.put("pj_time", order.commentTime);
            bean.put("xcjs", order.acceptTime == null ? new ArrayList<>() : store.get("workers"));
            bean.put("two_times", order.doneTime == null ? null : later(order.doneTime, 24));
        } else {
            bean.put("Car", brand);
            bean.put("car_id", order.car.modelId);
            bean.put("td_dec", order.refundReason);
            bean.put("tk_dyimg", order.refundImages);
            bean.put("md_time", order.freeTime);
            bean.put("md_status", order.review);
        }
        return bean;
    }

    private static String later(String time, int hours) {
        LocalDateTime t = LocalDateTime.parse(time, TIME).plusHours(hours);
        return t.format(TIME);
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** "lng,lat" as {lat, lng}; a refusal when it is not a position. */
    private static double[] point(String lng) {
        String[] parts = lng.split(",");
        try {
            return new double[] {Double.parseDouble(parts[1]), Double.parseDouble(parts[0])};
        } catch (RuntimeException e) {
            throw new Server.Refused("位置信息有误");
        }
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
        // the old wash orders waiting for the store (1), accepted (3), being washed (11), done (4)
        String[] names = {"waitReceipt", "waitWashCar", "washCarWorking", "finishWashCar"};
        int[] states = {1, 3, 11, 4};
        for (int i = 0; i < names.length; i++) {
            int state = states[i];
            counts.merge(names[i], (int) user.washOrders.stream().filter(o -> o.status == state).count(), Integer::sum);
        }
    }

    /** A wash card ordered by WeChat / Alipay: unpaid until the payment notice comes (cardOrderPaid). */
    static class CardOrder {
        String orderNo;
        int catalogueId;
        int addressId;
        boolean paid;
    }

    /**
     * An order of the new store wash. status: "0" to pay, "1" waiting for the store, "3" accepted,
     * "11" washing, "4" done (to evaluate), "5" finished, "8" / "10" a free-order application at
     * the store / the platform, "12" closed. paymentStatus: "0" unpaid, "1" paid, "2" refunding,
     * "3" refunded.
     */
    static class NewOrder {
        int id;
        String orderNo;
        int storeId;
        int carId;
        JsonObject project;
        BigDecimal cardDiscount = BigDecimal.ZERO;
        BigDecimal couponDiscount = BigDecimal.ZERO;
        BigDecimal payment;
        String paymentName = "";
        String paymentStatus = "0";
        String status;
        String reserveTime;
        String reservePhone;
        String createTime = State.now();
        String reason = "";
        /** The stars of its evaluation, 0 until evaluated. */
        double pingfen;
        /** The card whose use paid it, or null. */
        State.Card card;
        /** When the time to pay (status 0) or to be accepted (status 1) runs out; the screens count down the milliseconds left. */
        long due = System.currentTimeMillis() + 15 * 60 * 1000;
    }

    /** A grab order of the new flow: the car, where and when, the price offered; running until paid and taken, or cancelled. */
    static class NewGrab {
        int id;
        int carId;
        String lng;
        String money;
        String probability;
        String reserveTime;
        String reservePhone;
        int distance;
        boolean paid;
        boolean cancelled;
        long due = System.currentTimeMillis() + 15 * 60 * 1000;

        /** Paid, so sent to the stores, and neither cancelled nor timed out. */
        boolean running() {
            return paid && !cancelled && due > System.currentTimeMillis();
        }
    }

    /**
     * The seeded owner's grab orders and orders of the new flow (seed.json owners), for the car at
     * index "car"; their ids are the seed's, below those nextId hands out, so no other id moves.
     */
    static void seedOwner(State s, State.User user, JsonObject o) {
        Gson gson = new Gson();
        for (JsonElement e : o.has("newWashGrabs") ? o.getAsJsonArray("newWashGrabs") : new JsonArray()) {
            NewGrab grab = gson.fromJson(e, NewGrab.class);
            grab.carId = user.cars.get(e.getAsJsonObject().get("car").getAsInt()).id;
            user.newWashGrabs.add(grab);
        }
        for (JsonElement e : o.has("newWashOrders") ? o.getAsJsonArray("newWashOrders") : new JsonArray()) {
            NewOrder order = gson.fromJson(e, NewOrder.class);
            order.orderNo = "XC" + order.id;
            order.carId = user.cars.get(e.getAsJsonObject().get("car").getAsInt()).id;
            order.project = project(newFlowStore(s, String.valueOf(order.storeId)), e.getAsJsonObject().get("washType").getAsInt());
            order.payment = order.project.get("projectPrice").getAsBigDecimal();
            user.newWashOrders.add(order);
        }
    }

    /** The endpoints of the cards part: both flows' wash cards and the new store wash. */
    private static void registerCards(Map<String, Server.Handler> h) {
        // The wash cards sold in a city (seed washCards.catalogue), as WashCardInfoBean reads them.
        h.put("api/City/CitysId", (s, r) -> {
            int city = Integer.parseInt(r.need("CitysId"));
            List<Object> cards = new ArrayList<>();
            for (JsonObject c : seedList(s, "catalogue")) {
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
        h.put("api/Carard/CarardSon", (s, r) -> catalogueCard(s, r.need("id")).get("gifts"));
        // Buying a card from the wallet: the price comes off the balance, the card is the user's.
        h.put("api/Carowners/Payment", (s, r) -> {
            State.User user = s.user(r);
            JsonObject card = catalogueCard(s, r.need("carShopId"));
            address(user, r.need("carAddressId"));
            s.pay(user, card.get("money").getAsBigDecimal(), "购买" + card.get("name").getAsString());
            giveCard(s, user, card, "XK" + s.nextId());
            return "支付成功";
        });
        h.put("api/Wxpay/CarWashWxPay", (s, r) -> wechat(cardOrder(s, r).orderNo));
        h.put("api/Alipay/CarWashAliPay", (s, r) -> {
            CardOrder order = cardOrder(s, r);
            return alipay(order.orderNo, catalogueCard(s, String.valueOf(order.catalogueId)).get("money").getAsString());
        });
        // My wash cards; MyWashCardActivity sends the token as userId.
        h.put("bdhx_bsm/carOwner/washCard/getMyCards", (s, r) -> {
            List<Object> cards = new ArrayList<>();
            for (State.Card card : s.user(r).cards) {
                if ("wash".equals(card.kind)) {
                    cards.add(cardBean(card));
                }
            }
            return cards;
        });
        // The new card list: its categories and cards (no city code: every city's).
        h.put("bdhx_bsm/carOwner/washCard/getCardTypes", (s, r) -> {
            Set<String> types = new LinkedHashSet<>();
            for (JsonObject c : citiesCards(s, r.param("cityCode"))) {
                types.add(c.get("type").getAsString());
            }
            return new ArrayList<>(types);
        });
        h.put("bdhx_bsm/carOwner/washCard/getCards", (s, r) -> {
            List<Object> cards = new ArrayList<>();
            for (JsonObject c : citiesCards(s, r.param("cityCode"))) {
                if (r.param("type") == null || r.param("type").isEmpty() || r.param("type").equals(c.get("type").getAsString())) {
                    cards.add(newCard(s, c));
                }
            }
            return Collections.singletonMap("dataList", cards);
        });
        h.put("bdhx_bsm/carOwner/washCard/getCardDetail", (s, r) -> {
            JsonObject c = catalogueCard(s, r.need("id"));
            Map<String, Object> info = newCard(s, c);
            List<Object> gifts = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("gifts")) {
                JsonObject g = e.getAsJsonObject();
                Map<String, Object> gift = new LinkedHashMap<>();
                gift.put("giftName", g.get("name"));
                gift.put("giftNum", g.get("carnum"));
                gift.put("giftPrice", g.get("dj"));
                gift.put("giftImg", g.get("image"));
                gifts.add(gift);
            }
            info.remove("cardGift");
            info.put("cardGifts", gifts);
            info.put("usageCount", c.get("carnum").getAsInt());
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("cardInfo", info);
            detail.put("couponNum", signedIn(s, r) == null ? 0 : coupons(signedIn(s, r), 2).size());
            return detail;
        });
        // The usable coupons (of a type), money in fen as MyDiscountTicketsActivity reads it; using one (no token: by its id).
        h.put("bdhx_bsm/carOwner/coupon/getCouponsByType", (s, r) -> tickets(s.user(r), coupons(s.user(r), Integer.parseInt(r.need("type")))));
        h.put("bdhx_bsm/carOwner/coupon/getCoupons", (s, r) -> tickets(s.user(r), coupons(s.user(r), null)));
        h.put("bdhx_bsm/carOwner/coupon/useCoupon", (s, r) -> {
            for (State.User user : s.usersByPhone.values()) {
                for (State.Coupon c : coupons(user, null)) {
                    if (String.valueOf(c.id).equals(r.need("id"))) {
                        c.status = 1;
                        return "使用成功";
                    }
                }
            }
            throw new Server.Refused("优惠券不可用");
        });
        registerNewStores(h);
        registerNewOrders(h);
    }

    /** The new store wash: the stores near a position, a store's detail, comments and technicians. */
    private static void registerNewStores(Map<String, Server.Handler> h) {
        h.put("bdhx_bsm/car/wash/getStores", (s, r) -> {
            State.User user = signedIn(s, r);
            State.Car car = user == null ? null : newFlowCar(user, r.param("carId"));
            List<Map<String, Object>> stores = new ArrayList<>();
            for (JsonObject store : seedList(s, "stores")) {
                Map<String, Object> bean = storeBean(store, r.param("lng"));
                if (r.param("service") == null || r.param("service").isEmpty() || (store.get("washType").getAsInt() & Integer.parseInt(r.param("service"))) != 0) {
                    stores.add(bean);
                }
            }
            stores.sort(Comparator.comparingDouble(b -> "commentScore".equals(r.param("sortType")) ? -(double) b.get("commentScore") : (double) b.get("distanceNumber")));
            int size = Integer.parseInt(r.need("pageSize"));
            int from = Math.min(stores.size(), Integer.parseInt(r.need("pageNo")) * size);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("stores", Collections.singletonMap("content", stores.subList(from, Math.min(stores.size(), from + size))));
            bean.put("carInfo", car == null ? null : carInfo(car));
            NewGrab grab = null;
            for (NewGrab g : user == null ? new ArrayList<NewGrab>() : user.newWashGrabs) {
                grab = g.running() && (car == null || g.carId == car.id) ? g : grab;
            }
            Map<String, Object> grabInfo = new LinkedHashMap<>();
            grabInfo.put("grabId", grab == null ? null : String.valueOf(grab.id));
            grabInfo.put("remainTime", grab == null ? "0" : String.valueOf(grab.due - System.currentTimeMillis()));
            bean.put("grabOrderInfo", grabInfo);
            return bean;
        });
        h.put("bdhx_bsm/car/wash/getStoreDetail", (s, r) -> {
            JsonObject store = newFlowStore(s, r.need("storeId"));
            State.User user = signedIn(s, r);
            State.Car car = user == null ? null : newFlowCar(user, r.param("carId"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("storeInfo", storeBean(store, r.param("lng")));
            bean.put("carInfo", car == null ? null : carInfo(car));
            bean.put("technician", technicians(store));
            bean.put("comment", comments(store, 1));
            List<Object> services = new ArrayList<>();
            for (JsonElement e : store.getAsJsonArray("projects")) {
                Map<String, Object> project = project(e.getAsJsonObject(), car);
                project.put("business", open(store));
                services.add(project);
            }
            bean.put("serviceProject", services);
            return bean;
        });
        h.put("bdhx_bsm/car/wash/getStoreComments", (s, r) -> Collections.singletonMap("content",
                comments(newFlowStore(s, r.need("storeId")), Integer.parseInt(r.need("sortType")))));
        h.put("bdhx_bsm/car/wash/getComments", (s, r) -> Collections.singletonMap("content",
                page(comments(newFlowStore(s, r.need("shopId")), "2".equals(r.param("sort")) ? 2 : 1), r)));
        h.put("bdhx_bsm/car/wash/getTechnicians", (s, r) -> Collections.singletonMap("content", page(technicians(newFlowStore(s, r.need("shopId"))), r)));
        h.put("bdhx_bsm/car/wash/getStoreInfo", (s, r) -> Collections.singletonMap("storeInfo", storeBean(newFlowStore(s, r.need("storeId")), null)));
    }

    /** The new store wash: booking and its orders, grab orders, their payments. */
    private static void registerNewOrders(Map<String, Server.Handler> h) {
        h.put("bdhx_bsm/car/wash/getSubmitInfo", (s, r) -> {
            State.User user = s.user(r);
            JsonObject store = newFlowStore(s, r.need("storeId"));
            State.Car car = newFlowCar(user, r.need("carId"));
            JsonObject project = project(store, Integer.parseInt(r.need("washType")));
            Map<String, Object> info = storeBean(store, r.param("lng"));
            info.put("openTime", store.get("openTime").getAsString());
            info.put("closeTime", store.get("closeTime").getAsString());
            info.put("couponNumber", coupons(user, 1).size());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("storeInfo", info);
            bean.put("carownerInfo", Collections.singletonMap("iphone", user.phone));
            bean.put("serviceProject", project(project, car));
            bean.put("supportCard", project.get("washType").getAsInt() == 1 ? 1 : 0);
            bean.put("washCardUsableNum", usableCard(s, user, store, car) == null ? 0 : 1);
            return bean;
        });
        // A booking: paid by a card's use (paymentType 1, nothing left to pay), else waiting for
        // the online payment. The car comes under the key the decompiled screen left blank.
        h.put("bdhx_bsm/car/wash/submitOrder", (s, r) -> {
            State.User user = s.user(r);
            JsonObject store = newFlowStore(s, r.need("sharingmdId"));
            NewOrder order = new NewOrder();
            order.id = s.nextId();
            order.orderNo = "XC" + order.id;
            order.storeId = store.get("id").getAsInt();
            State.Car car = newFlowCar(user, r.param("carId") != null ? r.param("carId") : r.need(""));
            order.carId = car.id;
            order.project = project(store, Integer.parseInt(r.need("washType")));
            order.reserveTime = r.need("reserveTime");
            order.reservePhone = r.need("reservePhone");
            BigDecimal price = order.project.get("projectPrice").getAsBigDecimal();
            if ("1".equals(r.param("paymentType"))) {
                order.card = usableCard(s, user, store, car);
                if (order.card == null) {
                    throw new Server.Refused("没有可用的洗车卡");
                }
                order.card.used++;
                order.cardDiscount = price;
                order.paymentName = "洗车卡";
                order.paymentStatus = "1";
            }
            if (r.param("couponId") != null) {
                State.Coupon coupon = coupon(user, r.param("couponId"));
                order.couponDiscount = coupon.money.min(price.subtract(order.cardDiscount));
                coupon.status = 1;
            }
            order.payment = price.subtract(order.cardDiscount).subtract(order.couponDiscount);
            order.status = order.payment.signum() > 0 ? "0" : "1";
            order.paymentStatus = order.payment.signum() > 0 ? "0" : "1";
            user.newWashOrders.add(order);
            return String.valueOf(order.id);
        });
        h.put("bdhx_bsm/car/wash/getOrderDetail", (s, r) -> orderBean(s, newOrder(s, r.need("orderId"))));
        // The owner cancels (12, with a reason), withdraws a free-order application (5) or asks for the refund of a closed order (13).
        h.put("bdhx_bsm/car/wash/updateOrderStatus", (s, r) -> {
            State.User user = s.user(r);
            NewOrder order = newOrder(s, r.need("id"));
            if (!user.newWashOrders.contains(order)) {
                throw new Server.Refused("订单不存在");
            }
            String status = r.need("status");
            if ("12".equals(status) && List.of("0", "1", "3").contains(order.status)) {
                order.status = "12";
                order.reason = r.param("reason");
                if (order.card != null) {
                    order.card.used--;
                }
                if ("1".equals(order.paymentStatus) && order.payment.signum() > 0) {
                    order.paymentStatus = "3";
                    s.refund(user, order.payment, "洗车订单退款");
                }
                return "订单已取消";
            }
            if ("5".equals(status) && List.of("8", "10").contains(order.status)) {
                order.status = "5";
                return "申请已取消";
            }
            throw new Server.Refused("订单状态已变更");
        });
        h.put("bdhx_bsm/car/grab/getGrabInfo", (s, r) -> {
            State.User user = signedIn(s, r);
            Map<String, Object> bean = new LinkedHashMap<>();
            // the grab service's hours, 8:00 to 20:00, whose slots the grab screen offers
            int hour = LocalTime.now().getHour();
            bean.put("isBusiness", hour >= 8 && hour < 20);
            bean.put("grabPrices", s.seed.getAsJsonObject("washCards").get("grabPrices"));
            bean.put("iphone", user == null ? "" : user.phone);
            bean.put("location", r.param("lng"));
            return bean;
        });
        // A grab order: sent to the stores within the distance once paid (PayActivity type 2).
        h.put("bdhx_bsm/car/grab/initiateGrab", (s, r) -> {
            State.User user = s.user(r);
            NewGrab grab = new NewGrab();
            grab.id = s.nextId();
            grab.carId = newFlowCar(user, r.param("carId") != null ? r.param("carId") : r.need("")).id;
            grab.lng = r.need("lng");
            grab.money = r.need("money");
            grab.probability = r.need("probability");
            grab.reserveTime = r.need("reserveTime");
            grab.reservePhone = r.need("reservePhone");
            grab.distance = Integer.parseInt(r.need("distance"));
            double nearest = Double.MAX_VALUE;
            for (JsonObject store : seedList(s, "stores")) {
                nearest = Math.min(nearest, State.km(grab.lng, store.get("lng").getAsString()));
            }
            boolean near = nearest * 1000 <= grab.distance;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("isBussiness", true);
            bean.put("isExistDistanceStore", near);
            if (near) {
                user.newWashGrabs.add(grab);
                bean.put("grabId", String.valueOf(grab.id));
            } else {
                // the range that reaches the nearest store, offered to send the order again with
                int km = (int) Math.ceil(nearest);
                bean.put("distanceNumber", km * 1000);
                bean.put("tooltip", "接单范围内暂无门店，是否扩大到" + km + "公里");
            }
            return bean;
        });
        // Cancels the running grab of the car (the store list's 取消抢单); by grabId, the old
        // flow's grab orders go on to the orders part's handler, when it has one.
        Server.Handler byGrabId = h.get("bdhx_bsm/car/grab/cancelOrderByWashCard");
        h.put("bdhx_bsm/car/grab/cancelOrderByWashCard", (s, r) -> {
            if (byGrabId != null && r.param("carId") == null) {
                return byGrabId.handle(s, r);
            }
            for (NewGrab g : s.user(r).newWashGrabs) {
                if (g.running() && String.valueOf(g.carId).equals(r.param("carId"))) {
                    g.cancelled = true;
                    s.refund(s.user(r), new BigDecimal(g.money), "抢单退款");
                    return "已取消";
                }
            }
            throw new Server.Refused("没有进行中的抢单");
        });
        // The online payments (PayActivity types 1 and 2): prepays only; WeChat / Alipay never pay here.
        h.put("bdhx_bsm/carOwner/pay/wxPay/washOrderWxPay", (s, r) -> wechat("XC" + unpaid(s, r.need("orderId")).id));
        h.put("bdhx_bsm/carOwner/pay/aliPay/washOrderAliPay", (s, r) -> alipay("XC" + unpaid(s, r.need("orderId")).id, unpaid(s, r.need("orderId")).payment.toPlainString()));
        h.put("bdhx_bsm/carOwner/pay/wxPay/grabWxPay", (s, r) -> wechat("QD" + grab(s, r.need("orderId")).id));
        h.put("bdhx_bsm/carOwner/pay/aliPay/grabAliPay", (s, r) -> alipay("QD" + grab(s, r.need("orderId")).id, grab(s, r.need("orderId")).money));
        // The pay result screen shows the order's payment state.
        h.put("bdhx_bsm/carOwner/pay/payResult", (s, r) -> "1".equals(newOrder(s, r.need("id")).paymentStatus) ? "支付成功" : "等待支付结果");
    }

    static List<JsonObject> seedList(State s, String key) {
        return s.seedList("washCards", key);
    }

    static JsonObject catalogueCard(State s, String id) {
        for (JsonObject c : seedList(s, "catalogue")) {
            if (c.get("id").getAsString().equals(id)) {
                return c;
            }
        }
        throw new Server.Refused("洗车卡不存在");
    }

    /** The catalogue of the city whose id is the code, or of every city when none is given. */
    private static List<JsonObject> citiesCards(State s, String cityCode) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject c : seedList(s, "catalogue")) {
            if (cityCode == null || cityCode.isEmpty() || c.get("city").getAsString().equals(cityCode)) {
                cards.add(c);
            }
        }
        return cards;
    }

    /** A catalogue card as the new list reads it (WashCarCardBean.Data). */
    private static Map<String, Object> newCard(State s, JsonObject c) {
        List<String> gifts = new ArrayList<>();
        for (JsonElement g : c.getAsJsonArray("gifts")) {
            gifts.add(g.getAsJsonObject().get("name").getAsString());
        }
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", c.get("id").getAsString());
        card.put("cardName", c.get("name").getAsString());
        card.put("cardPrice", c.get("money").getAsString());
        card.put("usageCount", c.get("carnum").getAsString());
        card.put("cityName", StartArea.cityName(s, c.get("city").getAsInt()));
        card.put("saleNum", c.get("show_num").getAsInt());
        card.put("suvType", c.get("suv_type").getAsInt());
        card.put("cardGift", String.join("、", gifts));
        return card;
    }

    /** The catalogue card becomes the user's, with all its uses, good for a year in its city. */
    private static void giveCard(State s, State.User user, JsonObject c, String orderNo) {
        State.Card card = new State.Card();
        card.id = s.nextId();
        card.kind = "wash";
        card.catalogueId = c.get("id").getAsInt();
        card.name = c.get("name").getAsString();
        card.cityId = c.get("city").getAsInt();
        card.cityName = StartArea.cityName(s, card.cityId);
        card.suvType = c.get("suv_type").getAsInt();
        card.uses = c.get("carnum").getAsInt();
        card.money = c.get("money").getAsString();
        card.time = State.now();
        card.endTime = LocalDate.now().plusYears(1).toString();
        card.orderNo = orderNo;
        user.cards.add(card);
    }

    /** A card ordered for WeChat or Alipay, the user sent as xmToken: kept unpaid. */
    private static CardOrder cardOrder(State s, Request r) {
        State.User user = s.user(r);
        CardOrder order = new CardOrder();
        order.catalogueId = catalogueCard(s, r.need("carShopId")).get("id").getAsInt();
        order.addressId = address(user, r.need("carAddressId")).id;
        order.orderNo = "XK" + s.nextId();
        user.washCardOrders.add(order);
        return order;
    }

    private static State.Address address(State.User user, String id) {
        for (State.Address a : user.addresses) {
            if (String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        throw new Server.Refused("请先选择地址");
    }

    /** The user the token names, or null for a screen that sends none (or the blank key's ""). */
    private static State.User signedIn(State s, Request r) {
        try {
            return s.user(r);
        } catch (Server.Refused none) {
            return null;
        }
    }

    /** The user's usable coupons, of the type or (null) of every type. */
    private static List<State.Coupon> coupons(State.User user, Integer type) {
        List<State.Coupon> list = new ArrayList<>();
        for (State.Coupon c : user.coupons) {
            if ((type == null || c.type == type) && c.status == 0) {
                list.add(c);
            }
        }
        return list;
    }

    /** Coupons as MyDiscountTicketsBean reads them, money in fen. */
    private static List<Object> tickets(State.User user, List<State.Coupon> coupons) {
        List<Object> list = new ArrayList<>();
        for (State.Coupon c : coupons) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", c.id);
            bean.put("couponId", c.couponId);
            bean.put("carownerId", user.id);
            bean.put("name", c.name);
            bean.put("productName", c.productName);
            bean.put("type", c.type);
            bean.put("money", c.money.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString());
            bean.put("jstime", c.endTime);
            list.add(bean);
        }
        return list;
    }

    private static State.Coupon coupon(State.User user, String id) {
        for (State.Coupon c : user.coupons) {
            if (String.valueOf(c.id).equals(id) && c.status == 0) {
                return c;
            }
        }
        throw new Server.Refused("优惠券不可用");
    }

    /** The car of that id; none given: the default car, or null. */
    private static State.Car newFlowCar(State.User user, String id) {
        for (State.Car car : user.cars) {
            if (id == null || id.isEmpty() ? car.status == 1 : String.valueOf(car.id).equals(id)) {
                return car;
            }
        }
        if (id == null || id.isEmpty()) {
            return null;
        }
        throw new Server.Refused("车辆不存在");
    }

    private static Map<String, Object> carInfo(State.Car car) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", String.valueOf(car.id));
        info.put("carBranId", String.valueOf(car.modelId));
        info.put("carBrandName", car.brandName);
        info.put("carLicense", car.plate);
        info.put("suvType", String.valueOf(car.suvType));
        return info;
    }

    private static JsonObject newFlowStore(State s, String id) {
        for (JsonObject store : seedList(s, "stores")) {
            if (store.get("id").getAsString().equals(id)) {
                return store;
            }
        }
        throw new Server.Refused("门店不存在");
    }

    /** A signed store takes orders. */
    private static boolean open(JsonObject store) {
        return store.get("isSign").getAsInt() == 1;
    }


    /** A store as WashCarStoreBean.Content reads it, with its distance from the position. */
    private static Map<String, Object> storeBean(JsonObject store, String lng) {
        double km = State.km(lng, store.get("lng").getAsString());
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String key : new String[] {"id", "name", "address", "lng", "iphone", "image", "touxiang"}) {
            bean.put(key, store.get(key).getAsString());
        }
        bean.put("yssj", store.get("openTime").getAsString() + "-" + store.get("closeTime").getAsString());
        bean.put("commentScore", store.get("commentScore").getAsDouble());
        bean.put("commentNumber", store.getAsJsonArray("comments").size());
        bean.put("washType", store.get("washType").getAsInt());
        bean.put("isSign", store.get("isSign").getAsInt());
        bean.put("business", open(store));
        bean.put("distance", String.format(Locale.ROOT, "%.1fkm", km));
        bean.put("distanceNumber", km);
        // at 30 km/h in town, in minutes
        bean.put("travelTime", String.valueOf(Math.round(km * 2)));
        JsonObject standard = project(store, 1);
        bean.put("carWashingPrice", standard.get("projectPrice").getAsString());
        bean.put("carSuvWashingPrice", suvPrice(standard).toPlainString());
        return bean;
    }

    /** An SUV pays a fifth more. */
    private static BigDecimal suvPrice(JsonObject project) {
        return project.get("projectPrice").getAsBigDecimal().multiply(new BigDecimal("1.2")).setScale(0, RoundingMode.HALF_UP);
    }

    private static JsonObject project(JsonObject store, int washType) {
        for (JsonElement e : store.getAsJsonArray("projects")) {
            if (e.getAsJsonObject().get("washType").getAsInt() == washType) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Refused("门店没有该服务");
    }

    /** A service project, priced for the car (an SUV pays the SUV price). */
    private static Map<String, Object> project(JsonObject p, State.Car car) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("projectName", p.get("projectName").getAsString());
        bean.put("projectPrice", (car != null && car.suvType != 0 ? suvPrice(p) : p.get("projectPrice").getAsBigDecimal()).toPlainString());
        bean.put("saleVolume", p.get("saleVolume").getAsString());
        bean.put("washType", p.get("washType").getAsInt());
        return bean;
    }

    private static List<Object> technicians(JsonObject store) {
        List<Object> list = new ArrayList<>();
        int i = 0;
        for (JsonElement e : store.getAsJsonArray("technicians")) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", store.get("id").getAsString() + "-" + ++i);
            t.put("sharingmdId", store.get("id").getAsString());
            for (String key : new String[] {"realName", "sex", "workingYears", "grade"}) {
                t.put(key, e.getAsJsonObject().get(key).getAsString());
            }
            t.put("technicianName", t.get("realName"));
            list.add(t);
        }
        return list;
    }

    /** The store's comments: sort 1 the best first, 2 the newest first. */
    private static List<Object> comments(JsonObject store, int sort) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.getAsJsonArray("comments")) {
            all.add(e.getAsJsonObject());
        }
        all.sort(sort == 2 ? Comparator.comparing((JsonObject c) -> c.get("commentTime").getAsString()).reversed()
                : Comparator.comparingDouble((JsonObject c) -> -c.get("commentScore").getAsDouble()));
        List<Object> list = new ArrayList<>();
        int i = 0;
        for (JsonObject c : all) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", store.get("id").getAsString() + "-" + ++i);
            for (String key : new String[] {"userName", "commentContent", "commentTime"}) {
                bean.put(key, c.get(key).getAsString());
            }
            bean.put("commentScore", c.get("commentScore").getAsDouble());
            bean.put("isAnonymous", "0");
            bean.put("avatar", "");
            bean.put("commentPictures", "");
            list.add(bean);
        }
        return list;
    }

    private static List<Object> page(List<Object> all, Request r) {
        int size = Integer.parseInt(r.need("pageSize"));
        int from = Math.min(all.size(), Integer.parseInt(r.need("pageNo")) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** A wash card of the user that serves the store's city and the car's type, with a use left. */
    private static State.Card usableCard(State s, State.User user, JsonObject store, State.Car car) {
        for (State.Card card : user.cards) {
            if ("wash".equals(card.kind) && card.used < card.uses && ("2".equals(card.activity) || card.cityId == store.get("city").getAsInt())
                    && (card.suvType == 2) == (car.suvType != 0)) {
                return card;
            }
        }
        return null;
    }

    private static NewOrder newOrder(State s, String id) {
        for (State.User user : s.usersByPhone.values()) {
            for (NewOrder order : user.newWashOrders) {
                if (String.valueOf(order.id).equals(id)) {
                    return order;
                }
            }
        }
        throw new Server.Refused("订单不存在");
    }

    private static NewOrder unpaid(State s, String id) {
        NewOrder order = newOrder(s, id);
        if (!"0".equals(order.status)) {
            throw new Server.Refused("订单无需支付");
        }
        return order;
    }

    private static NewGrab grab(State s, String id) {
        for (State.User user : s.usersByPhone.values()) {
            for (NewGrab grab : user.newWashGrabs) {
                if (String.valueOf(grab.id).equals(id) && !grab.cancelled && !grab.paid) {
                    return grab;
                }
            }
        }
        throw new Server.Refused("抢单不存在或已支付");
    }

    /** The WeChat prepay of an order (WechatModel); the WeChat stand-in never pays it. */
    private static Map<String, Object> wechat(String orderNo) {
        return State.wechatPrepay("wx" + orderNo, orderNo);
    }

    /** The Alipay order string of an order; the Alipay client never pays it here. */
    private static String alipay(String orderNo, String amount) {
        return "out_trade_no=" + orderNo + "&total_amount=" + amount;
    }

    /** A new-flow order as WashCarOrderDetailBean reads it, with the time left to pay or to be accepted. */
    private static Map<String, Object> orderBean(State s, NewOrder order) {
        JsonObject store = newFlowStore(s, String.valueOf(order.storeId));
        State.Car car = null;
        for (State.User user : s.usersByPhone.values()) {
            if (user.newWashOrders.contains(order)) {
                car = newFlowCar(user, String.valueOf(order.carId));
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", String.valueOf(order.id));
        info.put("ddh", order.orderNo);
        info.put("status", order.status);
        info.put("remainTime", String.valueOf(List.of("0", "1").contains(order.status) ? Math.max(0, order.due - System.currentTimeMillis()) : 0));
        info.put("payment", order.payment.toPlainString());
        info.put("discountMoney", order.couponDiscount.toPlainString());
        info.put("paymentName", order.paymentName);
        info.put("paymentStatus", order.paymentStatus);
        info.put("paymentType", order.card != null ? "1" : "2");
        info.put("createTime", order.createTime);
        info.put("reserveTime", order.reserveTime);
        info.put("reservePhone", order.reservePhone);
        info.put("sharingmdId", String.valueOf(order.storeId));
        info.put("carId", String.valueOf(order.carId));
        info.put("pingfen", order.pingfen);
        Map<String, Object> carInfo = new LinkedHashMap<>();
        carInfo.put("id", String.valueOf(car.id));
        carInfo.put("brandName", car.brandName);
        carInfo.put("brandImage", car.brandImage);
        carInfo.put("color", car.color);
        carInfo.put("cph", car.plate);
        carInfo.put("suvType", String.valueOf(car.suvType));
        Map<String, Object> project = project(order.project, car);
        project.remove("washType");
        project.put("washCardDiscount", order.cardDiscount.toPlainString());
        project.put("couponDiscount", order.couponDiscount.toPlainString());
        Map<String, Object> storeInfo = storeBean(store, null);
        for (String key : new String[] {"image", "washType", "isSign", "business", "commentNumber"}) {
            storeInfo.remove(key);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("orderInfo", info);
        bean.put("storeInfo", storeInfo);
        bean.put("carInfo", carInfo);
        bean.put("serviceProject", project);
        return bean;
    }

    // The other side of this part's orders: the payment notices and the store, as the tests call them.

    /** WeChat's / Alipay's notice that an order (a wash card XK.., a wash order XC.., a grab QD..) is paid. */
    public static void paymentMade(String orderNo) {
        State s = Server.state();
        for (State.User user : s.usersByPhone.values()) {
            for (CardOrder order : user.washCardOrders) {
                if (order.orderNo.equals(orderNo) && !order.paid) {
                    order.paid = true;
                    giveCard(s, user, catalogueCard(s, String.valueOf(order.catalogueId)), orderNo);
                }
            }
            for (NewOrder order : user.newWashOrders) {
                if (("XC" + order.id).equals(orderNo) && "0".equals(order.status)) {
                    order.status = "1";
                    order.paymentStatus = "1";
                    order.paymentName = "在线支付";
                    order.due = System.currentTimeMillis() + 15 * 60 * 1000;
                }
            }
            for (NewGrab grab : user.newWashGrabs) {
                if (("QD" + grab.id).equals(orderNo) && !grab.paid) {
                    grab.paid = true;
                    grab.due = System.currentTimeMillis() + 15 * 60 * 1000;
                }
            }
        }
    }

    /** A new-flow order evaluated (api/Evaluate/NewComment): one waiting for it (4) is finished (5) with the stars given. */
    static void evaluated(State s, String id, int stars) {
        NewOrder order = newOrder(s, id);
        if (!"4".equals(order.status)) {
            throw new Server.Refused("订单完成后才能评价");
        }
        order.status = "5";
        order.pingfen = stars;
    }

    /** The store takes a waiting order (1 -> 3: the owner shows its QR at the store). */
    public static void storeTakesOrder(int orderId) {
        NewOrder order = newOrder(Server.state(), String.valueOf(orderId));
        if ("1".equals(order.status)) {
            order.status = "3";
        }
    }

    /** The store has washed the car (3 or 11 -> 4: to evaluate). */
    public static void storeFinishesOrder(int orderId) {
        NewOrder order = newOrder(Server.state(), String.valueOf(orderId));
        if ("3".equals(order.status) || "11".equals(order.status)) {
            order.status = "4";
        }
    }
}
