// Stands in for JMLink's JMLinkAPI (the deep-link service can't be had here). There is no deferred
// link to fetch: replay reports onFailed and getParam answers null. router hands the uri's query
// parameters to the default callback registered with registerDefault.
package cn.jiguang.jmlinksdk.api;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class JMLinkAPI {
    private static final JMLinkAPI INSTANCE = new JMLinkAPI();
    private JMLinkCallback defaultCallback;

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {}

    public void setDebugMode(boolean debug) {}

    public void registerDefault(JMLinkCallback callback) {
        defaultCallback = callback;
    }

    public String getParam(String key) {
        return null;
    }

    public void router(Uri uri) {
        if (defaultCallback == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        defaultCallback.execute(params, uri);
    }

    public void replay(ReplayCallback callback) {
        callback.onFailed();
    }
}
