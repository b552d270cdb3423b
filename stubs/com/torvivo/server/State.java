// Part of the replacement server (stands in for the app's PHP and Java backends): everything it
// knows, in memory. The catalogue (banners, boot page, published version...) comes from seed.json
// beside this file; users, SMS codes, tokens, profiles, addresses and uploads are made by requests.
package com.torvivo.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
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

    /** The user that the request's token or xmToken names (either backend's token); else a refusal. */
    User user(Request r) {
        String token = r.param("token");
        User user = usersByToken.get(token == null || token.isEmpty() ? r.param("xmToken") : token);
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
