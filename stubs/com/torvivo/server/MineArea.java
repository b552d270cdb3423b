// Part of the replacement server (stands in for the app's PHP and Java backends): the mine area (my cars, violations, wallet, coupons, cards, presents, real name), each endpoint answered from the State.
package com.torvivo.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

public class MineArea {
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
        // The barrel deposit held and the barrels it covers (the water area's orders read the same).
        h.put("api/Watercard/Deposit", (s, r) -> {
            State.User user = s.user(r);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", user.id);
            bean.put("carowner_id", user.id);
            bean.put("qwnerdeposit", user.deposit.intValue());
            bean.put("carmainbucket", user.barrels);
            return bean;
        });
        // The bill: every wallet payment, refund and withdrawal of every area, the newest first.
        h.put("api/Bill/Bill", (s, r) -> {
            List<Object> rows = new ArrayList<>();
            for (State.Bill bill : s.user(r).bills) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("name", bill.name);
                row.put("money", bill.money.toPlainString());
                row.put("create_time", bill.time);
                row.put("status", bill.status);
                row.put("tx_status", bill.txStatus);
                row.put("withdrawals_id", bill.withdrawalId);
                rows.add(0, row);
            }
            return rows;
        });
        h.put("api/Wxpay/OpenUid", MineArea::withdraw);
        // A withdrawal's detail; the app sends its id under a key that the decompiled source left blank ("").
        h.put("api/Wxpay/OrderInterface", (s, r) -> {
            String id = r.param("id") != null ? r.param("id") : r.need("");
            for (Withdrawal w : s.user(r).withdrawals) {
                if (String.valueOf(w.id).equals(id)) {
                    return w;
                }
            }
            throw new Server.Refused("提现记录不存在");
        });
        // My coupons of a status: 0 usable, 1 used, 2 expired.
        h.put("api/Bill/CarYhjInfo", (s, r) -> {
            List<Object> coupons = new ArrayList<>();
            for (State.Coupon c : s.user(r).coupons) {
                if (String.valueOf(c.status).equals(r.need("status"))) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("name", c.name);
                    bean.put("money", amount(c.money));
                    bean.put("jstime", c.endTime);
                    coupons.add(bean);
                }
            }
            return coupons;
        });
        registerCards(h);
        registerViolations(h);
        registerCarArchive(h);
    }

    /** A withdrawal of the wallet to WeChat, as WithdrawBean reads it: money in fen, status 0 applied, 1 paid out. */
    static class Withdrawal {
        Integer id;
        Integer wthdrawalsId;
        String money;
        String openid;
        String orderNo;
        String type = "1";
        Integer status = 0;
        String createTime;
        String platform_time;
        String arrival_time;
        transient State.Bill bill;
    }

    /** The WeChat users (openid) by the authorisation code that WeChat handed the app: a test's call in WeChat's place. */
    private static final Map<String, String> WECHAT_CODES = new HashMap<>();

    /** WeChat's side: its app authorised the user and handed the app this code for the openid. */
    public static void weChatAuthorises(String code, String openid) {
        synchronized (Server.class) {
            WECHAT_CODES.put(code, openid);
        }
    }

    /**
     * A withdrawal of `money` yuan to the WeChat user that the code names: at least 100 and at most
     * the balance; the money leaves the wallet at once, with a bill row "提现中".
     */
    static Object withdraw(State s, Request r) {
        State.User user = s.user(r);
        String openid = WECHAT_CODES.remove(r.need("code"));
        if (openid == null) {
            throw new Server.Refused("微信授权失败");
        }
        BigDecimal money = new BigDecimal(r.need("money"));
        if (money.compareTo(new BigDecimal(100)) < 0) {
            throw new Server.Refused("提现金额需大于100");
        }
        if (user.money.compareTo(money) < 0) {
            throw new Server.Refused("余额不足");
        }
        user.money = user.money.subtract(money);
        Withdrawal w = new Withdrawal();
        w.id = s.nextId();
        w.wthdrawalsId = w.id;
        w.money = money.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
        w.openid = openid;
        w.orderNo = "TX" + System.currentTimeMillis() + w.id;
        w.createTime = State.now();
        w.bill = s.bill(user, money, "余额提现", 1);
        w.bill.txStatus = "0";
        w.bill.withdrawalId = String.valueOf(w.id);
        user.withdrawals.add(w);
        return w;
    }

    /** The platform pays a withdrawal out to WeChat: it is done, and its bill row reads "已提现". */
    public static void platformPaysWithdrawal(int id) {
        synchronized (Server.class) {
            for (State.User user : Server.state().usersByPhone.values()) {
                for (Withdrawal w : user.withdrawals) {
                    if (w.id == id) {
                        w.status = 1;
                        w.platform_time = State.now();
                        w.arrival_time = State.now();
                        w.bill.txStatus = "1";
                    }
                }
            }
        }
    }

    /** A car added for the violation lookup: the whole plate, its type (seed mine.plateTypes), frame and engine numbers, bureau. */
    static class ViolationCar {
        int id;
        String plate;
        String vehicleType;
        String vehicleTypeName;
        String frame;
        String engine;
        String bureau;
    }

    /** Violation lookup: plate types and provinces (seed "mine"), the user's cars, their violations by plate. */
    private static void registerViolations(Map<String, Server.Handler> h) {
        h.put("api/shops/LicensePlate", (s, r) -> mine(s).get("plateTypes"));
        h.put("api/shops/Province", (s, r) -> Collections.singletonMap("data", mine(s).get("provinces")));
        h.put("api/shops/ViolationLis", (s, r) -> {
            State.User user = s.user(r);
            List<Object> cars = new ArrayList<>();
            for (ViolationCar car : user.violationCars) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("violationlist_id", car.id);
                bean.put("carowner_id", user.id);
                bean.put("license_plate_number", car.plate);
                bean.put("lsprefix", car.plate);
                bean.put("vehicle_type", car.vehicleType);
                bean.put("name", car.vehicleTypeName);
                bean.put("frame_number", car.frame);
                bean.put("engine_number", car.engine);
                bean.put("transportation_bureau", car.bureau);
                cars.add(bean);
            }
            return cars;
        });
        h.put("api/shops/ViolaTionList", (s, r) -> {
            ViolationCar car = new ViolationCar();
            car.id = s.nextId();
            saveViolationCar(s, car, r);
            car.vehicleTypeName = r.param("vehicle_type_name");
            car.bureau = r.need("transportation_bureau");
            s.user(r).violationCars.add(car);
            return Collections.singletonMap("violationlist_id", String.valueOf(car.id));
        });
        h.put("api/shops/EditViolation", (s, r) -> {
            State.User user = s.user(r);
            ViolationCar car = violationCar(user, r);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("violationlist_id", car.id);
            bean.put("carowner_id", user.id);
            bean.put("license_plate_number", car.plate);
            bean.put("lsprefix", car.plate);
            bean.put("vehicle_type", car.vehicleType);
            bean.put("vehicle_type_name", car.vehicleTypeName);
            bean.put("frame_number", car.frame);
            bean.put("engine_number", car.engine);
            bean.put("transportation_bureau", car.bureau);
            return bean;
        });
        h.put("api/shops/UpdateViolation", (s, r) -> {
            saveViolationCar(s, violationCar(s.user(r), r), r);
            return 1;
        });
        h.put("api/shops/DelEditViolation", (s, r) -> {
            State.User user = s.user(r);
            user.violationCars.remove(violationCar(user, r));
            return 1;
        });
        // The violations of the car's plate (seed mine.violations), with their count, fines and points.
        h.put("api/shops/ViolationRegulations", (s, r) -> {
            ViolationCar car = violationCar(s.user(r), r);
            List<Object> list = new ArrayList<>();
            int money = 0;
            int score = 0;
            for (JsonElement e : mine(s).getAsJsonArray("violations")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("plate").getAsString().equals(car.plate)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    for (String key : new String[] {"time", "address", "content", "price", "score"}) {
                        item.put(key, v.get(key));
                    }
                    money += v.get("price").getAsInt();
                    score += v.get("score").getAsInt();
                    list.add(item);
                }
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("usercarid", car.id);
            bean.put("lsprefix", car.plate.substring(0, 1));
            bean.put("lsnum", car.plate.substring(1));
            bean.put("carorg", car.bureau);
            bean.put("count", list.size());
            bean.put("money", money);
            bean.put("score", score);
            bean.put("list", list);
            return bean;
        });
    }

    static JsonObject mine(State s) {
        return s.seed.getAsJsonObject("mine");
    }

    /** Sets the plate, the type (when sent, of the seed's plate types) and the frame and engine numbers. */
    private static void saveViolationCar(State s, ViolationCar car, Request r) {
        car.plate = r.need("license_plate_number");
        if (r.param("vehicle_type") != null) {
            car.vehicleType = null;
            for (JsonElement e : mine(s).getAsJsonArray("plateTypes")) {
                if (e.getAsJsonObject().get("code").getAsString().equals(r.param("vehicle_type"))) {
                    car.vehicleType = r.param("vehicle_type");
                    car.vehicleTypeName = e.getAsJsonObject().get("name").getAsString();
                }
            }
            if (car.vehicleType == null) {
                throw new Server.Refused("请选择车型");
            }
        }
        car.frame = r.param("frame_number");
        car.engine = r.param("engine_number");
    }

    private static ViolationCar violationCar(State.User user, Request r) {
        for (ViolationCar car : user.violationCars) {
            if (String.valueOf(car.id).equals(r.param("id"))) {
                return car;
            }
        }
        throw new Server.Refused("车辆不存在");
    }

    /** The car archive: the brand and model catalogue (seed mine.brands) and the user's cars, one the default. */
    private static void registerCarArchive(Map<String, Server.Handler> h) {
        h.put("api/Brand/brand", (s, r) -> {
            List<Object> brands = new ArrayList<>();
            for (JsonElement e : mine(s).getAsJsonArray("brands")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.remove("models");
                brands.add(b);
            }
            return brands;
        });
        // A brand's models; ChoiceCarActivity sends the brand id under a key left blank ("").
        h.put("api/Brand/brandSon", (s, r) -> {
            String id = r.param("id") != null ? r.param("id") : r.need("");
            List<Object> models = new ArrayList<>();
            for (JsonObject m : models(s)) {
                if (m.get("pid").getAsString().equals(id)) {
                    models.add(m);
                }
            }
            return models;
        });
        h.put("api/Brand/brandSearch", (s, r) -> {
            List<Object> models = new ArrayList<>();
            for (JsonObject m : models(s)) {
                if (!r.need("name").isEmpty() && m.get("brandName").getAsString().contains(r.need("name"))) {
                    models.add(m);
                }
            }
            return models;
        });
        h.put("api/Bill/CarAdd", (s, r) -> {
            State.User user = s.user(r);
            State.Car car = new State.Car();
            car.id = s.nextId();
            car.modelId = Integer.parseInt(r.need("car_id"));
            car.plate = r.need("cph");
            user.cars.add(car);
            saveCar(s, user, car, r);
            return "添加成功";
        });
        h.put("api/Bill/CarUpdates", (s, r) -> {
            State.User user = s.user(r);
            State.Car car = car(user, r.need("czcar_id"));
            if (r.param("car_id") != null) {
                car.modelId = Integer.parseInt(r.param("car_id"));
            }
            if (r.param("cph") != null) {
                car.plate = r.param("cph");
            }
            saveCar(s, user, car, r);
            return "修改成功";
        });
        // Removes the car; when it was the default, the first car left becomes the default.
        h.put("api/Bill/CarDell", (s, r) -> {
            State.User user = s.user(r);
            State.Car car = car(user, r.need("czcar_id"));
            user.cars.remove(car);
            if (car.status == 1 && !user.cars.isEmpty()) {
                user.cars.get(0).status = 1;
            }
            return "删除成功";
        });
    }

    /** Every model of the catalogue, as BrandInfoBean reads it: pid its brand, the brand's image. */
    static List<JsonObject> models(State s) {
        List<JsonObject> models = new ArrayList<>();
        for (JsonElement e : mine(s).getAsJsonArray("brands")) {
            JsonObject b = e.getAsJsonObject();
            for (JsonElement m : b.getAsJsonArray("models")) {
                JsonObject model = m.getAsJsonObject().deepCopy();
                model.addProperty("pid", b.get("id").getAsString());
                model.addProperty("brandAlias", b.get("brandAlias").getAsString());
                model.addProperty("brandImage", b.get("brandImage").getAsString());
                models.add(model);
            }
        }
        return models;
    }

    /** The model's brand, the colour, SUV or not, and the default flag (status 1: the others lose it). */
    private static void saveCar(State s, State.User user, State.Car car, Request r) {
        for (JsonElement e : mine(s).getAsJsonArray("brands")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("models")) {
                if (m.getAsJsonObject().get("id").getAsInt() == car.modelId) {
                    car.brandName = e.getAsJsonObject().get("brandName").getAsString();
                    car.brandImage = e.getAsJsonObject().get("brandImage").getAsString();
                }
            }
        }
        if (r.param("color") != null) {
            car.color = r.param("color");
        }
        if (r.param("suv_type") != null) {
            car.suvType = Integer.parseInt(r.param("suv_type"));
        }
        if ("1".equals(r.param("status")) || user.cars.size() == 1) {
            for (State.Car other : user.cars) {
                other.status = 0;
            }
            car.status = 1;
        } else if (r.param("status") != null) {
            car.status = 0;
        }
    }

    private static State.Car car(State.User user, String id) {
        for (State.Car car : user.cars) {
            if (String.valueOf(car.id).equals(id)) {
                return car;
            }
        }
        throw new Server.Refused("车辆不存在");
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
            // 1 shows the red mark of a card waiting to be activated
            bean.put("isActivity", user.waterCardsInactive.isEmpty() ? 0 : 1);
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
     * first waiting to be activated (isActivity 0), else the first with uses left, else the first;
     * types 1 wash, 2 water; null when the user holds none.
     */
    static Map<String, Object> cardSummary(State.User user, String kind) {
        State.Card card = null;
        for (State.Card c : user.cards) {
            if (kind.equals(c.kind) && (card == null || summaryRank(user, c) > summaryRank(user, card))) {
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
        bean.put("isActivity", user.waterCardsInactive.contains(card.id) ? 0 : 1);
        bean.put("isActivityOut", 0);
        bean.put("useArea", card.cityName);
        bean.put("useTime", card.time);
        return bean;
    }

    /** 2 a card waiting to be activated, 1 one with uses left, 0 the others. */
    private static int summaryRank(State.User user, State.Card card) {
        return user.waterCardsInactive.contains(card.id) ? 2 : card.uses - card.used > 0 ? 1 : 0;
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
        bean.put("money", State.money(user.money));
        bean.put("deposit", State.money(user.deposit));
        bean.put("bucket", user.barrels);
        bean.put("isAuth", user.realName);
        bean.put("rewardStatus", 0);
        return bean;
    }

    /** Sets the mine tab's counters (StartArea.counts) that this area's state holds for the user. */
    static void count(State.User user, Map<String, Integer> counts) {
        counts.put("carList", user.cars.size());
        counts.put("couponList", usableCoupons(user, null, null).size());
    }

    /** A present the user holds: a gift of the seed's catalogue, the uses it gives and those claimed at a store. */
    static class Present {
        int giftId;
        int number;
        int used;
        String time;
    }

    /** A claim of a present at a store: status 1 claimed, 0 refused (no use left). */
    static class Claim {
        int giftId;
        String store;
        String time;
        int status;
    }

    /**
     * The presents part's state of one server run: each user's presents and claims, the once-only
     * gifts, the codes used, the real-name records and the ID card fields read next.
     */
    static class Presents {
        final Map<State.User, List<Present>> presents = new HashMap<>();
        final Map<State.User, List<Claim>> claims = new HashMap<>();
        final Set<State.User> newUserGiftTaken = new HashSet<>();
        final Set<State.User> activityCardTaken = new HashSet<>();
        final Map<String, State.User> codesUsedBy = new HashMap<>();
        final Map<State.User, Map<String, String>> realNames = new HashMap<>();
        /** What the ID card reader (an outside service) reads from the next card, set by a test's own call; none: it refuses. */
        final Map<String, String> nextCard = new HashMap<>();
    }

    private static final Map<State, Presents> PRESENTS = new WeakHashMap<>();

    /** The presents state of the run, the seeded owners' presents (seed presents.owned, by phone) in it. */
    static Presents presents(State s) {
        return PRESENTS.computeIfAbsent(s, k -> {
            Presents p = new Presents();
            for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("presents").getAsJsonObject("owned").entrySet()) {
                for (JsonElement o : e.getValue().getAsJsonArray()) {
                    Present present = new Gson().fromJson(o, Present.class);
                    p.presents.computeIfAbsent(s.usersByPhone.get(e.getKey()), u -> new ArrayList<>()).add(present);
                }
            }
            return p;
        });
    }

    /** The seed's gift of that id, or null. */
    private static JsonObject gift(State s, int id) {
        for (JsonElement e : s.seed.getAsJsonObject("presents").getAsJsonArray("gifts")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Gives the user the seed's gift: as many uses as it gives, none claimed. */
    private static void give(State s, State.User user, int giftId) {
        Present p = new Present();
        p.giftId = giftId;
        p.number = gift(s, giftId).get("number").getAsInt();
        p.time = State.now();
        presents(s).presents.computeIfAbsent(user, u -> new ArrayList<>()).add(p);
    }

    /**
     * A store scans the QR that PresentZXingActivity shows ("xiaobuzhijia:<gift id>;<user id>") and
     * claims one use, in the store's place: with a use left it is counted and the claim recorded as
     * done; with none left the claim is recorded as refused. Answers whether it was claimed.
     */
    public static boolean storeClaimsPresent(String qr, String store) {
        synchronized (Server.class) {
            State s = Server.state();
            String[] ids = qr.substring(qr.indexOf(':') + 1).split(";");
            State.User user = null;
            for (State.User u : s.usersByPhone.values()) {
                user = String.valueOf(u.id).equals(ids[1]) ? u : user;
            }
            if (user == null) {
                return false;
            }
            Claim claim = new Claim();
            claim.giftId = Integer.parseInt(ids[0]);
            claim.store = store;
            claim.time = State.now();
            for (Present p : presents(s).presents.getOrDefault(user, new ArrayList<>())) {
                if (p.giftId == claim.giftId && p.used < p.number && claim.status == 0) {
                    p.used++;
                    claim.status = 1;
                }
            }
            presents(s).claims.computeIfAbsent(user, u -> new ArrayList<>()).add(claim);
            return claim.status == 1;
        }
    }

    /**
     * What the ID card reader reads from the next card sent, in a test's own call: the front's
     * keys as IDCardBean has them (姓名 性别 民族 出生 住址 公民身份号码), the back's as IDCardBackBean
     * (start_date end_date jiguan). Each upload takes its side's fields; a side with none is refused.
     */
    public static void nextIdCard(Map<String, String> fields) {
        synchronized (Server.class) {
            presents(Server.state()).nextCard.putAll(fields);
        }
    }

    /** Keeps the ID card photo under /files/ and answers what the reader read from it (its side's keys of nextCard, taken). */
    private static Map<String, Object> readIdCard(State s, Request r, String... keys) {
        if (!r.files.containsKey("image")) {
            throw new Server.Refused("请上传身份证照片");
        }
        Map<String, Object> card = new LinkedHashMap<>();
        for (String key : keys) {
            String value = presents(s).nextCard.remove(key);
            if (value != null) {
                card.put(key, value);
            }
        }
        if (card.isEmpty()) {
            throw new Server.Refused("身份证识别失败");
        }
        String path = "files/idcard-" + UUID.randomUUID() + ".jpg";
        s.files.put(path, r.files.get("image"));
        card.put("image", Server.baseUrl() + path);
        return card;
    }

    /** The endpoints of the presents part. */
    private static void registerPresents(Map<String, Server.Handler> h) {
        h.put("api/Gift/UserGift", (s, r) -> {
            List<Object> list = new ArrayList<>();
            State.User user = s.user(r);
            for (Present p : presents(s).presents.getOrDefault(user, new ArrayList<>())) {
                JsonObject gift = gift(s, p.giftId);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("gift_id", p.giftId);
                bean.put("gift_name", gift.get("name").getAsString());
                bean.put("gift_price", gift.get("price").getAsInt());
                bean.put("gift_money", gift.get("price").getAsInt());
                bean.put("gift_number", p.number);
                bean.put("gift_usenumber", p.used);
                bean.put("gift_city", gift.get("city").getAsInt());
                bean.put("City", Collections.singletonMap("city_name", StartArea.cityName(s, gift.get("city").getAsInt())));
                bean.put("create_time", p.time);
                bean.put("carowner_id", user.id);
                list.add(bean);
            }
            return list;
        });
        h.put("api/Gift/Exchangerecords", (s, r) -> {
            List<Object> list = new ArrayList<>();
            for (Claim c : presents(s).claims.getOrDefault(s.user(r), new ArrayList<>())) {
                JsonObject gift = gift(s, c.giftId);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("create_time", c.time);
                bean.put("Sharingmd", Collections.singletonMap("name", c.store));
                bean.put("gift_id", c.giftId);
                bean.put("staitus", c.status);
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("gift_name", gift.get("name").getAsString());
                g.put("image", Server.baseUrl() + gift.get("image").getAsString());
                bean.put("Gift", g);
                list.add(bean);
            }
            return list;
        });
        // An exchange code of the seed, once: it gives the user its gift.
        h.put("api/Exchangecode/index", (s, r) -> {
            State.User user = s.user(r);
            String code = r.param("exchangecode_name");
            if (code == null || code.trim().isEmpty()) {
                throw new Server.Refused("请输入兑换码");
            }
            JsonElement gift = s.seed.getAsJsonObject("presents").getAsJsonObject("codes").get(code.trim());
            if (gift == null) {
                throw new Server.Refused("兑换码不存在");
            }
            if (presents(s).codesUsedBy.putIfAbsent(code.trim(), user) != null) {
                throw new Server.Refused("该兑换码已被使用");
            }
            give(s, user, gift.getAsInt());
            return "兑换成功";
        });
        h.put("api/Gift/NewUserGift", (s, r) -> {
            State.User user = s.user(r);
            if (!presents(s).newUserGiftTaken.add(user)) {
                throw new Server.Refused("新人礼品已领取");
            }
            give(s, user, s.seed.getAsJsonObject("presents").get("newUserGift").getAsInt());
            return "赠送成功";
        });
        // The activity wash card (seed presents.activityCard), once, among the user's wash cards.
        h.put("bdhx_bsm/carOwner/extra/getCarWashCard", (s, r) -> {
            State.User user = s.user(r);
            if (!presents(s).activityCardTaken.add(user)) {
                throw new Server.Refused("活动洗车卡已领取");
            }
            State.Card card = new Gson().fromJson(s.seed.getAsJsonObject("presents").get("activityCard"), State.Card.class);
            card.id = s.nextId();
            card.time = State.now();
            user.cards.add(card);
            return new HashMap<String, Object>();
        });
        h.put("api/Tx_moneys/FrontUserCard/", (s, r) -> readIdCard(s, r, "姓名", "性别", "民族", "出生", "住址", "公民身份号码"));
        h.put("api/Tx_moneys/BackUserCard/", (s, r) -> readIdCard(s, r, "start_date", "end_date", "jiguan"));
        // The real-name record as the ID card message screen sends it; it makes the user real-named.
        h.put("api/Tx_moneys/Dataupload", (s, r) -> {
            State.User user = s.user(r);
            Map<String, String> record = new LinkedHashMap<>();
            for (String key : new String[] {"name", "sex", "nation", "birth", "address", "citizenship_number", "frontimage",
                    "dateofissue", "expiration_date", "organization", "Backfrontimage"}) {
                record.put(key, key.equals("name") || key.equals("citizenship_number") ? r.need(key) : r.param(key));
            }
            presents(s).realNames.put(user, record);
            user.realName = 1;
            return "提交成功";
        });
        // The record as IsRealNmeBean reads it: the number and the expiry under camelCase keys.
        h.put("api/Tx_moneys/RealNameNew", (s, r) -> {
            Map<String, String> record = presents(s).realNames.get(s.user(r));
            if (record == null) {
                throw new Server.Refused("尚未实名认证");
            }
            Map<String, String> bean = new LinkedHashMap<>(record);
            bean.put("citizenshipNumber", bean.remove("citizenship_number"));
            bean.put("expirationDate", bean.remove("expiration_date"));
            return bean;
        });
    }
}
