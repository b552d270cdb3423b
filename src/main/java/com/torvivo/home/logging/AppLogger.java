package com.torvivo.home.logging;

import c.e.a.d_2;
import c.e.a.e_2;
import c.e.a.h_2;

public class AppLogger {
    /**
     * 配置 Logger 输出
     */
    public static void configure(boolean isLogEnable) {
        h_2 logSettings = e_2.a("LogHttpInfo");

        logSettings.e();
        logSettings.a(isLogEnable ? d_2.FULL : d_2.NONE);
        logSettings.a(2);
    }

    public static void info(String message) {
        e_2.a((Object) message);
    }

    public static void debug(String message) {
        e_2.a(message, new Object[0]);
    }

    public static void error(String message, Throwable t) {
        e_2.a(t, message);
    }
}
