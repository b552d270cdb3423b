/*
 * Enumerates push action targets, each carrying a string value; a static map, filled once when the
 * enum loads, indexes the constants.
 */
package com.torvivo.home.jpush.push;

import java.util.HashMap;
import java.util.Map;

public enum PushActionType {
    HOME("HOME"), // 首页
    WASH_CARD_ORDER("WASH_CAR_ORDER"),
    WASH_CAR_ARRIVE_ORDER("WASH_CAR_ARRIVE_ORDER"),
    WASH_CAR_ORDER_FINISH_LIST("WASH_CAR_ORDER_FINISH_LIST"),
    WASH_CAR_FREE_ORDER("WASH_CAR_FREE_ORDER");

    /**
     * Keyed by toString(), which is the constant name, not by getValue(); for WASH_CARD_ORDER the
     * two differ.
     */
    private static final Map<String, PushActionType> typeLookup = new HashMap<>();

    static {
        for (PushActionType s : values()) {
            typeLookup.put(s.toString(), s);
        }
    }

    private String value;

    public String getValue() {
        return value;
    }
    //构造函数，枚举类型只能为私有
    private PushActionType(String name) {
        value = name;
    }
}
