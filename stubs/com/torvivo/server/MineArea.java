// Part of the replacement server (stands in for the app's PHP and Java backends): the mine area (my cars, violations, wallet, coupons, cards, presents, real name), each endpoint answered from the State.
package com.torvivo.server;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MineArea {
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

    /** The endpoints of the presents part. */
    private static void registerPresents(Map<String, Server.Handler> h) {
    }
}
