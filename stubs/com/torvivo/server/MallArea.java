// Part of the replacement server (stands in for the app's PHP and Java backends): the mall area (commercial product, web mall bridge, sign-in centre, invite, car rental, native market), each endpoint answered from the State.
package com.torvivo.server;

import java.util.Map;

class MallArea {
    static void register(Map<String, Server.Handler> h) {
        registerCommercial(h);
        registerRental(h);
    }

    /** The endpoints of the commercial part. */
    private static void registerCommercial(Map<String, Server.Handler> h) {
    }

    /** Sets the mine tab's counters (StartArea.counts) that this area's state holds for the user. */
    static void count(State.User user, Map<String, Integer> counts) {
    }

    /** The endpoints of the rental part. */
    private static void registerRental(Map<String, Server.Handler> h) {
    }
}
