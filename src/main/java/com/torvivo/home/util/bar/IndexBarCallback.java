/*
 * An empty interface: it declares no methods, so implementing it adds no behaviour.
 */
package com.torvivo.home.util.bar;

public interface IndexBarCallback {
}
