// Stands in for AgentWeb 4.x (com.just.agentweb), not served: its logger.
package com.just.agentweb;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
