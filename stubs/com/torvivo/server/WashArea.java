// Part of the replacement server (stands in for the app's PHP and Java backends): the wash area (issues on wash orders, wash cards and the new store wash), each endpoint answered from the State.
package com.torvivo.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
                double metres = metres(at, point(e.getAsJsonObject().get("lng").getAsString()));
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
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("appid", "");
        bean.put("partnerid", "");
        bean.put("prepayid", "wx" + s.nextId());
        bean.put("noncestr", String.valueOf(s.nextId()));
        bean.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        bean.put("sign", "");
        bean.put("orderId", String.valueOf(orderId));
        return bean;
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

    /** The distance on the earth between two {lat, lng} points, in metres. */
    private static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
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
