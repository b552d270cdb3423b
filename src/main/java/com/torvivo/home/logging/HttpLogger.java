/*
 * Collects the okhttp logging lines in one buffer and writes them out as a single entry when the
 * response end line arrives.
 */
package com.torvivo.home.logging;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Http 请求Body日志输出
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {
    private StringBuilder logBuffer = new StringBuilder();

    @Override
    public void log(String message) {
        // 清除上一次Post请求body日志
        if (message.startsWith("--> POST")) {
            logBuffer.setLength(0);
        }

        // 格式化 Json
        if (message.startsWith("{") && message.endsWith("}") || message.startsWith("[") && message.endsWith("]")) {
            message = JsonFormatter.format(JsonFormatter.parse(message));
        }

        logBuffer.append(message.concat("\n"));

        if (message.startsWith("<-- END HTTP")) {
            AppLogger.info(logBuffer.toString());
        }
    }
}
