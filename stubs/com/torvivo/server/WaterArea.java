// Part of the replacement server (stands in for the app's PHP and Java backends): the water area (water cards, buying water, the new water cards and ordering), each endpoint answered from the State.
package com.torvivo.server;

import java.util.Map;

class WaterArea {
    static void register(Map<String, Server.Handler> h) {
    }

    /** Sets the mine tab's counters (StartArea.counts) that this area's state holds for the user. */
    static void count(State.User user, Map<String, Integer> counts) {
    }
}
