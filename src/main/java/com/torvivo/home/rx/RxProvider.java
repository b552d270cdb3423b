/*
 * Declares an empty interface, with no members, that RxSchedulers implements.
 */
package com.torvivo.home.rx;

public interface RxProvider {
}
