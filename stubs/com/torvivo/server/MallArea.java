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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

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
            Map<String, Object> wechat = new LinkedHashMap<>();
            wechat.put("appid", "");
            wechat.put("partnerid", "");
            wechat.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
            wechat.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wechat.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wechat.put("sign", "");
            wechat.put("orderId", String.valueOf(order.id));
            return wechat;
        });
        h.put("bdhx_bsm/carOwner/commercial/aliPay", (s, r) -> {
            Order order = order(s.user(r), r);
            order.payWay = "ALIPAY";
            Map<String, Object> alipay = new LinkedHashMap<>();
            alipay.put("orderId", String.valueOf(order.id));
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
    }

    /** The endpoints of the rental part. */
    private static void registerRental(Map<String, Server.Handler> h) {
    }
}
