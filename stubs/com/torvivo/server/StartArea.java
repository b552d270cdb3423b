// Part of the replacement server (stands in for the app's PHP and Java backends): the start
// area's endpoints, each answered from the State: SMS codes, register, code and password login,
// one-click and third-party sign-in (which fail: no carrier, WeChat, QQ or Alipay service can
// vouch for a token here), the phone binding after one, forgotten and changed passwords, the
// profile and its avatar upload, the home and mine tabs, location upload, addresses and the
// update check.
package com.torvivo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class StartArea {
    static void register(Map<String, Server.Handler> h) {
        h.put("bdhx_bsm/carOwner/login/sendSmsCode", (s, r) -> {
            sendCode(s, r);
            return "验证码已发送";
        });
        h.put("bdhx_bsm/carOwner/login/register", StartArea::register);
        h.put("bdhx_bsm/carOwner/login/login", StartArea::login);
        h.put("bdhx_bsm/carOwner/login/sendVerifyCode", (s, r) -> {
            State.User user = s.user(r);
            user.verifyPhone = (String) sendCode(s, r);
            return "验证码已发送";
        });
        h.put("bdhx_bsm/carOwner/login/checkVerifyCode", (s, r) -> {
            State.User user = s.user(r);
            s.checkCode(user.verifyPhone, r.param("code"));
            return "验证成功";
        });
        h.put("bdhx_bsm/carOwner/login/oneClickLogin", (s, r) -> {
            throw new Server.Refused("一键登录认证失败，请使用验证码登录");
        });
        Server.Handler noThirdParty = (s, r) -> {
            throw new Server.Refused("第三方授权失败");
        };
        h.put("bdhx_bsm/carOwner/wxLogin/wechat", noThirdParty);
        h.put("bdhx_bsm/carOwner/qqLogin/getUserInfo", noThirdParty);
        h.put("bdhx_bsm/carOwner/aliLogin/alipayAuth", noThirdParty);
        h.put("bdhx_bsm/carOwner/aliLogin/alipay", noThirdParty);
        // The phone binding after a third-party sign-in (ThirdLoginBindPhoneActivity): a code to
        // the phone, then the code checked, which signs in that phone's user (registered if new).
        Server.Handler bindSend = (s, r) -> {
            r.need("openId");
            sendCode(s, r);
            return "验证码已发送";
        };
        Server.Handler bind = (s, r) -> {
            r.need("openId");
            String phone = r.need("userPhone");
            s.checkCode(phone, r.param("smscode"));
            return tokens(s.usersByPhone.containsKey(phone) ? s.usersByPhone.get(phone) : s.register(phone));
        };
        h.put("bdhx_bsm/carOwner/wxLogin/wechatSendSMS", bindSend);
        h.put("bdhx_bsm/carOwner/qqLogin/qqSendSmsCode", bindSend);
        h.put("bdhx_bsm/carOwner/aliLogin/alipaySendSMS", bindSend);
        h.put("bdhx_bsm/carOwner/wxLogin/wechatCheckSMS", bind);
        h.put("bdhx_bsm/carOwner/qqLogin/qqBindPhone", bind);
        h.put("bdhx_bsm/carOwner/aliLogin/alipayCheckSMS", bind);
        // After a WeChat sign-in (refused here) the app uploads its xmToken.
        h.put("bdhx_bsm/carOwner/wxLogin/uploadToken", (s, r) -> {
            s.user(r);
            return "上传成功";
        });
        h.put("api/Carowners/PasswordBack", (s, r) -> {
            String phone = r.need("iphone");
            s.userByPhone(phone);
            s.sendCode(phone);
            return "验证码已发送";
        });
        h.put("api/Carowners/PasswordCode", (s, r) -> {
            String phone = r.need("iphone");
            s.checkCode(phone, r.param("code"));
            s.resetPhones.add(phone);
            return "验证成功";
        });
        h.put("api/Carowners/UpdatePassword", (s, r) -> {
            String phone = r.need("iphone");
            if (!s.resetPhones.remove(phone)) {
                throw new Server.Refused("请先验证手机号");
            }
            s.userByPhone(phone).password = State.md5(r.need("password"));
            return "密码修改成功";
        });
        h.put("bdhx_bsm/carOwner/extra/extraGetUserInfo", (s, r) -> userBean(s.user(r)));
        h.put("bdhx_bsm/carOwner/extra/extraModifyUserInfo", StartArea::modifyProfile);
        h.put("bdhx_bsm/file/uploadali/carowner", StartArea::upload);
        h.put("bdhx_bsm/carOwner/extra/modifyUserLng", (s, r) -> {
            s.user(r).lng = r.need("lng");
            return "位置已更新";
        });
        h.put("api/Carowners/CarToken", (s, r) -> userInfo(s.user(r)));
        // The badge count of the mine tab: the orders waiting or being served.
        h.put("api/Carowners/Detail", (s, r) -> {
            Map<String, Integer> counts = counts(s.user(r));
            return String.valueOf(counts.get("waitWashCar") + counts.get("washCarWorking") + counts.get("waitReceipt"));
        });
        h.put("api/Tx_moneys/RealName", (s, r) -> Collections.singletonMap("real_name", s.user(r).realName));
        h.put("api/Slide/Slides", (s, r) -> s.seed.get("banners"));
        h.put("api/boot_page/BootPageCarowner", (s, r) -> s.seed.get("bootPage"));
        h.put("api/Renovate/Home", (s, r) -> s.seed.get("version"));
        h.put("api/Carard/AddressLst", (s, r) -> s.user(r).addresses);
        h.put("api/Carard/UpdateAddress", (s, r) -> saveAddress(s, s.user(r), r, null));
        h.put("api/Carard/UpdatesAddress", (s, r) -> saveAddress(s, s.user(r), r, address(s.user(r), r.need("id"))));
        h.put("api/Carard/DelAddress", (s, r) -> deleteAddress(s, r));
        h.put("bdhx_bsm/carOwner/address/addAddress", (s, r) -> saveAddress(s, s.user(r), r, null));
        h.put("bdhx_bsm/carOwner/address/updateAddress", (s, r) -> saveAddress(s, s.user(r), r, address(s.user(r), r.need("id"))));
        h.put("bdhx_bsm/carOwner/address/deleteAddress", (s, r) -> deleteAddress(s, r));
        // The cities that the areas serve (seed "cities"), each with its districts.
        h.put("api/City/Citys", (s, r) -> {
            List<Object> cities = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("cities")) {
                JsonObject c = e.getAsJsonObject();
                Map<String, Object> city = new LinkedHashMap<>();
                city.put("id", c.get("id").getAsInt());
                city.put("city_name", c.get("city_name").getAsString());
                city.put("city_alias", c.get("city_alias").getAsString());
                cities.add(city);
            }
            return cities;
        });
        h.put("api/City/CityRetrieve", (s, r) -> Collections.singletonMap("id", String.valueOf(cityId(s, r.need("CityRetrieveName")))));
    }

    /** The id of the seeded city with that name, or of the city that has a district of that name; else a refusal. */
    static int cityId(State s, String name) {
        for (JsonElement e : s.seed.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            boolean district = false;
            for (JsonElement d : c.getAsJsonArray("districts")) {
                district |= d.getAsString().equals(name);
            }
            if (district || c.get("city_name").getAsString().equals(name) || c.get("city_alias").getAsString().equals(name)) {
                return c.get("id").getAsInt();
            }
        }
        throw new Server.Refused("该城市暂未开通");
    }

    /** The seeded city's name by id, or "". */
    static String cityName(State s, int id) {
        for (JsonElement e : s.seed.getAsJsonArray("cities")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject().get("city_name").getAsString();
            }
        }
        return "";
    }

    /** Sends a code to userPhone; answers the phone. */
    private static Object sendCode(State s, Request r) {
        String phone = r.need("userPhone");
        if (!phone.matches("1\\d{10}")) {
            throw new Server.Refused("手机号格式不正确");
        }
        s.sendCode(phone);
        return phone;
    }

    /**
     * Registration with phone, SMS code and password, or sign-in by SMS code (smscode alone, or
     * type 1 with the code as password), which registers a phone that is new.
     */
    private static Object register(State s, Request r) {
        String phone = r.need("userPhone");
        String code = r.param("smscode");
        boolean codeLogin = code == null && "1".equals(r.param("type"));
        s.checkCode(phone, codeLogin ? r.param("password") : code);
        State.User user = s.usersByPhone.get(phone);
        String password = codeLogin ? null : r.param("password");
        if (user != null && password != null) {
            throw new Server.Refused("该手机号已注册，请直接登录");
        }
        if (user == null) {
            user = s.register(phone);
            user.password = password == null || password.isEmpty() ? null : State.md5(password);
        }
        return tokens(user);
    }

    private static Object login(State s, Request r) {
        State.User user = s.userByPhone(r.need("userPhone"));
        if (user.password == null || !user.password.equals(State.md5(r.need("password")))) {
            throw new Server.Refused("密码错误");
        }
        return tokens(user);
    }

    /** The RegisterBean of a signed-in user. */
    private static Map<String, Object> tokens(State.User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("BDHXToken", user.bdhxToken);
        bean.put("XUNMAToken", user.xunmaToken);
        bean.put("isCanLogin", "1");
        return bean;
    }

    private static Object modifyProfile(State s, Request r) {
        State.User user = s.user(r);
        user.name = or(r.param("name"), user.name);
        user.image = or(r.param("image"), user.image);
        user.sex = or(r.param("sex"), user.sex);
        user.birthday = or(r.param("birthday"), user.birthday);
        user.address = or(r.param("address"), user.address);
        return "修改成功";
    }

    private static String or(String value, String old) {
        return value == null ? old : value;
    }

    /** Keeps the uploaded file, served at the URL it answers. */
    private static Object upload(State s, Request r) {
        if (!r.files.containsKey("file")) {
            throw new Server.Refused("请选择文件");
        }
        String name = r.fileNames.get("file");
        String path = "files/" + UUID.randomUUID() + name.substring(Math.max(0, name.lastIndexOf('.')));
        s.files.put(path, r.files.get("file"));
        return Server.baseUrl() + path;
    }

    /**
     * The UserBean of the profile and mine tab. The order and card counters count what the state
     * holds for the user; the areas that bring orders, cars, coupons and cards count theirs.
     */
    static Map<String, Object> userBean(State.User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", user.id);
        bean.put("iphone", user.phone);
        bean.put("name", user.name);
        bean.put("sex", user.sex);
        bean.put("image", user.image);
        bean.put("birthday", user.birthday);
        bean.put("address", user.address);
        bean.put("money", user.money);
        bean.put("realName", String.valueOf(user.realName));
        for (String count : new String[] {"waiting", "finish", "exchange", "served"}) {
            bean.put(count, "0");
        }
        bean.putAll(counts(user));
        return bean;
    }

    /**
     * The user's cars, coupons, cards and orders by state, counted from what the State holds for
     * the user (each area counts its own).
     */
    static Map<String, Integer> counts(State.User user) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String count : new String[] {"carList", "couponList", "waterCardsInActive", "waitWashCar", "finishWashCar",
                "washCarWorking", "waitReceipt", "commercialOrderPickup", "commercialOrderPay", "commercialOrderFinish", "waterList"}) {
            counts.put(count, 0);
        }
        WashArea.count(user, counts);
        MineArea.count(user, counts);
        WaterArea.count(user, counts);
        RepairArea.count(user, counts);
        MallArea.count(user, counts);
        return counts;
    }

    /** The UserInfo of the mine tab's water order counters: one entry, the user. */
    private static Map<String, Object> userInfo(State.User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", user.id);
        info.put("iphone", user.phone);
        info.put("name", user.name);
        info.put("image", user.image);
        info.put("touxiang", user.image);
        info.put("money", user.money.toPlainString());
        info.put("water_wps", 0);
        info.put("water_yps", 0);
        info.put("water_ywc", 0);
        List<Object> data = new ArrayList<>();
        data.add(info);
        return Collections.singletonMap("data", data);
    }

    private static State.Address address(State.User user, String id) {
        for (State.Address a : user.addresses) {
            if (String.valueOf(a.id).equals(id)) {
                return a;
            }
        }
        throw new Server.Refused("地址不存在");
    }

    /**
     * Adds (address null) or edits an address. The phone comes as tel, or under the empty key that
     * the decompiled add-address screen sends; status 1 makes it the one default address.
     */
    private static Object saveAddress(State s, State.User user, Request r, State.Address address) {
        State.Address a = address == null ? new State.Address() : address;
        a.name = r.need("name");
        a.city = r.need("city");
        a.address = r.need("address");
        a.tel = r.param("tel") != null ? r.param("tel") : r.param("");
        a.status = "1".equals(r.param("status")) || user.addresses.isEmpty() && address == null ? 1 : 0;
        if (a.status == 1) {
            for (State.Address other : user.addresses) {
                other.status = other == a ? 1 : 0;
            }
        }
        if (address == null) {
            a.id = s.nextId();
            user.addresses.add(a);
        }
        return address == null ? "添加成功" : "修改成功";
    }

    /** Deletes by id, of the token's user, or of whoever owns it when no token is sent. */
    private static Object deleteAddress(State s, Request r) {
        String id = r.need("id");
        for (State.User user : r.param("token") == null ? s.usersByPhone.values() : Collections.singletonList(s.user(r))) {
            for (State.Address a : user.addresses) {
                if (String.valueOf(a.id).equals(id)) {
                    user.addresses.remove(a);
                    if (a.status == 1 && !user.addresses.isEmpty()) {
                        user.addresses.get(0).status = 1;
                    }
                    return "删除成功";
                }
            }
        }
        throw new Server.Refused("地址不存在");
    }
}
