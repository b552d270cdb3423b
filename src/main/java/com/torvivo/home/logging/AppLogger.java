/*
 * Wraps the Logger library: configure sets the tag, hides thread info, shows two method lines per
 * entry and switches all output on or off. The other methods forward messages and errors to
 * Logger.
 */
package com.torvivo.home.logging;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Settings;

public class AppLogger {
    /**
     * 配置 Logger 输出
     */
    public static void configure(boolean isLogEnable) {
        Settings logSettings = Logger.init("LogHttpInfo");

        logSettings.hideThreadInfo();
        logSettings.logLevel(isLogEnable ? LogLevel.FULL : LogLevel.NONE);
        logSettings.methodCount(2);
    }

    public static void info(String message) {
        Logger.d((Object) message);
    }

    public static void debug(String message) {
        Logger.d(message, new Object[0]);
    }

    public static void error(String message, Throwable t) {
        Logger.e(t, message);
    }
}
