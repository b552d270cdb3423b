// Part of the replacement server (stands in for the app's PHP and Java backends): the repair area (repair bookings, expert diagnosis), each endpoint answered from the State.
package com.torvivo.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers the repair-booking and expert-enrolment endpoints by putting one handler per path into
 * the map given to register; a handler reads the request and the State and either returns the
 * reply or throws Server.Refused with a message. Bookings and enrolments are kept in each
 * State.User's lists, and seeded adds the seed's records for the user's phone the first time it is
 * reached for that user. Stores, cities, experts, technicians, time slots and report items are
 * read from the seed JSON. The public methods advance bookings and enrolments through their status
 * numbers while holding a lock on Server.class, and throw IllegalStateException when the current
 * status does not allow that step.
 */
public class RepairArea {
    /** How long a store has to take a new booking, and a new enrolment to be paid. */
    static final long WAIT_MS = 30 * 60 * 1000;

    /** A repair booking at a store: status 1 waiting, 2 in service, 3 done, 4 cancelled (reason in remove), 5 commented. */
    static class Booking {
        int id;
        String ddh;
        String createtime = State.now();
        int storeId;
        String uname;
        String iphone;
        String appointment;
        String content;
        String repairlis;
        String vehicle;
        String vehicleId;
        String vehicleType;
        int status = 1;
        long endtime = System.currentTimeMillis() + WAIT_MS;
        String remove = "";
        String score;
        String tag;
        String comment;
        String image;
    }

    /**
     * An enrolment with an expert: types 1 to pay, 2 registered, 3 diagnosing, 4 diagnosed,
     * 5 closed, 6 refund asked, 7 refunded; twoStatus null, 0 the upgrade due, 1 paid.
     */
    static class Enrolment {
        int id;
        String ddh;
        String createTime = State.now();
        int expertId;
        String technicianId;
        String timeId;
        String name;
        String iphone;
        String workinghour;
        String czcar;
        String fault;
        String faultImage = "";
        String money;
        int types = 1;
        Integer twoStatus;
        long payBy = System.currentTimeMillis() + WAIT_MS;
        String cancelInfo;
        /** The report's items, made when the expert starts the diagnosis. */
        final List<Project> projects = new ArrayList<>();
    }

    /** An item of a diagnostic report: level primary, upgrade or senior; paid "1", due "0". */
    static class Project {
        int id;
        String level;
        String name;
        String text;
        String money;
        String status;
    }

    static void register(Map<String, Server.Handler> h) {
        registerBookings(h);
        registerExperts(h);
    }

    /** Sets the mine tab's counters (StartArea.counts) that this area's state holds for the user: bookings waiting, in service, done. */
    static void count(State.User user, Map<String, Integer> counts) {
        int[] byStatus = new int[6];
        for (Booking b : seeded(Server.state(), user).bookings) {
            byStatus[b.status]++;
        }
        counts.put("waiting", byStatus[1]);
        counts.put("served", byStatus[2]);
        counts.put("finish", byStatus[3]);
    }

    private static JsonObject seed(State s) {
        return s.seed.getAsJsonObject("repair");
    }

    /**
     * The user's bookings and enrolments, with those the seed gives the user from earlier use
     * (under their seeded ids, so that no id the State hands out moves), added at the first look.
     */
    private static State.User seeded(State s, State.User user) {
        if (!user.repairSeeded) {
            user.repairSeeded = true;
            Gson gson = new Gson();
            for (JsonElement e : seed(s).getAsJsonArray("bookings")) {
                if (user.phone.equals(e.getAsJsonObject().get("phone").getAsString())) {
                    Booking b = gson.fromJson(e, Booking.class);
                    b.ddh = "YY" + b.id;
                    b.createtime = State.now();
                    b.endtime = System.currentTimeMillis() + WAIT_MS;
                    user.bookings.add(b);
                }
            }
            for (JsonElement e : seed(s).getAsJsonArray("enrolments")) {
                if (user.phone.equals(e.getAsJsonObject().get("phone").getAsString())) {
                    Enrolment en = gson.fromJson(e, Enrolment.class);
                    en.ddh = "ZJ" + en.id;
                    en.createTime = State.now();
                    en.payBy = System.currentTimeMillis() + WAIT_MS;
                    user.enrolments.add(en);
                }
            }
        }
        return user;
    }

    private static State.User owner(State s, Request r) {
        return seeded(s, s.user(r));
    }

    // ---- repair bookings

    private static void registerBookings(Map<String, Server.Handler> h) {
        // The cities that have repair stores: the seed's cities.
        h.put("bdhx_bsm/citys/getCitysById", (s, r) -> {
            List<Object> cities = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("cities")) {
                Map<String, Object> city = new LinkedHashMap<>();
                city.put("id", e.getAsJsonObject().get("id").getAsInt());
                city.put("cityName", e.getAsJsonObject().get("city_name").getAsString());
                cities.add(city);
            }
            return cities;
        });
        h.put("bdhx_bsm/carOwner/extra/getNearbyStore", RepairArea::nearbyStores);
        h.put("bdhx_bsm/carOwner/extra/predictOrder", (s, r) -> {
            State.User user = owner(s, r);
            Booking b = new Booking();
            b.storeId = Integer.parseInt(r.need("sharingmdId"));
            store(s, b.storeId);
            b.uname = r.need("uname");
            b.iphone = r.need("iphone");
            if (!b.iphone.matches("1\\d{10}")) {
                throw new Server.Refused("手机号格式不正确");
            }
            b.appointment = r.need("appointment");
            b.content = r.param("content");
            b.repairlis = r.need("repairlis");
            b.vehicle = r.param("vehicle");
            b.vehicleId = r.param("");
            b.vehicleType = r.param("vehicleType");
            b.id = s.nextId();
            b.ddh = "YY" + b.id;
            user.bookings.add(b);
            return Map.of("id", String.valueOf(b.id));
        });
        h.put("bdhx_bsm/carOwner/extra/getSchedule", (s, r) -> {
            String status = r.param("status");
            List<Object> rows = new ArrayList<>();
            for (Booking b : owner(s, r).bookings) {
                if (status == null || "-1".equals(status) || status.equals(String.valueOf(b.status))) {
                    Map<String, Object> row = bookingBean(s, b);
                    row.put("appointmentTime", b.appointment);
                    rows.add(row);
                }
            }
            return rows;
        });
        h.put("bdhx_bsm/carOwner/extra/getPredictOrderInfo", (s, r) -> {
            Booking b = booking(owner(s, r), r.need("projectOrderID"));
            Map<String, Object> bean = bookingBean(s, b);
            bean.remove("id");
            bean.put("appointmenttime", b.appointment);
            bean.put("namePerson", b.uname);
            bean.put("iphone", b.iphone);
            bean.put("vehicle", b.vehicle);
            bean.put("ddh", b.ddh);
            bean.put("createtime", b.createtime);
            bean.put("endtime", String.valueOf(b.endtime));
            return bean;
        });
        // The owner cancels a waiting booking (4, with the reason) or confirms one served (3); the id comes under the blank key.
        h.put("bdhx_bsm/carOwner/extra/updatePredictOrderStatus", (s, r) -> {
            Booking b = null;
            for (State.User user : s.usersByPhone.values()) {
                for (Booking each : seeded(s, user).bookings) {
                    if (String.valueOf(each.id).equals(r.param(""))) {
                        b = each;
                    }
                }
            }
            if (b == null) {
                throw new Server.Refused("订单不存在");
            }
            String status = r.need("status");
            if ("4".equals(status) && b.status == 1) {
                b.remove = r.param("remove");
            } else if (!"3".equals(status) || b.status != 2) {
                throw new Server.Refused("订单状态已变更");
            }
            b.status = Integer.parseInt(status);
            return "操作成功";
        });
        h.put("bdhx_bsm/carOwner/extra/sharingComment", (s, r) -> {
            Booking b = null;
            for (State.User user : s.usersByPhone.values()) {
                for (Booking each : seeded(s, user).bookings) {
                    if (String.valueOf(each.id).equals(r.param("projectOrderID"))) {
                        b = each;
                    }
                }
            }
            if (b == null || b.status != 3) {
                throw new Server.Refused("该订单不能评价");
            }
            b.score = r.need("pingfen");
            b.tag = r.param("tag");
            b.comment = r.param("comment");
            b.image = r.param("image");
            b.status = 5;
            return "评价成功";
        });
    }

    /** The stores of a city (nearby = its id, -1 all), by distance from the given point or by score (screen "score"). */
    private static Object nearbyStores(State s, Request r) {
        double lng = Double.parseDouble(r.need("longitude"));
        double lat = Double.parseDouble(r.need("latitude"));
        String city = r.param("nearby");
        List<Map<String, Object>> stores = new ArrayList<>();
        for (JsonElement e : seed(s).getAsJsonArray("stores")) {
            JsonObject o = e.getAsJsonObject();
            if (city != null && !city.isEmpty() && !"-1".equals(city) && !city.equals(o.get("city").getAsString())) {
                continue;
            }
            String[] at = o.get("lng").getAsString().split(",");
            double km = State.km(lat, lng, Double.parseDouble(at[1]), Double.parseDouble(at[0]));
            Map<String, Object> store = new LinkedHashMap<>();
            for (String key : new String[] {"id", "name", "image", "address", "iphone", "lng", "yssj"}) {
                store.put(key, o.get(key).getAsString());
            }
            store.put("score", storeScore(s, o.get("id").getAsInt(), o.get("score").getAsString()));
            store.put("distance", String.format(Locale.ROOT, "%.1fkm", km));
            store.put("km", km);
            stores.add(store);
        }
        if ("score".equals(r.param("screen"))) {
            stores.sort(Comparator.comparing((Map<String, Object> m) -> m.get("score").toString().isEmpty() ? 0 : Double.parseDouble(m.get("score").toString())).reversed());
        } else {
            stores.sort(Comparator.comparing(m -> (Double) m.get("km")));
        }
        stores.forEach(m -> m.remove("km"));
        return stores;
    }

    /** The seed's score, or the mean of the owners' comments once there are any. */
    private static String storeScore(State s, int storeId, String seedScore) {
        double sum = 0;
        int n = 0;
        for (State.User user : s.usersByPhone.values()) {
            for (Booking b : user.bookings) {
                if (b.storeId == storeId && b.score != null) {
                    sum += Double.parseDouble(b.score);
                    n++;
                }
            }
        }
        return n == 0 ? seedScore : String.format(Locale.ROOT, "%.1f", sum / n);
    }

    private static JsonObject store(State s, int id) {
        for (JsonElement e : seed(s).getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Refused("门店不存在");
    }

    private static Booking booking(State.User user, String id) {
        for (Booking b : user.bookings) {
            if (String.valueOf(b.id).equals(id)) {
                return b;
            }
        }
        throw new Server.Refused("订单不存在");
    }

    /** The fields that the list row and the detail share; remaining: the ms left for the store to take a waiting booking. */
    private static Map<String, Object> bookingBean(State s, Booking b) {
        JsonObject store = store(s, b.storeId);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", String.valueOf(b.id));
        bean.put("name", store.get("name").getAsString());
        bean.put("storePhone", store.get("iphone").getAsString());
        bean.put("content", b.content);
        bean.put("repairlis", b.repairlis);
        bean.put("vehicleType", b.vehicleType);
        bean.put("status", String.valueOf(b.status));
        bean.put("remove", b.remove);
        bean.put("remaining", String.valueOf(b.status == 1 ? Math.max(0, b.endtime - System.currentTimeMillis()) : 0));
        return bean;
    }

    /** The shop takes a waiting booking (1 -> 2), in the shop's own app. */
    public static void storeTakesBooking(int bookingId) {
        synchronized (Server.class) {
            State s = Server.state();
            for (State.User user : s.usersByPhone.values()) {
                for (Booking b : seeded(s, user).bookings) {
                    if (b.id == bookingId && b.status == 1) {
                        b.status = 2;
                        return;
                    }
                }
            }
            throw new IllegalStateException("no waiting booking " + bookingId);
        }
    }

    // ---- expert diagnosis

    private static void registerExperts(Map<String, Server.Handler> h) {
        h.put("bdhx_bsm/specialist/exerciseList", (s, r) -> {
            List<Object> sessions = new ArrayList<>();
            for (JsonElement e : seed(s).getAsJsonArray("experts")) {
                JsonObject o = e.getAsJsonObject();
                Map<String, Object> bean = expertBean(o);
                bean.put("id", o.get("id").getAsString());
                bean.put("people", String.valueOf(placesLeft(s, o)));
                long now = System.currentTimeMillis();
                long start = time(o.get("startTime").getAsString());
                long end = time(o.get("endTime").getAsString());
                bean.put("status", now < start ? "1" : now < end ? "2" : "3");
                bean.put("timeRemaining", String.valueOf(Math.max(0, (now < start ? start : end) - now)));
                sessions.add(bean);
            }
            return sessions;
        });
        h.put("bdhx_bsm/specialist/specialSubject", (s, r) -> {
            JsonObject o = expert(s, r.need("expertId"));
            Map<String, Object> bean = expertBean(o);
            List<Object> technicians = new ArrayList<>();
            for (JsonElement t : o.getAsJsonArray("technicians")) {
                technicians.add(technicianBean(t.getAsJsonObject()));
            }
            bean.put("technicianList", technicians);
            return bean;
        });
        h.put("bdhx_bsm/specialist/specialistFindByID", (s, r) -> technicianBean(technician(s, r.need("id"))[1]));
        h.put("bdhx_bsm/specialist/specialListFindByEnrollId", (s, r) -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement t : expert(s, r.need("expertId")).getAsJsonArray("technicians")) {
                JsonObject o = t.getAsJsonObject();
                List<Object> times = new ArrayList<>();
                for (JsonElement c : o.getAsJsonArray("times")) {
                    JsonObject category = c.getAsJsonObject();
                    List<Object> slots = new ArrayList<>();
                    int taken = 0;
                    for (JsonElement slot : category.getAsJsonArray("slots")) {
                        boolean free = !slotTaken(s, slot.getAsJsonObject().get("id").getAsString());
                        taken += free ? 0 : 1;
                        slots.add(Map.of("id", slot.getAsJsonObject().get("id").getAsString(),
                                "startTime", slot.getAsJsonObject().get("startTime").getAsString(), "type", free ? "1" : "0"));
                    }
                    Map<String, Object> time = new LinkedHashMap<>();
                    time.put("time", category.get("time").getAsString());
                    time.put("money", category.get("money").getAsString());
                    time.put("people", String.valueOf(taken));
                    time.put("peopleall", String.valueOf(slots.size()));
                    time.put("arrayTimesList", slots);
                    times.add(time);
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", o.get("id").getAsString());
                bean.put("name", o.get("technicianName").getAsString());
                bean.put("image", o.get("image").getAsString());
                bean.put("timeList", times);
                list.add(bean);
            }
            return list;
        });
        h.put("bdhx_bsm/specialist/specialistAppointment", (s, r) -> {
            State.User user = owner(s, r);
            JsonObject expert = expert(s, r.need("expertId"));
            JsonObject[] technician = technician(s, r.need("technicianId"));
            if (technician[0] != expert) {
                throw new Server.Refused("技师不在该专家的坐诊");
            }
            String timeId = r.need("timeId");
            JsonObject category = null;
            for (JsonElement c : technician[1].getAsJsonArray("times")) {
                for (JsonElement slot : c.getAsJsonObject().getAsJsonArray("slots")) {
                    if (slot.getAsJsonObject().get("id").getAsString().equals(timeId)) {
                        category = c.getAsJsonObject();
                    }
                }
            }
            if (category == null) {
                throw new Server.Refused("预约时间不存在");
            }
            if (slotTaken(s, timeId)) {
                throw new Server.Refused("该时间已约满");
            }
            Enrolment en = new Enrolment();
            en.id = s.nextId();
            en.ddh = "ZJ" + en.id;
            en.expertId = expert.get("id").getAsInt();
            en.technicianId = r.need("technicianId");
            en.timeId = timeId;
            en.name = r.need("name");
            en.iphone = r.need("iphone");
            en.workinghour = r.param("workinghour");
            en.czcar = car(user, r.param("czcar"));
            en.fault = r.need("fault");
            en.faultImage = r.param("faultImage") == null ? "" : r.param("faultImage");
            en.money = category.get("money").getAsString();
            user.enrolments.add(en);
            return String.valueOf(en.id);
        });
        h.put("bdhx_bsm/specialist/getEnrollListByCarownerId", (s, r) -> {
            List<Object> list = new ArrayList<>();
            for (Enrolment en : owner(s, r).enrolments) {
                list.add(enrolmentBean(s, en, false));
            }
            return list;
        });
        h.put("bdhx_bsm/specialist/getEnrollById", (s, r) -> enrolmentBean(s, enrolment(s, r.need("enrollId")), true));
        // The owner cancels an enrolment, the time freed: one never paid is closed (types 5), for
        // one paid the refund is asked (6).
        h.put("bdhx_bsm/specialist/updateEnrollTypes", (s, r) -> {
            Enrolment en = enrolment(s, r.need("enrollId"));
            if (!"6".equals(r.param("types")) || en.types > 3) {
                throw new Server.Refused("该订单不能取消");
            }
            boolean paid = en.types != 1;
            en.types = paid ? 6 : 5;
            en.cancelInfo = r.param("cancelInfo");
            return paid ? "已申请退款" : "已取消";
        });
        h.put("bdhx_bsm/specialist/diagnosticByEnrollId", (s, r) -> {
            Enrolment en = enrolment(s, r.need("enrollId"));
            if (en.projects.isEmpty()) {
                throw new Server.Refused("暂无诊断报告");
            }
            JsonObject expert = expert(s, String.valueOf(en.expertId));
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("name", expert.get("name").getAsString());
            report.put("image", expert.get("image").getAsString());
            report.put("brandName", en.czcar);
            report.put("fault", en.fault);
            for (String level : new String[] {"primary", "upgrade", "senior"}) {
                List<Object> items = new ArrayList<>();
                for (Project p : en.projects) {
                    if (p.level.equals(level)) {
                        items.add(Map.of("id", String.valueOf(p.id), "diagnosticReport", p.name, "diagnosticText", p.text,
                                "money", p.money, "status", p.status));
                    }
                }
                report.put(level + "List", items);
            }
            return report;
        });
        // The projects of an enrolment's report: one by id, or all beyond the primary diagnosis.
        h.put("bdhx_bsm/specialist/getProjectById", (s, r) -> {
            Enrolment en = enrolment(s, r.need("enrollId"));
            String id = r.param("id");
            List<Object> list = new ArrayList<>();
            for (Project p : en.projects) {
                if (id == null || id.isEmpty() ? !"primary".equals(p.level) : id.equals(String.valueOf(p.id))) {
                    list.add(Map.of("id", String.valueOf(p.id), "name", p.name, "money", p.money, "projectText", p.text, "status", p.status));
                }
            }
            return list;
        });
        // WeChat and Alipay: the order is made, and stays unpaid until their notice (paymentMade).
        h.put("bdhx_bsm/specialist/wxpay/specialistWxPay", (s, r) -> wechatOrder(s, r, false));
        h.put("bdhx_bsm/specialist/wxpay/specialistTwoWxPay", (s, r) -> wechatOrder(s, r, true));
        h.put("bdhx_bsm/specialist/pay/aliPay/specialistAliPay", (s, r) -> alipayOrder(s, r, false));
        h.put("bdhx_bsm/specialist/pay/aliPay/specialistTwoAliPay", (s, r) -> alipayOrder(s, r, true));
    }

    private static Map<String, Object> expertBean(JsonObject o) {
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String key : new String[] {"name", "image", "sharingmdName", "address", "phone", "startTime", "endTime"}) {
            bean.put(key, o.get(key).getAsString());
        }
        return bean;
    }

    private static Map<String, Object> technicianBean(JsonObject t) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", t.get("id").getAsString());
        bean.put("image", t.get("image").getAsString());
        bean.put("technicianName", t.get("technicianName").getAsString());
        bean.put("listTechnician", t.get("listTechnician"));
        return bean;
    }

    private static JsonObject expert(State s, String id) {
        for (JsonElement e : seed(s).getAsJsonArray("experts")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Refused("专家坐诊不存在");
    }

    /** The expert and the technician of the id. */
    private static JsonObject[] technician(State s, String id) {
        for (JsonElement e : seed(s).getAsJsonArray("experts")) {
            for (JsonElement t : e.getAsJsonObject().getAsJsonArray("technicians")) {
                if (t.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return new JsonObject[] {e.getAsJsonObject(), t.getAsJsonObject()};
                }
            }
        }
        throw new Server.Refused("技师不存在");
    }

    /** A time is taken by an enrolment that is neither closed nor cancelled. */
    private static boolean slotTaken(State s, String timeId) {
        for (State.User user : s.usersByPhone.values()) {
            for (Enrolment en : seeded(s, user).enrolments) {
                if (timeId.equals(en.timeId) && en.types <= 4) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int placesLeft(State s, JsonObject expert) {
        int left = 0;
        for (JsonElement t : expert.getAsJsonArray("technicians")) {
            for (JsonElement c : t.getAsJsonObject().getAsJsonArray("times")) {
                for (JsonElement slot : c.getAsJsonObject().getAsJsonArray("slots")) {
                    left += slotTaken(s, slot.getAsJsonObject().get("id").getAsString()) ? 0 : 1;
                }
            }
        }
        return left;
    }

    private static long time(String text) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The car of the user's archive with that model id (what the car picker sends), as text: brand and plate. */
    private static String car(State.User user, String modelId) {
        for (State.Car car : user.cars) {
            if (String.valueOf(car.modelId).equals(modelId)) {
                return car.brandName + " " + car.plate;
            }
        }
        throw new Server.Refused("请选择车辆");
    }

    private static Enrolment enrolment(State s, String id) {
        for (State.User user : s.usersByPhone.values()) {
            for (Enrolment en : seeded(s, user).enrolments) {
                if (String.valueOf(en.id).equals(id)) {
                    return en;
                }
            }
        }
        throw new Server.Refused("订单不存在");
    }

    private static Map<String, Object> enrolmentBean(State s, Enrolment en, boolean detail) {
        JsonObject expert = expert(s, String.valueOf(en.expertId));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", String.valueOf(en.id));
        bean.put("name", detail ? en.name : expert.get("name").getAsString());
        bean.put("address", expert.get("address").getAsString());
        bean.put("phone", detail ? en.iphone : expert.get("phone").getAsString());
        bean.put("lng", expert.get("lng").getAsString());
        bean.put("types", String.valueOf(en.types));
        bean.put("twoStatus", en.twoStatus == null ? null : String.valueOf(en.twoStatus));
        bean.put("money", en.money);
        bean.put("twoMoney", twoMoney(en).toPlainString());
        bean.put("timeRemaining", String.valueOf(en.types == 1 ? Math.max(0, en.payBy - System.currentTimeMillis()) : 0));
        if (detail) {
            bean.put("ddh", en.ddh);
            bean.put("createTime", en.createTime);
            bean.put("czcar", en.czcar);
            bean.put("fault", en.fault);
            bean.put("faultImage", en.faultImage);
            bean.put("sharingmdName", expert.get("sharingmdName").getAsString());
            bean.put("sharingmdPhone", expert.get("phone").getAsString());
            bean.put("startTime", slotTime(expert, en.timeId));
            bean.put("workingHour", en.workinghour);
        }
        return bean;
    }

    private static String slotTime(JsonObject expert, String timeId) {
        for (JsonElement t : expert.getAsJsonArray("technicians")) {
            for (JsonElement c : t.getAsJsonObject().getAsJsonArray("times")) {
                for (JsonElement slot : c.getAsJsonObject().getAsJsonArray("slots")) {
                    if (slot.getAsJsonObject().get("id").getAsString().equals(timeId)) {
                        return expert.get("startTime").getAsString().substring(0, 11) + slot.getAsJsonObject().get("startTime").getAsString();
                    }
                }
            }
        }
        return expert.get("startTime").getAsString();
    }

    /** The sum of the report's projects still due. */
    private static BigDecimal twoMoney(Enrolment en) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Project p : en.projects) {
            if ("0".equals(p.status)) {
                sum = sum.add(new BigDecimal(p.money));
            }
        }
        return sum;
    }

    /** The enrolment that a payment is for: the first fee while it is to pay, the second while the upgrade is due. */
    private static Enrolment payable(State s, Request r, boolean second) {
        Enrolment en = enrolment(s, r.need("id"));
        if (second ? !Integer.valueOf(0).equals(en.twoStatus) : en.types != 1) {
            throw new Server.Refused("该订单无需支付");
        }
        return en;
    }

    private static Object wechatOrder(State s, Request r, boolean second) {
        Enrolment en = payable(s, r, second);
        return State.wechatPrepay("wx" + en.ddh + (second ? "-2" : "-1"), String.valueOf(en.id));
    }

    private static Object alipayOrder(State s, Request r, boolean second) {
        Enrolment en = payable(s, r, second);
        return "out_trade_no=" + en.ddh + (second ? "-2" : "-1") + "&total_amount=" + (second ? twoMoney(en).toPlainString() : en.money);
    }

    private static Enrolment enrolment(int id) {
        return enrolment(Server.state(), String.valueOf(id));
    }

    /** WeChat's or Alipay's notice that the payment of an enrolment is made: the fee (1 -> 2), or the upgrade (twoStatus 0 -> 1, its projects paid). */
    public static void paymentMade(int enrolmentId) {
        synchronized (Server.class) {
            Enrolment en = enrolment(enrolmentId);
            if (en.types == 1) {
                en.types = 2;
            } else if (Integer.valueOf(0).equals(en.twoStatus)) {
                en.twoStatus = 1;
                en.projects.forEach(p -> p.status = "1");
            } else {
                throw new IllegalStateException("nothing to pay on " + enrolmentId);
            }
        }
    }

    /**
     * The expert starts the diagnosis of a registered enrolment (2 -> 3) and writes the report:
     * the primary diagnosis (in the fee) and the upgrade and senior projects (due: twoStatus 0),
     * from the seed's report of the expert.
     */
    public static void expertDiagnoses(int enrolmentId) {
        synchronized (Server.class) {
            State s = Server.state();
            Enrolment en = enrolment(enrolmentId);
            if (en.types != 2) {
                throw new IllegalStateException("not registered: " + enrolmentId);
            }
            for (JsonElement e : expert(s, String.valueOf(en.expertId)).getAsJsonArray("report")) {
                JsonObject o = e.getAsJsonObject();
                Project p = new Project();
                p.id = s.nextId();
                p.level = o.get("level").getAsString();
                p.name = o.get("name").getAsString();
                p.text = o.get("text").getAsString();
                p.money = o.get("money").getAsString();
                p.status = "primary".equals(p.level) ? "1" : "0";
                en.projects.add(p);
            }
            en.types = 3;
            en.twoStatus = twoMoney(en).signum() > 0 ? 0 : 1;
        }
    }

    /** The expert finishes the diagnosis (3 -> 4). */
    public static void expertFinishes(int enrolmentId) {
        synchronized (Server.class) {
            Enrolment en = enrolment(enrolmentId);
            if (en.types != 3) {
                throw new IllegalStateException("not diagnosing: " + enrolmentId);
            }
            en.types = 4;
        }
    }

    /** The platform refunds a cancelled enrolment (6 -> 7). */
    public static void refundMade(int enrolmentId) {
        synchronized (Server.class) {
            Enrolment en = enrolment(enrolmentId);
            if (en.types != 6) {
                throw new IllegalStateException("no refund asked: " + enrolmentId);
            }
            en.types = 7;
        }
    }
}
