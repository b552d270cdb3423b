// Stands in for JMLink's JMLinkCallback (the deep-link service can't be had here).
package cn.jiguang.jmlinksdk.api;

import android.net.Uri;

import java.util.Map;

public interface JMLinkCallback {
    void execute(Map<String, String> params, Uri uri);
}
