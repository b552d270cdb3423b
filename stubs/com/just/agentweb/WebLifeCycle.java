// Stands in for AgentWeb 4.x (com.just.agentweb), not served: passes the activity's life cycle on to
// the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
