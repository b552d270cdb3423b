// Part of the replacement server (stands in for the app's PHP and Java backends): the water area (water cards, buying water, the new water cards and ordering), each endpoint answered from the State.
package com.torvivo.server;

import java.util.Map;

class WaterArea {
    static void register(Map<String, Server.Handler> h) {
    }
}
