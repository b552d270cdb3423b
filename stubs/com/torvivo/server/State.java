// Part of the replacement server (stands in for the app's PHP and Java backends): everything it
// knows, in memory. The catalogue (banners, boot page, published version...) comes from seed.json
// beside this file; users, SMS codes, tokens, profiles, addresses and uploads are made by requests.
package com.torvivo.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class State {
    /** A car owner. */
    static class User {
        int id;
        String phone;
        /** Lower-case hex MD5 of the password, as the app's EncryptUtil sends it; null until set. */
        String password;
        String name = "";
        String sex = "";
        String image = "";
        String birthday = "";
        String address = "";
        String lng = "";
        /** The phone that sendVerifyCode last sent a code to for this user. */
        String verifyPhone;
        BigDecimal money = BigDecimal.ZERO;
        int realName;
        String xunmaToken = UUID.randomUUID().toString().replace("-", "");
        String bdhxToken = UUID.randomUUID().toString().replace("-", "");
        final List<Address> addresses = new ArrayList<>();
        // Shared by the areas (one state for all): the wash, water, repair and mall areas read
        // and change the same cars, cards, coupons, wallet, deposit and bill.
        final List<Car> cars = new ArrayList<>();
        final List<Card> cards = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        /** Newest last; written by pay(), refund() and the withdrawals. */
        final List<Bill> bills = new ArrayList<>();
        /** The barrel deposit held, and the barrels it covers. */
        BigDecimal deposit = BigDecimal.ZERO;
        int barrels;
        // Each area's own state of the user, below its name.
        // wash
        final List<WashArea.Grab> grabs = new ArrayList<>();
        final List<WashArea.Order> washOrders = new ArrayList<>();

        // wash cards and the new flow
        /** Wash cards ordered by WeChat / Alipay, unpaid until the payment notice (WashArea.cardOrderPaid). */
        final List<WashArea.CardOrder> washCardOrders = new ArrayList<>();
        /** Orders and grab orders of the new store wash. */
        final List<WashArea.NewOrder> newWashOrders = new ArrayList<>();
        final List<WashArea.NewGrab> newWashGrabs = new ArrayList<>();

        // mine
        /** The card uses this user gave to others (card/transferCard), newest last. */
        final List<MineArea.Gift> gifts = new ArrayList<>();
        /** The cars added for the violation lookup. */
        final List<MineArea.ViolationCar> violationCars = new ArrayList<>();
        /** The withdrawals of the wallet to WeChat. */
        final List<MineArea.Withdrawal> withdrawals = new ArrayList<>();

        // water
        /** Water orders of both versions (buying water from a store, the new ordering), newest last. */
        final List<WaterArea.Order> waterOrders = new ArrayList<>();
        /** Payments that WeChat or Alipay would confirm (WaterArea.paymentNotice), newest last. */
        final List<WaterArea.Pending> waterPending = new ArrayList<>();
        /** The new-version water cards bought and not activated yet. */
        final Set<Integer> waterCardsInactive = new HashSet<>();

        // repair
        final List<RepairArea.Booking> bookings = new ArrayList<>();
        final List<RepairArea.Enrolment> enrolments = new ArrayList<>();
        /** Whether the seed's bookings and enrolments of the user (repair) are added yet. */
        boolean repairSeeded;

        // mall
        final MallArea.Shopper shopper = new MallArea.Shopper();

        // rental and market
        final List<MallArea.RentalOrder> rentalOrders = new ArrayList<>();
        final List<MallArea.MarketOrder> marketOrders = new ArrayList<>();
    }

    /** A car in the user's archive: a model of the seed's catalogue, the plate, SUV (1) or not (0), status 1 = the default. */
    static class Car {
        int id;
        int modelId;
        String brandName = "";
        String brandImage = "";
        String color = "";
        String plate;
        int suvType;
        int status;
    }

    /** A card the user holds: kind "wash" or "water", the catalogue entry it came from, its city, the uses it gives and those used. */
    static class Card {
        int id;
        String kind;
        int catalogueId;
        String name;
        int cityId;
        String cityName = "";
        int suvType;
        int uses;
        int used;
        String money = "0";
        /** "2": the activity card, good in every city. */
        String activity = "1";
        String time = "";
        String endTime = "";
        String orderNo = "";
    }

    /** A coupon: its type (which product it serves), amount, the least order it needs, status 0 usable, 1 used, 2 expired. */
    static class Coupon {
        int id;
        int couponId;
        String name = "";
        String productName = "";
        int type;
        BigDecimal money = BigDecimal.ZERO;
        BigDecimal least = BigDecimal.ZERO;
        int status;
        String endTime = "";
    }

    /**
     * A row of the wallet's bill, as BillAdapter shows it: status 1 a withdrawal (txStatus "0"
     * pending, "1" done), 2 a refund, 3 a payment, 4 money received.
     */
    static class Bill {
        int id;
        String name;
        BigDecimal money;
        String time;
        int status;
        String txStatus;
        String withdrawalId;
    }

    /** An address, with the fields of the app's AddressBean. */
    static class Address {
        Integer id;
        String name;
        String tel;
        String city;
        String address;
        int status;
    }

    final JsonObject seed;
    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    /** The SMS code last sent to each phone, until it is used. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** The SMS code last sent to each phone, kept after use, for tests to read. */
    final Map<String, String> lastSent = new HashMap<>();
    /** Phones whose password-reset code was checked, until the new password is set. */
    final Set<String> resetPhones = new HashSet<>();
    /** Uploaded files by the name under which /files/ serves them. */
    final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 10001;

    State() {
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
        for (JsonElement e : seed.getAsJsonArray("owners")) {
            seedOwner(e.getAsJsonObject());
        }
    }

    /**
     * A car owner with the state a user has from earlier use (phone, password, balance, cars,
     * cards, coupons), some of which the app can't make here (a car: its form can't open).
     */
    private void seedOwner(JsonObject o) {
        Gson gson = new Gson();
        User user = register(o.get("phone").getAsString());
        user.password = md5(o.get("password").getAsString());
        user.money = o.has("money") ? o.get("money").getAsBigDecimal() : BigDecimal.ZERO;
        user.deposit = o.has("deposit") ? o.get("deposit").getAsBigDecimal() : BigDecimal.ZERO;
        user.barrels = o.has("barrels") ? o.get("barrels").getAsInt() : 0;
        for (JsonElement e : o.has("cars") ? o.getAsJsonArray("cars") : new JsonArray()) {
            Car car = gson.fromJson(e, Car.class);
            car.id = nextId();
            user.cars.add(car);
        }
        for (JsonElement e : o.has("cards") ? o.getAsJsonArray("cards") : new JsonArray()) {
            Card card = gson.fromJson(e, Card.class);
            card.id = nextId();
            user.cards.add(card);
        }
        for (JsonElement e : o.has("addresses") ? o.getAsJsonArray("addresses") : new JsonArray()) {
            Address address = gson.fromJson(e, Address.class);
            address.id = nextId();
            user.addresses.add(address);
        }
        for (JsonElement e : o.has("coupons") ? o.getAsJsonArray("coupons") : new JsonArray()) {
            Coupon coupon = gson.fromJson(e, Coupon.class);
            coupon.id = nextId();
            user.coupons.add(coupon);
        }
        WashArea.seedOwner(this, user, o);
    }

    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        lastSent.put(phone, code);
        return code;
    }

    /** Uses up the code sent to the phone; a refusal when it is not that code. */
    void checkCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new Server.Refused("验证码错误");
        }
        smsCodes.remove(phone);
    }

    User register(String phone) {
        User user = new User();
        user.id = nextId++;
        user.phone = phone;
        user.name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        usersByPhone.put(phone, user);
        usersByToken.put(user.xunmaToken, user);
        usersByToken.put(user.bdhxToken, user);
        return user;
    }

    int nextId() {
        return nextId++;
    }

    /** Takes the amount off the wallet and writes the bill row; a refusal when the balance is short. */
    Bill pay(User user, BigDecimal amount, String what) {
        if (user.money.compareTo(amount) < 0) {
            throw new Server.Refused("余额不足");
        }
        user.money = user.money.subtract(amount);
        return bill(user, amount, what, 3);
    }

    /** Gives the amount back to the wallet and writes the bill row. */
    Bill refund(User user, BigDecimal amount, String what) {
        user.money = user.money.add(amount);
        return bill(user, amount, what, 2);
    }

    Bill bill(User user, BigDecimal amount, String what, int status) {
        Bill bill = new Bill();
        bill.id = nextId();
        bill.name = what;
        bill.money = amount.setScale(2, RoundingMode.HALF_UP);
        bill.time = now();
        bill.status = status;
        user.bills.add(bill);
        return bill;
    }

    /** The great-circle distance in km between two points given in degrees (the earth's mean radius). */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double h = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** The same between two "longitude,latitude" positions; none given: 0. */
    static double km(String from, String to) {
        if (from == null || from.isEmpty() || !from.contains(",")) {
            return 0;
        }
        String[] a = from.split(",");
        String[] b = to.split(",");
        return km(Double.parseDouble(a[1]), Double.parseDouble(a[0]), Double.parseDouble(b[1]), Double.parseDouble(b[0]));
    }

    /** An amount in yuan as the backends write it: two decimals. */
    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The WechatModel a WeChat pay request answers: the prepay of the order, which the WeChat
     * stand-in never pays (no app here); appid, partner and sign stay empty, as nothing checks them.
     */
    static Map<String, Object> wechatPrepay(String prepayId, String orderId) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("appid", "");
        model.put("partnerid", "");
        model.put("prepayid", prepayId);
        model.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        model.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        model.put("sign", "");
        model.put("orderId", orderId);
        return model;
    }

    /** The array under the key of the seed's section (an area's catalogue), as objects. */
    List<JsonObject> seedList(String section, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonObject(section).getAsJsonArray(key)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The time as the backends write it: yyyy-MM-dd HH:mm:ss. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The names under which the app sends a token; areas add theirs. */
    static final List<String> TOKEN_NAMES = new ArrayList<>(List.of("token", "xmToken", "xmlToken", "carownerId", "userId"));

    /** The user that the first token the request sends names (either backend's token); else a refusal. */
    User user(Request r) {
        String token = null;
        for (String name : TOKEN_NAMES) {
            token = r.param(name);
            if (token != null && !token.isEmpty()) {
                break;
            }
        }
        User user = usersByToken.get(token);
        if (user == null) {
            throw new Server.Refused("登录已失效，请重新登录");
        }
        return user;
    }

    User userByPhone(String phone) {
        User user = usersByPhone.get(phone);
        if (user == null) {
            throw new Server.Refused("该手机号未注册");
        }
        return user;
    }

    /** A password as stored: the MD5 the app sends is kept as it is, a plain one is hashed. */
    static String md5(String password) {
        if (password.matches("[0-9a-f]{32}")) {
            return password;
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
