// Part of the replacement server (stands in for the app's PHP and Java backends): the mall area (commercial product, web mall bridge, sign-in centre, invite, car rental, native market), each endpoint answered from the State.
package com.torvivo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

public class MallArea {
    static void register(Map<String, Server.Handler> h) {
        registerCommercial(h);
        registerRental(h);
    }

    /** A commercial order: state 1 unpaid, 2 paid (to ship), 3 shipped; amounts in fen. */
    static class Order {
        int id;
        String number;
        int state = 1;
        int productId;
        String productName;
        String productImage;
        int num;
        BigDecimal price;
        BigDecimal pay;
        BigDecimal freight;
        int addressId;
        String consignee;
        String phone;
        String city;
        String address;
        String created = State.now();
        String payTime;
        String payWay;
        String logistics;
    }

    /** A row of the bean ledger: type 1 gained, 2 spent. */
    static class BeanRow {
        String signDate;
        String source;
        String beans;
        int type;
    }

    /** What the mall area holds for one user: commercial orders, and the sign-in centre's beans, days, ledger, claims and draws. */
    static class Shopper {
        final List<Order> orders = new ArrayList<>();
        int beans;
        final List<LocalDate> signDays = new ArrayList<>();
        /** Newest first. */
        final List<BeanRow> ledger = new ArrayList<>();
        final Set<Integer> tasksClaimed = new HashSet<>();
        int freeDraws;
        Map<String, Object> lastDraw;
    }

    private static final Random RANDOM = new Random();

    /** The endpoints of the commercial part. */
    private static void registerCommercial(Map<String, Server.Handler> h) {
        h.put("api/Shops/index", (s, r) -> productBean(s, s.user(r), mall(s).getAsJsonArray("products").get(0).getAsJsonObject()));
        h.put("bdhx_bsm/carOwner/commercial/createOrder", MallArea::createOrder);
        h.put("bdhx_bsm/carOwner/commercial/wxPay", (s, r) -> {
            Order order = order(s.user(r), r);
            order.payWay = "WECHAT";
            return State.wechatPrepay("wx" + order.number, String.valueOf(order.id));
        });
        h.put("bdhx_bsm/carOwner/commercial/aliPay", (s, r) -> {
            Order order = order(s.user(r), r);
            order.payWay = "ALIPAY";
            Map<String, Object> alipay = new LinkedHashMap<>();
            alipay.put("orderId", String.valueOf(order.id));
            // The order string holds only out_trade_no and total_amount, unlike the signed string,
            // with app_id, method and sign, that an Alipay app payment takes.
            alipay.put("orderInfo", "out_trade_no=" + order.number + "&total_amount=" + yuan(order.pay));
            return alipay;
        });
        h.put("bdhx_bsm/carOwner/commercial/walletPay", (s, r) -> {
            State.User user = s.user(r);
            Order order = order(user, r);
            s.pay(user, new BigDecimal(yuan(order.pay)), order.productName);
            paid(s, order, "WALLET");
            return "支付成功";
        });
        h.put("bdhx_bsm/carOwner/commercial/order/getLatestOrder", (s, r) -> {
            List<Order> orders = s.user(r).shopper.orders;
            return orders.isEmpty() ? null : orderBean(orders.get(orders.size() - 1));
        });
        registerSignIn(h);
        h.put("bdhx_bsm/carOwner/extra/getQrCode", MallArea::qrCode);
    }

    static JsonObject mall(State s) {
        return s.seed.getAsJsonObject("mall");
    }

    /** The product as CommercialBean reads it; Expirationdate: until when the user may not buy it again, "" when he may. */
    private static Map<String, Object> productBean(State s, State.User user, JsonObject p) {
        Map<String, Object> bean = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (e.getKey().startsWith("commercial_")) {
                bean.put(e.getKey(), e.getValue());
            }
        }
        bean.put("Expirationdate", limit(user, p));
        return bean;
    }

    /** Until when the user may not buy the product again: limitDays after his last payment for it; "" when he may. */
    private static String limit(State.User user, JsonObject p) {
        String until = "";
        for (Order o : user.shopper.orders) {
            if (o.productId == p.get("commercial_product_id").getAsInt() && o.payTime != null) {
                String end = LocalDateTime.parse(o.payTime, TIME).plusDays(p.get("limitDays").getAsInt()).format(TIME);
                until = end.compareTo(State.now()) > 0 && end.compareTo(until) > 0 ? end : until;
            }
        }
        return until;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Makes an unpaid order of the product (not within the user's purchase limit), the number and the user's address; the stock goes down. */
    private static Object createOrder(State s, Request r) {
        State.User user = s.user(r);
        JsonObject product = null;
        for (JsonElement e : mall(s).getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("commercial_product_id").getAsString().equals(r.need("commercialProductId"))) {
                product = e.getAsJsonObject();
            }
        }
        if (product == null) {
            throw new Server.Refused("商品不存在");
        }
        if (!limit(user, product).isEmpty()) {
            throw new Server.Refused(limit(user, product) + "后可再次购买");
        }
        int num = Integer.parseInt(r.need("num"));
        int stock = product.get("commercial_product_stock").getAsInt();
        if (num < 1 || num > stock) {
            throw new Server.Refused("库存不足");
        }
        State.Address address = null;
        for (State.Address a : user.addresses) {
            if (String.valueOf(a.id).equals(r.param("carAddressId"))) {
                address = a;
            }
        }
        if (address == null) {
            throw new Server.Refused("请先选择地址");
        }
        product.addProperty("commercial_product_stock", stock - num);
        Order o = new Order();
        o.id = s.nextId();
        o.number = "SC" + System.currentTimeMillis() + o.id;
        o.productId = product.get("commercial_product_id").getAsInt();
        o.productName = product.get("commercial_product_name").getAsString();
        o.productImage = product.get("commercial_product_image").getAsString().split(",")[0];
        o.num = num;
        o.price = product.get("commercial_product_price").getAsBigDecimal();
        o.freight = product.get("freight").getAsBigDecimal();
        o.pay = o.price.multiply(BigDecimal.valueOf(num)).add(o.freight);
        o.addressId = address.id;
        o.consignee = address.name;
        o.phone = address.tel;
        o.city = address.city;
        o.address = address.address;
        user.shopper.orders.add(o);
        return String.valueOf(o.id);
    }

    /** The user's unpaid order named by commercialOrderId; else a refusal. */
    private static Order order(State.User user, Request r) {
        for (Order o : user.shopper.orders) {
            if (String.valueOf(o.id).equals(r.need("commercialOrderId"))) {
                if (o.state != 1) {
                    throw new Server.Refused("订单已支付");
                }
                return o;
            }
        }
        throw new Server.Refused("订单不存在");
    }

    private static void paid(State s, Order order, String way) {
        order.state = 2;
        order.payWay = way;
        order.payTime = State.now();
        for (JsonElement e : mall(s).getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("commercial_product_id").getAsInt() == order.productId) {
                p.addProperty("commercial_product_sale", p.get("commercial_product_sale").getAsInt() + order.num);
            }
        }
    }

    private static String yuan(BigDecimal fen) {
        return fen.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The order as CommercialOrderBean reads it. */
    private static Map<String, Object> orderBean(Order o) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("commercialOrderId", o.id);
        bean.put("commercialProductId", o.productId);
        bean.put("caraddressId", o.addressId);
        bean.put("commercialOrderNum", o.number);
        bean.put("commercialOrderState", String.valueOf(o.state));
        bean.put("commercialOrderLogistics", o.logistics);
        bean.put("commercialOrderCreated", o.created);
        bean.put("commercialOrderPayTime", o.payTime);
        bean.put("commercialOrderPayWay", o.payWay);
        bean.put("commercialProductNum", o.num);
        bean.put("commercialProductPrice", o.price);
        bean.put("commercialFreight", o.freight);
        bean.put("commercialOrderPay", o.pay);
        bean.put("commercialOrderConsignee", o.consignee);
        bean.put("commercialOrderPhone", o.phone);
        bean.put("commercialOrderCity", o.city);
        bean.put("commercialOrderAddress", o.address);
        bean.put("commercialProductImage", o.productImage);
        bean.put("commercialProductName", o.productName);
        return bean;
    }

    private static Order anyOrder(State s, int orderId) {
        for (State.User user : s.usersByPhone.values()) {
            for (Order o : user.shopper.orders) {
                if (o.id == orderId) {
                    return o;
                }
            }
        }
        throw new IllegalArgumentException("no commercial order " + orderId);
    }

    /** WeChat's or Alipay's notice that the commercial order was paid (a test's own call: nothing here pays them). */
    public static void paymentMade(int orderId) {
        synchronized (Server.class) {
            Order o = anyOrder(Server.state(), orderId);
            paid(Server.state(), o, o.payWay);
        }
    }

    /** The shop ships a paid commercial order with the carrier's tracking number. */
    public static void ship(int orderId, String logistics) {
        synchronized (Server.class) {
            Order o = anyOrder(Server.state(), orderId);
            if (o.state != 2) {
                throw new IllegalStateException("order " + orderId + " is not waiting to ship");
            }
            o.state = 3;
            o.logistics = logistics;
        }
    }

    // The sign-in centre (seed mall.sign): a week of daily beans, tasks, products for beans, the lucky draw.

    private static void registerSignIn(Map<String, Server.Handler> h) {
        h.put("bdhx_bsm/carOwner/sign/getSignInfo", (s, r) -> signInfo(s, s.user(r)));
        h.put("bdhx_bsm/carOwner/sign/signIn", (s, r) -> {
            State.User user = s.user(r);
            LocalDate today = LocalDate.now();
            if (user.shopper.signDays.contains(today)) {
                throw new Server.Refused("今天已签到");
            }
            int beans = dayBeans(s, user);
            user.shopper.signDays.add(today);
            user.shopper.freeDraws += sign(s).get("drawsPerSign").getAsInt();
            gain(user, "签到", beans);
            return reward(String.valueOf(beans), 1);
        });
        h.put("bdhx_bsm/carOwner/sign/receiveTaskReward", (s, r) -> {
            State.User user = s.user(r);
            JsonObject task = find(sign(s).getAsJsonArray("tasks"), r.need("taskId"), "任务不存在");
            int status = taskStatus(user, task);
            if (status != 1) {
                throw new Server.Refused(status == 2 ? "奖励已领取" : "任务未完成");
            }
            user.shopper.tasksClaimed.add(task.get("id").getAsInt());
            gain(user, task.get("taskName").getAsString(), task.get("rewardBeans").getAsInt());
            return reward(task.get("rewardBeans").getAsString(), 1);
        });
        h.put("bdhx_bsm/carOwner/sign/getTaskRewards", (s, r) -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : sign(s).getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("taskId").getAsString().equals(r.need("taskId"))) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    for (String key : new String[] {"id", "beans", "limitMoney", "productImg", "productName"}) {
                        bean.put(key, p.get(key));
                    }
                    bean.put("status", 1);
                    list.add(bean);
                }
            }
            return list;
        });
        h.put("bdhx_bsm/carOwner/sign/exchangeProduct", (s, r) -> {
            State.User user = s.user(r);
            JsonObject p = find(sign(s).getAsJsonArray("products"), r.need("id"), "商品不存在");
            spend(user, "兑换" + p.get("productName").getAsString(), p.get("beans").getAsInt());
            State.Coupon coupon = coupon(s, user, p.get("productName").getAsString(), p.get("money").getAsBigDecimal(),
                    p.get("limitMoney").getAsBigDecimal(), p.get("couponType").getAsInt(), p.get("validDays").getAsInt());
            Map<String, Object> bean = reward(p.get("beans").getAsString(), 2);
            bean.put("couponName", coupon.name);
            bean.put("money", coupon.money.toPlainString());
            bean.put("limitMoney", coupon.least.toPlainString());
            bean.put("remaindDay", p.get("validDays").getAsInt());
            return bean;
        });
        h.put("bdhx_bsm/carOwner/sign/drawPrize", MallArea::draw);
        h.put("bdhx_bsm/carOwner/sign/getDrawLuck", (s, r) -> {
            Map<String, Object> last = s.user(r).shopper.lastDraw;
            if (last == null) {
                throw new Server.Refused("暂无抽奖记录");
            }
            return last;
        });
        h.put("bdhx_bsm/carOwner/sign/getSignList", (s, r) -> s.user(r).shopper.ledger);
    }

    private static JsonObject sign(State s) {
        return mall(s).getAsJsonObject("sign");
    }

    private static JsonObject find(JsonArray items, String id, String missing) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Refused(missing);
    }

    /** The days signed in a row up to today (or up to yesterday when today is not signed yet). */
    private static int streak(State.User user) {
        LocalDate day = LocalDate.now();
        if (!user.shopper.signDays.contains(day)) {
            day = day.minusDays(1);
        }
        int streak = 0;
        while (user.shopper.signDays.contains(day)) {
            streak++;
            day = day.minusDays(1);
        }
        return streak;
    }

    /** The beans of the next sign-in: the week's day that the streak reaches. */
    private static int dayBeans(State s, State.User user) {
        JsonArray week = sign(s).getAsJsonArray("week");
        return week.get(streak(user) % week.size()).getAsInt();
    }

    /** 1 can be claimed (the streak reached its days), 2 claimed, 0 not reached. */
    private static int taskStatus(State.User user, JsonObject task) {
        return user.shopper.tasksClaimed.contains(task.get("id").getAsInt()) ? 2 : streak(user) >= task.get("signDays").getAsInt() ? 1 : 0;
    }

    private static Map<String, Object> signInfo(State s, State.User user) {
        JsonObject sign = sign(s);
        boolean signed = user.shopper.signDays.contains(LocalDate.now());
        int streak = streak(user);
        JsonArray week = sign.getAsJsonArray("week");
        int weekDay = streak == 0 ? 0 : (streak - 1) % week.size() + 1;
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < week.size(); i++) {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("id", i + 1);
            day.put("signDay", "第" + (i + 1) + "天");
            day.put("rewardType", 1);
            day.put("beans", week.get(i).getAsString());
            day.put("isTodaySign", i < weekDay ? 1 : 0);
            days.add(day);
        }
        List<Object> prizes = new ArrayList<>();
        for (JsonElement e : sign.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject();
            Map<String, Object> prize = new LinkedHashMap<>();
            prize.put("id", task.get("id").getAsInt());
            prize.put("taskName", task.get("taskName").getAsString());
            prize.put("rewardBeans", task.get("rewardBeans").getAsString());
            prize.put("status", taskStatus(user, task));
            prizes.add(prize);
        }
        int today = 0;
        for (BeanRow row : user.shopper.ledger) {
            today += row.type == 1 && row.signDate.startsWith(LocalDate.now().toString()) ? Integer.parseInt(row.beans) : 0;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("isSign", signed ? 1 : 0);
        info.put("signDayCount", streak);
        info.put("beans", String.valueOf(user.shopper.beans));
        info.put("todayBeans", String.valueOf(today));
        info.put("dailySignBeans", signed ? week.get(weekDay - 1).getAsString() : String.valueOf(dayBeans(s, user)));
        info.put("dailyInviteBeans", sign.get("dailyInviteBeans").getAsString());
        info.put("nums", 0);
        info.put("drawNumber", user.shopper.freeDraws);
        info.put("exchangeDraw", sign.get("exchangeDraw").getAsString());
        info.put("banner", sign.get("banner"));
        info.put("signConfig", days);
        info.put("allPrizes", prizes);
        List<Object> cells = new ArrayList<>();
        for (JsonElement e : sign.getAsJsonArray("drawProducts")) {
            cells.add(cell(e.getAsJsonObject()));
        }
        info.put("drawProducts", cells);
        info.put("taskList", new ArrayList<>());
        return info;
    }

    private static Map<String, Object> reward(String beans, int type) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("beans", beans);
        bean.put("type", type);
        return bean;
    }

    private static void gain(State.User user, String source, int beans) {
        user.shopper.beans += beans;
        ledger(user, source, beans, 1);
    }

    private static void spend(State.User user, String source, int beans) {
        if (user.shopper.beans < beans) {
            throw new Server.Refused("布豆不足");
        }
        user.shopper.beans -= beans;
        ledger(user, source, beans, 2);
    }

    private static void ledger(State.User user, String source, int beans, int type) {
        BeanRow row = new BeanRow();
        row.signDate = State.now();
        row.source = source;
        row.beans = String.valueOf(beans);
        row.type = type;
        user.shopper.ledger.add(0, row);
    }

    /** A coupon for the user's coupons, usable for validDays from today. */
    private static State.Coupon coupon(State s, State.User user, String name, BigDecimal money, BigDecimal least, int type, int validDays) {
        State.Coupon coupon = new State.Coupon();
        coupon.id = s.nextId();
        coupon.name = name;
        coupon.productName = name;
        coupon.money = money;
        coupon.least = least;
        coupon.type = type;
        coupon.endTime = LocalDate.now().plusDays(validDays).toString();
        user.coupons.add(coupon);
        return coupon;
    }

    /**
     * A draw: a free one while the user has some, else one for exchangeDraw beans. The cell is
     * picked at random; a cell with a productCouponId gives that coupon (productValue yuan), one
     * without gives productValue beans (none: nothing won).
     */
    private static Object draw(State s, Request r) {
        State.User user = s.user(r);
        JsonObject sign = sign(s);
        if (user.shopper.freeDraws > 0) {
            user.shopper.freeDraws--;
        } else {
            spend(user, "抽奖", sign.get("exchangeDraw").getAsInt());
        }
        JsonArray cells = sign.getAsJsonArray("drawProducts");
        int index = RANDOM.nextInt(cells.size());
        JsonObject cell = cells.get(index).getAsJsonObject();
        int value = cell.get("productValue").getAsInt();
        if (cell.get("productCouponId").getAsInt() != 0) {
            coupon(s, user, cell.get("productName").getAsString(), BigDecimal.valueOf(value), BigDecimal.ZERO,
                    cell.get("couponType").getAsInt(), cell.get("validDays").getAsInt());
        } else if (value > 0) {
            gain(user, "抽奖", value);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("drawNumber", user.shopper.freeDraws);
        result.put("drawProduct", cell(cell));
        result.put("isLuck", cell.get("productCouponId").getAsInt() != 0 || value > 0 ? 1 : 0);
        result.put("drawIndex", index);
        user.shopper.lastDraw = result;
        return result;
    }

    /** A cell of the draw as SignInDateBean.DrawProducts reads it. */
    private static Map<String, Object> cell(JsonObject cell) {
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String key : new String[] {"productCouponId", "productName", "productImg", "productSort", "productValue"}) {
            bean.put(key, cell.get(key));
        }
        return bean;
    }

    /** The user's invite QR code (it holds his id, the inviter id that a friend's sign-in sends), a PNG served under /files/. */
    private static Object qrCode(State s, Request r) {
        State.User user = s.user(r);
        String path = "files/invite-" + user.id + ".png";
        try {
            BitMatrix matrix = new QRCodeWriter().encode(String.valueOf(user.id), BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            s.files.put(path, png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new Server.Refused("二维码生成失败");
        }
        return Server.baseUrl() + path;
    }

    /** Sets the mine tab's counters (StartArea.counts) that this area's state holds for the user. */
    static void count(State.User user, Map<String, Integer> counts) {
        for (MarketOrder o : user.marketOrders) {
            String key = "1".equals(o.status) ? "commercialOrderPay" : "6".equals(o.status) ? "commercialOrderPickup"
                    : "5".equals(o.status) ? "commercialOrderFinish" : null;
            if (key != null) {
                counts.merge(key, 1, Integer::sum);
            }
        }
    }

    /**
     * A rental order, with the fields of the app's CarRentalOrderBean.Data; status 0 unpaid, 1
     * cancelled, 2 to pick up, 3 renting, 4 expired, 5 settling, 6 done. Transient fields are the
     * server's own.
     */
    static class RentalOrder {
        Integer id;
        String orderNumber;
        String pcikAddress;
        String returnAddress = "";
        Integer returnSharingmdId;
        String startTime;
        String endTime;
        Integer allDays;
        String depositMoney;
        String money;
        String discountMoney = "0.00";
        String totalMoney;
        String actualMoney;
        String otherViolateMoney = "0.00";
        String violationMoney = "0.00";
        String repairMoney = "0.00";
        String delayMoney = "0.00";
        Integer delayDay = 0;
        Integer status = 0;
        Integer onShop;
        Integer isDelivery;
        Integer isReturnCar = 0;
        Integer isReturn = 0;
        String agreementUrl = "";
        Map<String, Object> rentCar;
        Integer surplusDays;
        int discountId;
        int type;
        String giftName = "";
        String settlementRemark = "";
        transient int carId;
        transient int shopId;
        transient int couponId;
        transient String carNo = "";
        transient String outKm = "";
        transient String inKm = "";
        transient Map<Integer, Map<String, Object>> reports = new LinkedHashMap<>();
        /** A renewal asked for and not paid yet: its JSON body. */
        transient Map<String, String> renewal;
    }

    /** A native market order, with the fields of MarketOrderBean / MarketOrderDetailBean; status "1" to pay, "6" to pick up, "5" done, "9" cancelled. */
    static class MarketOrder {
        String id;
        String orderNum;
        String productname;
        String subtittle;
        String image;
        String address = "";
        String sharingmdName = "";
        String lng = "";
        String phone = "";
        String status = "1";
        int payPrice;
        int productNum;
        int source = 1;
        String type;
        String virtualType;
        String productIntro;
    }

    private static final String RENTAL_TIME = "yyyy-MM-dd HH:mm";

    /** The endpoints of the rental part: the car rental, then the native market. */
    private static void registerRental(Map<String, Server.Handler> h) {
        registerMarket(h);
        h.put("bdhx_bsm/carRental/getAreas", (s, r) -> {
            List<Object> areas = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("cities")) {
                JsonObject c = e.getAsJsonObject();
                for (int i = 0; c.get("id").getAsString().equals(r.need("cityId")) && i < c.getAsJsonArray("districts").size(); i++) {
                    areas.add(Map.of("id", c.get("id").getAsInt() * 100 + i, "name", c.getAsJsonArray("districts").get(i).getAsString()));
                }
            }
            return areas;
        });
        h.put("bdhx_bsm/carRental/getStores", (s, r) -> {
            List<Object> stores = new ArrayList<>();
            for (JsonElement e : rental(s, "stores")) {
                JsonObject st = e.getAsJsonObject();
                if (st.get("cityId").getAsString().equals(r.need("cityId")) && areaId(st).equals(r.param("areaId"))) {
                    stores.add(storeBean(st, r.param("latitude"), r.param("longitude")));
                }
            }
            return stores;
        });
        h.put("bdhx_bsm/carRental/getHomeStores", (s, r) -> {
            List<Object> stores = new ArrayList<>();
            for (JsonElement e : rental(s, "stores")) {
                stores.add(storeBean(e.getAsJsonObject(), null, null));
            }
            return stores;
        });
        h.put("bdhx_bsm/carRental/getHomeCars", (s, r) -> {
            List<Object> offers = new ArrayList<>();
            for (JsonElement e : rental(s, "offers")) {
                JsonObject o = e.getAsJsonObject();
                offers.add(Map.of("id", o.get("id").getAsInt(), "rentCarId", o.get("carId").getAsInt(), "image", o.get("image").getAsString(), "title", o.get("title").getAsString()));
            }
            return offers;
        });
        // The car types with a car at the store (sharingmdId), or at a store of the city (delivery), or all.
        h.put("bdhx_bsm/carRental/getCarTypes", (s, r) -> {
            List<Object> types = new ArrayList<>();
            for (JsonElement e : rental(s, "types")) {
                JsonObject t = e.getAsJsonObject();
                BigDecimal least = null;
                for (JsonObject car : cars(s, t.get("id").getAsString(), r.param("sharingmdId"), r.param("cityId"))) {
                    BigDecimal low = car.get("lowMoney").getAsBigDecimal();
                    least = least == null || low.compareTo(least) < 0 ? low : least;
                }
                if (least != null) {
                    types.add(Map.of("id", t.get("id").getAsInt(), "name", t.get("name").getAsString(), "money", State.money(least)));
                }
            }
            return types;
        });
        h.put("bdhx_bsm/carRental/getCars", (s, r) -> {
            List<Object> list = new ArrayList<>();
            for (JsonObject car : cars(s, r.need("moldId"), r.param("shopId"), null)) {
                list.add(carBean(s, car));
            }
            return Map.of("list", page(list, r));
        });
        h.put("bdhx_bsm/carRental/getCarStock", (s, r) -> stock(s, Integer.parseInt(r.need("carId"))));
        h.put("bdhx_bsm/carRental/getCarDetail", (s, r) -> {
            JsonObject offer = find(rental(s, "offers"), Integer.parseInt(r.need("carId")), "活动不存在");
            List<Object> configs = new ArrayList<>();
            for (JsonElement e : offer.getAsJsonArray("configs")) {
                JsonObject c = e.getAsJsonObject();
                Map<String, Object> config = new LinkedHashMap<>();
                for (String key : new String[] {"id", "title", "status", "price", "dayMoney", "month", "type", "giftbagId", "giftName"}) {
                    config.put(key, c.get(key));
                }
                configs.add(config);
            }
            return Map.of("rentCar", carBean(s, car(s, offer.get("carId").getAsInt())), "configs", configs);
        });
        // In range when the address names a district of the city.
        h.put("bdhx_bsm/carRental/checkAddress", (s, r) -> {
            String address = r.need("address");
            for (JsonElement e : s.seed.getAsJsonArray("cities")) {
                JsonObject c = e.getAsJsonObject();
                for (JsonElement d : c.getAsJsonArray("districts")) {
                    if (c.get("id").getAsString().equals(r.need("cityId")) && address.contains(d.getAsString())) {
                        return "在服务范围内";
                    }
                }
            }
            throw new Server.Refused("超出上门服务区域");
        });
        h.put("bdhx_bsm/carRental/getOrderPrice", (s, r) -> State.money(deposit(s, s.user(r))));
        h.put("bdhx_bsm/carRental/getGiftPackage", (s, r) -> {
            return config(s, r.need("discountId")).get("gifts");
        });
        h.put("bdhx_bsm/carRental/getRenewalPrice", (s, r) -> {
            s.user(r);
            return State.money(new BigDecimal(r.need("money")));
        });
        Server.Handler order = MallArea::createRentalOrder;
        h.put("bdhx_bsm/carRental/pay/aliPay", order);
        h.put("bdhx_bsm/carRental/pay/wxPay", order);
        Server.Handler byOrder = (s, r) -> payRequest(r, unpaid(rentalOrder(s.user(r), r.need("orderId"))));
        h.put("bdhx_bsm/carRental/pay/aliPayByOrder", byOrder);
        h.put("bdhx_bsm/carRental/pay/wxPayByOrder", byOrder);
        Server.Handler renewal = (s, r) -> {
            RentalOrder o = rentalOrder(s.user(r), r.need("orderId"));
            if (o.status != 3 && o.status != 4 || o.isReturnCar != 0) {
                throw new Server.Refused("该订单不能续租");
            }
            o.renewal = new LinkedHashMap<>(r.params);
            return payRequest(r, o);
        };
        h.put("bdhx_bsm/carRental/pay/aliPayRenewal", renewal);
        h.put("bdhx_bsm/carRental/pay/wxPayRenewal", renewal);
        h.put("bdhx_bsm/carRental/getOrders", (s, r) -> {
            List<Object> list = new ArrayList<>();
            String type = r.param("type");
            for (RentalOrder o : s.user(r).rentalOrders) {
                if (type == null || "-1".equals(type) || String.valueOf(o.status).equals(type)) {
                    list.add(0, view(o));
                }
            }
            return Map.of("list", page(list, r));
        });
        h.put("bdhx_bsm/carRental/getOrderDetail", (s, r) -> view(rentalOrder(s.user(r), r.need("orderId"))));
        // type 0: an unpaid order; type 1: a paid one waiting for pickup, whose payment goes back.
        h.put("bdhx_bsm/carRental/cancelOrder", (s, r) -> {
            State.User user = s.user(r);
            RentalOrder o = rentalOrder(user, r.need("orderId"));
            if (!(o.status == 0 && "0".equals(r.param("type")) || o.status == 2 && "1".equals(r.param("type")))) {
                throw new Server.Refused("该订单不能取消");
            }
            if (o.status == 2) {
                o.settlementRemark = "已退款¥" + o.actualMoney + "，原路退回";
                for (State.Coupon c : user.coupons) {
                    c.status = c.id == o.couponId ? 0 : c.status;
                }
            }
            o.status = 1;
            return "取消成功";
        });
        h.put("bdhx_bsm/carRental/getCheckCarInfo", (s, r) -> {
            RentalOrder o = rentalOrder(s.user(r), r.need("orderId"));
            if (o.status < 2) {
                throw new Server.Refused("车辆尚未分配");
            }
            JsonObject store = store(s, o.shopId);
            JsonObject car = car(s, o.carId);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("phone", store.get("phone").getAsString());
            info.put("userName", store.get("staff").getAsString());
            info.put("carColor", car.get("color").getAsString());
            info.put("carInfo", o.rentCar);
            info.put("inKm", o.inKm);
            info.put("outKm", o.outKm);
            info.put("carNo", o.carNo);
            return info;
        });
        h.put("bdhx_bsm/carRental/signAgreement", (s, r) -> {
            RentalOrder o = rentalOrder(s.user(r), r.need("orderId"));
            if (o.status != 2) {
                throw new Server.Refused("该订单不能签署");
            }
            handOver(o);
            return "签署成功";
        });
        h.put("bdhx_bsm/carRental/returnCar", (s, r) -> {
            RentalOrder o = rentalOrder(s.user(r), r.need("orderId"));
            if (o.status != 4 || o.isReturnCar != 0) {
                throw new Server.Refused("该订单不能还车");
            }
            JsonObject store = store(s, Integer.parseInt(r.need("shopId")));
            o.isReturnCar = 1;
            o.returnSharingmdId = store.get("id").getAsInt();
            o.returnAddress = store.get("name").getAsString();
            return "还车成功";
        });
        h.put("bdhx_bsm/carRental/confirmCarCheck", (s, r) -> {
            RentalOrder o = rentalOrder(s.user(r), r.need("orderId"));
            if (o.status != 4 || o.isReturn != 1) {
                throw new Server.Refused("门店尚未验车");
            }
            o.status = 5;
            return "确认成功";
        });
        h.put("bdhx_bsm/carRental/getReport", (s, r) -> {
            for (State.User user : s.usersByPhone.values()) {
                for (RentalOrder o : user.rentalOrders) {
                    if (String.valueOf(o.id).equals(r.need("orderId")) && o.reports.containsKey(Integer.parseInt(r.need("type")))) {
                        return o.reports.get(Integer.parseInt(r.need("type")));
                    }
                }
            }
            throw new Server.Refused("暂无报告");
        });
    }

    /** The native market (work/market): goods, pickup shops and orders. */
    private static void registerMarket(Map<String, Server.Handler> h) {
        h.put("bdhx_bsm/carOwner/commercial/getHomeProducts", (s, r) -> goods(s, null, false));
        h.put("bdhx_bsm/carOwner/commercial/getFeaturedProducts", (s, r) -> goods(s, null, true));
        h.put("bdhx_bsm/carOwner/commercial/getProducts", (s, r) -> page(goods(s, r.need("type"), false), r));
        h.put("bdhx_bsm/carOwner/commercial/getProductById", (s, r) -> {
            JsonObject g = find(market(s, "goods"), Integer.parseInt(r.need("productId")), "商品不存在");
            Map<String, Object> bean = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : g.entrySet()) {
                if (!"featured".equals(e.getKey())) {
                    bean.put(e.getKey(), e.getValue());
                }
            }
            return bean;
        });
        // The shops, nearest first from sourceLng ("lng,lat"); type 1: only those that offer the surcharge service.
        h.put("bdhx_bsm/carOwner/commercial/getShopList", (s, r) -> {
            String[] from = r.need("sourceLng").split(",");
            List<Map<String, Object>> shops = new ArrayList<>();
            for (JsonElement e : market(s, "shops")) {
                JsonObject shop = e.getAsJsonObject();
                if (!"1".equals(r.param("type")) || shop.get("sharelist").getAsInt() == 1) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    for (String key : new String[] {"id", "name", "image", "address"}) {
                        bean.put(key, shop.get(key).getAsString());
                    }
                    // in metres, as MarketStoreAdapter reads it
                    bean.put("distance", Math.round(1000 * State.km(Double.parseDouble(from[1]), Double.parseDouble(from[0]), shop.get("lat").getAsDouble(), shop.get("lng").getAsDouble())));
                    shops.add(bean);
                }
            }
            shops.sort((a, b) -> Long.compare((Long) a.get("distance"), (Long) b.get("distance")));
            return shops;
        });
        h.put("bdhx_bsm/carOwner/commercial/submitOrder", (s, r) -> submitMarketOrder(s, r, null));
        h.put("bdhx_bsm/carOwner/commercial/submitActivityOrder", (s, r) -> submitMarketOrder(s, r, r.need("activityId")));
        h.put("bdhx_bsm/carOwner/commercial/getCommercialByCarownerId", (s, r) -> {
            List<MarketOrder> orders = new ArrayList<>();
            for (MarketOrder o : s.user(r).marketOrders) {
                if (o.status.equals(r.param("status"))) {
                    orders.add(0, o);
                }
            }
            return orders;
        });
        h.put("bdhx_bsm/carOwner/commercial/getOrderDetailById", (s, r) -> marketOrder(s.user(r), r.need("id")));
        // Cancels an order waiting for pickup (its payment goes back the way it came); answers the orders still waiting.
        h.put("bdhx_bsm/carOwner/commercial/cancelOrder", (s, r) -> {
            State.User user = s.user(r);
            MarketOrder o = marketOrder(user, r.need("id"));
            if (!"6".equals(o.status)) {
                throw new Server.Refused("该订单不能取消");
            }
            o.status = "9";
            List<MarketOrder> left = new ArrayList<>();
            for (MarketOrder other : user.marketOrders) {
                if ("6".equals(other.status)) {
                    left.add(0, other);
                }
            }
            return left;
        });
        // The user's usable coupons for the goods, the amount they take off.
        h.put("bdhx_bsm/carOwner/commercial/getCoupons", (s, r) -> {
            JsonObject g = find(market(s, "goods"), Integer.parseInt(r.need("productId")), "商品不存在");
            int total = g.get("price").getAsInt() * Integer.parseInt(r.need("number"));
            List<Object> tickets = new ArrayList<>();
            for (State.Coupon c : s.user(r).coupons) {
                int least = c.least.movePointRight(2).intValue();
                if (c.status == 0 && least <= total) {
                    tickets.add(Map.of("commercialProductName", g.get("name").getAsString(), "id", c.id, "jstime", c.endTime,
                            "limitMoney", least, "money", c.money.movePointRight(2).intValue(), "name", c.couponId, "type", String.valueOf(c.type)));
                }
            }
            return tickets;
        });
    }

    /** A market order: the goods' price times the number, the surcharge, less a coupon, in fen; status "1" to pay. */
    private static Object submitMarketOrder(State s, Request r, String activityId) {
        State.User user = s.user(r);
        JsonObject g = find(market(s, "goods"), Integer.parseInt(r.need("productId")), "商品不存在");
        int number = Integer.parseInt(r.need("number"));
        if (number < 1) {
            throw new Server.Refused("购买数量有误");
        }
        MarketOrder o = new MarketOrder();
        if (!"1".equals(g.get("type").getAsString())) {
            JsonObject shop = find(market(s, "shops"), Integer.parseInt(r.need("shopId")), "门店不存在");
            o.sharingmdName = shop.get("name").getAsString();
            o.address = shop.get("address").getAsString();
            o.lng = shop.get("lng").getAsString() + "," + shop.get("lat").getAsString();
            o.phone = shop.get("phone").getAsString();
        }
        if (g.get("consultBusiness").getAsInt() == 1) {
            o.productIntro = r.need("username") + " " + r.need("mobile") + " " + r.need("askDate");
        }
        int price = g.get("price").getAsInt() * number;
        if ("1".equals(r.param("extraService"))) {
            price += g.get("amountMoney").getAsInt() * number;
        }
        State.Coupon coupon = coupon(user, r.param("couponId"));
        if (coupon != null) {
            price = Math.max(0, price - coupon.money.movePointRight(2).intValue());
            coupon.status = 1;
        }
        o.id = String.valueOf(s.nextId());
        o.orderNum = "SC" + o.id + (activityId == null ? "" : "-" + activityId);
        o.productname = g.get("name").getAsString();
        o.subtittle = g.get("subtittle").getAsString();
        o.image = g.get("image").getAsString();
        o.type = g.get("type").getAsString();
        // "0": goods picked up at a shop; "1": no shop
        o.virtualType = "1".equals(o.type) ? "1" : "0";
        o.productNum = number;
        o.payPrice = price;
        user.marketOrders.add(o);
        return Map.of("orderId", o.id, "money", price);
    }

    /** The payment notice of a market order, which only a test sends here: the order waits for pickup. */
    public static void marketPaid(String orderId) {
        synchronized (Server.class) {
            for (State.User user : Server.state().usersByPhone.values()) {
                for (MarketOrder o : user.marketOrders) {
                    if (o.id.equals(orderId) && "1".equals(o.status)) {
                        o.status = "6";
                    }
                }
            }
        }
    }

    private static MarketOrder marketOrder(State.User user, String id) {
        for (MarketOrder o : user.marketOrders) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        throw new Server.Refused("订单不存在");
    }

    /** The goods as GoodsBean reads them: of the type, or the featured ones, or all. */
    private static List<Object> goods(State s, String type, boolean featured) {
        List<Object> goods = new ArrayList<>();
        for (JsonElement e : market(s, "goods")) {
            JsonObject g = e.getAsJsonObject();
            if ((type == null || type.equals(g.get("type").getAsString())) && (!featured || g.get("featured").getAsBoolean())) {
                goods.add(Map.of("id", g.get("id").getAsInt(), "name", g.get("name").getAsString(), "subtittle", g.get("subtittle").getAsString(),
                        "image", g.get("image").getAsString(), "price", g.get("price").getAsInt()));
            }
        }
        return goods;
    }

    private static com.google.gson.JsonArray market(State s, String key) {
        return s.seed.getAsJsonObject("rental").getAsJsonObject("market").getAsJsonArray(key);
    }

    /**
     * The order that the pay calls make (carRental/pay/aliPay and wxPay): unpaid, its rent and
     * deposit computed here from the car, the package and the coupon; answers the pay request.
     */
    private static Object createRentalOrder(State s, Request r) {
        State.User user = s.user(r);
        JsonObject car = car(s, Integer.parseInt(r.need("rentCarId")));
        if (stock(s, car.get("id").getAsInt()) <= 0) {
            throw new Server.Refused("该车型库存不足");
        }
        RentalOrder o = new RentalOrder();
        o.id = s.nextId();
        o.orderNumber = "ZC" + o.id;
        o.carId = car.get("id").getAsInt();
        o.rentCar = carBean(s, car);
        o.onShop = Integer.valueOf(r.need("onShop"));
        o.isDelivery = o.onShop == 1 ? 0 : 1;
        o.pcikAddress = r.need("pcikAddress");
        if (o.onShop == 1) {
            JsonObject store = store(s, Integer.parseInt(r.need("sharingmdId")));
            o.shopId = store.get("id").getAsInt();
            o.returnAddress = store.get("name").getAsString();
            o.returnSharingmdId = o.shopId;
        } else {
            o.shopId = car.getAsJsonArray("shops").get(0).getAsInt();
        }
        o.startTime = r.need("startTime");
        o.endTime = r.need("endTime");
        o.allDays = Integer.valueOf(r.need("allDays"));
        BigDecimal rent = car.get("lowMoney").getAsBigDecimal().multiply(BigDecimal.valueOf(o.allDays));
        if ("1".equals(r.param("isDiscount"))) {
            JsonObject c = config(s, r.need("discountId"));
            rent = c.get("price").getAsBigDecimal();
            o.discountId = c.get("id").getAsInt();
            o.type = c.get("type").getAsInt();
            o.giftName = c.get("giftName").getAsString();
        }
        BigDecimal discount = BigDecimal.ZERO;
        if (r.param("couponId") != null) {
            State.Coupon coupon = coupon(user, r.param("couponId"));
            o.couponId = coupon.id;
            discount = coupon.money.min(rent);
        }
        BigDecimal deposit = deposit(s, user);
        o.money = State.money(rent);
        o.depositMoney = State.money(deposit);
        o.discountMoney = State.money(discount);
        o.totalMoney = State.money(rent.add(deposit));
        o.actualMoney = State.money(rent.add(deposit).subtract(discount));
        user.rentalOrders.add(o);
        return payRequest(r, o);
    }

    /** What the pay call answers: Alipay's order string, or the WechatModel of a WeChat pay. */
    private static Object payRequest(Request r, RentalOrder o) {
        BigDecimal amount = o.renewal != null ? new BigDecimal(o.renewal.get("money")) : new BigDecimal(o.actualMoney);
        if (r.path.contains("/wxPay")) {
            return State.wechatPrepay("prepay-" + o.orderNumber, String.valueOf(o.id));
        }
        // As in the commercial aliPay answer, this string carries no app_id, method or sign,
        // unlike the signed order string that an Alipay app payment takes.
        return "out_trade_no=" + o.orderNumber + "&total_amount=" + State.money(amount) + "&subject=rental";
    }

    /**
     * The payment notice of Alipay or WeChat for a rental order, which only a test sends here: an
     * unpaid order goes to pickup, with its car, plate and lease; an asked renewal extends the lease.
     */
    public static void rentalPaid(int orderId) {
        synchronized (Server.class) {
            State s = Server.state();
            for (State.User user : s.usersByPhone.values()) {
                for (RentalOrder o : user.rentalOrders) {
                    if (o.id == orderId && o.renewal != null) {
                        Map<String, String> renewal = o.renewal;
                        o.renewal = null;
                        o.endTime = renewal.get("endTime").substring(0, 16);
                        o.allDays += Integer.parseInt(renewal.get("allDay"));
                        o.money = State.money(new BigDecimal(o.money).add(new BigDecimal(renewal.get("rentMoney"))));
                        o.status = 3;
                        if (renewal.get("sharingmdId") != null) {
                            o.returnSharingmdId = Integer.valueOf(renewal.get("sharingmdId"));
                            o.returnAddress = renewal.get("returnAddress");
                        }
                        use(coupon(user, renewal.get("couponId")));
                    } else if (o.id == orderId && o.status == 0) {
                        o.status = 2;
                        use(coupon(user, o.couponId == 0 ? null : String.valueOf(o.couponId)));
                        JsonObject car = car(s, o.carId);
                        o.carNo = car.get("plate").getAsString();
                        o.outKm = car.get("km").getAsString();
                        o.agreementUrl = "files/lease-" + o.orderNumber + ".pdf";
                        s.files.put(o.agreementUrl, lease(o, user));
                    }
                }
            }
        }
    }

    /** The store hands the car over at the store (a store pickup): the order is renting, with the hand-over report. */
    public static void storeHandsOver(int orderId) {
        synchronized (Server.class) {
            RentalOrder o = anyOrder(orderId);
            if (o.status == 2) {
                handOver(o);
            }
        }
    }

    /** The lease's end time passes: a renting order expires. */
    public static void leaseEnds(int orderId) {
        synchronized (Server.class) {
            RentalOrder o = anyOrder(orderId);
            if (o.status == 3) {
                o.status = 4;
                o.surplusDays = 0;
            }
        }
    }

    /** The store checks a returned car: the return report, the kilometres, the fees found. */
    public static void storeChecksReturn(int orderId, int km, String repairMoney) {
        synchronized (Server.class) {
            RentalOrder o = anyOrder(orderId);
            if (o.status == 4 && o.isReturnCar == 1) {
                o.isReturn = 1;
                o.inKm = String.valueOf(km);
                o.repairMoney = State.money(new BigDecimal(repairMoney));
                o.reports.put(2, report(o, "收车", km));
            }
        }
    }

    /** The store settles a confirmed order (5 -> 6): its violation and breach fees; the deposit left goes back the way it was paid. */
    public static void storeSettles(int orderId, String violationMoney, String otherViolateMoney) {
        synchronized (Server.class) {
            RentalOrder o = anyOrder(orderId);
            if (o.status == 5) {
                o.violationMoney = State.money(new BigDecimal(violationMoney));
                o.otherViolateMoney = State.money(new BigDecimal(otherViolateMoney));
                BigDecimal fees = new BigDecimal(o.violationMoney).add(new BigDecimal(o.otherViolateMoney))
                        .add(new BigDecimal(o.repairMoney)).add(new BigDecimal(o.delayMoney));
                o.settlementRemark = "押金退还¥" + State.money(new BigDecimal(o.depositMoney).subtract(fees).max(BigDecimal.ZERO)) + "，原路退回";
                o.status = 6;
            }
        }
    }

    private static void handOver(RentalOrder o) {
        o.status = 3;
        o.surplusDays = o.allDays;
        o.reports.put(1, report(o, "交车", Integer.parseInt(o.outKm)));
    }

    /** A CarReportBean: the overall and certificate checks, no damage, the kilometres in the remark. */
    private static Map<String, Object> report(RentalOrder o, String what, int km) {
        List<Object> overall = new ArrayList<>();
        String[] checks = {"外观", "内饰", "轮胎", "灯光"};
        for (int i = 0; i < checks.length; i++) {
            overall.add(Map.of("key", checks[i], "value", 1, "keyId", i + 1));
        }
        List<Object> certificates = List.of(Map.of("key", "行驶证", "value", 1, "keyId", 11), Map.of("key", "保险单", "value", 1, "keyId", 12));
        Map<String, Object> damage = Map.of("locationImage", "", "damageNumber", 0, "items", List.of());
        return Map.of("overall", overall, "certificates", certificates, "damage", damage, "remark", what + " " + o.carNo + " " + km + "公里");
    }

    /** The lease as a one-page PDF (plain text, Helvetica), made from the order. */
    static byte[] lease(RentalOrder o, State.User user) {
        String[] lines = {"Car rental lease", "Order " + o.orderNumber, "Tenant " + user.phone, "Car " + o.carId,
                "From " + o.startTime + " to " + o.endTime + " (" + o.allDays + " days)", "Rent " + o.money + "  Deposit " + o.depositMoney};
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 20 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("(", "[").replace(")", "]")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static RentalOrder anyOrder(int orderId) {
        for (State.User user : Server.state().usersByPhone.values()) {
            for (RentalOrder o : user.rentalOrders) {
                if (o.id == orderId) {
                    return o;
                }
            }
        }
        throw new IllegalArgumentException("no rental order " + orderId);
    }

    private static RentalOrder rentalOrder(State.User user, String id) {
        for (RentalOrder o : user.rentalOrders) {
            if (String.valueOf(o.id).equals(id)) {
                return o;
            }
        }
        throw new Server.Refused("订单不存在");
    }

    private static RentalOrder unpaid(RentalOrder o) {
        if (o.status != 0) {
            throw new Server.Refused("该订单无需支付");
        }
        return o;
    }

    /** The order as the app reads it, the days left counted to its end time while it is renting. */
    private static RentalOrder view(RentalOrder o) {
        if (o.status == 3) {
            try {
                long left = new SimpleDateFormat(RENTAL_TIME, Locale.CHINA).parse(o.endTime).getTime() - new Date().getTime();
                o.surplusDays = (int) Math.max(0, Math.min(o.allDays, (left + 86399999L) / 86400000L));
            } catch (ParseException e) {
                o.surplusDays = o.allDays;
            }
        }
        return o;
    }

    /** The user's usable coupon by id (null: none); refused when it is not usable. */
    private static State.Coupon coupon(State.User user, String id) {
        for (State.Coupon c : user.coupons) {
            if (String.valueOf(c.id).equals(id) && c.status == 0) {
                return c;
            }
        }
        if (id != null) {
            throw new Server.Refused("优惠券不可用");
        }
        return null;
    }

    private static void use(State.Coupon coupon) {
        if (coupon != null) {
            coupon.status = 1;
        }
    }

    /** The deposit still owed: the seed's, unless a paid order not yet settled holds one. */
    private static BigDecimal deposit(State s, State.User user) {
        for (RentalOrder o : user.rentalOrders) {
            if (o.status >= 2 && o.status <= 4 && new BigDecimal(o.depositMoney).signum() > 0) {
                return BigDecimal.ZERO;
            }
        }
        return s.seed.getAsJsonObject("rental").get("deposit").getAsBigDecimal();
    }

    /** The cars of the car's stock less those of orders not cancelled nor returned. */
    private static int stock(State s, int carId) {
        int stock = car(s, carId).get("stock").getAsInt();
        for (State.User user : s.usersByPhone.values()) {
            for (RentalOrder o : user.rentalOrders) {
                if (o.carId == carId && o.status != 1 && o.status < 5) {
                    stock--;
                }
            }
        }
        return Math.max(0, stock);
    }

    private static com.google.gson.JsonArray rental(State s, String key) {
        return s.seed.getAsJsonObject("rental").getAsJsonArray(key);
    }

    private static String areaId(JsonObject store) {
        return String.valueOf(store.get("cityId").getAsInt() * 100 + store.get("district").getAsInt());
    }

    /** The cars of the type, at the store when one is given, else at a store of the city when one is given. */
    private static List<JsonObject> cars(State s, String typeId, String shopId, String cityId) {
        List<JsonObject> cars = new ArrayList<>();
        for (JsonElement e : rental(s, "cars")) {
            JsonObject car = e.getAsJsonObject();
            boolean there = shopId == null && cityId == null;
            for (JsonElement shop : car.getAsJsonArray("shops")) {
                there |= shop.getAsString().equals(shopId) || shopId == null && store(s, shop.getAsInt()).get("cityId").getAsString().equals(cityId);
            }
            if (car.get("typeId").getAsString().equals(typeId) && there) {
                cars.add(car);
            }
        }
        return cars;
    }

    private static JsonObject car(State s, int id) {
        return find(rental(s, "cars"), id, "该车辆不存在");
    }

    private static JsonObject store(State s, int id) {
        return find(rental(s, "stores"), id, "门店不存在");
    }

    /** A package (config) of an offer, by id. */
    private static JsonObject config(State s, String id) {
        for (JsonElement e : rental(s, "offers")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("configs")) {
                if (c.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return c.getAsJsonObject();
                }
            }
        }
        throw new Server.Refused("套餐不存在");
    }

    private static JsonObject find(com.google.gson.JsonArray items, int id, String refusal) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Refused(refusal);
    }

    /** A car as CarDetailBean reads it, with the stock left. */
    private static Map<String, Object> carBean(State s, JsonObject car) {
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String key : new String[] {"id", "name", "image", "gearType", "seat", "endurance", "lowMoney", "maxMoney"}) {
            bean.put(key, car.get(key).getAsString());
        }
        bean.put("id", car.get("id").getAsInt());
        bean.put("stock", stock(s, car.get("id").getAsInt()));
        return bean;
    }

    /** A store as StoreInfo reads it ("lat,lng"), its distance from the position when one is sent. */
    private static Map<String, Object> storeBean(JsonObject st, String lat, String lng) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", st.get("id").getAsInt());
        bean.put("name", st.get("name").getAsString());
        bean.put("openTime", st.get("openTime").getAsString());
        bean.put("address", st.get("address").getAsString());
        bean.put("lng", st.get("lat").getAsString() + "," + st.get("lng").getAsString());
        String distance = "";
        if (lat != null && !lat.isEmpty() && lng != null && !lng.isEmpty()) {
            distance = km(Double.parseDouble(lat), Double.parseDouble(lng), st.get("lat").getAsDouble(), st.get("lng").getAsDouble());
        }
        bean.put("distances", distance);
        return bean;
    }

    /** The great-circle distance, such as "3.2km". */
    static String km(double lat1, double lng1, double lat2, double lng2) {
        return String.format(Locale.ROOT, "%.1fkm", State.km(lat1, lng1, lat2, lng2));
    }

    private static List<Object> page(List<Object> all, Request r) {
        int no = r.param("pageNo") == null ? 1 : Integer.parseInt(r.param("pageNo"));
        int size = r.param("pageSize") == null ? all.size() : Integer.parseInt(r.param("pageSize"));
        int from = Math.min(all.size(), (no - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

}
