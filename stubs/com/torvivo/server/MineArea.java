// Part of the replacement server (stands in for the app's PHP and Java backends): the mine area (my cars, violations, wallet, coupons, cards, presents, real name), each endpoint answered from the State.
package com.torvivo.server;

import java.util.Map;

class MineArea {
    static void register(Map<String, Server.Handler> h) {
    }
}
