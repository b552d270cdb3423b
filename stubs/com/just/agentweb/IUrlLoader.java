// Stands in for AgentWeb 4.x (com.just.agentweb), not served: opens a page in the AgentWeb's WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
