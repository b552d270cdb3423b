// Part of the replacement server (stands in for the app's PHP and Java backends): the repair area (repair bookings, expert diagnosis), each endpoint answered from the State.
package com.torvivo.server;

import java.util.Map;

class RepairArea {
    static void register(Map<String, Server.Handler> h) {
    }

    /** Sets the mine tab's counters (StartArea.counts) that this area's state holds for the user. */
    static void count(State.User user, Map<String, Integer> counts) {
    }
}
