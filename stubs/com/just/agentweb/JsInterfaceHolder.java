// Stands in for AgentWeb 4.x (com.just.agentweb), not served: objects page script can reach.
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String k, Object v);
}
