// Part of the replacement server (stands in for the app's PHP and Java backends): the wash area (issues on wash orders, wash cards and the new store wash), each endpoint answered from the State.
package com.torvivo.server;

import java.util.Map;

class WashArea {
    static void register(Map<String, Server.Handler> h) {
    }
}
