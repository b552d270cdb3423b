// Stands in for CheckVersionLib v2 (com.allenliu.versionchecklib), not served: the request method.
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    GET
}
