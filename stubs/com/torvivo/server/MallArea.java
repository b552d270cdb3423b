// Part of the replacement server (stands in for the app's PHP and Java backends): the mall area (commercial product, web mall bridge, sign-in centre, invite, car rental, native market), each endpoint answered from the State.
package com.torvivo.server;

import java.util.Map;

class MallArea {
    static void register(Map<String, Server.Handler> h) {
    }
}
