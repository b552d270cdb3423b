// Part of the replacement server (stands in for the app's PHP and Java backends): the mine area (my cars, violations, wallet, coupons, cards, presents, real name), each endpoint answered from the State.
package com.torvivo.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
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
